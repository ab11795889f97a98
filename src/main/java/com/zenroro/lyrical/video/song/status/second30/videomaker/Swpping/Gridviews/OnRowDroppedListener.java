/*
 * DynamicGridView calls this on lift or cancel in edit mode, and then leaves ending edit mode to
 * the listener.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker.Swpping.Gridviews;

/**
 * Told when the held item is dropped.
 */
public interface OnRowDroppedListener {

    void onDrop();
}
