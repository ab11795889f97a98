package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.Intent;
import android.view.View;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

/**
 * Called when a task reports done. It moves on to Son_ciwe only if Pic_moveble.selectedPaths holds
 * at least one path. Otherwise it logs and the user stays on this screen.
 */
class PicMovebleNavigator implements TaskDoneListener {
    final Pic_moveble owner;

    PicMovebleNavigator(Pic_moveble pic_moveble) {
        this.owner = pic_moveble;
    }

    @Override
    public void onDone() {
        if (Pic_moveble.selectedPaths.size() != 0) {
            // Hides topLayout before the screen is left.
            this.owner.topLayout.setVisibility(View.GONE);
            Intent intent = new Intent(this.owner, Son_ciwe.class);
            // An existing Son_ciwe instance is reused and the activities above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.owner.startActivity(intent);
            this.owner.finish();
            // This runs after finish(), so the interstitial is requested while this activity is
            // already finishing.
            this.owner.showInterstitialAd();
            return;
        }
        FileUtils.log("Blur-image path-list : empty");
    }
}
