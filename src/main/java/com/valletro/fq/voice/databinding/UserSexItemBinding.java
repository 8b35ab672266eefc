/*
 * Binds a user item rooted in a RelativeLayout and styles its checkTv from a boxed checked value.
 * setChecked, or setVariable with ModeConstants.MODE_ONE, stores the value, sets flag 0x1 and
 * requests a rebind; invalidateAll sets 0x2 instead. executeBindings takes and clears the flags
 * under a lock on this object. If either bit is set, it applies white text with ic_light_blue_btn
 * or gray text with ic_gray_btn.
 */
package com.valletro.fq.voice.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.ModeConstants;
import com.valletro.fq.voice.R;

public class UserSexItemBinding extends UserSexBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        // Slots start at 2 because slot 1 belongs to checkTv, which has no entry here yet is still
        // read from slot 1 by the constructor.
        viewsWithIds.put(R.id.avatar_iv, 2);
        viewsWithIds.put(R.id.name_tv, 3);
        viewsWithIds.put(R.id.sex_iv, 4);
        viewsWithIds.put(R.id.vip_level_tv, 5);
        viewsWithIds.put(R.id.uid_tv, 6);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public UserSexItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private UserSexItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // checkTv, the second base parameter, comes from slot 1, and its tag is cleared next, as
        // the root's is.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[6], (ImageView) bindings[5]);
        this.checkTv.setTag(null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and is distinct from the 0x1 set by setChecked,
                // so the 0x3 mask in executeBindings reacts to either.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so callers know the variable was not accepted; a non-Boolean
        // value for MODE_ONE throws ClassCastException.
        if (ModeConstants.MODE_ONE == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // ORed in so that a pending 0x2 from invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ModeConstants.MODE_ONE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean checked = mChecked;
        int colorInt0 = 0;
        Drawable checkTvAndroidBackgroundDrawable0 = null;

        // flag 0x1 marks a changed checked value, 0x2 a full invalidation
        if ((dirtyFlags & 0x3L) != 0) {



                    // read checked
                    boolean aIsChecked = ViewDataBinding.safeUnbox(checked);
                if((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns a null checked into false, so null styles checkTv like an
                    // unchecked item.
                    if(aIsChecked) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read checked ? @color/white : @color/gray
                    colorInt0 = aIsChecked ? getColorFromResource(checkTv, R.color.white) : getColorFromResource(checkTv, R.color.gray);
                    // read checked ? @drawable/ic_light_blue_btn : @drawable/ic_gray_btn
                    checkTvAndroidBackgroundDrawable0 = aIsChecked ? getDrawableFromResource(checkTv, R.drawable.ic_light_blue_btn) : getDrawableFromResource(checkTv, R.drawable.ic_gray_btn);
        }
        // Worked case: setChecked(null) sets 0x1, 0x1 & 0x3 is non-zero, and false selects
        // ic_gray_btn and gray; setChecked(true) selects ic_light_blue_btn and white, both applied
        // to checkTv here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checkTv, checkTvAndroidBackgroundDrawable0);
            this.checkTv.setTextColor(colorInt0);
        }
    }
}
