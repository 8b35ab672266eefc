/*
 * Binds a mic seat layout rooted in a ConstraintLayout. mapBindings fills a fifteen-slot array
 * from the root through the id table, and the private constructor casts slots 1 to 14 into the
 * base class fields and keeps slot 0 as the root. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag under a lock on this object; executeBindings only takes and
 * clears it, so this class writes to no view.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.WaveView;
import com.valletro.fq.lib.svga.SVGAImageView;
import com.valletro.fq.stub.view.SkipTextView;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.view.MicroAnimView;

public class MicSeatBinding extends MicSeatBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds.put(R.id.wave_view, 1);
        viewsWithIds.put(R.id.send_gift_gb, 2);
        viewsWithIds.put(R.id.avatar_iv, 3);
        viewsWithIds.put(R.id.micro_xd_tv, 4);
        viewsWithIds.put(R.id.pretty_avatar_iv, 5);
        viewsWithIds.put(R.id.pretty_avatar_svga, 6);
        // anim_iv fills the microAnimView field rather than an ImageView field, so the constructor
        // casts slot 7 to MicroAnimView.
        viewsWithIds.put(R.id.anim_iv, 7);
        viewsWithIds.put(R.id.lock_iv, 8);
        viewsWithIds.put(R.id.weak_network_iv, 9);
        viewsWithIds.put(R.id.skip_tv, 10);
        viewsWithIds.put(R.id.anchor, 11);
        viewsWithIds.put(R.id.forbid_micro, 12);
        viewsWithIds.put(R.id.send_gift_iv, 13);
        viewsWithIds.put(R.id.nick_tv, 14);
    }

    private final ConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long dirtyFlags = -1L;

    public MicSeatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private MicSeatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base fields out of table order: anchorView takes slot 11, microAnimView
        // 7, forbidMicroIv 12, waveView 1 and weakNetworkIv 9. Slots 2, 11 and 13 are cast only to
        // View, while slot 6 must be an SVGAImageView and slot 10 a SkipTextView, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0, (View) bindings[11], (MicroAnimView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[12], (ImageView) bindings[8], (TextView) bindings[4], (TextView) bindings[14], (ImageView) bindings[5], (SVGAImageView) bindings[6], (View) bindings[2], (View) bindings[13], (SkipTextView) bindings[10], (WaveView) bindings[1], (ImageView) bindings[9]);
        this.rootLayout = (ConstraintLayout)bindings[0];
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
        // True is returned for every id, although nothing is stored.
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
