/*
 * Pages through nobility ranks with one NobilityFragment per entry of nobility.dukeInfo, and tab
 * titles come from duke_name. setNobility must run before getItem, since getItem reads nobility
 * without a null check while getCount returns 0 until then. Fragments are cached by position, so a
 * later setNobility call does not rebuild pages already created.
 */
package com.valletro.fq.mine.adapter;

import android.content.Context;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valletro.fq.mine.fragment.NobilityFragment;
import com.valletro.fq.stub.entity.NobilityBean;
import com.valletro.fq.stub.mvp.BaseFragment;

public class NobilityPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private Context context;
    /**
     * Holds fragments by page position. Entries are added in getItem and never removed.
     */
    private SparseArray<BaseFragment> fragments;
    private NobilityBean nobility;

    public NobilityPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        this.fragments = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = fragments.get(position);
        if (fragment == null) {
            int total = 0;
            int current = 0;
            String title;
            // Counts privileges with state 1 against the whole list. For example, five privileges
            // with two at state 1 give the title suffix (2/5), and a null entry or null list gives
            // 0/0.
            if(nobility.dukeInfo.get(position)!=null&&nobility.dukeInfo.get(position).privilige!=null){
                total=nobility.dukeInfo.get(position).privilige.size();
                for(int i=0;i<nobility.dukeInfo.get(position).privilige.size();i++){
                    if(nobility.dukeInfo.get(position).privilige.get(i).state==1 ) current++;
                }
            }
            title="爵位权益（"+current+"/"+total+"）";
            fragment = NobilityFragment.newInstance(nobility.dukeInfo.get(position), nobility.self,title);
            fragments.put(position, fragment);
        }
        return fragment;
    }


    public void setNobility(NobilityBean nobility) {
        this.nobility = nobility;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return nobility == null ? 0 : nobility.dukeInfo.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The bounds check returns an empty title for positions past the list instead of failing.
        if (nobility != null && position < nobility.dukeInfo.size()) {
            return nobility.dukeInfo.get(position).duke_name;
        } else {
            return "";
        }
    }
}
