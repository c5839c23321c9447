package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for ffmpeg-kit's session (see FFmpegKit): one ffmpeg process, its output and return code.
 */
public class FFmpegSession {
    static final List<FFmpegSession> running = new CopyOnWriteArrayList<>();
    private static final AtomicLong nextId = new AtomicLong(1);

    private final long sessionId = nextId.getAndIncrement();
    private final String[] arguments;
    private final StringBuilder output = new StringBuilder();
    private volatile Process process;
    private volatile boolean cancelled;
    private volatile ReturnCode returnCode;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    void run(StatisticsCallback statisticsCallback) {
        // The stub merges stderr into stdout and adds -progress pipe:1, so getOutput holds
        // ffmpeg's log together with the progress key=value lines, and statistics come from
        // parsing out_time_us (µs / 1000 = ms). ffmpeg-kit gets statistics from native callbacks,
        // so its session output holds only the log.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-hide_banner", "-nostats", "-progress", "pipe:1"));
        command.addAll(Arrays.asList(arguments));
        running.add(this);
        try {
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
            if (cancelled) {
                process.destroy();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            for (String line; (line = reader.readLine()) != null; ) {
                output.append(line).append('\n');
                if (statisticsCallback != null && line.matches("out_time_us=\\d+")) {
                    statisticsCallback.apply(new Statistics(Long.parseLong(line.substring(12)) / 1000.0));
                }
            }
            int code = process.waitFor();
            returnCode = new ReturnCode(cancelled ? ReturnCode.CANCEL : code);
        } catch (IOException | InterruptedException e) {
            output.append(e).append('\n');
            returnCode = new ReturnCode(cancelled ? ReturnCode.CANCEL : 1);
        } finally {
            running.remove(this);
        }
    }

    void cancel() {
        cancelled = true;
        Process started = process;
        if (started != null) {
            started.destroy();
        }
    }

    public long getSessionId() {
        return sessionId;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getOutput() {
        return output.toString();
    }
}
