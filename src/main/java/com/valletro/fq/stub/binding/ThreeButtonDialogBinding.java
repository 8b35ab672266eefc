/*
 * Binds a dialog layout with a title, a second text, a message, a divider view, a bottom layout
 * holding left, middle and right buttons, and a close image. It maps ten slots from the root and
 * binds no expressions.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;

public class ThreeButtonDialogBinding extends ButtonPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.tv_2, 2);
        sViewsWithIds.put(R.id.message_tv, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.left_button, 6);
        sViewsWithIds.put(R.id.middle_button, 7);
        sViewsWithIds.put(R.id.right_button, 8);
        sViewsWithIds.put(R.id.close_iv, 9);
    }

    private long mDirtyFlags;

    public ThreeButtonDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and the nine ids at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ThreeButtonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] list) {
        // The root in slot 0 is passed to the base as a RelativeLayout, so the layout root must be
        // one or the cast fails. The other slots go in the base's parameter order, e.g.
        // bottom_layout in slot 5 comes first.
        super(bindingComponent, root, 0, (LinearLayout) list[5], (ImageView) list[9], (RelativeLayout) list[0], (Button) list[6], (View) list[4], (TextView) list[3], (Button) list[7], (Button) list[8], (TextView) list[1], (TextView) list[2]);
        this.mDirtyFlags = -1;
        // Clears the tag of the inherited contentLayout field; this class keeps no root field of
        // its own.
        this.contentLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
