package com.arthenica.ffmpegkit;

/** Stand-in for ffmpeg-kit's probe session (see FFprobeKit): null information if the probe failed. */
public class MediaInformationSession {
    private final MediaInformation mediaInformation;

    MediaInformationSession(MediaInformation mediaInformation) {
        this.mediaInformation = mediaInformation;
    }

    public MediaInformation getMediaInformation() {
        return mediaInformation;
    }
}
