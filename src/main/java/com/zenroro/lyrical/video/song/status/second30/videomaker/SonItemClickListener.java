package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;
import android.widget.AdapterView;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.LyricLoader;

/**
 * Loads the tapped song and shows the loading layout. SonLoadCallback hides it again when loading
 * finishes.
 */
class SonItemClickListener implements AdapterView.OnItemClickListener {
    final Son_ciwe owner;

    SonItemClickListener(Son_ciwe son_ciwe) {
        this.owner = son_ciwe;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (this.owner.songAdapter != null) {
            // Stops the song preview before the chosen song loads.
            this.owner.songAdapter.stopPlayback();
        }
        // position indexes songNames here and, in the callback, AppConfig.songRawIds. Both lists
        // must therefore share the same order.
        LyricLoader songLoader = new LyricLoader(this.owner.context, (String) Son_ciwe.songNames.get(position), new SonLoadCallback(this, position));
        this.owner.topLayout.setVisibility(View.VISIBLE);
        songLoader.execute(new Void[0]);
    }
}
