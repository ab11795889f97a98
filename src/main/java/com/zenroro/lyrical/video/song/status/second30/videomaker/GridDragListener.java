package com.zenroro.lyrical.video.song.status.second30.videomaker;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Swpping.Gridviews.OnRowMovedListener;

class GridDragListener implements OnRowMovedListener {
    final Pic_moveble pictureMove;

    GridDragListener(Pic_moveble picMoveble) {
        this.pictureMove = picMoveble;
    }

    public void onDragStarted(int i) {
        FileUtils.log(new StringBuilder(String.valueOf(i)).toString());
    }

    public void onPositionsChanged(int i, int i2) {
        FileUtils.log(new StringBuilder(String.valueOf(i)).append(" : ").append(i2).toString());
        String str = (String) Pic_moveble.selectedPaths.get(i);
        Pic_moveble.selectedPaths.remove(i);
        Pic_moveble.selectedPaths.add(i2, str);
    }
}
