/*
 * Decodes an image file in two passes. The first reads only its size, and the second decodes it at
 * a power-of-two sample size chosen against AppConfig's output width and height.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;

import java.io.File;

/**
 * Decodes a photo for a frame.
 */
public class BitmapLoader {
    Context context;

    public BitmapLoader(Context context) {
        this.context = context;
    }

    /**
     * Halves the decoded size while it still covers the frame on one side, so fitting it into the
     * frame never scales it up. Null when the file is no picture.
     */
    public Bitmap loadBitmap(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels are
        // kept.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sampleSize = 1;
        // Example with a 720x1280 output and a 4000x3000 photo: 2000 >= 720 gives 2, then 1000 >=
        // 720 gives 4, then 500 < 720 and 375 < 1280 stop the loop. The photo is decoded at
        // 1000x750.
        while (options.outWidth / (sampleSize * 2) >= AppConfig.outputWidth || options.outHeight / (sampleSize * 2) >= AppConfig.outputHeight) {
            sampleSize = sampleSize * 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // The same options object is reused, now decoding the pixels at the chosen sample size.
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}
