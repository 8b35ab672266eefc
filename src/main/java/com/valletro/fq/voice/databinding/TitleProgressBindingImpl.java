/*
 * Concrete binding whose root is the LinearLayout stored in contentLayout. mapBindings fills a
 * four-slot array with the root in slot 0 and the title, progress bar and container in slots 1 to
 * 3. invalidateAll raises the dirty flag, hasPendingBindings reports it, and executeBindings
 * clears it under the same lock without touching any view.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.view.AnimationProgressBar;
import com.valletro.fq.voice.R;

public
class TitleProgressBindingImpl extends TitleProgressBinding {

    @Nullable
    private static final
    ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    private
    long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // title_bar in slot 1 becomes titleText, progressbar in slot 2 becomes progressBar, and
        // container in slot 3 becomes containerFrame.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.container, 3);

    }

    public TitleProgressBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds));

    }

    private
    TitleProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the LinearLayout content argument, so the layout root
        // must be a LinearLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3],
                (LinearLayout) bindings[0], (AnimationProgressBar) bindings[2],
                (TextView) bindings[1] );
        // contentLayout is the root here, so this clears the root's layout tag.
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock keeps an invalidation from slipping in between
            // the two steps.
            mDirtyFlags = 0;
        }
    }
}
