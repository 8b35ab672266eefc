/*
 * Connects an inflated problem-feedback form, rooted in a LinearLayout, to InputFormBinding. The
 * public constructor maps nine ids into slots, and the private constructor casts them and passes
 * them up in InputFormBinding's parameter order. The class itself keeps only the root and a dirty
 * bit: invalidateAll sets the bit and schedules a pass, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.fq.stub.R;

public class ProblemFeedbackBinding extends InputFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nine ids take slots 1 to 9 and the root takes slot 0. The slot numbers follow this list,
        // not the order the views are passed up.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.problem_tv, 2);
        sViewsWithIds.put(R.id.problem_et, 3);
        sViewsWithIds.put(R.id.problem_count, 4);
        sViewsWithIds.put(R.id.problem_type_et, 5);
        sViewsWithIds.put(R.id.problem_account_et, 6);
        sViewsWithIds.put(R.id.problem_phone_tv, 7);
        sViewsWithIds.put(R.id.problem_phone_et, 8);
        sViewsWithIds.put(R.id.login_btn, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    public ProblemFeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus nine mapped views. Adding an id to the map means raising this count
        // as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProblemFeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The views are passed positionally, so the sequence must match InputFormBinding's
        // constructor exactly. For example, the Button from slot 9 (R.id.login_btn) goes first and
        // the TitleBar from slot 1 (R.id.tv_title) goes last. A cast fails with ClassCastException
        // if the layout view has another class.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.valletro.fq.stub.view.TitleBar) bindings[1]
            );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, then setRootTag ties this binding to the root view so
        // it can be looked up from it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Last step of construction, so the requested pass sees every field set. It leaves the
        // flag at 1 until executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones value set by the field initializer is
                // replaced by bit 1.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a concurrent invalidateAll from
            // slipping between the two steps.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
