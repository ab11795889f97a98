/*
 * A GridView that lets the user drag an item once startEditMode has set a held position. In edit
 * mode, each move event finds the cell under the finger; when that cell differs from the held one,
 * the grid asks its GridAdapter to move the item there, tells the drag listener, and then holds
 * the new position. Lifting the finger or cancelling hands control to the drop listener, or ends
 * edit mode here when no drop listener is set. layoutChildren fades the held cell, and starting or
 * stopping edit mode requests a layout so the fade is updated. The adapter must be a GridAdapter.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker.Swpping.Gridviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * A grid whose items can be dragged to new places. In edit mode the held item follows the finger
 * from cell to cell; lifting the finger drops it.
 */
public class DynamicGridView extends GridView {
    private boolean editMode;
    /**
     * Adapter position of the dragged item, or INVALID_POSITION outside edit mode. It is updated
     * after each move so it keeps following the same photo.
     */
    private int heldPosition = INVALID_POSITION;
    private OnRowMovedListener dragListener;
    private OnRowDroppedListener dropListener;

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startEditMode(int position) {
        editMode = true;
        heldPosition = position;
        // The new layout lets layoutChildren fade the cell that is now held.
        requestLayout();
        if (dragListener != null) {
            dragListener.onDragStarted(position);
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void stopEditMode() {
        editMode = false;
        heldPosition = INVALID_POSITION;
        requestLayout();
    }

    public void setOnDropListener(OnRowDroppedListener listener) {
        this.dropListener = listener;
    }

    public void setOnDragListener(OnRowMovedListener listener) {
        this.dragListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editMode) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            // pointToPosition gives INVALID_POSITION over gaps and outside the grid, so moving
            // there changes nothing.
            int position = pointToPosition((int) event.getX(), (int) event.getY());
            if (position != INVALID_POSITION && position != heldPosition) {
                ((GridAdapter) getAdapter()).reorder(heldPosition, position);
                if (dragListener != null) {
                    dragListener.onPositionsChanged(heldPosition, position);
                }
                // Dragging from cell 0 over cell 1 to cell 2 calls reorder(0,1) and then
                // reorder(1,2), so the item ends at 2.
                heldPosition = position;
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (dropListener != null) {
                // When a drop listener is set, ending edit mode is left to it, and stopEditMode is
                // not called here.
                dropListener.onDrop();
            } else {
                stopEditMode();
            }
        }
        // Up, cancel and down events in edit mode still reach GridView's own handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // the held item shows faded
        for (int i = 0; i < getChildCount(); i++) {
            // Child i shows adapter position getFirstVisiblePosition() + i, so the fade stays
            // correct after scrolling.
            getChildAt(i).setAlpha(getFirstVisiblePosition() + i == heldPosition ? 0.5f : 1f);
        }
    }
}
