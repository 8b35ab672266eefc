/*
 * Binds the nullable visible flag to the visibility of the tip text and an inner RelativeLayout,
 * hiding both with View.GONE when the flag is false or null. setVisible stores the value, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, then applies the visibility if either bit was set. Slots 0 to 2
 * hold the root, the inner layout and the tip text, and slots 3 to 8 hold the views found by id.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;

public class LoginBindingImpl extends LoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids cover slots 3 to 8 only. Slots 0 to 2 are the root, the inner layout and the tip
     * text, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.login_tv_type, 4);
        sViewsWithIds.put(R.id.tv_areacode, 5);
        sViewsWithIds.put(R.id.phone_et, 6);
        sViewsWithIds.put(R.id.vode_et, 7);
        sViewsWithIds.put(R.id.login_btn, 8);
    }
    // views
    private final LinearLayout rootLayout;
    private final RelativeLayout innerLayout;

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: the three unmapped views plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tipText comes from slot 2 and the title bar from slot 3, because the base constructor's
        // parameter order differs from slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.valletro.fq.stub.view.TitleBar) bindings[3]
            , (android.widget.EditText) bindings[7]
            );
        this.tipText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // innerLayout is kept here because executeBindings sets its visibility together with
        // tipText.
        this.innerLayout = (RelativeLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, distinct from 0x1 for visible, so either one
                // satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
    public void setVisible(Boolean Visible) {
        // The field is written before the flag is set, so the rebind that the flag triggers reads
        // the new value.
        this.visible = Visible;
        synchronized(this) {
            // OR keeps an invalidate-all bit that is already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valletro.fq.stub.StubConstants.DEFAULT_SIZE);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read once into a local, so both checks below use one value even if
        // setVisible runs during the pass.
        Boolean visibleValue = visible;
        int visibility = 0;

        // Mask 0x3 covers both the visible bit and the invalidate-all bit, so the first pass after
        // construction also applies visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // a null value counts as false
            boolean isVisible = ViewDataBinding.safeUnbox(visibleValue);
            if((dirtyFlags & 0x3L) != 0) {
                if(isVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: setVisible(false) or setVisible(null) gives isVisible false, so visibility
            // becomes GONE. setVisible(true) leaves it at 0, which equals View.VISIBLE.
            if (!isVisible) {
                visibility = View.GONE;
            }
        }
        // The views are touched only when a relevant bit was set, so a pass whose flags were
        // already cleared leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tipText.setVisibility(visibility);
            this.innerLayout.setVisibility(visibility);
        }
    }
    // dirty flag: 0x1L visible changed, 0x2L everything invalidated
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
