/*
 * Shows the room-creation dialog as two tag rows built from a HomeCreatRoomBean. The bean is
 * either passed to the constructor or, when it is absent, fetched through the presenter and
 * delivered to showCreatedRoom. Entry 0 of creatRoom fills a text-only row, and entry 1 fills a
 * row with an image and a label. Tapping any tag opens RoomNameChoiceFragment with the row index
 * and the tag position, so that fragment can read the same entry. The dialog listens on EventBus
 * and closes when RoomNameChoiceFragment posts a RedPacketInfo with count 2129 after a room is
 * created.
 */
package com.valletro.fq.voice.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.entity.HomeCreatRoomBean;
import com.valletro.fq.stub.mvp.BaseDialogFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.contact.MusicContract;
import com.valletro.fq.voice.databinding.RoomTagsBinding;
import com.valletro.fq.voice.presenter.RoomSettingPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateChatFragment extends BaseDialogFragment<RoomTagsBinding, RoomSettingPresenter> implements MusicContract.RoomCreateView {

    /**
     * Set by the constructor or by showCreatedRoom, then read by bindTags and by showCreateDialog
     * when a tag is tapped.
     */
    private HomeCreatRoomBean roomInfo;

    @Override
    protected RoomSettingPresenter initPresenter() {
        return createPresenter();
    }

    public CreateChatFragment() {
    }

    public CreateChatFragment(HomeCreatRoomBean roomInfo){
        this.roomInfo = roomInfo;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_chat;
    }

    @Override
    protected void initView() {
        // Registration lets onEvent receive the count-2129 event posted once a room has been
        // created.
        registerEventBus(this);
        // Without data from the caller the presenter loads it, and binding waits for
        // showCreatedRoom; otherwise the tags are bound at once.
        if (roomInfo == null){
            mPresenter.loadCreateRoomInfo();
        }else {
            bindTags();
        }
    }

    protected RoomSettingPresenter createPresenter() {
        return new RoomSettingPresenter();
    }


    @Override
    public void showCreatedRoom(HomeCreatRoomBean roomInfo) {
        // The field is stored before binding because the click handlers later pass it on to
        // RoomNameChoiceFragment.
        this.roomInfo = roomInfo;
        bindTags();
    }

    @Override
    public void showRoomCreated(String roomId) {
        dismiss();
    }

    private void bindTags() {
       // Any exception while reading the data is swallowed, for example creatRoom holding fewer
       // than two entries. The rows bound before the failure stay as they are.
       try {

           // Only the type names of entry 0 are kept, in list order, so a tag's position is also
           // its index in that list.
           List<String> gameCodes = new ArrayList<>();
           for (int i = 0; i < roomInfo.creatRoom.get(0).list.size(); i++) {
               gameCodes.add(roomInfo.creatRoom.get(0).list.get(i).type_name);
           }
           mBinding.gameTags.setAdapter(new TagAdapter<String>(gameCodes) {
               @Override
               public View getView(FlowLayout parent, int position, String s) {
                   TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.create_room_tag_room, mBinding.gameTags, false);
                   tv.setText(s);
                   return tv;
               }
           });
           mBinding.gameTags.setOnTagClickListener(this::onTypeTagClick);


           // Entry 1's list is copied, and getView reads each tag's name and image by position
           // from the copy.
           List<HomeCreatRoomBean.CreatRoomBean.ListBean> roomCodes = new ArrayList<>(roomInfo.creatRoom.get(1).list);
           mBinding.roomTags.setAdapter(new TagAdapter<HomeCreatRoomBean.CreatRoomBean.ListBean>(roomCodes) {
               @Override
               public View getView(FlowLayout parent, int position, HomeCreatRoomBean.CreatRoomBean.ListBean typeInfo) {
                   LinearLayout ll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.create_room_tag_game, mBinding.gameTags, false);
                   ImageView ivImage = ll.findViewById(R.id.iv_image);
                   TextView tvType = ll.findViewById(R.id.tv_type);
                   tvType.setText(roomCodes.get(position).type_name);
                   ImageLoader.loadImage(ivImage, roomCodes.get(position).game_image);
                   return ll;
               }
           });
           mBinding.roomTags.setOnTagClickListener(this::onGameTagClick);
       }catch (Exception ignore){}
    }

    /**
     * Each handler passes its row's creatRoom index (0 here, 1 below) and returns true to mark the
     * click as handled.
     */
    private boolean onTypeTagClick(View view, int position, FlowLayout fl) {
        showCreateDialog(0, position);
        return true;
    }

    private boolean onGameTagClick(View view, int position, FlowLayout fl) {
        showCreateDialog(1, position);
        return true;
    }

    private void showCreateDialog(int selectTag, int subTag) {
        // The whole bean is handed over; RoomNameChoiceFragment's constructor looks up
        // creatRoom[selectTag].list[subTag].
        RoomNameChoiceFragment roomNameChoiceFragment = new RoomNameChoiceFragment(selectTag, subTag, roomInfo);
        roomNameChoiceFragment.showAtBottom(getChildFragmentManager());
    }


    /**
     * Errors from the presenter are ignored, so a failed load leaves both rows empty.
     */
    @Override
    public void onError(int code, String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo info) {
        // RoomNameChoiceFragment.showRoomCreated posts count 2129, so this dialog closes once a
        // room has been created.
        if(info.getCount()==2129){
            dismiss();
        }

    }
}
