/*
 * Shows the shop catalogue for one dress-up type as a vertical list of groups holding attire
 * items, and drives purchases through ProfilePresenterImpl. Selecting an item marks it as the only
 * selected one across all groups, opens a ShopMallDialog, and buys the item for the duration the
 * dialog reports. A successful purchase closes that dialog, shows a confirmation, reloads the
 * catalogue and posts a RedPacketInfo event with count 201; events with count 202 or 204 also
 * trigger a reload. Error code 211 opens a recharge prompt, which shares one AlertDialog instance
 * with the purchase confirmation.
 */
package com.valletro.fq.mine.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.HeardListBinding;
import com.valletro.fq.mine.dialog.ShopMallDialog;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.dialog.FirstChargeDialog;
import com.valletro.fq.stub.entity.AttirInitBean;
import com.valletro.fq.stub.entity.AttireTypeBean;
import com.valletro.fq.stub.entity.DressUpListBean;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.entity.GiftInfoBean;
import com.valletro.fq.stub.entity.ShopMallListBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.shop.ShopMallClickListener;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
public class DressUpFragment extends BaseFragment implements ProfileViews.AttireView {
    /**
     * Last catalogue received by showShopMallList; onAttireSelected writes selection flags into
     * its beans, and it stays null until the first load arrives.
     */
    List<ShopMallListBean> subclassList;
    RoomJoiner typeAdapter;
    MixedItemAdapter subclassAdapter;
    ShopMallDialog attireBuyDialog;
    AlertDialog rechargeDialog;
    FirstChargeDialog firstChargeDialog;
    private int dressUpType;
    private String title;
    /**
     * Id of the item shown in the purchase dialog; -1 means none, and purchase sends no request
     * while it holds that value.
     */
    int selectedAttireId = -1;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Fills the fields directly and also stores both values in the arguments Bundle, so initView
     * can restore them when the system recreates the fragment through its no-argument constructor.
     */
    public static DressUpFragment newInstance(int dressUpType, String title) {
        DressUpFragment instance = new DressUpFragment();
        instance.dressUpType = dressUpType;
        instance.title = title;
        Bundle args = new Bundle();
        args.putInt("dressUpType", dressUpType);
        args.putString("title", title);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dress_up_a;
    }

    @Override
    protected void initView(View view) {
        // Arguments take precedence over the fields; without arguments the fields keep whatever
        // they held, which is 0 and null for a fragment created directly.
        if (getArguments() != null) {
            dressUpType = getArguments().getInt("dressUpType");
            title = getArguments().getString("title");
        }
        // The adapter must exist before the catalogue request, because showShopMallList writes
        // into it.
        initSubclassList();
        ((ProfilePresenterImpl) mPresenter).loadShopMall(dressUpType);
    }

    private void initSubclassList() {
        typeAdapter = new RoomJoiner();
        subclassAdapter = new MixedItemAdapter(11, R.layout.item_dress_subclass);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((HeardListBinding) mBinding).heardRv.setLayoutManager(manager);
        ((HeardListBinding) mBinding).heardRv.setAdapter(subclassAdapter);
        // The click callback passes the clicked group's item list, the group index and the item
        // index within that group.
        subclassAdapter.setShopMallListener((ShopMallClickListener) (data, firstPosition, secondPosition) -> onAttireSelected(data, firstPosition, secondPosition));
    }


    /**
     * juniorSize is the index of the clicked group and postion the index of the item in it.
     * Example: clicking group 1, item 2 sets isSelect only on item 2 of subclassList entry 1 and
     * clears every item in groups 0, 2 and beyond, so one item stays selected overall. Null
     * groups, and groups without attire, are skipped.
     */
    private void onAttireSelected(List<ShopMallListBean.AttireBean> data, int juniorSize, int postion) {
        //只选中被点击分组中的对应装扮,其余全部取消选中
        if (subclassList != null) {
            for (int k = 0; k < subclassList.size(); k++) {
                if (subclassList.get(k) == null || subclassList.get(k).getAttire() == null) continue;
                if (k == juniorSize) {
                    for (int p = 0; p < subclassList.get(k).getAttire().size(); p++) {
                        if (p == postion) {
                            subclassList.get(k).getAttire().get(p).isSelect = true;
                        } else {
                            subclassList.get(k).getAttire().get(p).isSelect = false;
                        }
                    }
                } else {
                    for (int p = 0; p < subclassList.get(k).getAttire().size(); p++) {
                        if (p == postion) {
                            subclassList.get(k).getAttire().get(p).isSelect = false;
                        } else {
                            subclassList.get(k).getAttire().get(p).isSelect = false;
                        }
                    }
                }
            }
            // The redraw happens only when a catalogue has been loaded; the purchase dialog below
            // still opens either way.
            subclassAdapter.notifyDataSetChanged();
        }

        ShopMallListBean.AttireBean item = data.get(postion);
        // One purchase dialog is created lazily and reused for later selections.
        if (attireBuyDialog == null) {
            attireBuyDialog = new ShopMallDialog(mContext);
        }
        selectedAttireId = item.getId();
        // The time listener is replaced on each selection; purchase reads selectedAttireId only
        // when the dialog calls back, so it buys the most recently selected item.
        attireBuyDialog.setOnSelectTimeListener(time -> purchase(time));
        attireBuyDialog.showAttire(item);
        attireBuyDialog.showAtCenter();
    }

