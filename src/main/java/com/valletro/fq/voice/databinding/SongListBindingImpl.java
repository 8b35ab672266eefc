/*
 * Builds a MusicManageBaseBinding from an inflated song list with a LinearLayout root. mapBindings
 * fills six slots: the root at 0, then the TitleBar, RecyclerView, RelativeLayout, CheckBox and
 * Button at 1 to 5, found by id. The constructor passes those five to the base class in reverse
 * slot order, keeps and tags the root and calls invalidateAll. executeBindings then only clears
 * the dirty flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.TitleBar;
import com.valletro.fq.voice.R;

public class SongListBindingImpl extends MusicManageBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id must exist in the layout as the type cast in the constructor: tv_title as a
     * TitleBar, cb_all as a CheckBox, btn_submit as a Button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_song, 2);
        sViewsWithIds.put(R.id.rl_contorl, 3);
        sViewsWithIds.put(R.id.cb_all, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public SongListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SongListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (CheckBox) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (TitleBar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only dirty bit. Any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
