/*
 * Tests the gallery screen against a fake MediaStore. Photos serves the static rows, one path and
 * folder name each. Before each test, the rows are rebuilt from six files in two folders, one of
 * which is not a JPEG. item scrolls a list to a position and polls until that holder exists and,
 * if asked, until its thumbnail has loaded; tap then clicks it. selected and photo read back the
 * app's selection and the items of each album. The tests cover picking across albums, removing,
 * per-photo counts, a broken photo, the image limit and leaving in each direction.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenroro.lyrical.video.song.status.second30.videomaker.AdManager.MediaItem;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Picking photos on the gallery screen from device photos served as MediaStore rows. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPickTest {
    /**
     * Shared with AppFlowTest, which fills it with its own photos.
     */
    static final List<String[]> rows = new ArrayList<>();

    /** MediaStore images: DATA path and BUCKET_DISPLAY_NAME folder. */
    public static class Photos extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Each row has two values, so the query's projection must name exactly two columns, path
         * then folder. The URI, selection and sort order are ignored.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            for (String[] r : rows) c.addRow(r);
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void photos() throws Exception {
        // The limit that the second test fills exactly.
        AppConfig.maxImages = 8;
        rows.clear();
        for (String name : new String[]{"Beach/b0", "Beach/b1", "Beach/b2", "Zoo/z0", "Zoo/z1", "Zoo/bad"}) {
            File f = new File(Environment.getExternalStorageDirectory(), name + ".jpg");
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                // This file holds text rather than image data, so decoding it fails.
                if (name.endsWith("bad")) out.write("not a jpeg".getBytes());
                else Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The folder name comes from the parent directory, so the rows form the albums Beach
            // and Zoo.
            rows.add(new String[]{f.getPath(), f.getParentFile().getName()});
        }
        // Registered under the "media" authority, so MediaStore content URIs resolve to Photos.
        Robolectric.setupContentProvider(Photos.class, "media");
    }

    /** The laid-out item view at pos, after its thumbnail loaded when loaded is set. */
    static View item(Activity a, int list, int pos, boolean loaded) throws Exception {
        RecyclerView rv = (RecyclerView) a.findViewById(list);
        // Scrolls first so the holder for pos gets created and bound.
        rv.scrollToPosition(pos);
        // Up to 250 rounds of 20 ms fake idling plus 20 ms of real sleep, so thumbnails loaded off
        // the main thread can arrive.
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
            // With loaded set, the item counts as ready only once its image view has a drawable.
            if (h != null && (!loaded || ((ImageView) h.itemView.findViewById(R.id.imfldeorview)).getDrawable() != null)) return h.itemView;
            Thread.sleep(20);
        }
        throw new AssertionError("item " + pos + " not shown");
    }

    static void tap(Activity a, int list, int pos) throws Exception {
        item(a, list, pos, true).performClick();
    }

    static List<String> selected() {
        List<String> paths = new ArrayList<>();
        // The greedy regex drops everything up to the last slash, leaving only the file name.
        for (Object o : MyApplication.getInstance().getSelectedItems()) paths.add(((MediaItem) o).imagePath.replaceAll(".*/", ""));
        return paths;
    }

    static MediaItem photo(String album, int i) {
        return (MediaItem) MyApplication.getInstance().getAlbumImages(album).get(i);
    }

    @Test
    public void picksFromTwoAlbumsRemovesOneAndGoesOn() throws Exception {
        Activity formats = Robolectric.buildActivity(Select_Formaets.class).setup().get();
        formats.findViewById(R.id.ful_imgviews).performClick();
        // Builds the gallery from the intent the formats screen started.
        Photosecltion_gallery g = Robolectric.buildActivity(Photosecltion_gallery.class, shadowOf(formats).getNextStartedActivity()).setup().get();
        assertEquals("0", g.countText.getText().toString());
        // In Beach, the taps pick b0, b2 and b0 again. Zoo is then opened from the album list, and
        // its photo 1, z1, is picked.
        tap(g, R.id.rvfloderphotos, 0);
        tap(g, R.id.rvfloderphotos, 2);
        tap(g, R.id.rvfloderphotos, 0);
        tap(g, R.id.rvbacksidelist, 1);
        tap(g, R.id.rvfloderphotos, 1);
        // Duplicates count, so four picks show 4.
        assertEquals("4", g.countText.getText().toString());
        assertEquals(Arrays.asList("b0.jpg", "b2.jpg", "b0.jpg", "z1.jpg"), selected());
        // b0 was picked twice, so its count is 2.
        assertEquals(2, photo("Beach", 0).imageCount);
        // The z1 cell shows that it was picked once.
        assertEquals("1", ((TextView) item(g, R.id.rvfloderphotos, 1, true).findViewById(R.id.txtviones)).getText().toString());

        // Removes entry 1 of the selected list, b2, which also resets its count in the Beach album
        // to 0.
        item(g, R.id.rvselctedphotos, 1, false).findViewById(R.id.remimgviews).performClick();
        assertEquals("3", g.countText.getText().toString());
        assertEquals(Arrays.asList("b0.jpg", "b0.jpg", "z1.jpg"), selected());
        assertEquals(0, photo("Beach", 2).imageCount);

        g.findViewById(R.id.txtdoneselct).performClick();
        Intent next = shadowOf(g).getNextStartedActivity();
        assertEquals(Pic_moveble.class.getName(), next.getComponent().getClassName());
        Pic_moveble.selectedPaths.clear();
        // Creating the arranging screen fills selectedPaths from the selection, in order, so z1 is
        // last.
        Robolectric.buildActivity(Pic_moveble.class, next).create();
        assertEquals(3, Pic_moveble.selectedPaths.size());
        assertTrue(((String) Pic_moveble.selectedPaths.get(2)).endsWith("Zoo/z1.jpg"));
    }

    @Test
    public void brokenPhotoAndLimitAddNothingAndBackGoesToFormats() throws Exception {
        // Built directly, without an intent from the formats screen.
        Photosecltion_gallery g = Robolectric.buildActivity(Photosecltion_gallery.class).setup().get();
        // Opens the Zoo album, whose photos are z0, z1 and bad in that order.
        tap(g, R.id.rvbacksidelist, 1);
        item(g, R.id.rvfloderphotos, 1, true);
        // Zoo/bad never gets a thumbnail, so it is clicked without waiting; the click shows the
        // broken-photo toast and adds nothing.
        item(g, R.id.rvfloderphotos, 2, false).performClick();
        assertEquals("Image currpted or not support.", ShadowToast.getTextOfLatestToast());
        assertEquals("0", g.countText.getText().toString());

        // Eight taps on z0 reach the limit; the ninth, on z1, is refused with the limit toast, so
        // z1 keeps a count of 0.
        for (int i = 0; i < 9; i++) tap(g, R.id.rvfloderphotos, i < 8 ? 0 : 1);
        assertEquals("Select total 8 images to make a video", ShadowToast.getTextOfLatestToast());
        assertEquals("8", g.countText.getText().toString());
        assertEquals(0, photo("Zoo", 1).imageCount);

        // Back goes to the formats screen and finishes the gallery.
        g.findViewById(R.id.imgviewbacks).performClick();
        Intent back = shadowOf(g).getNextStartedActivity();
        assertEquals(Select_Formaets.class.getName(), back.getComponent().getClassName());
        assertTrue(g.isFinishing());
    }
}
