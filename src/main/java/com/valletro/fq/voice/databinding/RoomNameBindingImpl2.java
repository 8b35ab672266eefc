/*
 * Concrete binding for the room-naming layout. mapBindings fills a seven-slot array with the
 * RelativeLayout root in slot 0 and six views found by id in slots 1 to 6. The private constructor
 * casts and reorders those slots into RoomNameBinding's fields, and keeps the root as mRoot so its
 * tag can be cleared. The dirty flag is raised by invalidateAll, reported by hasPendingBindings
 * and cleared by executeBindings under this object's lock, and no view is updated.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public
class RoomNameBindingImpl2 extends RoomNameBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts
        sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            // Slots follow layout order: sv_ in slot 1 becomes svRoot, iv_back in slot 2 becomes
            // backImage, room_name in slot 5 becomes the TagFlowLayout roomNameTags, and submit in
            // slot 6 becomes submitText.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put( R.id.sv_, 1);
            sViewsWithIds.put( R.id.iv_back, 2);
            sViewsWithIds.put( R.id.room_name_edit, 3);
            sViewsWithIds.put( R.id.room_name_sel, 4);
            sViewsWithIds.put( R.id.room_name, 5);
            sViewsWithIds.put( R.id.submit, 6);

        }

        @NonNull
        private final RelativeLayout mRoot;

        /**
         * -1 leaves the binding pending from creation.
         */
        private
        long mDirtyFlags = -1;

                public
                RoomNameBindingImpl2(
                        @Nullable DataBindingComponent bindingComponent,
                        @NonNull View root) {

                        this(bindingComponent, root, mapBindings(bindingComponent,
                                root, 7,
                                sIncludes, sViewsWithIds));

                }

    private RoomNameBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RoomNameBinding's parameter order, not slot order, so slot 5 is passed
        // second and slot 1 last. A cast that does not match the real view class throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TagFlowLayout) bindings[5],
                (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[6],
                (LinearLayout) bindings[1]);

        this.mRoot = (RelativeLayout) bindings[0];
        // Drops the root's layout tag after mapBindings has used it.
        this.mRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

                            @Override
                            public void invalidateAll() {
                            synchronized (this) {
                                    mDirtyFlags = 1;
                            }
                            // Only schedules the rebind, and does so after the lock is released.
                            requestRebind();
                            }

                            @Override
                            public boolean hasPendingBindings() {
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
                    // Snapshot and reset happen together, so no invalidation is lost between them.
                    mDirtyFlags = 0;
            }

    }
                        }
