/*
 * A dialog fragment for opening chests. It shows itself only after it fetches the initial box
 * data, then lets the user pick one of two chest types and open 1, 10 or a stored custom count at
 * a time. Chest-type clicks call the presenter's loadOpenBoxInit, and the answer returns through
 * showOpenBoxInit to refresh prices, the two progress bars and their animations. Open clicks
 * either show SmashEggBuyDialog or send loadBoxGiftResults, whose answer arrives in
 * showBoxGiftResults and starts another init load. The custom count and a buy flag come from
 * SpUtils, and hammersNum from the latest init data decides which path an open takes.
 */
package com.valletro.fq.voice.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.lib.svga.SVGAVideoEntity;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.dialog.BindPhoneDialog;
import com.valletro.fq.stub.entity.BoxGiftResultsBean;
import com.valletro.fq.stub.entity.BoxJackPotBean;
import com.valletro.fq.stub.entity.BoxRankBean;
import com.valletro.fq.stub.entity.BoxRulesBean;
import com.valletro.fq.stub.entity.OpenBoxInitBean;
import com.valletro.fq.stub.mvp.BaseDialogFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.contact.RoomContract;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.LuckDrawBindingBase;
import com.valletro.fq.voice.utils.AudioHelper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("ValidFragment")
public class SmashEggDialog extends BaseDialogFragment implements View.OnClickListener, RoomContract.BoxView {
    /**
     * Rows for the win-record flipper; showWinRecords clears and refills this list each time
     * records arrive.
     */
    List<View> flipperViews;
    /**
     * Latest init data stored by showOpenBoxInit, null until the first answer or after a null
     * answer; updateCountAndPrice checks it before pricing, while openBox passes it to the buy
     * dialog as it is.
     */
    OpenBoxInitBean initBean;
    private String roomId;
    /**
     * Chest type sent with every open and init reload; it starts at 2 to match the tab that
     * initView selects.
     */
    int openType = 2;
    /**
     * Taken from the latest init data; while it is 0 and the buy flag is set, openBox shows the
     * buy dialog instead of calling the server.
     */
    int hammersNum = 0;

    /**
     * Needed so the framework can recreate the fragment; the room id then comes from the arguments
     * it restores.
     */
    public SmashEggDialog() {
    }

