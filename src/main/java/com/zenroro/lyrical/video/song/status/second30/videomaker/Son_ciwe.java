/*
 * Lists bundled songs by reading the public field names of SongResIds and shows them through
 * SongListAdapter, with an item click listener holding this activity. saveRawAudio is a static
 * helper that copies a raw resource into the app folder's audio directory and records the song
 * name in AppConfig.currentSong. The static songNames list is shared with the other screens, which
 * clear it along with the other selection lists. Back stops the adapter's playback, deletes the
 * generated images and returns to the photo gallery.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;
import com.zenroro.lyrical.video.song.status.second30.bpcm.font.ContextWrapperHelper;
import com.zenroro.lyrical.video.song.status.second30.bpcm.ui.adapter.SongListAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class Son_ciwe extends Activity {
	
	TextView titleView;
	ImageView saveButton,backButton;
	LinearLayout headerLayout;
	Context context;
	RelativeLayout topLayout;
	int screenHeight,screenWidth;
	ListView songList;
	/**
	 * Cleared by Pic_moveble, Shre_dleview and this class. loadSongList empties it before
	 * refilling, so repeated visits do not duplicate names.
	 */
	public static ArrayList songNames = new ArrayList();
	SongListAdapter songAdapter;
	private AdView adView;
	
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(ContextWrapperHelper.wrap(newBase));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.song_selections);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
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
		context=this;
		
		songList=(ListView)findViewById(R.id.listsongviews);
		titleView=(TextView)findViewById(R.id.xtviews);
		Typeface type = Typeface.createFromAsset(getAssets(), "fonts/fontstyle17.ttf");
		titleView.setTypeface(type);
		headerLayout=(LinearLayout)findViewById(R.id.hadertiitlelines);
    	topLayout=(RelativeLayout)findViewById(R.id.raltopviews);
		saveButton=(ImageView) findViewById(R.id.savebtions);
		backButton=(ImageView)findViewById(R.id.imgviewbacks);
		backButton.setOnClickListener(new SonBackClickListener(this));
		
		// Screen size is read before loadSongList, which uses the height to size the header.
		screenWidth=getResources().getDisplayMetrics().widthPixels;
		screenHeight=getResources().getDisplayMetrics().heightPixels;
		loadSongList();
	}
	
	
	private void loadSongList() {
		// Multiplies first so integer math keeps precision: a 1280 px tall screen gives a 140 px
		// header with 16 px bottom padding.
		headerLayout.getLayoutParams().height = screenHeight*210/1920;
		headerLayout.setPadding(0, 0, 0, screenHeight*25/1920);
	   	titleView.setText(R.string.songselctre);
	   	saveButton.setVisibility(View.INVISIBLE);
	   	songNames.clear();
	   	// song names are the field names of the raw resource id class
	   	for (Field f : SongResIds.class.getFields()) {
	   		songNames.add(f.getName());
	   	}
	   	songAdapter = new SongListAdapter(context,songNames);
	   	songList.setAdapter(songAdapter);
	   	

	   	songList.setOnItemClickListener(new SonItemClickListener(this));
		
	}


	/**
	 * Sets AppConfig.currentSong before copying, so it is updated even if the copy throws. The audio
	 * folder is emptied first, so it only ever holds the latest song. Returns the absolute path of
	 * audio/<name>.mp3.
	 */
	public static String saveRawAudio(Context context, String name,int id) throws IOException{
		
		AppConfig.currentSong=name;
		String	appFolder = FileUtils.getAppFolder(context);
		
		
		File audioDir = new File(appFolder, "audio");

		FileUtils.deleteDirectory(audioDir);
		
		audioDir.mkdirs();
		// For name "intro" this is <appFolder>/audio/intro.mp3.
		File audioFile=new File(audioDir.getAbsolutePath(), name+".mp3");
		
		FileOutputStream out = new FileOutputStream(audioFile);
		InputStream in = context.getResources().openRawResource(id);
			byte[] buff = new byte[1000000];
			int read;

			try {
				// Copies in chunks of up to 1000000 bytes. read returns -1 at end of stream, so
				// the > 0 test ends the loop there, and the finally block runs even if a write
				// throws.
				while ((read = in.read(buff)) > 0) { out.write(buff, 0, read); }
			}
			finally { in.close(); out.close();}
			return audioFile.getAbsolutePath();
	}
	
	public void back(View v){
		// Playback is stopped here and again in onBackPressed. The null check covers an adapter
		// that was never created.
		if (songAdapter!=null) {
			songAdapter.stopPlayback();
		}
	
	onBackPressed();
		
	}

	@Override
	public void onBackPressed() {
		// Stops preview playback, deletes the generated images folder and clears all four shared
		// lists before returning to Photosecltion_gallery with CLEAR_TOP. Exceptions during
		// cleanup are ignored and the navigation still runs.
		if (songAdapter!=null) {
			songAdapter.stopPlayback();
		}
		try {
		
			
			String appFolder = FileUtils.getAppFolder(context);
			File galleryDir=new File(appFolder,"galleryimagess");
			
			FileUtils.deleteDirectory(galleryDir);
			
			Pic_moveble.selectedPaths.clear();
			songNames.clear();
			Main_videomaker.pictureList.clear();
			Main_videomaker.lyricLines.clear();
		
		} catch (Exception e) {
		}
		Intent in=new Intent(Son_ciwe.this,Photosecltion_gallery.class);
  		in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  		startActivity(in);
  		finish();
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
	
	
	@Override
	protected void onResume() {
		super.onResume();
		if(adView!=null)
			adView.resume();
	}

	
}
