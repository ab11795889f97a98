/*
 * DynamicGridView calls onDragStarted from startEditMode, and onPositionsChanged after each
 * adapter reorder, before it updates its held position.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker.Swpping.Gridviews;

/**
 * Told when a drag starts and each time the held item moves from one position to another.
 */
public interface OnRowMovedListener {

    void onDragStarted(int position);

    void onPositionsChanged(int oldPosition, int newPosition);
}
