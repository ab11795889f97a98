/*
 * Puts a song row's play image back on its button when the MediaPlayer it is registered on
 * finishes. SongListAdapter.playSong registers one for the button of each song it starts.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.ui.adapter;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.zenroro.lyrical.video.song.status.second30.videomaker.R;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    private final ImageView icon;
    final SongListAdapter outer;

    PlaybackCompletionListener(SongListAdapter songListAdapter, ImageView imageView) {
        this.outer = songListAdapter;
        this.icon = imageView;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        this.icon.setImageResource(R.drawable.img_play_song);
    }
}
