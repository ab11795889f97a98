/*
 * Asks the Android media scanner to index one file. The constructor connects to the scanner, the
 * connected callback starts the scan of the stored path, and the completion callback disconnects.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanHelper
implements MediaScannerConnection.MediaScannerConnectionClient
{
private String mimeType;
final Main_videomaker videomaker;
private String filePath;
private MediaScannerConnection scanner;

public MediaScanHelper(Main_videomaker videomaker, Context context, File file, String type)
{
this.videomaker = videomaker;
this.filePath = file.getAbsolutePath();
this.scanner = new MediaScannerConnection(context, this);
this.scanner.connect();
}

public void onMediaScannerConnected()
{
this.scanner.scanFile(this.filePath, this.mimeType);
}

/**
 * Disconnecting here, once the single scan has finished, releases the scanner connection opened in
 * the constructor.
 */
public void onScanCompleted(String path, Uri uri)
{
this.scanner.disconnect();
}
}
