// Stand-in for the Tencent X5 WebView SDK's WebResourceRequest: getUrl() = the request's Uri, handed
// on from the system WebView's request.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public class WebResourceRequest {

    private final Uri url;

    public WebResourceRequest(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }
}
