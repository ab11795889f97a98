/*
 * Handles a tap in the font list dialog. It looks up the font file for the tapped row, loads it
 * from the app's assets, applies it to all four lyric views of Main_videomaker, restarts rendering
 * from frame 0 and closes the dialog.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;

class FontSelectListener implements AdapterView.OnItemClickListener {
    final Main_videomaker owner;
	private final Dialog dialog;

    FontSelectListener(Main_videomaker main_videomaker, Dialog dialog) {
       
        this.owner = main_videomaker;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes fontFiles. Each name must exist as an asset under "fonts/", or
        // createFromAsset throws.
        AppConfig.currentFont = AppConfig.fontFiles[position];
        // The typeface is kept on the owner so that later rendering uses the same font.
        this.owner.typeface = Typeface.createFromAsset(this.owner.context.getAssets(), "fonts/" + AppConfig.currentFont);
        this.owner.lyricFirstPart.setTypeface(this.owner.typeface);
        this.owner.lyricFirstSuffix.setTypeface(this.owner.typeface);
        this.owner.lyricSecondPart.setTypeface(this.owner.typeface);
        this.owner.lyricSecondSuffix.setTypeface(this.owner.typeface);
        // Without the reset and the restart from 0, frames rendered earlier would keep the old
        // font.
        this.owner.needsReset = true;
        this.owner.startRender(0);
        // Closes the dialog only after the font has been applied.
        this.dialog.cancel();
    }
}
