package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

/**
 * Forwards the click, with its view, to Son_ciwe.back.
 */
class SonBackClickListener implements View.OnClickListener {
    final Son_ciwe owner;

    SonBackClickListener(Son_ciwe son_ciwe) {
        this.owner = son_ciwe;
    }

    @Override
    public void onClick(View view) {
        this.owner.back(view);
    }
}
