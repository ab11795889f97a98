/*
 * Shows the application's selected images in a grid, with a remove button on each one. Unless
 * showAll is set, twenty invisible placeholder cells follow the real ones, so the grid keeps its
 * space while few images are chosen. In the owning activity's edit mode, the remove buttons are
 * hidden once three or fewer images remain. Removal goes through PhotoClickListener, which edits
 * the shared selection and redraws the grid.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenroro.lyrical.video.song.status.second30.videomaker.AdManager.MediaItem;
import com.zenroro.lyrical.video.song.status.second30.videomaker.MyApplication;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Photosecltion_gallery;
import com.zenroro.lyrical.video.song.status.second30.videomaker.R;

import java.util.ArrayList;

public class PhotoGridAdapter extends RecyclerView.Adapter {
    MyApplication app;
    /**
     * When true, only the selected items are counted and no placeholders are added.
     */
    public boolean showAll;
    /**
     * View type 1 marks an empty placeholder cell and type 0 a real photo.
     */
    final int placeholderViewType;
    final int photoViewType;
    SelectionListener selectionListener;
    Photosecltion_gallery activity;
    private LayoutInflater inflater;
    private RequestManager imageLoader;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((PhotoHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhotoHolder(parent, viewType);
    }

    public PhotoGridAdapter(Photosecltion_gallery context) {
        placeholderViewType = 1;
        photoViewType = 0;
        showAll = false;
        activity = context;
        app = MyApplication.getInstance();
        inflater = LayoutInflater.from(context);
        imageLoader = Glide.with(context);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }


    @Override
    public int getItemCount() {
        ArrayList selectedItems = app.getSelectedItems();
        int size = selectedItems.size();
        // With 5 selected items, the grid holds 25 cells when showAll is false and 5 when it is
        // true.
        return showAll ? size : size + 20;
    }


    @Override
    public int getItemViewType(int position) {
        // Positions past the selected images are empty placeholder cells
        return !showAll && position >= app.getSelectedItems().size() ? placeholderViewType : photoViewType;
    }

    final boolean isMinimumReached() {
        // True for 3 or fewer items, but only in edit mode; outside edit mode this check never
        // limits removal.
        return app.getSelectedItems().size() <= 3 && activity.isEditMode;
    }


    public MediaItem getItemAt(int position) {
        ArrayList selectedItems = app.getSelectedItems();
        // A position at or past the end of the selection gets a new empty MediaItem, so the call
        // does not fail with an out-of-range error.
        return selectedItems.size() <= position ? new MediaItem() : (MediaItem) selectedItems.get(position);
    }


    public void onBindViewHolder(PhotoHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == placeholderViewType) {
            // An INVISIBLE placeholder still takes up its cell in the layout, unlike a GONE view.
            holder.itemView.setVisibility(View.INVISIBLE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            MediaItem model = getItemAt(position);
            imageLoader.load(model.imagePath).into(holder.thumbnail);
            // Hiding the button stops edit mode from going below three images. With 4 items the
            // button shows; after one removal the rebind finds 3 items and hides it.
            if (isMinimumReached()) {
                holder.removeButton.setVisibility(View.GONE);
            } else {
                holder.removeButton.setVisibility(View.VISIBLE);
            }
            holder.removeButton.setOnClickListener(new PhotoClickListener(this, model, position));
        }
    }

    public PhotoHolder createPhotoHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.photo_gridviews, parent, false);
        PhotoHolder holder = new PhotoHolder(this, view);
        int type = getItemViewType(viewType);
        if (type == placeholderViewType) {
            view.setVisibility(View.INVISIBLE);
            return holder;
        } else {
            view.setVisibility(View.VISIBLE);
            return holder;
        }
    }
}
