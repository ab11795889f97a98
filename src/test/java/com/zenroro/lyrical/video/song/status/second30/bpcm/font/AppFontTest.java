/*
 * Robolectric tests of the app font. On the song list screen, row text gets the cached typeface,
 * while the same layout inflated plainly does not. A missing or null default font path leaves
 * inflated text as it was. A TypefaceSpan applied through TypefaceHelper still covers the whole
 * text after setText replaces it, and sets the typeface for both measuring and drawing.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.font;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.TextView;

import com.zenroro.lyrical.video.song.status.second30.videomaker.R;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Son_ciwe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppFontTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The row tests use assertSame, which relies on TypefaceCache returning this same instance for
     * the same path.
     */
    private final Typeface appFont = TypefaceCache.loadTypeface(app.getAssets(), "fonts/fontstyle17.ttf");

    /**
     * Inflates the song row with no parent and returns its name text. This is the baseline that no
     * font code has touched.
     */
    private TextView songName(LayoutInflater inflater) {
        return (TextView) inflater.inflate(R.layout.sonf_items, null).findViewById(R.id.textvinsmes);
    }

    @Test
    public void songScreenTextHasAppFont() {
        Son_ciwe screen = Robolectric.buildActivity(Son_ciwe.class).setup().get();
        // Runs pending main-thread work so the list has laid out its rows before child 0 is read.
        ShadowLooper.idleMainLooper();
        ListView songs = (ListView) screen.findViewById(R.id.listsongviews);
        TextView row = (TextView) songs.getChildAt(0).findViewById(R.id.textvinsmes);
        assertSame(appFont, row.getTypeface());
        // Plain inflation from the application must not pick up the font, which shows that the
        // screen is what applies it.
        assertNotSame(appFont, songName(LayoutInflater.from(app)).getTypeface());
    }

    @Test
    public void missingFontLeavesTextAsItWas() {
        TextView plain = songName(LayoutInflater.from(app));
        try {
            for (String path : new String[]{"fonts/missing.ttf", null}) {
                // defaultFontPath is static and shared by all tests, so the finally block puts it
                // back.
                FontManager.defaultFontPath = path;
                // Inflating through the wrapped context is the path that would apply the default
                // font.
                TextView view = songName(LayoutInflater.from(ContextWrapperHelper.wrap(app)));
                assertSame(plain.getTypeface(), view.getTypeface());
                // Paint flags are compared too, so nothing besides the typeface may change either.
                assertEquals(plain.getPaintFlags(), view.getPaintFlags());
            }
        } finally {
            FontManager.defaultFontPath = "fonts/fontstyle17.ttf";
        }
    }

    @Test
    public void spanSurvivesTextChange() {
        TextView view = new TextView(app);
        view.setText("First line");
        TypefaceHelper.applyToTextView(view, appFont, true);
        // The longer replacement text shows whether the span follows new text or stays at the
        // first text's length.
        view.setText("A longer second line");
        Spanned text = (Spanned) view.getText();
        TypefaceSpan[] spans = text.getSpans(0, text.length(), TypefaceSpan.class);
        assertEquals(1, spans.length);
        // "A longer second line" has 20 characters, so the span must run from 0 to 20.
        assertEquals(text.length(), text.getSpanEnd(spans[0]) - text.getSpanStart(spans[0]));
        TextPaint measure = new TextPaint(), draw = new TextPaint();
        spans[0].updateMeasureState(measure);
        spans[0].updateDrawState(draw);
        assertSame(appFont, measure.getTypeface());
        assertSame(appFont, draw.getTypeface());
    }
}
