/*
 * Covers the screens after a video is made. Shre_dleview plays, shares and deletes the file named
 * by the intent extra "path", and these tests also cover its back and home buttons.
 * Vio_albumactivty lists output videos from the media provider, and My_Works is reached from the
 * delete flow. Real clips come from the host's ffmpeg through video() and are written into
 * FileUtils.getOutputPath. AppConfig.previewMode and launchMode are static and outlive a test, so
 * reset puts both back to 0 first; previewMode 1 changes what back does.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.*;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore.Video.Media;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

/** Jobs 8-10: play, share and delete a made video; my videos; my works. */
@RunWith(RobolectricTestRunner.class)
public class ShareVideoTest {
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        AppConfig.previewMode = 0;
        AppConfig.launchMode = 0;
    }

    /**
     * Makes a one-second 64x64 blue clip with a sine tone from ffmpeg's lavfi sources. -y
     * overwrites a file left by an earlier run, and a non-zero exit fails the test.
     */
    File video(String name) throws Exception {
        File out = new File(FileUtils.getOutputPath(app), name);
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=blue:s=64x64:d=1",
                "-f", "lavfi", "-i", "sine=d=1", "-shortest", "-pix_fmt", "yuv420p", out.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        return out;
    }

    /**
     * Passes the path the way the editor does, as the string extra "path".
     */
    Shre_dleview share(String path) {
        return Robolectric.buildActivity(Shre_dleview.class, new Intent().putExtra("path", path)).setup().get();
    }

    /**
     * Reads the next started intent, checks its target class and returns it so the caller can
     * build that screen or read its extras. A null intent fails with a NullPointerException.
     */
    static Intent opened(Activity a, Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void madeVideoPlaysSharesAndDeletes() throws Exception {
        File video = video("made.mp4");
        Shre_dleview screen = share(video.getPath());
        // The video view must be given the plain file path as its URI string.
        assertEquals(video.getPath(), shadowOf((VideoView) screen.findViewById(R.id.vidoviier)).getVideoURIString());

        screen.findViewById(R.id.viewharimgviews).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share is wrapped in a chooser, and the inner intent's EXTRA_STREAM must point at the
        // same file.
        Uri sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(video, new File(sent.getPath()));

        screen.findViewById(R.id.imgviedelte).performClick();
        assertFalse(video.exists());
        assertEquals("Video Deleted", ShadowToast.getTextOfLatestToast());
        opened(screen, Vio_albumactivty.class);

        // A second screen on the now missing path must only toast and stay put.
        screen = share(video.getPath());
        screen.findViewById(R.id.imgviedelte).performClick();
        assertEquals("Sorry,Video not Exist", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backAsksUnlessFromAlbumAndHomeClearsWorkFolder() {
        // With previewMode 1, back goes straight to the album and shows no dialog.
        AppConfig.previewMode = 1;
        Shre_dleview screen = share("/none.mp4");
        screen.findViewById(R.id.imgviewbacks).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        opened(screen, Vio_albumactivty.class);

        // With previewMode 0, back first asks. Nothing opens until the positive button is clicked
        // and the looper runs the posted navigation.
        AppConfig.previewMode = 0;
        screen = share("/none.mp4");
        screen.findViewById(R.id.imgviewbacks).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        opened(screen, Mianscreeen.class);

        // The home button must remove the whole galleryimagess folder, not only its files, and
        // then open Mianscreeen.
        File work = new File(FileUtils.getAppFolder(app), "galleryimagess");
        work.mkdirs();
        screen = share("/none.mp4");
        screen.findViewById(R.id.optionhomes).performClick();
        assertFalse(work.exists());
        opened(screen, Mianscreeen.class);
    }

    @Test
    public void myVideosListsOutputFolderRowsAndEmptyViewOpensGallery() throws Exception {
        // One file under the output folder and one elsewhere; only the first may be listed.
        File mine = new File(FileUtils.getOutputPath(app), "trip.mp4");
        File other = new File(app.getFilesDir(), "other.mp4");
        assertTrue(mine.createNewFile() && other.createNewFile());
        List<Map<String, Object>> rows = Arrays.asList(
                Map.of(Media.DATA, mine.getPath(), Media.DURATION, 65000L, Media.TITLE, "Trip", Media.DATE_TAKEN, 1579089600000L),
                Map.of(Media.DATA, other.getPath(), Media.DURATION, 1000L, Media.TITLE, "Other", Media.DATE_TAKEN, 0L));
        // A fake media provider keeps the rows whose DATA contains the first selection argument
        // with its % signs removed. It fills each requested column from the row map, so a column
        // missing from the map gives null.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] cols, String sel, String[] args, String order) {
                MatrixCursor c = new MatrixCursor(cols);
                for (Map<String, Object> row : rows) {
                    if (((String) row.get(Media.DATA)).contains(args[0].replace("%", ""))) {
                        Object[] v = new Object[cols.length];
                        for (int i = 0; i < cols.length; i++) v[i] = row.get(cols[i]);
                        c.addRow(v);
                    }
                }
                return c;
            }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        Vio_albumactivty album = Robolectric.buildActivity(Vio_albumactivty.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = album.findViewById(R.id.gallerviehros);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Trip", ((TextView) row.findViewById(R.id.vitotiitlles)).getText().toString());
        // A duration of 65000 ms must be shown as 01:05.
        assertEquals("01:05", ((TextView) row.findViewById(R.id.vidurationvs)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.datvidolistbview)).getText().toString().contains("2020"));
        row.findViewById(R.id.vidochekers).performClick();
        assertEquals(mine.getPath(), opened(album, Shre_dleview.class).getStringExtra("path"));

        // The provider still returns this row after the delete, so the album must leave out rows
        // whose file is gone. It then shows the empty view, and tapping it opens
        // Photosecltion_gallery.
        assertTrue(mine.delete());
        album = Robolectric.buildActivity(Vio_albumactivty.class).setup().get();
        View empty = album.findViewById(R.id.lineurslis);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.gallerviehros).getVisibility());
        empty.performClick();
        opened(album, Photosecltion_gallery.class);
    }

    @Test
    public void myWorksFromDeleteListsFilesAndOpensShareAfterAd() throws Exception {
        // shown.mp4 is deleted by the button and kept.mp4 stays. notes.txt must not be listed, so
        // the works list must hold exactly one entry.
        File shown = video("shown.mp4");
        File kept = new File(shown.getParent(), "kept.mp4");
        Files.copy(shown.toPath(), kept.toPath());
        new File(shown.getParent(), "notes.txt").createNewFile();
        Shre_dleview screen = share(shown.getPath());
        screen.findViewById(R.id.deletworksviews).performClick();
        assertFalse(shown.exists());
        My_Works works = Robolectric.buildActivity(My_Works.class, opened(screen, My_Works.class)).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = works.findViewById(R.id.worklistviews);
        assertEquals(1, list.getCount());
        // Tapping the row starts nothing at once; Shre_dleview with kept.mp4 opens only after the
        // looper has run the posted work.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertNull(shadowOf(works).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertEquals(kept.getPath(), opened(works, Shre_dleview.class).getStringExtra("path"));
    }
}
