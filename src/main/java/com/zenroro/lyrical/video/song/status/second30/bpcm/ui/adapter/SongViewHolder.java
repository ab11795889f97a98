/*
 * Caches the views of one song row so SongListAdapter finds them once per inflated row and gets
 * them back from the row's tag on reuse. The fields are package-visible because SongListAdapter
 * and SongClickListener read them directly.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenroro.lyrical.video.song.status.second30.videomaker.R;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.RoundImageView2;

class SongViewHolder {
    TextView artist;
    RoundImageView2 cover;
    TextView duration;
    ImageView playButton;
    RelativeLayout iconContainer;
    final SongListAdapter outer;
    LinearLayout root;
    TextView title;

    /**
     * The casts assume the row layout's views have these types. A mismatch throws
     * ClassCastException as soon as a row is first inflated.
     */
    SongViewHolder(SongListAdapter songListAdapter, View view) {
        this.outer = songListAdapter;
        this.root = (LinearLayout) view.findViewById(R.id.listitemviews);
        this.iconContainer = (RelativeLayout) view.findViewById(R.id.sonicons);
        this.cover = (RoundImageView2) view.findViewById(R.id.rnfimveiws);
        this.playButton = (ImageView) view.findViewById(R.id.ply);
        this.title = (TextView) view.findViewById(R.id.textvinsmes);
        this.duration = (TextView) view.findViewById(R.id.setdurtionviews);
        this.artist = (TextView) view.findViewById(R.id.txtartistviews);
    }
}
