/*
 * Backs a list of song names with one shared MediaPlayer, so only one song plays at a time.
 * getView reuses rows through SongViewHolder tags, sizes them from the screen metrics, formats the
 * title and picks the play or pause icon. The icon depends on selectedPosition and the player's
 * state. Each play button gets a SongClickListener, which updates selectedPosition and calls
 * playSong to swap in a player for a raw resource.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.ui.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenroro.lyrical.video.song.status.second30.videomaker.R;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

import java.util.ArrayList;

public class SongListAdapter extends BaseAdapter {
    Context context;
    MediaPlayer mediaPlayer;
    /**
     * -1 means no song has been chosen. SongClickListener sets it, and nothing in this class
     * resets it.
     */
    int selectedPosition = -1;
    /**
     * getView casts every element to String, so the list must hold only strings.
     */
    ArrayList songs;
    int screenHeight;
    int screenWidth;

    public long getItemId(int i) {
        return 0;
    }

    /**
     * Giving each position its own view type means a recycled view only comes back to the position
     * it was built for. An empty list falls back to the base count, because the count must be at
     * least 1.
     */
    public int getViewTypeCount() {
        return getCount() > 0 ? getCount() : super.getViewTypeCount();
    }

    public int getItemViewType(int i) {
        return i;
    }

    public SongListAdapter(Context context, ArrayList songs) {
        this.context = context;

        this.songs = songs;
        // The player starts out empty. playSong replaces it with one loaded from a resource.
        this.mediaPlayer = new MediaPlayer();
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getCount() {
        return this.songs.size();
    }

    public Object getItem(int i) {
        return this.songs.get(i);
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        SongViewHolder songViewHolder;
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.sonf_items, viewGroup, false);
            songViewHolder = new SongViewHolder(this, view);
            view.setTag(songViewHolder);
        } else {
            songViewHolder = (SongViewHolder) view.getTag();
        }
        applyItemLayout(songViewHolder);
        // For example, "my_song " becomes "my song" and is shown as "My song". An empty or
        // all-space name makes substring(0, 1) throw.
        String name = ((String) this.songs.get(i)).trim().replace("_", " ");
        songViewHolder.title.setText(name.substring(0, 1).toUpperCase() + name.substring(1));

        // Even rows use one cover and odd rows the other, so the covers alternate down the list.
        if (i % 2 == 0) {
            songViewHolder.cover.setImageResource(R.drawable.song_list_icon);
        } else {
            songViewHolder.cover.setImageResource(R.drawable.song_list_icon_selects);
        }


        // Only the selected row can show pause, and only while the player is playing. Every other
        // row shows play.
        if (selectedPosition != i) {
            songViewHolder.playButton.setImageResource(R.drawable.img_play_song);
        } else if (mediaPlayer.isPlaying()) {
            songViewHolder.playButton.setImageResource(R.drawable.pause_imgviews);
        } else {
            songViewHolder.playButton.setImageResource(R.drawable.img_play_song);
        }

        // A new listener is set on each bind, so a recycled button carries this row's position
        // rather than the one it was first built for.
        songViewHolder.playButton.setOnClickListener(new SongClickListener(this, i, songViewHolder));
        return view;
    }

    private void applyItemLayout(SongViewHolder holder) {
        holder.root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Sizes scale from a 1080x1920 reference using integer division. On a 720x1280 screen the
        // padding is 1280*40/1920 = 26 pixels and the play button is 720*73/1080 = 48 pixels
        // square.
        holder.root.setPadding(screenHeight * 40 / 1920, screenHeight * 40 / 1920, screenHeight * 40 / 1920, screenHeight * 40 / 1920);

        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(screenWidth * 135 / 1080, screenWidth * 136 / 1080);
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        holder.iconContainer.setLayoutParams(iconParams);

        holder.playButton.getLayoutParams().width = screenWidth * 73 / 1080;
        holder.playButton.getLayoutParams().height =screenWidth * 73 / 1080;
    }

    /**
     * songResId is a raw resource id. The previous player is released before create replaces the
     * field. Any failure, including create returning null, is only logged.
     */
    public void playSong(ImageView imageView, int songResId) {
        try {
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(context, songResId);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, imageView));
        } catch (Exception e) {
            FileUtils.log(e.toString());
        }
    }

    /**
     * After stop, a player must be prepared again before start works. playSong creates a new
     * player, so starting a song through it still works.
     */
    public void stopPlayback() {
        this.mediaPlayer.stop();
    }
}
