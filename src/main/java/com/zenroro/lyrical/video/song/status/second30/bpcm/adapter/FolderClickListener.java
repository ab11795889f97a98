/*
 * Handles a tap on an image in the album grid by adding the image to the application's selected
 * items. It first refuses an image whose cell has no drawable, then applies the
 * AppConfig.maxImages cap. On success it refreshes the tapped cell and notifies the adapter's
 * listener.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.zenroro.lyrical.video.song.status.second30.videomaker.AdManager.MediaItem;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

import java.util.ArrayList;

class FolderClickListener implements View.OnClickListener {
    final FolderAdapter owner;
    private final FolderHolder holder;
    private final MediaItem item;
    private final int position;

    FolderClickListener(FolderAdapter folderAdapter, FolderHolder holder, MediaItem item, int position) {
        owner = folderAdapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    @SuppressLint("ShowToast")
    public void onClick(View view) {
        // A cell ImageView with no drawable means the image could not be displayed, so the image
        // is not added to the selection.
        Drawable drawable = holder.imageView.getDrawable();
        if (drawable == null) {
            Toast.makeText(owner.app, "Image currpted or not support.", Toast.LENGTH_LONG).show();
            return;
        }
        ArrayList items = owner.app.getSelectedItems();
        // Adds only while fewer than maxImages are selected. With a limit of 20, the 21st tap
        // shows the toast instead.
        if (items.size() < AppConfig.maxImages) {
            owner.app.addSelected(item);
            // Only the tapped cell is redrawn, since the album list behind this grid does not
            // change when an image is selected.
            owner.notifyItemChanged(position);
            if (owner.selectionListener != null) {
                owner.selectionListener.onItemSelected(view, item);
            }
        } else {
            FileUtils.showToast(owner.app, "Select total " + AppConfig.maxImages + " images to make a video");
        }

    }
}
