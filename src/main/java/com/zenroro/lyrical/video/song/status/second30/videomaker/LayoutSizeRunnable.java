/*
 * Fits the lyric preview to the first chosen image and then starts playback. It measures
 * sentenceLayout, scales image0.jpg from galleryDir into that space, and copies the scaled size
 * onto the lyric layouts. It must run after sentenceLayout has been laid out, since before layout
 * getWidth and getHeight return 0.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

class LayoutSizeRunnable implements Runnable {
    final Main_videomaker owner;

    LayoutSizeRunnable(Main_videomaker main_videomaker) {
        this.owner = main_videomaker;
    }

    @Override
    public void run() {
        // sentenceHeight receives the height and sentenceWidth the width. They are passed to
        // scaleBitmap in the order width, height.
        this.owner.sentenceHeight = Main_videomaker.sentenceLayout.getHeight();
        this.owner.sentenceWidth = Main_videomaker.sentenceLayout.getWidth();
        // decodeFile returns null when image0.jpg is missing or cannot be decoded.
        Bitmap src = BitmapFactory.decodeFile(Main_videomaker.galleryDir.getAbsolutePath() + "/image0.jpg");
        src = FileUtils.scaleBitmap(this.owner.context, src, this.owner.sentenceWidth, this.owner.sentenceHeight);
        // Size the lyric layouts to the scaled first image
        Main_videomaker.sentenceLayout.getLayoutParams().width = src.getWidth();
        Main_videomaker.sentenceLayout.getLayoutParams().height = src.getHeight();
        Main_videomaker.textLayoutBottom.getLayoutParams().width = src.getWidth();
        Main_videomaker.textLayoutBottom.getLayoutParams().height = src.getHeight();
        // The top text and settings layouts each get half the image height, using integer
        // division: 721 gives 360.
        this.owner.topTextLayout.getLayoutParams().height = src.getHeight() / 2;
        this.owner.textSettingsLayout.getLayoutParams().height = src.getHeight() / 2;
        // Playback starts only after the layouts are sized, then the owner's state is reset.
        this.owner.startPlayback();
        this.owner.resetState();
    }
}
