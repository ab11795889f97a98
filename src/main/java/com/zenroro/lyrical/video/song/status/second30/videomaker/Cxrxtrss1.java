package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.app.Activity;

// SKELETON (issue 3): the second home screen.
public class Cxrxtrss1 extends Activity {
}
