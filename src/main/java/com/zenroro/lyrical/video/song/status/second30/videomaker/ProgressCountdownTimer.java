/*
 * Fakes a running percentage on the share screen. Each tick adds one to the owner's progressCount
 * and shows it, while the count is 99 or below.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.os.CountDownTimer;

class ProgressCountdownTimer extends CountDownTimer {
    final Shre_dleview owner;

    ProgressCountdownTimer(Shre_dleview shre_dleview, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = shre_dleview;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.owner.progressCount++;
        // The count still rises past 99, but the text stops at "99%": on the 100th tick the count
        // becomes 100 and the label keeps "99%".
        if (this.owner.progressCount <= 99) {
            this.owner.percentText.setText(this.owner.progressCount + "%");
        }
    }
}
