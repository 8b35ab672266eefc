// Stand-in for LitePal (org.litepal.LitePal), not served. The code only calls initialize() and uses no
// LitePal model, so this is a plain no-op.
package org.litepal;

import android.content.Context;

public class LitePal {
    public static void initialize(Context context) {
    }
}
