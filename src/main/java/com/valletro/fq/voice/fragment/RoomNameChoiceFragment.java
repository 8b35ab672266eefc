/*
 * Second step of room creation: lists suggested names for one room type and creates a room with
 * the name typed or chosen. The constructor locates the type entry from the creatRoom index and
 * list position that CreateChatFragment passes in, and fills roomNames from its rand_list.
 * setupNameTags binds those names as coloured tags, and submitCreateRoom sends the type id and the
 * trimmed name to the presenter. On success, showRoomCreated posts count 2129, which closes
 * CreateChatFragment, then joins the returned room and closes this dialog. An error with code 5100
 * shows a BindPhoneDialog.
 */
package com.valletro.fq.voice.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.dialog.BindPhoneDialog;
import com.valletro.fq.stub.entity.HomeCreatRoomBean;
import com.valletro.fq.stub.mvp.BaseDialogFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.contact.MusicContract;
import com.valletro.fq.voice.databinding.RoomNameBinding;
import com.valletro.fq.voice.presenter.RoomSettingPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomNameChoiceFragment extends BaseDialogFragment<RoomNameBinding, RoomSettingPresenter> implements MusicContract.RoomCreateView {

    /**
     * The background and colour arrays are parallel: one random index picks a background and its
     * matching text colour together.
     */
    private int[] tagBackgrounds = { R.drawable.normal_bg_a,
            R.drawable.normal_bg_b,
            R.drawable.normal_bg_c,
            R.drawable.normal_bg_d };
    private int[] tagColors = { R.color.F6BA7A6,
            R.color.F7469AF,
            R.color.FCD8386,
            R.color.FA27E5A };
    /**
     * Background and colour per tag, aligned by index with roomNames. getView reads both lists by
     * position.
     */
    private List<Integer> tagBackgroundIds = new ArrayList<>();
    private List<Integer> tagColorIds = new ArrayList<>();
    private List<String> roomNames = new ArrayList<>();
    private String selectedName;
    /**
     * The value -1 marks an unknown type, and submitCreateRoom refuses to submit with it.
     */
    private int typeId;
    BindPhoneDialog confirmDialog;
    private RoomJoiner roomJoiner;


    @Override
    protected RoomSettingPresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Used when the system recreates the dialog; no room type is known, so submitting is refused.
     */
    public RoomNameChoiceFragment() {
        this.typeId = -1;
    }

    public RoomNameChoiceFragment(int selectTag, int subTag, HomeCreatRoomBean homeCreatRoomBean) {
        // selectTag and subTag must be valid indices into creatRoom and its list, or these lookups
        // throw.
        this.typeId = homeCreatRoomBean.creatRoom
                .get(selectTag).list.get(subTag).type_id;
        // rand_list is appended five times, so three suggestions produce 15 tags, with each name
        // appearing five times.
        roomNames.addAll(homeCreatRoomBean.creatRoom
                .get(selectTag).list.get(subTag).rand_list);
        roomNames.addAll(homeCreatRoomBean.creatRoom
                .get(selectTag).list.get(subTag).rand_list);
        roomNames.addAll(homeCreatRoomBean.creatRoom
                .get(selectTag).list.get(subTag).rand_list);
        roomNames.addAll(homeCreatRoomBean.creatRoom
                .get(selectTag).list.get(subTag).rand_list);
        roomNames.addAll(homeCreatRoomBean.creatRoom
                .get(selectTag).list.get(subTag).rand_list);

        // The first name is preselected; with no suggestions selectedName stays null and the edit
        // field is left unfilled.
        if (roomNames.size() > 0) {
            selectedName = roomNames.get(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dilaog_create_room_chose_name;
    }

    @Override
    protected void initView() {
        roomJoiner = new RoomJoiner();
        setupNameTags();
        mBinding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCreateRoom();
            }
        });

        mBinding.roomNameSelect.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roomNames.isEmpty()) {
                    return;
                }
                // Math.random() is below 1, so the index stays within 0 to size-1. For example, 15
                // names and a random value of 0.7 give index 10, and that tag is then marked
                // selected.
                int index = (int)(Math.random()*roomNames.size());
                selectedName = roomNames.get(index);
                mBinding.roomNameEdit.setText(selectedName);
                mBinding.roomNameEdit.setSelection(mBinding.roomNameEdit.getText().length());
                mBinding.roomNameTags.getAdapter().setSelectedList(new int[]{index});
            }
        });
        mBinding.backImage.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void setupNameTags() {
        // The name field is prefilled only when suggestions exist.
        if (roomNames.size() > 0) {
            mBinding.roomNameEdit.setText(selectedName);
            mBinding.roomNameEdit.setSelection(mBinding.roomNameEdit.getText().length());

            // Each name gets one random background and colour pair, keeping both lists the same
            // length as roomNames.
            for (int i = 0; i < roomNames.size(); i++) {
                int index = (int) (Math.random() * tagBackgrounds.length);
                int backgroupId = tagBackgrounds[index];
                int colorId = tagColors[index];
                tagBackgroundIds.add(backgroupId);
                tagColorIds.add(colorId);

            }
        }

        mBinding.roomNameTags.setAdapter(new TagAdapter<String>(roomNames) {
            @Override
            public View getView(FlowLayout parent, int position, String data) {
                RelativeLayout rl = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.create_room_tag_name, mBinding.roomNameTags, false);
                TextView tvType = rl.findViewById(R.id.tv_type);
                tvType.setBackground(mContext.getResources().getDrawable(tagBackgroundIds.get(position)));
                tvType.setTextColor(mContext.getResources().getColor(tagColorIds.get(position)));
                tvType.setText(roomNames.get(position));
                return rl;
            }
        });
        mBinding.roomNameTags.setOnTagClickListener(this::onNameTagClick);
    }

    /**
     * A tap copies the name into the edit field. The field's trimmed text, not selectedName, is
     * what gets submitted, so later edits take effect.
     */
    private boolean onNameTagClick(View view, int position, FlowLayout fl) {
        selectedName = roomNames.get(position);
        mBinding.roomNameEdit.setText(selectedName);
        mBinding.roomNameEdit.setSelection(mBinding.roomNameEdit.getText().length());
        return true;
    }

    protected RoomSettingPresenter createPresenter() {
        return new RoomSettingPresenter();
    }

    @Override
    public void showCreatedRoom(HomeCreatRoomBean roomInfo) {
    }

    @Override
    public void showRoomCreated(String roomId) {
        // Count 2129 is posted before joining so that CreateChatFragment closes as well.
        RedPacketInfo info=new RedPacketInfo();
        info.setCount(2129);
        EventBus.getDefault().post(info);
        // The room is joined only when the server returned a non-empty id.
        if (!TextUtils.isEmpty(roomId)) {
            roomJoiner.joinRoom(roomId,mContext);
        }
        hideProgress();
        dismiss();
    }

    private void submitCreateRoom() {
        showProgress();
        // Submission needs a known type and a name that is not blank after trimming; otherwise the
        // progress indicator is hidden and a toast is shown.
        if (typeId == -1 || TextUtils.isEmpty(mBinding.roomNameEdit.getText().toString().trim())) {
            hideProgress();
            SafeToastUtils.showShortToast("请填写要创建房间的信息");
            return;
        }
        mPresenter.createRoom(typeId + "", mBinding.roomNameEdit.getText().toString().trim());
    }

    @Override
    public void onError(int code, String error) {
        hideProgress();
        // Only code 5100 opens the confirm dialog; any other error just hides the progress
        // indicator.
        if (code == 5100) {
            showRetryDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo info) {
        // Count 1285 closes the confirm dialog, if one exists, and then calls onRoomReady.
        if (info.getCount() == 1285) {
            if (confirmDialog != null)
                confirmDialog.dismiss();
            onRoomReady();

        }
    }

    public void showRetryDialog() {
        // The dialog is created once and reused, and its listener is set again on every show.
        if (confirmDialog == null) {
            confirmDialog = new BindPhoneDialog(mContext);
        }
        confirmDialog.setBindListener(() -> {
            onRetry();
        });
        confirmDialog.show();
    }

    private void onRetry() {
        onRoomReady();
    }

    /**
     * The body is empty, so both the retry path and the 1285 event end here without further
     * action.
     */
    private void onRoomReady() {

    }

}
