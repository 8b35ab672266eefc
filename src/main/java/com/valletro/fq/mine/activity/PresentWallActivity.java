package com.valletro.fq.mine.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.GiftWallAdapter;
import com.valletro.fq.mine.binding.RecyclerBaseBinding;
import com.valletro.fq.mine.contract.view.PersonalView;
import com.valletro.fq.mine.presenter.PersonalPresenter;
import com.valletro.fq.stub.entity.PresentWallBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;

import java.util.List;

/**
 * Shows the gift wall for the user whose uid is passed as an extra.
 */
public class PresentWallActivity extends BaseActivity implements PersonalView {

    /**
     * 礼物墙所属用户的uid
     */
    private String uid;
    GiftWallAdapter adapter;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected PersonalPresenter createPresenter() {
        return new PersonalPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_present_wall;
    }

    @Override
    protected void initView() {
        // Read with no fallback, so a missing extra passes null to the presenter.
        uid = getIntent().getStringExtra("uid");
        adapter=new GiftWallAdapter(R.layout.present_wall_item_two);
        // Four columns in a staggered vertical grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        ((RecyclerBaseBinding) mBinding).aRecyclerView.setLayoutManager(layoutManager);
        ((RecyclerBaseBinding) mBinding).aRecyclerView.setAdapter(adapter);
        ((PersonalPresenter) mPresenter).loadPresentWall(uid);
    }

    @Override
    public void showPresentWall(List<PresentWallBean> presentWallBeanList) {
        // A non-empty list and an empty one lead to different adapter states. The list items
        // themselves are not passed in here.
        if (presentWallBeanList.size() > 0) {
            adapter.g();
        }else {
            adapter.f();
        }
    }

    @Override
    public void onError(int tag, String msg) {
        // Errors go to the same adapter state as an empty result.
        adapter.f();
    }
}
