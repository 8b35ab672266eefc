/*
 * Casts the five id'd views of a layout under a root LinearLayout into the fields of
 * MusicSearchBaseBinding, then tags the root with this binding. No variables are declared, so
 * after construction the only state is mDirtyFlags. invalidateAll sets it to 1 and executeBindings
 * clears it.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valletro.fq.stub.view.WrapRefreshLayout;

import com.valletro.fq.voice.R;

public class MusicSearchBinding extends MusicSearchBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide both the cast and the target field. For example, search_edit is 5,
        // so bindings[5] is cast to EditText and becomes searchEdit.
        sViewsWithIds.put(R.id.music_count_layout, 1);
        sViewsWithIds.put(R.id.music_count_text, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.search_edit, 5);
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MusicSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MusicSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (WrapRefreshLayout) bindings[4]
            , (EditText) bindings[5]);
        // A missing root fails here with a NullPointerException on setTag. A root that is not a
        // LinearLayout fails with a ClassCastException on the cast.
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
