/*
 * Handles the remove button on a selected photo. It drops the item at its position from the
 * application's selection, tells the adapter's listener, warns when the edit-mode minimum has been
 * reached, and redraws the grid.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.zenroro.lyrical.video.song.status.second30.videomaker.AdManager.MediaItem;

class PhotoClickListener implements View.OnClickListener {
    final PhotoGridAdapter owner;
    private final MediaItem model;
    private final int position;

    PhotoClickListener(PhotoGridAdapter photoGridAdapter, MediaItem model, int position) {
        owner = photoGridAdapter;
        this.model = model;
        this.position = position;
    }

    @Override
    @SuppressLint("ShowToast")
    public void onClick(View view) {
        if (owner.activity.isEditMode) {
            // In edit mode, app.limit is lowered to one below the removed position, never below
            // zero, and is never raised. For example, removing position 4 with a limit of 10 sets
            // the limit to 3.
            int newLimit = Math.max(0, position - 1);
            owner.app.limit = Math.min(owner.app.limit, newLimit);
        }
        owner.app.removeSelected(position);
        if (owner.selectionListener != null) {
            owner.selectionListener.onItemSelected(view, model);
        }
        if (owner.isMinimumReached()) {
            Toast.makeText(owner.activity, "At least 3 images require \nif you want to remove this images than add more images.", Toast.LENGTH_LONG).show();
        }
        owner.notifyDataSetChanged();
    }
}
