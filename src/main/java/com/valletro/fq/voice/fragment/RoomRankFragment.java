/*
 * Hosts a paged ranking view whose tab strip depends on the room id and the type passed in through
 * newInstance. initView reads both values from the arguments Bundle and calls tryLazyLoad, which
 * shows one tab strip, hides others and binds a RankPagerAdapter2 built from the same two values
 * to the view pager.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.view.View;

import com.valletro.fq.stub.base.BaseFragment2;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RankPagerAdapter2;
import com.valletro.fq.voice.databinding.MainTabBaseBinding;

public class RoomRankFragment extends BaseFragment2<MainTabBaseBinding> {

    private RankPagerAdapter2 pagerAdapter;
    private String type;
    private String roomId;


    /**
     * Stores type and roomId under the keys "type" and "roomId" that initView reads back. If the
     * fragment already has arguments, the values are added to that Bundle; otherwise a new one is
     * set.
     */
    public static RoomRankFragment newInstance(String type, String roomId) {
        RoomRankFragment fragment = new RoomRankFragment();
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            args.putString("type", type);
            args.putString("roomId", roomId);

            fragment.setArguments(args);
        } else {
            args.putString("type", type);
            args.putString("roomId", roomId);
        }
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_rank;
    }

    @Override
    protected void initView(View root) {
        type = arguments.getString("type");
        roomId = arguments.getString("roomId");
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        // Room id "0" selects the second strip for type "1" and the third strip for any other
        // type. Any other room id uses the first strip. Paging by swipe is enabled in every case.
        if (roomId.equals("0")) {
            if (type.equals("1")) {
                binding.secondTabLayout.setVisibility(View.VISIBLE);
                binding.firstTabLayout.setVisibility(View.GONE);
                pagerAdapter = new RankPagerAdapter2(getChildFragmentManager(), type, roomId);
                binding.viewPager.setAdapter(pagerAdapter);
                binding.viewPager.setNoScroll(false);
                binding.secondTabLayout.setViewPager(binding.viewPager);
            } else {
                binding.thirdTabLayout.setVisibility(View.VISIBLE);
                binding.firstTabLayout.setVisibility(View.GONE);
                binding.secondTabLayout.setVisibility(View.GONE);
                pagerAdapter = new RankPagerAdapter2(getChildFragmentManager(), type, roomId);
                binding.viewPager.setAdapter(pagerAdapter);
                binding.viewPager.setNoScroll(false);
                binding.thirdTabLayout.setViewPager(binding.viewPager);
            }
        } else {
            // The third strip's visibility is not changed here.
            binding.secondTabLayout.setVisibility(View.GONE);
            binding.firstTabLayout.setVisibility(View.VISIBLE);
            pagerAdapter = new RankPagerAdapter2(getChildFragmentManager(), type, roomId);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setNoScroll(false);
            binding.firstTabLayout.setViewPager(binding.viewPager);
        }
    }

    /**
     * Returns true to turn on the base class's lazy loading for this fragment.
     */
    @Override
    protected boolean isLazyLoadEnabled() {
        return true;
    }
}
