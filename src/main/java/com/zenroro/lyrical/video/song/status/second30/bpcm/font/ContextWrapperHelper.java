package com.zenroro.lyrical.video.song.status.second30.bpcm.font;

import android.content.Context;

// SKELETON (issue 9): wraps a screen's context so inflated text gets the app font.
public class ContextWrapperHelper {

    public static Context wrap(Context base) {
        return base;
    }
}
