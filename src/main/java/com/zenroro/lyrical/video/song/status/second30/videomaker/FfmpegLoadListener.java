package com.zenroro.lyrical.video.song.status.second30.videomaker;

import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

/**
 * onFailure logs the load failure and onSuccess logs success. No other load event is handled.
 */
class FfmpegLoadListener extends LoadBinaryResponseHandler {
    final Main_videomaker owner;

    FfmpegLoadListener(Main_videomaker main_videomaker) {
        this.owner = main_videomaker;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure() {
        FileUtils.log("FFmpeg Load Failed");
    }

    @Override
    public void onSuccess() {
        FileUtils.log("FFmpeg Load Successful");
    }
}
