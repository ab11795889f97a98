/*
 * Chooses the 1920 by 1080 output size on the format screen. It writes the size to the shared
 * AppConfig, resets flagH and the registered app listener, then opens the photo gallery and closes
 * the format screen.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.Intent;
import android.view.View;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;

class SelectFormatsHdClickListener implements View.OnClickListener {
    final Select_Formaets owner;

    SelectFormatsHdClickListener(Select_Formaets select_Formaets) {
        this.owner = select_Formaets;
    }

    @Override
    public void onClick(View view) {
        // Later steps read the output size from these shared static fields.
        AppConfig.outputWidth = 1920;
        AppConfig.outputHeight = 1080;
        // Clears state left by an earlier gallery session before a new one opens.
        MyApplication.flagH = false;
        MyApplication.getInstance().setListener(null);
        Intent intent = new Intent(this.owner, Photosecltion_gallery.class);
        // CLEAR_TOP is followed by finish(), so this screen
        // never stays on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.owner.startActivity(intent);
        this.owner.finish();
    }
}
