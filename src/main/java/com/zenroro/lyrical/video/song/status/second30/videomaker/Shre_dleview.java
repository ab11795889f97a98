/*
 * Plays a finished video from the path in the launching intent and lets the user share or delete
 * it. onCreate sets up the banner, keeps the screen on, hides delete when AppConfig.launchMode is
 * 1 and starts a countdown timer. setupViews copies the preview and source modes from AppConfig
 * and calls playVideo, which swaps the progress layout for the video and clears the shared
 * selection lists of Pic_moveble, Son_ciwe and Main_videomaker. Depending on the preview mode,
 * back goes straight to the album or asks first. onDestroy cancels the timer.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;
import com.zenroro.lyrical.video.song.status.second30.bpcm.font.ContextWrapperHelper;

import java.io.File;

public class Shre_dleview extends Activity {
	ImageView shareButton,deleteButton,saveButton,backButton;
	TextView titleView;
	Context context;
	VideoView videoView;
	boolean paused;
	String shareMessage, appName, videoPath;
	int screenHeight,screenWidth;
	LinearLayout headerLayout,videoLayout, progressLayout;
	ProgressBar progressBar;
	RelativeLayout videoContainer;
	TextView percentText, progressText;
	CountDownTimer timer;
	int playMode=0;
	int progressCount;
	private AlertDialog.Builder dialogBuilder;
	private AdView adView;
	String videoTitle="";
	int sourceMode=4,defaultSize=48;
	
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(ContextWrapperHelper.wrap(newBase));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sharedelte);
		MyApplication.logMemory(getApplicationContext());
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		try{
			adView = (AdView) findViewById(R.id.mainLayout1);
			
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
		context = this;
		headerLayout=(LinearLayout)findViewById(R.id.hadertiitlelines);
		
		titleView=(TextView)findViewById(R.id.xtviews);
		Typeface type = Typeface.createFromAsset(getAssets(), "fonts/fontstyle17.ttf");
		titleView.setTypeface(type);
		saveButton=(ImageView)findViewById(R.id.savebtions);
        saveButton.setVisibility(View.GONE);
        
		backButton=(ImageView)findViewById(R.id.imgviewbacks);
		deleteButton=(ImageView) findViewById(R.id.imgviedelte);
		shareButton=(ImageView)findViewById(R.id.viewharimgviews);
		// Delete is hidden only when launchMode is 1; any other value shows it.
		if(AppConfig.launchMode==1){
			deleteButton.setVisibility(View.GONE);
		}else{
			deleteButton.setVisibility(View.VISIBLE);
		}
		shareButton.setOnClickListener(new ShareClickListener(this));
        deleteButton.setOnClickListener(new DeleteVideosClickListener(this));
        backButton.setOnClickListener(new ShareBackClickListener(this));
        videoView=(VideoView) findViewById(R.id.vidoviier);
	    progressBar = (ProgressBar) findViewById(R.id.plyrpbarview);
	    progressText = (TextView) findViewById(R.id.progbartxtview);
	    percentText = (TextView) findViewById(R.id.texpernctview);
	    // Runs 180000 ms with a tick every 1800 ms, 100 ticks in all. It is started here and
	    // cancelled in onDestroy.
	    timer = new ProgressCountdownTimer(Shre_dleview.this, 180000L, 1800L);
	    timer.start();
	    progressLayout = (LinearLayout) findViewById(R.id.prolineryviews);
	    videoLayout = (LinearLayout) findViewById(R.id.vidoelinerview);
	    videoContainer = (RelativeLayout) findViewById(R.id.ralvidoi);
			screenWidth=getResources().getDisplayMetrics().widthPixels;
		screenHeight=getResources().getDisplayMetrics().heightPixels;
		setupViews();
	}
	
	private void setupViews() {

		//header
		headerLayout.getLayoutParams().height = screenHeight*210/1920;
	   	headerLayout.setPadding(0, 0, 0, screenHeight*25/1920);
	   	//title
		
		titleView.setText(R.string.mywork_styl);

	   	// playMode decides in onBackPressed whether back goes straight to the album (1) or shows a
	   	// confirmation dialog.
	   	playMode=AppConfig.previewMode;
	   	paused=false;
	   	appName=context.getString(R.string.app_name);
	   	shareMessage="Lyrical Video Created SuccessFully";
	   	// A zero source mode in AppConfig keeps the default of 4.
	   	if(AppConfig.sourceMode!=0){
	   		sourceMode=AppConfig.sourceMode;
	   	}
	   	saveButton.setVisibility(View.INVISIBLE);
	   	backButton.setVisibility(View.VISIBLE);
	   	
		// The launching intent must carry a "path" extra. playVideo, shareVideo and both delete
		// methods use this value.
		videoPath = getIntent().getStringExtra("path");
		
		playVideo();

	}
	@SuppressLint("NewApi")
	private void playVideo() {
		
		FileUtils.logWithTag("CCC", "Video Making Finished");
        // The progress layout is hidden and the video shown as soon as this runs, without waiting
        // for the countdown timer.
        progressLayout.setVisibility(View.GONE);
        videoLayout.setVisibility(View.VISIBLE);
       
        videoView.setVideoURI(Uri.parse(videoPath));
        videoView.requestFocus();
        bindVideoListeners();
        MediaController mediaController = new MediaController(context);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
    	
        
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
      StrictMode.setVmPolicy(builder.build());
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
      builder.detectFileUriExposure();
      }
		try {
			// Once the finished video is on screen, the shared lists from the earlier screens are
			// emptied; any exception is ignored.
			Pic_moveble.selectedPaths.clear();
			Son_ciwe.songNames.clear();
			Main_videomaker.pictureList.clear();
			Main_videomaker.lyricLines.clear();
		} catch (Exception e) {
		}
	}
	
	private void bindVideoListeners() {
		videoView.setOnPreparedListener(new VideoPreparedListener(this));
		videoView.setOnCompletionListener(new VideoCompletionListener(this));
	}
		
	public void shareVideo(View v){
	// Builds a file-scheme Uri by prefixing the stored path, which relies on the VmPolicy set in
	// playVideo.
	Uri uri=Uri.parse("file:///"+videoPath);
	FileUtils.shareFile(context, uri);
	}
	
	/**
	 * Opens the album with CLEAR_TOP and finishes only when the delete succeeds. A missing file or
	 * a failed delete shows a toast and stays here.
	 */
	public void deleteAndOpenAlbum(View v){
	File file = new File(videoPath);
	
	if (!file.exists()) {
		FileUtils.showToast(context, "Sorry,Video not Exist");
	} else {
		if (file.delete()) {
			FileUtils.showToast(context, "Video Deleted");
			Intent in=new Intent(Shre_dleview.this,Vio_albumactivty.class);
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			finish();
		} else {
			FileUtils.showToast(context, "Error while deleting audio");
		}
	}
	}
	
	/**
	 * Deletes the whole app folder, then starts Mianscreeen in a new task without finishing this
	 * activity.
	 */
	public void option(View v){
		File imgFile = new File(FileUtils.getAppFolder(context));
		FileUtils.deleteDirectory(imgFile);
		Intent main = new Intent(context,	Mianscreeen.class);
		main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(main);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// paused is false after resume and true from the start of onPause.
		paused=false;
		videoView.resume();
		if(adView!=null)
			adView.resume();
	}
	
	@Override
	protected void onPause() {
		paused=true;
		if(adView!=null)
			adView.pause();
		super.onPause();
		videoView.pause();
	}
	
	public void allBack(View v){
		paused=false;
		onBackPressed();
	
	}

	@Override
	public void onBackPressed() {
		// Both branches empty the shared lists before anything else, so they are already cleared
		// even if the user then answers No.
		if(playMode==1){
			try {
				Pic_moveble.selectedPaths.clear();
				Son_ciwe.songNames.clear();
				Main_videomaker.pictureList.clear();
				Main_videomaker.lyricLines.clear();
				
			} catch (Exception e) {
			}
			// launchMode 2 is set before the album opens, so a later visit here with that value
			// shows the delete button.
			AppConfig.launchMode=2;
			Intent in=new Intent(Shre_dleview.this,Vio_albumactivty.class);
	  		in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	  		startActivity(in);
	  		finish();
		}else{
		
			try {
				Pic_moveble.selectedPaths.clear();
				Son_ciwe.songNames.clear();
				Main_videomaker.pictureList.clear();
				Main_videomaker.lyricLines.clear();
				
			} catch (Exception e) {
			}
			// The dialog is cancelable, so back or an outside tap dismisses it without either
			// handler. The Yes and No handlers each receive this activity.
			dialogBuilder = new AlertDialog.Builder(Shre_dleview.this);
			dialogBuilder.setMessage("Are you sure want to go home ?");
			dialogBuilder.setCancelable(true);
			dialogBuilder.setPositiveButton("Yes", new ExitDialogConfirmListener(this));	 
			dialogBuilder.setNegativeButton("No", new ExitDialogCancelListener(this));
			 AlertDialog alertDialog = dialogBuilder.create();
	  		alertDialog.show();
		}
	}
	
	@Override
	protected void onDestroy() {
		// Stops the timer started in onCreate so it does not keep ticking after the activity is
		// destroyed.
		timer.cancel();
		if(adView != null)
			adView.destroy();
		super.onDestroy();

	}
	
	/**
	 * Same check-and-delete flow as deleteAndOpenAlbum, but it reports through Toast directly and
	 * returns to My_Works instead of the album.
	 */
	public void deleteVideo(View v){
		File file = new File(videoPath);
		
		if (!file.exists()) {
			Toast.makeText(getApplicationContext(), "Sorry,Video dose not Exist!", Toast.LENGTH_SHORT).show();
		} else {
			if (file.delete()) {
				Toast.makeText(getApplicationContext(), "Video Deleted", Toast.LENGTH_SHORT).show();
				Intent in=new Intent(Shre_dleview.this,My_Works.class);
				in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in);
				finish();
			} else {
				Toast.makeText(getApplicationContext(), "Error while deleting audio", Toast.LENGTH_SHORT).show();
				
			}
		}
	}

}
