package com.zenroro.lyrical.video.song.status.second30.videomaker.Swpping.Gridviews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

// SKELETON (issue 5): the arranged photos.
public class GridAdapter extends BaseAdapter {

    public GridAdapter(Context context, ArrayList items, int columnCount) {
    }

    public int getCount() {
        return 0;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
