// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAVideoEntity), not served: a parsed animation
// that only remembers where it came from (no frames are decoded).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final String source;

    SVGAVideoEntity(String source) {
        this.source = source;
    }
}
