/*
 * A plain holder. MyApplication.addSelected and removeSelected raise and lower imageCount, so a
 * photo picked twice shows 2.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker.AdManager;

/**
 * One device photo: its album, its path, and how many times it is in the selection.
 */
public class MediaItem {
    public String folderName;
    public String imagePath;
    public int imageCount;
}
