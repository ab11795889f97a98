/*
 * Callback the adapters call with the clicked view and that view's item.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.adapter;

import android.view.View;

public interface SelectionListener {

    void onItemSelected(View view, Object object);
}
