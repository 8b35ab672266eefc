// Stand-in for AndPermission (com.yanzhenjie.permission.RequestExecutor), not served.
package com.yanzhenjie.permission;

public interface RequestExecutor extends g {
    void execute();

    void cancel();

    @Override
    default void b() {
        execute();
    }
}
