package com.zenroro.lyrical.video.song.status.second30.videomaker.Viewapps;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

// SKELETON (issue 8): a list that shows its empty view while it has no rows.
public class EmptyRecyclerView extends RecyclerView {

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyView(View emptyView) {
    }
}
