/*
 * Shows a user's level page from a profile handed over as JSON. The JSON arrives in the intent or
 * the saved state, is parsed into a ProfileBean, and is written back on save. initView draws the
 * avatar and decoration, preferring an SVGA animation over a static image, then the level, points
 * gap, progress and nickname. It also asks the presenter for level data, which later arrives in
 * showLevels and fills the privilege grid. The title bar's right icon opens the detail page with
 * the same JSON.
 */
package com.valletro.fq.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.LevelPrivilegeAdapter;
import com.valletro.fq.mine.binding.LevelBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.contract.LevelContract;
import com.valletro.fq.stub.entity.LevelData;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.presenter.LevelPresenterImpl;
import com.valletro.fq.stub.utils.level.LevelUtils;
import com.valletro.fq.stub.view.LayoutParamsUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * <b>用户等级</b>
 */

public class LevelActivity extends BaseActivity
        implements LevelContract.LevelView {

    /**
     * initView dereferences this without a null check, so a non-empty profileJson must come from
     * the intent or the saved state.
     */
    private ProfileBean profile;
    /**
     * Kept as a string so it can be forwarded unchanged to the detail page.
     */
    private String profileJson;
    private LevelPrivilegeAdapter levelAdapter;
    private SVGAParser svgaParser;
    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * The "profileJson" key must match the reads in handleIntent and handleSavedInstanceState.
     */
    public static Intent newIntent(Context context, String profileJson) {
        Intent intent = new Intent(context, LevelActivity.class);
        intent.putExtra("profileJson", profileJson);
        return intent;
    }

    @Override
    protected void handleIntent(Intent intent, boolean fromNewIntent) {
        profileJson = intent.getStringExtra("profileJson");
        if (!TextUtils.isEmpty(profileJson)) {
            profile = JsonUtils.fromJson(profileJson, ProfileBean.class);
        }
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        // After a restore, this holds the re-serialized profile written by onSaveInstanceState,
        // not the caller's original string.
        profileJson = savedInstanceState.getString("profileJson");
        if (!TextUtils.isEmpty(profileJson)) {
            profile = JsonUtils.fromJson(profileJson, ProfileBean.class);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved when the profile was never parsed, so a restore then leaves profile
        // null.
        if (profile != null) {
            outState.putString("profileJson", JsonUtils.toJson(profile));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level;
    }

    @Override
    protected void initView() {
        ((LevelPresenterImpl) mPresenter).loadLevels();
        ImageLoader.loadCircleThumbnail(((LevelBinding) mBinding).userAvatarIv, profile.getUser_info().getAvatar(),
                R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        // Both decoration views take their size from the avatar view and the profile's attire
        // multiple.
        LayoutParamsUtils.copyScaledSize(((LevelBinding) mBinding).userAvatarIv, ((LevelBinding) mBinding).prettyAvatarIv,
                profile.getUser_info().getAttireMultiple());
        LayoutParamsUtils.copyScaledSize(((LevelBinding) mBinding).userAvatarIv, ((LevelBinding) mBinding).prettyAvatarSvga,
                profile.getUser_info().getAttireMultiple());
        // An SVGA URL takes priority: the animated view is shown and the static image is hidden
        // before decoding starts.
        if(!TextUtils.isEmpty(profile.getUser_info().getPrettyAvatarSvga())){
            try {
                if(svgaParser == null) {
                    svgaParser = new SVGAParser(mContext);
                }
                ((LevelBinding) mBinding).prettyAvatarSvga.setVisibility(View.VISIBLE);
                ((LevelBinding) mBinding).prettyAvatarIv.setVisibility(View.GONE);
                // Decoding is asynchronous; on completion the animation is attached and stepped to
                // frame 0.
                svgaParser.decodeFromURL(new URL(profile.getUser_info().getPrettyAvatarSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                        ((LevelBinding) mBinding).prettyAvatarSvga.setVideoItem(videoItem);
                        ((LevelBinding) mBinding).prettyAvatarSvga.stepToFrame(0,true);

                    }

                    // A failed decode leaves the SVGA view visible with no content.
                    @Override
                    public void onError() {

                    }
                });
            } catch (MalformedURLException e) {
                // For a malformed URL, only the stack trace is printed, and the visibility set
                // above stays.
                e.printStackTrace();
            }

        }else {
            ((LevelBinding) mBinding).prettyAvatarSvga.setVisibility(View.GONE);
            ((LevelBinding) mBinding).prettyAvatarIv.setVisibility(View.GONE);
            // With no animation, the static decoration is shown only when its URL is non-empty;
            // otherwise both views stay hidden.
            if(!TextUtils.isEmpty(profile.getUser_info().getPrettyAvatar())){
                ((LevelBinding) mBinding).prettyAvatarIv.setVisibility(View.VISIBLE);
                ImageLoader.loadCircleThumbnail(((LevelBinding) mBinding).prettyAvatarIv, profile.getUser_info().getPrettyAvatar(),
                        R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            }
        }
        // This one level value drives the badge style, the privilege adapter and the description
        // text.
        int level = profile.getGrade_info().getLv_dengji();
        LevelUtils.applyLevelStyle(mContext, ((LevelBinding) mBinding).lvText, level);
        ((LevelBinding) mBinding).levelValueText.setText("" + profile.getGrade_info().getLevel_number());
        ((LevelBinding) mBinding).levelGapText.setText("" + (Long.parseLong(profile.getGrade_info().getHight_number()) - Long.parseLong(profile.getGrade_info().getLevel_number())));
        ((LevelBinding) mBinding).levelSeekBar.setProgress(profile.getGrade_info().getPercentage());

        //等级特权
        levelAdapter = new LevelPrivilegeAdapter(mContext, profile.getGrade_info().getLv_dengji());
        ((LevelBinding) mBinding).levelRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        ((LevelBinding) mBinding).levelRecycler.setAdapter(levelAdapter);
        // Item clicks are accepted but do nothing.
        levelAdapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        //个人信息
        ((LevelBinding) mBinding).nicknameText.setText(profile.getUser_info().getNickname());
        ((LevelBinding) mBinding).levelDescText.setText("当前等级Lv." + level);

        ((LevelBinding) mBinding).titleBar.getRightImg().setVisibility(View.VISIBLE);
        subscribeClick(((LevelBinding) mBinding).titleBar.getRightImg(), this::onAvatarClick);
    }

    /**
     * 查看个人等级信息
     */
    private void onAvatarClick(Object o) throws Exception {
        // Forwards profileJson rather than re-serializing the profile.
        startActivity(PersonalLevelDetailActivity.createIntent(mContext, profileJson));
    }

    protected LevelPresenterImpl createPresenter() {
        return new LevelPresenterImpl();
    }

    @Override
    public void showLevels(List<LevelData> data) {
        // Replaces the privilege items with whatever list the presenter delivers.
        levelAdapter.setItems(data);
    }
}
