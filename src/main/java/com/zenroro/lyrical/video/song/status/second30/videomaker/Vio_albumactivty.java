/*
 * Activity that lists the app's saved videos in a single-column grid. On creation it broadcasts a
 * media-mounted intent for the output folder and loads a banner ad. It then queries MediaStore for
 * videos whose path contains that folder, newest first, and keeps only those whose files still
 * exist. The list backs a WorkAdapter on an EmptyRecyclerView that has a placeholder view, and
 * taps on the placeholder go to GalleryClickListener. A static decrypt helper Base64-decodes and
 * DES-decrypts a string.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zenroro.lyrical.video.song.status.second30.bpcm.adapter.WorkAdapter;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Viewapps.EmptyRecyclerView;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Viewapps.SpacingDecoration;
import com.zenroro.lyrical.video.song.status.second30.videomaker.AdManager.VideoData;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Vio_albumactivty extends Activity {


    EmptyRecyclerView recyclerView;

    /**
     * Raw list of VideoData built by loadVideos; it has to be filled before setupRecyclerView
     * hands it to the adapter.
     */
    private ArrayList videoList;
    private WorkAdapter adapter;

    /**
     * True when the launching intent has the EXTRA_FROM_VIDEO extra, whatever its value.
     */
    private boolean fromVideo = false;
    TextView titleView;
    ImageView saveButton, backButton;
    LinearLayout headerLayout;

    /**
     * Screen height in pixels, used to scale the header against a 1920-pixel design height.
     */
    int screenHeight;

    protected void onCreate(Bundle bundle) {

        try {

            // Broadcasts a media-mounted intent for the output folder before the query below runs;
            // any exception is printed and startup continues.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(new File(FileUtils.getOutputPath(this)))));
        } catch (Exception e) {

            e.printStackTrace();
        }

        super.onCreate(bundle);

        fromVideo = getIntent().hasExtra("EXTRA_FROM_VIDEO");

       

        setContentView(R.layout.gallry_aulbm);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Ad loading is wrapped so that a missing view or an ad error does not stop the screen
        // from opening; the request is tagged for child-directed treatment.
        try
        {
        	AdView mAdView = (AdView) findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder()
	          .tagForChildDirectedTreatment(true)
	          .build();
	        mAdView.loadAd(adRequest);
        }
        catch(Exception ex){}

        // Order matters here: the recycler view must be found and videoList filled before
        // setupRecyclerView builds the adapter from them.
        findViews();
        initVideos();
        setupRecyclerView();
        setupEmptyClick();
        
        saveButton = (ImageView) findViewById(R.id.savebtions);
        saveButton.setVisibility(View.INVISIBLE);
        titleView = (TextView) findViewById(R.id.xtviews);
        titleView.setText(R.string.mywork_styl);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/fontstyle17.ttf");
        titleView.setTypeface(tf);
        
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        
        headerLayout = (LinearLayout) findViewById(R.id.hadertiitlelines);
        // Example: on a 1920-pixel-tall screen the header is 210 px high with 25 px bottom
        // padding. At 1280 px it is 140 px high, and the integer division 32000/1920 gives 16 px
        // of padding.
        headerLayout.getLayoutParams().height = (210 * screenHeight)/1920;
        headerLayout.setPadding(0, 0, 0, 25*screenHeight/1920);
        
        backButton = (ImageView) findViewById(R.id.imgviewbacks);
        backButton.setOnClickListener(new BackPressClickListener(this));
    }


    private void findViews() {
        recyclerView = (EmptyRecyclerView) findViewById(R.id.gallerviehros);

    }


    private void initVideos() {
        loadVideos();

    }

    private void setupRecyclerView() {
        // A span count of 1 puts one item on each row.
        recyclerView.setLayoutManager(
                new GridLayoutManager(getApplicationContext(), 1)
        );

        // Registers the placeholder layout, which setupEmptyClick later makes clickable.
        recyclerView.setEmptyView(findViewById(R.id.lineurslis));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new SpacingDecoration(getResources().getDimensionPixelSize(R.dimen.spaviews)));

        adapter = new WorkAdapter(this, videoList);
        recyclerView.setAdapter(adapter);
    }

    private void loadVideos() {
        videoList = new ArrayList();

        String[] projection = {MediaStore.Video.Media.DATA, "", MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.DISPLAY_NAME};

        // The LIKE argument wraps the output folder in wildcards, so any path containing it
        // matches. Example: folder /x/Out gives %/x/Out%. Rows are sorted by DATE_TAKEN, newest
        // first.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Video.Media.DATA + " like ?",
                new String[]{"%" + new File(FileUtils.getOutputPath(this)) + "%"}, MediaStore.Video.Media.DATE_TAKEN + " DESC");
        // An empty result skips the loop and leaves videoList empty.
        if (cursor.moveToFirst()) {

            int columnIndexDuration = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
            int columnIndexFullPath = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int columnIndexTitle = cursor.getColumnIndex(MediaStore.Video.Media.TITLE);
            int columnIndexDate = cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN);

            do {
                VideoData video = new VideoData();

                video.duration = cursor.getLong(columnIndexDuration);
                video.videoPath = cursor.getString(columnIndexFullPath);
                video.videoName = cursor.getString(columnIndexTitle);
                video.dateTaken = cursor.getLong(columnIndexDate);

                // Rows whose file no longer exists on disk are dropped, so only files still
                // present are listed.
                File videoFile = new File(video.videoPath);
                if (videoFile.exists())
                    videoList.add(video);
            } while (cursor.moveToNext());


        }
        cursor.close();
    }

    private void setupEmptyClick() {
        // Taps on the placeholder go to a GalleryClickListener bound to this activity.
        findViewById(R.id.lineurslis).setOnClickListener(new GalleryClickListener(this));
    }


    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, Mianscreeen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    /**
     * Base64-decodes the message, DES-decrypts it and builds a String with the platform default
     * charset. If any of the caught crypto or encoding exceptions occurs, the stack trace is
     * printed and the original message is returned unchanged.
     */
    public static String decrypt(String message) {
        try {
            DESKeySpec keySpec = new DESKeySpec("".getBytes("UTF8"));
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            byte[] encrypedPwdBytes = Base64.decode(message, Base64.DEFAULT);
            // Plain DES uses the provider's default mode and padding.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypedValueBytes = (cipher.doFinal(encrypedPwdBytes));
            return new String(decrypedValueBytes);
        } catch (InvalidKeyException e) {

            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        } catch (InvalidKeySpecException e) {

            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {

            e.printStackTrace();
        } catch (BadPaddingException e) {

            e.printStackTrace();
        } catch (NoSuchPaddingException e) {

            e.printStackTrace();
        }
        return message;
    }
}
