/*
 * Item click handler for the picture-arranging screen whose method body is empty, so plain taps on
 * grid items start no action from here.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;
import android.widget.AdapterView;

class NoOpItemClickListener implements AdapterView.OnItemClickListener {
    final Pic_moveble pictureMove;

    NoOpItemClickListener(Pic_moveble picMoveble) {
        this.pictureMove = picMoveble;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }
}
