/*
 * Update prompt screen. After the download url is injected, it requests permission to write to
 * external storage and, once that is granted, shows an UpdateDialog pointed at that url. Results
 * from the system's install-permission settings screen are passed back into the same dialog, which
 * is dismissed when the activity is destroyed.
 */
package com.valletro.fq.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valletro.fq.mine.dialog.UpdateDialog;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

@Route(path = "/mine/update")
public class UpdateActivity extends FragmentActivity {

    @Autowired
    String url;

    private UpdateDialog updateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate so it is in place before any layout is inflated.
        com.noober.background.BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);

        // Must run before showDialog reads url, which is why it sits here in onCreate ahead of the
        // permission request.
        ARouter.getInstance().inject(this);

        AndPermission.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale((context, list, executor) -> executeRequest(context, list, executor))
                .onGranted(this::onGranted)
                .onDenied(UpdateActivity::onDenied)
                .start();
    }

    /**
     * Used as the rationale handler; it continues the request at once, so no explanation is shown
     * before the system prompt.
     */
    private static void executeRequest(Context context, List list, com.yanzhenjie.permission.RequestExecutor executor) {
        executor.execute();

    }

    private void onGranted(List data) {
        showDialog();

    }

    private static void onDenied(List list) {

    }

    /**
     * Reuses one dialog across grants and refreshes its URL before each show.
     */
    private void showDialog() {
        if (null == updateDialog) {
            updateDialog = new UpdateDialog(this);
        }
        updateDialog.setDownloadUrl(url);

        updateDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps the dialog window from outliving the activity.
        if (null != updateDialog) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for UpdateDialog.REQUEST_INSTALL_PERMISSION are handled: OK calls
        // onSettingsResultOk, CANCELED calls onSettingsCanceled, and any other result is ignored.
        // The null checks cover results that arrive when no dialog was created.
        if (resultCode == RESULT_OK
                && requestCode == UpdateDialog.REQUEST_INSTALL_PERMISSION) {
            if (null != updateDialog) {
                updateDialog.onSettingsResultOk();
            }
        } else {
            if (resultCode == RESULT_CANCELED
                    && requestCode == UpdateDialog.REQUEST_INSTALL_PERMISSION) {
                if (null != updateDialog) {
                    updateDialog.onSettingsCanceled();
                }
            }
        }
    }
}
