package com.github.hiteshsondhi88.libffmpeg;

/**
 * Stand-in for the ffmpeg library's load callbacks (the library is not served by a registry):
 * a() start, b() finish, c() failure, d() success, each on the main thread.
 */
public abstract class k {

    public abstract void a();

    public abstract void b();

    public abstract void c();

    public abstract void d();
}
