package com.valletro.fq.lib.svga;

import com.valletro.fq.lib.svga.proto.MovieEntity;

/**
 * A parsed animation: its movie data and the size of its stage.
 */
public class SVGAVideoEntity {
    private final MovieEntity movie;
    private final Box videoSize;

    public SVGAVideoEntity(MovieEntity movie) {
        this.movie = movie;
        this.videoSize = new Box(movie.width, movie.height);
    }

    public Box getVideoSize() {
        return videoSize;
    }

    public MovieEntity getMovie() {
        return movie;
    }

    public static class Box {
        private final double width;
        private final double height;

        Box(double width, double height) {
            this.width = width;
            this.height = height;
        }

        public double getWidth() {
            return width;
        }

        public double getHeight() {
            return height;
        }
    }
}
