/*
 * Lists the users returned for follow/fan kind "2", with pull-to-refresh and paging, and lets each
 * row be followed or unfollowed. Refresh resets page to 1 and load-more increments it before
 * loadFollowFan is called. showFollowFan then replaces or appends rows according to that same page
 * field, and onError finishes the matching indicator. A follow tap calls careUser and stores the
 * row position, which showCareResult reads to flip that row's status.
 */
package com.valletro.fq.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.FollowAdapter;
import com.valletro.fq.mine.binding.RefreshListBinding3;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.entity.FollowFanBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FanFragment extends BaseFragment implements ProfileViews.FollowFanView {

    /**
     * Page last requested. It is set before each request and read by showFollowFan to choose
     * between replacing and appending.
     */
    public int page;
    int selectedPosition;
    /**
     * Created in initRecyclerView and used both to join rooms and, in onDetach, to dismiss its
     * dialogs.
     */
    RoomJoiner roomJumper ;

    private FollowAdapter adapter;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fan;
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        initRefreshLayout();
    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    private void initRecyclerView() {
        roomJumper = new RoomJoiner();
        adapter = new FollowAdapter(mContext);
        adapter.setOnItemClickListener((view,pos)->{
            openUserCard(view,pos);
        });
        adapter.setOnFollowListener((userId, isFollowed, position) -> {
            requestFollow(userId,isFollowed,position);
        });
        adapter.setOnItemChildClickListener(new BindingRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View v, int position) {
                if (v.getId() == R.id.to_room) {
                    // Prefixing with an empty string turns the room id into a String, whatever its
                    // declared type.
                    String roomId = "" + adapter.getItem(position).getRoom_id();
                    roomJumper.joinRoom(roomId, mContext);
                }
            }
        });
        ((RefreshListBinding3) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RefreshListBinding3) mBinding).recyclerView.setAdapter(adapter);
    }

    private void openUserCard(View view, int pos) {
      // A row click copies that user's id to the clipboard.
      ClipboardUtils.copy(adapter.getItem(pos).getUser_id());
    }

    private void requestFollow(String targetUid, boolean isFollowed, int position) {
        String type;
        // A row already followed sends type "2" and one not followed sends "1"; showCareResult
        // expects the same codes back.
        if (isFollowed){
            type="2";
        }else {
            type="1";
        }
        ((ProfilePresenterImpl) mPresenter).careUser(targetUid, type);
        // The row to update is remembered here and read back in showCareResult when the presenter
        // reports the result; a second tap before that reply arrives overwrites it, so the reply
        // updates the later row.
        selectedPosition = position;
    }

    /**
     * The listeners are set before autoRefresh, so the first automatic refresh reaches onRefresh
     * and loads page 1.
     */
    private void initRefreshLayout() {
        ((RefreshListBinding3) mBinding).refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        ((RefreshListBinding3) mBinding).refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        ((RefreshListBinding3) mBinding).refreshLayout.autoRefresh();

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        ((ProfilePresenterImpl) mPresenter).loadFollowFan("2", page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        ((ProfilePresenterImpl) mPresenter).loadFollowFan("2",  page);
    }

    @Override
    public void showCareResult(String message) {
        // Example: a followed row sends type "2". A reply of "2" sets its status to "1" and shows
        // the unfollow toast, while a reply of "1" sets status "2". Any other message changes
        // nothing.
        if (message.equals("1")) {
            toastShort("关注成功");
            adapter.getItem(selectedPosition).setStatus("2");
            adapter.notifyItemChanged(selectedPosition);
        } else if (message.equals("2")) {
            adapter.getItem(selectedPosition).setStatus("1");
            adapter.notifyItemChanged(selectedPosition);
            toastShort("取消关注成功");
        }
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }

    @Override
    public void showFollowFan(FollowFanBean followFanBean) {
        // Example: on page 1 the list is replaced. After load-more sets page to 3, rows are
        // appended instead. Load-more stays enabled only while the reply's page is below its
        // total, so page 3 of 3 disables it. A null bean leaves the list and the indicators as
        // they were.
        if (page == 1) {
            if (followFanBean != null) {
                FollowFanBean.PageInfoBean pageInfo = followFanBean.getPageInfo();
                adapter.setItems(followFanBean.getList());
                ((RefreshListBinding3) mBinding).refreshLayout.finishRefresh();
                ((RefreshListBinding3) mBinding).refreshLayout.setEnableLoadMore(pageInfo.getPage() < pageInfo.getTotalPage());
            }
        } else {
            if (followFanBean != null) {
                FollowFanBean.PageInfoBean pageInfo = followFanBean.getPageInfo();
                adapter.addItems(followFanBean.getList());
                ((RefreshListBinding3) mBinding).refreshLayout.finishLoadMore();
                ((RefreshListBinding3) mBinding).refreshLayout.setEnableLoadMore(pageInfo.getPage() < pageInfo.getTotalPage());
            }
        }
    }

    @Override
    public void onError(int method, String message) {
        super.onError(method, message);
        if (method == 1) {
            ((RefreshListBinding3) mBinding).refreshLayout.finishRefresh();
        } else if (method == 2) {
            ((RefreshListBinding3) mBinding).refreshLayout.finishLoadMore();
            // A failed load-more steps page back, so the next load-more asks for the same page
            // again instead of skipping it.
            page--;
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // roomJumper exists only once initRecyclerView has run, so this check covers a fragment
        // detached before its view was built.
        if (roomJumper != null){
            roomJumper.dismissDialogs();
        }
    }
}
