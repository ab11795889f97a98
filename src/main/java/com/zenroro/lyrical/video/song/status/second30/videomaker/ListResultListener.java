/*
 * Callback contract that delivers a raw list together with an int index as a result.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import java.util.ArrayList;

interface ListResultListener {
    void onResult(int index, ArrayList list);
}
