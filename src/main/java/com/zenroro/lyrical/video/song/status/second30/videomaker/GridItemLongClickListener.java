/*
 * Long-press handler that puts the picture grid into edit mode at the pressed position. Returning
 * true marks the long press as consumed, so the adapter view does not treat it as handled
 * elsewhere.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;
import android.widget.AdapterView;

class GridItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final Pic_moveble pictureMove;

    GridItemLongClickListener(Pic_moveble picMoveble) {
        this.pictureMove = picMoveble;
    }

    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.pictureMove.gridView.startEditMode(position);
        return true;
    }
}
