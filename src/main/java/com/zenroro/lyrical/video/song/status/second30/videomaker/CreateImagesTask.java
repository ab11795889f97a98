/*
 * Background task that turns each selected photo path into a framed JPEG for the video. It shows
 * the progress layout first. On a worker thread it then loads each image, scales, fills and merges
 * it to the configured output size, writes it as imageN.jpg in the output directory and appends
 * the new path to the shared selected path list. When the loop ends, the listener's onDone runs on
 * the UI thread.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;
import com.zenroro.lyrical.video.song.status.second30.bpcm.effects.BitmapEffects;
import com.zenroro.lyrical.video.song.status.second30.bpcm.loader.BitmapLoader;

import java.io.File;
import java.io.FileOutputStream;

public class CreateImagesTask extends AsyncTask<Void, Void, Void> {
    /**
     * Running number for output file names. It starts at 0 and rises only after a file is written,
     * so names run without gaps from image0.jpg.
     */
    int index = 0;
    Context context;
    File outputDir;
    TaskDoneListener listener;
    RelativeLayout progressLayout;

    public CreateImagesTask(Context context, RelativeLayout progressLayout, File dir, TaskDoneListener listener) {
        this.context = context;
        this.outputDir = dir;
        this.progressLayout = progressLayout;
        this.listener = listener;
    }

    protected void onPreExecute() {
        super.onPreExecute();

        this.progressLayout.setVisibility(View.VISIBLE);
    }

    protected Void doInBackground(Void... voids) {

        // Only the paths present at start are processed; generated paths are appended after them.
        int size = Pic_moveble.selectedPaths.size();
        for (int i = 0; i < size; i++) {

            try {
                FileUtils.logWithTag("PPP", (String) Pic_moveble.selectedPaths.get(i));

                //resizes the image to fit into frame

                Bitmap bitmap = FileUtils.scaleBitmap(new BitmapLoader(context).loadBitmap(new File((String) Pic_moveble.selectedPaths.get(i))), AppConfig.outputWidth, AppConfig.outputHeight);

                // Builds a filled frame of the output size from the scaled bitmap; mergeFrame then
                // combines the scaled bitmap and this frame into the final image.
                Bitmap filledBitmap = BitmapEffects.processFrame(bitmap, AppConfig.outputWidth, AppConfig.outputHeight);

                Bitmap newBitmap = BitmapEffects.mergeFrame(context, bitmap, filledBitmap, AppConfig.outputWidth, AppConfig.outputHeight);

                // Both input bitmaps are recycled once merged and must not be used after this
                // point; only newBitmap is written out.
                bitmap.recycle();
                filledBitmap.recycle();

                System.gc();

                // Example: with index 2 the target is outputDir/image2.jpg, and any file already
                // at that name is deleted before writing.
                File img = new File(this.outputDir + "/image" + this.index + ".jpg");

                if (img.exists()) {
                    img.delete();
                }

                FileOutputStream fos = new FileOutputStream(img);

                newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);

                fos.close();

                // The loop bound was fixed before the loop, so these appended entries are not
                // processed again. Example: three source paths leave six entries, and the last
                // three point to image0.jpg through image2.jpg.
                Pic_moveble.selectedPaths.add(img.getAbsolutePath());

                this.index = this.index + 1;

            } catch (Exception e) {
                // Any failure ends the whole loop, so later paths get no file. onPostExecute still
                // runs and calls the listener.
                break;
            }
        }

        return null;
    }

    protected void onPostExecute(Void dontCare) {
        super.onPostExecute(dontCare);
        this.listener.onDone();
    }
}
