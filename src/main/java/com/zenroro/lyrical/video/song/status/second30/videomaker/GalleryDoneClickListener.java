/*
 * Click handler that calls the photo gallery's finishSelection on each tap; unlike the gallery's
 * back handler, it does not pass the tapped view on.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

class GalleryDoneClickListener implements View.OnClickListener {
    final Photosecltion_gallery gallery;

    GalleryDoneClickListener(Photosecltion_gallery photosecltionGallery) {
        this.gallery = photosecltionGallery;
    }

    public void onClick(View view) {
        this.gallery.finishSelection();
    }
}
