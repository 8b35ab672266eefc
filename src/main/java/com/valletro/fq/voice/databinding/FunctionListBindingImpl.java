/*
 * Binds a layout whose only named view is the RecyclerView with id rv_function, which is handed to
 * the ListBindingBase constructor. Construction maps the views into a two-slot array, tags the
 * root, then calls invalidateAll. The dirty flag that call sets keeps hasPendingBindings true
 * until executeBindings clears it, and no view is written on that pass.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;

public class FunctionListBindingImpl extends ListBindingBase {

    @Nullable
    private static final
    ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable

    private static final SparseIntArray sViewsWithIds;
    static {
        // rv_function goes to slot 1 and the root sits in slot 0, hence the count of 2 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.rv_function, 1);

    }

    private
    @NonNull

    final LinearLayout mRoot;
    /**
     * Starts at -1 so the binding is pending from creation.
     */
    private
    long mDirtyFlags = -1;

    public
    FunctionListBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root){

        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds)
        );

    }
    private FunctionListBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        this.mRoot =  (
                (LinearLayout) bindings[0]
        );
        // Drops the root's layout tag after mapBindings has used it.
        this.mRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized (
                this
        ){

            mDirtyFlags = 1;

        }
        // Runs outside the synchronized block and only schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (
                this
        ){
            if  (
                    mDirtyFlags != 0
            ){
                return true;
            } return false;
            }
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this){

            // Snapshot and reset share one lock, so an invalidation arriving now is either taken
            // here or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

    }
}
