/*
 * Shows the gifts received by the user whose uid arrives in the launch intent, as a four-column
 * staggered grid. initView builds the adapter and grid, then asks the PersonalPresenter to load
 * the wall. The presenter reports back through showPresentWall or onError.
 */
package com.valletro.fq.mine.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.RecyclerBaseBinding;
import com.valletro.fq.mine.contract.view.PersonalView;
import com.valletro.fq.mine.presenter.PersonalPresenter;
import com.valletro.fq.stub.entity.PresentWallBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;

import java.util.List;

public class PresentWallActivity extends BaseActivity implements PersonalView {

    /**
     * 礼物墙所属用户的uid
     */
    private String uid;
    /**
     * Each cell shows one PresentWallBean.
     */
    BaseQuickAdapter<PresentWallBean, BaseViewHolder> adapter;

    @Override
    protected BasePresenter initPresenter() {
        // The base class keeps this presenter in mPresenter, which initView casts back to
        // PersonalPresenter.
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
        uid = getIntent().getStringExtra("uid");
        adapter=new BaseQuickAdapter<PresentWallBean, BaseViewHolder>(R.layout.present_wall_item_two) {
            @Override
            protected void convert(BaseViewHolder helper, PresentWallBean item) {
                // The same placeholder drawable is used while loading and on error.
                ImageLoader.loadImage(helper.getView(R.id.present_iv), item.gift_image, R.drawable.ic_place, R.drawable.ic_place);
                helper.setText(R.id.present_name_tv, item.gift_name);
                // The count is prefixed with "x", so a num of 3 shows as "x3".
                helper.setText(R.id.present_count_tv, "x" + item.num);
            }
        };
        // Four columns, scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        ((RecyclerBaseBinding) mBinding).aRecyclerView.setLayoutManager(layoutManager);
        ((RecyclerBaseBinding) mBinding).aRecyclerView.setAdapter(adapter);
        ((PersonalPresenter) mPresenter).loadPresentWall(uid);
    }

    @Override
    public void showPresentWall(List<PresentWallBean> presentWallBeanList) {
        // A non-empty list and an empty one lead to different adapter states.
        adapter.setNewData(presentWallBeanList);
        if (presentWallBeanList.size() > 0) {
            adapter.loadMoreComplete();
        }else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(int tag, String msg) {
        // Any error ends load-more, whatever its tag or message.
        adapter.loadMoreEnd();
    }
}
