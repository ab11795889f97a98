/*
 * Forwards a click on the format screen's back control, with its view, to the screen's allback
 * method.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

class SelectFormatsBackClickListener implements View.OnClickListener {
    final Select_Formaets owner;

    SelectFormatsBackClickListener(Select_Formaets select_Formaets) {
        this.owner = select_Formaets;
    }

    @Override
    public void onClick(View view) {
        this.owner.allback(view);
    }
}
