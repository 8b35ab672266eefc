/*
 * Shows the user's pack items in a three-column grid. initView starts a progress indicator, asks
 * the ProfilePresenterImpl for gift info, and then builds the grid. The presenter answers through
 * the ProfileViews.AttireView callbacks, and showGiftInfo fills the adapter and shows or hides the
 * empty-state text. Most of the other callbacks only hide the progress indicator, and errors hide
 * it after the base class has handled them.
 */
package com.valletro.fq.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.PackAdapter;
import com.valletro.fq.mine.binding.DressUpListBinding;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.entity.AttirInitBean;
import com.valletro.fq.stub.entity.AttireTypeBean;
import com.valletro.fq.stub.entity.DressUpListBean;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.entity.GiftInfoBean;
import com.valletro.fq.stub.entity.ShopMallListBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.ViewUtils;

import java.util.List;

/**
 * 背包
 */
public class BackpackFragment extends BaseFragment implements ProfileViews.AttireView {
    /**
     * Created in initRecyclerView; showGiftInfo writes the pack list into it.
     */
    private PackAdapter adapter;
    @Override
    protected BasePresenter initPresenter() {
        // Delegates to createPresenter, so a subclass that overrides that method changes the
        // presenter this fragment later casts and calls.
        return createPresenter();
    }

    public static BackpackFragment newInstance() {
        return new BackpackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_pack;
    }

    @Override
    protected void initView(View view) {
        showProgress();
        ((ProfilePresenterImpl) mPresenter).loadGiftInfo();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The grid has three columns, and nested scrolling is turned off on the list.
        adapter = new PackAdapter(mContext);
        ((DressUpListBinding) mBinding).recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        ((DressUpListBinding) mBinding).recyclerView.setNestedScrollingEnabled(false);
        ((DressUpListBinding) mBinding).recyclerView.setHasFixedSize(true);
        ((DressUpListBinding) mBinding).recyclerView.setAdapter(adapter);
    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    public void showBuyAttireResult(String message) {
        hideProgress();
    }

    @Override
    public void showAttireTypes(List<AttireTypeBean> list) {

    }

    @Override
    public void showDressUpList(List<DressUpListBean> list) {
        hideProgress();

    }

    @Override
    public void showGiftInfo(GiftInfoBean giftInfoBean) {
        hideProgress();
        // The empty text shows when no bean arrives or when its pack list is empty. For example, a
        // bean with zero items shows the text and also hands the adapter an empty list.
        ViewUtils.setVisibleState(((DressUpListBinding) mBinding).dressUpEmptyTv, giftInfoBean == null || giftInfoBean.getPacklist().isEmpty());
        if (giftInfoBean != null) {
            adapter.setItems(giftInfoBean.getPacklist());
        }
    }

    @Override
    public void showTip(String message) {
        hideProgress();
        SafeToastUtils.showShortToast(message);
    }

    @Override
    public void showShopMallList(List<ShopMallListBean> list) {

    }

    @Override
    public void showAttireInit(AttirInitBean bean) {
        hideProgress();

    }

    @Override
    public void showFirstCharge(FirstChargeData firstChargeData) {
        hideProgress();
    }

    @Override
    public void onError(int method, String message) {
        // The base class handles the error first, and the progress indicator is hidden afterwards
        // so it stops whichever request failed.
        super.onError(method, message);
        hideProgress();
    }
}
