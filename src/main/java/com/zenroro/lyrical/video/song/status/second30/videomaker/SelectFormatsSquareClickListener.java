/*
 * Chooses the square 720 by 720 output size. It writes the size to the shared AppConfig, resets
 * flagH and the registered listener, opens the photo gallery and finishes the format screen, just
 * as the 1920 by 1080 choice does.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.Intent;
import android.view.View;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;

class SelectFormatsSquareClickListener implements View.OnClickListener {
    final Select_Formaets owner;

    SelectFormatsSquareClickListener(Select_Formaets select_Formaets) {
        this.owner = select_Formaets;
    }

    @Override
    public void onClick(View view) {
        AppConfig.outputWidth = 720;
        AppConfig.outputHeight = 720;
        MyApplication.flagH = false;
        MyApplication.getInstance().setListener(null);
        Intent intent = new Intent(this.owner, Photosecltion_gallery.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.owner.startActivity(intent);
        this.owner.finish();
    }
}
