/*
 * Shadows InetAddresses.isNumericAddress with a text check: four dot-separated groups of one to
 * three digits, or any text containing a colon.
 */
package com.dornebex.mua.host;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric InetAddresses.isNumericAddress answers true for host names too, which makes the
 * OSS SDK treat the OSS host as an IP address (and send a null Host header); this answers as a
 * device does: only literal IPv4 or IPv6 addresses are numeric.
 */
@Implements(InetAddresses.class)
public class ShadowNumericAddress {
    @Implementation
    public static boolean isNumericAddress(String address) {
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":");
    }
}
