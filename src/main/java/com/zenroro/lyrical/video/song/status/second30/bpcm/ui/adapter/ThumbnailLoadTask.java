/*
 * Loads one video frame on a background thread through VideoListAdapter.extractFrame, then shows
 * it in the target image view on the UI thread. The bitmap passes between the two steps through a
 * field; the task's result itself is always null.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.ui.adapter;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

public class ThumbnailLoadTask extends AsyncTask<Object, Object, Object> {
    Bitmap bitmap;
    final VideoListAdapter outer;
    String path;
    ImageView target;

    public ThumbnailLoadTask(VideoListAdapter videoListAdapter, ImageView imageView, String path) {
        this.outer = videoListAdapter;
        this.target = imageView;
        this.path = path;
    }

   
    @Override
    protected Object doInBackground(Object... params) {
        // The cast succeeds because getView starts the task with a Void array.
        return loadThumbnail((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        showThumbnail((Void) o);
    }

    protected Void loadThumbnail(Void... params) {
        this.bitmap = this.outer.extractFrame(this.path);
        return null;
    }

    protected void showThumbnail(Void result) {
        super.onPostExecute(result);
        // A null bitmap from a failed extraction leaves the image view empty.
        this.target.setImageBitmap(this.bitmap);
    }
}
