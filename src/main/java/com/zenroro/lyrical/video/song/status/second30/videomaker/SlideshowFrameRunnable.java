package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.net.Uri;
import android.view.View;

/**
 * Runs on the UI thread. It shows image<playbackPosition>.jpg and the matching lyric line.
 */
class SlideshowFrameRunnable implements Runnable {
    final SlideshowTickRunnable owner;

    SlideshowFrameRunnable(SlideshowTickRunnable slideshowTickRunnable) {
        this.owner = slideshowTickRunnable;
    }

    @Override
    public void run() {
        this.owner.owner.lyricFirstPart.clearAnimation();
        this.owner.owner.lyricFirstSuffix.clearAnimation();
        this.owner.owner.lyricFirstSuffix.setText("");
        // The suffix is cleared and hidden on every slide.
        this.owner.owner.lyricFirstSuffix.setVisibility(View.GONE);
        Main_videomaker.previewImage.setImageURI(Uri.parse(Main_videomaker.galleryDir.getAbsolutePath() + "/image" + this.owner.owner.playbackPosition + ".jpg"));
        // playbackPosition indexes both the image file name and lyricLines. lyricLines therefore
        // needs at least 8 entries.
        this.owner.owner.setFirstLyricLine((String) Main_videomaker.lyricLines.get(this.owner.owner.playbackPosition));
        this.owner.owner.playButton.setImageResource(R.drawable.sel_puse);
    }
}
