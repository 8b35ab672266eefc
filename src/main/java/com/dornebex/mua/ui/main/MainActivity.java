/*
 * Hosts five tab fragments in one container and switches between them by hide and show, never by
 * replacement, so each tab keeps its views once created. Launch extras choose the first tab and
 * can join a room, and onNewIntent repeats both for an instance that is already running. It also
 * runs a youth-mode check on a timer tied to foreground and background, keeps the messages tab's
 * unread badge in step with IM recent-contact changes, and shows a marquee from EventBus red
 * packet events. onDestroy undoes the timers, the foreground listener and the IM observer set up
 * in initView.
 */
package com.dornebex.mua.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.R;
import com.dornebex.mua.databinding.AbstractMainBinding;
import com.dornebex.mua.ui.main.viewmodel.MainViewModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.valletro.fq.dynamic.fragment.DynamicFragment;
import com.valletro.fq.kit.startup.AntiAlertDialog;
import com.valletro.fq.mine.fragment.ProfileFragment;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.entity.YoungerTimeBean;
import com.valletro.fq.stub.entity.socket.receive.RedPacketMsg;
import com.valletro.fq.stub.lifecycle.AppForegroundWatcher;
import com.valletro.fq.stub.lifecycle.AppStateListener;
import com.valletro.fq.stub.lifecycle.CountdownTimer;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.stub.view.FiveTextView;
import com.valletro.fq.voice.fragment.CpMatchingFragment;
import com.valletro.fq.voice.fragment.HomeFragment2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: a content frame above a five-tab bar (home, feed, match, messages, mine). The
 * extra "index" picks the tab and "roomId" joins that room once the screen is up.
 */
@Route(path = "/main/main")
@RuntimeTypeMarker
public class MainActivity extends BaseActivity<AbstractMainBinding> {

    /**
     * None of these four fields is assigned in this class, so all of them must already be set when
     * initView runs, or the calls on them throw NullPointerException.
     */
    AppForegroundWatcher appActiveManager;
    CountdownTimer teenModeTimer;
    CountdownTimer sdkHelper;
    ModelFactory viewModelFactory;

    /**
     * Created in initView; checkYoungerTime depends on it, so that check can only run after
     * initView.
     */
    private MainViewModel viewModel;
    /**
     * One fragment per tab, by index: home, feed, match, messages and mine.
     */
    private final List<Fragment> tabFragments = new ArrayList<>();
    /**
     * In the same order as tabFragments; selectTab uses one index for both lists, so the two must
     * stay aligned and of equal length.
     */
    private View[] tabViews;
    /**
     * -1 means no fragment is shown yet. On the first selectTab there is then nothing to hide, and
     * the early return cannot trigger.
     */
    private int currentIndex = -1;
    /**
     * Created lazily by whichever comes first, a marquee tap or a roomId extra, and then shared by
     * both; onDestroy dismisses its dialogs only if it was created.
     */
    private RoomJoiner roomJoiner;
    /**
     * The room of the super red packet that the marquee shows; tapping the marquee joins it.
     */
    private String marqueeRoomId;
    /**
     * Kept in a field so that onDestroy can unregister the same instance. It ignores the list it
     * receives and reads the total count again.
     */
    private final Observer<List<RecentContact>> unreadObserver = contacts -> showUnreadCount();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        AbstractMainBinding binding = mBinding;
        tabViews = new View[]{binding.highLight1Layout, binding.highLight2Layout, binding.highLight3Layout,
                binding.highLight4Layout, binding.highLight5Layout};
        tabFragments.add(new HomeFragment2());
        tabFragments.add(new DynamicFragment());
        tabFragments.add(new CpMatchingFragment());
        tabFragments.add(new MessageFragment());
        tabFragments.add(new ProfileFragment());
        // Each listener captures its own copy of the index, since a lambda can only capture an
        // effectively final local.
        for (int i = 0; i < tabViews.length; i++) {
            final int index = i;
            tabViews[i].setOnClickListener(v -> selectTab(index));
        }
        // A missing extra gives 0, the home tab; selectTab clamps values that are out of range.
        selectTab(getIntent().getIntExtra("index", 0));
        joinRoomFromIntent(getIntent());

        // Youth mode: the server's time limit is checked every minute while the app is in use.
        teenModeTimer.setOnTimerListener(this::checkYoungerTime);
        // Coming to the foreground runs the check at once. Going to the background cancels the
        // pending timer, so no check runs while the app is away.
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
        // The first check runs at start-up, without waiting for a foreground callback.
        checkYoungerTime();

