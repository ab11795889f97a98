/*
 * Static helpers for toasts, logging, sharing, app folders under external storage, bitmap scaling,
 * duration text and recursive deletion. The helpers keep no shared state between calls, so each
 * can be called alone and in any order.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.zenroro.lyrical.video.song.status.second30.videomaker.R;

import java.io.File;

public class FileUtils {
    public static long lastCheckTime = 0L;



    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void log(String msg) {
        Log.d("FileUtils", msg);
    }

    public static void logWithTag(String key, String value) {
        Log.d(key, value);
    }

    /**
     * Builds a send intent with a wildcard type and the URI as its stream extra, then wraps it in
     * a chooser titled "Share File" so the user picks the target app.
     */
    public static void shareFile(Context mContext, Uri data) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("*/*");
        share.putExtra(Intent.EXTRA_STREAM, data);
        mContext.startActivity(Intent.createChooser(share, "Share File"));
    }


    /**
     * The folder is named after the app_name string resource, directly under external storage.
     * mkdirs also creates missing parents, and the absolute path is returned whether or not
     * creation succeeded.
     */
    public static String getAppFolder(Context context) {
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/" + context.getResources().getString(R.string.app_name));
        folder.mkdirs();

        try {
            folder.mkdir();
            return folder.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return folder.getAbsolutePath();
    }

    /**
     * Same as getAppFolder, but the folder name has "1" appended to app_name.
     */
    public static String getOutputPath(Context context) {
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/" + context.getResources().getString(R.string.app_name) + "1");
        folder.mkdirs();

        try {
            folder.mkdir();
            return folder.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return folder.getAbsolutePath();
    }

    /**
     * Fits the bitmap inside maxWidth by maxHeight and keeps its aspect ratio. If either bound is
     * zero or less, the original bitmap is returned. For example, with 100 by 100 bounds, a
     * 200x100 bitmap has ratio 2, and 1 > 2 is false, so the height becomes 100 / 2 = 50 and the
     * result is 100x50. A 100x200 bitmap has ratio 0.5, so the width becomes 50 and the result is
     * 50x100.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        if ((maxHeight <= 0) || (maxWidth <= 0)) {
            return bitmap;
        }
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        if ((float) maxWidth / maxHeight > width / height) {
            maxWidth = (int) (maxHeight * (width / height));
            return Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true);
        }
        maxHeight = (int) (maxWidth / (width / height));
        return Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true);
    }

    /**
     * Integer form of the fit. Landscape and square bitmaps start from the width bound, portrait
     * bitmaps from the height bound, and the other side is shrunk if it overflows. For example,
     * 200x100 into 100x40: scaled = 100*100/200 = 50 > 40, so the width becomes 40*100/50 = 80,
     * giving 80x40. Integer division truncates.
     */
    public static Bitmap scaleBitmap(Context context, Bitmap bitmap, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width >= height) {
            int scaled = height * maxWidth / width;
            if (scaled > maxHeight) {
                maxWidth = maxHeight * maxWidth / scaled;
            } else {
                maxHeight = scaled;
            }
        } else {
            int scaled = width * maxHeight / height;
            if (scaled > maxWidth) {
                maxHeight = maxHeight * maxWidth / scaled;
            } else {
                maxWidth = scaled;
            }
        }
        return Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true);
    }


    @SuppressLint({"DefaultLocale"})
    public static String formatDuration(long millis) {
        if (millis < 1000L) {
            return String.format("%02d:%02d", 0, 0);
        }
        long totalSeconds = millis / 1000L;
        long hours = totalSeconds / 3600L;
        long remainder = totalSeconds - hours * 3600L;
        long remainderMinutes = remainder / 60L;
        long seconds = remainder - remainderMinutes * 60L;
        if (hours == 0L) {
            return String.format("%02d:%02d", remainderMinutes, seconds);
        }
        return String.format("%02d:%02d:%02d", hours, remainderMinutes, seconds);
    }

    /**
     * Depth first, so each subdirectory is emptied before it is deleted, because a directory
     * delete only succeeds when the directory is empty. Failed child deletes are logged only, and
     * any exception ends the walk silently.
     */
    public static void deleteDirectory(File fileOrDirectory) {
        try {
            if (fileOrDirectory.isDirectory())
                for (String child : fileOrDirectory.list()) {
                    File childFile = new File(fileOrDirectory, child);
                    if (childFile.isDirectory()) {
                        Log.d("DeleteRecursive", "Recursive Call" + childFile.getPath());
                        deleteDirectory(childFile);
                    } else {
                        Log.d("DeleteRecursive", "Delete File" + childFile.getPath());
                        if (!childFile.delete()) {
                            Log.d("DeleteRecursive", "DELETE FAIL");
                        }
                    }
                }

            fileOrDirectory.delete();
        } catch (Exception ex) {
        }
    }


}
