/*
 * Opens the share screen for the tapped video. The row's position is stored in the adapter first,
 * because openShareScreen reads the position from there.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.adapter;

import android.view.View;

class WorkClickListener implements View.OnClickListener {
    final WorkAdapter owner;
    private final int position;

    WorkClickListener(WorkAdapter workAdapter, int position) {
        owner = workAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.selectedPosition = position;
        owner.openShareScreen();
    }
}
