/*
 * Opens the photo gallery screen through LaunchCallback, using the clicked view. Before that, it
 * clears the app-wide flagH and the registered listener.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.Intent;
import android.view.View;

import com.zenroro.lyrical.video.song.status.second30.videomaker.ActivityTransition.LaunchCallback;

class GalleryClickListener implements View.OnClickListener {
    final Vio_albumactivty owner;

    GalleryClickListener(Vio_albumactivty vio_albumactivty) {
        this.owner = vio_albumactivty;
    }

    @Override
    public void onClick(View view) {
        // Resets the shared app state that the gallery flow reads before a new selection starts.
        MyApplication.flagH = false;
        MyApplication.getInstance().setListener(null);
        LaunchCallback.launch(view, new Intent(this.owner, Photosecltion_gallery.class));
    }
}
