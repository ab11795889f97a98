/*
 * Gives every TextView inflated through a wrapped context the app font. wrap returns a context
 * whose layout inflater carries this class as its Factory2, and that factory builds each view
 * itself and then styles it. Main_videomaker, My_Works and Photosecltion_gallery pass their base
 * context through wrap in attachBaseContext, so their layouts are inflated this way.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.font;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Wraps a screen's context so its layout inflater gives every inflated TextView the app font.
 */
public class ContextWrapperHelper implements LayoutInflater.Factory2 {
    /**
     * Each factory has its own FontManager, but it reads a static path, so every factory applies
     * the same font.
     */
    private final FontManager fontManager = new FontManager();

    public static Context wrap(Context base) {
        return new ContextWrapper(base) {
            @Override
            public Object getSystemService(String name) {
                // Other system services pass through unchanged.
                if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
                    return super.getSystemService(name);
                }
                // Clones of this inflater (the activity's own) keep the factory.
                LayoutInflater inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
                // A new factory is made on each request, and each one holds no state besides its
                // FontManager.
                inflater.setFactory2(new ContextWrapperHelper());
                return inflater;
            }
        };
    }

    /**
     * Creates the view as the inflater would (plain names are android.widget classes; any other
     * goes back to the inflater), then sets the font on a TextView.
     */
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view;
        try {
            // A name without a dot, such as "TextView", gets the prefix "android.widget.". A
            // qualified name such as "android.support.v7.widget.RecyclerView" is used as it
            // stands.
            view = LayoutInflater.from(context).createView(name, name.indexOf('.') == -1 ? "android.widget." : null, attrs);
        } catch (ClassNotFoundException e) {
            // Returning null lets the inflater create the view in its own way, for example "View",
            // which is found in android.view and not in android.widget.
            return null;
        }
        // Buttons and EditTexts are TextViews too, so they also get the font.
        if (view instanceof TextView) {
            TypefaceHelper.applyFontModel(context, (TextView) view, fontManager, false);
        }
        return view;
    }

    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
