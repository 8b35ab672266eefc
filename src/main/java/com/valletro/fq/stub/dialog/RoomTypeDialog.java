/*
 * Lists room types and saves the tapped one to the server for a given room. setRoomAndTypes stores
 * the room id and fills the adapter that initListener creates, so it depends on initListener
 * having run. A tap sends room_type through ApiService.saveRoom on the io scheduler and handles
 * the reply on the main thread. On success the dialog closes with a toast; on failure it stays
 * open and shows the server's message.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.binding.TypeListDialogBaseBinding;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;

import java.util.HashMap;
import java.util.List;

public class RoomTypeDialog extends BaseDialog<TypeListDialogBaseBinding> {

    MixedItemAdapter adapter;
    private String roomId;

    public RoomTypeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_type_select;
    }

    @Override
    protected void initListener() {
        adapter = new MixedItemAdapter(21,R.layout.item_report_list);
        mBinding.typeList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.typeList.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onRoomTypeClick);
        mBinding.cancelText.setOnClickListener(this::onCancelClick);
    }

    private void onRoomTypeClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // The cast expects the adapter items to be RoomData.TypesBean, as supplied by
        // setRoomAndTypes.
        RoomData.TypesBean bean = (RoomData.TypesBean) adapter.getData().get(position);
        HashMap<String, Object> params = new HashMap<>();
        // The id is sent as a string inside a JSON body; for example, type id 3 becomes "3".
        params.put("room_type",bean.getType_id() + "");
        // Uses the roomId stored by setRoomAndTypes; each tap sends its own request.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .saveRoom(roomId,JsonUtils.toJson(params))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<Object>(){

                    @Override
                    protected void onSuccess(Object o) {
                        dismiss();
                        SafeToastUtils.showShortToast("修改成功");
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        // The dialog stays open on failure, so another type can be tried.
                        SafeToastUtils.showShortToast(message);
                    }
                });
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public void setRoomAndTypes(String roomId, List<RoomData.TypesBean> typesBeanList){
        this.roomId = roomId;
        adapter.replaceData(typesBeanList);
    }
}
