/*
 * Shows the egg-smash leaderboard in two tabs: a user ranking with the caller's own rank panel,
 * and a room ranking whose rows open that room. Every load goes through the presenter's
 * loadBoxRank. The single showBoxRank callback routes each answer by tabIndex, meaning the tab
 * that is selected when the answer arrives. Each tab switch shows progress, requests the ranking
 * again and installs a fresh adapter and layout manager on the same list. Errors hide progress and
 * show the message, and RoomJoiner dialogs are dismissed when the fragment is destroyed.
 */
package com.valletro.fq.voice.dialog;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.entity.BoxGiftResultsBean;
import com.valletro.fq.stub.entity.BoxJackPotBean;
import com.valletro.fq.stub.entity.BoxRankBean;
import com.valletro.fq.stub.entity.BoxRulesBean;
import com.valletro.fq.stub.entity.OpenBoxInitBean;
import com.valletro.fq.stub.mvp.BaseDialogFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MusicListAdapter;
import com.valletro.fq.voice.contact.RoomContract;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.RankBindingBase;

import java.util.List;

@SuppressLint("ValidFragment")
public class SmashEggDialog2 extends BaseDialogFragment<RankBindingBase, RoomPresenterImpl> implements RoomContract.BoxView {
    /**
     * Created in initView; used for room-row taps and to close its dialogs in onDestroy.
     */
    RoomJoiner roomJoiner;
    /**
     * userAdapter (kind 16) serves tab 1 and roomAdapter (kind 17) serves tab 2; each is replaced
     * every time its tab is selected.
     */
    MusicListAdapter userAdapter, roomAdapter;
    /**
     * 1 for users, 2 for rooms; decides which adapter showBoxRank fills.
     */
    int tabIndex = 1;

    @Override
    protected BasePresenter initPresenter() {
        // Delegates to createPresenter so the presenter type is chosen in one place.
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_smash_egg_a;
    }

