/*
 * Shows up to six recommended users as cards, lets the user tick some of them and greet the ticked
 * ones, and lets them switch the recommendation type from a drop-down popup. initView binds the
 * six card slots into parallel arrays, builds the popup, picks a starting type and asks the
 * presenter for users. The presenter answers through onRecommendLoaded, onGreetDone and onError.
 * userIds mirrors the card slots in order, and selectedUserIds holds the ticked ids that
 * sendInvite passes on. Responses with data after the first one flip the cards, and a finished
 * greeting reloads with the same typeId.
 */
package com.valletro.fq.voice.fragment;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.AssetStreamLoader;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.entity.RecommendUserData;
import com.valletro.fq.stub.entity.RoomModes;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.ResponseModel;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.view.PopupHelper;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomModeAdapter;
import com.valletro.fq.voice.databinding.CpMatchingBinding;
import com.valletro.fq.voice.mvp.RecommendUserContract;
import com.valletro.fq.voice.presenter.HomeCpPresenter;

import java.util.ArrayList;
import java.util.List;

public class CpMatchingFragment extends BaseFragment<HomeCpPresenter, CpMatchingBinding>
        implements RecommendUserContract.RecommendUserView {
    /**
     * The six card slots run in parallel: index i in each of these arrays refers to the same card,
     * filled by bindViews from the views numbered i + 1.
     */
    private ImageView[] avatarViews = new ImageView[6];
    private TextView[] nicknameViews = new TextView[6];
    private TextView[] cityViews = new TextView[6];
    private TextView[] onlineStatusViews = new TextView[6];
    private ImageView[] selectViews = new ImageView[6];
    private LinearLayout[] cardLayouts = new LinearLayout[6];
    APNGDrawable apngDrawable;
    private float screenWidth;
    private PopupHelper roomTypePopup;
    private RoomModeAdapter roomTypeAdapter;
    /**
     * Stays false until the first response arrives, so the first load fills the cards without
     * flipping them.
     */
    private boolean hasReceivedData;
    /**
     * Type passed to every loadRecommendUsers call. It is set from the user's sex code in initView
     * and replaced when a mode is picked from the popup.
     */
    private int typeId;
    /**
     * Ids of the users shown, in slot order, so userIds.get(i) belongs to card i. It holds fewer
     * than six entries when fewer users were loaded, and the tick and avatar handlers check its
     * size before reading a slot.
     */
    private List<String> userIds = new ArrayList<>();
    /**
     * Ids to greet, in the order they were ticked. It is cleared and refilled with every loaded
     * user on each non-empty response.
     */
    private List<String> selectedUserIds = new ArrayList<>();
    /**
     * Position of the highlighted mode in the popup list, or -1 before any mode has been picked.
     */
    private int selectedRoomIndex=-1;

    @Override
    protected HomeCpPresenter initPresenter() {
        // Delegates to createPresenter, which builds a new HomeCpPresenter.
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cp_matching;
    }

    @Override
    protected void initView(View view) {
        // initRoomTypePopup has to run before loadRoomModes, because it creates the
        // roomTypeAdapter that loadRoomModes fills.
        bindViews();
        initRoomTypePopup();
        // Sex code "1" loads type 2 and "2" loads type 1, which are the ids the two popup modes
        // carry. Any other code loads type 0. No popup entry is marked as selected by this initial
        // choice.
        if (UserManager.getUser().getSex().equals("1")) {
            typeId = 2;
            mPresenter.loadRecommendUsers(typeId);
        } else if (UserManager.getUser().getSex().equals("2")) {
            typeId = 1;
            mPresenter.loadRecommendUsers(typeId);
        } else {
            typeId = 0;
            mPresenter.loadRecommendUsers(typeId);
        }
        // The flip animators are built after the first load request. That first response never
        // uses them, because hasReceivedData is still false when it arrives.
        loadRoomModes();
        setupClickListeners();
        // 初始化翻转动画
        setupFlipAnimations(200);
    }

    private void initRoomTypePopup() {
        // The popup content is inflated without a parent, and PopupHelper hosts it.
        View roomTypeRv = LayoutInflater.from(mContext).inflate(R.layout.pop_home_room, null);
        RecyclerView rvRoomType = roomTypeRv.findViewById(R.id.rv_room_type);
        roomTypePopup = new PopupHelper.Builder(mContext)
                .setContentView(roomTypeRv)
                .create();

        roomTypeAdapter = new RoomModeAdapter(mContext);
        roomTypeAdapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Choosing a mode reloads the cards with that type and remembers it in typeId, so
                // later refreshes and the reload after a greeting use the same filter.
                typeId = roomTypeAdapter.getItems().get(position).getType_id();
                mPresenter.loadRecommendUsers(typeId);
                // Clears the previous highlight before setting the new one, so at most one mode
                // shows as selected; -1 means there is nothing to clear.
                if (selectedRoomIndex!=-1){
                    roomTypeAdapter.getItems().get(selectedRoomIndex).setSelect(false);
                }
                roomTypeAdapter.getItems().get(position).setSelect(true);
                selectedRoomIndex=position;
                roomTypeAdapter.notifyDataSetChanged();
                roomTypePopup.dismiss();
            }
        });
        rvRoomType.setLayoutManager(new LinearLayoutManager(mContext));
        rvRoomType.setAdapter(roomTypeAdapter);
    }

    private void bindViews() {
        avatarViews[0] = mBinding.ivAvatar1;
        avatarViews[1] = mBinding.ivAvatar2;
        avatarViews[2] = mBinding.ivAvatar3;
        avatarViews[3] = mBinding.ivAvatar4;
        avatarViews[4] = mBinding.ivAvatar5;
        avatarViews[5] = mBinding.ivAvatar6;

        nicknameViews[0] = mBinding.tvNickname1;
        nicknameViews[1] = mBinding.tvNickname2;
        nicknameViews[2] = mBinding.tvNickname3;
        nicknameViews[3] = mBinding.tvNickname4;
        nicknameViews[4] = mBinding.tvNickname5;
        nicknameViews[5] = mBinding.tvNickname6;

        cityViews[0] = mBinding.tvCity1;
        cityViews[1] = mBinding.tvCity2;
        cityViews[2] = mBinding.tvCity3;
        cityViews[3] = mBinding.tvCity4;
        cityViews[4] = mBinding.tvCity5;
        cityViews[5] = mBinding.tvCity6;

        onlineStatusViews[0] = mBinding.tvOnline1;
        onlineStatusViews[1] = mBinding.tvOnline2;
        onlineStatusViews[2] = mBinding.tvOnline3;
        onlineStatusViews[3] = mBinding.tvOnline4;
        onlineStatusViews[4] = mBinding.tvOnline5;
        onlineStatusViews[5] = mBinding.tvOnline6;

        selectViews[0] = mBinding.ivSelect1;
        selectViews[1] = mBinding.ivSelect2;
        selectViews[2] = mBinding.ivSelect3;
        selectViews[3] = mBinding.ivSelect4;
        selectViews[4] = mBinding.ivSelect5;
        selectViews[5] = mBinding.ivSelect6;

        cardLayouts[0] = mBinding.llCard1;
        cardLayouts[1] = mBinding.llCard2;
        cardLayouts[2] = mBinding.llCard3;
        cardLayouts[3] = mBinding.llCard4;
        cardLayouts[4] = mBinding.llCard5;
        cardLayouts[5] = mBinding.llCard6;
        // Any exception while loading the wave animation is caught and ignored, so the wave view
        // may stay without an image while the rest of binding, including the screen width read
        // below, still runs.
        try {
            // 加载 APNG 动画
            AssetStreamLoader apngProvider = new AssetStreamLoader(
                    mContext,
                    "cp_wave_apng.png"
            );

            apngDrawable = new APNGDrawable(apngProvider);
            mBinding.ivWave.setImageDrawable(apngDrawable);
            apngDrawable.setLoopLimit(0);
            apngDrawable.registerAnimationCallback(
                    new Animatable2Compat.AnimationCallback() {
                        @Override
                        public void onAnimationStart(Drawable drawable) {
                            super.onAnimationStart(drawable);
                        }
                    }
            );
        } catch (Exception e) {
        }
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    private void setupClickListeners() {
        // These three go through the base class's subscribeClick with method references. The tick
        // boxes and avatars below use plain listeners.
        subscribeClick(mBinding.titleBar.getRightTv(), this::onRoomTypeClick);
        subscribeClick(mBinding.btnRefresh, this::onRefreshClick);
        subscribeClick(mBinding.ivWave, this::sendInvite);
        // Each tick box toggles its own slot. Unticking removes that slot's id from
        // selectedUserIds and ticking appends it. A slot with no loaded user ignores the tick,
        // like the avatar handlers.
        mBinding.ivSelect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectViews[0].isSelected()) {
                    removeSelectedUser(0);
                    selectViews[0].setSelected(false);
                } else if (userIds.size() > 0) {
                    selectViews[0].setSelected(true);
                    selectedUserIds.add(userIds.get(0));
                }
            }
        });
        mBinding.ivSelect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectViews[1].isSelected()) {
                    removeSelectedUser(1);
                    selectViews[1].setSelected(false);
                } else if (userIds.size() > 1) {
                    selectViews[1].setSelected(true);
                    selectedUserIds.add(userIds.get(1));
                }
            }
        });
        mBinding.ivSelect3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectViews[2].isSelected()) {
                    removeSelectedUser(2);
                    selectViews[2].setSelected(false);
                } else if (userIds.size() > 2) {
                    selectViews[2].setSelected(true);
                    selectedUserIds.add(userIds.get(2));
                }
            }
        });
        mBinding.ivSelect4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectViews[3].isSelected()) {
                    removeSelectedUser(3);
                    selectViews[3].setSelected(false);
                } else if (userIds.size() > 3) {
                    selectViews[3].setSelected(true);
                    selectedUserIds.add(userIds.get(3));
                }
            }
        });
        mBinding.ivSelect5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectViews[4].isSelected()) {
                    removeSelectedUser(4);
                    selectViews[4].setSelected(false);
                } else if (userIds.size() > 4) {
                    selectViews[4].setSelected(true);
                    selectedUserIds.add(userIds.get(4));
                }
            }
        });
        mBinding.ivSelect6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectViews[5].isSelected()) {
                    removeSelectedUser(5);
                    selectViews[5].setSelected(false);
                } else if (userIds.size() > 5) {
                    selectViews[5].setSelected(true);
                    selectedUserIds.add(userIds.get(5));
                }
            }
        });
        // Tapping an avatar copies that slot's user id to the clipboard. Empty slots and empty ids
        // are skipped.
        mBinding.ivAvatar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userIds!=null && userIds.size()>0 && !TextUtils.isEmpty(userIds.get(0))){
                    ClipboardUtils.copy(userIds.get(0));
                }
            }
        });
        mBinding.ivAvatar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userIds!=null && userIds.size()>1 && !TextUtils.isEmpty(userIds.get(1))){
                    ClipboardUtils.copy(userIds.get(1));
                }
            }
        });
        mBinding.ivAvatar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userIds!=null && userIds.size()>2 && !TextUtils.isEmpty(userIds.get(2))){
                    ClipboardUtils.copy(userIds.get(2));
                }
            }
        });
        mBinding.ivAvatar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userIds!=null && userIds.size()>3 && !TextUtils.isEmpty(userIds.get(3))){
                    ClipboardUtils.copy(userIds.get(3));
                }
            }
        });
        mBinding.ivAvatar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userIds!=null && userIds.size()>4 && !TextUtils.isEmpty(userIds.get(4))){
                    ClipboardUtils.copy(userIds.get(4));
                }
            }
        });
        mBinding.ivAvatar6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userIds!=null && userIds.size()>5 && !TextUtils.isEmpty(userIds.get(5))){
                    ClipboardUtils.copy(userIds.get(5));
                }
            }
        });

    }

    /**
     * Opens the mode list as a drop-down anchored under the title bar's right text.
     */
    private void onRoomTypeClick(Object o) throws Exception {
        roomTypePopup.showAsDropDown(mBinding.titleBar.getRightTv());
    }

    /**
     * Reloads with the current typeId. After the first response, this makes the cards flip as the
     * new users arrive.
     */
    private void onRefreshClick(Object o) throws Exception {
        mPresenter.loadRecommendUsers(typeId);
    }

    /**
     * Needs at least one ticked user; otherwise it only shows a toast. The progress shown here is
     * hidden by onRecommendLoaded after the reload that onGreetDone starts, or by onError.
     */
    private void sendInvite(Object o) throws Exception {
        if (selectedUserIds.size() > 0) {

            showProgress();
            // The ids are sent as the list's string form. For example, ticked ids "12" and "34"
            // become "[12, 34]".
            mPresenter.greetUsers(selectedUserIds.toString());
        } else {
            SafeToastUtils.showShortToast("您还没有选中用户");
        }
    }
    /**
     * Removes the first entry equal to the id in slot pos and stops there, so one untick removes
     * one occurrence. It reads userIds.get(pos), so the slot must hold a loaded user.
     */
    private void removeSelectedUser(int pos){
        for (int i = 0; i < selectedUserIds.size(); i++) {
            if (selectedUserIds.get(i).equals(userIds.get(pos))){
                selectedUserIds.remove(i);
                break;
            }
        }
    }
    /**
     * Builds the two fixed popup modes locally, with type id 2 first and type id 1 second; no
     * entry starts as selected.
     */
    private void loadRoomModes() {
        List<RoomModes> roomModesList = new ArrayList<>();
        RoomModes roomModes = new RoomModes();
        roomModes.setRoom_mode("查看女孩");
        roomModes.setType_id(2);
        RoomModes roomModes1 = new RoomModes();
        roomModes1.setRoom_mode("查看男孩");
        roomModes1.setType_id(1);
        roomModesList.add(roomModes);
        roomModesList.add(roomModes1);
        roomTypeAdapter.setItems(roomModesList);
    }


    // 动画相关字段
    private ObjectAnimator flipToBack1, flipToBack2, flipToBack3, flipToBack4, flipToBack5, flipToBack6;
    /**
     * Each card has a pair: a back animator turns it from 0 to 90 degrees, edge-on to the viewer,
     * and a front animator turns it from -90 back to 0.
     */
    private ObjectAnimator flipToFront1, flipToFront2, flipToFront3, flipToFront4, flipToFront5, flipToFront6;


    /**
     * 设置翻转动画
     */
    private void setupFlipAnimations(long millis) {
        // 翻转到背面动画
        flipToBack1 = ObjectAnimator.ofFloat(mBinding.llCard1, "rotationY", 0f, 90f)
                .setDuration(millis);
        flipToBack2 = ObjectAnimator.ofFloat(mBinding.llCard2, "rotationY", 0f, 90f)
                .setDuration(millis);
        flipToBack3 = ObjectAnimator.ofFloat(mBinding.llCard3, "rotationY", 0f, 90f)
                .setDuration(millis);
        flipToBack4 = ObjectAnimator.ofFloat(mBinding.llCard4, "rotationY", 0f, 90f)
                .setDuration(millis);
        flipToBack5 = ObjectAnimator.ofFloat(mBinding.llCard5, "rotationY", 0f, 90f)
                .setDuration(millis);
        flipToBack6 = ObjectAnimator.ofFloat(mBinding.llCard6, "rotationY", 0f, 90f)
                .setDuration(millis);
        // 翻转到正面动画
        flipToFront1 = ObjectAnimator.ofFloat(mBinding.llCard1, "rotationY", -90f, 0f)
                .setDuration(millis);
        // Starting at -90 rather than 90 makes the card keep turning in the same direction, so the
        // two halves look like one continuous flip. With 200 ms per half, a full flip takes 400
        // ms.
        flipToFront2 = ObjectAnimator.ofFloat(mBinding.llCard2, "rotationY", -90f, 0f)
                .setDuration(millis);
        flipToFront3 = ObjectAnimator.ofFloat(mBinding.llCard3, "rotationY", -90f, 0f)
                .setDuration(millis);
        flipToFront4 = ObjectAnimator.ofFloat(mBinding.llCard4, "rotationY", -90f, 0f)
                .setDuration(millis);
        flipToFront5 = ObjectAnimator.ofFloat(mBinding.llCard5, "rotationY", -90f, 0f)
                .setDuration(millis);
        flipToFront6 = ObjectAnimator.ofFloat(mBinding.llCard6, "rotationY", -90f, 0f)
                .setDuration(millis);
        // 动画监听器
        flipToBack1.addListener(new android.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                flipToFront1.start();
            }

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
            }

            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
            }
        });
        // As with card 1, the end of each back half starts that card's front half. A back animator
        // started alone therefore plays the whole flip.
        flipToBack2.addListener(new android.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                flipToFront2.start();
            }

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
            }

            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
            }
        });
        flipToBack3.addListener(new android.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                flipToFront3.start();
            }

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
            }

            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
            }
        });
        flipToBack4.addListener(new android.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                flipToFront4.start();
            }

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
            }

            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
            }
        });
        flipToBack5.addListener(new android.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                flipToFront5.start();
            }

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
            }

            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
            }
        });
        flipToBack6.addListener(new android.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                flipToFront6.start();
            }

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
            }

            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
            }
        });
    }

    protected HomeCpPresenter createPresenter() {
        return new HomeCpPresenter();
    }

    /**
     * Handles each recommendation response: it flips the cards when this is not the first
     * response, rewrites the slots, preselects every loaded user and updates the remaining
     * greeting count.
     */
    @Override
    public void onRecommendLoaded(ResponseModel<RecommendUserData> data) {
        // A 503 code shows the server's description as a toast, and the data is still processed
        // below if present.
        if (data.code == 503) {
            SafeToastUtils.showShortToast(data.desc);
        }
        if (data != null && data.data != null &&
                data.data.recommendUserInfo != null) {
            // 只有在已经接收到过数据时才执行翻转动画
            if (hasReceivedData) {
                // The flips start before the new values are written below, and the views change at
                // once while the cards turn.
                flipToBack1.start();
                flipToBack2.start();
                flipToBack3.start();
                flipToBack4.start();
                flipToBack5.start();
                flipToBack6.start();
            }
            List<RecommendUserData.RecommendUserInfoBean> userList = data.data.recommendUserInfo;
            // An empty list leaves the previous cards, userIds and selection untouched; only the
            // remaining count below is updated.
            if (userList.size() > 0) {
                // Both lists are rebuilt from scratch, so earlier ticks do not survive a reload.
                userIds.clear();
                selectedUserIds.clear();
                // Each user fills the slot with the same index, so this relies on a response
                // listing at most six users.
                for (int i = 0; i < userList.size(); i++) {
                    ImageLoader.loadCircleThumbnail(avatarViews[i], userList.get(i).avatar,
                            R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                    nicknameViews[i].setText(userList.get(i).nickname);
                    cityViews[i].setText(userList.get(i).city);
                    onlineStatusViews[i].setVisibility(userList.get(i).onlineStatus ? View.VISIBLE : View.GONE);
                    // Every loaded user starts ticked, and the id is added to selectedUserIds to
                    // match.
                    selectViews[i].setSelected(true);
                    LogUtils.log(new Object[]{"1111111111111-->" + selectViews.length + "---" + selectViews[i].isSelected() + "---" + i});
                    userIds.add(userList.get(i).id);
                    selectedUserIds.add(userList.get(i).id);
                }
                // Blanks the unused slots. For example, 4 users fill slots 0 to 3, and slots 4 and
                // 5 are reset to the placeholder with no tick. Their tick handlers then ignore
                // taps, because userIds has only 4 entries.
                for (int i = userList.size(); i < selectViews.length; i++) {
                    avatarViews[i].setImageResource(R.drawable.ic_place_avatar);
                    nicknameViews[i].setText("");
                    cityViews[i].setText("");
                    onlineStatusViews[i].setVisibility(View.GONE);
                    selectViews[i].setSelected(false);
                }
            }
            mBinding.tvRemainTimes.setText("剩余次数：" + data.data.greetTimes);
        }
        // Set even when the response carried no data, so the next response with data will flip the
        // cards.
        this.hasReceivedData = true;
        hideProgress();
    }

    /**
     * The reload replaces the selection with all newly loaded users and, since data arrived
     * before, flips the cards.
     */
    @Override
    public void onGreetDone() {
        // After a greeting succeeds, the cards are reloaded once with the same type.
        mPresenter.loadRecommendUsers(typeId);
    }

    @Override
    public void onError(int code, String message) {
        // Hides the progress too, so a failed greeting or load does not leave the progress on
        // screen.
        super.onError(code, message);
        hideProgress();
    }
}
