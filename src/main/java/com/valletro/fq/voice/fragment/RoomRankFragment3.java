/*
 * Shows one room ranking tab, chosen by the type, status and roomId passed to newInstance. Type
 * "1" turns on wealth mode, which picks the colour and the "财富值" label instead of "魅力值". The
 * ranking is loaded from the presenter on start and on pull-to-refresh; load-more is disabled.
 * showRoomRank stops the refresh spinner and renders both the ranked list and the current user's
 * own row from self_list. Tapping a row copies that user's id to the clipboard.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.binding.ProfileInfoBinding;
import com.valletro.fq.stub.entity.socket.RoomRank;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.valletro.fq.stub.utils.level.LevelUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomRankAdapter2;
import com.valletro.fq.voice.contact.RoomContract;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.RankListBaseBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RoomRankFragment3 extends BaseFragment implements RoomContract.RoomRankView {

  /**
   * Writes the three values into the fragment arguments, creating the bundle when none exists.
   */
  public static RoomRankFragment3 newInstance(String type, String status, String roomId) {
    RoomRankFragment3 fragment = new RoomRankFragment3();
    Bundle args = fragment.getArguments();
    if (args == null) {
      Bundle bundle = new Bundle();
      bundle.putString("type", type);
      bundle.putString("status", status);
      bundle.putString("roomId", roomId);
      fragment.setArguments(bundle);
    } else {
      args.putString("type", type);
      args.putString("status", status);
      args.putString("roomId", roomId);
    }
    return fragment;
  }

  @Override
  protected BasePresenter initPresenter() {
    return createPresenter();
  }

  protected RoomPresenterImpl createPresenter() {
    return new RoomPresenterImpl();
  }

  private String type;
  private String status;
  private String roomId;
  private RoomRankAdapter2 adapter;
  private ProfileInfoBinding headerBinding;
  /**
   * True only when type is "1".
   */
  private boolean wealthMode;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_rank_a;
  }

  @Override
  protected void initView(View contentView) {
    type = mBundle.getString("type");
    status = mBundle.getString("status");
    roomId = mBundle.getString("roomId");

    wealthMode = TextUtils.equals(type, "1");
    ((RoomPresenterImpl) mPresenter).loadRoomRank(roomId, type, status);
    setupAdapter();
    setupRefresh();
  }

  private void setupAdapter() {
    // Starts with no data; renderRank fills it through setNewData.
    adapter = new RoomRankAdapter2(mContext, R.layout.item_room_rank_a, null);
    adapter.setWealthMode(wealthMode);
    adapter.setOnItemClickListener((adapter, view, position) -> onRankItemClick(adapter, view, position));
    ((RankListBaseBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    ((RankListBaseBinding) mBinding).recyclerView.setAdapter(adapter);

    // Inflated without a parent; renderRank sizes it only when the adapter has a header layout.
    headerBinding =
            (ProfileInfoBinding) androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(mContext), R.layout.header_room_rank, null, false);
  }

  /**
   * Copies the user_id of the tapped row.
   */
  private void onRankItemClick(BaseQuickAdapter adapter, View view, int position) {
    RoomRank.RankListBean item = this.adapter.getItem(position);
    copyToClipboard(item.user_id);
  }

  private void setupRefresh() {
    ((RankListBaseBinding) mBinding).refreshLayout.setOnRefreshListener(
            refreshLayout -> onRefresh(refreshLayout));
    ((RankListBaseBinding) mBinding).refreshLayout.setEnableLoadMore(false);
  }

  private void onRefresh(RefreshLayout refreshLayout) {
    ((RoomPresenterImpl) mPresenter).loadRoomRank(roomId, type, status);
  }

  private void renderRank(RoomRank data) {
    LinearLayout header = adapter.getHeaderLayout();
    if (header != null) {
      // An empty list lets the header fill the list to show its hint
      boolean empty = CollectionUtils.isNullOrEmpty(data.rank_list);
      // An empty rank list makes the header fill the list height and shows textFive. Otherwise the
      // header wraps its content and the text is hidden. The text uses one ARGB colour in wealth
      // mode and another otherwise.
      int params = empty ? ViewGroup.LayoutParams.MATCH_PARENT :ViewGroup.LayoutParams.WRAP_CONTENT;
      header.getLayoutParams().height = params;
      headerBinding.getRoot().getLayoutParams().height = params;
      headerBinding.textFive.setVisibility(empty ? View.VISIBLE : View.GONE);
      headerBinding.textFive.setTextColor(wealthMode ? 0xffec83b3 : 0xffff8461);
    }

    adapter.setNewData(data.rank_list);
    int rankIndex;
    // Ranks "1" to "3" map to indexes 0 to 2, which choose a crown and a number colour. Any other
    // value, such as "4", hides the crown.
    switch (data.self_list.number) {
      case "1":
        rankIndex = 0;
        break;
      case "2":
        rankIndex = 1;
        break;
      case "3":
        rankIndex = 2;
        break;
      default:
        rankIndex = -1;
        break;
    }
    switch (rankIndex) {
      case 0:
        ((RankListBaseBinding) mBinding).ivCrown.setVisibility(View.VISIBLE);
        ((RankListBaseBinding) mBinding).tvRankNumber.setTextColor(mContext.getResources().getColor(R.color.FFCE167));
        ((RankListBaseBinding) mBinding).ivCrown.setBackgroundResource(R.drawable.rank_crown_a);
        break;
      case 1:
        ((RankListBaseBinding) mBinding).ivCrown.setVisibility(View.VISIBLE);
        ((RankListBaseBinding) mBinding).tvRankNumber.setTextColor(mContext.getResources().getColor(R.color.FC4C4C4));
        ((RankListBaseBinding) mBinding).ivCrown.setBackgroundResource(R.drawable.rank_crown_b);
        break;
      case 2:
        ((RankListBaseBinding) mBinding).ivCrown.setVisibility(View.VISIBLE);
        ((RankListBaseBinding) mBinding).tvRankNumber.setTextColor(mContext.getResources().getColor(R.color.F997D4F));
        ((RankListBaseBinding) mBinding).ivCrown.setBackgroundResource(R.drawable.rank_crown_c);
        break;
      default:
        ((RankListBaseBinding) mBinding).ivCrown.setVisibility(View.GONE);
        ((RankListBaseBinding) mBinding).tvRankNumber.setTextColor(mContext.getResources().getColor(R.color.F997D4F));
        ((RankListBaseBinding) mBinding).ivCrown.setBackgroundResource(0);
        break;
    }

    ((RankListBaseBinding) mBinding).tvCoin.setVisibility(View.VISIBLE);
    ImageLoader.loadCircleThumbnail(
            ((RankListBaseBinding) mBinding).ivAvatar, data.self_list.avatar, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
    ((RankListBaseBinding) mBinding).tvNickname.setText(data.self_list.nickname);
    ((RankListBaseBinding) mBinding).ivLevel.setVisibility(data.self_list.lv_dengji > 0 ? View.VISIBLE : View.GONE);
    // The level style is applied even when the badge is hidden because lv_dengji is 0 or less.
    LevelUtils.applyLevelStyle(mContext, ((RankListBaseBinding) mBinding).ivLevel, data.self_list.lv_dengji);
    ((RankListBaseBinding) mBinding).tvCoin.setText(
            data.self_list.coin.equals("--")
                    ? "--"
                    : data.self_list.coin
                    + "\n"
                    + (wealthMode ? "财富值" : "魅力值"));
    ((RankListBaseBinding) mBinding).tvId.setText("ID: " + data.self_list.pretty_id);
    ((RankListBaseBinding) mBinding).tvRankNumber.setText(data.self_list.number);
    ((RankListBaseBinding) mBinding).ivSex.setBackgroundResource(
            data.self_list.sex == 2 ? R.drawable.icon_men : R.drawable.icon_man);

    ((RankListBaseBinding) mBinding).ivVip.setVisibility(View.GONE);
    // is_vip 0, 1 and 2 each set the nickname colour, and 1 and 2 also set a badge image. Any
    // other value keeps the previous colour.
    if (data.self_list.is_vip == 0) {
      ((RankListBaseBinding) mBinding).tvNickname.setTextColor(getResources().getColor(R.color.white));
    } else if (data.self_list.is_vip == 1) {
      ((RankListBaseBinding) mBinding).ivVip.setImageResource(R.mipmap.ic_vip);
      ((RankListBaseBinding) mBinding).tvNickname.setTextColor(getResources().getColor(R.color.color_vip));
    } else if (data.self_list.is_vip == 2) {
      ((RankListBaseBinding) mBinding).ivVip.setImageResource(R.mipmap.ic_svip);
      ((RankListBaseBinding) mBinding).tvNickname.setTextColor(getResources().getColor(R.color.color_svip));
    }
    ((RankListBaseBinding) mBinding).selfInfoLayout.setVisibility(View.VISIBLE);
    ((RankListBaseBinding) mBinding).selfInfoEmpty.setVisibility(View.GONE);
  }

  private void copyToClipboard(String id) {
    ClipboardUtils.copy(id);
  }

  @Override
  public void showRoomRank(RoomRank bean) {
    ((RankListBaseBinding) mBinding).refreshLayout.finishRefresh();
    // The spinner is stopped before rendering.
    renderRank(bean);
  }

  @Override
  public void onError(int code, String msg) {
    // Stops the refresh spinner on failure as well, so it does not keep spinning.
    super.onError(code, msg);
    ((RankListBaseBinding) mBinding).refreshLayout.finishRefresh();
  }
}