    /**
     * The room id is kept in the arguments, so a dialog the system recreates still has it.
     */
    public SmashEggDialog(String roomId) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_smash_egg;
    }

    @Override
    protected void initView() {
        LogUtils.debug("打开开宝箱页面");
        // Requires arguments that carry roomId, as the one-argument constructor sets; getArguments
        // returns null when no arguments were set.
        roomId = getArguments().getString("roomId");
        flipperViews = new ArrayList<>();
        ((LuckDrawBindingBase) mBinding).tvChestTab2.setSelected(true);
        // Reset so that, until init data arrives, an open takes the buy-dialog path whenever the
        // buy flag is set.
        hammersNum = 0;
        // The chest moves from its place up 10 pixels over one second, with an overshoot at the
        // end of each pass.
        TranslateAnimation tanslateAnimation = new TranslateAnimation(0, 0, 0, -10);
        tanslateAnimation.setInterpolator(new OvershootInterpolator());
        tanslateAnimation.setDuration(1000);
        // INFINITE makes the bob loop forever. REVERSE lets the chest rise 10px and
        // come back down instead of jumping back.
        tanslateAnimation.setRepeatCount(TranslateAnimation.INFINITE);
        tanslateAnimation.setRepeatMode(TranslateAnimation.REVERSE);
        ((LuckDrawBindingBase) mBinding).ivChest.startAnimation(tanslateAnimation);
        // Custom open count saved by updateCountAndPrice; on first use it defaults to 66.
        boxCount = SpUtils.getInt("BOXCOUNT", 66);
        // Defaults to true; the buy dialog's dismiss listener reads it again, so a value stored
        // while that dialog was open counts for the next open.
        boxCountBuy = SpUtils.getBoolean("ISBOXCOUNTBUY", true);
        bindClickListeners();
        // Runs after the listeners are bound; it selects tab 2 and starts the first init load
        // through the presenter.
        selectChestType(2);
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected RoomPresenterImpl createPresenter() {
        return new RoomPresenterImpl();
    }

    /**
     * The menu icon's selected state doubles as the open flag for the menu layout; the chest tabs,
     * the open buttons and the rules, jackpot, rank and count controls all go to onClick.
     */
    private void bindClickListeners() {
        ((LuckDrawBindingBase) mBinding).ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!((LuckDrawBindingBase) mBinding).ivMenu.isSelected()) {
                    ((LuckDrawBindingBase) mBinding).layoutMenu.setVisibility(View.VISIBLE);
                    ((LuckDrawBindingBase) mBinding).ivMenu.setSelected(true);
                } else {
                    ((LuckDrawBindingBase) mBinding).layoutMenu.setVisibility(View.GONE);
                    ((LuckDrawBindingBase) mBinding).ivMenu.setSelected(false);
                }
            }
        });

        ((LuckDrawBindingBase) mBinding).tvChestTab1.setOnClickListener(this);
        ((LuckDrawBindingBase) mBinding).tvChestTab2.setOnClickListener(this);
        ((LuckDrawBindingBase) mBinding).tvOpenOne.setOnClickListener(this);
        ((LuckDrawBindingBase) mBinding).tvOpenTen.setOnClickListener(this);
        ((LuckDrawBindingBase) mBinding).tvOpenMulti.setOnClickListener(this);
        ((LuckDrawBindingBase) mBinding).tvChangeCount.setOnClickListener(this);
        ((LuckDrawBindingBase) mBinding).tvRules.setOnClickListener(this);
        ((LuckDrawBindingBase) mBinding).tvJackpot.setOnClickListener(this);
        ((LuckDrawBindingBase) mBinding).tvRank.setOnClickListener(this);
    }

    /**
     * Starts the open, then highlights the button that matches count: 1 and 10 pick their own
     * buttons and any other count picks the multi button. For example, a custom count of 10
     * highlights the ten button.
     */
    private void updateTabSelection(int index) {
        openBox(index);
        switch (index) {
            case 1:
                ((LuckDrawBindingBase) mBinding).tvOpenOne.setSelected(true);
                ((LuckDrawBindingBase) mBinding).tvOpenTen.setSelected(false);
                ((LuckDrawBindingBase) mBinding).tvOpenMulti.setSelected(false);
                break;
            case 10:
                ((LuckDrawBindingBase) mBinding).tvOpenOne.setSelected(false);
                ((LuckDrawBindingBase) mBinding).tvOpenTen.setSelected(true);
                ((LuckDrawBindingBase) mBinding).tvOpenMulti.setSelected(false);
                break;
            default:
                ((LuckDrawBindingBase) mBinding).tvOpenOne.setSelected(false);
                ((LuckDrawBindingBase) mBinding).tvOpenTen.setSelected(false);
                ((LuckDrawBindingBase) mBinding).tvOpenMulti.setSelected(true);
                break;
        }
    }

    /**
     * Stores the type in openType for later opens and clears the remembered rates, so a chest
     * already at 100 shows its burst after a switch. It then asks for that chest's init data. Only
     * 1 and 2 restyle the tabs and image; any other value still loads.
     */
    private void selectChestType(int index) {
        openType = index;
        selfRate = 0;
        allRate = 0;
        ((RoomPresenterImpl) mPresenter).loadOpenBoxInit(index);
        switch (index) {
            case 1:
                ((LuckDrawBindingBase) mBinding).tvChestTab1.setSelected(true);
                ((LuckDrawBindingBase) mBinding).tvChestTab1.setTextColor(mContext.getResources().getColor(R.color.white));
                ((LuckDrawBindingBase) mBinding).tvChestTab2.setSelected(false);
                ((LuckDrawBindingBase) mBinding).tvChestTab2.setTextColor(mContext.getResources().getColor(R.color.F8FFFFF));
                ((LuckDrawBindingBase) mBinding).ivChest.setImageResource(R.mipmap.ic_treasure_chest1);
                break;
            case 2:
                ((LuckDrawBindingBase) mBinding).tvChestTab2.setSelected(true);
                ((LuckDrawBindingBase) mBinding).tvChestTab2.setTextColor(mContext.getResources().getColor(R.color.white));
                ((LuckDrawBindingBase) mBinding).tvChestTab1.setSelected(false);
                ((LuckDrawBindingBase) mBinding).tvChestTab1.setTextColor(mContext.getResources().getColor(R.color.F8FFFFF));
                ((LuckDrawBindingBase) mBinding).ivChest.setImageResource(R.mipmap.ic_treasure_chest2);
                break;
        }
    }

    /**
     * Created on the first buy and reused; each open rebinds it to the current room, count, type
     * and init data.
     */
    SmashEggBuyDialog openBoxDialog;
    private boolean boxCountBuy;
    private int boxCount;

    /**
     * With the buy flag true and hammersNum 0, the buy dialog opens and nothing is sent. With
     * hammersNum 3, or with the flag false, the three open buttons are disabled and
     * loadBoxGiftResults is sent. showBoxGiftResults or onError enables them again, which blocks a
     * second open while one is in flight.
     */
    private void openBox(int count) {
        LogUtils.debug("getOpenBox====>>" + boxCountBuy);
        if (boxCountBuy && hammersNum == 0) {
            if (openBoxDialog == null) openBoxDialog = new SmashEggBuyDialog(mContext);
            openBoxDialog.bind(roomId, count, openType, initBean, (RoomPresenterImpl) mPresenter);
            // The listener is replaced on every open. On dismiss it reads the flag again so the
            // next open sees the stored value.
            openBoxDialog.setListener(new SmashEggBuyDialog.EggBuyDismissListener() {
                @Override
                public void onDismissed() {
                    boxCountBuy = SpUtils.getBoolean("ISBOXCOUNTBUY", true);
                }
            });
            openBoxDialog.showAtBottom();
        } else {
            ((LuckDrawBindingBase) mBinding).tvOpenOne.setClickable(false);
            ((LuckDrawBindingBase) mBinding).tvOpenTen.setClickable(false);
            ((LuckDrawBindingBase) mBinding).tvOpenMulti.setClickable(false);
            ((RoomPresenterImpl) mPresenter).loadBoxGiftResults(roomId, count, openType);
        }
    }


    @Override
    public void onClick(View v) {
        // Views are matched by identity. Chest tabs change the type, and the three open buttons
        // open 1, 10 or boxCount. The rules entry requests data that shows in showBoxRules, and
        // the jackpot and rank entries open child dialogs made once and then reused.
        if (v == ((LuckDrawBindingBase) mBinding).tvChestTab1) {
            selectChestType(1);
        } else if (v == ((LuckDrawBindingBase) mBinding).tvChestTab2) {
            selectChestType(2);
        } else if (v == ((LuckDrawBindingBase) mBinding).tvOpenOne || v == ((LuckDrawBindingBase) mBinding).ivChest) {
            updateTabSelection(1);
        } else if (v == ((LuckDrawBindingBase) mBinding).tvOpenTen) {
            updateTabSelection(10);
        } else if (v == ((LuckDrawBindingBase) mBinding).tvOpenMulti) {
            // Uses the custom count, 66 until the user picks another through tvChangeCount.
            updateTabSelection(boxCount);
        } else if (v == ((LuckDrawBindingBase) mBinding).ivChest) {
            updateTabSelection(1);
        } else if (v == ((LuckDrawBindingBase) mBinding).tvRules) {
            ((LuckDrawBindingBase) mBinding).layoutMenu.setVisibility(View.GONE);
            ((LuckDrawBindingBase) mBinding).ivMenu.setSelected(false);
            ((RoomPresenterImpl) mPresenter).loadBoxRules();
        } else if (v == ((LuckDrawBindingBase) mBinding).tvJackpot) {
            ((LuckDrawBindingBase) mBinding).layoutMenu.setVisibility(View.GONE);
            ((LuckDrawBindingBase) mBinding).ivMenu.setSelected(false);
            if (jackpotDialog == null) jackpotDialog = new SmashEggJackpotDialog();
            jackpotDialog.showAtBottom(getChildFragmentManager());
        } else if (v == ((LuckDrawBindingBase) mBinding).tvChangeCount) {
            // A new count picker on every click; the chosen count is saved and repriced through
            // updateCountAndPrice.
            HammerCountDialog hammerCountDialog = new HammerCountDialog(mContext);
            hammerCountDialog.setListener(count -> updateCountAndPrice(count));
            hammerCountDialog.show();
        } else if (v == ((LuckDrawBindingBase) mBinding).tvRank) {
            if (rankDialog == null) rankDialog = new SmashEggDialog2();
            rankDialog.showAtBottom(getChildFragmentManager());
        }
    }

    /**
     * Saves the count so it lasts across reopenings, then updates the multi label. Once init data
     * exists it also sets the multi price as unit price times count; a price of 20 and a count of
     * 66 give 1320.
     */
    private void updateCountAndPrice(int count) {
        SpUtils.put("BOXCOUNT", count);
        boxCount = count;
        ((LuckDrawBindingBase) mBinding).tvMultiCount.setText(count + "连抽");
        if (initBean != null)
            ((LuckDrawBindingBase) mBinding).tvMultiPrice.setText((initBean.getPrice() * boxCount) + "M豆");
    }

    /**
     * Enables the open buttons that openBox disabled, so a failed open does not leave them locked.
     * Code 211 shows the message in a confirm dialog, 5100 shows the BindPhoneDialog, and any
     * other code shows the message as a toast.
     */
    @Override
    public void onError(int msgId, String msg) {
        ((LuckDrawBindingBase) mBinding).tvOpenOne.setClickable(true);
        ((LuckDrawBindingBase) mBinding).tvOpenTen.setClickable(true);
        ((LuckDrawBindingBase) mBinding).tvOpenMulti.setClickable(true);
        hideProgress();
        if (msgId == 211) showConfirmDialog(msg);
        else if (msgId == 5100) showRechargeDialog();
        else SafeToastUtils.showShortToast(msg);
    }

    BindPhoneDialog tipDialog;

    public void showRechargeDialog() {
        // Created once; its bind listener is set again on every call.
        if (tipDialog == null) tipDialog = new BindPhoneDialog(mContext);
        tipDialog.setBindListener(() -> {
            onRechargeCancel();
        });
        tipDialog.show();
    }

    AlertDialog confirmDialog;

    /**
     * Reuses one AlertDialog and replaces its message and both button handlers on every call; the
     * left button only dismisses.
     */
    private void showConfirmDialog(String msg) {

        if (confirmDialog == null) confirmDialog = new AlertDialog(mContext);
        confirmDialog.setMessage(msg);
        confirmDialog.setRightButton("确定", R.color.white, (v, dialog) -> onConfirmRecharge(v, dialog));
        confirmDialog.setLeftButton("取消", R.color.FF333333, (v, dialog) -> dismissDialog(v, dialog));
        confirmDialog.setProgressVisible(false);
        confirmDialog.show();
    }

    String txk;

    private void onConfirmRecharge(View v, Dialog dialog) {
        dialog.dismiss();
        ClipboardUtils.copyText(getActivity(), "");
    }

    private static void dismissDialog(View v, Dialog dialog) {
        dialog.dismiss();
    }

    private static void onRechargeCancel() {

    }

    SmashResultDialog giftResultDialog;

    /**
     * Enables the open buttons first and shows results only for a non-null list. The init reload
     * runs even when results are null, so counts, prices and progress catch up after the open.
     */
    @Override
    public void showBoxGiftResults(List<BoxGiftResultsBean> results) {
        ((LuckDrawBindingBase) mBinding).tvOpenOne.setClickable(true);
        ((LuckDrawBindingBase) mBinding).tvOpenTen.setClickable(true);
        ((LuckDrawBindingBase) mBinding).tvOpenMulti.setClickable(true);
        if (results != null) {
            LogUtils.debug("打开开宝箱页面--onOpenBox");
            if (giftResultDialog == null) giftResultDialog = new SmashResultDialog(getContext());
            giftResultDialog.setResults(results);
            giftResultDialog.showAtBottom();
        }
        ((RoomPresenterImpl) mPresenter).loadOpenBoxInit(openType);
    }

    AudioHelper personalProSvgaLoader, personalProSvgaALoader;
    AudioHelper jackpotProSvgaLoader, jackpotProSvgaALoader;

    /**
     * Stores the bean even when it is null. When it is not null, the steps after updatePriceLabels
     * run in a try block, so an exception in one step skips the steps after it for this update and
     * goes no further.
     */
    @Override
    public void showOpenBoxInit(OpenBoxInitBean bean) {
        LogUtils.debug("打开开宝箱页面--onOpenBoxInit");
        initBean = bean;
        if (bean != null) {
            updatePriceLabels(bean);
            try {
                ((LuckDrawBindingBase) mBinding).pbSelf.setProgress((int) bean.getSelf_rate());
                ((LuckDrawBindingBase) mBinding).pbAll.setProgress((int) bean.getAll_rate());
                float self_rate = bean.getSelf_rate();
                ((LuckDrawBindingBase) mBinding).pbSelf.setVisibility(self_rate == 100 ? View.GONE : View.VISIBLE);
                ((LuckDrawBindingBase) mBinding).svgaSelfFull.setVisibility(self_rate == 100 ? View.VISIBLE : View.GONE);
                ((LuckDrawBindingBase) mBinding).svgaSelfBurst.setVisibility(self_rate == 100 && selfRate != 100 ? View.VISIBLE : View.GONE);
                float all_rate = bean.getAll_rate();
                ((LuckDrawBindingBase) mBinding).pbAll.setVisibility(all_rate == 100 ? View.GONE : View.VISIBLE);
                ((LuckDrawBindingBase) mBinding).svgaAllFull.setVisibility(all_rate == 100 ? View.VISIBLE : View.GONE);
                ((LuckDrawBindingBase) mBinding).svgaAllBurst.setVisibility(all_rate == 100 && allRate != 100 ? View.VISIBLE : View.GONE);

                // Saved after the comparison above so the next update compares against this value.
                allRate = all_rate;
                // openBox reads this value to choose between the buy dialog and a direct open.
                hammersNum = bean.getHammersNum();

                // For chest type 2 the one-open button is relabeled. With hammers left, its price
                // line shows text instead of a price; without hammers it shows entry 0 of num_init
                // times the price, and the label's background is cleared with resource 0.
                if (openType == 2) {
                    if (bean.getHammersNum() != 0) {
                        ((LuckDrawBindingBase) mBinding).tvOneCount.setText("抽" + bean.getNum_init().get(0) + "次");
                        ((LuckDrawBindingBase) mBinding).tvOnePrice.setText("消耗许愿石");
                    } else {
                        ((LuckDrawBindingBase) mBinding).tvOneCount.setBackgroundResource(0);
                        ((LuckDrawBindingBase) mBinding).tvOneCount.setText("抽" + bean.getNum_init().get(0) + "次");
                        ((LuckDrawBindingBase) mBinding).tvOnePrice.setText((bean.getNum_init().get(0) * bean.getPrice()) + "M豆");
                    }
                }

                // Stored only here, after the openType block, so the burst comparison above used
                // the previous value.
                selfRate = self_rate;
                // The loaders are created once and set to null in onDismiss. The four assets load
                // again on every init update, including the one after each open. Each parsed asset
                // is set on its view and stepped to frame 0, and a parse error leaves the view as
                // it was.
                if (personalProSvgaLoader == null)
                    personalProSvgaLoader = new AudioHelper(mContext);
                if (personalProSvgaALoader == null)
                    personalProSvgaALoader = new AudioHelper(mContext);

                personalProSvgaLoader.loadAsset("personal_pro_svg.svga", new AudioHelper.ParseCallback() {
                    @Override
                    public void onParsed(@NotNull SVGAVideoEntity entity) {
                        ((LuckDrawBindingBase) mBinding).svgaSelfBurst.setVideoItem(entity);
                        ((LuckDrawBindingBase) mBinding).svgaSelfBurst.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {
                    }
                });

                personalProSvgaALoader.loadAsset("personal_pro_svg_a.svga", new AudioHelper.ParseCallback() {
                    @Override
                    public void onParsed(@NotNull SVGAVideoEntity entity) {
                        ((LuckDrawBindingBase) mBinding).svgaSelfFull.setVideoItem(entity);
                        ((LuckDrawBindingBase) mBinding).svgaSelfFull.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {
                    }
                });

                if (jackpotProSvgaLoader == null)
                    jackpotProSvgaLoader = new AudioHelper(mContext);
                if (jackpotProSvgaALoader == null)
                    jackpotProSvgaALoader = new AudioHelper(mContext);

                jackpotProSvgaLoader.loadAsset("jackpot_pro_svga.svga", new AudioHelper.ParseCallback() {
                    @Override
                    public void onParsed(@NotNull SVGAVideoEntity entity) {
                        ((LuckDrawBindingBase) mBinding).svgaAllBurst.setVideoItem(entity);
                        ((LuckDrawBindingBase) mBinding).svgaAllBurst.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {
                    }
                });

                jackpotProSvgaALoader.loadAsset("jackpot_pro_svga_a.svga", new AudioHelper.ParseCallback() {
                    @Override
                    public void onParsed(@NotNull SVGAVideoEntity entity) {
                        ((LuckDrawBindingBase) mBinding).svgaAllFull.setVideoItem(entity);
                        ((LuckDrawBindingBase) mBinding).svgaAllFull.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {
                    }
                });

                // The flipper is rebuilt only for a non-empty list; an empty or missing list
                // leaves the earlier rows in place.
                if (bean.getWin_record() != null && bean.getWin_record().size() > 0)
                    showWinRecords(bean.getWin_record());

                txk = bean.getTxk();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void showBoxJackPot(BoxJackPotBean boxJackPotBean) {


    }

    /**
     * Child dialogs are created on first use and reused. Jackpot and rank show through the child
     * fragment manager, so they belong to this dialog.
     */
    SmashEggJackpotDialog jackpotDialog;
    SmashEggDialog2 rankDialog;
    SmashBoxDescDialog rulesDialog;

    @Override
    public void showBoxRank(BoxRankBean boxRankBean) {
    }

    /**
     * Answer to the rules request sent from onClick; the description dialog is created once and
     * refilled with each answer.
     */
    @Override
    public void showBoxRules(BoxRulesBean boxRulesBean) {
        if (rulesDialog == null) rulesDialog = new SmashBoxDescDialog(mContext);
        rulesDialog.setRules(boxRulesBean);
        rulesDialog.showAtBottom();
    }

    /**
     * Needs exactly three entries in num_init, or no label changes. Entries 0 and 1 price the one
     * and ten buttons, while the multi button uses boxCount instead of entry 2. With num_init [1,
     * 10, 100], a price of 20 and a boxCount of 66, the prices are 20, 200 and 1320.
     */
    private void updatePriceLabels(OpenBoxInitBean bean) {
        if (bean.getNum_init() == null || bean.getNum_init().size() != 3) return;
        ((LuckDrawBindingBase) mBinding).tvOneCount.setText("抽" + bean.getNum_init().get(0) + "次");
        ((LuckDrawBindingBase) mBinding).tvOnePrice.setText((bean.getNum_init().get(0) * bean.getPrice()) + "M豆");
        ((LuckDrawBindingBase) mBinding).tvTenCount.setText("抽" + bean.getNum_init().get(1) + "次");
        ((LuckDrawBindingBase) mBinding).tvTenPrice.setText((bean.getNum_init().get(1) * bean.getPrice()) + "M豆");
        ((LuckDrawBindingBase) mBinding).tvMultiCount.setText("抽" + boxCount + "次");
        ((LuckDrawBindingBase) mBinding).tvMultiPrice.setText((boxCount * bean.getPrice()) + "M豆");
    }

    /**
     * Inflates one row per record with no parent. Each row shows the nickname line and the gift
     * with a fixed quantity of 1, and the whole list then goes to the flipper.
     */
    private void showWinRecords(List<OpenBoxInitBean.WinRecordBean> records) {
        flipperViews.clear();
        for (int i = 0; i < records.size(); i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_view_flipper, null);
            TextView user_name = view.findViewById(R.id.tv_user_name);
            TextView prize = view.findViewById(R.id.tv_prize);
            user_name.setText("恭喜" + records.get(i).getNickname() + "抽中");
            prize.setText(records.get(i).getGift() + "x" + 1);
            flipperViews.add(view);
        }
        ((LuckDrawBindingBase) mBinding).viewFlipper.setViews(flipperViews);
    }

    /**
     * Drops the four loaders so the next showOpenBoxInit creates new ones, and stops each
     * animation view that the binding holds.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        personalProSvgaLoader = null;
        personalProSvgaALoader = null;
        jackpotProSvgaLoader = null;
        jackpotProSvgaALoader = null;
        if (((LuckDrawBindingBase) mBinding).svgaSelfBurst != null) ((LuckDrawBindingBase) mBinding).svgaSelfBurst.stopAnimation();
        if (((LuckDrawBindingBase) mBinding).svgaSelfFull != null) ((LuckDrawBindingBase) mBinding).svgaSelfFull.stopAnimation();
        if (((LuckDrawBindingBase) mBinding).svgaAllBurst != null) ((LuckDrawBindingBase) mBinding).svgaAllBurst.stopAnimation();
        if (((LuckDrawBindingBase) mBinding).svgaAllFull != null) ((LuckDrawBindingBase) mBinding).svgaAllFull.stopAnimation();
    }

    /**
     * Rates from the previous init update, used only to spot the step to 100; selectChestType
     * resets both to 0.
     */
    private float selfRate;
    private float allRate;

    // The dialog is only shown once the initial box data has loaded.
    @Override
    public void showAtBottom(FragmentManager fm) {
        // Asks for chest type 2, the same as the default openType, directly rather than through
        // the presenter. Work runs on the io scheduler and the answer arrives on the main thread,
        // where showing and view updates happen.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .getBoxInit(2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NewSubscriberCallBack() {
            @Override
            public void onSuccess(Object data) {
                handleInit((OpenBoxInitBean) data);
            }

            public void handleInit(OpenBoxInitBean data) {
                // SmashEggDialog.super is needed because this runs inside the anonymous
                // subscriber. The fetched data is then applied through showOpenBoxInit, and on
                // error nothing is shown.
                SmashEggDialog.super.showAtBottom(fm);
                showOpenBoxInit(data);
            }

            @Override
            public void onError(int msgId, String msg) {
            }
        });
    }
}
