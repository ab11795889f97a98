/*
 * Registered for the end of video playback on the share screen, it takes no action when the video
 * ends.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final Shre_dleview owner;

    VideoCompletionListener(Shre_dleview shre_dleview) {
        this.owner = shre_dleview;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }
}
