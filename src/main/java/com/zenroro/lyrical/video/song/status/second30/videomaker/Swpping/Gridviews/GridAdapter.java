/*
 * Feeds the photo grid. Each cell is inflated once with a fixed height, and its image is loaded
 * from a path string with Glide. reorder is the hook DynamicGridView calls during a drag: it moves
 * one entry and refreshes the grid.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker.Swpping.Gridviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenroro.lyrical.video.song.status.second30.videomaker.R;

import java.util.ArrayList;

/**
 * The arranged photos, by path, in square cells. Keeps its own copy of the order, since the
 * screen reorders its list itself on each move.
 */
public class GridAdapter extends BaseAdapter {
    Context context;
    ArrayList items;
    int cellSize;

    public GridAdapter(Context context, ArrayList items, int columnCount) {
        this.context = context;
        this.items = new ArrayList(items);
        // A 1080 px wide screen with 3 columns gives 360 px. Cells are square only when the grid
        // spans the full screen width. A columnCount of zero throws ArithmeticException.
        this.cellSize = context.getResources().getDisplayMetrics().widthPixels / columnCount;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // Ids are just positions, so they change meaning after a reorder.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridswap_items, parent, false);
            // The height is set only on newly inflated views, and recycled views keep it.
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, cellSize));
        }
        // Items must be String paths, or the cast throws.
        Glide.with(context).load((String) items.get(position)).into((ImageView) convertView.findViewById(R.id.imgswapitem));
        return convertView;
    }

    /** Moves the item at from to to, shifting those between. */
    public void reorder(int from, int to) {
        // The removal happens first, so to counts in the shortened list. reorder(0,2) on [a,b,c]
        // gives [b,c] and then [b,c,a].
        items.add(to, items.remove(from));
        notifyDataSetChanged();
    }
}
