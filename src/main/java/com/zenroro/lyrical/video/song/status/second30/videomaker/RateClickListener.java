/*
 * Click handler that opens the configured store link from the main screen. It first checks network
 * availability and shows a short toast when there is none. If no app can handle the view intent,
 * it shows a long toast instead. Any other exception thrown inside the handler is caught and
 * dropped.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;

class RateClickListener implements View.OnClickListener {
    final Mianscreeen screen;

    RateClickListener(Mianscreeen mainActivity) {
        this.screen = mainActivity;
    }

    public void onClick(View view) {
        try {
            if (AppConfig.isNetworkAvailable(this.screen.getApplicationContext())) {
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.marketLink));
                try {
                    this.screen.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this.screen, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this.screen.getApplicationContext(), "Please check your data connection...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
        }
    }
}
