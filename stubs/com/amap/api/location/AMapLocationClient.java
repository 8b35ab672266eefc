// Stand-in for the AMap location SDK's client (com.amap.api.location.AMapLocationClient). Location
// is a device service that is not here: a started client answers once, on the main thread, with
// no location and error code 12.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored here, where the SDK uses it to pick the location mode, the interval
     * and whether to locate only once.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    started = false;
                    AMapLocation location = new AMapLocation("lbs");
                    location.setError(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION,
                            "location service is not available");
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
