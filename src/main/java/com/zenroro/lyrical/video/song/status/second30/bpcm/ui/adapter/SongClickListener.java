/*
 * Handles a tap on one song row's play button, using the adapter's shared mediaPlayer and
 * selectedPosition to choose between pausing, resuming and switching songs. Tapping the playing
 * row pauses it. Tapping the selected row while it is paused resumes it. Tapping any other row
 * marks that row as selected and starts its raw resource through playSong. Every tap ends by
 * redrawing the list, so other rows drop their pause icon.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.ui.adapter;

import android.view.View;

import com.zenroro.lyrical.video.song.status.second30.videomaker.R;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

class SongClickListener implements View.OnClickListener {
    private final int position;
    final SongListAdapter outer;
    private final SongViewHolder holder;

    SongClickListener(SongListAdapter songListAdapter, int position, SongViewHolder songViewHolder) {
        this.outer = songListAdapter;
        this.position = position;
        this.holder = songViewHolder;
    }

    public void onClick(View view) {
        if (this.outer.mediaPlayer.isPlaying()) {
            FileUtils.log("Playing");
            // selectedPosition starts at -1, so no row matches until a song has been started.
            if (this.outer.selectedPosition == this.position) {
                this.holder.playButton.setImageResource(R.drawable.img_play_song);
                FileUtils.log("Pause same position");
                this.outer.mediaPlayer.pause();
            } else {
                FileUtils.log("start Diff song selected");
                this.outer.mediaPlayer.pause();
                this.outer.selectedPosition = this.position;
                this.holder.playButton.setImageResource(R.drawable.pause_imgviews);
                // AppConfig.songRawIds must line up index for index with the adapter's song list.
                this.outer.playSong(this.holder.playButton, AppConfig.songRawIds[this.position]);
            }
        } else {
            FileUtils.log("Not Playing");
            // With nothing playing and a matching position, the player still holds this song
            // paused, so start resumes it where it stopped.
            if (this.outer.selectedPosition == this.position) {
                FileUtils.log("start same position");
                this.outer.mediaPlayer.start();
                this.holder.playButton.setImageResource(R.drawable.pause_imgviews);
            } else {
                FileUtils.log("start new position");
                this.outer.mediaPlayer.pause();
                this.outer.selectedPosition = this.position;
                this.holder.playButton.setImageResource(R.drawable.pause_imgviews);
                this.outer.playSong(this.holder.playButton, AppConfig.songRawIds[this.position]);
            }
        }
        // getView reads selectedPosition and isPlaying to pick each row's icon, so this refresh
        // has to come after both are updated.
        this.outer.notifyDataSetChanged();
    }
}
