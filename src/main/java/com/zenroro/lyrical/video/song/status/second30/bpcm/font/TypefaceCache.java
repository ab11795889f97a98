/*
 * Caches typefaces loaded from assets by path, and keeps one TypefaceSpan per typeface, so
 * repeated requests return the same objects. Both maps are static and are filled while holding a
 * lock on the map itself.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceCache {

    private static final Map wrapperByTypeface = new HashMap();
    private static final Map typefaceByPath = new HashMap();

    public static Typeface loadTypeface(AssetManager assetManager, String assetPath) {
        Typeface typeface = null;

        synchronized (typefaceByPath) {
            try {
                if (!typefaceByPath.containsKey(assetPath)) {
                    typeface = Typeface.createFromAsset(assetManager, assetPath);
                    typefaceByPath.put(assetPath, typeface);
                } else {
                    typeface = (Typeface) typefaceByPath.get(assetPath);
                }
            } catch (Exception e) {
                Log.w("Calligraphy", "Can't create asset from " + assetPath + ". Make sure you have passed in the correct path and file name.", e);
                // A failed path is stored with a null value, so later calls find the key, return
                // null and do not try to load the asset again.
                typefaceByPath.put(assetPath, null);
            }
        }

        return typeface;
    }


    public static TypefaceSpan getSpanWrapper(Typeface typeface) {
        //If no typeface, return null
        if (null == typeface) {
            return null;
        }

        TypefaceSpan span;
        synchronized (wrapperByTypeface) {
            if (!wrapperByTypeface.containsKey(typeface)) {
                span = new TypefaceSpan(typeface);
                wrapperByTypeface.put(typeface, span);
            } else {
                span = (TypefaceSpan) wrapperByTypeface.get(typeface);
            }
        }

        return span;
    }


    public static boolean isCached(Typeface typeface) {
        // True only for a non-null typeface stored by loadTypeface under some path. The check
        // scans every cached value.
        return null != typeface && typefaceByPath.containsValue(typeface);
    }
}
