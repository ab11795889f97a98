/*
 * Ad listener that asks the main screen to load a new interstitial each time the current one is
 * closed, so the next ad can be prepared.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import com.google.android.gms.ads.AdListener;

class MainAdClosedListener extends AdListener {
    final Mianscreeen screen;

    MainAdClosedListener(Mianscreeen mainActivity) {
        this.screen = mainActivity;
    }

    @Override
    public void onAdClosed() {
        this.screen.loadInterstitial();
    }
}
