package com.zenroro.lyrical.video.song.status.second30.bpcm.font;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

// SKELETON (issue 9): re-applies the span after a text change.
public class TypefaceTextWatcher implements TextWatcher {

    public TypefaceTextWatcher(Typeface typeface) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
    }
}
