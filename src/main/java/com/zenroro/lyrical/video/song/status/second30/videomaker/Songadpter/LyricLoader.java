/*
 * Reads a text asset under "lyrics/" line by line on a background thread, then passes the
 * collected lines to the listener on the main thread. onPreExecute clears the list first.
 * doInBackground and onPostExecute delegate to loadLines and finishLoad.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class LyricLoader extends AsyncTask<Void, Void, Void> {
    Context context;
    String fileName;
    ArrayList lines = new ArrayList();
    LyricsLoadListener listener;
    String lyricsDir = "lyrics/";

    public LyricLoader(Context context, String fileName, LyricsLoadListener listener) {
        this.context = context;
        this.fileName = fileName;
        this.listener = listener;
    }

    protected Void loadLines(Void[] params) {
        readLines(this.fileName);
        return null;
    }

    protected void finishLoad(Void result) {
        super.onPostExecute(result);
        this.listener.onLoaded(this.lines);
    }

    protected void onPreExecute() {
        this.lines.clear();
    }

    /**
     * On IOException the error is logged and the lines read so far stay in the list. The listener
     * is still called, possibly with an empty list.
     */
    public void readLines(String name) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(this.context.getAssets().open(this.lyricsDir + name)));
            String line = reader.readLine();
            while (line != null) {
                this.lines.add(line);
                line = reader.readLine();
            }
            reader.close();
            return;
        } catch (IOException e) {
            Log.d("AAA", e.toString());
        }
    }

    protected Void doInBackground(Void... params) {
        return loadLines(params);
    }

    protected void onPostExecute(Void result) {
        finishLoad(result);
    }
}
