/*
 * A click listener with no state of its own: it keeps the Main_videomaker that created it and
 * passes each click to that screen.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

/**
 * Forwards the click, with its view, to Main_videomaker.pickTextColor.
 */
class TextColorClickListener implements View.OnClickListener {
    final Main_videomaker owner;

    TextColorClickListener(Main_videomaker main_videomaker) {
        this.owner = main_videomaker;
    }

    @Override
    public void onClick(View view) {
        this.owner.pickTextColor(view);
    }
}
