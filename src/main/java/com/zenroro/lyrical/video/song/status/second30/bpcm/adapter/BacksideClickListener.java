/*
 * Handles a tap on an album row. It stores the album name as the application's current path,
 * passes the album's first image to the adapter's listener if one is set, then redraws every row
 * so that only the tapped one stays checked.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.adapter;

import android.view.View;

import com.zenroro.lyrical.video.song.status.second30.videomaker.AdManager.MediaItem;

class BacksideClickListener implements View.OnClickListener {
    final BacksideAdapter owner;
    private final String albumName;
    private final MediaItem model;

    BacksideClickListener(BacksideAdapter backsideAdapter, String albumName, MediaItem model) {
        this.owner = backsideAdapter;
        this.albumName = albumName;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        owner.app.setCurrentPath(albumName);
        if (owner.itemClickListener != null) {
            owner.itemClickListener.onItemSelected(view, model);
        }
        owner.notifyDataSetChanged();
    }
}
