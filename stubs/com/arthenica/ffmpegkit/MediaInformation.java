package com.arthenica.ffmpegkit;

import org.json.JSONObject;

/** Stand-in for ffmpeg-kit's media information (see FFprobeKit): the file's format section. */
public class MediaInformation {
    private final JSONObject format;

    MediaInformation(JSONObject format) {
        this.format = format;
    }

    /** Length in seconds, as text; null if unknown. */
    public String getDuration() {
        return format.optString("duration", null);
    }

    /** The container's tags (title, artist, album...); null if it has none. */
    public JSONObject getTags() {
        return format.optJSONObject("tags");
    }
}
