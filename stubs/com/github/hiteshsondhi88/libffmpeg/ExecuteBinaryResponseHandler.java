/*
 * All callbacks are abstract here, unlike the library, whose class gives empty defaults.
 */
package com.github.hiteshsondhi88.libffmpeg;

/**
 * Stand-in for the ffmpeg library's execute callbacks (the served library runs its own Android
 * ffmpeg binary, which this host can't): onStart, onProgress for each output line, onSuccess or
 * onFailure with the whole output, then onFinish, each on the main thread.
 */
public abstract class ExecuteBinaryResponseHandler {

    public abstract void onSuccess(String output);

    public abstract void onProgress(String line);

    public abstract void onFailure(String output);

    public abstract void onStart();

    public abstract void onFinish();
}
