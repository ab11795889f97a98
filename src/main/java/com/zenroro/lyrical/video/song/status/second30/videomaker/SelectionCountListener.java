/*
 * Selection callback for the photo gallery that puts the current number of selected images into
 * the count label and refreshes the selected-items adapter. It differs from
 * CountAndRefreshListener only in which adapter it notifies.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

import com.zenroro.lyrical.video.song.status.second30.bpcm.adapter.SelectionListener;

class SelectionCountListener implements SelectionListener {
    final Photosecltion_gallery photoGallery;

    SelectionCountListener(Photosecltion_gallery photosecltionGallery) {
        this.photoGallery = photosecltionGallery;
    }

    public void onItemSelected(View view, Object obj) {
        this.photoGallery.countText.setText(String.valueOf(this.photoGallery.app.getSelectedImages().size()));
        this.photoGallery.selectedAdapter.notifyDataSetChanged();
    }
}
