// Stand-in for the AMap location SDK's options (com.amap.api.location.AMapLocationClientOption).
// The code writes the SDK's minified setters a(boolean) and d(boolean); with no location to find
// they change nothing.
package com.amap.api.location;

public class AMapLocationClientOption {

    public AMapLocationClientOption a(boolean value) {
        return this;
    }

    public AMapLocationClientOption d(boolean value) {
        return this;
    }
}
