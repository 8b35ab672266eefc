/*
 * Binds a music player screen with a LinearLayout root. mapBindings fills twelve slots: the root
 * at 0 and eleven ids at 1 to 11. The private constructor casts each slot to its widget type,
 * including a TitleBar at slot 1, and passes the views to the superclass in its parameter order. A
 * dirtyFlags word, guarded by this object's lock, marks pending rebinds, and executeBindings
 * clears it.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class MusicPlayerBinding2 extends AbstractMusicPlayerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // tv_title is slot 1 and is later cast to TitleBar. The ids are listed with their
        // spellings as they stand, such as rl_contorl for slot 2.
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.rl_contorl, 2);
        viewsWithIds.put(R.id.music_num, 3);
        viewsWithIds.put(R.id.btn_submit, 4);
        viewsWithIds.put(R.id.rv_song, 5);
        viewsWithIds.put(R.id.ll_control, 6);
        viewsWithIds.put(R.id.tv_song_name, 7);
        viewsWithIds.put(R.id.tv_song_author, 8);
        viewsWithIds.put(R.id.img_play_mode, 9);
        viewsWithIds.put(R.id.img_play, 10);
        viewsWithIds.put(R.id.img_play_next, 11);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Nonzero at construction, so hasPendingBindings is already true before invalidateAll.
     */
    private long dirtyFlags = -1;
    public MusicPlayerBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve is one root slot plus the eleven ids above. If an id is added without raising
        // this count, its slot index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private MusicPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: btnSubmit takes slot 4, imgPlay slot 10, imgPlayMode slot 9
        // and titleBar, the last argument, slot 1. Any index must point to a view of the cast type
        // or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.valletro.fq.stub.view.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Any nonzero value means pending, and requestRebind then leads to
                    // executeBindings.
                    dirtyFlags = 1;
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
        // No binding expressions; only the dirty flags are cleared.
        long dirtyFlags = 0;
        // Taking a snapshot and resetting under the lock keeps the update atomic against
        // invalidateAll on another thread.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
