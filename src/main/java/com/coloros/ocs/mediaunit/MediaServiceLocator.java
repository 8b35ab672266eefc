/*
 * Static shortcut returning whatever MediaService.getInstance gives for the context.
 */
package com.coloros.ocs.mediaunit;

import android.content.Context;

public class MediaServiceLocator {
    public static MediaService getService(Context context) {
        return MediaService.getInstance(context);
    }
}
