/*
 * Sends each click on the share screen's back control to allBack, with the clicked view.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

class ShareBackClickListener implements View.OnClickListener {
    final Shre_dleview owner;

    ShareBackClickListener(Shre_dleview shre_dleview) {
        this.owner = shre_dleview;
    }

    @Override
    public void onClick(View view) {
        this.owner.allBack(view);
    }
}
