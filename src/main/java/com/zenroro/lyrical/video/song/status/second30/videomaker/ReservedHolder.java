/*
 * Declares no fields or methods and cannot be subclassed.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

public final class ReservedHolder {
}
