package com.valletro.fq.lib.svga;

/**
 * Playback events of an SVGAImageView: onFinished() when an animation has finished (the callers
 * play the next one there), onRepeat() on each repeat, onPause() when playback is paused.
 */
public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();
}
