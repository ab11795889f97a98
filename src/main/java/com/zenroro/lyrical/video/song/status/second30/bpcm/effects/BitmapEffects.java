/*
 * Builds video frames from photos, each into a new ARGB_8888 bitmap of the requested size that the
 * caller then owns. processFrame scales a photo to cover the frame and crops it at the centre.
 * mergeFrame takes a photo that is already fitted and lays it over a blurred background made from
 * a filled one.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The frame effects.
 */
public class BitmapEffects {

    /**
     * A new width x height frame filled by the bitmap, scaled to cover it and cropped at the centre.
     */
    public static Bitmap processFrame(Bitmap bitmap, int width, int height) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The larger of the two ratios makes the photo cover both sides. A 1000x500 photo in a
        // 720x1280 frame gives max(0.72, 2.56) = 2.56, so it becomes 2560x1280 and the extra width
        // is cropped.
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Shifts by half the overflow on each axis so the photo stays centred. In the example
        // above this is (720 - 2560) / 2 = -920 on x and 0 on y.
        matrix.postTranslate((width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f);
        new Canvas(frame).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return frame;
    }

    /**
     * A new width x height frame: the fitted photo centred over a blurred copy of the filled one.
     */
    public static Bitmap mergeFrame(Context context, Bitmap fitted, Bitmap filled, int width, int height) {
        // the blur: shrunk to a sixteenth, then drawn back up smoothed
        Bitmap small = Bitmap.createScaledBitmap(filled, Math.max(1, width / 16), Math.max(1, height / 16), true);
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // A null source rect stretches the whole small bitmap over the frame, and the filter flag
        // smooths the 16x upscale into the blur.
        canvas.drawBitmap(small, null, new Rect(0, 0, width, height), paint);
        // The fitted photo is drawn at its own size with no scaling. If it is larger than the
        // frame, the offsets go negative and it is cropped evenly on both sides.
        canvas.drawBitmap(fitted, (width - fitted.getWidth()) / 2f, (height - fitted.getHeight()) / 2f, paint);
        // small is needed only for the draw above, so it is recycled here. fitted and filled are
        // left to the caller.
        small.recycle();
        return frame;
    }
}
