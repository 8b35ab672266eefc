// Stand-in for Matisse (com.zhihu.matisse.Matisse), not served: reads a picker result from its Intent
// (a = obtainResult, b = obtainPathResult). There is no gallery here, so only a result that
// someone put into the Intent is returned.
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private Matisse() {
    }

    /** obtainResult */
    public static List<Uri> a(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }

    /** obtainPathResult */
    public static List<String> b(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }
}
