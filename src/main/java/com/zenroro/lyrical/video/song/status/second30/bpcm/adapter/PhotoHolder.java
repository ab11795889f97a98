/*
 * Holds a photo-grid cell's thumbnail and remove button, each looked up by id once when the cell
 * is created. The container view is also found and kept in a private field.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zenroro.lyrical.video.song.status.second30.videomaker.R;

public class PhotoHolder extends RecyclerView.ViewHolder {
    final PhotoGridAdapter owner;
    View itemView;
    ImageView thumbnail;
    ImageView removeButton;
    private View container;

    public PhotoHolder(PhotoGridAdapter photoGridAdapter, View itemView) {
        super(itemView);
        owner = photoGridAdapter;
        this.itemView = itemView;
        thumbnail = (ImageView) itemView.findViewById(R.id.imgvithumbsd);
        removeButton = (ImageView) itemView.findViewById(R.id.remimgviews);
        container = itemView.findViewById(R.id.vewicleltore);
    }
}
