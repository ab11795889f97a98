/*
 * Consumes a click on the format screen and does nothing with it.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

class SelectFormatsNoOpClickListener implements View.OnClickListener {
    final Select_Formaets owner;

    SelectFormatsNoOpClickListener(Select_Formaets select_Formaets) {
        this.owner = select_Formaets;
    }

    @Override
    public void onClick(View view) {
    }
}
