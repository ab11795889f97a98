/*
 * Lists the application's albums in a RecyclerView, one row per album name, sorted without regard
 * to case. Each row uses the album's first image for its thumbnail and its title. Album data comes
 * from the shared MyApplication instance, and the chosen album is kept there as the current path,
 * which the row checkbox reflects. A tap goes through BacksideClickListener, which updates that
 * path, tells the registered SelectionListener and redraws the rows.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenroro.lyrical.video.song.status.second30.videomaker.AdManager.MediaItem;
import com.zenroro.lyrical.video.song.status.second30.videomaker.MyApplication;
import com.zenroro.lyrical.video.song.status.second30.videomaker.R;

import java.util.ArrayList;
import java.util.Collections;

public class BacksideAdapter extends RecyclerView.Adapter {
    MyApplication app;
    SelectionListener itemClickListener;
    private LayoutInflater inflater;
    /**
     * Copy of the album map's keys, taken once in the constructor, so albums added to the map
     * later do not appear here.
     */
    private ArrayList albumNames;
    RequestManager imageLoader;

    /**
     * The cast requires holders created by onCreateViewHolder below.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BacksideHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBacksideHolder(parent, viewType);
    }

    public BacksideAdapter(Context context) {
        app = MyApplication.getInstance();
        albumNames = new ArrayList(app.getAlbumMap().keySet());
        imageLoader = Glide.with(context);
        // Sorting before reading index 0 makes the first name in case-insensitive order the
        // current album, e.g. "beach" before "Camera". The album map needs at least one entry,
        // because an empty map has no index 0 to read.
        Collections.sort(albumNames, new CaseInsensitiveComparator(this));

        app.setCurrentPath((String) albumNames.get(0));
        inflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(SelectionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return albumNames.size();
    }


    public String getNameAt(int position) {
        return (String) albumNames.get(position);
    }


    public void onBindViewHolder(BacksideHolder holder, int position) {
        String name = getNameAt(position);
        // Only the first image of the album is used for the row, so every listed album needs at
        // least one image.
        MediaItem model = (MediaItem) app.getAlbumImages(name).get(0);
        holder.titleView.setSelected(true);
        holder.titleView.setText(model.folderName);

        imageLoader.load(model.imagePath).into(holder.imageView);
        // Only the row whose name equals the current path is checked, so the full redraw after a
        // click moves the tick to the tapped album.
        holder.checkBox.setChecked(name.equals(app.getCurrentPath()));
        // A new listener on each bind captures this row's album name and first image.
        holder.container.setOnClickListener(new BacksideClickListener(this, name, model));
    }

    public BacksideHolder createBacksideHolder(ViewGroup parent, int viewType) {
        return new BacksideHolder(this, inflater.inflate(R.layout.galry_picbackside, parent, false));
    }
}
