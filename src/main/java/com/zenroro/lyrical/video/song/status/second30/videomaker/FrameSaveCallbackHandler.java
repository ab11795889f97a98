/*
 * Receives a batch of frames with its index and hands the batch to a SaveImagesTask; the task
 * reports back through SaveCompleteCallbackHandler.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import java.util.ArrayList;

class FrameSaveCallbackHandler implements ListResultListener {
    final Main_videomaker owner;

    FrameSaveCallbackHandler(Main_videomaker main_videomaker) {
        this.owner = main_videomaker;
    }

    @Override
    public void onResult(int currentIndex, ArrayList frames) {
        // Stored before the task starts, because SaveCompleteCallbackHandler reads currentIndex
        // from the owner when saving ends.
        this.owner.currentIndex = currentIndex;
        this.owner.convertTask = new SaveImagesTask(this.owner.context, this.owner.videoDir, frames, this.owner.currentIndex, new SaveCompleteCallbackHandler(this));
        this.owner.convertTask.execute(new Void[0]);
    }
}
