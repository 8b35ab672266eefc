/*
 * Pages room-type fragments. getItem builds a HomeChildFragment when pageType is 1, or a
 * HomeChildFragment2 when it is 2, from the type's type_id, and caches it by position.
 * getPageTitle shows the type's room_mode. The type list is fixed at construction, and getCount
 * returns 0 when it is null.
 */
package com.valletro.fq.voice.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.valletro.fq.stub.entity.HomeTypeListBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.voice.fragment.HomeChildFragment;
import com.valletro.fq.voice.fragment.HomeChildFragment2;

import java.util.List;

public class HomeTypePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    List<HomeTypeListBean.TypeBean> types;
    private SparseArray<BaseFragment> fragments;
    private int pageType;

    public HomeTypePagerAdapter(androidx.fragment.app.FragmentManager fm, List<HomeTypeListBean.TypeBean> types, int pageType) {
        super(fm);
        this.pageType = pageType;
        this.types = types;
        this.fragments = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        // SparseArray.get returns null for a position not seen before, which triggers creation.
        BaseFragment fragment =fragments.get(position);

        if (fragment == null) {
            if (pageType == 1){
                fragment = HomeChildFragment.newInstance(types.get(position).type_id);
            }else if (pageType == 2){
                fragment = HomeChildFragment2.newInstance(types.get(position).type_id);
            }
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return types == null ? 0 : types.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return types.get(position).room_mode;
    }
}
