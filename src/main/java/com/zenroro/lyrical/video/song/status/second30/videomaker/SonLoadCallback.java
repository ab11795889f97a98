/*
 * Runs when the lyrics for the chosen song have loaded. It stores the lyrics and index in
 * AppConfig, copies the song's audio to a file, hides the loading layout, and opens
 * Main_videomaker in place of Son_ciwe.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.Intent;
import android.view.View;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.LyricsLoadListener;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;

import java.util.ArrayList;

class SonLoadCallback implements LyricsLoadListener {
    final SonItemClickListener owner;
	/**
	 * The list position that was tapped, used for both songNames and songRawIds.
	 */
	private final int index;

    SonLoadCallback(SonItemClickListener son_ciwe, int position) {
        
        this.owner = son_ciwe;
        this.index = position;
    }

    @Override
    public void onLoaded(ArrayList data) {
        AppConfig.selectedList = data;
        AppConfig.selectedIndex = this.index;
        try {
            // If saving throws, savedPath keeps its earlier value and the flow goes on.
            AppConfig.savedPath = Son_ciwe.saveRawAudio(this.owner.owner.context, (String) Son_ciwe.songNames.get(this.index), AppConfig.songRawIds[this.index]);
        } catch (Exception e) {
        }
        // Hides the loading layout that SonItemClickListener showed.
        this.owner.owner.topLayout.setVisibility(View.GONE);
        Intent intent = new Intent(this.owner.owner, Main_videomaker.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.owner.owner.startActivity(intent);
        this.owner.owner.finish();
    }
}
