/*
 * Shows the update dialog for the apk url and release notes this activity receives through the
 * /mine/update_new route, after asking for write-storage permission. ARouter injection in onCreate
 * fills url and content. Dismissing the dialog finishes the activity, and install-permission
 * results that come back through onActivityResult are passed on to the dialog.
 */
package com.valletro.fq.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.noober.background.BackgroundLibrary;
import com.valletro.fq.mine.dialog.UpdateDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

@Route(path = "/mine/update_new")
public class SettingUpdateActivity extends FragmentActivity {
    @Autowired
    String url;
    @Autowired
    String content;
    private UpdateDialog updateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        // The rationale callback continues the request at once; only a grant shows the dialog, and
        // a denial does nothing.
        AndPermission.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale((context, strings, requestExecutor)
                        -> requestRationale(context, strings, requestExecutor))
                .onGranted(permissions -> onPermissionGranted(permissions))
                .onDenied(permissions -> onPermissionDenied(permissions))
                .start();
    }


    private static void requestRationale(Context context, List<String> permissions, RequestExecutor executor) {
        executor.execute();

    }

    private void onPermissionGranted(List<String> permissions) {
        showUpdateDialog();
    }

    /**
     * Reuses an existing dialog, refreshing its url and content before showing it.
     */
    private void showUpdateDialog() {
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(this);
        }
        updateDialog.setApkUrl(url);
        updateDialog.setUpdateContent(content);
        updateDialog.show();
        // Any dismissal code finishes this activity.
        updateDialog.setDialogDismissListener(code -> onDialogDismiss(code));
    }

    private static void onPermissionDenied(List<String> permissions) {

    }

    private void onDialogDismiss(int code) {
        finish();
    }

    /**
     * Dismisses the dialog before the activity goes away, so its window is not left attached to a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (updateDialog != null) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Only REQUEST_INSTALL_PERMISSION results are handled: RESULT_OK reports a grant and
     * RESULT_CANCELED a denial to the dialog, if one exists; other result codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == UpdateDialog.REQUEST_INSTALL_PERMISSION) {
            if (updateDialog != null) {
                updateDialog.onPermissionGranted();
            }

        } else if (resultCode == RESULT_CANCELED && requestCode == UpdateDialog.REQUEST_INSTALL_PERMISSION) {
            if (updateDialog != null) {
                updateDialog.onPermissionDenied();
            }
        }
    }
}
