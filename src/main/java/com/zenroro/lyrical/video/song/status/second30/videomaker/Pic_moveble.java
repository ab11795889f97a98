/*
 * Shows the images picked earlier in a DynamicGridView with drag, drop, click and long-click
 * handlers, then starts frame generation when saving. onCreate loads the banner and interstitial
 * ads, binds the views, scales the layout to the screen and fills the static selectedPaths list
 * from the application's selected items. The grid adapter is built over that same list. saveAll
 * publishes the list to AppConfig, resets the two working folders and runs CreateImagesTask on the
 * top layout. selectedPaths is also cleared by Son_ciwe and Shre_dleview, and by onBackPressed
 * here.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Swpping.Gridviews.DynamicGridView;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Swpping.Gridviews.GridAdapter;
import com.zenroro.lyrical.video.song.status.second30.bpcm.font.ContextWrapperHelper;
import com.zenroro.lyrical.video.song.status.second30.videomaker.AdManager.MediaItem;

import java.io.File;
import java.util.ArrayList;

public class Pic_moveble extends Activity {

	TextView titleView;
	ImageView backButton,saveButton;
	LinearLayout headerLayout;
	Context context;
	RelativeLayout topLayout;
	int screenHeight,screenWidth;

	DynamicGridView gridView;
	GridAdapter gridAdapter;
	/**
	 * Static, so later screens can read and clear it after this activity is gone. loadPhotos
	 * appends without clearing first, so any paths left from an earlier visit stay in front of the
	 * new ones.
	 */
	public static ArrayList selectedPaths = new ArrayList();
	private MyApplication app;
	private AdView adView;
	private InterstitialAd interstitialAd;
	
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(ContextWrapperHelper.wrap(newBase));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picture_moves);
		app = MyApplication.getInstance();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		try{
			adView = (AdView) findViewById(R.id.mainLayout1);
			// With no network no banner is requested, and its height is zeroed in its existing
			// LayoutParams so it takes no space. Any exception in this block, such as a missing
			// view, is swallowed and setup goes on.
			if(AppConfig.isNetworkAvailable(getApplicationContext())){
				// Create an ad request. Check logcat output for the hashed device ID to
				// get test ads on a physical device.
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true)
						.build();
				// Start loading the ad.
				adView.loadAd(adRequest);
			}else{
				ViewGroup.LayoutParams params = adView.getLayoutParams();
				params.height=0;
			}
			}catch(Exception e){
			}
		// Intialize our Interstitial Ad
		interstitialAd = new InterstitialAd(this);
		// The ad unit id must be set before the first loadAd call, which happens in
		// loadInterstitialAd.
		interstitialAd.setAdUnitId(getString(R.string.int_ads));
		loadInterstitialAd();
		context=this;
		titleView=(TextView)findViewById(R.id.xtviews);
		Typeface type = Typeface.createFromAsset(getAssets(), "fonts/fontstyle17.ttf");
		titleView.setTypeface(type);
		backButton=(ImageView)findViewById(R.id.imgviewbacks);
		saveButton=(ImageView)findViewById(R.id.savebtions);
		saveButton.setOnClickListener(new SaveAllClickListener(this));
		backButton.setOnClickListener(new BackAllClickListener(this));
		gridView=(DynamicGridView)findViewById(R.id.gridswapmiddia);
    	topLayout=(RelativeLayout)findViewById(R.id.raltopviews);
    	headerLayout=(LinearLayout)findViewById(R.id.hadertiitlelines);

		
		screenWidth=getResources().getDisplayMetrics().widthPixels;
		screenHeight=getResources().getDisplayMetrics().heightPixels;
		applyLayoutSizes();
		loadPhotos();
	}
	
	
	/**
	 * Multiplies before dividing so integer math does not truncate to zero. On a 720x1280 screen
	 * the header is 1280*210/1920 = 140 px with 1280*25/1920 = 16 px bottom padding, and grid
	 * margins and spacing are 720*20/1080 = 13 px.
	 */
	private void applyLayoutSizes() {
		// header height and padding, grid margins and spacing scaled to a 1080x1920 design
		headerLayout.getLayoutParams().height = screenHeight*210/1920;
	   	headerLayout.setPadding(0, 0, 0, screenHeight*25/1920);
	   	
	   	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
	  	params.setMargins(screenWidth*20/1080, 0, screenWidth*20/1080, 0);  	
	  	gridView.setLayoutParams(params);
	  	gridView.setHorizontalSpacing(screenWidth*20/1080);
	  	gridView.setVerticalSpacing(screenWidth*20/1080);
	}
	
	private void loadPhotos() {
		titleView.setText(R.string.swimgview);

		// Copies each selected item's imagePath in order. The bound size()-1 with <= covers
		// indexes 0 to size-1, so an empty selection adds nothing.
		for(int i=0;i<=(app.getSelectedItems().size()-1);i++){
			selectedPaths.add(((MediaItem) app.getSelectedItems().get(i)).imagePath);
		}

		// The adapter receives the selectedPaths object itself, the same list that saveAll later
		// publishes through AppConfig.imagePaths.
		gridAdapter = new GridAdapter(context, selectedPaths, 2);
		gridView.setAdapter(gridAdapter);
		
		
			gridView.setOnDropListener(new GridRemoveListener(this));
			gridView.setOnDragListener(new GridDragListener(this));
			gridView.setOnItemClickListener(new NoOpItemClickListener(this));
			gridView.setOnItemLongClickListener(new GridItemLongClickListener(this));
		
		
	}
	
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// Shows the save button again, which saveAll hides.
		saveButton.setVisibility(View.VISIBLE);
		if(adView != null){
			adView.resume();
			}
	}
	
	/**
	 * Hides the save button until the next onResume and publishes the path list. It then deletes
	 * and recreates the galleryimagess and makevideos folders under the app folder, so the task
	 * starts with both empty. CreateImagesTask gets the top layout, the image folder and a
	 * navigator holding this activity.
	 */
	public void saveAll(View v){
		saveButton.setVisibility(View.INVISIBLE);
		
		AppConfig.imagePaths=selectedPaths;
		
		String appFolder = FileUtils.getAppFolder(context);
		
		File galleryDir=new File(appFolder,"galleryimagess");
		
		FileUtils.deleteDirectory(galleryDir);
		
		galleryDir.mkdirs();
		
		File videoDir=new File(appFolder,"makevideos");
		
		FileUtils.deleteDirectory(videoDir);
		
		videoDir.mkdirs();
		
		new CreateImagesTask(context,topLayout,galleryDir,new PicMovebleNavigator(this)).execute();
		
	
	}

	
	public void allback(View v){
		onBackPressed();
			}

	@Override
	public void onBackPressed() {
		// Ends grid edit mode if it is on, then deletes the generated images and empties all four
		// shared lists. An exception during cleanup is ignored, and the return to the gallery with
		// CLEAR_TOP happens either way.
		if (gridView.isEditMode()) {
        	gridView.stopEditMode();
        }
		try {
			
			String appFolder = FileUtils.getAppFolder(context);
			File galleryDir=new File(appFolder,"galleryimagess");
			
			FileUtils.deleteDirectory(galleryDir);
			
			selectedPaths.clear();
			Son_ciwe.songNames.clear();
			Main_videomaker.pictureList.clear();
			Main_videomaker.lyricLines.clear();
		
		} catch (Exception e) {
		}
	 Intent in=new Intent(Pic_moveble.this,Photosecltion_gallery.class);
  		in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  		startActivity(in);
		finish();
	}

	/**
	 * Shows the interstitial only once one has finished loading; otherwise does nothing.
	 */
	final void showInterstitialAd() {
		    if (interstitialAd != null && interstitialAd.isLoaded()) {
		      interstitialAd.show();
		    }
		  }
	/**
	 * Requests a new interstitial only when none is loaded, so a loaded ad is not replaced.
	 */
	private  void loadInterstitialAd(){
		    if (!interstitialAd.isLoaded()) {
		        AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.build();
		        interstitialAd.loadAd(adRequest);
		    }
		  }
	@Override
	protected void onDestroy() {
		if(adView!=null)
			adView.destroy();
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		if(adView!=null)
			adView.pause();
		super.onPause();
	}


}
