/*
 * Shows the images of the album currently chosen in MyApplication as a grid. Each cell has a
 * thumbnail and a label with the item's image count. The count and each lookup are resolved
 * against the current path on every call, so after the path changes, a data-set refresh shows the
 * new album. Tapping a cell goes through FolderClickListener, which adds the image to the shared
 * selection.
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

public class FolderAdapter extends RecyclerView.Adapter {
    MyApplication app;
    SelectionListener selectionListener;
    private LayoutInflater inflater;
    private RequestManager imageLoader;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((FolderHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFolderHolder(parent, viewType);
    }

    public FolderAdapter(Context context) {
        app = MyApplication.getInstance();
        inflater = LayoutInflater.from(context);
        imageLoader = Glide.with(context);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }


    @Override
    public int getItemCount() {
        return app.getAlbumImages(app.getCurrentPath()).size();
    }

    public MediaItem getItemAt(int position) {
        return (MediaItem) app.getAlbumImages(app.getCurrentPath()).get(position);
    }


    public void onBindViewHolder(FolderHolder holder, int position) {
        MediaItem model = getItemAt(position);

        holder.titleView.setSelected(true);
        // A count of zero gives an empty label instead of "0", while a count of 5 shows "5".
        String title = model.imageCount == 0 ? "" : String.valueOf(model.imageCount);
        holder.titleView.setText(title);

        imageLoader.load(model.imagePath).into(holder.imageView);
        // The listener keeps this holder and position so that it can check the loaded drawable and
        // refresh only this cell.
        holder.container.setOnClickListener(new FolderClickListener(this, holder, model, position));
    }

    public FolderHolder createFolderHolder(ViewGroup parent, int viewType) {
        return new FolderHolder(this, inflater.inflate(R.layout.floder_itemsview, parent, false));
    }
}
