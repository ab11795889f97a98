/*
 * Shows the photo picker in three RecyclerViews: a horizontal list from BacksideAdapter, a
 * three-column grid from FolderAdapter and a horizontal list from PhotoGridAdapter. The state
 * lives in MyApplication, so the adapters and listeners share the selection and current path
 * through it. The count text starts at the selection's size, and the listeners set on the grid and
 * the selected list receive later changes. Done and save both call finishSelection.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenroro.lyrical.video.song.status.second30.bpcm.adapter.BacksideAdapter;
import com.zenroro.lyrical.video.song.status.second30.bpcm.adapter.FolderAdapter;
import com.zenroro.lyrical.video.song.status.second30.bpcm.adapter.PhotoGridAdapter;
import com.zenroro.lyrical.video.song.status.second30.bpcm.font.ContextWrapperHelper;

/**
 * The photo picker: the albums, the photos of the current album, and the selection held by
 * MyApplication. Done and save go on to Pic_moveble; back returns to the format screen.
 */
public class Photosecltion_gallery extends Activity {
    /** Nothing opens this screen to edit a made video, so it stays false. */
    public boolean isEditMode;
    MyApplication app;
    TextView countText, titleView;
    ImageView backButton, saveButton;
    LinearLayout headerLayout;
    BacksideAdapter backsideAdapter;
    FolderAdapter albumAdapter;
    PhotoGridAdapter selectedAdapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextWrapperHelper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.galry_selctphotos);
        app = MyApplication.getInstance();
        titleView = (TextView) findViewById(R.id.xtviews);
        titleView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/fontstyle17.ttf"));
        titleView.setText(R.string.slct_photos);
        headerLayout = (LinearLayout) findViewById(R.id.hadertiitlelines);
        // The header is scaled from a 1920-pixel-high design. On a 1280-pixel screen the height is
        // 1280 * 210 / 1920 = 140 px and the bottom padding is 1280 * 25 / 1920 = 16 px, floored
        // from 16.67.
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        headerLayout.getLayoutParams().height = screenHeight * 210 / 1920;
        headerLayout.setPadding(0, 0, 0, screenHeight * 25 / 1920);
        backButton = (ImageView) findViewById(R.id.imgviewbacks);
        saveButton = (ImageView) findViewById(R.id.savebtions);
        backButton.setOnClickListener(new GalleryBackClickListener(this));
        saveButton.setOnClickListener(new SaveSelectedClickListener(this));
        findViewById(R.id.txtdoneselct).setOnClickListener(new GalleryDoneClickListener(this));
        countText = (TextView) findViewById(R.id.txtcountselct);
        // The selection outlives this screen in MyApplication, so the count includes photos picked
        // before.
        countText.setText(String.valueOf(app.getSelectedImages().size()));

        // BacksideAdapter sets the current path to the first album, so it comes first.
        backsideAdapter = new BacksideAdapter(this);
        // Each adapter gets its own listener object that holds this screen.
        backsideAdapter.setItemClickListener(new AdapterRefreshListener(this));
        albumAdapter = new FolderAdapter(this);
        albumAdapter.setSelectionListener(new SelectionCountListener(this));
        selectedAdapter = new PhotoGridAdapter(this);
        selectedAdapter.setSelectionListener(new CountAndRefreshListener(this));

        // The adapters are attached only after all three are built and their listeners set.
        setList(R.id.rvbacksidelist, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), backsideAdapter);
        setList(R.id.rvfloderphotos, new GridLayoutManager(this, 3), albumAdapter);
        setList(R.id.rvselctedphotos, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), selectedAdapter);
    }

    /**
     * Finds the RecyclerView by id and gives it its layout manager and adapter.
     */
    private void setList(int id, RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter) {
        RecyclerView list = (RecyclerView) findViewById(id);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
    }

    public void back(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Select_Formaets finished when it opened this screen, so it is started again.
        Intent intent = new Intent(this, Select_Formaets.class);
        // CLEAR_TOP closes any screens above Select_Formaets if it is still in the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /** Stays in the stack: the back of Pic_moveble and Son_ciwe returns here with CLEAR_TOP. */
    void finishSelection() {
        startActivity(new Intent(this, Pic_moveble.class));
    }

    public void saveSelection(View v) {
        finishSelection();
    }
}