        // The messages tab shows the IM unread count, kept current as recent contacts change.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(unreadObserver, true);
        // Sets the badge now instead of waiting for the first change in contacts.
        showUnreadCount();
        binding.redEnvelopeMarquee.setOnClickListener(v -> {
            // Does nothing until a red packet event has set marqueeRoomId.
            if (!TextUtils.isEmpty(marqueeRoomId)) {
                if (roomJoiner == null) {
                    roomJoiner = new RoomJoiner();
                }
                roomJoiner.joinRoom(marqueeRoomId, mContext);
            }
        });
        AntiAlertDialog antiAlertDialog = new AntiAlertDialog(mContext);
        antiAlertDialog.show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After setIntent, later getIntent calls return this intent instead of the one from
        // launch.
        setIntent(intent);
        // Without an index extra the current tab stays, unlike the first launch, which falls back
        // to 0.
        if (intent.hasExtra("index")) {
            selectTab(intent.getIntExtra("index", 0));
        }
        joinRoomFromIntent(intent);
    }

    /**
     * A null or empty roomId does nothing.
     */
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
        // For example, -1 or 7 becomes 0, the home tab.
        if (index < 0 || index >= tabViews.length) {
            index = 0;
        }
        // The selected state of the tabs is refreshed even when the tab does not change.
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
        }
        // Selecting the tab already shown stops here and commits no transaction.
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments are only ever hidden, never removed, so each one stays added after its first
        // display.
        if (currentIndex >= 0) {
            transaction.hide(tabFragments.get(currentIndex));
        }
        Fragment fragment = tabFragments.get(index);
        // add runs only on the first selection of a tab; later selections call show, so a fragment
        // is never added twice.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.container, fragment);
        }
        // Allowing state loss lets a tab switch from onNewIntent go through after the state is
        // saved, without an IllegalStateException, although that switch may not survive a restore.
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }

    private void showUnreadCount() {
        int unread = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        TextView unreadText = mBinding.mineUnreadText;
        // For example, 150 shows "99+", 7 shows "7", and 0 hides the badge.
        unreadText.setText(unread > 99 ? "99+" : String.valueOf(unread));
        unreadText.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A super red packet sent in a room (pushed as event 1284) scrolls across the top of the main
     * screen as "name 在 room 送出了超级红包". The home page's room icon posts count 1280, which
     * opens the user's rooms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo event) {
        RedPacketMsg message = event.getMessage();
        // The two checks are independent, so one event can both start the marquee and navigate.
        if (event.getType() == 1284 && message != null) {
            // Kept for the marquee tap; each later event of this type replaces it.
            marqueeRoomId = message.getRoomId();
            FiveTextView marquee = mBinding.redEnvelopeMarquee;
            marquee.setVisibility(View.VISIBLE);
            marquee.configure(getWindowManager(), message.getNickName(), message.getRoomName(), 3f, 0);
            marquee.startScroll();
        }
        if (event.getCount() == 1280) {
            ARouterUtils.navigate("/rooms/my_rooms");
        }
    }

    /**
     * Past the lock time of the youth-mode period the time alert is shown; otherwise the check is
     * repeated a minute later.
     */
    private void checkYoungerTime() {
        viewModel.getYoungerTime().observe(this, new ResourceObserver<YoungerTimeBean>() {
            @Override
            public void onSuccess(YoungerTimeBean data) {
                // The lock applies when lock_time is positive and new_time falls between lock_time
                // and endtime, both ends included. For example, with lock 100 and end 200, a
                // new_time of 150 locks, while 250, or a lock of 0, goes to the else branch.
                if (data != null && data.getLock_time() > 0 && data.getNew_time() >= data.getLock_time()
                        && data.getNew_time() <= data.getEndtime()) {
                    // No timer is started on this path, so the repeated checks stop once the lock
                    // applies.
                    viewModel.showLoadingDialog();
                } else {
                    // The timer's listener is this method, so every result that is not locked
                    // schedules the next check.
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
        // Cancels both timers and the foreground listener so that none of them calls back into a
        // destroyed activity.
        teenModeTimer.cancel();
        sdkHelper.cancel();
        appActiveManager.unregister();
        // Unregisters the same observer instance that initView registered.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(unreadObserver, false);
        if (roomJoiner != null) {
            roomJoiner.dismissDialogs();
        }
        super.onDestroy();
    }
}
