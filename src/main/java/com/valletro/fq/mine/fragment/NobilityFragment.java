/*
 * Shows one nobility level passed in by newInstance: its experience value, its privileges in a
 * three-column grid and, when set, a special-effect image. No method here calls the presenter. The
 * FollowFanView callbacks do nothing beyond the base error handling.
 */
package com.valletro.fq.mine.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.NobilityBaseBinding2;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.entity.FollowFanBean;
import com.valletro.fq.stub.entity.NobilityBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;

import java.util.Collection;

public class NobilityFragment extends BaseFragment implements ProfileViews.FollowFanView {

    MixedItemAdapter privilegeAdapter;
    private NobilityBean.DukeInfoBean dukeInfo;
    private NobilityBean.SelfBean selfInfo;
    private String tag;
    /**
     * Created the first time an effect is shown and set back to null in onDetach.
     */
    com.opensource.svgaplayer.SVGAParser svgaParser;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * dukeInfo is not kept when the system recreates the fragment; initView then shows nothing.
     */
    public static NobilityFragment newInstance(NobilityBean.DukeInfoBean dukeInfo, NobilityBean.SelfBean selfInfo, String tag) {
        NobilityFragment fragment = new NobilityFragment();
        fragment.dukeInfo = dukeInfo;
        fragment.selfInfo = selfInfo;
        fragment.tag = tag;
        // Logs the passed selfInfo when the fragment is created.
        LogUtils.d(new Object[]{"NobilityFragment--->>" + selfInfo});
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nobility;
    }

    @Override
    protected void initView(View view) {
        // Without dukeInfo the view keeps its layout defaults, and the grid gets no adapter.
        if (dukeInfo == null) {
            return;
        }
        ((NobilityBaseBinding2) mBinding).nobleValuesTv.setText(dukeInfo.duke_coin + "经验值");
        setupPrivileges();
    }

    @Override
    protected void initListener() {
    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }


    private void setupPrivileges() {
        privilegeAdapter = new MixedItemAdapter(26, R.layout.item_nobility_privilege);
        ((NobilityBaseBinding2) mBinding).nobilityRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        ((NobilityBaseBinding2) mBinding).nobilityRv.setAdapter(privilegeAdapter);
        // Privileges are added as a raw Collection, so the adapter accepts whatever element type
        // privilige holds.
        privilegeAdapter.addData((Collection) dukeInfo.privilige);
        // Only a non-empty special_effects makes svgaIv visible and loads the image into it as a
        // circular thumbnail, with the same default drawable passed for both fallback images. Any
        // exception during this is ignored.
        if (!TextUtils.isEmpty(dukeInfo.special_effects)) {
            try {
                if (svgaParser == null) {
                    svgaParser = new com.opensource.svgaplayer.SVGAParser(mContext);
                }
                ((NobilityBaseBinding2) mBinding).svgaIv.setVisibility(View.VISIBLE);
                ImageLoader.loadCircleThumbnail(((NobilityBaseBinding2) mBinding).svgaIv, dukeInfo.special_effects,
                        R.drawable.nobility_bottom_current_user_default, R.drawable.nobility_bottom_current_user_default);

            } catch (Exception e) {

            }
        }
    }

    @Override
    public void showCareResult(String message) {

    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the parser reference lets a new one be created if the view is set up again.
        if (svgaParser != null) {
            svgaParser = null;
        }
    }

    @Override
    public void showFollowFan(FollowFanBean mine) {
    }

}
