/*
 * Concrete binding for the profile header. It maps six views and, on each rebind, attaches one
 * shared click listener that forwards taps on the name, info, avatar and arrow views to the
 * SexSelectDialog held in viewModel. Dirty state lives in mDirtyFlags; invalidateAll sets it, and
 * executeBindings reads and clears it under the same lock.
 */
package com.dornebex.mua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornebex.mua.R;
import com.dornebex.mua.view.dialog.SexSelectDialog;

public class MineBinding extends BaseMineBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only mine_tv is found by id, in slot 5. Slots 1 to 4 have no entry here, and the
        // constructor clears the tags of those four views and of the root after mapping.
        sViewsWithIds.put(R.id.mine_tv, 5);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public MineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MineBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTv.setTag(null);
        this.infoTv.setTag(null);
        this.avatarIv.setTag(null);
        this.arrowIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value 2, which falls inside the mask 3 tested in executeBindings, so the
            // next rebind reattaches the click listeners.
            mDirtyFlags = 2;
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
        MineBinding.MineClickListener mineViewmodelOnClickAndroidViewViewOnClickListener = null;
        SexSelectDialog mineViewmodel = viewModel;

        // When viewModel is null the listener variable stays null, so the second block removes the
        // click listener from all four views.
        if ((dirtyFlags & 3) != 0) {


            if (mineViewmodel != null) {
                // read mineViewmodel::onClick
                if (mListener == null) {
                    // The listener object is created once and reused; later rebinds only swap the
                    // model it forwards to.
                    mListener = new MineBinding.MineClickListener();
                }
                mineViewmodelOnClickAndroidViewViewOnClickListener = mListener.setModel(mineViewmodel);
            }
        }
        // batch finished
        if ((dirtyFlags & 3) != 0) {

            this.nameTv.setOnClickListener(mineViewmodelOnClickAndroidViewViewOnClickListener);
            this.infoTv.setOnClickListener(mineViewmodelOnClickAndroidViewViewOnClickListener);
            this.avatarIv.setOnClickListener(mineViewmodelOnClickAndroidViewViewOnClickListener);
            this.arrowIv.setOnClickListener(mineViewmodelOnClickAndroidViewViewOnClickListener);
        }
    }

    private MineBinding.MineClickListener mListener;

    public static class MineClickListener implements View.OnClickListener {
        private SexSelectDialog listener;

        public MineBinding.MineClickListener setModel(SexSelectDialog value) {
            listener = value;
            // Returning null for a null model lets executeBindings clear the click listeners
            // rather than attach a listener with no model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            listener.onClick(arg0);
        }
    }
}