    private void purchase(String date) {
        // A duration of "0" counts as no choice; in that case, or when no id is set, only a toast
        // is shown. The progress shown here is hidden again by showBuyAttireResult or onError.
        if (!date.equals("0") && selectedAttireId != -1) {
            showProgress();
            LogUtils.log("购买的--->>" + date + "--->>>" + selectedAttireId);
            ((ProfilePresenterImpl) mPresenter).buyAttire(selectedAttireId, date);
        } else {
            SafeToastUtils.showShortToast("请选择要购买的");
        }
    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    protected void initListener() {

    }


    @Override
    public void showAttireTypes(List<AttireTypeBean> attireTypes) {
    }

    /**
     * Runs the success steps in order: close the purchase dialog, show the confirmation, stop the
     * progress indicator, request a fresh catalogue that replaces the flagged beans, then post
     * count 201. onEvent below reacts only to 202 and 204, so this post does not reload this
     * fragment a second time.
     */
    @Override
    public void showBuyAttireResult(String message) {
        SafeToastUtils.showShortToast("购买成功");
        if (attireBuyDialog != null) {
            attireBuyDialog.dismiss();
        }
        showPurchaseSuccessDialog();
        hideProgress();
        ((ProfilePresenterImpl) mPresenter).loadShopMall(dressUpType);
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(201);
        EventBus.getDefault().post(redPacketInfo);
    }

    @Override
    public void showFirstCharge(FirstChargeData data) {
        hideProgress();
        // Null data shows a toast instead of the dialog; showFirstChargeDialog also returns
        // silently when getFirst_pay is null.
        if (data == null) {
            SafeToastUtils.showShortToast("已首充获取过,不能在获取");
            return;
        }
        showFirstChargeDialog(data);
    }

    @Override
    public void showShopMallList(List<ShopMallListBean> shopMallListBean) {
        hideProgress();
        // Progress is hidden before the null check, so a null result still ends the spinner but
        // keeps the previous list.
        if (shopMallListBean == null) return;
        subclassList = shopMallListBean;
        // Clearing and then re-adding replaces the whole catalogue rather than appending to it, so
        // reloads after a purchase or an event don't duplicate groups.
        subclassAdapter.getData().clear();
        LogUtils.log("onDressSubclass===>>>" + shopMallListBean + "===>>>" + shopMallListBean.size());
        subclassAdapter.addData(shopMallListBean);
    }

    @Override
    public void showDressUpList(List<DressUpListBean> dressList) {
    }

    @Override
    public void showAttireInit(AttirInitBean attirInit) {
    }

    @Override
    public void showGiftInfo(GiftInfoBean giftInfo) {
    }

    @Override
    public void showTip(String s) {
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        hideProgress();
        // Only code 211 opens the recharge prompt; other codes get just the base handling and the
        // hidden progress.
        if (code == 211) {
            showRechargeDialog();
        }
    }

    private void showRechargeDialog() {
        // rechargeDialog is shared with showPurchaseSuccessDialog. Each show resets the message
        // and both buttons, so whichever method ran last decides the content.
        if (rechargeDialog == null) {
            rechargeDialog = new AlertDialog(mContext);
        }
        rechargeDialog.setMessage("账户余额不足，请充值");
        rechargeDialog.setLeftButton("取消", R.color.FF333333, null);
        rechargeDialog.setRightButton("充值", R.color.white, (view, dialog) -> onRechargeClicked(view, dialog));
        rechargeDialog.show();
    }

    private void onRechargeClicked(View view, Dialog dialog) {
        // Copies this local string to the clipboard and then closes the prompt.
        String wechat = "";
        ClipboardUtils.copy(getActivity(), wechat);
        dialog.dismiss();
    }

    private void showPurchaseSuccessDialog() {
        // Reuses the recharge prompt instance, replacing its text and buttons.
        if (rechargeDialog == null) {
            rechargeDialog = new AlertDialog(mContext);
        }
        rechargeDialog.setMessage("购买成功，已放入您的背包");
        rechargeDialog.setLeftButton("取消", R.color.FF333333, null);
        rechargeDialog.setRightButton("确定", R.color.white, (view, dialog) -> dismissDialog(view, dialog));
        rechargeDialog.show();
    }

    private static void dismissDialog(View view, Dialog dialog) {
        dialog.dismiss();
    }

    public void showFirstChargeDialog(FirstChargeData data) {
        // Returns without showing anything when data or its first_pay part is null. The dialog is
        // created once and receives the new data before each show.
        if (data == null || data.getFirst_pay() == null) return;
        if (firstChargeDialog == null) {
            firstChargeDialog = new FirstChargeDialog(mContext);
        }
        firstChargeDialog.setChargeData(data);
        firstChargeDialog.showAtCenter();

    }

    /**
     * EventBus delivers these on the main thread, so loadShopMall is called there. Counts other
     * than 202 and 204 are ignored, including the 201 this fragment posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo cacheFriends) {
        if (cacheFriends.getCount() == 202) {
            //更新
            ((ProfilePresenterImpl) mPresenter).loadShopMall(dressUpType);
        } else if (cacheFriends.getCount() == 204) {
            //更新
            ((ProfilePresenterImpl) mPresenter).loadShopMall(dressUpType);
        }
    }
}
