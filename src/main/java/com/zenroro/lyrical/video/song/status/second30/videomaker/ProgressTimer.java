/*
 * Polls the editor on a fixed interval. It stops itself and calls renderVideo once
 * SaveCompleteCallbackHandler has marked the frames ready.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.os.CountDownTimer;

/**
 * On each tick, shows render progress in percentText and checks whether all frames are ready.
 */
class ProgressTimer extends CountDownTimer {
    final Main_videomaker owner;

    ProgressTimer(Main_videomaker main_videomaker, long millisInFuture, long countDowninterval) {
        super(millisInFuture, countDowninterval);
        this.owner = main_videomaker;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int progress = this.owner.frameToPercent(this.owner.sequenceIndex);
        this.owner.percentText.setText(progress + "%");
        // Cancelling first stops later ticks from calling renderVideo again. If the countdown ends
        // before the flag is set, onFinish does nothing.
        if (this.owner.isVideoReady) {
            this.owner.countdownTimer.cancel();
            this.owner.renderVideo();
        }
    }
}
