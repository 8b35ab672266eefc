/*
 * Lets a user pick microphone seats in a room and clear their heart values through a network
 * request. A five-column grid lists the seats, and MicroUserAdapter keeps the chosen seat
 * positions. Every toggle reports the new count back, so the select-all box and the submit button
 * background follow it. The select-all box applies its state to the whole list. The submit button
 * sends the chosen positions as a comma-separated string together with the room id given to
 * setRoomId, then closes the dialog on success. setMicroInfos resets the selection whenever a new
 * seat list arrives.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.RoomFunctionItem;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.HeartValueBaseBinding;
import com.valletro.fq.voice.databinding.SubmitBaseBinding;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

public class HeartValueDialog extends BaseDialog<SubmitBaseBinding> {

    /**
     * Prefix for the log written after each confirm click.
     */
    String heartValueTitle = " 管理心动值--";
    public List<RoomFunctionItem> functionItems = new ArrayList<>();
    MicroUserAdapter micAdapter;
    private String roomId;

    public HeartValueDialog(Context context) {
        super(context);

        // The callback receives the selection count after each toggle.
        micAdapter = new MicroUserAdapter(mContext, position -> updateSelectAllState(position));
        mBinding.mainList.setLayoutManager(new GridLayoutManager(mContext, 5));
        mBinding.mainList.setAdapter(micAdapter);
        mBinding.mainList.setNestedScrollingEnabled(false);
    }

    /**
     * 更新全选框状态
     *
     * @param selectedCount 当前被选数量
     */
    private void updateSelectAllState(int selectedCount) {
        // All seats selected means checked: with 5 seats, a count of 5 checks the box and a count
        // of 4 clears it. With an empty list, a count of 0 equals the item count, so the box ends
        // up checked.
        int select = micAdapter.getItemCount();
        if (selectedCount == select) {
            mBinding.isAllCheck.setChecked(true);
        } else {
            mBinding.isAllCheck.setChecked(false);
        }

        // The submit button only looks enabled while at least one seat is chosen; the confirm
        // handler still checks the selection itself.
        if (selectedCount == 0) {
            mBinding.submitText.setBackgroundResource(R.drawable.bg_login_unable);
        } else {
            mBinding.submitText.setBackgroundResource(R.drawable.bg_login_enable);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_heart_value;
    }


    public void setMicroInfos(List<RoomData.MicroInfosBean> microInfos) {
        // setItems also clears the adapter's selection, so the box and the button are reset to
        // match.
        micAdapter.setItems(microInfos);
        mBinding.isAllCheck.setChecked(false);
        mBinding.submitText.setBackgroundResource(R.drawable.bg_login_unable);

        // A click on a grid item toggles that seat.
        micAdapter.setOnItemClickListener((view, pos) -> {
            onItemClicked(view, pos);
        });
    }

    private void onItemClicked(View v, int pos) {
        micAdapter.toggleSelect(pos);
    }

    @Override
    protected void initListener() {


        // Both controls are wired through throttleClicks rather than plain click listeners.
        ViewUtils.throttleClicks(mBinding.isAllCheck, this::onSelectAllClick);
        ViewUtils.throttleClicks(mBinding.submitText, this::onConfirmClick);

    }

    private void onSelectAllClick(Object o) throws Exception {

        // Reads the box's current checked state and applies it to every seat and to the submit
        // background.
        if (mBinding.isAllCheck.isChecked()) {
            mBinding.isAllCheck.setChecked(true);
            micAdapter.selectAll(true);
            mBinding.submitText.setBackgroundResource(R.drawable.bg_login_enable);

        } else {
            mBinding.isAllCheck.setChecked(false);
            micAdapter.selectAll(false);
            mBinding.submitText.setBackgroundResource(R.drawable.bg_login_unable);
        }
    }

    private void onConfirmClick(Object o) throws Exception {

        //清空心动值麦位
        if (micAdapter.getSelectedPositions() == null || micAdapter.getSelectedPositions().size() <= 0) {
            SafeToastUtils.showShortToast("请选择要清空心动值的麦位");
        } else {
            // Builds the list without a leading comma, in the order the seats were picked: a
            // selection of [0, 3, 5] gives "999,3,5".
            String selectedPositions = "";
            for (int i = 0; i < micAdapter.getSelectedPositions().size(); i++) {
                int pos;
                // 房主麦位(0)以999提交
                if (micAdapter.getSelectedPositions().get(i) == 0) {
                    pos = 999;
                }else {
                    pos = micAdapter.getSelectedPositions().get(i);
                }
                if (TextUtils.isEmpty(selectedPositions)) {
                    selectedPositions += pos + "";
                } else {
                    selectedPositions += "," + pos + "";
                }

            }
            LogUtils.log(new Object[]{"清空魅力值>>>>>" + selectedPositions});
            // roomId comes from setRoomId and is null until that call. The request is subscribed
            // on an io thread and observed on the main thread through ioToMainTransformer, so the
            // toast, the background change and dismiss run on the UI thread.
            RetrofitClient.getInstance()
                    .getServiceForUrl(ApiService.class, 1).delCharm(roomId, selectedPositions)
                    .compose(ioToMainTransformer())
                    .subscribe(new NewSubscriberCallBack<Object>() {
                        @Override
                        protected void onSuccess(Object self) {
                            //清空成功
                            SafeToastUtils.showShortToast("操作成功");
                            mBinding.submitText.setBackgroundColor(getContext().getResources().getColor(R.color.EEEEEE));
                            dismiss();

                        }

                        @Override
                        protected void onError(int code, String msg) {
                            // On failure the server message is shown, and the dialog stays open
                            // with the selection kept.
                            SafeToastUtils.showShortToast(msg);
                        }
                    });


        }
        // Runs in both branches, including the empty-selection case.
        LogUtils.log(new Object[]{heartValueTitle
                + "要清空的魅力值---" + micAdapter.getSelectedPositions().toString()});


    }

    /**
     * Stores the id used by the clear request and then shows the dialog at the bottom, so the id
     * is in place before the user can confirm.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
        this.showAtBottom();
    }


    private static Observable applySchedulers(Observable observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps applySchedulers so it can be passed to compose for any item type.
     */
    protected final <S> Observable.Transformer<S, S> ioToMainTransformer() {
        return observable -> applySchedulers(observable);
    }

    /**
     * Binds the seat items and holds the selection as a list of adapter positions, each kept at
     * most once.
     */
    private static class MicroUserAdapter extends BindingRecyclerAdapter<RoomData.MicroInfosBean, HeartValueBaseBinding> {

        /**
         * These positions refer only to the current list, which is why setItems clears them.
         */
        private List<Integer> selectedPositions = new ArrayList<>();
        private OnSelectItemListener selectListener;

        public MicroUserAdapter(Context ctx, OnSelectItemListener listener) {
            super(ctx);

            selectListener = listener;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_room_heart_value;
        }

        /**
         * 全选或全不选
         *
         * @param selectAll 要设置或取消全选
         */
        public void selectAll(boolean selectAll) {
            LogUtils.log(new Object[]{"MpUserAdapter是否全选---" + selectAll});
            // Clearing first means selecting all never leaves duplicates, and deselecting leaves
            // the list empty.
            selectedPositions.clear();
            if (selectAll && getItems() != null) {
                for (int i = 0; i < getItems().size(); i++) {
                    selectedPositions.add(i);
                }
            }
            LogUtils.log(new Object[]{"MpUserAdapter是否全选---" + selectedPositions.toString()});
            // Every item is rebound so each heart marker matches the new selection.
            notifyItemRangeChanged(0, getItemCount(), 0);
        }

        public interface OnSelectItemListener {
            void onSelectItemClick(int selectedCount);
        }

        @Override
        public void setItems(List<RoomData.MicroInfosBean> items) {
            selectedPositions.clear();
            super.setItems(items);
        }

        public List<Integer> getSelectedPositions() {
            return selectedPositions;
        }

        /**
         * 切换选择
         */
        public void toggleSelect(int pos) {
            LogUtils.log(new Object[]{"MpUserAdaptersetOnClickPos--qqqq-" + pos + "--" + selectedPositions.contains(pos)
                    + "--" + selectedPositions.toString()});
            // contains compares by value after boxing pos; the loop then compares unboxed ints and
            // removes by index, which drops the single matching entry.
            if (selectedPositions.contains(pos)) {
                for (int i = 0; i < selectedPositions.size(); i++) {
                    if (selectedPositions.get(i) == pos) {
                        selectedPositions.remove(i);
                    }
                }
            } else {
                selectedPositions.add(pos);
            }
            // Only the toggled item is rebound, then the listener gets the new size: adding seat 2
            // to [0] reports 2.
            notifyItemChanged(pos);
            if (selectListener != null) {
                selectListener.onSelectItemClick(selectedPositions.size());
            }
        }

        @Override
        protected void bindItem(BindingViewHolder<HeartValueBaseBinding> holder, RoomData.MicroInfosBean microInfosBean) {
            // Occupied seats show the user's avatar, with a resize query appended to the image
            // URL, and the user's name. Empty seats show a placeholder icon and a label built from
            // the layout position, where position 0 gets the host-seat label.
            if (microInfosBean != null && microInfosBean.getUser() != null) {
                ImageLoader.loadCircleThumbnail(holder.binding.avatarIv, microInfosBean.getUser().getHeadImageUrl() + "?x-oss-process=image/resize,h_100",
                        R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                holder.binding.maiTv.setText(microInfosBean.getUser().getName());
            } else {
                holder.binding.maiTv.setText(holder.getLayoutPosition() == 0 ? "房主麦" : holder.getLayoutPosition() + "号麦");
                holder.binding.avatarIv.setImageResource(R.drawable.ic_micro_unfree);


            }
            holder.binding.xindTv.setText("" + microInfosBean.getXinDongZhi());

            // The heart marker is visible only for positions in the selection.
            holder.binding.heartIv.setVisibility(selectedPositions.contains(holder.getLayoutPosition()) ? View.VISIBLE : View.GONE);
        }
    }
}
