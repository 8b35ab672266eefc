/*
 * Entry screen for link intents. An intent without data closes it at once; otherwise it stores the
 * link's URL through DeepLinkHandler. If the app is already running, it hands the link to a
 * DeepLinkHandler when a user is saved and logs out when none is. If the app is not running, it
 * forwards the link to SplashActivity and closes. Links that arrive later through onNewIntent are
 * stored and handled by the same handler, which onDestroy releases.
 */
package com.dornebex.mua.ui.scheme;

import android.app.ActivityManager;
import android.content.Intent;

import com.dornebex.mua.R;
import com.dornebex.mua.databinding.BaseViewBinding;
import com.dornebex.mua.helper.DeepLinkHandler;
import com.dornebex.mua.ui.splash.activity.SplashActivity;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.utils.LogoutHelper;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
public class SchemeActivity extends BaseActivity<BaseViewBinding> {
    private DeepLinkHandler deepLinkHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheme;
    }

    @Override
    protected void initView() {
        if (getIntent().getData() == null) {
            finish();
            return;
        }
        DeepLinkHandler.saveSchemeUrl(getIntent().getDataString());
        if (isAppAlreadyRunning()) {
            if (UserManager.getUser() != null) {
                deepLinkHandler = new DeepLinkHandler(mContext);
                deepLinkHandler.handle();
            } else {
                LogoutHelper.logout();
            }
        } else {
            openSplashScreen();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getData() != null) {
            DeepLinkHandler.saveSchemeUrl(intent.getDataString());
        }
        // Created here when the first intent took the logout or splash path and never built a
        // handler.
        if (deepLinkHandler == null) {
            deepLinkHandler = new DeepLinkHandler(mContext);
        }
        deepLinkHandler.handleNewIntent();
    }

    // True when a task of this app is rooted at an activity other than this one
    private boolean isAppAlreadyRunning() {
        String name = getClass().getName();
        String packageName = getPackageName();
        try {
            ActivityManager am = (ActivityManager) mContext.getSystemService(ACTIVITY_SERVICE);
            // Asks for at most ten tasks; on newer Android versions the platform only returns the
            // caller's own tasks. Any exception counts as not running, which sends the link
            // through the splash screen.
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(10);
            taskInfo.size();
            for (ActivityManager.RunningTaskInfo task : taskInfo) {
                String baseActivity = task.baseActivity.getClassName();
                // Example: a task rooted at this package's SplashActivity gives true, while a lone
                // task rooted at SchemeActivity gives false.
                if (!baseActivity.equals(name) && task.baseActivity.getPackageName().equals(packageName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void openSplashScreen() {
        Intent intent = new Intent(mContext, SplashActivity.class);
        // The scheme extra lets SplashActivity skip its task-root check, which would otherwise
        // close it here.
        intent.putExtra("scheme", true);
        // The link goes along, so the splash screen can hand its room_id on to the main screen.
        intent.setData(getIntent().getData());
        startActivity(intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo event) {
        // Closes this screen only when an event carrying exactly this count arrives.
        if (event.getCount() == 768) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (deepLinkHandler != null) {
            deepLinkHandler.release();
            deepLinkHandler = null;
        }
        super.onDestroy();
    }
}
