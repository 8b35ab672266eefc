// Stand-in for AndPermission: minified name g of RequestExecutor, as the code writes it.
package com.yanzhenjie.permission;

public interface g {
    /** execute(): go on with the request. */
    void b();
}
