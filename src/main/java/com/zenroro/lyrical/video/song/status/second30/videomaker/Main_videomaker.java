package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

// SKELETON (issue 7): the lyric editor.
public class Main_videomaker extends Activity {
    public static ArrayList pictureList = new ArrayList();
    public static ArrayList imagePaths = new ArrayList();
    static File galleryDir;
    static ImageView previewImage;
    static ImageView backgroundImage;
    static RelativeLayout sentenceLayout;
    static RelativeLayout textLayoutBottom;
    static View progressOverlay;

    TextView lyricFirstPart, lyricFirstSuffix, lyricSecondPart, lyricSecondSuffix;
    View topTextLayout, textSettingsLayout, progressLayout;
    TextView songNameText;
    ImageView playButton;
    Context context;
    Typeface typeface;
    int textColor, accentColor;
    boolean needsReset;
    int renderedFrames, sequenceIndex, currentIndex;
    SaveImagesTask convertTask;
    File videoDir;
    String outputPath, audioPath;
    MediaPlayer mediaPlayer;
    Handler playbackHandler;
    int playbackPosition, playState;
    CountDownTimer countdownTimer;
    boolean isVideoReady;
    int unusedCount, unusedIndex;

    static void showLyricLine(Main_videomaker editor, String line) {
    }

    static Bitmap renderFrame(Main_videomaker editor, View layout) {
        return null;
    }

    void startPlayback() {
    }

    void resetState() {
    }

    void stopPlayback() {
    }

    void setFirstLyricLine(String line) {
    }

    void startRender(int index) {
    }

    void renderVideo() {
    }

    int frameToPercent(int frame) {
        return 0;
    }

    int parseProgress(String line) {
        return 0;
    }

    int mapToPercent(int progress) {
        return 0;
    }

    void showFontDialog() {
    }

    public void txtcololyiric(View v) {
    }

    public void backgrouncllolotexts(View v) {
    }

    public void lyripsotivutons(View v) {
    }

    public void ldttopers(View v) {
    }

    public void tprght(View v) {
    }

    public void btrifgths(View v) {
    }

    public void bldtf(View v) {
    }

    public void videoPlay(View v) {
    }

    public void savealldones(View v) {
    }

    public void backviewappas(View v) {
    }
}
