/*
 * Binds the settings layout to SettingsBaseBinding. Thirty-one view ids get slots 1 to 31 in a
 * static table, and the constructor reads an array built from that table. It casts each slot to
 * the view type that the base class expects and passes all 31 in the base parameter order.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty-flag field under this
 * object's lock.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class SettingsBinding extends SettingsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // The table is static, so it is built once and shared by every SettingsBinding instance.
        viewsWithIds = new SparseIntArray();
        // Slots run from the top of the screen down: password row first, then phone, invisibility,
        // notifications, auth, parent, younger, feed, cache, effect, update, agreements, about,
        // account cancellation and logout at 31.
        viewsWithIds.put(R.id.set_password, 1);
        viewsWithIds.put(R.id.is_password, 2);
        viewsWithIds.put(R.id.rl_reset_phone_number, 3);
        viewsWithIds.put(R.id.tv_phone_txt, 4);
        viewsWithIds.put(R.id.tv_user_phone_number, 5);
        viewsWithIds.put(R.id.iv_next, 6);
        viewsWithIds.put(R.id.rl_reset_invisibility, 7);
        viewsWithIds.put(R.id.tv_phone_invisibility, 8);
        viewsWithIds.put(R.id.iv_invisibility, 9);
        viewsWithIds.put(R.id.official_accounts, 10);
        viewsWithIds.put(R.id.notify_layout, 11);
        viewsWithIds.put(R.id.chat_layout, 12);
        viewsWithIds.put(R.id.notice_iv, 13);
        viewsWithIds.put(R.id.auth_layout, 14);
        viewsWithIds.put(R.id.auth_tv, 15);
        viewsWithIds.put(R.id.parent_layout, 16);
        viewsWithIds.put(R.id.parent_tv, 17);
        viewsWithIds.put(R.id.younger_layout, 18);
        viewsWithIds.put(R.id.younger_tv, 19);
        viewsWithIds.put(R.id.feed_layout, 20);
        viewsWithIds.put(R.id.clear_layout, 21);
        viewsWithIds.put(R.id.clear_data, 22);
        viewsWithIds.put(R.id.close_effect, 23);
        viewsWithIds.put(R.id.close_effect_iv, 24);
        viewsWithIds.put(R.id.check_update, 25);
        viewsWithIds.put(R.id.has_new, 26);
        viewsWithIds.put(R.id.agreement_layout, 27);
        viewsWithIds.put(R.id.yinsi_layout, 28);
        viewsWithIds.put(R.id.about_layout, 29);
        viewsWithIds.put(R.id.cancellation_account, 30);
        viewsWithIds.put(R.id.logout_tv, 31);
    }

    /**
     * Starts at -1 with all bits set. The constructor's invalidateAll call leaves it at 0x1, and
     * executeBindings later clears it to 0.
     */
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout rootView;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 32 is the highest slot, 31, plus slot 0 for the root, so each slot in the table
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includes, viewsWithIds));
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order comes from the base constructor, not from slot numbers. For example, aboutLayout
        // reads slot 29 (about_layout), isPasswordTv reads slot 2 (is_password) and
        // setPasswordLayout reads slot 1 (set_password). Each slot from 1 to 31 is read exactly
        // once.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.TextView) bindings[22]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[31]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
        );
        // Slot 0 must be a LinearLayout, otherwise this cast throws a ClassCastException during
        // construction.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);

        // The root carries this binding from here on. invalidateAll must come after all fields are
        // set, because it requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is locked so it cannot fall between the read and the reset in executeBindings.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the 0x1 set by invalidateAll, counts as pending.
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
            // After this reset hasPendingBindings returns false until invalidateAll runs again; no
            // view is changed in this method.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
