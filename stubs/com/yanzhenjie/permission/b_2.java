// Stand-in for AndPermission: minified name b_2 of AndPermission, as the code writes it.
package com.yanzhenjie.permission;

public class b_2 extends AndPermission {
}
