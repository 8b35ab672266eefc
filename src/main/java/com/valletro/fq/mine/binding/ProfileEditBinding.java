/*
 * Binds the profile editing layout to ProfileEditBaseBinding. Seventeen view ids get slots 1 to 17
 * in a static table. The constructor casts each slot to its view type and passes them to the base
 * class in that class's parameter order. A dirty flag guarded by this object's lock records
 * whether a rebind has been asked for and not yet run.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class ProfileEditBinding extends ProfileEditBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The table lists rows in layout order: avatars first, then nick, sign, sex, uid, bir, xz
        // and city. Each row's layout id sits one slot before its text id.
        viewsWithIds.put(R.id.avatar_iv, 1);
        viewsWithIds.put(R.id.avatar_up_iv, 2);
        viewsWithIds.put(R.id.photo_wall_rv, 3);
        viewsWithIds.put(R.id.nick_layout, 4);
        viewsWithIds.put(R.id.nick_tv, 5);
        viewsWithIds.put(R.id.sign_layout, 6);
        viewsWithIds.put(R.id.sign_tv, 7);
        viewsWithIds.put(R.id.sex_layout, 8);
        viewsWithIds.put(R.id.sex_tv, 9);
        viewsWithIds.put(R.id.uid_layout, 10);
        viewsWithIds.put(R.id.uid_tv, 11);
        viewsWithIds.put(R.id.bir_layout, 12);
        viewsWithIds.put(R.id.bir_tv, 13);
        viewsWithIds.put(R.id.xz_layout, 14);
        viewsWithIds.put(R.id.xz_tv, 15);
        viewsWithIds.put(R.id.city_layout, 16);
        viewsWithIds.put(R.id.city_tv, 17);
    }

    /**
     * Every bit is set at field initialisation. invalidateAll in the constructor overwrites it
     * with 0x1 straight away.
     */
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout rootView;

    public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 18 covers slots 1 to 17 plus slot 0, which the private constructor reads as
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters are ordered alphabetically by field, not by slot. So birLayout reads
        // slot 12 and birTv slot 13, while cityLayout reads slot 16 and cityTv slot 17.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        // Slot 0 holds the root, which must be a LinearLayout or the cast throws.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);

        // Attaches this binding to root before the first rebind is requested, so the view can be
        // mapped back to the binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 0x1 marks a full rebind as pending, which hasPendingBindings reports as
            // true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset form one locked step, so a concurrent invalidateAll either
            // lands before it and is consumed, or after it and stays pending.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
