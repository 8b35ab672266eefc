/*
 * Binds a user info panel and routes the clicks of sixteen of its views to one UserAvatarDialog.
 * mapBindings fills a 24-slot array: slot 0 is the ConstraintLayout root, slots 17 to 23 come from
 * the ids in sViewsWithIds, and slots 1 to 16 hold views found through their tags. executeBindings
 * reads the dirty bits and the userAvatarDialog field, then gives all sixteen views the same
 * UserInfoClickListener, which forwards each click to that dialog. When the dialog is null, it
 * clears their listeners instead.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;
import com.valletro.fq.voice.dialog.UserAvatarDialog;

public
class UserInfoBindingImpl extends UserInfoBinding {
        @Nullable
        private static final

    ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            // Only the plain views are listed by id. The sixteen clickable views in slots 1 to 16
            // are located by mapBindings through their tags, so the array still needs 24 slots, 0
            // to 23.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put( R.id.nick_tv, 17);
            sViewsWithIds.put( R.id.sex_iv, 18);
            sViewsWithIds.put( R.id.level_tv, 19);
            sViewsWithIds.put( R.id.line, 20);
            sViewsWithIds.put( R.id.center_layout, 21);
            sViewsWithIds.put( R.id.host_layout, 22);
            sViewsWithIds.put( R.id.manager_layout, 23);

        } private
@NonNull
    final ConstraintLayout mRoot;
            /**
             * Created on the first pass that has a dialog and reused afterwards, so later passes
             * only change the dialog it forwards to.
             */
            private
            UserInfoClickListener mListener;

          /**
           * -1 sets every bit, including those executeBindings tests, until the constructor's
           * invalidateAll sets it to 4.
           */
          private
          long    mDirtyFlags = -1;


            public
            UserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root){

                this(bindingComponent, root, mapBindings(bindingComponent, root, 24,
                  sIncludes, sViewsWithIds)
                );

            }

            private
            UserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {

                // Arguments follow UserInfoBinding's parameter order, so slots appear out of
                // sequence. Each cast must match the view's class in the layout, or construction
                // throws ClassCastException.
                super(bindingComponent, root,
                    0, (ImageView) bindings[2],
                    (LinearLayout) bindings[21],
                    (TextView) bindings[11],
                     (ImageView) bindings[1],
                        (TextView) bindings[14],
                        (TextView) bindings[7],
                        (TextView) bindings[8],
                        (TextView) bindings[4],
                        (TextView) bindings[9],
                        (TextView) bindings[6],
                        (LinearLayout) bindings[22],
                        (TextView) bindings[5],
                        (TextView) bindings[19],
                        (View) bindings[20], (LinearLayout) bindings[23],
                        (TextView) bindings[17],
                        (TextView) bindings[16],
                        (TextView) bindings[10],
                        (ImageView) bindings[18],
                        (TextView) bindings[15],
                        (TextView) bindings[13], (TextView) bindings[12],
                        (TextView) bindings[3] );

                // Each clickable view's tag is cleared after mapBindings has read it, and the
                // root's tag is cleared the same way below.
                this.avatarIv.setTag(null);
                this.chatTv.setTag(null);
                this.closeIv.setTag(null);
                this.followTv.setTag(null);
                this.giftTv.setTag(null);
                this.atTv.setTag(null);
                this.homepageTv.setTag(null);
                this.reportTv.setTag(null);
                this.blacklistTv.setTag(null);
                this.kickOutTv.setTag(null);
                this.mRoot = (
 ConstraintLayout) bindings[0];
                this.mRoot.setTag(null);
                this.muteTv.setTag(null);
                this.lockMicTv.setTag(null);
                this.downMicTv.setTag(null);
                this.holdMicTv.setTag(null);
                this.setManagerTv.setTag(null);
                this.clearCharmTv.setTag(null);

                setRootTag(root);
                invalidateAll();

            }
             @Override public void invalidateAll(){
                 synchronized (this)
                 {
                     // 4 is one of the bits executeBindings tests with mask 6. Since 4 & 6 = 4, a
                     // full invalidation always re-applies the click listeners.
                     mDirtyFlags = 4;

                 }

                 requestRebind();

             }

            @Override
        public boolean hasPendingBindings () {
            synchronized (this){

                // Any set bit, including 4 from invalidateAll, counts as pending.
                if (mDirtyFlags != 0){
                    return true;
                }
                return false;
            }

    }


    @Override
    protected void executeBindings() {

long dirtyFlags = 0;
synchronized (this) {

    // Working from a local copy lets invalidations made during this pass set mDirtyFlags again for
    // the next one.
    dirtyFlags = mDirtyFlags;
    mDirtyFlags =0;

}

// Read once so the listener built below sees a single dialog for the whole pass.
UserAvatarDialog userAvatarDialog = this.userAvatarDialog;

// The shared listener is created once and handed the current dialog
UserInfoClickListener userInfoClickListenerAndroidViewViewOnClickListenerCast
        = ((dirtyFlags & 6) != 0 && userAvatarDialog != null) ? ((mListener == null)
        ? (mListener = new UserInfoClickListener()) : mListener).setHandler(userAvatarDialog) : null;

// With bits 2 and 4 both clear, the existing listeners stay as they are. With a null dialog the
// value is null, so every view below loses its click listener.
if ((dirtyFlags & 6) != 0){

    this.avatarIv.setOnClickListener(userInfoClickListenerAndroidViewViewOnClickListenerCast);
    this.chatTv.setOnClickListener(userInfoClickListenerAndroidViewViewOnClickListenerCast);
    this.closeIv.setOnClickListener(userInfoClickListenerAndroidViewViewOnClickListenerCast);
    this.followTv.setOnClickListener(userInfoClickListenerAndroidViewViewOnClickListenerCast);
    this.giftTv.setOnClickListener(userInfoClickListenerAndroidViewViewOnClickListenerCast);
    this.atTv.setOnClickListener(userInfoClickListenerAndroidViewViewOnClickListenerCast);
    this.homepageTv.setOnClickListener(userInfoClickListenerAndroidViewViewOnClickListenerCast);
    this.reportTv.setOnClickListener(userInfoClickListenerAndroidViewViewOnClickListenerCast);
    this.blacklistTv.setOnClickListener(userInfoClickListenerAndroidViewViewOnClickListenerCast);
    this.kickOutTv.setOnClickListener(userInfoClickListenerAndroidViewViewOnClickListenerCast);

    muteTv.setOnClickListener(userInfoClickListenerAndroidViewViewOnClickListenerCast);
    lockMicTv.setOnClickListener(userInfoClickListenerAndroidViewViewOnClickListenerCast);
    downMicTv.setOnClickListener(userInfoClickListenerAndroidViewViewOnClickListenerCast);
holdMicTv.setOnClickListener(userInfoClickListenerAndroidViewViewOnClickListenerCast);
setManagerTv.setOnClickListener(userInfoClickListenerAndroidViewViewOnClickListenerCast);
clearCharmTv.setOnClickListener(userInfoClickListenerAndroidViewViewOnClickListenerCast);
}
}

/**
 * Reusable click listener that holds one UserAvatarDialog and passes each clicked view to its
 * onClick, so one instance serves all sixteen views.
 */
public
  static
  class UserInfoClickListener implements View.OnClickListener {
    private
    UserAvatarDialog handler;

    /**
     * Returns this for chaining when given a dialog and null otherwise, so a null dialog yields
     * null in the binding's one-line setup.
     */
    public
    UserInfoClickListener setHandler(UserAvatarDialog value) {
        this.handler = value;
        return value == null ? null : this; }

        /**
         * Passes the clicked view through unchanged, so one handler receives the clicks of all
         * sixteen views.
         */
        @Override
    public void onClick(View v) {
    handler.onClick(v);
    }
  }

}
