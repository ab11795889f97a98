/*
 * Tests the song screen Son_ciwe: its list of bundled songs, the per-row preview player in
 * SongListAdapter, choosing a song and the back button. open clears AppConfig's lyric list and
 * song path and makes every shadow media source 8000 ms long. It then starts the activity with
 * FLAG_ACTIVITY_CLEAR_TOP. The preview player is a private adapter field read by reflection in
 * player(). Play icons are compared by the drawable resource they were created from.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenroro.lyrical.video.song.status.second30.bpcm.ui.adapter.SongListAdapter;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

/** Job 5: the song screen as Pic_moveble's save opens it. */
@RunWith(RobolectricTestRunner.class)
public class SongChoiceTest {
    Son_ciwe activity;
    ListView list;

    @Before
    public void open() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        AppConfig.selectedList = new ArrayList();
        AppConfig.savedPath = null;
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity = Robolectric.buildActivity(Son_ciwe.class, intent).setup().get();
        list = activity.findViewById(R.id.listsongviews);
    }

    /**
     * Reads the field again on every call because switching rows puts a new player there; the
     * caller keeps the old one to check it was released.
     */
    MediaPlayer player() throws Exception {
        Field f = SongListAdapter.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        return (MediaPlayer) f.get(activity.songAdapter);
    }

    /**
     * Idles first so icon changes posted after a click are applied. It only reaches rows laid out
     * as children of the list.
     */
    int icon(int row) {
        ShadowLooper.idleMainLooper();
        ImageView play = list.getChildAt(row).findViewById(R.id.ply);
        return shadowOf(play.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void previewAndChooseSong() throws Exception {
        StringBuilder names = new StringBuilder();
        // getView with a null convertView builds every row, including ones not laid out, so the
        // whole adapter is read.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.append(((TextView) row.findViewById(R.id.textvinsmes)).getText()).append('|');
        }
        // Names must come in exactly this order, each followed by "|", with spacing and spelling
        // as they stand.
        assertEquals("Aajse teri|Aise na mujhe tum dekho|Banja tu meri rani|Coca cola tu|"
                + "Dheere dheere se meri zindagi|Har sham ankho par|Jamin se aasman tak|Jay  me jaha hu|"
                + "Jeene bhi de duniya hume|Kabhijo baadal barse|Kaune tuje|Kisi khoob surat paari|"
                + "Love u zindagi|Mere rashke qamar|Mile ho tum|Muj hko barsat|O hamsafar|"
                + "Tere saamane aajaane se|Teri pyari pyari do akhiyan sajjna|Zaali ma|", names.toString());

        // play button of row 1: preview plays, then a second tap pauses it
        list.getChildAt(1).findViewById(R.id.ply).performClick();
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.pause_imgviews, icon(1));
        assertEquals(R.drawable.img_play_song, icon(0));
        list.getChildAt(1).findViewById(R.id.ply).performClick();
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.img_play_song, icon(1));
        // another row's song: the old player is released, the new one plays
        MediaPlayer first = player();
        list.getChildAt(2).findViewById(R.id.ply).performClick();
        // END is the shadow player's state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(player().isPlaying());

        // choosing "Coca cola tu": lyrics, audio copy, editor
        list.performItemClick(list.getChildAt(3), 3, 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.raltopviews).getVisibility());
        Intent next = null;
        // Choosing a song finishes off the main thread. The loop idles and sleeps up to 500 times
        // 20 ms (10 s) until the editor is started.
        for (int i = 0; i < 500 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Main_videomaker.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The asset lyric file must have at least 8 lines, and all of them must be copied in order
        // into AppConfig.selectedList.
        ArrayList lines = new ArrayList();
        BufferedReader in = new BufferedReader(new InputStreamReader(activity.getAssets().open("lyrics/coca_cola_tu")));
        for (String s; (s = in.readLine()) != null; ) lines.add(s);
        assertTrue(lines.size() >= 8);
        assertEquals(lines, AppConfig.selectedList);

        // The song must be copied byte for byte from the raw resource to audio/coca_cola_tu.mp3
        // under the app folder, with savedPath holding its absolute path. The size check stops an
        // empty resource from passing trivially.
        File mp3 = new File(FileUtils.getAppFolder(activity), "audio/coca_cola_tu.mp3");
        assertEquals(mp3.getAbsolutePath(), AppConfig.savedPath);
        byte[] raw = activity.getResources().openRawResource(R.raw.coca_cola_tu).readAllBytes();
        assertTrue(raw.length > 1000);
        assertArrayEquals(raw, Files.readAllBytes(mp3.toPath()));
    }

    @Test
    public void backStopsPreviewAndReturnsToGallery() throws Exception {
        // Sets up leftovers from a made video: a frame file, a selected path, a lyric line and a
        // playing preview on row 0. Back must stop the player, empty all three static lists,
        // delete the frame and open Photosecltion_gallery.
        File frames = new File(FileUtils.getAppFolder(activity), "galleryimagess");
        frames.mkdirs();
        new File(frames, "image0.jpg").createNewFile();
        Pic_moveble.selectedPaths.add("/x.jpg");
        Main_videomaker.lyricLines.add("/x.jpg");
        list.getChildAt(0).findViewById(R.id.ply).performClick();

        activity.findViewById(R.id.imgviewbacks).performClick();
        assertFalse(player().isPlaying());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Photosecltion_gallery.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(Pic_moveble.selectedPaths.isEmpty() && Son_ciwe.songNames.isEmpty() && Main_videomaker.lyricLines.isEmpty());
        assertFalse(new File(frames, "image0.jpg").exists());
    }
}
