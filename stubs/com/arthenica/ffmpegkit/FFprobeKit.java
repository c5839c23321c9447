package com.arthenica.ffmpegkit;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for ffmpeg-kit's probe (see FFmpegKit): runs Debian's {@code ffprobe} on a file and
 * reads its format section.
 */
public class FFprobeKit {
    private FFprobeKit() {
    }

    public static MediaInformationSession getMediaInformation(String path) {
        try {
            // This asks ffprobe for the format section only. ffmpeg-kit's own probe also requests
            // streams and chapters.
            Process process = new ProcessBuilder("ffprobe", "-v", "quiet", "-print_format", "json", "-show_format", path).start();
            ByteArrayOutputStream json = new ByteArrayOutputStream();
            InputStream in = process.getInputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                json.write(buffer, 0, n);
            }
            if (process.waitFor() != 0) {
                return new MediaInformationSession(null);
            }
            JSONObject format = new JSONObject(json.toString("UTF-8")).getJSONObject("format");
            return new MediaInformationSession(new MediaInformation(format));
        } catch (IOException | InterruptedException | JSONException e) {
            return new MediaInformationSession(null);
        }
    }
}
