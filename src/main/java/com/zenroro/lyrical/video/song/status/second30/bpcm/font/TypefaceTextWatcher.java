/*
 * A TextWatcher that acts only after each edit. It hands the whole edited text and its typeface to
 * TypefaceHelper.applyTypefaceSpan.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.font;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Spans the whole text again after each change, so new text keeps the typeface.
 */
public class TypefaceTextWatcher implements TextWatcher {
    private final Typeface typeface;

    public TypefaceTextWatcher(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Nothing is needed before or during a change; the span is applied once the text is final.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        TypefaceHelper.applyTypefaceSpan(s, typeface);
    }
}
