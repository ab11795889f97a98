package com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

// SKELETON (issue 6): an image drawn as a circle.
public class RoundImageView2 extends ImageView {

    public RoundImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
