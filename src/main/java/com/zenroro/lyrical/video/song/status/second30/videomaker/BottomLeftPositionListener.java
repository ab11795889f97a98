/*
 * A click listener that holds its editor and passes every click on to it. The lyrics then move to
 * the bottom-left corner and the frames are made again.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

/**
 * Forwards the click, with its view, to Main_videomaker.placeBottomLeft.
 */
class BottomLeftPositionListener implements View.OnClickListener {
    final Main_videomaker owner;

    BottomLeftPositionListener(Main_videomaker main_videomaker) {
        this.owner = main_videomaker;
    }

    @Override
    public void onClick(View view) {
        this.owner.placeBottomLeft(view);
    }
}
