/*
 * Handles the dismissive dialog button by doing nothing, so the share screen stays open and
 * unchanged.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.DialogInterface;

class ExitDialogCancelListener implements DialogInterface.OnClickListener {
    final Shre_dleview owner;

    ExitDialogCancelListener(Shre_dleview shre_dleview) {
        this.owner = shre_dleview;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
