/*
 * Binds the launch-record layout. The constructor maps seven ids to slots 1 to 7, puts the root in
 * slot 0 and casts the slots into the parent's fields in the parent's parameter order. Several ids
 * differ from the field they fill (function to functionLl, launch to launchTv, one to oneLl), so
 * check the cast list to see which view a field holds. No expressions are bound, and the dirty
 * flag only tracks whether a pass is pending.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class LaunchRecordBinding extends AbstractLaunchRecordBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.function, 1);
        viewsWithIds.put(R.id.launch, 2);
        viewsWithIds.put(R.id.record, 3);
        viewsWithIds.put(R.id.explain, 4);
        viewsWithIds.put(R.id.one, 5);
        viewsWithIds.put(R.id.one_launch, 6);
        viewsWithIds.put(R.id.two_rv, 7);
    }
    // views
    private final LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public LaunchRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: seven ids and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private LaunchRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (explain) comes first because explainTv is the parent's first parameter, followed
        // by 1, 2, 5, 6, 3, 7. Slots 1 and 5 must be LinearLayouts and slot 7 a RecyclerView, or
        // the cast fails.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        // The root, slot 0, must be a LinearLayout. Clearing its tag and tagging it with this
        // binding lets the binding be found again from the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A locked read-and-clear, so a rebind requested during the pass stays pending instead of
        // being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

}
