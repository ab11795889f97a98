/*
 * Selection callback for the photo gallery that redraws the album list by notifying its adapter
 * each time an item is selected; the selected view and item are not read.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

import com.zenroro.lyrical.video.song.status.second30.bpcm.adapter.SelectionListener;

class AdapterRefreshListener implements SelectionListener {
    final Photosecltion_gallery photoGallery;

    AdapterRefreshListener(Photosecltion_gallery photosecltionGallery) {
        this.photoGallery = photosecltionGallery;
    }

    public void onItemSelected(View view, Object obj) {
        this.photoGallery.albumAdapter.notifyDataSetChanged();
    }
}