    @Override
    protected void initView() {
        // Starts on the user tab. The request goes out before the adapter is set, and the answer
        // lands in userAdapter because tabIndex starts at 1.
        roomJoiner = new RoomJoiner();
        showProgress();
        mPresenter.loadBoxRank();
        userAdapter = new MusicListAdapter(16, R.layout.item_smashran_room);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rankList.setLayoutManager(linearLayoutManager);
        mBinding.rankList.setAdapter(userAdapter);
        mBinding.selfRankLayout.setVisibility(View.VISIBLE);
        mBinding.selfRankBackground.setVisibility(View.VISIBLE);
        mBinding.closeButton.setOnClickListener(this::onCloseClick);
        mBinding.userTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting users highlights the user indicator, shows the own-rank panel and
                // replaces the list adapter before the new data arrives.
                tabIndex = 1;
                showProgress();
                mPresenter.loadBoxRank();
                mBinding.selfRankLayout.setVisibility(View.VISIBLE);
                mBinding.selfRankBackground.setVisibility(View.VISIBLE);
                mBinding.userTabIndicator.setBackgroundColor(getResources().getColor(R.color.FFFEF6A));
                mBinding.roomTabIndicator.setBackgroundColor(getResources().getColor(R.color.F130C42));
                userAdapter = new MusicListAdapter(16, R.layout.item_smashran_room);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mBinding.rankList.setLayoutManager(linearLayoutManager);
                mBinding.rankList.setAdapter(userAdapter);
            }
        });
        mBinding.roomTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting rooms hides the own-rank panel, which applies only to users.
                tabIndex = 2;
                showProgress();
                mPresenter.loadBoxRank();
                mBinding.selfRankLayout.setVisibility(View.GONE);
                mBinding.selfRankBackground.setVisibility(View.GONE);
                mBinding.userTabIndicator.setBackgroundColor(getResources().getColor(R.color.F130C42));
                mBinding.roomTabIndicator.setBackgroundColor(getResources().getColor(R.color.FFFEF6A));
                roomAdapter = new MusicListAdapter(17, R.layout.item_smashran_room);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mBinding.rankList.setLayoutManager(linearLayoutManager);
                mBinding.rankList.setAdapter(roomAdapter);
                roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The row's room id is turned into a string and joined through RoomJoiner
                        // with this fragment's context.
                        BoxRankBean.RoomListBean item = (BoxRankBean.RoomListBean) roomAdapter.getData().get(position);
                        roomJoiner.joinRoom(item.getId() + "", mContext);
                    }
                });
            }
        });


    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Creates the presenter that serves the BoxView callbacks.
     */
    protected RoomPresenterImpl createPresenter() {
        return new RoomPresenterImpl();
    }


    @Override
    public void onError(int code, String msg) {
        // Any failed request ends the progress shown by the initial load or a tab switch.
        hideProgress();
        SafeToastUtils.showShortToast(msg);
    }

    /**
     * This dialog shows only rankings, so the rules, opening, jackpot and result callbacks are
     * left empty.
     */
    @Override
    public void showBoxRules(BoxRulesBean boxRulesBean) {

    }

    @Override
    public void showOpenBoxInit(OpenBoxInitBean openBoxInitBean) {

    }

    @Override
    public void showBoxJackPot(BoxJackPotBean boxJackPotBean) {

    }

    @Override
    public void showBoxGiftResults(List<BoxGiftResultsBean> boxJackPotBean) {

    }

    @Override
    public void showBoxRank(BoxRankBean boxRankBean) {
        // Progress is hidden before the null check, so a null answer still ends loading.
        hideProgress();
        if (boxRankBean == null) {
            return;
        }
        // A null list keeps the current rows; a non-null list replaces them.
        if (tabIndex == 1) {
            if (boxRankBean.getUser_list() != null) {
                userAdapter.setNewData((List) boxRankBean.getUser_list());
            }
            if (boxRankBean.getSelf_info() != null) {
                mBinding.selfNickname.setText(boxRankBean.getSelf_info().getNickname());
                mBinding.selfRankNumber.setText(boxRankBean.getSelf_info().getRanknumber());
                ImageLoader.loadCircleThumbnail(mBinding.selfAvatar, boxRankBean.getSelf_info().getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                if (!TextUtils.isEmpty(boxRankBean.getSelf_info().getHeadFrame())) {
                    ImageLoader.loadCircleThumbnail((ImageView) mBinding.selfHeadFrame, boxRankBean.getSelf_info().getHeadFrame(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                    mBinding.selfHeadFrame.setVisibility(View.VISIBLE);
                } else {
                    mBinding.selfHeadFrame.setVisibility(View.GONE);
                }
                // getRanknumber must be non-null here; a rank number of "1" drops the trailing
                // label.
                setRankText(mBinding.selfRankText, boxRankBean.getSelf_info().getMyrank(), boxRankBean.getSelf_info().getRanknumber().equals("1"));
            }

        } else {
            if (boxRankBean.getRoom_list() != null) {
                roomAdapter.setNewData((List) boxRankBean.getRoom_list());
            }
        }

    }

    /**
     * Builds a two-line rank text: the rank plus a newline at double size, then a white label
     * unless onFirst is set. Example: rank "12" gives a 3-character first line at 0..3. With the
     * 4-character label the text is 7 long, the white span covers 3..7 and the 1f span covers the
     * last 3 characters, 4..7. The 2x span is inclusive at both ends, so it grows over the
     * appended label.
     */
    private void setRankText(TextView view, String rank, boolean onFirst) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String secondString = rank + "\n";
        spannableStringBuilder.append(secondString);
        spannableStringBuilder.setSpan(new RelativeSizeSpan(2f), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        String threeString = onFirst ? "" : "\u8ddd\u4e0a\u4e00\u540d";
        spannableStringBuilder.append(threeString);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), spannableStringBuilder.length() - threeString.length(), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1f), spannableStringBuilder.length() - secondString.length(), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannableStringBuilder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // roomJoiner comes from initView, which must have run before the fragment is destroyed.
        roomJoiner.dismissDialogs();
    }
}
