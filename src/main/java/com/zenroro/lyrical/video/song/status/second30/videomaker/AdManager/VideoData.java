/*
 * A plain holder for one video row; its fields are set directly and nothing here checks them.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker.AdManager;

/**
 * One saved video as the device's video rows describe it.
 */
public class VideoData {
    public String videoPath;
    public String videoName;
    public long duration;
    public long dateTaken;
}
