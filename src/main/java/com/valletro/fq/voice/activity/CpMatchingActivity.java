/*
 * Shows up to six recommended users as cards, lets the user pick some of them, and sends one
 * greeting request to all the picked users. The presenter's loadRecommendUsers feeds
 * onRecommendLoaded, which fills the cards in index order and records their ids in userIds and,
 * preselected, in selectedIds. The select icons and removeSelectedUser keep those two lists in
 * step with what is ticked. Tapping the wave image sends the selected ids through greetUsers, and
 * onGreetDone then asks for a fresh batch with the same matchType. The first response plays a
 * staggered entry driven by a CountDownTimer, and each later response flips all six cards; the
 * title bar's mode popup replaces matchType and reloads.
 */
package com.valletro.fq.voice.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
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
import com.valletro.fq.stub.mvp.BaseActivity;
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

public class CpMatchingActivity extends BaseActivity implements RecommendUserContract.RecommendUserView {

    /**
     * Per-card views with six slots each. Index i belongs to llCard(i+1) in the binding and to
     * position i of userIds and of the response list.
     */
    private ImageView[] avatarViews = new ImageView[6];
    private TextView[] nicknameViews = new TextView[6];
    private TextView[] cityViews = new TextView[6];
    private TextView[] onlineIndicators = new TextView[6];
    private ImageView[] selectViews = new ImageView[6];
    private LinearLayout[] cardLayouts = new LinearLayout[6];
    /**
     * Ids of the shown users in card order. The whole list is replaced only when a response
     * carries at least one user.
     */
    private List<String> userIds = new ArrayList<>();
    /**
     * Ids the next greeting goes to. A response refills it with every shown id, and the select
     * icons add or remove single entries.
     */
    private List<String> selectedIds = new ArrayList<>();
    private PopupHelper roomModePopup;
    private RoomModeAdapter roomModeAdapter;
    private int matchType;
    /**
     * Popup row currently marked selected, or -1 before any mode has been chosen.
     */
    private int selectedModePosition = -1;
    /**
     * For each card, the flip-out turns it from 0 to 90 degrees about Y, and its listener then
     * starts the matching flip-back from -90 to 0, so the card seems to turn over once.
     */
    private ObjectAnimator cardFlipOut0, cardFlipOut1, cardFlipOut2, cardFlipOut3, cardFlipOut4, cardFlipOut5;
    private ObjectAnimator cardFlipBack0, cardFlipBack1, cardFlipBack2, cardFlipBack3, cardFlipBack4, cardFlipBack5;
    /**
     * False until the first response arrives. It decides between the entry animation on the first
     * response and the flips on later ones, and it becomes true after any response, even one with
     * no users.
     */
    private boolean dataLoaded;

    /**
     * Animated image on the wave view; it is stopped in onDestroy.
     */
    APNGDrawable waveDrawable;

    /**
     * Display width in pixels, used for the horizontal start offsets of the entry animation.
     */
    private float screenWidth;
    /**
     * Drives the staggered entry and is cancelled in onDestroy, so no tick runs after the activity
     * is destroyed.
     */
    private CountDownTimer countDownTimer;
    /**
     * Next step of the entry sequence. Steps 0 to 5 each reveal one card, and the value is never
     * reset.
     */
    private int animationStep;


