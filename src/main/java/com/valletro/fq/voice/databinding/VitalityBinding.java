/*
 * Gives typed access to the fourteen id-bearing views of the vitality layout: four text views, a
 * SeekBar, five box images, two background images, a RelativeLayout and a task RecyclerView, all
 * under a LinearLayout root. Construction finds them in one walk into a 15-slot array, passes each
 * to the base class cast to its widget type and queues a first pass. The layout binds nothing, so
 * a pass only clears the dirty flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class VitalityBinding extends VitalityBindingBase {

        private static final ViewDataBinding.IncludedLayouts includes = null;
        /**
         * Slots 1 to 14 come from this table and slot 0 is the root, which is why mapBindings is
         * asked for 15.
         */
        private static final SparseIntArray viewsWithIds;
        static {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.tv_vitality_day, 1);
            viewsWithIds.put(R.id.ll_vitality_box_day, 2);
            viewsWithIds.put(R.id.sb_vitality, 3);
            viewsWithIds.put(R.id.iv_task_box30, 4);
            viewsWithIds.put(R.id.iv_task_box70, 5);
            viewsWithIds.put(R.id.iv_task_box100, 6);
            viewsWithIds.put(R.id.tv_vitality_week, 7);
            viewsWithIds.put(R.id.iv_box_bg_image, 8);
            viewsWithIds.put(R.id.iv_task_box300, 9);
            viewsWithIds.put(R.id.tv_vitality_left, 10);
            viewsWithIds.put(R.id.iv_box_bg_image2, 11);
            viewsWithIds.put(R.id.iv_task_box600, 12);
            viewsWithIds.put(R.id.tv_vitality_right, 13);
            viewsWithIds.put(R.id.rv_task, 14);
        }

        public VitalityBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
        }
        private VitalityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the base parameter order, not slot order: the images go as bg_image
            // (8), bg_image2 (11), box100 (6), box30 (4), box300 (9), box600 (12), box70 (5).
            // Seven ImageViews and four TextViews share types, so a misordered list compiles but
            // wires the wrong view.
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.SeekBar) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                );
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
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
        }
        // dirty flag
        private  long dirtyFlags = 0xffffffffffffffffL;
}
