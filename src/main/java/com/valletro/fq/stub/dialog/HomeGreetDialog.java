/*
 * Lets the user greet online users shown in a three-column grid. selectUsers loads the list with
 * everyone checked. Tapping a row's tv_check flips that user and keeps selectedUserIds in step
 * with the isSelect flags. The send button posts the selected ids to the greet endpoint and closes
 * the dialog whether the call succeeds or fails.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.OnlineUserAdapter;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.binding.GreetBinding;
import com.valletro.fq.stub.entity.UserOnLineData;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

public class HomeGreetDialog extends BaseDialog<GreetBinding> {
    private OnlineUserAdapter userAdapter;
    /**
     * Mirrors the isSelect flags of the adapter's items. Only selectUsers and the tv_check handler
     * change it, and both keep it matching.
     */
    private List<String> selectedUserIds;

    public HomeGreetDialog(Context context) {
        super(context);
        setupViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_greet;
    }

    protected void setupViews() {
        selectedUserIds = new ArrayList<>();
        userAdapter = new OnlineUserAdapter(mContext);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.recyclerView.setAdapter(userAdapter);
        userAdapter.setOnItemChildClickListener(new BindingRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                if (view.getId() == R.id.tv_check) {
                    // The flag is flipped first, and its new value decides whether the id is added
                    // or removed. remove(Object) drops one matching id.
                    userAdapter.getItems().get(position).isSelect = !userAdapter.getItems().get(position).isSelect;
                    if (userAdapter.getItems().get(position).isSelect) {
                        selectedUserIds.add(userAdapter.getItems().get(position).userId);
                    } else {
                        selectedUserIds.remove(userAdapter.getItems().get(position).userId);
                    }
                    userAdapter.notifyDataSetChanged();
                }
            }
        });
        bindClickListeners();
    }

    private void bindClickListeners() {
        mBinding.greetText.setOnClickListener(v -> onSendClick(v));
    }

    private void onSendClick(View v) {
        if (selectedUserIds.size() > 0) {
            // The ids are sent as the list's toString form, e.g. ids a and b become "[a, b]".
            // Callbacks run on the main thread, where dismiss and the toasts are called.
            RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).greet(selectedUserIds.toString(), 2).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new NewSubscriberCallBack<Object>() {
                @Override
                protected void onSuccess(Object o) {
                    SafeToastUtils.showShortToast("发送成功");
                    dismiss();
                }

                @Override
                protected void onError(int code, String msg) {
                    // A failed send also closes the dialog, after showing the server's message.
                    SafeToastUtils.showShortToast(msg);
                    dismiss();
                }
            });
        } else {
            // An empty selection sends nothing and keeps the dialog open.
            SafeToastUtils.showShortToast("请选择要打招呼的用户");
        }
    }

    /**
     * Every user passed in starts selected; their ids replace any earlier selection.
     */
    public void selectUsers(List<UserOnLineData> users) {
        selectedUserIds.clear();
        for (int i = 0; i < users.size(); i++) {
            users.get(i).isSelect = true;
            selectedUserIds.add(users.get(i).userId);
        }
        userAdapter.setItems(users);
    }
}
