package com.valletro.fq.lib.svga.proto;

import java.io.Serializable;

/**
 * The movie data of an SVGA file as it is cached on disk: the stage size, the frame rate and count.
 */
public class MovieEntity implements Serializable {
    public double width;
    public double height;
    public int fps;
    public int frames;
}
