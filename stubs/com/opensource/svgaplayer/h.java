// Stand-in for SVGAPlayer (com.opensource.svgaplayer): minified name h of SVGAVideoEntity, as the code writes it.
// Plain stand-in: holds no frames.
package com.opensource.svgaplayer;

public class h {
    final String source;

    h(String source) {
        this.source = source;
    }
}
