package com.zenroro.lyrical.video.song.status.second30.videomaker.AdManager;

/**
 * The application-wide ad callback. The screens only ever clear it.
 */
public interface AdCallback {
}
