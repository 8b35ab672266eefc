/*
 * Maps an inflated rank header into a 26-slot view array: slot 0 is the root ConstraintLayout and
 * slots 1 to 25 are the children listed in sViewsWithIds. The constructor casts each slot to its
 * widget type and hands them by position to ProfileInfoBinding, then tags the root and schedules a
 * first rebind. No variables or observed fields exist, so executeBindings does no view work and
 * the dirty flag only reports whether that rebind is still pending.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.fq.stub.R;

/**
 * Binds header_room_rank (the top three of a room rank) onto ProfileInfoBinding; the root is constraintRoot.
 */
public class RankBinding extends ProfileInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry pairs a layout id with a slot; mapBindings puts the view with that id at that
        // index, and the constructor reads it back by the same number. Changing a number here
        // without changing the matching cast breaks the binding: image_one sits at slot 1 and is
        // the first argument, and layout_one at slot 5 must be a LinearLayout.
        sViewsWithIds.put(R.id.image_one, 1);
        sViewsWithIds.put(R.id.image_two, 2);
        sViewsWithIds.put(R.id.image_three, 3);
        sViewsWithIds.put(R.id.text_one, 4);
        sViewsWithIds.put(R.id.layout_one, 5);
        sViewsWithIds.put(R.id.text_two, 6);
        sViewsWithIds.put(R.id.text_three, 7);
        sViewsWithIds.put(R.id.text_four, 8);
        sViewsWithIds.put(R.id.text_five, 9);
        sViewsWithIds.put(R.id.image_four, 10);
        sViewsWithIds.put(R.id.image_five, 11);
        sViewsWithIds.put(R.id.image_six, 12);
        sViewsWithIds.put(R.id.text_six, 13);
        sViewsWithIds.put(R.id.layout_two, 14);
        sViewsWithIds.put(R.id.text_seven, 15);
        sViewsWithIds.put(R.id.text_eight, 16);
        sViewsWithIds.put(R.id.text_nine, 17);
        sViewsWithIds.put(R.id.image_seven, 18);
        sViewsWithIds.put(R.id.image_eight, 19);
        sViewsWithIds.put(R.id.image_nine, 20);
        sViewsWithIds.put(R.id.text_ten, 21);
        sViewsWithIds.put(R.id.layout_three, 22);
        sViewsWithIds.put(R.id.text_eleven, 23);
        sViewsWithIds.put(R.id.text_twelve, 24);
        sViewsWithIds.put(R.id.text_thirteen, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RankBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the 25 mapped children plus the root at slot 0; a slot number of 26 or more would
        // not fit in the array, so a new id needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private RankBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 1 to 17 come
        // first, then the root from slot 0 as the 18th argument, then slots 18 to 25. Each cast
        // throws ClassCastException if the layout's view type changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
