/*
 * View binding for a managers screen with a title bar, a search layout, a cancel button, a search
 * box and a list. Its one bound variable, managerVisible, decides which header shows:
 * setManagerVisible stores it and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit
 * makes executeBindings recompute both visibilities and apply them to searchLayout and titleBar.
 * The private constructor casts the mapped slots into the base-class fields and calls
 * invalidateAll, so the visibilities are applied once even if the variable is never set.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RoomManagersBinding2 extends RoomManagersBindingBase  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Only slots 3 to 5 are listed here; slots 1 and 2, the title bar and the search layout,
        // are passed to the base from the same six-slot array.
        viewIdMap.put(com.valletro.fq.voice.R.id.search_edit, 3);
        viewIdMap.put(com.valletro.fq.voice.R.id.cancel_tv, 4);
        viewIdMap.put(com.valletro.fq.voice.R.id.room_managers_rv, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bit 0x1 means managerVisible changed and 0x2 means a full rebind; executeBindings ORs in
     * bits 0x4 to 0x20 to note the chosen branch.
     */
    private long dirtyFlags = -1;
    public RoomManagersBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }


    @Override
    public void setManagerVisible(@androidx.annotation.Nullable Boolean managerVisible) {
        this.managerVisible = managerVisible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change under the ModeConstants.MODE_THREE id before scheduling the rebind.
        notifyPropertyChanged(com.valletro.fq.voice.ModeConstants.MODE_THREE);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxManagerVisibleViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean managerVisible = this.managerVisible;
        int androidxDatabindingViewDataBindingSafeUnboxManagerVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxManagerVisible = false;

        // Mask 0x3 covers both the variable bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset variable takes the false branch.
            androidxDatabindingViewDataBindingSafeUnboxManagerVisible = ViewDataBinding.safeUnbox(managerVisible);

            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x20 mark a true result, and 0x4 and 0x10 a false one; this method
                // does not read them afterward.
                if(androidxDatabindingViewDataBindingSafeUnboxManagerVisible) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(managerVisible) ? View.INVISIBLE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxManagerVisibleViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxManagerVisible) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(managerVisible) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxManagerVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxManagerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: true gives searchLayout VISIBLE and titleBar INVISIBLE, while false or null
            // gives searchLayout GONE and titleBar VISIBLE. So the title bar keeps its space when
            // hidden, but the search layout does not.
            this.searchLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxManagerVisibleViewVISIBLEViewGONE);
            this.titleBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxManagerVisibleViewINVISIBLEViewVISIBLE);
        }
    }
    private RoomManagersBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.valletro.fq.stub.view.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags on the two bound views are cleared along with the root's.
        this.searchLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; because 0x3 includes it, the first
                // executeBindings applies the null-means-false visibilities.
                dirtyFlags = 0x2L;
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
}
