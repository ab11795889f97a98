/*
 * Click handler that returns to the main screen. It starts the main screen with clear-task and
 * clear-top so that earlier screens are removed, then finishes the current activity.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final Cxrxtrss1 activity;

    HomeClickListener(Cxrxtrss1 cxrxtrss) {
        this.activity = cxrxtrss;
    }

    @SuppressLint({"InlinedApi"})
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Mianscreeen.class);
        // setFlags overwrites any flags set earlier, so it has to come before the addFlags call
        // below or clear-top would be lost.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
