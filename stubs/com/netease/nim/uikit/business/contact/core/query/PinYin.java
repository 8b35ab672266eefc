// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): pinyin table for
// contact search (not loaded: nothing here searches by pinyin).
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

public class PinYin {
    public static void init(Context context) {
    }

    public static boolean validate() {
        return true;
    }
}
