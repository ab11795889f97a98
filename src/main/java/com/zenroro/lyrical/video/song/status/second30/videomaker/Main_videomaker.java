/*
 * Runs the lyric video editor. onCreate binds the views, copies the chosen lyric lines from
 * AppConfig, starts loading the ffmpeg binary and, once the sentence layout is laid out, hands off
 * to LayoutSizeRunnable. VideoRenderTask makes the frames off the UI thread through renderFrame.
 * renderVideo then encodes image%d.jpg from videoDir with the audio into outputPath. A new lyric
 * position, like resetState, sets needsReset and restarts rendering from frame 0 after cancelling
 * both tasks. The save progress has two halves: frames through frameToPercent, then encoding
 * through parseProgress and mapToPercent.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;
import com.zenroro.lyrical.video.song.status.second30.bpcm.font.ContextWrapperHelper;
import com.zenroro.lyrical.video.song.status.second30.bpcm.ui.adapter.TextGridAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The lyric editor: a preview of the photos with the song's lines, the lines' style, and the
 * video made from 8 batches of 34 frames of textLayoutBottom (34 frames a 1000 ms slide).
 */
public class Main_videomaker extends Activity {
    public static ArrayList pictureList = new ArrayList();
    /**
     * The song's lyric lines, one a slide.
     */
    public static ArrayList lyricLines = new ArrayList();
    /**
     * These are static so the listener and task classes can reach them without an editor
     * reference; each onCreate points them at the newest editor's views.
     */
    static File galleryDir;
    static ImageView previewImage;
    static ImageView backgroundImage;
    static RelativeLayout sentenceLayout;
    static RelativeLayout textLayoutBottom;
    static View progressOverlay;

    /**
     * setFirstLyricLine writes lyricFirstPart and showLyricLine writes lyricSecondPart. The two
     * suffix views are only bound here.
     */
    TextView lyricFirstPart, lyricFirstSuffix, lyricSecondPart, lyricSecondSuffix;
    View topTextLayout, textSettingsLayout, progressLayout;
    TextView percentText;
    ImageView playButton;
    Context context;
    Typeface typeface;
    /**
     * Start as white and black; each colour dialog opens at its current value.
     */
    int textColor, accentColor;
    /**
     * Set by resetState and placeLyrics, and read and cleared by startRender.
     */
    boolean needsReset;
    /**
     * renderedFrames goes back to 0 on every reset.
     */
    int renderedFrames, sequenceIndex, currentIndex;
    /**
     * Both stay null until first started, which is why stopRender checks them.
     */
    SaveImagesTask convertTask;
    VideoRenderTask renderTask;
    File videoDir;
    String outputPath, audioPath;
    MediaPlayer mediaPlayer;
    Handler playbackHandler;
    /**
     * 0 is stopped, which stopPlayback sets; 2 is paused, which videoPlay sets; 1 is treated as
     * playing.
     */
    int playbackPosition, playState;
    CountDownTimer countdownTimer;
    /**
     * Cleared on a reset, since the frames it relied on are gone.
     */
    boolean isVideoReady;
    int sentenceHeight, sentenceWidth;
    /**
     * The last time ffmpeg reported, in ms.
     */
    int encodedTime;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping happens before onCreate's setContentView, so the layout is already inflated
        // with the font factory.
        super.attachBaseContext(ContextWrapperHelper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videomaker_edits);
        context = this;
        String appFolder = FileUtils.getAppFolder(context);
        galleryDir = new File(appFolder, "galleryimagess");
        videoDir = new File(appFolder, "makevideos");
        // The current millisecond time in the name makes each session write a new file instead of
        // overwriting the last one.
        outputPath = FileUtils.getOutputPath(context) + "/video_" + System.currentTimeMillis() + ".mp4";
        audioPath = AppConfig.savedPath;
        // lyricLines is static and would otherwise keep the previous session's lines.
        lyricLines.clear();
        lyricLines.addAll(AppConfig.selectedList);
        textColor = Color.WHITE;
        accentColor = Color.BLACK;

        previewImage = (ImageView) findViewById(R.id.previewimgframes);
        backgroundImage = (ImageView) findViewById(R.id.backimgframes);
        sentenceLayout = (RelativeLayout) findViewById(R.id.sentencelyrics);
        textLayoutBottom = (RelativeLayout) findViewById(R.id.bottomtextlyrics);
        progressOverlay = findViewById(R.id.progressoverlays);
        lyricFirstPart = (TextView) findViewById(R.id.lyricfirsttxt);
        lyricFirstSuffix = (TextView) findViewById(R.id.lyricfirstsufx);
        lyricSecondPart = (TextView) findViewById(R.id.lyricsecondtxt);
        lyricSecondSuffix = (TextView) findViewById(R.id.lyricsecondsufx);
        topTextLayout = findViewById(R.id.toptextpositions);
        textSettingsLayout = findViewById(R.id.textsettings);
        progressLayout = findViewById(R.id.progresslayouts);
        percentText = (TextView) findViewById(R.id.percenttxtviews);
        playButton = (ImageView) findViewById(R.id.playpusviews);

