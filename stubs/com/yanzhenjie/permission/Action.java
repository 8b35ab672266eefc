// Stand-in for AndPermission (com.yanzhenjie.permission.Action), not served.
package com.yanzhenjie.permission;

import java.util.List;

public interface Action {
    void onAction(List<String> permissions);
}
