package com.arthenica.ffmpegkit;

/**
 * Stand-in for ffmpeg-kit's configuration (see FFmpegKit): cancelling a session stops its process.
 */
public class FFmpegKitConfig {
    private FFmpegKitConfig() {
    }

    /** Stops the session with this id, or every running session for id 0. */
    public static void nativeFFmpegCancel(long sessionId) {
        for (FFmpegSession session : FFmpegSession.running) {
            if (sessionId == 0 || session.getSessionId() == sessionId) {
                session.cancel();
            }
        }
    }
}
