/*
 * Tests the arranging screen end to end. Three photos of different shapes are written and added to
 * the app's selection. The screen's grid is dragged to reorder them, and saving must write one
 * frame per photo at the configured output size and go on to the song list. On a fresh screen,
 * back must clear the work and return to the gallery. The touch helper sends centred events to a
 * grid cell; assertColor allows some tolerance because the frames are JPEG.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zenroro.lyrical.video.song.status.second30.videomaker.AdManager.MediaItem;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Swpping.Gridviews.DynamicGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ArrangePhotosTest {

    /** A photo with a blue top quarter over the given colour, as the gallery picks it. */
    private String photo(String name, int w, int h, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        // The blue band covers rows 0 to h/4, for example 0 to 300 in the 1200-high photo, so a
        // frame's top can be told apart from its body.
        new Canvas(b).drawRect(0, 0, w, h / 4, blue);
        File f = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        MediaItem item = new MediaItem();
        item.imagePath = f.getPath();
        // Added to the app's selection, which is where the arranging screen gets its photos.
        MyApplication.getInstance().addSelected(item);
        return f.getPath();
    }

    private void touch(DynamicGridView grid, int action, int cell) {
        View v = grid.getChildAt(cell);
        long now = SystemClock.uptimeMillis();
        // Aims at the cell's centre so pointToPosition lands on that cell.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action, v.getLeft() + v.getWidth() / 2f, v.getTop() + v.getHeight() / 2f, 0));
        // Drains the main looper so posted callbacks and layout run before the next step.
        ShadowLooper.idleMainLooper();
    }

    private static void assertColor(Bitmap b, int x, int y, int color) {
        int c = b.getPixel(x, y);
        // Each channel may drift by less than 40, which covers JPEG error.
        assertTrue(Integer.toHexString(c), Math.abs(Color.red(c) - Color.red(color)) < 40
                && Math.abs(Color.green(c) - Color.green(color)) < 40 && Math.abs(Color.blue(c) - Color.blue(color)) < 40);
    }

    @Test
    public void dragOrdersPhotosAndSaveWritesFramesAtChosenSize() throws Exception {
        // The output size that every saved frame must match.
        AppConfig.outputWidth = 1920;
        AppConfig.outputHeight = 1080;
        // Both lists are static and shared with other tests, so they are emptied first.
        Pic_moveble.selectedPaths.clear();
        MyApplication.getInstance().getSelectedItems().clear();
        String tall = photo("tall.jpg", 600, 1200, Color.RED);
        String wide = photo("wide.jpg", 1200, 600, Color.GREEN);
        String square = photo("square.jpg", 800, 800, Color.YELLOW);

        Pic_moveble activity = Robolectric.buildActivity(Pic_moveble.class).setup().get();
        DynamicGridView grid = activity.findViewById(R.id.gridswapmiddia);
        ShadowLooper.idleMainLooper();
        // One child per photo, all of them visible.
        assertEquals(3, grid.getChildCount());

        // long press the first photo, drag it over the second to the third, drop
        touch(grid, MotionEvent.ACTION_DOWN, 0);
        // Letting fake time pass with the finger down lets the long press fire and start edit
        // mode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(grid.isEditMode());
        // Held at 0: moving over 1 gives [wide, tall, square], then over 2 gives [wide, square,
        // tall].
        touch(grid, MotionEvent.ACTION_MOVE, 1);
        touch(grid, MotionEvent.ACTION_MOVE, 2);
        // Lifting the finger reaches the screen's drop listener, which must end edit mode.
        touch(grid, MotionEvent.ACTION_UP, 2);
        assertFalse(grid.isEditMode());
        assertEquals(Arrays.asList(wide, square, tall), Pic_moveble.selectedPaths);
        for (int i = 0; i < 3; i++) {
            // The adapter keeps its own list, so this checks it stayed in step with the screen's
            // list.
            assertEquals(Pic_moveble.selectedPaths.get(i), grid.getAdapter().getItem(i));
        }

        activity.findViewById(R.id.savebtions).performClick();
        Intent next = null;
        // Polls with real sleeps for up to 20 seconds so the saving work can finish before the
        // next screen starts.
        for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }
        // If nothing started in time, next is still null and this line fails.
        assertEquals(Son_ciwe.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        File dir = new File(FileUtils.getAppFolder(activity), "galleryimagess");
        int[] colors = {Color.GREEN, Color.YELLOW, Color.RED};
        for (int i = 0; i < 3; i++) {
            File frame = new File(dir, "image" + i + ".jpg");
            // Frame paths are added after the three source paths, at indexes 3 to 5.
            assertEquals(frame.getAbsolutePath(), Pic_moveble.selectedPaths.get(3 + i));
            Bitmap b = BitmapFactory.decodeFile(frame.getPath());
            assertEquals(1920, b.getWidth());
            assertEquals(1080, b.getHeight());
            // Point (960, 700) lies below where the blue band would be, so it must show each
            // photo's body colour in the new order.
            assertColor(b, 960, 700, colors[i]);
        }
        // the tall photo whole in the middle, over its cropped, filled copy at the sides
        Bitmap b = BitmapFactory.decodeFile(new File(dir, "image2.jpg").getPath());
        // The 600 by 1200 photo fitted to 1080 high is 540 wide and centred, spanning x 690 to
        // 1230, with a 270-row blue band; (960, 60) falls inside that band.
        assertColor(b, 960, 60, Color.BLUE);
        // x 100 is outside the 540-wide middle, so only the filled copy shows there, and its crop
        // must leave the blue band out.
        assertColor(b, 100, 60, Color.RED);

        // back clears the work and returns to the gallery
        Pic_moveble again = Robolectric.buildActivity(Pic_moveble.class).setup().get();
        again.findViewById(R.id.imgviewbacks).performClick();
        // Back both empties the shared path list and deletes the frames folder.
        assertTrue(Pic_moveble.selectedPaths.isEmpty());
        assertFalse(dir.exists());
        next = shadowOf(again).getNextStartedActivity();
        assertEquals(Photosecltion_gallery.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP brings back the gallery already in the task instead of stacking
        // a new one.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
