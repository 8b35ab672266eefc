// Stand-in for SVGAPlayer: minified name f of SVGAParser (f.d = ParseCompletion), as the code writes it.
package com.opensource.svgaplayer;

import android.content.Context;

public class f extends SVGAParser {
    public f(Context context) {
        super(context);
    }

    /** ParseCompletion under its minified names: a(h) = onComplete, a() = onError. */
    public interface d extends ParseCompletion {
        void a(h videoItem);

        void a();

        @Override
        default void onComplete(SVGAVideoEntity videoItem) {
            a(videoItem);
        }

        @Override
        default void onError() {
            a();
        }
    }
}
