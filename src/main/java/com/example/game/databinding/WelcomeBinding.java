/*
 * Binds a welcome layout. notice_tv and welcome_tv get the slots 1 and 2, and mapBindings fills a
 * 3-slot array. The private constructor passes both views to WelcomeBaseBinding in that order and
 * keeps the LinearLayout root from slot 0, then tags the root and calls invalidateAll to schedule
 * a first rebind.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.example.game.R;

public class WelcomeBinding extends WelcomeBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.notice_tv, 1);
        sViewsWithIds.put(R.id.welcome_tv, 2);
    }
    // views
    private final LinearLayout rootLayout;

    public WelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 covers the two mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valletro.fq.stub.view.AlignTextView) bindings[1]
            , (com.valletro.fq.stub.view.AlignTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links root to this binding.
        this.rootLayout.setTag(null);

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

    /**
     * Reads and zeroes the dirty bits under the lock; afterwards hasPendingBindings returns false
     * until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
