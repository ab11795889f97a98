/*
 * Renders a batch of 34 lyric video frames on a background thread and collects the bitmaps.
 * onPreExecute, on the main thread, resets the second lyric views, loads image<renderedFrames>.jpg
 * as the background and shows the matching lyric line. The loop drives Main_videomaker's shared
 * sequenceIndex, and the listener then gets the final frame count with the bitmaps.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class VideoRenderTask extends AsyncTask<Void, Void, Void>{
    Context context;
    ListResultListener listener;
    int frameCount;
    ArrayList bitmaps = new ArrayList();
    File outputDir;
    int startIndex;
    final Main_videomaker videomaker;

    public VideoRenderTask(Main_videomaker videomaker, Context context, int startIndex, ListResultListener listener)
    {
        super();
        this.videomaker = videomaker;
        this.context = context;
        this.listener = listener;
        this.startIndex = startIndex;
        this.frameCount = startIndex;
        // Creates a "makevideos" subfolder inside the app folder.
        this.outputDir = new File(FileUtils.getAppFolder(context), "makevideos");
        this.outputDir.mkdirs();
    }

    protected void finishRender(Void result)
    {
        super.onPostExecute(result);
        this.listener.onResult(this.frameCount, this.bitmaps);
    }

    protected void onPreExecute()
    {
        super.onPreExecute();
        this.bitmaps.clear();
        videomaker.lyricSecondPart.clearAnimation();
        videomaker.lyricSecondSuffix.clearAnimation();
        videomaker.lyricSecondSuffix.setText("");
        videomaker.lyricSecondSuffix.setVisibility(View.GONE);
        Main_videomaker.backgroundImage.setImageURI(Uri.parse(Main_videomaker.galleryDir.getAbsolutePath() + "/image" + videomaker.renderedFrames + ".jpg"));
        Main_videomaker.showLyricLine(videomaker, (String)Main_videomaker.lyricLines.get(videomaker.renderedFrames));
    }

    /**
     * sequenceIndex runs from startIndex to startIndex + 34 even after cancellation, but frames
     * are only rendered and counted while the task is not cancelled. For example, with startIndex
     * 34 and no cancellation, frameCount ends at 68 and 34 bitmaps are collected.
     */
    protected Void renderFrames(Void[] params)
    {
        videomaker.sequenceIndex = startIndex;
        while (videomaker.sequenceIndex < startIndex + 34)
        {
            if (!isCancelled())
            {
                this.frameCount += 1;
                Bitmap bitmap = Main_videomaker.renderFrame(videomaker, Main_videomaker.textLayoutBottom);
                this.bitmaps.add(bitmap);
            }
            videomaker.sequenceIndex += 1;
        }
        return null;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return renderFrames(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        finishRender(result);
    }

}
