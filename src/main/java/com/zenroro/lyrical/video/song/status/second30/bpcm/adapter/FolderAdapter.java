package com.zenroro.lyrical.video.song.status.second30.bpcm.adapter;

import android.content.Context;
import android.support.v7.widget.dw;
import android.support.v7.widget.fa;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.a.a.f_2;
import com.a.a.i_2;
import com.zenroro.lyrical.video.song.status.second30.videomaker.AdManager.MediaItem;
import com.zenroro.lyrical.video.song.status.second30.videomaker.MyApplication;
import com.zenroro.lyrical.video.song.status.second30.videomaker.R;

/**
 * Shows the images of the album at the application's current path.
 */
public class FolderAdapter extends dw {
    MyApplication app;
    SelectionListener selectionListener;
    private LayoutInflater inflater;
    private i_2 imageLoader;

    @Override
    public void a(fa holder, int position) {
        onBindViewHolder((FolderHolder) holder, position);
    }

    @Override
    public fa b(ViewGroup parent, int viewType) {
        return createFolderHolder(parent, viewType);
    }

    public FolderAdapter(Context context) {
        app = MyApplication.getInstance();
        inflater = LayoutInflater.from(context);
        imageLoader = f_2.b(context);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }


    /**
     * Re-reads the current album on every call and holds no copy, so count and items follow
     * setCurrentPath.
     */
    @Override
    public int a() {
        return app.getAlbumImages(app.getCurrentPath()).size();
    }

    public MediaItem getItemAt(int position) {
        return (MediaItem) app.getAlbumImages(app.getCurrentPath()).get(position);
    }


    public void onBindViewHolder(FolderHolder holder, int position) {
        MediaItem model = getItemAt(position);

        holder.titleView.setSelected(true);
        // A zero count shows a blank title instead of "0".
        String title = model.imageCount == 0 ? "" : String.valueOf(model.imageCount);
        holder.titleView.setText(title);

        imageLoader.a(model.imagePath).a(holder.imageView);
        // The bound holder and position are captured for the click.
        holder.container.setOnClickListener(new FolderClickListener(this, holder, model, position));
    }

    public FolderHolder createFolderHolder(ViewGroup parent, int viewType) {
        return new FolderHolder(this, inflater.inflate(R.layout.floder_itemsview, parent, false));
    }
}
