package com.arthenica.ffmpegkit;

/**
 * Stand-in for ffmpeg-kit's statistics (see FFmpegKit): how far ffmpeg has written, in ms.
 */
public class Statistics {
    private final double time;

    public Statistics(double time) {
        this.time = time;
    }

    public double getTime() {
        return time;
    }
}
