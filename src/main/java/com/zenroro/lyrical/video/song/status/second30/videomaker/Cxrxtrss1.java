/*
 * Shows the cxrxtrss_screen layout and wires its back and home buttons to listener objects that
 * each hold this activity.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.app.Activity;
import android.os.Bundle;

/**
 * The second home screen: back closes it, home returns to the main screen.
 */
public class Cxrxtrss1 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cxrxtrss_screen);
        findViewById(R.id.backcxviews).setOnClickListener(new BackFinishListener(this));
        findViewById(R.id.homecxviews).setOnClickListener(new HomeClickListener(this));
    }
}
