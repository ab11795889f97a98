/*
 * Starts the share screen's video as soon as the media player is prepared. It then registers a
 * size listener that starts the player again whenever the video size changes.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final Shre_dleview owner;

    VideoPreparedListener(Shre_dleview shre_dleview) {
        this.owner = shre_dleview;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
    }
}
