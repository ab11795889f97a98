/*
 * An ImageView that clips every frame to a circle centred in the view and sized by its shorter
 * side, reusing one Path object between draws.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Draws its image clipped to the largest circle centred in the view.
 */
public class RoundImageView2 extends ImageView {
    Path clipPath = new Path();

    public RoundImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reused, so it is cleared first; without this a new circle would be added to
        // it on every draw.
        clipPath.reset();
        // For a 200 by 120 view the circle is centred at (100, 60) with radius 60, so the wider
        // sides are cut off.
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
