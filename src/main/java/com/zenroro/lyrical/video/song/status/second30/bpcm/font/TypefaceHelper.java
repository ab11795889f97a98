/*
 * Applies typefaces to TextViews and reads font path strings from view attributes, text
 * appearances and theme styles. Fonts come through TypefaceCache, so the same asset path gives the
 * same Typeface and span each time. applyFontModelOrAsset tries an explicit asset path first and
 * falls back to the FontManager path. Both routes end in applyToTextView, which sets the typeface
 * and, on request, a span and a text watcher. The lookup methods read the first entry of an
 * attribute array and return null when nothing is found.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.font;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public final class TypefaceHelper {

    /**
     * A single-entry array used to read the style reference a view sets through textAppearance.
     */
    public static final int[] textAppearanceAttrs = new int[]{
            android.R.attr.textAppearance
    };
    /**
     * Null until the first check, then holds that answer for every later call.
     */
    private static Boolean toolbarAvailable = null;
    private static Boolean appCompatTextViewAvailable = null;

    public static CharSequence applyTypefaceSpan(CharSequence charSequence, Typeface typeface) {
        // Null or empty text is returned unchanged.
        if (null == charSequence || charSequence.length() <= 0) {
            return charSequence;
        }

        // Create a Spannable so we can set a TypefaceSpan
        Spannable s = charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence);
        TypefaceSpan span = TypefaceCache.getSpanWrapper(typeface);
        // The span covers the whole text, from 0 to its length. Its ends are exclusive, so
        // characters inserted at the start or the end fall outside it.
        s.setSpan(span, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return s;
    }

    public static boolean applyToTextView(TextView textView, Typeface typeface, boolean fontWorkaround) {
        if (null != textView && null != typeface) {
            // The subpixel and anti-alias flags are ORed into the existing paint flags rather than
            // replacing them.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            textView.setTypeface(typeface);
            if (fontWorkaround) {
                // Text already set is wrapped in a span now, and a watcher bound to the same
                // typeface is attached for later text. Each call with the workaround adds one more
                // watcher.
                textView.setText(applyTypefaceSpan(textView.getText(), typeface), TextView.BufferType.SPANNABLE);
                textView.addTextChangedListener(new TypefaceTextWatcher(typeface));
            }
            // Returns false only when the view or the typeface is null, for example when the asset
            // could not be loaded.
            return true;
        }
        return false;
    }

    static boolean applyFromAsset(Context context, TextView textView, String assetPath, boolean fontWorkaround) {
        // A failed asset, including one cached as failed, gives a null typeface, so this returns
        // false and applyFontModelOrAsset falls back to the font model.
        return null != textView && context != null && applyToTextView(textView, TypefaceCache.loadTypeface(context.getAssets(), assetPath), fontWorkaround);
    }


    static void applyFontModel(Context context, TextView textView, FontManager fontModel, boolean fontWorkaround) {
        if (context != null && textView != null && fontModel != null && fontModel.isFontSet()) {
            String fontPath = fontModel.getFontPath();
            applyFromAsset(context, textView, fontPath, fontWorkaround);
        }
    }


    static void applyFontModelOrAsset(Context context, TextView textView, FontManager fontModel, String assetPath, boolean fontWorkaround) {
        if (context != null && textView != null && fontModel != null) {
            boolean applied = false;
            if (!TextUtils.isEmpty(assetPath)) {
                applied = applyFromAsset(context, textView, assetPath, fontWorkaround);
            }

            if (!applied) {
                applyFontModel(context, textView, fontModel, fontWorkaround);
            }
        }
    }


    static String getAttributeString(Context context, AttributeSet attrs, int[] attrWrapper) {
        String attributeTextString = null;
        if (attrWrapper != null && attrs != null) {
            String attribute;
            try {
                // The entry name of attrWrapper[0]'s resource id is used as the XML attribute
                // name, and is looked up with no namespace. An unknown id returns null.
                attribute = context.getResources().getResourceEntryName(attrWrapper[0]);
            } catch (Resources.NotFoundException e) {
                return attributeTextString;
            }
            int resId = attrs.getAttributeResourceValue(null, attribute, -1);
            // A resource reference is resolved through getString. An id of -1 means the attribute
            // is not a reference, and then the literal attribute text is returned, which may be
            // null.
            attributeTextString = (resId > 0) ? context.getString(resId) : attrs.getAttributeValue(null, attribute);
        }
        return attributeTextString;
    }


    static String getStyledString(Context context, AttributeSet attrs, int[] attrWrapper) {
        String text = null;
        if (attrWrapper != null && attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, attrWrapper);
            if (typedArray != null) {
                try {
                    text = typedArray.getString(0);
                    // Empty text becomes null, and the finally block still recycles the array
                    // before the method returns.
                    if (TextUtils.isEmpty(text)) {
                        return null;
                    }
                } catch (Exception ignored) {
                } finally {
                    typedArray.recycle();
                }
            }
        }
        return text;
    }


    static String getTextAppearanceString(Context context, AttributeSet attrs, int[] attrWrapper) {
        String text = null;
        if (attrWrapper != null && attrs != null) {

            // First finds the textAppearance style the view points to, then reads attrWrapper[0]
            // from that style.
            TypedArray textAppearance = context.obtainStyledAttributes(attrs, textAppearanceAttrs);
            int textAppearanceId = -1;
            if (textAppearance != null) {
                try {
                    textAppearanceId = textAppearance.getResourceId(0, -1);
                } catch (Exception ignored) {
                    // A failure reading either array returns null, and finally still recycles the
                    // array.
                    return null;
                } finally {
                    textAppearance.recycle();
                }
            }

            TypedArray typedArray = context.obtainStyledAttributes(textAppearanceId, attrWrapper);
            if (typedArray != null) {
                try {
                    text = typedArray.getString(0);
                } catch (Exception ignored) {
                    return null;
                } finally {
                    typedArray.recycle();
                }
            }
        }

        return text;
    }


    static String getThemeString(Context context, int attrOrStyle, int[] attrWrapper) {
        String text = null;
        if (attrOrStyle != -1 && attrWrapper != null) {

            Resources.Theme theme = context.getTheme();

            // Try the style
            TypedValue textStyle = new TypedValue();
            // With resolveRefs set to true, textStyle.resourceId ends up as the style that the
            // theme attribute finally refers to.
            theme.resolveAttribute(attrOrStyle, textStyle, true);
            TypedArray typedArray = theme.obtainStyledAttributes(textStyle.resourceId, attrWrapper);
            try {
                text = typedArray.getString(0);
            } catch (Exception ignored) {
            } finally {
                typedArray.recycle();
            }
        }

        return text;
    }


    /**
     * Goes one level deeper than getThemeString. The theme attribute gives a style, attrToLookup
     * in that style gives another resource, and attrWrapper[0] is read from that resource. An
     * attrOrStyle of -1 returns null.
     */
    static String getThemeResourceString(Context context, int attrOrStyle, int attrToLookup, int[] attrWrapper) {
        String text = null;
        if (attrOrStyle != -1 && attrWrapper != null) {
            Resources.Theme theme = context.getTheme();

            TypedValue textStyle = new TypedValue();
            theme.resolveAttribute(attrOrStyle, textStyle, true);
            TypedArray textAppearance = theme.obtainStyledAttributes(textStyle.resourceId, new int[]{
                    attrToLookup
            });

            int textAppearanceId = -1;
            try {
                textAppearanceId = textAppearance.getResourceId(0, -1);
            } catch (Exception ignored) {
                return null;
            } finally {
                textAppearance.recycle();
            }

            // Returns null when the style has no attrToLookup entry.
            if (textAppearanceId != -1) {
                TypedArray typedArray = context.obtainStyledAttributes(textAppearanceId, attrWrapper);
                if (typedArray != null) {
                    try {
                        text = typedArray.getString(0);
                    } catch (Exception ignored) {
                    } finally {
                        typedArray.recycle();
                    }
                }
            }
        }
        return text;
    }


    static boolean isToolbarAvailable() {
        // The class lookup runs only on the first call, and its true or false result is reused
        // after that.
        if (toolbarAvailable == null) {
            try {
                Class.forName("android.support.v7.widget.Toolbar");
                toolbarAvailable = true;
            } catch (ClassNotFoundException e) {
                toolbarAvailable = false;
            }
        }

        return toolbarAvailable;
    }


    static boolean isAppCompatTextViewAvailable() {
        if (appCompatTextViewAvailable == null) {
            try {
                Class.forName("android.support.v7.widget.AppCompatTextView");
                appCompatTextViewAvailable = true;
            } catch (ClassNotFoundException e) {
                appCompatTextViewAvailable = false;
            }
        }
        return appCompatTextViewAvailable;
    }
}
