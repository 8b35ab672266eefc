// Stand-in for AndPermission: minified name b of AndPermission, as the code writes it.
package com.yanzhenjie.permission;

public class b extends AndPermission {
}
