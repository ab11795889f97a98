/*
 * Click handler that passes the tapped view to the photo gallery's saveSelection method, leaving
 * all work to that method.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

class SaveSelectedClickListener implements View.OnClickListener {
    final Photosecltion_gallery gallery;

    SaveSelectedClickListener(Photosecltion_gallery photosecltionGallery) {
        this.gallery = photosecltionGallery;
    }

    public void onClick(View v) {
        this.gallery.saveSelection(v);
    }
}
