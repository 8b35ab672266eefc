// Stand-in for AndPermission (com.yanzhenjie.permission.RequestExecutor), not served.
package com.yanzhenjie.permission;

public interface RequestExecutor {
    void execute();

    void cancel();
}
