/*
 * When run, draws one view onto one canvas, so the drawing happens on whichever thread or handler
 * runs it.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.graphics.Canvas;
import android.view.View;

class CanvasDrawRunnable implements Runnable {
    private final View view;
	private final Canvas canvas;

    CanvasDrawRunnable(View view, Canvas canvas) {
        this.view = view;
        this.canvas = canvas;
    }

    @Override
    public void run() {
        this.view.draw(this.canvas);
    }
}
