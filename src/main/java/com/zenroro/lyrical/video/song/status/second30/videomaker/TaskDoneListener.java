package com.zenroro.lyrical.video.song.status.second30.videomaker;

/**
 * Callback that CreateImagesTask calls on the UI thread once its image loop has ended, whether it
 * completed or broke off early.
 */
public interface TaskDoneListener {
    void onDone();
}
