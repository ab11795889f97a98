/*
 * A click listener with no state of its own: it keeps the Shre_dleview that created it and passes
 * each click straight to that screen.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

/**
 * Forwards the click, with its view, to Shre_dleview.deleteAndOpenAlbum.
 */
class DeleteVideosClickListener implements View.OnClickListener {
    final Shre_dleview owner;

    DeleteVideosClickListener(Shre_dleview shre_dleview) {
        this.owner = shre_dleview;
    }

    @Override
    public void onClick(View view) {
        this.owner.deleteAndOpenAlbum(view);
    }
}
