/*
 * Builds a tabbed dress-up screen. initView asks ProfilePresenterImpl for attire types, and
 * showAttireTypes turns the reply into one DressUpFragment2 tab per type plus a final backpack
 * tab. The other view callbacks only hide the progress indicator.
 */
package com.valletro.fq.mine.activity;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.ActivityTabsBinding;
import com.valletro.fq.mine.fragment.BackpackFragment;
import com.valletro.fq.mine.fragment.DressUpFragment2;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.entity.AttirInitBean;
import com.valletro.fq.stub.entity.AttireTypeBean;
import com.valletro.fq.stub.entity.DressUpListBean;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.entity.GiftInfoBean;
import com.valletro.fq.stub.entity.ShopMallListBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.TabPagerAdapter;

import java.util.List;

public class BaoBaoActivity extends BaseActivity implements ProfileViews.AttireView {

    /**
     * Stays null until showAttireTypes receives a non-empty list.
     */
    TabPagerAdapter pagerAdapter;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bao_bao;
    }

    /**
     * The presenter replies through showAttireTypes, which is where the pager is actually built.
     */
    @Override
    protected void initView() {
        ((ProfilePresenterImpl) mPresenter).loadAttireTypes();
    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    /**
     * Calls the base error handling first and then hides the progress indicator.
     */
    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        hideProgress();
    }

    /**
     * This callback and the three after it do nothing on this screen except hide progress.
     */
    @Override
    public void showBuyAttireResult(String message) {
        hideProgress();
    }

    @Override
    public void showDressUpList(List<DressUpListBean> list) {
        hideProgress();
    }

    @Override
    public void showTip(String tip) {
        hideProgress();
    }

    @Override
    public void showAttireInit(AttirInitBean attirInitInfo) {
        hideProgress();
    }

    /**
     * The progress indicator is hidden whether or not any types came back.
     */
    @Override
    public void showAttireTypes(List<AttireTypeBean> attirTypesList) {
        hideProgress();
        // With a null or empty list no adapter is created, so the pager stays without pages.
        if (attirTypesList != null && attirTypesList.size() > 0) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
            for (int i = 0; i < attirTypesList.size(); i++) {

                // Each type gives one tab, and the type name serves as both the fragment argument
                // and the tab title.
                pagerAdapter.addFragment(DressUpFragment2.newInstance(attirTypesList.get(i).getId(), attirTypesList.get(i).getName()), attirTypesList.get(i).getName());

            }
            // The backpack tab comes last. Because the offscreen limit is set to the page count, 3
            // types give 4 pages and all 4 stay alive.
            pagerAdapter.addFragment(BackpackFragment.newInstance(), "背包礼物");
            ((ActivityTabsBinding) mBinding).viewPager.setAdapter(pagerAdapter);
            ((ActivityTabsBinding) mBinding).viewPager.setNoScroll(false);
            ((ActivityTabsBinding) mBinding).tabLayout.setupWithViewPager(((ActivityTabsBinding) mBinding).viewPager);
            ((ActivityTabsBinding) mBinding).viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        }

    }

    @Override
    public void showFirstCharge(FirstChargeData giftInfoBeans) {

    }

    @Override
    public void showGiftInfo(GiftInfoBean giftInfoBeans) {

    }

    @Override
    public void showShopMallList(List<ShopMallListBean> shopMallLists) {

    }
}
