package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zenroro.lyrical.video.song.status.second30.bpcm.adapter.FolderAdapter;
import com.zenroro.lyrical.video.song.status.second30.bpcm.adapter.PhotoGridAdapter;

// SKELETON (issue 4): the photo picker.
public class Photosecltion_gallery extends Activity {
    public boolean isEditMode;
    MyApplication app;
    TextView countText;
    FolderAdapter albumAdapter;
    PhotoGridAdapter selectedAdapter;

    public void backactivitys(View v) {
    }

    void finishSelection() {
    }

    public void savspicvieo(View v) {
    }
}
