/*
 * Holds the views of one video row, looked up by id once when the holder is built so a
 * RecyclerView can rebind them without searching the view tree again. The adapter passed in is
 * kept in outer.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenroro.lyrical.video.song.status.second30.videomaker.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    final WorkAdapter outer;
    View checkBox;
    TextView date;
    TextView duration;
    ImageView thumbnail;
    TextView title;

    public VideoViewHolder(final WorkAdapter workAdapter, View view) {
        super(view);
        this.outer = workAdapter;
        // checkBox is kept as a plain View, so code that needs checkbox behaviour has to cast it
        // first.
        this.checkBox = view.findViewById(R.id.vidochekers);
        this.thumbnail = (ImageView) view.findViewById(R.id.listthunbview);
        this.duration = (TextView) view.findViewById(R.id.vidurationvs);
        this.title = (TextView) view.findViewById(R.id.vitotiitlles);
        this.date = (TextView) view.findViewById(R.id.datvidolistbview);
    }
}
