package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

/**
 * Forwards every click, with the clicked view, to placeTopLeft on the Main_videomaker given at
 * construction.
 */
class TopLeftPositionListener
  implements View.OnClickListener
{
  final Main_videomaker videomaker;

  TopLeftPositionListener(Main_videomaker videomaker)
  {
    this.videomaker = videomaker;
  }

  public void onClick(View view)
  {
    this.videomaker.placeTopLeft(view);
  }
}
