package com.zenroro.lyrical.video.song.status.second30.videomaker.Swpping.Gridviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

// SKELETON (issue 5): a grid whose items can be dragged to new places.
public class DynamicGridView extends GridView {

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startEditMode(int position) {
    }

    public boolean isEditMode() {
        return false;
    }

    public void stopEditMode() {
    }

    public void setOnDropListener(OnRowDroppedListener listener) {
    }

    public void setOnDragListener(OnRowMovedListener listener) {
    }
}
