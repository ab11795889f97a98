package com.zenroro.lyrical.video.song.status.second30.bpcm.effects;

import android.content.Context;
import android.graphics.Bitmap;

// SKELETON (issue 5): the frame effects.
public class BitmapEffects {

    public static Bitmap processFrame(Bitmap bitmap, int width, int height) {
        return null;
    }

    public static Bitmap mergeFrame(Context context, Bitmap fitted, Bitmap filled, int width, int height) {
        return null;
    }
}
