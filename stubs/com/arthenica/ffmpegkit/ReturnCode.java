/*
 * Wraps an exit code; null is neither success nor cancel.
 */
package com.arthenica.ffmpegkit;

/**
 * Stand-in for ffmpeg-kit's return code (see FFmpegKit): ffmpeg's exit code, 255 once cancelled.
 */
public class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;
    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }

    public static boolean isCancel(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == CANCEL;
    }

    public int getValue() {
        return value;
    }
}
