package com.zenroro.lyrical.video.song.status.second30.bpcm.font;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// SKELETON (issue 9): a span in one typeface.
public class TypefaceSpan extends MetricAffectingSpan {

    public TypefaceSpan(Typeface typeface) {
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
    }

    @Override
    public void updateDrawState(TextPaint paint) {
    }
}
