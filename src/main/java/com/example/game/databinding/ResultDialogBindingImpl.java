/*
 * Turns the result dialog's inflated tree into a ResultDialogBaseBinding: mapBindings places the
 * root in slot 0 and each of the six id-listed views in slots 1 to 6, then the private constructor
 * casts each slot to the type its field expects. Casting happens once at construction, so a view
 * of an unexpected type fails there with a ClassCastException rather than at later use.
 */
package com.example.game.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.game.R;

public class ResultDialogBindingImpl extends ResultDialogBaseBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_result_peace, 1);
        sViewsWithIds.put(R.id.user_avatar, 2);
        sViewsWithIds.put(R.id.tv_result_txt, 3);
        sViewsWithIds.put(R.id.rv_death, 4);
        sViewsWithIds.put(R.id.tv_cancel_time, 5);
        sViewsWithIds.put(R.id.tv_result_title, 6);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids, the highest at index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example R.id.user_avatar sits at slot 2, is cast to CircleImageView and becomes
        // userAvatarIv, the last argument, while R.id.rl_result_peace at slot 1 becomes
        // resultLayout, the first.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the framework runs executeBindings
        // once after construction.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
