/*
 * Receives the result of the colour picker dialog and applies the colour to all four lyric text
 * views of Main_videomaker. One flag, set when the listener is built, decides whether the colour
 * goes to the background or to the text. Either way, the chosen value is stored on the owner,
 * needsReset is set and rendering starts again from frame 0.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.annotation.SuppressLint;
import android.graphics.Color;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Main_videomaker owner;
	/**
	 * True applies the picked colour as the lyric background, false as the lyric text colour.
	 */
	private final boolean applyToBackground;

    ColorPickerListener(Main_videomaker main_videomaker, boolean z) {
       
        this.owner = main_videomaker;
        this.applyToBackground = z;
    }

    @Override
    @SuppressLint("DefaultLocale")
	public void onOk(AmbilWarnaDialog dialog, int color) {
        if (this.applyToBackground) {
            // Replace the alpha byte of the picked color with ff
            String opaqueColor = "#ff" + Integer.toHexString(color).toUpperCase().substring(2);
            this.owner.lyricFirstPart.setBackgroundColor(Color.parseColor(opaqueColor));
            this.owner.lyricFirstSuffix.setBackgroundColor(Color.parseColor(opaqueColor));
            // accentColor keeps the raw picked value with its original alpha, while the views get
            // the opaque version.
            this.owner.accentColor = color;
            this.owner.lyricSecondPart.setBackgroundColor(Color.parseColor(opaqueColor));
            this.owner.lyricSecondSuffix.setBackgroundColor(Color.parseColor(opaqueColor));
        } else {
            this.owner.lyricFirstPart.setTextColor(color);
            this.owner.lyricFirstSuffix.setTextColor(color);
            this.owner.textColor = color;
            this.owner.lyricSecondPart.setTextColor(color);
            this.owner.lyricSecondSuffix.setTextColor(color);
        }
        // The flag and the restart from index 0 make every frame render again with the new colour.
        this.owner.needsReset = true;
        this.owner.startRender(0);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
