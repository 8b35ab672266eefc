/*
 * Binds the topic layout, whose root is a RelativeLayout, to MainFragmentBaseBinding. A static
 * table gives 37 view ids slots 1 to 37. The constructor reads those views from an array and casts
 * each to the type the superclass takes, including an app bar, a collapsing toolbar, a ViewPager,
 * a banner view and an SVGA image view. The three remaining methods keep one dirty flag under this
 * object's lock: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings reads and clears it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valletro.fq.mine.R;

public class TopicBinding extends MainFragmentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots are numbered in layout order: app bar and collapsing toolbar first, then header
        // views, the toolbar, tabs and pager, the bottom action views, and the account-state views
        // last at 35 to 37.
        viewsWithIds.put(R.id.app_bar_topic, 1);
        viewsWithIds.put(R.id.toolbar_layout_topic, 2);
        viewsWithIds.put(R.id.SPbanner, 3);
        viewsWithIds.put(R.id.voice_room_cl, 4);
        viewsWithIds.put(R.id.tv_user_state, 5);
        viewsWithIds.put(R.id.tv_online, 6);
        viewsWithIds.put(R.id.personal_rl, 7);
        viewsWithIds.put(R.id.nick_tv, 8);
        viewsWithIds.put(R.id.sex_iv, 9);
        viewsWithIds.put(R.id.level_tv, 10);
        viewsWithIds.put(R.id.uid_tv, 11);
        viewsWithIds.put(R.id.iv_copy_id, 12);
        viewsWithIds.put(R.id.ll_, 13);
        viewsWithIds.put(R.id.duck_le_iv, 14);
        viewsWithIds.put(R.id.iv_vip, 15);
        viewsWithIds.put(R.id.pretty_tv, 16);
        viewsWithIds.put(R.id.focus_tv, 17);
        viewsWithIds.put(R.id.head_iv, 18);
        viewsWithIds.put(R.id.prettyAvatar_iv, 19);
        viewsWithIds.put(R.id.prettyAvatarSvga_iv, 20);
        viewsWithIds.put(R.id.toolbar_topic, 21);
        viewsWithIds.put(R.id.iv_back_topic, 22);
        viewsWithIds.put(R.id.title_nick_tv, 23);
        viewsWithIds.put(R.id.operate_ll, 24);
        viewsWithIds.put(R.id.operate_iv, 25);
        viewsWithIds.put(R.id.tab_layout, 26);
        viewsWithIds.put(R.id.relativeLayout, 27);
        viewsWithIds.put(R.id.view_pager, 28);
        viewsWithIds.put(R.id.bottom_layout, 29);
        viewsWithIds.put(R.id.to_follow_tv, 30);
        viewsWithIds.put(R.id.un_follow_tv, 31);
        viewsWithIds.put(R.id.chat_tv, 32);
        viewsWithIds.put(R.id.gift_layout, 33);
        viewsWithIds.put(R.id.add_dynamic_layout, 34);
        viewsWithIds.put(R.id.account_state_ll, 35);
        viewsWithIds.put(R.id.title_bar, 36);
        viewsWithIds.put(R.id.account_state_tv, 37);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x1, and executeBindings
     * resets it to 0.
     */
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootView;

    public TopicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 38 is slot 37, the largest, plus slot 0 for the root, so all 37 table entries have
        // a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, includes, viewsWithIds));
    }

    private TopicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 37 arguments follow the superclass's parameter order, not the slot order. The first
        // reads slot 3, the SPbanner view cast to SlidingPlayView, and the last reads slot 4,
        // voice_room_cl cast to LinearLayout. Every slot from 1 to 37 is read exactly once.
        super(bindingComponent, root, 0
                , (com.valletro.fq.core.view.banner.SlidingPlayView) bindings[3]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.TextView) bindings[37]
                , (android.widget.LinearLayout) bindings[34]
                , (AppBarLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.TextView) bindings[32]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[19]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.ImageView) bindings[9]
                , (com.valletro.fq.core.view.xtablayout.XTabLayout) bindings[26]
                , (com.valletro.fq.stub.view.TitleBar) bindings[36]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[30]
                , (CollapsingToolbarLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (com.valletro.fq.core.view.VoicePlaying) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[31]
                , (ViewPager) bindings[28]
                , (android.widget.LinearLayout) bindings[4]
        );
        // Unlike the other screens, the root here is a RelativeLayout. A layout whose slot 0 holds
        // another type fails this cast.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);

        // Records this binding on the root view and then marks it dirty, so the first bind is
        // requested only after all fields are assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 under the lock means a concurrent executeBindings either consumes this
            // flag or runs entirely before it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag while holding the same lock that executeBindings uses to reset it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flag in one locked step; the copy is not read again, so this
            // call only ends the pending state.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
