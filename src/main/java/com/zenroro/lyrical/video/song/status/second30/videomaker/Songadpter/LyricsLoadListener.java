/*
 * Callback that receives a lyrics asset's lines, one string per line.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter;

import java.util.ArrayList;

public interface LyricsLoadListener
{
  void onLoaded(ArrayList<String> lines);
}
