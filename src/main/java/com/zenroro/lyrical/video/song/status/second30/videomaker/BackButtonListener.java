/*
 * Click handler that forwards each tap, with the tapped view, to the works screen's allBack
 * method.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final My_Works worksScreen;

    BackButtonListener(My_Works myWorksActivity) {
        this.worksScreen = myWorksActivity;
    }

    public void onClick(View view) {
        this.worksScreen.allBack(view);
    }
}
