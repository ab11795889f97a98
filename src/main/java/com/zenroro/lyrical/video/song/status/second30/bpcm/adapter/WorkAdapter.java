/*
 * Lists finished videos from a list supplied by the caller. Each row shows the video's duration, a
 * thumbnail loaded from its path, its name and the date it was taken. Tapping a row's checkbox
 * records that row as selectedPosition and opens Shre_dleview with the video's path. The list
 * reference is kept as given, so changes the caller makes appear after a data-set refresh.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zenroro.lyrical.video.song.status.second30.videomaker.AdManager.VideoData;
import com.zenroro.lyrical.video.song.status.second30.videomaker.R;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Shre_dleview;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

import java.text.DateFormat;
import java.util.ArrayList;

public class WorkAdapter extends RecyclerView.Adapter {

    /**
     * Set by WorkClickListener just before openShareScreen reads it, so it holds a usable value
     * only after a tap.
     */
    protected int selectedPosition;
    private Context context;
    private ArrayList works;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((VideoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createWorkHolder(parent, viewType);
    }

    public WorkAdapter(Context context, ArrayList works) {
        this.works = works;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return works.size();
    }


    public void onBindViewHolder(VideoViewHolder holder, int position) {
        holder.duration.setText(FileUtils.formatDuration(((VideoData) works.get(position)).duration));
        Glide.with(context).load(((VideoData) works.get(position)).videoPath).into(holder.thumbnail);
        holder.title.setText(((VideoData) works.get(position)).videoName);
        // dateTaken is boxed to a Long because DateFormat.format takes an Object. It is read as
        // epoch milliseconds and shown in the default locale's date style.
        holder.date.setText(DateFormat.getDateInstance().format(Long.valueOf(((VideoData) works.get(position)).dateTaken)));
        holder.checkBox.setOnClickListener(new WorkClickListener(this, position));
    }

    public VideoViewHolder createWorkHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mywork_veiwwvideos, parent, false);
        return new VideoViewHolder(this, view);
    }

    final void openShareScreen() {
        // The static AppConfig.previewMode is set to 1 before launch. FLAG_ACTIVITY_NEW_TASK lets
        // startActivity work when the context is not an activity. CLEAR_TOP removes any activities
        // above an existing instance of the target screen.
        AppConfig.previewMode = 1;
        Intent intent = new Intent(context, Shre_dleview.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("path", ((VideoData) works.get(selectedPosition)).videoPath);
        context.startActivity(intent);
    }
}
