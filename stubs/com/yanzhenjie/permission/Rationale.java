// Stand-in for AndPermission (com.yanzhenjie.permission.Rationale), not served.
package com.yanzhenjie.permission;

import android.content.Context;

import java.util.List;

public interface Rationale {
    void showRationale(Context context, List<String> permissions, RequestExecutor executor);
}
