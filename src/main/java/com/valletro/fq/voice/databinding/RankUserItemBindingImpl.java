/*
 * Turns the three show flags into the visibility of four TextViews. Each setter stores its flag,
 * ORs its own bit into mDirtyFlags under the lock and requests a rebind, while invalidateAll sets
 * a bit that stands for all three flags. executeBindings takes and clears the bits and computes
 * VISIBLE or GONE only for flags whose own bit or the all bit is set. It then updates only the
 * views that depend on those flags.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class RankUserItemBindingImpl extends RankUserItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 5 to 7 are found by id. Slots 1 to 4, the level, gender, badge and tag TextViews,
     * are filled by mapBindings from their binding tags, which the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sort_tv, 5);
        sViewsWithIds.put(R.id.avatar_iv, 6);
        sViewsWithIds.put(R.id.nick_tv, 7);
    }
    /**
     * -1L sets every bit, but the constructor's invalidateAll replaces it with 0x8 before any
     * bind.
     */
    private long mDirtyFlags = -1L;

    public RankUserItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RankUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.levelTv.setTag(null);
        this.genderTv.setTag(null);
        this.tagTv.setTag(null);
        this.rootLayout.setTag(null);
        this.badgeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in each of the masks 0x9, 0xa and 0xc, so the next pass recomputes and
                // applies every visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setShowSortTag(boolean showSortTag) {
        this.mShowSortTag = showSortTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setShowRank(boolean showRank) {
        this.mShowRank = showRank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setShowNick(boolean showNick) {
        this.mShowNick = showNick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        boolean showSortTag = mShowSortTag;
        boolean showRank = mShowRank;
        boolean showNick = mShowNick;
        int showSortTagVisibility = 0;
        int showRankVisibility = 0;
        int showNickVisibility = 0;

        // Example: after setShowRank(false) alone, dirtyFlags is 0x2. Both 0x2 & 0x9 and 0x2 & 0xc
        // are 0, while 0x2 & 0xa is 0x2. So only showRankVisibility is computed, as GONE, and only
        // genderTv and tagTv change.
        if ((dirtyFlags & 0x9L) != 0) {

                if (showSortTag) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            showSortTagVisibility = ((showSortTag) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (showRank) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            showRankVisibility = ((showRank) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (showNick) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            showNickVisibility = ((showNick) ? View.VISIBLE : View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // levelTv follows showNick, so hiding the nick also hides this view.
            this.levelTv.setVisibility(showNickVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.genderTv.setVisibility(showRankVisibility);
            this.tagTv.setVisibility(showRankVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.badgeTv.setVisibility(showSortTagVisibility);
        }
    }
}
