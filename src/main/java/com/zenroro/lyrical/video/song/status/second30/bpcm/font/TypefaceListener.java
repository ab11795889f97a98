/*
 * Callback interface that receives the newly set Typeface.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.font;

import android.graphics.Typeface;

public interface TypefaceListener {

    void onTypefaceChanged(Typeface newTypeface);
}
