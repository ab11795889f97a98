package com.zenroro.lyrical.video.song.status.second30.videomaker;

import com.github.hiteshsondhi88.libffmpeg.k;
import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

/**
 * c() logs the load failure and d() logs success. No other load event is handled.
 */
class FfmpegLoadListener extends k {
    final Main_videomaker owner;

    FfmpegLoadListener(Main_videomaker main_videomaker) {
        this.owner = main_videomaker;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
        FileUtils.log("FFmpeg Load Failed");
    }

    @Override
    public void d() {
        FileUtils.log("FFmpeg Load Successful");
    }
}
