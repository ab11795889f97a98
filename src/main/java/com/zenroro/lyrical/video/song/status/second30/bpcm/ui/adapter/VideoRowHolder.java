/*
 * Caches the views of one video row so VideoListAdapter finds them once per inflated row and gets
 * them back from the row's tag on reuse. The adapter sizes container, playIcon and infoBar, and
 * ThumbnailLoadTask fills thumbnail.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenroro.lyrical.video.song.status.second30.videomaker.R;

class VideoRowHolder {
    LinearLayout infoBar;
    ImageView playIcon;
    RelativeLayout container;
    ImageView thumbnail;
    TextView title;
    final VideoListAdapter outer;

    VideoRowHolder(VideoListAdapter videoListAdapter, View view) {
        this.outer = videoListAdapter;
        this.thumbnail = (ImageView) view.findViewById(R.id.rnfimveiws);
        this.title = (TextView) view.findViewById(R.id.textvinsmes);
        this.container = (RelativeLayout) view.findViewById(R.id.plurativinmsd);
        this.playIcon = (ImageView) view.findViewById(R.id.imgplyviews);
        this.infoBar = (LinearLayout) view.findViewById(R.id.pluylinerviews);
    }
}
