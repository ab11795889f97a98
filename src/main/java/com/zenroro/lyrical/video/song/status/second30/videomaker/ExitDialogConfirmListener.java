/*
 * Handles the confirm button of the exit dialog on the share screen. It sets the shared source
 * mode to 2, brings Mianscreeen to the front with CLEAR_TOP and finishes the share screen.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;

class ExitDialogConfirmListener implements DialogInterface.OnClickListener {
    final Shre_dleview owner;

    ExitDialogConfirmListener(Shre_dleview shre_dleview) {
        this.owner = shre_dleview;
    }

    @Override
    @SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog, int which) {
        // FfmpegExecuteListener sets this same field to 1 on success, so its value records which
        // path last left these screens.
        AppConfig.sourceMode = 2;
        Intent intent = new Intent(this.owner, Mianscreeen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.owner.startActivity(intent);
        this.owner.finish();
    }
}
