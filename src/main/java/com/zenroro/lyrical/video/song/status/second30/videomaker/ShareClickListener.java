/*
 * Shares the finished video. It builds a file URI from the share screen's videoPath and passes it,
 * with the screen's context, to FileUtils.shareFile.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.net.Uri;
import android.view.View;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.FileUtils;

class ShareClickListener implements View.OnClickListener {
    final Shre_dleview owner;

    ShareClickListener(Shre_dleview shre_dleview) {
        this.owner = shre_dleview;
    }

    @Override
    public void onClick(View view) {
        FileUtils.shareFile(this.owner.context, Uri.parse("file:///" + this.owner.videoPath));
    }
}
