/*
 * Holds the thumbnail, count label and tappable container of one album-grid cell, each found by id
 * once when the cell is created. It uses the same ids as the album rows but has no checkbox.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenroro.lyrical.video.song.status.second30.videomaker.R;

public class FolderHolder extends RecyclerView.ViewHolder {
    final FolderAdapter owner;
    View itemView;
    ImageView imageView;
    View container;
    TextView titleView;

    public FolderHolder(FolderAdapter folderAdapter, View itemView) {
        super(itemView);
        owner = folderAdapter;
        this.itemView = itemView;
        imageView = (ImageView) itemView.findViewById(R.id.imfldeorview);
        titleView = (TextView) itemView.findViewById(R.id.txtviones);
        container = itemView.findViewById(R.id.vewicleltore);
    }
}
