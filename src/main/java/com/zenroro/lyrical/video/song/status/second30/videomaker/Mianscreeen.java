package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.app.Activity;

// SKELETON (issue 3): the launcher screen.
public class Mianscreeen extends Activity {
    MyApplication app;

    boolean checkStoragePermissions() {
        return false;
    }

    void showInterstitial() {
    }

    void loadInterstitial() {
    }
}
