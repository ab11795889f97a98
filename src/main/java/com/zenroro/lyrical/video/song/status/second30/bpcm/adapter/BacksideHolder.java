/*
 * Holds the views of one album row: the checkbox, the thumbnail, the title and the tappable
 * container. Each is looked up by id once, when the row is created, so binding reuses them without
 * searching the layout again.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenroro.lyrical.video.song.status.second30.videomaker.R;

public class BacksideHolder extends RecyclerView.ViewHolder {
    final BacksideAdapter owner;
    View itemView;
    View container;
    ImageView imageView;
    CheckBox checkBox;
    TextView titleView;

    public BacksideHolder(BacksideAdapter backsideAdapter, View itemView) {
        super(itemView);
        owner = backsideAdapter;
        this.itemView = itemView;
        checkBox = (CheckBox) itemView.findViewById(R.id.chselctier);
        imageView = (ImageView) itemView.findViewById(R.id.imfldeorview);
        titleView = (TextView) itemView.findViewById(R.id.txtviones);
        container = itemView.findViewById(R.id.vewicleltore);
    }
}
