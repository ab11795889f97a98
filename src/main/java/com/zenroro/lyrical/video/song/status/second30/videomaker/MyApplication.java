/*
 * Keeps app-wide picker state in the one Application instance. It holds an album map filled from
 * MediaStore on first use, the current album path, and the ordered selection of MediaItems.
 * getInstance returns the instance stored in onCreate, so it is null before that runs. addSelected
 * and removeSelected keep each item's imageCount equal to how often the item is in the selection.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zenroro.lyrical.video.song.status.second30.bpcm.font.FontManager;
import com.zenroro.lyrical.video.song.status.second30.videomaker.AdManager.AdCallback;
import com.zenroro.lyrical.video.song.status.second30.videomaker.AdManager.MediaItem;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the device's photo albums and the photos picked for the next video.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    public static boolean flagH;
    /** The selection, in the order the photos were picked; a photo may be picked more than once. */
    public final ArrayList images = new ArrayList();
    public int limit;
    private final HashMap albumMap = new HashMap();
    private String currentPath;
    private AdCallback listener;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so the instance and the font
        // path are ready for every screen.
        instance = this;
        // the font each screen's title takes, for all inflated text
        FontManager.defaultFontPath = "fonts/fontstyle17.ttf";
    }

    public void setListener(AdCallback listener) {
        this.listener = listener;
    }

    /**
     * Logs the system's available memory, its low-memory flag, and the heap used against the
     * maximum, through FileUtils.log.
     */
    public static void logMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        Runtime runtime = Runtime.getRuntime();
        // Heap in use is totalMemory minus freeMemory.
        FileUtils.log("Memory: available " + info.availMem + ", low " + info.lowMemory + ", heap used " + (runtime.totalMemory() - runtime.freeMemory()) + " of " + runtime.maxMemory());
    }

    /**
     * Albums by folder name, read from the device's photos the first time they are asked for
     * after a reset.
     */
    public HashMap getAlbumMap() {
        // An empty map means not loaded yet. A device with no photos also leaves it empty, so the
        // query runs again on each call.
        if (albumMap.isEmpty()) {
            loadAlbums();
        }
        return albumMap;
    }

    /** Forgets the albums and their counts, so the next video starts from the device's photos. */
    public void resetAlbums() {
        // Only the map is cleared; the selection list and its items are left as they are.
        albumMap.clear();
    }

    private void loadAlbums() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Sorted by DATE_ADDED descending, so each album's list is newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // With no cursor the map stays empty and the query is retried on the next call.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            MediaItem item = new MediaItem();
            item.imagePath = cursor.getString(0);
            item.folderName = cursor.getString(1);
            // Rows are grouped by bucket name. A null name becomes a null key, which HashMap
            // allows.
            ArrayList album = (ArrayList) albumMap.get(item.folderName);
            if (album == null) {
                album = new ArrayList();
                albumMap.put(item.folderName, album);
            }
            album.add(item);
        }
        cursor.close();
    }

    public ArrayList getAlbumImages(String name) {
        ArrayList album = (ArrayList) getAlbumMap().get(name);
        // An unknown name gets a new empty list that is not stored, so adding to it changes
        // nothing.
        return album == null ? new ArrayList() : album;
    }

    public void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public ArrayList getSelectedImages() {
        return images;
    }

    /**
     * Returns the same live list as getSelectedImages.
     */
    public ArrayList getSelectedItems() {
        return images;
    }

    public void addSelected(MediaItem item) {
        // Picking the same photo twice gives two entries and imageCount 2.
        item.imageCount++;
        images.add(item);
    }

    public void removeSelected(int position) {
        // Removes by index and returns the item; a position out of range throws
        // IndexOutOfBoundsException.
        MediaItem item = (MediaItem) images.remove(position);
        item.imageCount--;
    }
}
