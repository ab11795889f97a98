/*
 * On click, opens the font picker of the Main_videomaker that created this listener by calling its
 * showFontDialog method.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final Main_videomaker owner;

    ActionClickListener(Main_videomaker main_videomaker) {
        this.owner = main_videomaker;
    }

    @Override
    public void onClick(View view) {
        this.owner.showFontDialog();
    }
}
