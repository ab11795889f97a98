/*
 * Runs the preview slideshow on playbackHandler. Each run shows one slide through
 * SlideshowFrameRunnable on the UI thread, makes sure the song is playing, and schedules itself
 * again after delay milliseconds. After eight slides it resets to 0 and stops playback.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

class SlideshowTickRunnable implements Runnable {
    final Main_videomaker owner;
	private final int delay;

    SlideshowTickRunnable(Main_videomaker main_videomaker, int delay) {
       
        this.owner = main_videomaker;
        this.delay = delay;
    }

    @Override
    public void run() {
        // Positions 0 to 7 give eight slides; the ninth run takes the stop branch.
        if (this.owner.playbackPosition < 8) {
            this.owner.runOnUiThread(new SlideshowFrameRunnable(this));
            if (!this.owner.mediaPlayer.isPlaying()) {
                try {
                    // Audio is only set up when nothing is playing. Any failure here is swallowed,
                    // so the slides continue without sound.
                    this.owner.mediaPlayer.reset();
                    this.owner.mediaPlayer.setDataSource(this.owner.audioPath);
                    this.owner.mediaPlayer.prepare();
                    this.owner.mediaPlayer.start();
                } catch (Exception e) {
                }
            }
            this.owner.playbackPosition++;
            this.owner.playState = 1;
            this.owner.playbackHandler.postDelayed(this, this.delay);
            return;
        }
        // Resets the position first, so the next playback starts from slide 0.
        this.owner.playbackPosition = 0;
        this.owner.stopPlayback();
    }
}
