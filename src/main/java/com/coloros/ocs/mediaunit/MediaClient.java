/*
 * A BaseClient whose only addition is reporting the client type MEDIA_CLIENT; its constructor is
 * protected.
 */
package com.coloros.ocs.mediaunit;

import android.content.Context;
import android.os.Looper;
import com.coloros.ocs.base.common.client.BaseClient;

public class MediaClient extends BaseClient {

    protected MediaClient(Context context, Looper looper) {
        super(context, looper);
    }

    @Override
    public String getClientType() {
        return "MEDIA_CLIENT";
    }
}
