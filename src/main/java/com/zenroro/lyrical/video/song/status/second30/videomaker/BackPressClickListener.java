/*
 * Makes a view act like the system back key by calling the owning activity's onBackPressed on each
 * click.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

class BackPressClickListener implements View.OnClickListener {
    final Vio_albumactivty owner;

    BackPressClickListener(Vio_albumactivty vio_albumactivty) {
        this.owner = vio_albumactivty;
    }

    @Override
    public void onClick(View view) {
        this.owner.onBackPressed();
    }
}
