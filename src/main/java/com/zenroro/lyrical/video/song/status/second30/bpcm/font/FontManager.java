package com.zenroro.lyrical.video.song.status.second30.bpcm.font;

// SKELETON (issue 9): the app's default font.
public class FontManager {

    public boolean isFontSet() {
        return false;
    }

    public String getFontPath() {
        return null;
    }
}
