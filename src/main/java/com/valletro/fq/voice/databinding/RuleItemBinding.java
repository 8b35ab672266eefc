/*
 * Binds a rule item rooted in a LinearLayout to a title TextView and a body TextView. mapBindings
 * fills a three-slot array from the root with the id table, and the private constructor hands both
 * views to the base class and keeps slot 0 as the root. Rebinding uses one dirty flag under a lock
 * on this object, set by invalidateAll and cleared by executeBindings without writing text to
 * either view.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class RuleItemBinding extends RuleBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds.put(R.id.tv_rule_title, 1);
        viewsWithIds.put(R.id.tv_rule, 2);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public RuleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 holds the root plus the two table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RuleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the body first, so slot 2 (tv_rule) goes to ruleTv and slot 1
        // (tv_rule_title) to ruleTitleTv; swapping them would swap title and body.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
