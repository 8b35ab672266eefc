package com.valletro.fq.mine.activity;

import android.view.View;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.TabPagerBinding2;
import com.valletro.fq.mine.fragment.RechargeFragment;
import com.valletro.fq.mine.fragment.WalletRecordFragment;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.TabPagerAdapter;

/**
 * Wallet records: a tab of recharge orders (WalletRecordFragment, type "RECHARGE") and a tab of
 * charge records (RechargeFragment). The "PAGR" extra names the screen that opened it: 1 (the
 * recharge screen's detail link) opens the recharge tab, any other value the record tab.
 */
public class WalletRecordActivity extends BaseActivity {

    TabPagerAdapter pagerAdapter;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_record;
    }

    @Override
    protected void initView() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(WalletRecordFragment.newInstance("RECHARGE"), "充值记录");
        pagerAdapter.addFragment(new RechargeFragment(), "交易记录");

        TabPagerBinding2 binding = (TabPagerBinding2) mBinding;
        binding.backIv.setOnClickListener(this::onBackClick);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("PAGR", 1) == 1 ? 0 : 1);
    }

    private void onBackClick(View view) {
        finish();
    }
}
