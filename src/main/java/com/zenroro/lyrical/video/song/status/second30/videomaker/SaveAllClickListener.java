/*
 * Click handler that forwards each tap, with the tapped view, to the picture-arranging screen's
 * saveAll method.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

class SaveAllClickListener implements View.OnClickListener {
    final Pic_moveble pictureMove;

    SaveAllClickListener(Pic_moveble picMoveble) {
        this.pictureMove = picMoveble;
    }

    public void onClick(View view) {
        this.pictureMove.saveAll(view);
    }
}
