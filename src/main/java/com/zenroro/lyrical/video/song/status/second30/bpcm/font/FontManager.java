/*
 * Reads the one static font path. isFontSet is false while that path is null or empty, so callers
 * can skip styling until it is set.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.font;

import android.text.TextUtils;

/**
 * The app's default font. MyApplication sets the path at start; every manager reads the same one.
 */
public class FontManager {
    public static String defaultFontPath;

    public boolean isFontSet() {
        return !TextUtils.isEmpty(defaultFontPath);
    }

    public String getFontPath() {
        return defaultFontPath;
    }
}
