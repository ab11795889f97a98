package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

// SKELETON (issue 8): the made videos' files.
public class My_Works extends Activity {
    Context context;
    ArrayList filePaths = new ArrayList();
    InterstitialAd interstitialAd;

    void showInterstitial() {
    }

    public void allBack(View v) {
    }
}
