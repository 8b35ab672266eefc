/*
 * Finds the eight id'd views of a layout under a root LinearLayout and passes them, cast to their
 * types, into MusicConsoleBinding. The static table maps each view id to a slot, and mapBindings
 * fills a nine-slot array from it. The private constructor hands slots 1 to 8 to the base and
 * keeps slot 0 as the root. With no variables to bind, the rebind cycle only toggles mDirtyFlags.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.valletro.fq.voice.R;

public class MusicConsoleBindingImpl extends MusicConsoleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which constructor argument each view reaches. For example,
        // seek_bar is 4, so bindings[4] is cast to SeekBar and becomes seekBar.
        sViewsWithIds.put(R.id.back_topic_layout, 1);
        sViewsWithIds.put(R.id.continue_song_image, 2);
        sViewsWithIds.put(R.id.next_song_image, 3);
        sViewsWithIds.put(R.id.seek_bar, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.title_up, 6);
        sViewsWithIds.put(R.id.upper_song_image, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MusicConsoleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MusicConsoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (SeekBar) bindings[4]
            , (TabLayout) bindings[5]
            , (View) bindings[6]
            , (ImageView) bindings[7]
            , (ViewPager) bindings[8]);
        // The root is kept only for tagging; it is not exposed as a public field.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
