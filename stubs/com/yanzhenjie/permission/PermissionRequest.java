// Stand-in for AndPermission's runtime permission request, not served. Under the host every
// permission counts as granted: start() shows the rationale (if any), and once it is executed
// the onGranted action gets the requested permissions; cancel() gives them to onDenied.
package com.yanzhenjie.permission;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private Rationale rationale;
    private Action granted;
    private Action denied;

    PermissionRequest(Context context) {
        this.context = context;
    }

    public PermissionRequest permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionRequest rationale(Rationale rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest onGranted(Action granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        final List<String> requested = new ArrayList<>(permissions);
        RequestExecutor executor = new RequestExecutor() {
            @Override
            public void execute() {
                if (granted != null) {
                    granted.onAction(requested);
                }
            }

            @Override
            public void cancel() {
                if (denied != null) {
                    denied.onAction(requested);
                }
            }
        };
        if (rationale != null) {
            rationale.showRationale(context, requested, executor);
        } else {
            executor.execute();
        }
    }
}
