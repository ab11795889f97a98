/*
 * An item decoration that insets every item by space pixels on all four sides.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker.Viewapps;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the same space on every side of each item.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacingDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With space 8, neighbouring items sit 16 apart, while items at the outer edges are 8 from
        // the parent.
        outRect.set(space, space, space, space);
    }
}
