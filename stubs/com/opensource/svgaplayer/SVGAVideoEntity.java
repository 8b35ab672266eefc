// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAVideoEntity), not served: a parsed animation
// that only remembers where it came from (no frames are decoded).
package com.opensource.svgaplayer;

public class SVGAVideoEntity extends h {
    SVGAVideoEntity(String source) {
        super(source);
    }
}
