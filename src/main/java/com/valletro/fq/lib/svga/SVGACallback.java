package com.valletro.fq.lib.svga;

/**
 * Playback events of an SVGAImageView: b() when an animation has finished (the callers play the
 * next one there), a() on each repeat, c() when playback is paused.
 */
public interface SVGACallback {
    void a();

    void b();

    void c();
}
