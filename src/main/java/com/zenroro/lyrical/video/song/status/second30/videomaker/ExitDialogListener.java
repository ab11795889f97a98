/*
 * Dialog button handler that finishes the main screen when pressed. The dialog and button index
 * are not read, so any button wired to it closes the screen.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final Mianscreeen screen;

    ExitDialogListener(Mianscreeen mainActivity) {
        this.screen = mainActivity;
    }

    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        this.screen.finish();
    }
}
