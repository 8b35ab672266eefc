/*
 * Builds one RoomListFragment page per room mode given to setModes. Each page is titled by the
 * mode name and created with the mode's type id. Until modes are set, the pager has zero pages.
 */
package com.valletro.fq.voice.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valletro.fq.stub.base.BaseFragment2;
import com.valletro.fq.stub.entity.RoomModes;
import com.valletro.fq.voice.fragment.RoomListFragment;

import java.util.List;

public class RoomModePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private SparseArray<BaseFragment2> fragmentCache = new SparseArray<>();
    private List<RoomModes> modes;

    public RoomModePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment2 fragment = fragmentCache.get(position);
        // Returns null when modes is unset or the position is out of range. A cached fragment
        // stays tied to its position even after setModes supplies a new list.
        if (fragment == null && modes != null && position < modes.size()) {
            fragment = RoomListFragment.newInstance(modes.get(position).getType_id() + "");
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }


    public void setModes(List<RoomModes> modes) {
        this.modes = modes;
        // Makes the pager read getCount and the titles again for the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return modes == null ? 0 : modes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (modes != null && position < modes.size()) {
            return modes.get(position).getRoom_mode();
        }
        return "";
    }
}
