package com.zenroro.lyrical.video.song.status.second30.videomaker.Viewapps;

import android.support.v7.widget.RecyclerView;

// SKELETON (issue 8): item offsets of one space.
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public SpacingDecoration(int space) {
    }
}
