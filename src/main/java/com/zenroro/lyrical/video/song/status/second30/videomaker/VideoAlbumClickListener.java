/*
 * Click handler on the main screen. When the storage permission check passes, it sets the shared
 * open mode to 1, opens the Vio_albumactivty video list with clear-top and then shows an
 * interstitial. If the check fails, nothing happens.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.Intent;
import android.view.View;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;

class VideoAlbumClickListener implements View.OnClickListener {
    final Mianscreeen screen;

    VideoAlbumClickListener(Mianscreeen mainActivity) {
        this.screen = mainActivity;
    }

    public void onClick(View view) {
        if (this.screen.checkStoragePermissions()) {
            AppConfig.openMode = 1;
            Intent intent = new Intent(this.screen, Vio_albumactivty.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.screen.startActivity(intent);
            this.screen.showInterstitial();
        }
    }
}
