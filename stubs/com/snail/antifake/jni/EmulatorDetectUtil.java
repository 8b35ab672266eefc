// Stand-in for com.snail.antifake (EmulatorDetectUtil), not served. Plain stand-in: the native emulator
// check is not available, so every device is reported as a real one.
package com.snail.antifake.jni;

import android.content.Context;

public class EmulatorDetectUtil {
    public static boolean isEmulator(Context context) {
        return false;
    }
}
