/*
 * Factory for ClientApi that ignores the settings and options and returns a new MediaClient bound
 * to the given context and looper.
 */
package com.coloros.ocs.mediaunit;

import android.content.Context;
import android.os.Looper;
import com.coloros.ocs.base.common.client.ClientApi;
import com.coloros.ocs.base.internal.ClientSettings;

public class MediaClientFactory extends ClientApi.Factory {
    @Override
    public ClientApi.Client createClient(Context context, Looper looper, ClientSettings client, Object options) {
        return new MediaClient(context, looper);
    }
}
