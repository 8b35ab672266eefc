/*
 * Connects a layout with a RelativeLayout root to the twelve fields of NobilityBaseBinding. The
 * public constructor maps the view tree into a thirteen-slot array, and the private one casts
 * slots into fields in the base constructor's order. It then marks the binding dirty. The dirty
 * flag tracks only whether a rebind is pending, since no data values are bound.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.xtablayout.XTabLayout;
import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.TitleBar;

public class NobilityBinding extends NobilityBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs take slots 1 to 12 and slot 0 is the root. For example, R.id.nobility_prog maps to 8, so
     * bindings[8] is cast to SeekBar and becomes nobilityProg.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_iv, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.img_current_level, 5);
        sViewsWithIds.put(R.id.tv_current_date, 6);
        sViewsWithIds.put(R.id.start_tv, 7);
        sViewsWithIds.put(R.id.nobility_prog, 8);
        sViewsWithIds.put(R.id.nobility_prog_tv, 9);
        sViewsWithIds.put(R.id.end_tv, 10);
        sViewsWithIds.put(R.id.prog_doc_tv, 11);
        sViewsWithIds.put(R.id.prog_doc_next_tv, 12);
    }

    // views
    private final RelativeLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public NobilityBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the array length: the root plus twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NobilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The cast at each position must match both the slot's view type and the base parameter at
        // that position. For example, the second argument is bindings[10], the R.id.end_tv view,
        // which becomes endTv.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[10]
                , (ImageView) bindings[5]
                , (SeekBar) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (XTabLayout) bindings[3]
                , (TitleBar) bindings[2]
                , (TextView) bindings[6]
                , (ViewPager) bindings[4]
        );
        // Slot 0 is the root RelativeLayout. Its tag is cleared after mapping, and setRootTag
        // records this binding on the root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value means a rebind is due, and setting 1 here is enough to raise it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flag under the lock lets hasPendingBindings report false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
