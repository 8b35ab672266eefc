/*
 * Shows a user's profile details and gift wall. The hosting page hands over a ProfileBean through
 * bindProfile at any time, and it is kept. Once initView has made the gift-wall adapter, the
 * profile is bound to the views and used to request the user's gift wall, whose reply arrives in
 * showGiftWall.
 */
package com.valletro.fq.mine.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.GiftWallAdapter;
import com.valletro.fq.mine.binding.UserInfoBaseBinding;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.entity.ProfileGiftWallBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.TimeUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ViewUtils;

import java.util.List;

public class ProfileFragment2 extends BaseFragment implements ProfileViews.GiftWallView {


    /**
     * Null until initView; bindProfile takes it as the sign that views and presenter exist.
     */
    GiftWallAdapter giftWallAdapter;
    private ProfileBean profileBean;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void initView(View view) {
        // The adapter is created first so that the bindProfile call below passes its null check.
        setupGiftWall();
        if (profileBean != null) {
            bindProfile(profileBean);
        }
    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }


    private void setupGiftWall() {
        giftWallAdapter = new GiftWallAdapter(R.layout.present_wall_item_one);
        ((UserInfoBaseBinding) mBinding).giftRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((UserInfoBaseBinding) mBinding).giftRecyclerView.setAdapter(giftWallAdapter);
    }

    @Override
    public void showGiftWall(List<ProfileGiftWallBean> beans) {
        // Replaces the whole wall with the reply, and only then makes the list visible.
        giftWallAdapter.replaceData(beans);
        ((UserInfoBaseBinding) mBinding).giftRecyclerView.setVisibility(View.VISIBLE);
    }


    /**
     * The page may hand the profile over before the pager has made this fragment's view and
     * presenter: it is kept and bound in initView. It also starts the gift wall request for this
     * user.
     */
    public void bindProfile(ProfileBean profileBean) {
        this.profileBean = profileBean;
        if (giftWallAdapter == null) {
            return;
        }
        // Each call starts a new gift-wall request for this user id, so binding twice requests
        // twice. A blank birthday, city or intro falls back to fixed text. The birthday fallback
        // is January 1st of the year 19 years before the current one.
        ProfileBean.UserInfoBean userBean = profileBean.getUser_info();
        ((ProfilePresenterImpl) mPresenter).loadGiftWall(userBean.getUser_id());
        ((UserInfoBaseBinding) mBinding).birthTv.setText("生日：" + (TextUtils.isEmpty(userBean.getBirthday()) ? (TimeUtils.getCurrentYear() - 19 + "-01-01")
                : userBean.getBirthday()));
        ((UserInfoBaseBinding) mBinding).xzTv.setText("星座：" + userBean.getTwelve_animals());
        ((UserInfoBaseBinding) mBinding).cityTv.setText("城市：" + (TextUtils.isEmpty(userBean.getCity()) ? "北京市" : userBean.getCity()));
        ((UserInfoBaseBinding) mBinding).creationTimeTv.setVisibility(View.GONE);
        ((UserInfoBaseBinding) mBinding).singTv.setText(
            "个性签名：" + (TextUtils.isEmpty(userBean.getIntro()) ? "如果你主动，我们就有故事" : userBean.getIntro()));
        // The bottom bar shows only when the profile belongs to someone other than the signed-in
        // user.
        ViewUtils.setVisibleState(((UserInfoBaseBinding) mBinding).isShowBottom,
            !TextUtils.equals(userBean.getUser_id(), UserManager.getUser().getUid()));
    }

}
