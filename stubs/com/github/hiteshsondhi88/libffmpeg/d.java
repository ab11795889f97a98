package com.github.hiteshsondhi88.libffmpeg;

/**
 * Stand-in for the ffmpeg library's execute callbacks (the library is not served by a registry):
 * a() start, b(line) each output line, a(output) success, c(output) failure, b() finish, each on
 * the main thread.
 */
public abstract class d {

    public abstract void a(String output);

    public abstract void b(String line);

    public abstract void c(String output);

    public abstract void a();

    public abstract void b();
}
