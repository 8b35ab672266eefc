/*
 * Concrete profile binding. mapBindings fills a 21-slot array: slot 0 holds the root and slots 1
 * to 20 hold the twenty views listed in sViewsWithIds. The private constructor passes those slots
 * to ProfileBinding in that constructor's parameter order. After tagging, invalidateAll marks the
 * binding dirty, hasPendingBindings reports the flag, and executeBindings only clears it under the
 * same lock.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;

public
class ProfileBindingImpl extends ProfileBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts
          sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            // Slot numbers follow layout order, not the base constructor's order, so the super
            // call reorders them. R.id.year lands in slot 5 and becomes yearTv, even though the
            // field name differs from the id.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.ziliao, 1);
            sViewsWithIds.put(R.id.nick_tv, 2);
            sViewsWithIds.put(R.id.uid_tv, 3);
            sViewsWithIds.put(R.id.sex_iv, 4);
            sViewsWithIds.put(R.id.year, 5);
            sViewsWithIds.put(R.id.duck_le_iv, 6);
            sViewsWithIds.put(R.id.iv_vip, 7);
            sViewsWithIds.put(R.id.level_tv, 8);
            sViewsWithIds.put(R.id.sing_tv, 9);
            sViewsWithIds.put(R.id.center_layout, 10);
            sViewsWithIds.put(R.id.aite_tv, 11);
            sViewsWithIds.put(R.id.follow_tv, 12);
            sViewsWithIds.put(R.id.info_tv, 13);
            sViewsWithIds.put(R.id.chat_tv, 14);
            sViewsWithIds.put(R.id.handsel_tv, 15);
            sViewsWithIds.put( R.id.down_micro_mine_line, 16);
            sViewsWithIds.put(R.id.down_micro_mine, 17);
            sViewsWithIds.put(R.id.operation_ll, 18);
            sViewsWithIds.put(R.id.permissions_rv, 19);
            sViewsWithIds.put(R.id.avatar_iv, 20);

        }

        /**
         * All bits are set until the first bind. invalidateAll lowers the value to 1 and
         * executeBindings lowers it to 0.
         */
        private
        long mDirtyFlags = -1;

                public
                ProfileBindingImpl(
                        @Nullable DataBindingComponent bindingComponent,
                        @NonNull View root) {

                        this(bindingComponent, root, mapBindings(bindingComponent,
                                root, 21,
                                sIncludes, sViewsWithIds));

                }
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class, or construction throws ClassCastException.
        // For example, slot 11 (aite_tv) becomes aiteTv, slot 20 (avatar_iv) becomes avatarIv, and
        // slot 0, the root, becomes rootRl as a RelativeLayout.
        super(bindingComponent, root, 0, (TextView) bindings[11], (ImageView) bindings[20], (LinearLayout) bindings[10], (TextView) bindings[14], (TextView) bindings[17], (View) bindings[16], (ImageView) bindings[6], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[13], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[2], (LinearLayout) bindings[18], (RecyclerView) bindings[19], (ImageView) bindings[4], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[5], (LinearLayout) bindings[1], (RelativeLayout) bindings[0]);
        // rootRl is the root view, so this clears the root's layout tag once mapBindings has used
        // it.
        this.rootRl.setTag(null);


        setRootTag(root);
        // Leaves the binding flagged so that the next scheduled pass runs executeBindings.
        invalidateAll();
    }

                            @Override
                            public void invalidateAll() {
                            synchronized (this) {
                                    mDirtyFlags = 1;
                            }
                            requestRebind();
                            }

                            @Override
                            public boolean hasPendingBindings() {
                            // True from construction until executeBindings runs, since only that
                            // method sets the flag to 0.
                            synchronized (this) {
                                    if (mDirtyFlags != 0) {
                                    return true;
                                    }
                                    return false;
                            }
                            }

    @Override
    protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
            }

    }
                        }
