/*
 * Click handler that closes the activity it was built with by calling finish on each tap; the view
 * is not read.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

class BackFinishListener implements View.OnClickListener {
    final Cxrxtrss1 activity;

    BackFinishListener(Cxrxtrss1 cxrxtrss) {
        this.activity = cxrxtrss;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
