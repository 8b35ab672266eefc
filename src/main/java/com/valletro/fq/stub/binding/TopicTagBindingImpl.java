/*
 * Builds the topic-tag binding with no separate root field: slot 0, the root LinearLayout, is
 * passed up as container. topic_title and topic_flow_tag fill slots 1 and 2. The overrides share
 * mDirtyFlags under the instance lock: invalidateAll sets 0x1 and requests a rebind, and
 * executeBindings clears it.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TopicTagBindingImpl extends TopicTagBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topic_title, 1);
        sViewsWithIds.put(R.id.topic_flow_tag, 2);
    }

    public TopicTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopicTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to container, slot 2 to tagFlowLayout and slot 1 to titleText.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TagFlowLayout) bindings[2]
            , (TextView) bindings[1]
            );
        // container is the root, so this clears the root's mapping tag; it can only run after
        // super has assigned the field.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1.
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
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
}
