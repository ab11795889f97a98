/*
 * Presents the output-format choice as two image views, each given its own click listener holding
 * this activity. onCreate loads or collapses the banner ad, styles the title and scales the header
 * to the screen. The back button, the hardware back key and allback all lead to Mianscreeen with
 * CLEAR_TOP and finish this screen.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;

public class Select_Formaets extends Activity {
	
	TextView titleView;
	ImageView saveButton,backButton,hdImageView,squareImageView;
	LinearLayout headerLayout;
	int screenHeight,screenWidth;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selct_screen);
		screenWidth=getResources().getDisplayMetrics().widthPixels;
		screenHeight=getResources().getDisplayMetrics().heightPixels;
		// Both branches look up the same AdView. An ad is requested only with a network; otherwise
		// its height is set to 0 so it takes no space.
		if(AppConfig.isNetworkAvailable(getApplicationContext())){
			adView = (AdView) findViewById(R.id.mainLayout1);

		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
				.tagForChildDirectedTreatment(true)
				.build();
		// Start loading the ad.
		adView.loadAd(adRequest);
		}else{
			adView = (AdView) findViewById(R.id.mainLayout1);
			ViewGroup.LayoutParams params = adView.getLayoutParams();
			params.height=0;
		}
	
		
		titleView=(TextView)findViewById(R.id.xtviews);
		Typeface type = Typeface.createFromAsset(getAssets(),"fonts/fontstyle17.ttf");
		titleView.setTypeface(type);
		headerLayout=(LinearLayout)findViewById(R.id.hadertiitlelines);

	
		saveButton=(ImageView) findViewById(R.id.savebtions);
		// The INVISIBLE set later in applyLayoutSizes overrides this GONE, so the hidden button
		// still keeps its place in the header.
		saveButton.setVisibility(View.GONE);
		
		backButton=(ImageView) findViewById(R.id.imgviewbacks);
		saveButton.setOnClickListener(new SelectFormatsNoOpClickListener(this));
		backButton.setOnClickListener(new SelectFormatsBackClickListener(this));
		hdImageView=(ImageView) findViewById(R.id.ful_imgviews);
		squareImageView=(ImageView) findViewById(R.id.sw_screens);
		hdImageView.setOnClickListener(new SelectFormatsHdClickListener(this));
		squareImageView.setOnClickListener(new SelectFormatsSquareClickListener(this));
		
		applyLayoutSizes();

	}

	/**
	 * Header size scales with screen height by multiplying first. A 1920 px tall screen gets 210
	 * px height and 25 px padding, and a 1280 px one gets 140 and 16 px.
	 */
	private void applyLayoutSizes() {
		// header height and padding, title text, save button hidden
		headerLayout.getLayoutParams().height = screenHeight*210/1920;
	   	headerLayout.setPadding(0, 0, 0, screenHeight*25/1920);
	   	
		//title
		
		titleView.setText(R.string.slct_styl);
		saveButton.setVisibility(View.INVISIBLE);
		
	}
	
	public void allback(View v){
		
		onBackPressed();
	}
	
	
	@Override
	public void onBackPressed() {
		Intent i=new Intent(Select_Formaets.this,Mianscreeen.class);
	  	i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	  	startActivity(i);
		finish();
	}
	
	public void onPause() {
		if(adView!=null)
			adView.pause();
		super.onPause();
	}

	public void onResume() {
		super.onResume();
		if(adView!=null)
			adView.resume();
	}

	public void onDestroy() {
		if(adView!=null)
			adView.destroy();
		super.onDestroy();
	}
}
