/*
 * Lists video paths as rows with thumbnails, reusing row views through VideoRowHolder tags and
 * sizing them from the screen metrics. Each bind starts a ThumbnailLoadTask, which calls
 * extractFrame off the UI thread to grab an early frame and then shows it in that row's thumbnail
 * view.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.zenroro.lyrical.video.song.status.second30.videomaker.R;

import java.util.ArrayList;

public class VideoListAdapter extends BaseAdapter {
    Context context;
    /**
     * The empty list is replaced by the constructor argument. Its elements are cast to String and
     * parsed as URIs in extractFrame.
     */
    ArrayList videos = new ArrayList();
    int screenHeight;
    int screenWidth;

    public long getItemId(int i) {
        return 0;
    }

    /**
     * One view type per position means a recycled row only comes back to its own position. An
     * empty list uses the base count instead.
     */
    public int getViewTypeCount() {
        return getCount() > 0 ? getCount() : super.getViewTypeCount();
    }

    public int getItemViewType(int i) {
        return i;
    }

    public VideoListAdapter(Context context, ArrayList videos) {
        this.context = context;
        this.videos = videos;

        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getCount() {
        return this.videos.size();
    }

    public Object getItem(int i) {
        return this.videos.get(i);
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        VideoRowHolder videoRowHolder;
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.vidoemakers, viewGroup, false);
            videoRowHolder = new VideoRowHolder(this, view);
            view.setTag(videoRowHolder);
        } else {
            videoRowHolder = (VideoRowHolder) view.getTag();
        }
        videoRowHolder.infoBar.setPadding(0, screenHeight * 40 / 1920, 0, 0);
        // The thumbnail box keeps the 953:431 proportion of the 1080-wide reference. On a
        // 720-pixel-wide screen it is 635 by 287 pixels.
        videoRowHolder.container.setLayoutParams(new LinearLayout.LayoutParams(screenWidth * 953 / 1080, screenWidth * 431 / 1080));

        videoRowHolder.playIcon.getLayoutParams().width = screenWidth * 116 / 1080;
        videoRowHolder.playIcon.getLayoutParams().height = screenWidth * 116 / 1080;

        // A new task starts on every bind, including rebinds of a row that already shows this
        // video's frame.
        new ThumbnailLoadTask(this, videoRowHolder.thumbnail, (String) this.videos.get(i)).execute(new Void[0]);
        return view;
    }

    /**
     * Called off the UI thread. Takes the sync frame at or before 1000 microseconds. Any failure
     * yields null. The retriever is released either way.
     */
    public Bitmap extractFrame(String path) {
        Bitmap bitmap;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            Uri uri = Uri.parse(path);
            mediaMetadataRetriever.setDataSource(this.context, uri);
            bitmap = mediaMetadataRetriever.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        } finally {
            try {
                // Errors from release are caught separately, so they cannot replace the bitmap or
                // null being returned.
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
