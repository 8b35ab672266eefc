// Stand-in for the AMap location SDK's result (com.amap.api.location.AMapLocation), a Location with
// an error code and text and an address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** Error code: no location could be obtained (location service off or not allowed). */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int errorCode;
    private String errorInfo = "";
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * The address starts empty and nothing here sets it, where the SDK fills it in for a
     * successful fix.
     */
    public String getAddress() {
        return address;
    }

    void setError(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }
}
