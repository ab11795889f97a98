package com.github.hiteshsondhi88.libffmpeg;

/**
 * Stand-in for the ffmpeg library's load callbacks (the served library runs its own Android
 * ffmpeg binary, which this host can't): onStart, onSuccess or onFailure, then onFinish, each on
 * the main thread.
 */
public abstract class LoadBinaryResponseHandler {

    public abstract void onStart();

    public abstract void onFinish();

    public abstract void onFailure();

    public abstract void onSuccess();
}
