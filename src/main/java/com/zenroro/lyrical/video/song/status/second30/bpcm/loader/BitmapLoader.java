package com.zenroro.lyrical.video.song.status.second30.bpcm.loader;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

// SKELETON (issue 5): decodes a photo for a frame.
public class BitmapLoader {

    public BitmapLoader(Context context) {
    }

    public Bitmap loadBitmap(File file) {
        return null;
    }
}
