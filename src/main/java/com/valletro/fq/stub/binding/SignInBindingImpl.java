/*
 * Binds a layout whose RelativeLayout root holds a recycler view and a text view. mapBindings
 * fills a three-slot array, the private constructor passes slots 1 and 2 to the superclass and
 * keeps slot 0 as rootLayout, and invalidateAll queues the first rebind. A single dirty flag,
 * guarded by the instance lock, is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.R;

public class SignInBindingImpl extends SignInBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

        // The list takes slot 1 and the text slot 2, matching the superclass parameter order, list
        // then text.
        sViewsWithIds.put(R.id.rv_sign_in, 1);
        sViewsWithIds.put(R.id.tv_sign_in, 2);
    }

    /**
     * Holds slot 0, the root, which is not exposed publicly.
     */
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SignInBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 is the root slot plus the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two casts match distinct types, so a swapped slot number fails at run time with
        // ClassCastException rather than at compile time.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that the rebind it requests runs only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
