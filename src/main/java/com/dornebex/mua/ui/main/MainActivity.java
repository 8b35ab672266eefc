package com.dornebex.mua.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.R;
import com.dornebex.mua.databinding.AbstractMainBinding;
import com.dornebex.mua.ui.main.viewmodel.MainViewModel;
import com.valletro.fq.dynamic.fragment.DynamicFragment;
import com.valletro.fq.kit.startup.AntiAlertDialog;
import com.valletro.fq.mine.fragment.ProfileFragment;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.entity.YoungerTimeBean;
import com.valletro.fq.stub.lifecycle.AppForegroundWatcher;
import com.valletro.fq.stub.lifecycle.AppStateListener;
import com.valletro.fq.stub.lifecycle.CountdownTimer;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.voice.fragment.CpMatchingFragment;
import com.valletro.fq.voice.fragment.HomeFragment2;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: a content frame above a five-tab bar (home, feed, match, messages, mine). The
 * extra "index" picks the tab and "roomId" joins that room once the screen is up.
 */
@Route(path = "/main/main")
public class MainActivity extends BaseActivity<AbstractMainBinding> {

    AppForegroundWatcher appActiveManager;
    CountdownTimer teenModeTimer;
    CountdownTimer sdkHelper;
    ModelFactory viewModelFactory;

    private MainViewModel viewModel;
    /**
     * One fragment per tab, by index: home, feed, match, messages (none: the messages tab has no
     * fragment of its own) and mine.
     */
    private final List<Fragment> tabFragments = new ArrayList<>();
    private View[] tabViews;
    private int currentIndex = -1;
    private RoomJoiner roomJoiner;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        AbstractMainBinding binding = (AbstractMainBinding) mBinding;
        tabViews = new View[]{binding.highLight1Layout, binding.highLight2Layout, binding.highLight3Layout,
                binding.highLight4Layout, binding.highLight5Layout};
        tabFragments.add(new HomeFragment2());
        tabFragments.add(new DynamicFragment());
        tabFragments.add(new CpMatchingFragment());
        tabFragments.add(null);
        tabFragments.add(new ProfileFragment());
        for (int i = 0; i < tabViews.length; i++) {
            final int index = i;
            tabViews[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(getIntent().getIntExtra("index", 0));
        joinRoomFromIntent(getIntent());

        // Youth mode: the server's time limit is checked every minute while the app is in use.
        teenModeTimer.setOnTimerListener(this::checkYoungerTime);
        appActiveManager.setOnAppActiveListener(new AppStateListener() {
            @Override
            public void onAppForeground(Activity activity) {
                checkYoungerTime();
            }

            @Override
            public void onAppBackground() {
                teenModeTimer.cancel();
            }
        });
        checkYoungerTime();
        AntiAlertDialog antiAlertDialog = new AntiAlertDialog(mContext);
        antiAlertDialog.show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra("index")) {
            selectTab(intent.getIntExtra("index", 0));
        }
        joinRoomFromIntent(intent);
    }

    private void joinRoomFromIntent(Intent intent) {
        String roomId = intent.getStringExtra("roomId");
        if (!TextUtils.isEmpty(roomId)) {
            if (roomJoiner == null) {
                roomJoiner = new RoomJoiner();
            }
            roomJoiner.joinRoom(roomId, mContext);
        }
    }

    /**
     * Shows the tab's fragment in the container and marks its tab as selected; an index outside
     * the tabs falls back to the first.
     */
    private void selectTab(int index) {
        if (index < 0 || index >= tabViews.length) {
            index = 0;
        }
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
        }
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0 && tabFragments.get(currentIndex) != null) {
            transaction.hide(tabFragments.get(currentIndex));
        }
        Fragment fragment = tabFragments.get(index);
        if (fragment != null) {
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.container, fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }

    /**
     * Past the lock time of the youth-mode period the time alert is shown; otherwise the check is
     * repeated a minute later.
     */
    private void checkYoungerTime() {
        viewModel.getYoungerTime().observe(this, new ResourceObserver<YoungerTimeBean>() {
            @Override
            public void onSuccess(YoungerTimeBean data) {
                if (data != null && data.getLock_time() > 0 && data.getNew_time() >= data.getLock_time()
                        && data.getNew_time() <= data.getEndtime()) {
                    viewModel.showLoadingDialog();
                } else {
                    teenModeTimer.start(60L);
                }
            }

            @Override
            public void onError(String error, int errorCode) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        teenModeTimer.cancel();
        sdkHelper.cancel();
        appActiveManager.unregister();
        if (roomJoiner != null) {
            roomJoiner.dismissDialogs();
        }
        super.onDestroy();
    }
}
