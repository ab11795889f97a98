/*
 * Calls start on the media player each time the video size changes. On a player that is already
 * playing, this simply lets playback continue.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.media.MediaPlayer;

class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    final VideoPreparedListener owner;

    VideoSizeChangedListener(VideoPreparedListener videoPreparedListener) {
        this.owner = videoPreparedListener;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        mediaPlayer.start();
    }
}
