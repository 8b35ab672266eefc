/*
 * Shows a gift panel: four pager pages of gift lists (gift, activity, VIP, backpack), a horizontal
 * list of MicroUser receivers with a select-all toggle, a send-count picker and a send button. The
 * host fills it through the public setters, and setOnPresentListener receives recharge taps and
 * the assembled MultiSend. A selection on one page clears the selections held on other pages, so
 * onSendClick reads only the current page's pick. sendNumber is shared by the preset list, the
 * custom-count dialog, open-type pack items and the send handler. Several taps are also broadcast
 * as RedPacketInfo events on the default EventBus instead of going through the listener.
 */
package com.valletro.fq.stub.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.binding.GiftPanelBinding;
import com.valletro.fq.stub.binding.NumberDescBaseBinding;
import com.valletro.fq.stub.entity.GiftBean;
import com.valletro.fq.stub.entity.PackBean;
import com.valletro.fq.stub.entity.socket.MicroUser;
import com.valletro.fq.stub.entity.socket.MultiSend;
import com.valletro.fq.stub.utils.NumberUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.stub.view.present.ActivityGiftView;
import com.valletro.fq.stub.view.present.GiftInfo;
import com.valletro.fq.stub.view.present.GiftView;
import com.valletro.fq.stub.view.present.MePackView;
import com.valletro.fq.stub.view.present.VipGiftView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PresentView extends FrameLayout {

    /**
     * Receives recharge taps and the MultiSend built by the send button; while it is null, both
     * the recharge and send buttons do nothing.
     */
    private RoomEventListener presentListener;

    private GiftPanelBinding binding;

    private GiftPagerAdapter pagerAdapter;
    private MicSelectAdapter microAdapter;
    private SendNumberAdapter sendNumberAdapter;

    /**
     * Count sent with the next gift; written by the preset list, the custom-count dialog, pack
     * items of type open and resetState.
     */
    private int sendNumber = 1;
    /**
     * Last preset count picked, restored when the custom-count dialog returns empty text; e.g.
     * pick 10, open the custom dialog, submit nothing, and the count goes back to 10.
     */
    private int defaultSendNumber = sendNumber;

    private Context context;

    public PresentView(Context context) {
        this(context, null);
    }

    public PresentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public PresentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Inflating with attachToRoot true makes the layout this FrameLayout's child; every init
        // call below reads binding, so it is assigned first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_present_view, this, true);

        initMicroList();
        initSendNumberList();
        initGiftPager();
        bindTabClicks();
    }

    private void initMicroList() {
        microAdapter = new MicSelectAdapter(context);
        microAdapter.setOnItemClickListener((view, position) -> onMicroItemClick(view, position));

        // With the default item animator, a zero change duration removes the crossfade when
        // toggleSelection rebinds a row.
        if (binding.microRv.getItemAnimator() != null) {
            binding.microRv.getItemAnimator().setChangeDuration(0L);
        }
        binding.microRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.microRv.setNestedScrollingEnabled(false);
        binding.microRv.setAdapter(microAdapter);
    }

    /**
     * Toggles the tapped receiver, recomputes the select-all state, then posts a RedPacketInfo
     * with count 1648 and the tapped user's id as sender; the event goes out whether the tap
     * selected or deselected the row.
     */
    private void onMicroItemClick(View view, int position) {
        MicroUser microUser = microAdapter.getItems().get(position);
        microAdapter.toggleSelection(position);
        updateSelectAllState();

        RedPacketInfo info = new RedPacketInfo();
        info.setCount(1648);
        info.setSender(microUser.getUser().getUserId());
        EventBus.getDefault().post(info);

        LogUtils.d("礼物弹框选中用户--发送 670--");
    }

    // The current user may be listed but never counts as a receiver, so "all selected" allows for that.
    public void updateSelectAllState() {
        // Becomes true when the current user's id appears anywhere in the receiver list.
        boolean isConmyAll = false;
        for (int i = 0; i < microAdapter.getItems().size(); i++) {
            if (microAdapter.getItems().get(i) != null && microAdapter.getItems().get(i).getUser() != null) {
                if (TextUtils.equals(microAdapter.getItems().get(i).getUser().getUserId(), UserManager.getUser().getUid())) {
                    isConmyAll = true;

                    LogUtils.d("isAllSel--isConmyAll-->");
                }
            }
        }

        // Becomes true when the current user is among the selected receivers.
        boolean isConmy = false;
        for (int i = 0; i < microAdapter.getSelectedUsers().size(); i++) {
            if (microAdapter.getSelectedUsers().get(i) != null && microAdapter.getSelectedUsers().get(i).getUser() != null) {
                if (TextUtils.equals(microAdapter.getSelectedUsers().get(i).getUser().getUserId(), UserManager.getUser().getUid())) {
                    isConmy = true;

                    LogUtils.d("isAllSel--isConmy-->");
                }
            }
        }

        // Example: 4 receivers including the current user, who is unselected, and the other 3
        // selected: isConmyAll is true, isConmy false, and 4 == 3 + 1, so select-all shows as
        // selected; selecting the current user as well gives 4 == 4, still selected.
        int size = microAdapter.getSelectedUsers().size();
        if (isConmyAll) {
            if (isConmy) {
                if (microAdapter.getItems().size() == size) {
                    binding.selectAllTv.setSelected(true);
                } else {
                    binding.selectAllTv.setSelected(false);
                }
            } else {
                if (microAdapter.getItems().size() == size + 1) {
                    binding.selectAllTv.setSelected(true);
                } else {
                    binding.selectAllTv.setSelected(false);
                }
            }
        } else {
            if (microAdapter.getItems().size() == size) {
                binding.selectAllTv.setSelected(true);
            } else {
                binding.selectAllTv.setSelected(false);
            }
        }
    }


    private void initSendNumberList() {
        sendNumberAdapter = new SendNumberAdapter(context);
        sendNumberAdapter.setOnItemClickListener((view, position) -> onSendNumberClick(view, position));

        binding.sendNumberRv.setLayoutManager(new LinearLayoutManager(context));
        binding.sendNumberRv.setNestedScrollingEnabled(false);
        binding.sendNumberRv.setHasFixedSize(true);
        binding.sendNumberRv.setAdapter(sendNumberAdapter);

        // sendDesc and sendNum are parallel arrays; the loop runs over sendDesc, so sendNum needs
        // at least as many entries. An amount of 0 marks the custom-count row handled in
        // onSendNumberClick and drawn blank by SendNumberAdapter.
        String[] sendDesc = context.getResources().getStringArray(R.array.sendDesc);
        int[] sendNum = context.getResources().getIntArray(R.array.sendNum);
        List<GiftInfo> sendNumData = new ArrayList<>();
        for (int i = 0; i < sendDesc.length; i++) {
            GiftInfo data = new GiftInfo();
            data.setAmount(sendNum[i]);
            data.setLabel(sendDesc[i]);
            sendNumData.add(data);
        }
        sendNumberAdapter.setItems(sendNumData);
    }

    /**
     * Preset rows set the count and close the panel; the custom row opens GiftCountDialog, created
     * on the first such tap and reused afterwards.
     */
    private void onSendNumberClick(View view, int position) {
        sendNumber = sendNumberAdapter.getItem(position).getAmount();
        // An amount of 0 means the user enters a custom count
        if (sendNumber == 0) {
            if (sendCommentDialog == null) {
                sendCommentDialog = new GiftCountDialog(context);
                sendCommentDialog.setOnTextSendListener(text -> onSendCommentChanged(text));
            }
            sendCommentDialog.showAtBottom();
        } else {
            // Only preset picks update defaultSendNumber; a custom count never does.
            defaultSendNumber = sendNumber;
            binding.sendNumberTv.setText("x" + sendNumber);
            binding.sendNumberLayout.setVisibility(GONE);
        }
    }

    /**
     * Created lazily by onSendNumberClick and kept for every later custom-count tap.
     */
    GiftCountDialog sendCommentDialog;

    /**
     * Non-empty text becomes the count and closes the panel; empty text falls back to
     * defaultSendNumber and leaves the panel open.
     */
    private void onSendCommentChanged(String mSendComment) {
        LogUtils.d("initSendNumRv---mSendComment-" + mSendComment);
        if (!TextUtils.isEmpty(mSendComment)) {
            sendNumber = Integer.valueOf(mSendComment);
            binding.sendNumberTv.setText("x" + sendNumber);
            binding.sendNumberLayout.setVisibility(GONE);
        } else {
            sendNumber = defaultSendNumber;
            binding.sendNumberTv.setText("x" + sendNumber);
        }
    }


    private void initGiftPager() {
        pagerAdapter = new GiftPagerAdapter(context);
        // Keeps the page indicator bound to the inner pager of whichever page is selected.
        binding.giftViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.pageIndicator.setViewPager(pagerAdapter.getPager(position));
            }
        });
        binding.giftViewPager.setNoScroll(true);
        binding.giftViewPager.setAdapter(pagerAdapter);
        // ViewPager does not call onPageSelected for the initial page when the adapter is set, so
        // the indicator is bound to page 0 by hand.
        binding.pageIndicator.setViewPager(pagerAdapter.getPager(0));
        binding.giftTabTv.setSelected(true);

        // getPager creates and caches each page on first call, so these are the same instances the
        // ViewPager attaches later, and the listeners set below stay attached to the shown views.
        GiftView giftView = (GiftView) pagerAdapter.getPager(0);
        ActivityGiftView activityGiftView = (ActivityGiftView) pagerAdapter.getPager(1);
        VipGiftView vipGiftView = (VipGiftView) pagerAdapter.getPager(2);
        MePackView mePackView = (MePackView) pagerAdapter.getPager(3);

        // Each handler below updates the intro line from the selected item and clears selections
        // on other pages, so onSendClick sees only the current page's pick.
        giftView.setOnSelectedListener(giftBean -> {
            onPackGiftSelected(mePackView, vipGiftView, activityGiftView, giftBean);

        });

        activityGiftView.setOnSelectedListener(giftBean ->
                onGiftSelected(giftView, mePackView, vipGiftView, giftBean));

        vipGiftView.setOnSelectedListener(giftBean ->
                onActivityGiftSelected(giftView, activityGiftView, mePackView, giftBean));

        mePackView.setOnSelectedListener(packBean -> onPackBeanSelected(giftView, vipGiftView, packBean));

        // On the pack page, shows the empty placeholder when it has no items; on any other page,
        // hides it and re-enables the count picker and the send label that an open-type pack item
        // may have changed.
        binding.giftViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 3) {
                    MePackView mePackView = (MePackView) pagerAdapter.getPager(position);
                    boolean isEmpty = mePackView.getCount() == 0;
                    ViewUtils.setVisibleState(binding.packEmptyView, isEmpty);
                } else {
                    binding.packEmptyView.setVisibility(View.GONE);
                    binding.sendNumberTv.setEnabled(true);
                    binding.sendTv.setText("赠送");
                }
            }
        });
    }

    /**
     * Handles picks on page 0: with both classification and intro present, shows them and runs the
     * slide animation, otherwise hides the intro line; gift id "-1" also posts a RedPacketInfo
     * with count 1639. Clears the pack, VIP and activity pages.
     */
    private void onPackGiftSelected(MePackView mePackView, VipGiftView vipGiftView, ActivityGiftView activityGiftView, GiftBean giftBean) {
        if (giftBean != null) {
            if (!TextUtils.isEmpty(giftBean.getGift_classification()) &&
                    !TextUtils.isEmpty(giftBean.getGift_introduce())) {
                binding.giftIntroduceTv.setText(buildGiftTitle(giftBean.getGift_classification(), giftBean.getGift_introduce()));
                showRadioAnimation(binding.giftIntroduceTv);
            } else {
                binding.giftIntroduceTv.setVisibility(View.GONE);
            }
            if (TextUtils.equals(giftBean.getGift_id(), "-1")) {
                RedPacketInfo info = new RedPacketInfo();
                info.setCount(1639);
                EventBus.getDefault().post(info);
            }

            mePackView.clearSelection();
            vipGiftView.clearSelection();
            activityGiftView.clearSelection();
        }
    }

    /**
     * Handles picks on the activity page (page 1), with the same intro handling, and clears the
     * gift, pack and VIP pages.
     */
    private void onGiftSelected(GiftView giftView, MePackView mePackView, VipGiftView vipGiftView, GiftBean giftBean) {
        if (giftBean != null) {
            if (!TextUtils.isEmpty(giftBean.getGift_classification()) &&
                    !TextUtils.isEmpty(giftBean.getGift_introduce())) {
                binding.giftIntroduceTv.setText(buildGiftTitle(giftBean.getGift_classification(), giftBean.getGift_introduce()));
                showRadioAnimation(binding.giftIntroduceTv);
            } else {
                binding.giftIntroduceTv.setVisibility(View.GONE);
            }
            giftView.clearSelection();
            mePackView.clearSelection();
            vipGiftView.clearSelection();
        }
    }

    /**
     * Handles picks on the VIP page (page 2), with the same intro handling plus logging, and
     * clears the gift, activity and pack pages; a null pick only logs.
     */
    private void onActivityGiftSelected(GiftView giftView, ActivityGiftView activityGiftView, MePackView mePackView, GiftBean giftBean) {
        if (giftBean != null) {
            LogUtils.d("showRadioAnimation=vipGiftView==00-->" + giftBean.getGift_classification() + "---" + giftBean.getGift_introduce());
            if (!TextUtils.isEmpty(giftBean.getGift_classification()) &&
                    !TextUtils.isEmpty(giftBean.getGift_introduce())) {

                LogUtils.d("showRadioAnimation=vipGiftView==111");

                binding.giftIntroduceTv.setText(buildGiftTitle(giftBean.getGift_classification(), giftBean.getGift_introduce()));

                LogUtils.d("showRadioAnimation=vipGiftView==222--" + binding.giftIntroduceTv.getVisibility());

                showRadioAnimation(binding.giftIntroduceTv);
            } else {

                LogUtils.d("showRadioAnimation=vipGiftView==333");

                binding.giftIntroduceTv.setVisibility(View.GONE);
            }
            giftView.clearSelection();
            activityGiftView.clearSelection();
            mePackView.clearSelection();

        } else {
            LogUtils.d("showRadioAnimation=vipGiftView==444");
        }
    }

    /**
     * Handles picks on the pack page (page 3). Gift id "6666" posts a RedPacketInfo with count
     * 0x6666 and resets the send label before the type check below sets it again.
     */
    private void onPackBeanSelected(GiftView giftView, VipGiftView vipGiftView, PackBean packBean) {
        if (packBean != null) {
            if (!TextUtils.isEmpty(packBean.getGift_classification()) &&
                    !TextUtils.isEmpty(packBean.getGift_introduce())) {
                binding.giftIntroduceTv.setText(buildGiftTitle(packBean.getGift_classification(), packBean.getGift_introduce()));
                showRadioAnimation(binding.giftIntroduceTv);
            } else {
                binding.giftIntroduceTv.setVisibility(View.GONE);
            }

            if (TextUtils.equals(packBean.getGift_id(), "6666")) {

                RedPacketInfo info = new RedPacketInfo();
                info.setCount(0x6666);
                EventBus.getDefault().post(info);
                binding.sendTv.setText("赠送");
            }

            // The first functions entry decides the button: "open" forces the count to 1, switches
            // the send button to its open label and disables the count picker; any other value, or
            // no functions at all (defaulting to "send"), re-enables the picker and restores the
            // send label.
            String type = "send";
            if (packBean.getFunctions() != null && packBean.getFunctions().size() > 0) {
                type = packBean.getFunctions().get(0);
            }

            if (TextUtils.equals(type, "open")) {
                sendNumber = 1;
                binding.sendNumberTv.setText("x" + sendNumber);
                binding.sendTv.setText("打开");
                binding.sendNumberTv.setEnabled(false);
            } else {
                binding.sendNumberTv.setEnabled(true);
                binding.sendTv.setText("赠送");
            }
            LogUtils.d("setOnSelectedListener-->>" + packBean.getGift_name() + "--" + packBean.getGift_id());

            // Only the gift and VIP page selections are cleared here.
            giftView.clearSelection();
            vipGiftView.clearSelection();
        }
    }


    /**
     * Routes taps on tabs, count, select-all, recharge, intro and send views to their handlers
     * through ViewUtils.throttleClicks; the handlers' Object parameter is unused.
     */
    private void bindTabClicks() {
        ViewUtils.throttleClicks(binding.giftTabTv, o -> selectGiftTab(o));
        ViewUtils.throttleClicks(binding.activityTabTv, o -> selectActivityTab(o));
        ViewUtils.throttleClicks(binding.vipTabTv, o -> selectVipTab(o));
        ViewUtils.throttleClicks(binding.packTabTv, o -> selectPackTab(o));

        ViewUtils.throttleClicks(binding.sendNumberTv, o -> toggleSendNumberPanel(o));
        ViewUtils.throttleClicks(binding.selectAllTv, o -> onSendAllClick(o));
        ViewUtils.throttleClicks(binding.rechargeTv, o -> onRechargeClick(o));
        // The intro line and the more view both post a RedPacketInfo with count 1651.
        ViewUtils.throttleClicks(binding.giftIntroduceTv, o -> onRechargeEntryClick(o));
        ViewUtils.throttleClicks(binding.introduceMoreView, o -> onRechargeBarClick(o));
        ViewUtils.throttleClicks(binding.sendTv, o -> onSendClick(o));
    }

    /**
     * Each tab handler selects its page, colours its own tab 0xffff2c76 at 15sp and the other
     * three white at 13sp, and hides the intro line; the page change listeners then update the
     * indicator and pack state.
     */
    private void selectGiftTab(Object o) throws Exception {
        binding.giftViewPager.setCurrentItem(0);
        binding.giftTabTv.setTextColor(0xffff2c76);
        binding.packTabTv.setTextColor(Color.WHITE);
        binding.vipTabTv.setTextColor(Color.WHITE);
        binding.activityTabTv.setTextColor(Color.WHITE);

        setTextSizeSp(binding.giftTabTv, 15.0f);
        setTextSizeSp(binding.activityTabTv, 13.0f);
        setTextSizeSp(binding.packTabTv, 13.0f);
        setTextSizeSp(binding.vipTabTv, 13.0f);
        binding.giftIntroduceTv.setVisibility(View.GONE);
    }

    private void selectActivityTab(Object o) throws Exception {
        binding.giftViewPager.setCurrentItem(1);
        binding.vipTabTv.setTextColor(Color.WHITE);
        binding.packTabTv.setTextColor(Color.WHITE);
        binding.giftTabTv.setTextColor(Color.WHITE);
        binding.activityTabTv.setTextColor(0xffff2c76);


        setTextSizeSp(binding.activityTabTv, 15.0f);
        setTextSizeSp(binding.vipTabTv, 13.0f);
        setTextSizeSp(binding.packTabTv, 13.0f);
        setTextSizeSp(binding.giftTabTv, 13.0f);
        binding.giftIntroduceTv.setVisibility(View.GONE);
    }

    private void selectVipTab(Object o) throws Exception {
        binding.giftViewPager.setCurrentItem(2);

        binding.vipTabTv.setTextColor(0xffff2c76);
        binding.packTabTv.setTextColor(Color.WHITE);
        binding.giftTabTv.setTextColor(Color.WHITE);
        binding.activityTabTv.setTextColor(Color.WHITE);

        setTextSizeSp(binding.vipTabTv, 15.0f);
        setTextSizeSp(binding.activityTabTv, 13.0f);
        setTextSizeSp(binding.packTabTv, 13.0f);
        setTextSizeSp(binding.giftTabTv, 13.0f);
        binding.giftIntroduceTv.setVisibility(View.GONE);
    }


    private void selectPackTab(Object o) throws Exception {
        binding.giftViewPager.setCurrentItem(3);

        binding.packTabTv.setTextColor(0xffff2c76);
        binding.vipTabTv.setTextColor(Color.WHITE);
        binding.giftTabTv.setTextColor(Color.WHITE);
        binding.activityTabTv.setTextColor(Color.WHITE);

        setTextSizeSp(binding.packTabTv, 15.0f);
        setTextSizeSp(binding.activityTabTv, 13.0f);
        setTextSizeSp(binding.giftTabTv, 13.0f);
        setTextSizeSp(binding.vipTabTv, 13.0f);
        binding.giftIntroduceTv.setVisibility(View.GONE);
    }

    /**
     * isShown is true only when the view and all its ancestors are visible, so the panel opens
     * whenever it is not actually on screen.
     */
    private void toggleSendNumberPanel(Object o) throws Exception {
        boolean visible = !binding.sendNumberLayout.isShown();
        ViewUtils.setVisibleState(binding.sendNumberLayout, visible);
    }

    /**
     * Returns early on an empty receiver list; otherwise lets the adapter recompute selection,
     * posts a RedPacketInfo with count 1649 whose remaining is the number selected afterwards,
     * then refreshes select-all.
     */
    private void onSendAllClick(Object o) throws Exception {
        if (microAdapter.getItems() == null || microAdapter.getItems().size() == 0) {
            return;
        }
        microAdapter.refreshSelection();

        RedPacketInfo info = new RedPacketInfo();
        info.setCount(1649);
        info.setRemaining(microAdapter.getSelectedUsers().size());
        EventBus.getDefault().post(info);

        updateSelectAllState();
    }

    private void onRechargeClick(Object o) throws Exception {
        if (presentListener != null) {
            presentListener.onRecharge();
        }
    }
    
    private static void onRechargeEntryClick(Object o) throws Exception {
        RedPacketInfo info = new RedPacketInfo();
        info.setCount(1651);
        EventBus.getDefault().post(info);
    }

    private static void onRechargeBarClick(Object o) throws Exception {
        RedPacketInfo info = new RedPacketInfo();
        info.setCount(1651);
        EventBus.getDefault().post(info);
    }

    /**
     * Reads the pick from the current page; with nothing picked, id, name, url, diamond and coin
     * stay empty. type stays empty on pages 0 to 2, so only a pack item can take the open branch.
     */
    private void onSendClick(Object o) throws Exception {
        if (presentListener != null) {
            LogUtils.d("请选择赠送礼物数量--" + sendNumber);

            String giftID = "";
            String giftName = "";
            String giftUrl = "";
            String giftCoin = "";
            String giftDiamond = "";
            String type = "";

            int currentItem = binding.giftViewPager.getCurrentItem();
            if (currentItem == 0) {
                GiftView giftView = (GiftView) pagerAdapter.getPager(currentItem);
                giftID = giftView.getSelected() == null ? "" : giftView.getSelected().getGift_id();
                giftName = giftView.getSelected() == null ? "" : giftView.getSelected().getGift_name();
                giftUrl = giftView.getSelected() == null ? "" : giftView.getSelected().getGift_image();
                giftDiamond = giftView.getSelected() == null ? "" : giftView.getSelected().getGift_diamond();
                giftCoin = giftView.getSelected() == null ? "" : String.valueOf(giftView.getSelected().getGift_coin());
            } else if (currentItem == 1) {
                ActivityGiftView activityGiftView = (ActivityGiftView) pagerAdapter.getPager(currentItem);
                giftID = activityGiftView.getSelected() == null ? "" : activityGiftView.getSelected().getGift_id();
                giftName = activityGiftView.getSelected() == null ? "" : activityGiftView.getSelected().getGift_name();
                giftUrl = activityGiftView.getSelected() == null ? "" : activityGiftView.getSelected().getGift_image();
                giftDiamond = activityGiftView.getSelected() == null ? "" : activityGiftView.getSelected().getGift_diamond();
                giftCoin = activityGiftView.getSelected() == null ? "" : String.valueOf(activityGiftView.getSelected().getGift_coin());
            } else if (currentItem == 2) {
                VipGiftView vipGiftView = (VipGiftView) pagerAdapter.getPager(currentItem);
                giftID = vipGiftView.getSelected() == null ? "" : vipGiftView.getSelected().getGift_id();
                giftName = vipGiftView.getSelected() == null ? "" : vipGiftView.getSelected().getGift_name();
                giftUrl = vipGiftView.getSelected() == null ? "" : vipGiftView.getSelected().getGift_image();
                giftDiamond = vipGiftView.getSelected() == null ? "" : vipGiftView.getSelected().getGift_diamond();
                giftCoin = vipGiftView.getSelected() == null ? "" : String.valueOf(vipGiftView.getSelected().getGift_coin());
            } else if (currentItem == 3) {
                MePackView myPackView = (MePackView) pagerAdapter.getPager(currentItem);
                giftID = myPackView.getSelected() == null ? "" : myPackView.getSelected().getGift_id();
                giftName = myPackView.getSelected() == null ? "" : myPackView.getSelected().getGift_name();
                giftUrl = myPackView.getSelected() == null ? "" : myPackView.getSelected().getGift_image();
                giftDiamond = myPackView.getSelected() == null ? "" : myPackView.getSelected().getGift_diamond();
                giftCoin = myPackView.getSelected() == null ? "" : String.valueOf(myPackView.getSelected().getGift_coin());
                // For the pack page, type is the first functions entry, or "send" when nothing is
                // picked or functions is null or empty.
                type = myPackView.getSelected() == null ? "send" : myPackView.getSelected().getFunctions() == null || myPackView.getSelected().getFunctions().isEmpty() ? "send" : myPackView.getSelected().getFunctions().get(0);
            }

            // An open-type pack item posts a RedPacketInfo with count 1650 and the gift id as
            // sender, skipping the receiver and gift checks and the MultiSend.
            if (TextUtils.equals(type, "open") && currentItem == 3) {
                RedPacketInfo info = new RedPacketInfo();
                info.setCount(1650);
                info.setSender(giftID);
                EventBus.getDefault().post(info);
                return;
            }

            // The receiver check runs before the gift check, so with neither picked the receiver
            // toast is shown; gift id "-1" passes with no receivers selected.
            if (!giftID.equals("-1") && microAdapter.getSelectedUsers().isEmpty()) {
                SafeToastUtils.showShortToast("请选择赠送的用户");
                return;
            }
            if (TextUtils.isEmpty(giftID)) {
                SafeToastUtils.showShortToast("请选择礼物");
                return;
            }

            // useBag is true only when the pack page is current, wholeMicro mirrors the adapter's
            // all-selected state, and count is sendNumber.
            MultiSend multi = new MultiSend();
            multi.setCount(sendNumber);
            multi.setGiftId(giftID);
            multi.setGift_diamond(giftDiamond);
            multi.setWholeMicro(microAdapter.isAllSelected());
            multi.setMicros(getMicrosList());
            multi.setUseBag(binding.giftViewPager.getCurrentItem() == 3);
            multi.setGiftName(giftName);
            multi.setGiftUrl(giftUrl);
            multi.setCoin(giftCoin);
            presentListener.onMultiSend(multi);
        }
    }

    /**
     * Builds one entry per selected receiver, in the order getSelectedUsers returns, carrying its
     * mic id and user id.
     */
    private List<MultiSend.GiveGiftsMicros> getMicrosList() {
        List<MultiSend.GiveGiftsMicros> result = new ArrayList<>();
        List<MicroUser> selectedUsers = microAdapter.getSelectedUsers();
        for (int i = 0; i < selectedUsers.size(); i++) {
            MultiSend.GiveGiftsMicros giveGiftsMicros = new MultiSend.GiveGiftsMicros();
            giveGiftsMicros.setMicId(selectedUsers.get(i).getMicId());
            giveGiftsMicros.setToUserid(selectedUsers.get(i).getUser().getUserId());
            result.add(giveGiftsMicros);
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (binding.sendNumberLayout.isShown()) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                binding.sendNumberLayout.setVisibility(GONE);
            }
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;

    }

    public void setOnPresentListener(RoomEventListener listener) {
        this.presentListener = listener;
    }

    /**
     * Returns the count to 1, closes the count panel, clears the select-all highlight and hides
     * the intro line; defaultSendNumber and all selections are left unchanged. The scroll is
     * posted so it runs after pending layout.
     */
    public void resetState() {
        sendNumber = 1;
        binding.sendNumberRv.post(() -> scrollToFirstMicro());
        binding.sendNumberTv.setText("x1");
        binding.sendNumberLayout.setVisibility(GONE);
        binding.selectAllTv.setSelected(false);

        binding.giftIntroduceTv.setVisibility(View.GONE);
    }

    /**
     * Scrolls the send-count list back to its first row.
     */
    private void scrollToFirstMicro() {
        binding.sendNumberRv.scrollToPosition(0);
    }


    /**
     * Pushes data into the cached page view; because getItemPosition returns POSITION_NONE,
     * notifyDataSetChanged makes the ViewPager detach and re-add the attached pages.
     */
    public void setGiftData(List<GiftBean> data) {
        GiftView giftView = (GiftView) pagerAdapter.getPager(0);
        if (giftView != null) {
            giftView.setData(data);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same flow as setGiftData, for the activity page.
     */
    public void setActivityGiftData(List<GiftBean> data) {
        ActivityGiftView activityGiftView = (ActivityGiftView) pagerAdapter.getPager(1);
        if (activityGiftView != null) {
            activityGiftView.setData(data);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same flow as setGiftData, for the VIP page.
     */
    public void setVipGiftData(List<GiftBean> data) {
        VipGiftView vipGiftView = (VipGiftView) pagerAdapter.getPager(2);
        if (vipGiftView != null) {
            vipGiftView.setData(data);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same flow as setGiftData, for the pack page; the empty placeholder is only re-evaluated when
     * the pack page is selected again.
     */
    public void setPackData(List<PackBean> data) {
        MePackView packView = (MePackView) pagerAdapter.getPager(3);
        if (packView != null) {
            packView.setData(data);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows select-all and replaces the receiver list; the select-all highlight is not recomputed
     * here.
     */
    public void setReceiverData(List<MicroUser> data) {
        binding.selectAllTv.setVisibility(View.VISIBLE);
        microAdapter.setItems(data);
    }

    /**
     * micId is used as an index into the receiver list; -1 or an index past the end is ignored. It
     * toggles, so two calls for the same index leave it unselected, and select-all is not
     * refreshed.
     */
    public void setMicroDataSelect(int micId) {
        if (micId != -1 && microAdapter != null && microAdapter.getItems() != null) {
            if (microAdapter.getItems().size() > micId) {
                microAdapter.toggleSelection(micId);
            }
        }
    }

    /**
     * Shows or hides the send row and its divider together.
     */
    public void setSendPanelVisible(boolean visible) {
        binding.sendLayout.setVisibility(visible ? VISIBLE : GONE);
        binding.sendDivider.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The balance text is shown after NumberUtils.trimTrailingZeros.
     */
    public void setBalance(String balance) {
        binding.balanceTv.setText(NumberUtils.trimTrailingZeros(balance));
    }

    /**
     * Replaces the receivers with this single user, selects it when allSelPosition is 1, and hides
     * select-all for the one-receiver case.
     */
    public void addMicroUser(MicroUser microUser, int allSelPosition) {
        microAdapter.setItems(Collections.singletonList(microUser));

        if (allSelPosition == 1) {
            microAdapter.toggleSelection(0);
        }
        binding.selectAllTv.setVisibility(GONE);
    }

    /**
     * Rows of the send-count list; each GiftInfo holds a count and its label.
     */
    private static class SendNumberAdapter extends BindingRecyclerAdapter<GiftInfo, NumberDescBaseBinding> {
        public SendNumberAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_send_number;
        }

        @Override
        protected void bindItem(BindingViewHolder<NumberDescBaseBinding> holder, GiftInfo item) {
            NumberDescBaseBinding binding = holder.binding;
            // Amount 0 is the custom-count row, drawn with a single space instead of a number.
            binding.numberTv.setText(item.getAmount() == 0 ? " " : String.valueOf(item.getAmount()));
            binding.descTv.setText(item.getLabel());
        }
    }


    /**
     * Serves four fixed pages whose count comes from pageTitles; the page views are built once and
     * reused across attach and detach.
     */
    private static class GiftPagerAdapter extends PagerAdapter {
        private Context context;
        private String[] pageTitles = new String[]{"礼物", "活动", "特权", "背包"};

        /**
         * Page views keyed by position, each created on first request and kept for the adapter's
         * lifetime.
         */
        private SparseArray<ViewPager> pagers;

        public GiftPagerAdapter(Context context) {
            this.context = context;
            pagers = new SparseArray<>();
        }

        @Override
        public int getCount() {
            return pageTitles.length;
        }

        /**
         * Returns the cached view for positions 0 to 3, or creates the matching gift, activity,
         * VIP or pack view and caches it.
         */
        public ViewPager getPager(int position) {
            ViewPager pager = null;
            if (position < pagers.size()) {
                pager = pagers.get(position);
            }

            if (pager == null) {
                if (position == 0) {
                    pager = new GiftView(context);
                }
                if (position == 1) {
                    pager = new ActivityGiftView(context);
                }
                if (position == 2) {
                    pager = new VipGiftView(context);
                }
                if (position == 3) {
                    pager = new MePackView(context);
                }
                pagers.put(position, pager);
            }
            return pager;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page view itself is both attached and returned as the key, which
            // isViewFromObject compares by identity.
            ViewPager pager = getPager(position);
            container.addView(pager);
            return pager;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches; the view stays cached in pagers and the next instantiateItem re-adds
            // the same instance.
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes each notifyDataSetChanged destroy and re-instantiate every
            // attached page.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public void setTextSizeSp(TextView textView, float size) {
        // Sizes in sp so tab text follows the system font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Shared by every showRadioAnimation call and created on first use.
     */
    TranslateAnimation showAnimation, hideAnimation;

    /**
     * Makes the view visible and slides it from 500 px right and 50 px up to its place over 300
     * ms, decelerating; the float TranslateAnimation constructor takes absolute pixel deltas. When
     * that ends, a 100 ms slide from 50 px left follows.
     */
    private void showRadioAnimation(final View view) {
        view.setVisibility(View.VISIBLE);

        if (showAnimation == null) {
            showAnimation = new TranslateAnimation(500, 0, -50, 0);
        }

        LogUtils.d("showRadioAnimation=vipGiftView==222-" + view.getVisibility());

        showAnimation.setDuration(300);
        showAnimation.setInterpolator(new DecelerateInterpolator());
        view.startAnimation(showAnimation);
        // The listener is replaced on each call, so it always refers to the view passed most
        // recently.
        showAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Clears the finished slide-in before the short follow-up slide starts on the same
                // view.
                view.clearAnimation();

                LogUtils.d("showRadioAnimation=vipGiftView==555-" + view.getVisibility());
                try {
                    if (hideAnimation == null) {
                        hideAnimation = new TranslateAnimation(-50, 0, 0, 0);
                    }
                    hideAnimation.setDuration(100);
                    hideAnimation.setInterpolator(new DecelerateInterpolator());
                    view.startAnimation(hideAnimation);
                } catch (Exception e) {
                }
            }
        });


    }

    /**
     * Example: classification "Hot" and intro " gift" give "<font color=\"#F8E71C\">Hot</font>
     * gift", so only the classification is coloured.
     */
    private Spanned buildGiftTitle(String classification, String introduce) {
        return Html.fromHtml("<font color=\"#F8E71C\">" + classification + "</font>" + introduce);
    }

    /**
     * Gives callers direct access to the receiver adapter and its selection state.
     */
    public MicSelectAdapter getUserAdapter(){
        return microAdapter;
    }

}
