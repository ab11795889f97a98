/*
 * Drop callback for the picture grid that leaves edit mode once a dragged item is released; it
 * holds no state besides the screen reference.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Swpping.Gridviews.OnRowDroppedListener;

class GridRemoveListener implements OnRowDroppedListener {
    final Pic_moveble pictureMove;

    GridRemoveListener(Pic_moveble picMoveble) {
        this.pictureMove = picMoveble;
    }

    public void onDrop() {
        this.pictureMove.gridView.stopEditMode();
    }
}
