/*
 * Receives the events of one FFmpeg run started by Main_videomaker and drives the editor screen
 * from them. Progress lines pass through the owner's parseProgress and mapToPercent into
 * percentText. On success the output path is handed on to Shre_dleview and the editor closes. On
 * failure the user stays on the editor with the overlays hidden. Both end paths hide the static
 * progressOverlay and the owner's progressLayout.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.Intent;
import android.view.View;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

import java.io.File;

/**
 * onSuccess scans the output file and opens Shre_dleview with it. onProgress turns a progress line
 * into a percentage, and onFailure logs an error, hides the progress and tells the user.
 */
class FfmpegExecuteListener extends ExecuteBinaryResponseHandler {
    final Main_videomaker owner;

    FfmpegExecuteListener(Main_videomaker main_videomaker) {
        this.owner = main_videomaker;
    }

    @Override
    public void onSuccess(String output) {
        // Clears the shared selection count once a video has been written.
        AppConfig.selectedCount = 0;
        try {
            // A scan failure is only printed, so the screen change below still happens.
            new MediaScanHelper(this.owner, this.owner.getApplicationContext(), new File(this.owner.outputPath), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Main_videomaker.progressOverlay.setVisibility(View.GONE);
        this.owner.progressLayout.setVisibility(View.GONE);
        AppConfig.sourceMode = 1;
        Intent intent = new Intent(this.owner, Shre_dleview.class);
        // Shre_dleview reads the finished video's location from the "path" extra.
        intent.putExtra("path", this.owner.outputPath);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.owner.startActivity(intent);
        // Closes the editor, so back from the share screen does not return to it.
        this.owner.finish();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(String line) {
        // Example: the line is parsed to a value, mapToPercent scales it, and the result is shown
        // with a trailing "%".
        this.owner.percentText.setText(this.owner.mapToPercent(this.owner.parseProgress(line)) + "%");
    }

    @Override
    public void onFailure(String output) {
        FileUtils.logWithTag("TTT", "Error : " + output);
        Main_videomaker.progressOverlay.setVisibility(View.GONE);
        this.owner.progressLayout.setVisibility(View.GONE);
        // No retry is made; the editor stays open so the user can try again.
        FileUtils.showToast(this.owner, "Error while making video");
    }
}
