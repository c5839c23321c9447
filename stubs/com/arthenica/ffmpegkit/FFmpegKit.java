package com.arthenica.ffmpegkit;

/**
 * Stand-in for ffmpeg-kit, which no registry serves: runs Debian's {@code ffmpeg} as a process on
 * a thread of its own and reports its real return code, output and time statistics.
 */
public class FFmpegKit {
    private FFmpegKit() {
    }

    public static FFmpegSession executeWithArgumentsAsync(final String[] arguments,
            final FFmpegSessionCompleteCallback completeCallback, final StatisticsCallback statisticsCallback) {
        final FFmpegSession session = new FFmpegSession(arguments);
        new Thread(new Runnable() {
            @Override
            public void run() {
                session.run(statisticsCallback);
                completeCallback.apply(session);
            }
        }, "ffmpeg-" + session.getSessionId()).start();
        return session;
    }
}
