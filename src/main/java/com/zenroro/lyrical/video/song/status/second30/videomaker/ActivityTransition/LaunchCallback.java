package com.zenroro.lyrical.video.song.status.second30.videomaker.ActivityTransition;

import android.content.Intent;
import android.view.View;

// SKELETON (issue 8): starts an intent from a view's screen.
public class LaunchCallback {

    public static void launch(View view, Intent intent) {
    }
}
