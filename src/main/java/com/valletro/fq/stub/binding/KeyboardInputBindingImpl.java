/*
 * Binds the keyboard input layout. mapBindings gathers five views, and the private constructor
 * passes all of them, the root included, to the superclass, so the root is reached through the
 * public container field rather than a private one. invalidateAll then queues a rebind, driven
 * like the other methods by a single dirty flag that executeBindings clears.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;
import com.valletro.fq.stub.view.keyboard.SystemKeyboard;

public class KeyboardInputBindingImpl extends KeyboardInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        
        // The relative layout takes slot 1, the input 2, the submit text 3 and the keyboard 4, so
        // slot 0 stays free for the root LinearLayout.
        sViewsWithIds.put(R.id.input_rl, 1);
        sViewsWithIds.put(R.id.input_edit, 2);
        sViewsWithIds.put(R.id.submit_tv, 3);
        sViewsWithIds.put(R.id.systemkeyboard, 4);
    }

    private long mDirtyFlags = -1L;
    public KeyboardInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KeyboardInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as container; this is why the class declares no mboundView0
        // field.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (SystemKeyboard) bindings[4]
            );
        // Clearing the tag through container works only because container was assigned from slot 0
        // by the superclass constructor just above.
        this.container.setTag(null);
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
            // Stays true until executeBindings zeroes the flag.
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