    /**
     * createPresenter is declared to return HomeCpPresenter, which the casts on mPresenter
     * elsewhere in this class rely on.
     */
    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cp_matching;
    }

    @Override
    protected void initView() {
        // The arrays and the mode adapter must exist before anything uses them: onRecommendLoaded
        // indexes the arrays and loadRoomModes calls setItems on the adapter.
        initViewArrays();
        initRoomModePopup();
        // The current user's sex field picks the requested type: "1" gives 2, "2" gives 1, and any
        // other value gives 0. Each branch then asks the presenter for a batch.
        if (UserManager.getUser().getSex().equals("1") ) {//男生找女生
            matchType = 2;
            ((HomeCpPresenter) mPresenter).loadRecommendUsers(matchType);
        } else if (UserManager.getUser().getSex().equals("2")) {
            matchType = 1;
            ((HomeCpPresenter) mPresenter).loadRecommendUsers(matchType);
        }else{
            matchType = 0;
            ((HomeCpPresenter) mPresenter).loadRecommendUsers(matchType);
        }
        loadRoomModes();
        bindClickListeners();
        // Each flip half lasts 200 ms, so a card turns over in about 400 ms. The first response
        // never starts these flips, because dataLoaded is still false then.
        initFlipAnimators(200);
    }

    /**
     * Builds the drop-down that lists the room modes; the adapter created here is filled later by
     * loadRoomModes.
     */
    private void initRoomModePopup() {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_home_room, null);
        RecyclerView roomTypeRecyclerView = (RecyclerView) popView.findViewById(R.id.rv_room_type);
        roomModePopup = new PopupHelper.Builder(mContext)
                .setContentView(popView)
                .create();

        roomModeAdapter = new RoomModeAdapter(mContext);
        roomModeAdapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Choosing a mode overwrites matchType, so Refresh and the reload after a greeting
                // use the chosen type from then on instead of the one derived from the user's sex.
                matchType = roomModeAdapter.getItems().get(position).getType_id();
                ((HomeCpPresenter) mPresenter).loadRecommendUsers(matchType);
                // Only one row stays marked: the previously chosen row is cleared before the new
                // one is set.
                if (selectedModePosition != -1) {
                    roomModeAdapter.getItems().get(selectedModePosition).setSelect(false);
                }
                roomModeAdapter.getItems().get(position).setSelect(true);
                selectedModePosition = position;
                // Redraws both the old and the new row so that their selected state shows.
                roomModeAdapter.notifyDataSetChanged();
                roomModePopup.dismiss();
            }
        });
        roomTypeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        roomTypeRecyclerView.setAdapter(roomModeAdapter);
    }

    private void initViewArrays() {
        avatarViews[0] = ((CpMatchingBinding) mBinding).ivAvatar1;
        avatarViews[1] = ((CpMatchingBinding) mBinding).ivAvatar2;
        avatarViews[2] = ((CpMatchingBinding) mBinding).ivAvatar3;
        avatarViews[3] = ((CpMatchingBinding) mBinding).ivAvatar4;
        avatarViews[4] = ((CpMatchingBinding) mBinding).ivAvatar5;
        avatarViews[5] = ((CpMatchingBinding) mBinding).ivAvatar6;

        nicknameViews[0] = ((CpMatchingBinding) mBinding).tvNickname1;
        nicknameViews[1] = ((CpMatchingBinding) mBinding).tvNickname2;
        nicknameViews[2] = ((CpMatchingBinding) mBinding).tvNickname3;
        nicknameViews[3] = ((CpMatchingBinding) mBinding).tvNickname4;
        nicknameViews[4] = ((CpMatchingBinding) mBinding).tvNickname5;
        nicknameViews[5] = ((CpMatchingBinding) mBinding).tvNickname6;

        cityViews[0] = ((CpMatchingBinding) mBinding).tvCity1;
        cityViews[1] = ((CpMatchingBinding) mBinding).tvCity2;
        cityViews[2] = ((CpMatchingBinding) mBinding).tvCity3;
        cityViews[3] = ((CpMatchingBinding) mBinding).tvCity4;
        cityViews[4] = ((CpMatchingBinding) mBinding).tvCity5;
        cityViews[5] = ((CpMatchingBinding) mBinding).tvCity6;

        onlineIndicators[0] = ((CpMatchingBinding) mBinding).tvOnline1;
        onlineIndicators[1] = ((CpMatchingBinding) mBinding).tvOnline2;
        onlineIndicators[2] = ((CpMatchingBinding) mBinding).tvOnline3;
        onlineIndicators[3] = ((CpMatchingBinding) mBinding).tvOnline4;
        onlineIndicators[4] = ((CpMatchingBinding) mBinding).tvOnline5;
        onlineIndicators[5] = ((CpMatchingBinding) mBinding).tvOnline6;

        selectViews[0] = ((CpMatchingBinding) mBinding).ivSelect1;
        selectViews[1] = ((CpMatchingBinding) mBinding).ivSelect2;
        selectViews[2] = ((CpMatchingBinding) mBinding).ivSelect3;
        selectViews[3] = ((CpMatchingBinding) mBinding).ivSelect4;
        selectViews[4] = ((CpMatchingBinding) mBinding).ivSelect5;
        selectViews[5] = ((CpMatchingBinding) mBinding).ivSelect6;

        cardLayouts[0] = ((CpMatchingBinding) mBinding).llCard1;
        cardLayouts[1] = ((CpMatchingBinding) mBinding).llCard2;
        cardLayouts[2] = ((CpMatchingBinding) mBinding).llCard3;
        cardLayouts[3] = ((CpMatchingBinding) mBinding).llCard4;
        cardLayouts[4] = ((CpMatchingBinding) mBinding).llCard5;
        cardLayouts[5] = ((CpMatchingBinding) mBinding).llCard6;

        // The wave is an APNG read from the assets. If loading throws, the exception is swallowed,
        // waveDrawable stays null and setup continues.
        AssetStreamLoader reader;
        try {
            reader = new AssetStreamLoader(mContext, "cp_wave_apng.png");
            waveDrawable = new APNGDrawable(reader);
            ((CpMatchingBinding) mBinding).ivWave.setImageDrawable(waveDrawable);
            waveDrawable.setLoopLimit(0);
            waveDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationStart(Drawable drawable) {
                    super.onAnimationStart(drawable);
                }
            });
        } catch (Exception e) {
        }

        // Read here so startCardAnimations can offset cards by half the screen. On a
        // 1080-pixel-wide display, half minus 190 is 350.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    private void bindClickListeners() {
        subscribeClick(((CpMatchingBinding) mBinding).titleBar.getRightTv(), this::showRoomModePopup);
        subscribeClick(((CpMatchingBinding) mBinding).btnRefresh, this::refreshRecommend);
        // The wave sends the greeting, the title text opens the mode list, and the refresh button
        // reloads with the current matchType.
        subscribeClick(((CpMatchingBinding) mBinding).ivWave, this::requestMatch);
        ((CpMatchingBinding) mBinding).ivSelect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's selected state and selectedIds must agree. Unselecting removes one
                // copy of this card's id, and selecting appends it. Tapping a card with no loaded
                // user does nothing.
                if (selectViews[0].isSelected()) {
                    removeSelectedUser(0);
                    selectViews[0].setSelected(false);
                } else if (userIds.size() > 0) {
                    selectViews[0].setSelected(true);
                    selectedIds.add(userIds.get(0));
                }
            }
        });
        ((CpMatchingBinding) mBinding).ivSelect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectViews[1].isSelected()) {
                    removeSelectedUser(1);
                    selectViews[1].setSelected(false);
                } else if (userIds.size() > 1) {
                    selectViews[1].setSelected(true);
                    selectedIds.add(userIds.get(1));
                }
            }
        });
        ((CpMatchingBinding) mBinding).ivSelect3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectViews[2].isSelected()) {
                    removeSelectedUser(2);
                    selectViews[2].setSelected(false);
                } else if (userIds.size() > 2) {
                    selectViews[2].setSelected(true);
                    selectedIds.add(userIds.get(2));
                }
            }
        });
        ((CpMatchingBinding) mBinding).ivSelect4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectViews[3].isSelected()) {
                    removeSelectedUser(3);
                    selectViews[3].setSelected(false);
                } else if (userIds.size() > 3) {
                    selectViews[3].setSelected(true);
                    selectedIds.add(userIds.get(3));
                }
            }
        });
        ((CpMatchingBinding) mBinding).ivSelect5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectViews[4].isSelected()) {
                    removeSelectedUser(4);
                    selectViews[4].setSelected(false);
                } else if (userIds.size() > 4) {
                    selectViews[4].setSelected(true);
                    selectedIds.add(userIds.get(4));
                }
            }
        });
        ((CpMatchingBinding) mBinding).ivSelect6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectViews[5].isSelected()) {
                    removeSelectedUser(5);
                    selectViews[5].setSelected(false);
                } else if (userIds.size() > 5) {
                    selectViews[5].setSelected(true);
                    selectedIds.add(userIds.get(5));
                }
            }
        });
        ((CpMatchingBinding) mBinding).ivAvatar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies this card's user id to the clipboard, but only when a non-empty id is
                // loaded for it.
                if (userIds != null && userIds.size() > 0 && !TextUtils.isEmpty(userIds.get(0))) {
                    ClipboardUtils.copyText(userIds.get(0));
                }
            }
        });
        ((CpMatchingBinding) mBinding).ivAvatar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userIds != null && userIds.size() > 1 && !TextUtils.isEmpty(userIds.get(1))) {
                    ClipboardUtils.copyText(userIds.get(1));
                }
            }
        });
        ((CpMatchingBinding) mBinding).ivAvatar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userIds != null && userIds.size() > 2 && !TextUtils.isEmpty(userIds.get(2))) {
                    ClipboardUtils.copyText(userIds.get(2));
                }
            }
        });
        ((CpMatchingBinding) mBinding).ivAvatar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userIds != null && userIds.size() > 3 && !TextUtils.isEmpty(userIds.get(3))) {
                    ClipboardUtils.copyText(userIds.get(3));
                }
            }
        });
        ((CpMatchingBinding) mBinding).ivAvatar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userIds != null && userIds.size() > 4 && !TextUtils.isEmpty(userIds.get(4))) {
                    ClipboardUtils.copyText(userIds.get(4));
                }
            }
        });
        ((CpMatchingBinding) mBinding).ivAvatar6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userIds != null && userIds.size() > 5 && !TextUtils.isEmpty(userIds.get(5))) {
                    ClipboardUtils.copyText(userIds.get(5));
                }
            }
        });
    }

    /**
     * Anchors the mode list below the title bar's right text.
     */
    private void showRoomModePopup(Object arg) throws Exception {
        roomModePopup.showAsDropDown(((CpMatchingBinding) mBinding).titleBar.getRightTv());
    }

    /**
     * Reloads with the current matchType. Once any response has arrived, the new batch arrives
     * with the flip animation.
     */
    private void refreshRecommend(Object arg) throws Exception {
        ((HomeCpPresenter) mPresenter).loadRecommendUsers(matchType);
    }

    /**
     * Greets every selected user in a single call. The list is sent as its toString text, so ids
     * "7" and "9" go out as "[7, 9]". The progress shown here is hidden by onRecommendLoaded after
     * onGreetDone's reload, or by onError.
     */
    private void requestMatch(Object arg) throws Exception {
        if (selectedIds.size() > 0) {
            showProgress();
            ((HomeCpPresenter) mPresenter).greetUsers(selectedIds.toString());
        } else {
            // With nothing selected, a short toast is shown and no request is made.
            SafeToastUtils.showShortToast("您还没有选中用户");
        }
    }

    /**
     * Removes one occurrence of card index's id from selectedIds. An index past the loaded users
     * is ignored, and so is an id that is not in the list. Example: with userIds [a, b, c],
     * selectedIds [a, b, c] and index 1, selectedIds becomes [a, c].
     */
    private void removeSelectedUser(int index) {
        if (index >= userIds.size()) {
            return;
        }
        for(int i = 0; i < selectedIds.size(); i++) {
            if (selectedIds.get(i).equals(userIds.get(index))) {
                selectedIds.remove(i);
                // Stopping after the first match means a repeated id loses only one copy.
                return;
            }
        }
    }

    /**
     * Builds the popup's two fixed modes locally, with type ids 2 and 1 in that row order. Tapping
     * a row sends its type id as the new matchType.
     */
    private void loadRoomModes() {
        List<RoomModes> list = new ArrayList<>();
        RoomModes roomModes = new RoomModes();
        roomModes.setRoom_mode("查看女孩");
        roomModes.setType_id(2);
        RoomModes roomModes1 = new RoomModes();
        roomModes1.setRoom_mode("查看男孩");
        roomModes1.setType_id(1);
        list.add(roomModes);
        list.add(roomModes1);
        roomModeAdapter.setItems(list);
    }

    /**
     * Builds flip pairs for all six cards, each half lasting duration milliseconds.
     */
    private void initFlipAnimators(long duration) {
        // 初始化翻出动画
        cardFlipOut0 = ObjectAnimator.ofFloat(((CpMatchingBinding) mBinding).llCard1, "rotationY", 0f, 90f).setDuration(duration);
        cardFlipOut1 = ObjectAnimator.ofFloat(((CpMatchingBinding) mBinding).llCard2, "rotationY", 0f, 90f).setDuration(duration);
        cardFlipOut2 = ObjectAnimator.ofFloat(((CpMatchingBinding) mBinding).llCard3, "rotationY", 0f, 90f).setDuration(duration);
        cardFlipOut3 = ObjectAnimator.ofFloat(((CpMatchingBinding) mBinding).llCard4, "rotationY", 0f, 90f).setDuration(duration);
        cardFlipOut4 = ObjectAnimator.ofFloat(((CpMatchingBinding) mBinding).llCard5, "rotationY", 0f, 90f).setDuration(duration);
        cardFlipOut5 = ObjectAnimator.ofFloat(((CpMatchingBinding) mBinding).llCard6, "rotationY", 0f, 90f).setDuration(duration);

        // 初始化翻回动画
        cardFlipBack0 = ObjectAnimator.ofFloat(((CpMatchingBinding) mBinding).llCard1, "rotationY", -90f, 0f).setDuration(duration);
        cardFlipBack1 = ObjectAnimator.ofFloat(((CpMatchingBinding) mBinding).llCard2, "rotationY", -90f, 0f).setDuration(duration);
        cardFlipBack2 = ObjectAnimator.ofFloat(((CpMatchingBinding) mBinding).llCard3, "rotationY", -90f, 0f).setDuration(duration);
        cardFlipBack3 = ObjectAnimator.ofFloat(((CpMatchingBinding) mBinding).llCard4, "rotationY", -90f, 0f).setDuration(duration);
        cardFlipBack4 = ObjectAnimator.ofFloat(((CpMatchingBinding) mBinding).llCard5, "rotationY", -90f, 0f).setDuration(duration);
        cardFlipBack5 = ObjectAnimator.ofFloat(((CpMatchingBinding) mBinding).llCard6, "rotationY", -90f, 0f).setDuration(duration);

        // 添加监听器，当翻出动画结束时，立即开始翻回动画
        cardFlipOut0.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flip-back is skipped once the activity is finishing, so a card can be left
                // at 90 degrees while the screen closes.
                if (!isFinishing()) {
                    cardFlipBack0.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        cardFlipOut1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isFinishing()) {
                    cardFlipBack1.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        cardFlipOut2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isFinishing()) {
                    cardFlipBack2.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        cardFlipOut3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isFinishing()) {
                    cardFlipBack3.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        cardFlipOut4.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isFinishing()) {
                    cardFlipBack4.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The sixth card uses the same pairing; each listener starts only its own card's
        // flip-back.
        cardFlipOut5.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isFinishing()) {
                    cardFlipBack5.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Returns the concrete presenter type that every cast in this class expects.
     */
    protected HomeCpPresenter createPresenter() {
        return new HomeCpPresenter();
    }

    @Override
    public void onRecommendLoaded(ResponseModel<RecommendUserData> userData) {
        // A 503 code shows the server's description as a toast, and processing then continues
        // below.
        if (userData.code == 503) {
            SafeToastUtils.showShortToast(userData.desc);
        }
        // Cards change only when the response holds a user list; otherwise only dataLoaded and the
        // progress are updated.
        if (userData != null && userData.data != null && userData.data.recommendUserInfo != null) {
            // Flips run on every response after the first. The new content below is written at
            // once, so the cards change while they are turning.
            if (dataLoaded) {
                cardFlipOut0.start();
                cardFlipOut1.start();
                cardFlipOut2.start();
                cardFlipOut3.start();
                cardFlipOut4.start();
                cardFlipOut5.start();
            }
            List<RecommendUserData.RecommendUserInfoBean> recommendUserInfoBeanList = userData.data.recommendUserInfo;
            // An empty list keeps the previous cards and ids; a non-empty list clears both id
            // lists before refilling them.
            if (recommendUserInfoBeanList.size() > 0) {
                userIds.clear();
                selectedIds.clear();
                // Fills cards in response order, one per index of the six view arrays, and
                // preselects each one, so a greeting goes to every shown user unless some are
                // unticked. Cards past the list's size keep their previous content and select
                // state.
                for (int i = 0; i < recommendUserInfoBeanList.size(); i++) {
                    ImageLoader.loadImage(avatarViews[i], recommendUserInfoBeanList.get(i).avatar,
                            R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                    nicknameViews[i].setText(recommendUserInfoBeanList.get(i).nickname);
                    cityViews[i].setText(recommendUserInfoBeanList.get(i).city);
                    onlineIndicators[i].setVisibility(recommendUserInfoBeanList.get(i).onlineStatus ? View.VISIBLE : View.GONE);
                    selectViews[i].setSelected(true);
                    LogUtils.log(new Object[]{"1111111111111-->" + selectViews.length + "---" + selectViews[i].isSelected() + "---" + i});
                    // Both id lists are appended in card order, which removeSelectedUser and the
                    // select handlers depend on when they map a card index to an id.
                    userIds.add(recommendUserInfoBeanList.get(i).id);
                    selectedIds.add(recommendUserInfoBeanList.get(i).id);
                }
                // The entry animation plays only on the first response, and only if that response
                // had users.
                if (!dataLoaded) {
                    startCardAnimations();
                }
            }
            ((CpMatchingBinding) mBinding).tvRemainTimes.setText("剩余次数：" + userData.data.greetTimes);
        }
        // Set after any response reaches here, including one without users, so a later refresh
        // flips instead of replaying the entry.
        dataLoaded = true;
        // Closes the progress that requestMatch showed before greeting.
        hideProgress();
    }

    /**
     * After a greeting, asks for a new batch with the same matchType. Its response hides the
     * progress and flips the cards.
     */
    @Override
    public void onGreetDone() {

        ((HomeCpPresenter) mPresenter).loadRecommendUsers(matchType);
    }

    /**
     * Hides the progress in addition to the base handling, so a failed load or greeting does not
     * leave it showing.
     */
    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        hideProgress();
    }

    /**
     * Stops the wave animation and cancels the entry timer, so neither keeps running after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (waveDrawable != null) {
            waveDrawable.stop();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Reveals the cards one per timer tick. Any earlier timer is cancelled first, so two sequences
     * never interleave their steps.
     */
    private void startCardAnimations() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // each tick brings in the next card
        countDownTimer = new CountDownTimer(1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The alpha part comes from the cp_anim1 resource and is loaded fresh on each
                // tick, so each card gets its own instance.
                Animation alphaAnimation = AnimationUtils.loadAnimation(mContext, R.anim.cp_anim1);
                AnimationSet animationSet;
                TranslateAnimation translateAnimation;
                switch (animationStep) {
                    case 0:
                        // Passing false lets each child keep its own interpolator. The translate
                        // starts at an absolute pixel offset from the card's laid-out spot and
                        // ends at zero, so card 0 slides in from 50 px right and 500 px below.
                        animationSet = new AnimationSet(false);
                        translateAnimation = new TranslateAnimation(
                                Animation.ABSOLUTE, 50,
                                Animation.ABSOLUTE, 0,
                                Animation.ABSOLUTE, 500,
                                Animation.ABSOLUTE, 0);
                        translateAnimation.setDuration(500);
                        translateAnimation.setInterpolator(new AccelerateInterpolator());
                        // Fill-after holds the end state, which is the card's own position, once
                        // the slide is over.
                        translateAnimation.setFillAfter(true);
                        animationSet.addAnimation(alphaAnimation);
                        animationSet.addAnimation(translateAnimation);
                        cardLayouts[0].startAnimation(animationSet);
                        // Made visible on the same tick, so the card appears as its slide begins.
                        cardLayouts[0].setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        animationSet = new AnimationSet(false);
                        // The horizontal start is half the screen minus 190, to the left. On a
                        // 1080-pixel display, this card begins 350 px left and 260 px below its
                        // place.
                        translateAnimation = new TranslateAnimation(
                                Animation.ABSOLUTE, -(screenWidth / 2 - 190),
                                Animation.ABSOLUTE, 0,
                                Animation.ABSOLUTE, 260,
                                Animation.ABSOLUTE, 0);
                        translateAnimation.setDuration(500);
                        translateAnimation.setInterpolator(new AccelerateInterpolator());
                        translateAnimation.setFillAfter(true);
                        animationSet.addAnimation(alphaAnimation);
                        animationSet.addAnimation(translateAnimation);
                        cardLayouts[2].startAnimation(animationSet);
                        cardLayouts[2].setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        animationSet = new AnimationSet(false);
                        // Same left offset as the previous step, but starting 190 px above its
                        // place.
                        translateAnimation = new TranslateAnimation(
                                Animation.ABSOLUTE, -(screenWidth / 2 - 190),
                                Animation.ABSOLUTE, 0,
                                Animation.ABSOLUTE, -190,
                                Animation.ABSOLUTE, 0);
                        translateAnimation.setDuration(500);
                        translateAnimation.setInterpolator(new AccelerateInterpolator());
                        translateAnimation.setFillAfter(true);
                        animationSet.addAnimation(alphaAnimation);
                        animationSet.addAnimation(translateAnimation);
                        cardLayouts[4].startAnimation(animationSet);
                        cardLayouts[4].setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        animationSet = new AnimationSet(false);
                        // Starts 50 px right and 460 px above, mirroring card 0's offset upward.
                        translateAnimation = new TranslateAnimation(
                                Animation.ABSOLUTE, 50,
                                Animation.ABSOLUTE, 0,
                                Animation.ABSOLUTE, -460,
                                Animation.ABSOLUTE, 0);
                        translateAnimation.setDuration(500);
                        translateAnimation.setInterpolator(new AccelerateInterpolator());
                        translateAnimation.setFillAfter(true);
                        animationSet.addAnimation(alphaAnimation);
                        animationSet.addAnimation(translateAnimation);
                        cardLayouts[5].startAnimation(animationSet);
                        cardLayouts[5].setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        animationSet = new AnimationSet(false);
                        // Mirrors the step for card 4 from the right side: with a 1080-pixel
                        // display, 350 px right and 190 px above.
                        translateAnimation = new TranslateAnimation(
                                Animation.ABSOLUTE, screenWidth / 2 - 190,
                                Animation.ABSOLUTE, 0,
                                Animation.ABSOLUTE, -190,
                                Animation.ABSOLUTE, 0);
                        translateAnimation.setDuration(500);
                        translateAnimation.setInterpolator(new AccelerateInterpolator());
                        translateAnimation.setFillAfter(true);
                        animationSet.addAnimation(alphaAnimation);
                        animationSet.addAnimation(translateAnimation);
                        cardLayouts[3].startAnimation(animationSet);
                        cardLayouts[3].setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        animationSet = new AnimationSet(false);
                        // Mirrors the step for card 2 from the right side, starting 260 px below.
                        translateAnimation = new TranslateAnimation(
                                Animation.ABSOLUTE, screenWidth / 2 - 190,
                                Animation.ABSOLUTE, 0,
                                Animation.ABSOLUTE, 260,
                                Animation.ABSOLUTE, 0);
                        translateAnimation.setDuration(500);
                        translateAnimation.setInterpolator(new AccelerateInterpolator());
                        translateAnimation.setFillAfter(true);
                        animationSet.addAnimation(alphaAnimation);
                        animationSet.addAnimation(translateAnimation);
                        cardLayouts[1].startAnimation(animationSet);
                        cardLayouts[1].setVisibility(View.VISIBLE);
                        break;
                    // Ticks after the sixth step land here and change nothing.
                    default:
                        break;
                }
                // Advances on every tick, including those past step 5.
                animationStep++;
            }

            @Override
            public void onFinish() {

            }
        };
        // Starts the ticks, so card 0 is revealed on the first one.
        countDownTimer.start();
    }
}
