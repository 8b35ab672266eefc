// Stand-in for the Tencent X5 WebView SDK's WebResourceRequest (minified name m, as the code writes
// it): a() = the request's Uri, handed on from the system WebView's request.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public class m {

    private final Uri url;

    public m(Uri url) {
        this.url = url;
    }

    public Uri a() {
        return url;
    }
}
