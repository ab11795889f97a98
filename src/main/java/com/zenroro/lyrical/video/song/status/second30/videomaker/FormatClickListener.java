/*
 * Click handler on the main screen. When the storage permission check passes, it clears the
 * application's image list and album state, logs memory use, opens the format selection screen
 * with clear-top and then shows an interstitial. If the check returns false, nothing happens.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.Intent;
import android.view.View;

class FormatClickListener implements View.OnClickListener {
    final Mianscreeen screen;

    FormatClickListener(Mianscreeen mainActivity) {
        this.screen = mainActivity;
    }

    public void onClick(View view) {
        if (this.screen.checkStoragePermissions()) {
            this.screen.app.images.clear();
            this.screen.app.resetAlbums();
            MyApplication.logMemory(this.screen.getApplicationContext());
            Intent intent = new Intent(this.screen, Select_Formaets.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.screen.startActivity(intent);
            this.screen.showInterstitial();
        }
    }
}
