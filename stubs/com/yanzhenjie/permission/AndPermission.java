// Stand-in for AndPermission (com.yanzhenjie.permission.AndPermission), not served: see PermissionRequest.
package com.yanzhenjie.permission;

import android.content.Context;

public class AndPermission {
    public static PermissionRequest with(Context context) {
        return new PermissionRequest(context);
    }
}
