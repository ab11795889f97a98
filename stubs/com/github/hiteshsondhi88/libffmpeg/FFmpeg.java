/*
 * Each call starts a new thread, and its callbacks are queued to the main looper in order.
 */
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the ffmpeg library: the served library runs its own Android ffmpeg binary, which
 * this host can't. It hands each command on to the machine's ffmpeg through ProcessBuilder, off
 * the main thread, and reports to the callbacks on the main thread: every output line as
 * progress, then success or failure by the exit code.
 */
public class FFmpeg {
    private static FFmpeg instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored here, while the library keeps it to find its copied binary.
     */
    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    /** Succeeds when the machine's ffmpeg answers -version. */
    public void loadBinary(LoadBinaryResponseHandler callback) {
        handler.post(callback::onStart);
        new Thread(() -> {
            boolean loaded = run(new String[]{"-version"}, null) == 0;
            handler.post(loaded ? callback::onSuccess : callback::onFailure);
            handler.post(callback::onFinish);
        }).start();
    }

    /**
     * No check for a command already running, unlike the library, which throws
     * FFmpegCommandAlreadyRunningException.
     */
    public void execute(String[] command, ExecuteBinaryResponseHandler callback) {
        handler.post(callback::onStart);
        new Thread(() -> {
            StringBuilder output = new StringBuilder();
            int exit = run(command, line -> {
                output.append(line).append('\n');
                handler.post(() -> callback.onProgress(line));
            });
            String result = output.toString();
            handler.post(() -> {
                if (exit == 0) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result);
                }
            });
            handler.post(callback::onFinish);
        }).start();
    }

    /** Runs ffmpeg with the arguments and returns its exit code, -1 when it can't be started. */
    private static int run(String[] args, Consumer<String> sink) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.addAll(Arrays.asList(args));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    if (sink != null) {
                        sink.accept(line);
                    }
                }
            }
            return process.waitFor();
        } catch (Exception e) {
            return -1;
        }
    }
}
