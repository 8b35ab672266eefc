/*
 * Shows the user's own rooms and followed rooms as two tabs, reachable at "/rooms/my_rooms".
 * initView fills a TabFragmentAdapter and wires the back button to finish.
 */
package com.valletro.fq.voice.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.stub.adapter.TabFragmentAdapter;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.AbstractTabPagerBinding2;
import com.valletro.fq.voice.fragment.MineRoomsFragment;
import com.valletro.fq.voice.fragment.MineRoomsFragment2;

import java.util.Arrays;

@Route(path = "/rooms/my_rooms")
public class MineRoomActivity extends BaseActivity<AbstractTabPagerBinding2> {

    private TabFragmentAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_rooms;
    }

    @Override
    protected void initView() {
        setupViewPager();
        binding.backIv.setOnClickListener(this::onCloseClick);
    }


    private void onCloseClick(View view) {
        finish();
    }

    private void setupViewPager() {
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());

        // Fragments and titles are matched by index, so 我的房间 labels MineRoomsFragment and 我的关注
        // labels MineRoomsFragment2; both lists must keep the same length.
        Fragment[] fragments = new Fragment[]{new MineRoomsFragment(), new MineRoomsFragment2()};
        pagerAdapter.setData(Arrays.asList(fragments), Arrays.asList("我的房间", "我的关注"));

        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
