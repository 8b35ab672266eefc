// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAParser), not served. Plain stand-in: it decodes
// nothing and answers every request, on the main thread, with an empty SVGAVideoEntity.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    /**
     * onError is never called here; SVGAPlayer reports download and parse failures through it.
     */
    public void decodeFromURL(URL url, ParseCompletion callback) {
        final SVGAVideoEntity entity = new SVGAVideoEntity(String.valueOf(url));
        handler.post(() -> callback.onComplete(entity));
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
