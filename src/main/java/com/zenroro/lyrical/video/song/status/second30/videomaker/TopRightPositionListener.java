package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.view.View;

/**
 * Forwards every click, with the clicked view, to placeTopRight on the Main_videomaker given at
 * construction.
 */
class TopRightPositionListener
  implements View.OnClickListener
{
  final Main_videomaker videomaker;

  TopRightPositionListener(Main_videomaker videomaker)
  {
    this.videomaker = videomaker;
  }

  public void onClick(View view)
  {
    this.videomaker.placeTopRight(view);
  }
}
