/*
 * Dialog button handler bound to the main screen whose click method has an empty body, so pressing
 * its button runs no code here.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final Mianscreeen screen;

    CancelDialogListener(Mianscreeen mainActivity) {
        this.screen = mainActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
