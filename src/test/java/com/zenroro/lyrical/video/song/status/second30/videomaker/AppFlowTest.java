/*
 * An end-to-end Robolectric test that walks the screens from the launcher to the share screen:
 * format choice, gallery, arranging, song list, editor and share. It uses three generated photos,
 * served by GalleryPickTest's fake MediaStore provider. Each step clicks a control; next then
 * waits for the activity that was started, and open checks its class before building it. The
 * finished video is checked with an external ffprobe process, so ffprobe must be on the path.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The jobs joined: from the launcher to a made video on the share screen, on device photos. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * Idles the main looper in 10 ms steps with real 5 ms sleeps between them, so background
     * threads can finish. It returns the first activity started, and fails after 90 seconds,
     * naming the stuck activity.
     */
    static Intent next(Activity a) throws Exception {
        for (long end = System.currentTimeMillis() + 90000; ; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent i = shadowOf(a).getNextStartedActivity();
            if (i != null) return i;
            assertTrue("stuck on " + a, System.currentTimeMillis() < end);
        }
    }

    /**
     * Fails if the intent targets a different screen than expected, then builds and fully sets up
     * that screen from the intent.
     */
    static <T extends Activity> T open(Class<T> c, Intent i) {
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @Test
    public void wholeFlow() throws Exception {
        // Granted so the storage writes made along the flow are permitted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every media source reports 8000 ms, which matches the 8.0 s duration the probe expects.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        // rows is static and shared with GalleryPickTest, so that test's rows are cleared first.
        GalleryPickTest.rows.clear();
        int[] colours = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};
        for (int n = 0; n < 3; n++) {
            File f = new File(Environment.getExternalStorageDirectory(), "Cam/p" + n + ".jpg");
            f.getParentFile().mkdirs();
            // The photos are 400, 600 and 800 wide by 500 high, so each has a different shape and
            // colour.
            Bitmap b = Bitmap.createBitmap(400 + n * 200, 500, Bitmap.Config.ARGB_8888);
            b.eraseColor(colours[n]);
            try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.JPEG, 90, out); }
            GalleryPickTest.rows.add(new String[]{f.getPath(), "Cam"});
        }
        // Registered under the "media" authority, so MediaStore queries reach
        // GalleryPickTest.Photos.
        Robolectric.setupContentProvider(GalleryPickTest.Photos.class, "media");

        Activity main = Robolectric.buildActivity(Mianscreeen.class).setup().get();
        main.findViewById(R.id.creatvideos).performClick();
        Select_Formaets formats = open(Select_Formaets.class, next(main));
        formats.findViewById(R.id.sw_screens).performClick();
        Photosecltion_gallery g = open(Photosecltion_gallery.class, next(formats));
        // The taps cycle 0,1,2,0,1,2,0,1 to pick eight photos, and picking the same photo again is
        // allowed.
        for (int i = 0; i < 8; i++) GalleryPickTest.tap(g, R.id.rvfloderphotos, i % 3);
        assertEquals("8", g.countText.getText().toString());
        g.findViewById(R.id.txtdoneselct).performClick();
        Pic_moveble arrange = open(Pic_moveble.class, next(g));
        arrange.findViewById(R.id.savebtions).performClick();
        Son_ciwe songs = open(Son_ciwe.class, next(arrange));
        ListView list = songs.findViewById(R.id.listsongviews);
        // Picks row 3; the song it maps to is checked at the end.
        list.performItemClick(list.getChildAt(3), 3, 0);
        Main_videomaker editor = open(Main_videomaker.class, next(songs));
        editor.findViewById(R.id.edtsavebtions).performClick();
        Shre_dleview share = open(Shre_dleview.class, next(editor));
        String path = share.getIntent().getStringExtra("path");
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,width,height:format=duration", "-of", "csv=p=0", path).start();
        // ffprobe's CSV must list a 720 by 720 video stream, then an audio stream, then a duration
        // starting 8.0.
        assertTrue(new String(probe.getInputStream().readAllBytes()).startsWith("video,720,720\naudio\n8.0"));
        assertEquals("coca_cola_tu", AppConfig.currentSong);
    }
}
