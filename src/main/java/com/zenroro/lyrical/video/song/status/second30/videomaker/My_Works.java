/*
 * Lists saved videos. onCreate loads an interstitial, styles the shared header, then fills
 * filePaths with the absolute paths of the .mp4 files in FileUtils' output folder and gives them
 * to VideoListAdapter. Taps go to WorksItemClickListener, which holds this screen. Back returns to
 * Mianscreeen with CLEAR_TOP and finishes this one.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zenroro.lyrical.video.song.status.second30.bpcm.font.ContextWrapperHelper;
import com.zenroro.lyrical.video.song.status.second30.bpcm.ui.adapter.VideoListAdapter;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the .mp4 files of the output folder. A tap opens the share screen with the file's path.
 */
public class My_Works extends Activity {
    Context context;
    ArrayList filePaths = new ArrayList();
    InterstitialAd interstitialAd;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextWrapperHelper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mywork_lists);
        context = this;
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.int_ads));
        // The request is marked for child-directed treatment.
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());

        TextView titleView = (TextView) findViewById(R.id.xtviews);
        titleView.setText(R.string.mywork_styl);
        // Sets the same font file that MyApplication makes the default, this time directly on the
        // title.
        titleView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/fontstyle17.ttf"));
        // INVISIBLE rather than GONE keeps the header's layout as it is.
        findViewById(R.id.savebtions).setVisibility(View.INVISIBLE);
        findViewById(R.id.imgviewbacks).setOnClickListener(new BackButtonListener(this));

        // listFiles returns null when the folder is missing or cannot be read, hence the check.
        File[] files = new File(FileUtils.getOutputPath(this)).listFiles();
        if (files != null) {
            for (File file : files) {
                // The match is case-sensitive, so "clip.MP4" is left out. The order is whatever
                // listFiles gives, unsorted.
                if (file.getName().endsWith(".mp4")) {
                    filePaths.add(file.getAbsolutePath());
                }
            }
        }
        ListView listView = (ListView) findViewById(R.id.worklistviews);
        listView.setAdapter(new VideoListAdapter(this, filePaths));
        // The listener holds this screen and reads the path list from it.
        listView.setOnItemClickListener(new WorksItemClickListener(this));
    }

    void showInterstitial() {
        // Does nothing if the ad hasn't finished loading.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void allBack(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP closes any screens above Mianscreeen if it is still in the stack.
        Intent in = new Intent(this, Mianscreeen.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in);
        finish();
    }
}
