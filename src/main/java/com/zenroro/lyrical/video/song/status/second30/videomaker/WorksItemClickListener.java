/*
 * Item click handler on the works screen that shows an interstitial and then opens Shre_dleview
 * for the tapped file. When the network is available, navigation is left to a ShareAdListener on
 * the interstitial, which opens the screen once the ad closes or fails to load. Offline, it opens
 * the screen directly with the path extra and clear-top, then finishes the works screen.
 * Exceptions are caught and dropped.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;

class WorksItemClickListener implements AdapterView.OnItemClickListener {
    final My_Works worksScreen;

    WorksItemClickListener(My_Works myWorksActivity) {
        this.worksScreen = myWorksActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
        try {
            this.worksScreen.showInterstitial();
            if (AppConfig.isNetworkAvailable(this.worksScreen.getApplicationContext())) {
                this.worksScreen.interstitialAd.setAdListener(new ShareAdListener(this, position));
                // Returning here leaves navigation to the ad callback alone, so the direct path
                // below does not also run.
                return;
            }
            Intent shareIntent = new Intent(this.worksScreen.context, Shre_dleview.class);
            // The position indexes the works screen's filePaths list, so the list order must match
            // the adapter's item order.
            shareIntent.putExtra("path", (String) this.worksScreen.filePaths.get(position));
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.worksScreen.startActivity(shareIntent);
            this.worksScreen.finish();
        } catch (Exception e) {
        }
    }
}
