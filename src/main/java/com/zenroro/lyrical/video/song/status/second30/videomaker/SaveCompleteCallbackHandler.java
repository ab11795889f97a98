/*
 * Counts each saved batch of frames and drives the save loop. Until eight saves have finished, it
 * renders again from the current index. On the eighth save it sets the ready flag that
 * ProgressTimer polls.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

class SaveCompleteCallbackHandler implements SaveDoneListener {
    final FrameSaveCallbackHandler owner;

    SaveCompleteCallbackHandler(FrameSaveCallbackHandler frameSaveCallbackHandler) {
        this.owner = frameSaveCallbackHandler;
    }

    @Override
    public void onDone() {
        FileUtils.logWithTag("CCC", this.owner.owner.currentIndex + " saved");
        this.owner.owner.renderedFrames++;
        // Example: a count of 7 becomes 8 here, the check fails and isVideoReady is set.
        if (this.owner.owner.renderedFrames < 8) {
            this.owner.owner.startRender(this.owner.owner.currentIndex);
            return;
        }
        this.owner.owner.isVideoReady = true;
    }
}
