/*
 * Drag callbacks for the reorderable picture grid that log drag positions and keep the shared
 * selected path list in the same order as the grid.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Swpping.Gridviews.OnRowMovedListener;

class GridDragListener implements OnRowMovedListener {
    final Pic_moveble pictureMove;

    GridDragListener(Pic_moveble picMoveble) {
        this.pictureMove = picMoveble;
    }

    public void onDragStarted(int position) {
        FileUtils.log(String.valueOf(position));
    }

    public void onPositionsChanged(int from, int to) {
        FileUtils.log(from + " : " + to);
        // Removing and then reinserting moves a single entry. Example: from 0 to 2 on [a,b,c,d]
        // gives [b,c,d] and then [b,c,a,d].
        Pic_moveble.selectedPaths.add(to, Pic_moveble.selectedPaths.remove(from));
    }
}
