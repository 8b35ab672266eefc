/*
 * Holds final references to a ranking screen's list, its refresh container and a row of user
 * details: several icons, a nickname, an id, a rank and a number. The constructor stores the
 * thirteen views it receives, then fills a second set of fields that point at the same view
 * objects, plus one further view it looks up by id under the root. Callers can use either name for
 * a view, and both reach the same widget.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;
import com.valletro.fq.voice.R;

public abstract class RankListBaseBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final ImageView duckLeIcon;

    public final ImageView vipIcon;

    public final TextView levelText;

    public final TextView numberText;

    public final ImageView rankCrownIcon;

    public final ImageView rankIcon;

    public final TextView rankNickText;

    public final TextView rankText;

    public final RecyclerView recyclerView;

    public final WrapRefreshLayout refreshLayout;

    public final ImageView sexIcon;

    public final TextView uidText;

    /** The own-rank row under the names RoomRankFragment3 reads. */
    public final ConstraintLayout selfInfoLayout;
    /**
     * Not passed in: it is found under the root by R.id.self_info_empty, so it is null when the
     * inflated layout has no view with that id.
     */
    public final View selfInfoEmpty;
    /**
     * Each field from here on is the same object as one of the fields above, assigned at the end
     * of the constructor.
     */
    public final ImageView ivAvatar;
    public final ImageView ivCrown;
    public final ImageView ivSex;
    public final ImageView ivVip;
    /**
     * Typed TextView because it aliases levelText.
     */
    public final TextView ivLevel;
    public final TextView tvCoin;
    public final TextView tvId;
    public final TextView tvNickname;
    public final TextView tvRankNumber;

    protected RankListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout contentLayout
            , ImageView duckLeIcon
            , ImageView vipIcon
            , TextView levelText
            , TextView numberText
            , ImageView rankCrownIcon
            , ImageView rankIcon
            , TextView rankNickText
            , TextView rankText
            , RecyclerView recyclerView
            , WrapRefreshLayout refreshLayout
            , ImageView sexIcon
            , TextView uidText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.duckLeIcon = duckLeIcon;
        this.vipIcon = vipIcon;
        this.levelText = levelText;
        this.numberText = numberText;
        this.rankCrownIcon = rankCrownIcon;
        this.rankIcon = rankIcon;
        this.rankNickText = rankNickText;
        this.rankText = rankText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sexIcon = sexIcon;
        this.uidText = uidText;
        // selfInfoLayout is contentLayout, which RankListBinding takes from R.id.ddddd.
        this.selfInfoLayout = contentLayout;
        // findViewById searches the whole tree below root, not just the views the subclass mapped.
        this.selfInfoEmpty = root.findViewById(R.id.self_info_empty);
        // ivAvatar shares rankIcon, tvCoin shares numberText and tvRankNumber shares rankText, so
        // a change made through either name shows on the same widget.
        this.ivAvatar = rankIcon;
        this.ivCrown = rankCrownIcon;
        this.ivSex = sexIcon;
        this.ivVip = vipIcon;
        this.ivLevel = levelText;
        this.tvCoin = numberText;
        this.tvId = uidText;
        this.tvNickname = rankNickText;
        this.tvRankNumber = rankText;
    }

}
