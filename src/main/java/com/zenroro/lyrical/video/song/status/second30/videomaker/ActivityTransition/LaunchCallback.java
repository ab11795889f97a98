/*
 * Starts an activity from the view's own context, with a scale-up animation that begins from the
 * view's full bounds, 0,0 to its width and height.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker.ActivityTransition;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

/**
 * Starts an intent from the view's screen, the new screen scaling up from the view.
 */
public class LaunchCallback {

    public static void launch(View view, Intent intent) {
        ActivityOptions options = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
        view.getContext().startActivity(intent, options.toBundle());
    }
}
