/*
 * Checks the editor Main_videomaker from the state the song screen leaves. openEditor writes eight
 * solid-colour 720x720 JPEGs into galleryimagess, puts one lyric line per photo in
 * AppConfig.selectedList and saves the song through Son_ciwe.saveRawAudio before building the
 * activity. The tests read editor fields directly (playState, renderedFrames, isVideoReady,
 * renderTask). They drive time through the main looper, so the slideshow's posted callbacks only
 * run when advance or waitFor idles it. Frame rendering and the ffmpeg stub work on other threads,
 * so waitFor polls in real time while idling the looper, for at most a minute.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** The editor as the song screen leaves it: 8 photos, their lines and the song. */
@RunWith(RobolectricTestRunner.class)
public class MainVideomakerTest {
    /**
     * One opaque colour per photo, with index i written as image<i>.jpg. assertColour later finds
     * these again in previews and rendered frames within a tolerance, since JPEG shifts them
     * slightly.
     */
    static final int[] PHOTOS = {0xFF1565C0, 0xFFC62828, 0xFF2E7D32, 0xFF6A1B9A, 0xFFEF6C00, 0xFF00838F, 0xFF4E342E, 0xFF37474F};
    Main_videomaker editor;

    @Before
    public void openEditor() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File gallery = new File(FileUtils.getAppFolder(context), "galleryimagess");
        gallery.mkdirs();
        // The chained assignment sets both to 720 to match the photos, so frames are square and
        // pixel checks around 360 land in the middle.
        AppConfig.outputWidth = AppConfig.outputHeight = 720;
        AppConfig.selectedList = new ArrayList();
        for (int i = 0; i < 8; i++) {
            Bitmap photo = Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888);
            photo.eraseColor(PHOTOS[i]);
            try (FileOutputStream out = new FileOutputStream(new File(gallery, "image" + i + ".jpg"))) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            AppConfig.selectedList.add("Line " + i);
        }
        // The returned path becomes the editor's song, and the same file is what the failure test
        // deletes.
        AppConfig.savedPath = Son_ciwe.saveRawAudio(context, "coca_cola_tu", R.raw.coca_cola_tu);
        // Every shadow media source lasts 8000 ms. With 8 lines this gives the one-second slides
        // the timings below expect.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        editor = Robolectric.buildActivity(Main_videomaker.class).setup().get();
    }

    @Test
    public void previewPlaysAndPausesAndEachStyleMakesTheFramesAgain() throws Exception {
        assertSlide(0);
        assertTrue(editor.mediaPlayer.isPlaying());
        advance(1000);
        assertSlide(1);
        // Pausing must freeze the slide: 3000 ms later it is still slide 1 and the player is
        // paused. Resuming must move straight on to slide 2.
        click(R.id.playpusviews);
        advance(3000);
        assertSlide(1);
        assertFalse(editor.mediaPlayer.isPlaying());
        click(R.id.playpusviews);
        assertSlide(2);
        assertTrue(editor.mediaPlayer.isPlaying());
        // 6500 ms from slide 2 runs past the last slide, so slide 7 must stay shown and playState
        // must be 0.
        advance(6500);
        assertSlide(7);
        assertEquals(0, editor.playState);

        // Rendering must already be under way before each style change, so assertRestarted can see
        // the frame counter drop back to 0.
        waitFor(() -> editor.renderedFrames > 0);
        click(R.id.fontstyleviews);
        GridView fonts = ShadowDialog.getLatestDialog().findViewById(R.id.fontgridviews);
        assertEquals(AppConfig.fontFiles.length, fonts.getCount());
        // Picks the font at position 3; the second lyric view must then use the editor's current
        // typeface object itself.
        fonts.performItemClick(null, 3, 0);
        assertSame(editor.typeface, editor.lyricSecondPart.getTypeface());
        assertRestarted();

        click(R.id.textcolorviews);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // full saturation and brightness at the white start's hue 0: red
        View square = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, square.getMeasuredWidth(), 0, 0));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running posted work lets the chosen colour reach the lyric view before its text colour
        // is read.
        advance(0);
        assertEquals(Color.RED, editor.lyricSecondPart.getCurrentTextColor());
        assertRestarted();

        click(R.id.positionviews);
        // postopright must put both lyric views at the top, with the second flush with
        // textLayoutBottom's right edge. The 20 ms lets the layout pass run first.
        click(R.id.postopright);
        advance(20);
        assertEquals(0, editor.lyricSecondPart.getTop());
        assertEquals(Main_videomaker.textLayoutBottom.getWidth(), editor.lyricSecondPart.getRight());
        assertEquals(0, editor.lyricFirstPart.getTop());
        assertRestarted();

        // Leaving the editor must open Son_ciwe again and cancel the running frame render.
        click(R.id.edtbackviews);
        assertEquals(Son_ciwe.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.renderTask.isCancelled());
    }

    @Test
    public void saveMakesTheVideoOfThePhotosLinesAndSong() throws Exception {
        // The save is watched from outside. Each poll records the percent label, and waiting stops
        // at the first started activity, which must be Shre_dleview with the video path in the
        // extra "path".
        click(R.id.edtsavebtions);
        assertEquals(View.VISIBLE, editor.progressLayout.getVisibility());
        ArrayList<Integer> percents = new ArrayList<>();
        Intent[] share = new Intent[1];
        waitFor(() -> {
            String shown = editor.percentText.getText().toString();
            if (!shown.isEmpty()) {
                percents.add(Integer.parseInt(shown.replace("%", "")));
            }
            return (share[0] = shadowOf(editor).getNextStartedActivity()) != null;
        });
        assertEquals(Shre_dleview.class.getName(), share[0].getComponent().getClassName());
        File video = new File(share[0].getStringExtra("path"));
        assertEquals(new File(FileUtils.getOutputPath(editor)), video.getParentFile());
        // Percent labels must never go down; the first one seen is under 50 and the last at least
        // 95.
        for (int i = 1; i < percents.size(); i++) {
            assertTrue(percents.get(i) >= percents.get(i - 1));
        }
        assertTrue(percents.get(0) < 50 && percents.get(percents.size() - 1) >= 95);

        // 34 frames a photo, with its line
        assertFalse(new File(editor.videoDir, "image272.jpg").exists());
        // Eight photos at 34 frames each make image0 to image271, so slide 7 starts at image238 (7
        // * 34). Its pixel (360, 300) must be the photo colour. The lower half must hold over 500
        // near-white pixels, where masking with 0xC0C0C0 keeps pixels whose three channels are
        // each at least 192.
        for (int slide : new int[]{0, 7}) {
            Bitmap frame = BitmapFactory.decodeFile(editor.videoDir + "/image" + (slide * 34) + ".jpg");
            assertEquals(720, frame.getWidth());
            assertColour(PHOTOS[slide], frame.getPixel(360, 300));
            int white = 0;
            for (int x = 0; x < 720; x++) {
                for (int y = 360; y < 720; y++) {
                    white += (frame.getPixel(x, y) & 0xC0C0C0) == 0xC0C0C0 ? 1 : 0;
                }
            }
            assertTrue(white > 500);
        }

        // Needs ffprobe on the host. The output must name a video and an audio stream, and the
        // regex keeps only the text after the last line break, which must parse as a duration
        // within 0.2 s of the 8 s song.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type:format=duration", "-of", "csv=p=0", video.getPath()).start();
        String streams = new String(probe.getInputStream().readAllBytes());
        assertTrue(streams.contains("video") && streams.contains("audio"));
        assertEquals(8.0, Double.parseDouble(streams.trim().replaceAll("(?s).*\\n", "")), 0.2);

        // parseProgress must give 3400 ms both for the time=00:00:03.40 field and for a stream
        // line with no time field, and mapToPercent(3400) must give 71.
        assertEquals(3400, editor.parseProgress("frame=  116 fps=0.0 q=-1.0 size=       0kB time=00:00:03.40 bitrate=   0.1kbits/s speed=6.8x"));
        assertEquals(3400, editor.parseProgress("  Stream #0:0: Video: h264 (libx264), yuv420p(progressive), 720x720, q=2-31, 34 fps"));
        assertEquals(71, editor.mapToPercent(3400));
    }

    @Test
    public void aFailedVideoHidesTheProgressAndSaysSo() throws Exception {
        // Without the song file the save must fail: both progress views hidden, the error toasted
        // and no screen opened.
        new File(editor.audioPath).delete();
        click(R.id.edtsavebtions);
        waitFor(() -> editor.progressLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, Main_videomaker.progressOverlay.getVisibility());
        assertEquals("Error while making video", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    /**
     * A slide counts as shown when the first lyric view holds its line and the centre pixel of the
     * preview bitmap matches its photo colour.
     */
    void assertSlide(int slide) {
        assertEquals("Line " + slide, editor.lyricFirstPart.getText().toString());
        Bitmap shown = ((BitmapDrawable) Main_videomaker.previewImage.getDrawable()).getBitmap();
        assertColour(PHOTOS[slide], shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    /**
     * A restarted render means the counter is back at 0 and the video is not ready, then frames
     * are being rendered again.
     */
    void assertRestarted() throws Exception {
        assertEquals(0, editor.renderedFrames);
        assertFalse(editor.isVideoReady);
        waitFor(() -> editor.renderedFrames > 0);
    }

    /**
     * Compares the blue, green and red bytes (shifts 0, 8 and 16), each within 16, and ignores
     * alpha. For example, 0x1565C0 against 0x1766BE passes, since each byte differs by at most 2.
     */
    void assertColour(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 255, actual >> shift & 255, 16);
        }
    }

    /**
     * advance(0) runs whatever the click posted without moving the clock.
     */
    void click(int id) {
        editor.findViewById(id).performClick();
        advance(0);
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due by then.
     */
    void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Each round fails once 60 s of wall time have passed, else idles 10 ms of looper time so
     * callbacks posted by worker threads run. It then sleeps 2 ms of real time before checking
     * again.
     */
    void waitFor(BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 60000; !done.getAsBoolean(); Thread.sleep(2)) {
            assertTrue(System.currentTimeMillis() < end);
            advance(10);
        }
    }
}
