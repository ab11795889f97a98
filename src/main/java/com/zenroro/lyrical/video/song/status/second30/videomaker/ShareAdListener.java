/*
 * Interstitial ad listener created for one tapped item on the works screen. If the ad fails to
 * load or is closed, it opens Shre_dleview with the file path at the stored position under the key
 * path, using clear-top, and then finishes the works screen. The other callbacks do nothing. The
 * position is fixed at construction, so the listener always targets the item that was tapped.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ShareAdListener extends AdListener {
    final WorksItemClickListener parent;
    private final int position;

    ShareAdListener(WorksItemClickListener worksItemClickListener, int position) {
        this.parent = worksItemClickListener;
        this.position = position;
    }

    public void onAdLoaded() {
    }

    /**
     * The failure path does the same navigation as onAdClosed, so the user still reaches the item
     * when no ad shows.
     */
    public void onAdFailedToLoad(int errorCode) {
        Intent intent = new Intent(this.parent.worksScreen.context, Shre_dleview.class);
        intent.putExtra("path", (String) this.parent.worksScreen.filePaths.get(this.position));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.parent.worksScreen.startActivity(intent);
        this.parent.worksScreen.finish();
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
        Intent intent = new Intent(this.parent.worksScreen.context, Shre_dleview.class);
        intent.putExtra("path", (String) this.parent.worksScreen.filePaths.get(this.position));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.parent.worksScreen.startActivity(intent);
        this.parent.worksScreen.finish();
    }

}
