/*
 * Shop screen that shows the user's coin and diamond balances above a tabbed pager holding one
 * DressUpFragment per attire category. initView shows a progress indicator and asks
 * ProfilePresenterImpl for the categories. showAttireTypes then builds the tabs and showAttireInit
 * fills the balances, and each of them clears the indicator. Balances are requested again on every
 * resume and whenever a RedPacketInfo event with count 201 arrives.
 */
package com.valletro.fq.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.ShopMallBinding;
import com.valletro.fq.mine.fragment.DressUpFragment;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.entity.AttirInitBean;
import com.valletro.fq.stub.entity.AttireTypeBean;
import com.valletro.fq.stub.entity.DressUpListBean;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.entity.GiftInfoBean;
import com.valletro.fq.stub.entity.ShopMallListBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.TabPagerAdapter;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
@Route(path = "/mine/shopMall")
public class ShoppingMallActivity extends BaseActivity implements ProfileViews.AttireView {

    /**
     * Index of the tab to open first, filled from the "type" extra by the autowired injector; it
     * stays 0 when no extra is passed.
     */
    @Autowired(name = "type")
    int type = 0;
    TabPagerAdapter pagerAdapter;

    /**
     * Last non-null balance data received; a null response leaves the previous value in place.
     */
    AttirInitBean attirInit;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_mall;
    }

    @Override
    protected void initView() {
        // The indicator is cleared by whichever callback answers: showAttireTypes on success or
        // onError on failure.
        showProgress();
        ((ProfilePresenterImpl) mPresenter).loadAttireTypes();

    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    public void showGiftInfo(GiftInfoBean bean) {

    }

    @Override
    public void showFirstCharge(FirstChargeData data) {

    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        hideProgress();
    }


    @Override
    public void showBuyAttireResult(String message) {
        hideProgress();


    }

    @Override
    public void showShopMallList(List<ShopMallListBean> beans) {

    }

    @Override
    public void showDressUpList(List<DressUpListBean> beans) {
        hideProgress();
    }

    @Override
    public void showTip(String tip) {
        hideProgress();

    }

    @Override
    public void showAttireInit(AttirInitBean bean) {
        hideProgress();
        if (bean != null) {
            attirInit = bean;
            ((ShopMallBinding) mBinding).fqdTv.setText(bean.getCoin() + "");
            ((ShopMallBinding) mBinding).zuanTv.setText(bean.getDiamond() + "");
        }
    }

    @Override
    public void showAttireTypes(List<AttireTypeBean> beans) {
        hideProgress();
        if (beans != null && beans.size() > 0) {
            // A new adapter is built for each response, so a repeated call replaces the tabs
            // rather than appending to them.
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
            for (int k = 0; k < beans.size(); k++) {
                // Each category's id and name go to its fragment, and the name is also used as the
                // tab title.
                pagerAdapter.addFragment(DressUpFragment.newInstance(beans.get(k).getId(), beans.get(k).getName()), beans.get(k).getName());
            }
            ((ShopMallBinding) mBinding).viewPager.setAdapter(pagerAdapter);
            ((ShopMallBinding) mBinding).viewPager.setNoScroll(false);
            ((ShopMallBinding) mBinding).tabLayout.setupWithViewPager(((ShopMallBinding) mBinding).viewPager);
            ((ShopMallBinding) mBinding).viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
            // Selects the tab at index type: with four categories and type 2 the third tab opens,
            // and type 0 keeps the first tab.
            if (beans.size() >= type) {
                ((ShopMallBinding) mBinding).viewPager.setCurrentItem(type);
            }

        }
    }

    /**
     * Count 201 triggers a balance reload; other counts are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        switch (redPacketInfo.getCount()) {
            case 201:
                ((ProfilePresenterImpl) mPresenter).loadAttireInit();
                break;
        }

    }

    /**
     * Reloads the balances each time the screen comes back to the foreground, so values changed on
     * other screens show up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((ProfilePresenterImpl) mPresenter).loadAttireInit();
    }
}
