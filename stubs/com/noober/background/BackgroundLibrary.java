// Stand-in for BackgroundLibrary (com.noober.background.BackgroundLibrary), not served. Plain stand-in:
// no layout uses its bl_ attributes, so inject() installs no inflater factory.
package com.noober.background;

import android.content.Context;
import android.view.LayoutInflater;

public class BackgroundLibrary {
    public static LayoutInflater inject(Context context) {
        return LayoutInflater.from(context);
    }
}
