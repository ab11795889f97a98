/*
 * Shows the launcher with a banner and an interstitial ad. It wires the four buttons to listener
 * objects, except the last, which starts Cxrxtrss1 directly, and asks for storage write access on
 * every create. The interstitial is loaded once here, and MainAdClosedListener receives its
 * events. Back opens a confirm dialog whose buttons go to ExitDialogListener and
 * CancelDialogListener.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;

/**
 * The launcher: create a video, my videos, rate the app and the second home screen. Back asks
 * before leaving.
 */
public class Mianscreeen extends Activity {
    MyApplication app;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mianscreen_views);
        app = MyApplication.getInstance();
        AdView adView = (AdView) findViewById(R.id.mainLayout1);
        // The banner is requested only with a network.
        if (AppConfig.isNetworkAvailable(getApplicationContext())) {
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            // Offline, the banner collapses to zero height, so it takes no space in the layout.
            adView.getLayoutParams().height = 0;
        }
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.int_ads));
        interstitialAd.setAdListener(new MainAdClosedListener(this));
        loadInterstitial();
        findViewById(R.id.creatvideos).setOnClickListener(new FormatClickListener(this));
        findViewById(R.id.myvideoviews).setOnClickListener(new VideoAlbumClickListener(this));
        findViewById(R.id.rateviews).setOnClickListener(new RateClickListener(this));
        findViewById(R.id.moreviews).setOnClickListener(v -> startActivity(new Intent(this, Cxrxtrss1.class)));
        checkStoragePermissions();
    }

    /**
     * Asks for the storage permission when it isn't granted; true only when it is.
     */
    boolean checkStoragePermissions() {
        // Already granted returns true with no dialog.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Asks with request code 1. The answer arrives later, so false here means only not yet
        // granted.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    void showInterstitial() {
        // Before loading finishes, nothing is shown and the call is ignored.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    void loadInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure want to exit ?");
        builder.setPositiveButton("Yes", new ExitDialogListener(this));
        builder.setNegativeButton("No", new CancelDialogListener(this));
        builder.create().show();
    }
}
