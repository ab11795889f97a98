/*
 * Background task that writes a list of bitmaps as JPEG files into an output directory. It scales
 * and frames each bitmap to the configured output size and saves it as imageN.jpg. N starts at the
 * given size minus 34 and rises by one per bitmap. Write errors are logged and skipped, and after
 * the loop the callback's onDone runs on the UI thread.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;
import com.zenroro.lyrical.video.song.status.second30.bpcm.effects.BitmapEffects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SaveImagesTask extends AsyncTask<Void, Void, Void> {
    SaveDoneListener callback;
    Context context;
    File outputDir;
    /**
     * Index into the bitmap list of the next bitmap to read; it moves forward together with the
     * file number.
     */
    int savedCount = 0;
    int startIndex;
    ArrayList<Bitmap> bitmaps;
    Bitmap bitmap;

    public SaveImagesTask(Context context, File file, ArrayList<Bitmap> bitmaps, int size, SaveDoneListener callback) {
        this.context = context;
        this.outputDir = file;
        this.callback = callback;
        // Example: a size of 40 gives a start index of 6, so three bitmaps become image6.jpg,
        // image7.jpg and image8.jpg.
        this.startIndex = size - 34;
        this.bitmaps = bitmaps;
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void doInBackground(Void... voids) {
        // One iteration per bitmap. After cancellation the remaining iterations skip their body,
        // so savedCount stops advancing and no more files are written.
        for (int index = this.startIndex; index < this.startIndex + bitmaps.size(); index++) {
            if (!isCancelled()) {

               

                bitmap = FileUtils.scaleBitmap(bitmaps.get(savedCount), AppConfig.outputWidth, AppConfig.outputHeight);

                bitmap = BitmapEffects.processFrame(bitmap, AppConfig.outputWidth, AppConfig.outputHeight);


                File file = new File(this.outputDir + "/image" + index + ".jpg");
                try {
                    if (file.exists()) {
                        file.delete();
                    }

                    OutputStream fileOutputStream = new FileOutputStream(file);
                    // Saved at JPEG quality 50, lower than the 80 used by CreateImagesTask.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
                    fileOutputStream.close();

                } catch (Exception e) {
                    // A failed write is only logged; savedCount still advances below, so the next
                    // iteration reads the next bitmap.
                    FileUtils.logWithTag("PPP", e.toString());
                }

                savedCount = savedCount + 1;
            }
        }
        return null;
    }


    @Override
    protected void onPostExecute(Void dontCare) {
        super.onPostExecute(dontCare);
        this.callback.onDone();
    }
}