        findViewById(R.id.edtbackviews).setOnClickListener(new BackViewClickListener(this));
        findViewById(R.id.edtsavebtions).setOnClickListener(new SaveVideoClickListener(this));
        playButton.setOnClickListener(new VideoPlayClickListener(this));
        findViewById(R.id.fontstyleviews).setOnClickListener(new ActionClickListener(this));
        findViewById(R.id.textcolorviews).setOnClickListener(new TextColorClickListener(this));
        findViewById(R.id.backcolorviews).setOnClickListener(new BackgroundColorListener(this));
        findViewById(R.id.positionviews).setOnClickListener(new LyricPositionClickListener(this));
        findViewById(R.id.postopleft).setOnClickListener(new TopLeftPositionListener(this));
        findViewById(R.id.postopright).setOnClickListener(new TopRightPositionListener(this));
        findViewById(R.id.posbotright).setOnClickListener(new BottomRightPositionListener(this));
        findViewById(R.id.posbotleft).setOnClickListener(new BottomLeftPositionListener(this));

        mediaPlayer = new MediaPlayer();
        playbackHandler = new Handler();
        // Loading starts here, well before renderVideo needs the binary; FfmpegLoadListener
        // receives the result.
        FFmpeg.getInstance(context).loadBinary(new FfmpegLoadListener(this));
        // Runs once the preview has its size.
        sentenceLayout.post(new LayoutSizeRunnable(this));
    }

    static void showLyricLine(Main_videomaker editor, String line) {
        editor.lyricSecondPart.setText(line);
    }

    /**
     * Called off the UI thread: the layout is drawn on the UI thread, after any pending layout
     * pass, at the size LayoutSizeRunnable gave it.
     */
    static Bitmap renderFrame(Main_videomaker editor, View layout) {
        // Uses the layout params rather than the measured size, so they must hold exact pixel
        // values. WRAP_CONTENT (-2) or MATCH_PARENT (-1) would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(layout.getLayoutParams().width, layout.getLayoutParams().height, Bitmap.Config.ARGB_8888);
        // The runnable is wrapped with a null result so that this thread can wait for the UI
        // thread to finish drawing.
        FutureTask task = new FutureTask(new CanvasDrawRunnable(layout, new Canvas(bitmap)), null);
        // runOnUiThread runs the task at once when already on the UI thread, so get() below cannot
        // wait on itself.
        editor.runOnUiThread(task);
        try {
            // Blocks until the draw is done, so the bitmap has its pixels before it is returned.
            task.get();
        } catch (Exception e) {
            // interrupted by a cancel: the frame is dropped with its task
        }
        return bitmap;
    }

    void startPlayback() {
        // one slide a second, as the songs last 8 seconds
        playbackHandler.post(new SlideshowTickRunnable(this, 1000));
    }

    /**
     * Does the same as a style change: it marks a reset and restarts from frame 0.
     */
    void resetState() {
        needsReset = true;
        startRender(0);
    }

    void stopPlayback() {
        // A null token removes every tick posted to this handler, which stops the slideshow.
        playbackHandler.removeCallbacksAndMessages(null);
        // After stop(), the MediaPlayer must be prepared again before it can start.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        playState = 0;
        playButton.setImageResource(R.drawable.sel_plays);
    }

    void setFirstLyricLine(String line) {
        lyricFirstPart.setText(line);
    }

    void startRender(int index) {
        if (needsReset) {
            // The style changed: the frames made so far are dropped and all are made again.
            stopRender();
            renderedFrames = 0;
            isVideoReady = false;
            needsReset = false;
        }
        // The task gets the start frame index and a new FrameSaveCallbackHandler that holds this
        // editor.
        renderTask = new VideoRenderTask(this, context, index, new FrameSaveCallbackHandler(this));
        renderTask.execute(new Void[0]);
    }

    void stopRender() {
        if (renderTask != null) {
            // Cancelling with true may interrupt a worker waiting in renderFrame's get(); that
            // exception is caught there.
            renderTask.cancel(true);
        }
        if (convertTask != null) {
            convertTask.cancel(true);
        }
    }

    /**
     * 34 frames a slide give each photo its second of the song.
     */
    void renderVideo() {
        encodedTime = 0;
        // At 34 frames per second, 272 frames last 8 s, the 8000 ms that mapToPercent assumes.
        // -shortest ends at the shorter of video and audio, -y overwrites outputPath, and yuv420p
        // is the pixel format most players accept.
        String[] command = new String[]{"-y", "-framerate", "34", "-i", videoDir.getAbsolutePath() + "/image%d.jpg", "-i", audioPath, "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", outputPath};
        // FfmpegExecuteListener receives ffmpeg's output.
        FFmpeg.getInstance(context).execute(command, new FfmpegExecuteListener(this));
    }

    /**
     * Making the frames is the first half of the percent, 272 frames in all.
     */
    int frameToPercent(int frame) {
        // Integer division floors the result: frame 136 gives 136 * 50 / 272 = 25, frame 272 gives
        // 50, and frame 5 gives 0.
        return frame * 50 / 272;
    }

    /**
     * Returns the time, in ms, of a progress line ("time=00:00:03.40"), else the last one.
     */
    int parseProgress(String line) {
        Matcher matcher = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)").matcher(line);
        // Lines without a time keep the last value, so the percent does not drop back mid-encode;
        // renderVideo resets it to 0.
        if (matcher.find()) {
            // The fourth group counts hundredths, so it is multiplied by 10. "time=00:00:03.40"
            // gives ((0*60+0)*60+3)*1000 + 40*10 = 3400.
            encodedTime = ((Integer.parseInt(matcher.group(1)) * 60 + Integer.parseInt(matcher.group(2))) * 60 + Integer.parseInt(matcher.group(3))) * 1000 + Integer.parseInt(matcher.group(4)) * 10;
        }
        return encodedTime;
    }

    /**
     * ffmpeg's part is the second half of the percent, for the 8000 ms video.
     */
    int mapToPercent(int progress) {
        // Example: 3400 ms gives 50 + 170000 / 8000 = 50 + 21 = 71.
        return 50 + progress * 50 / 8000;
    }

    void showFontDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fontstyle_dialogs);
        GridView gridView = (GridView) dialog.findViewById(R.id.fontgridviews);
        // The grid lists AppConfig.fontFiles, and the click listener also gets the dialog.
        gridView.setAdapter(new TextGridAdapter(context, AppConfig.fontFiles));
        gridView.setOnItemClickListener(new FontSelectListener(this, dialog));
        dialog.show();
    }

    public void pickTextColor(View v) {
        // The boolean is the only difference between the text and background pickers: false for
        // text, true for background.
        new AmbilWarnaDialog(context, textColor, new ColorPickerListener(this, false)).show();
    }

    public void pickBackgroundColor(View v) {
        new AmbilWarnaDialog(context, accentColor, new ColorPickerListener(this, true)).show();
    }

    public void showPositions(View v) {
        topTextLayout.setVisibility(View.VISIBLE);
    }

    public void placeTopLeft(View v) {
        // Each corner method pairs one vertical rule with one horizontal rule; the four differ
        // only in that pair.
        placeLyrics(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_LEFT);
    }

    public void placeTopRight(View v) {
        placeLyrics(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    public void placeBottomRight(View v) {
        placeLyrics(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    public void placeBottomLeft(View v) {
        placeLyrics(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
    }

    /**
     * Puts the preview's and the frames' line in a corner, then makes the frames again.
     */
    void placeLyrics(int vertical, int horizontal) {
        for (TextView line : new TextView[]{lyricFirstPart, lyricSecondPart}) {
            // Fresh params each time, so the previous corner's rules don't stay on the view.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(vertical);
            params.addRule(horizontal);
            line.setLayoutParams(params);
        }
        // Same as resetState: the frames already made show the old corner, so they are all made
        // again.
        needsReset = true;
        startRender(0);
    }

    /**
     * Plays or pauses the preview. A paused song goes on from where it stopped.
     */
    public void videoPlay(View v) {
        // Playing goes to paused: ticks are removed, the song pauses and the state becomes 2.
        if (playState == 1) {
            playbackHandler.removeCallbacksAndMessages(null);
            mediaPlayer.pause();
            playState = 2;
            playButton.setImageResource(R.drawable.sel_plays);
            return;
        }
        // From paused, the player resumes where it stopped. From 0 it is not started here, only
        // the ticks are.
        if (playState == 2) {
            mediaPlayer.start();
        }
        startPlayback();
    }

    public void saveVideo(View v) {
        // The preview stops before saving starts.
        stopPlayback();
        progressOverlay.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.VISIBLE);
        // 3600000 ms is an hour of 100 ms ticks, 36000 ticks at most.
        countdownTimer = new ProgressTimer(this, 3600000L, 100L);
        countdownTimer.start();
    }

    public void back(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Stops the music and both tasks before leaving, so no frames keep being made for a
        // finished screen.
        stopPlayback();
        stopRender();
        Intent in = new Intent(Main_videomaker.this, Son_ciwe.class);
        // With CLEAR_TOP, if Son_ciwe is in the stack, the screens above it are closed and it is
        // brought back.
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in);
        finish();
    }
}
