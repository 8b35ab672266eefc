/*
 * Room creation form where the user types a name, picks a mode and then a tag, and submits.
 * initView gets a RoomInfoViewModel, sets up both grids and loads the tag data; its modes fill the
 * mode grid with the first one selected, and the first mode's tags fill the tag grid. Picking a
 * mode replaces the tag grid with that mode's tags. The submit view stays unclickable until the
 * name field has text, and onSubmitClick checks name, tag and mode before asking the view model to
 * create the room.
 */
package com.valletro.fq.voice.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.dialog.UnauthorizedDialog;
import com.valletro.fq.stub.entity.RoomTags;
import com.valletro.fq.stub.entity.VoiceRoomBean;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.valletro.fq.stub.utils.GridSpacingItemDecoration;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomTagAdapter;
import com.valletro.fq.voice.adapter.TagAdapter;
import com.valletro.fq.voice.databinding.AbstractSearchResultBinding;
import com.valletro.fq.voice.viewmodel.RoomInfoViewModel;

import java.util.List;

/**
 * 房间创建页
 */
public class RoomCreateActivity extends BaseActivity<AbstractSearchResultBinding> implements TextWatcher {

    /**
     * Passed to ViewModelProviders in initView to build the view model.
     */
    ModelFactory viewModelFactory;
    private RoomInfoViewModel viewModel;
    private TagAdapter modeAdapter;
    private RoomTagAdapter typeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_create;
    }

    @Override
    protected void initView() {
        // Must run before observeTags and any submit, which both use viewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RoomInfoViewModel.class);
        setupTypeList();
        setupModeList();
        observeTags();
        // Starts unclickable; onTextChanged enables it once the name field has text.
        binding.titleTv.setClickable(false);
        binding.searchEdit.addTextChangedListener(this);
    }

    @Override
    protected void initListener() {
        subscribeClick(binding.titleTv, this::onSubmitClick);
    }

    /**
     * Checks run in the order name, tag, mode, and the first empty one shows its toast and stops;
     * a name with no tag chosen shows the tag prompt without checking the mode.
     */
    private void onSubmitClick(Object obj) throws Exception {
        String roomName = binding.searchEdit.getText().toString();
        if (TextUtils.isEmpty(roomName)) {
            showToast("请输入房间名称");
            return;
        }
        String typeId = typeAdapter.getSelectedTypeId();
        if (TextUtils.isEmpty(typeId)) {
            showToast("请选择房间标签");
            return;
        }
        String modeId = modeAdapter.getSelectedModeId();
        if (TextUtils.isEmpty(modeId)) {
            showToast("请选择房间模式");
            return;
        }
        showLoading();
        ResourceObserver<VoiceRoomBean.RoomInfoBean> observer = new ResourceObserver<VoiceRoomBean.RoomInfoBean>() {
            @Override
            public void onSuccess(VoiceRoomBean.RoomInfoBean roomInfoBean) {
                hideLoading();
                finish();
            }

            @Override
            public void onError(String message, int code) {
                hideLoading();
                // Code 900 opens UnauthorizedDialog instead of a toast; any other code shows the
                // error message.
                if (code == 900){
                    new UnauthorizedDialog(context).show();
                }else {
                    showToast(message);
                }
            }

        };
        // Observed with this activity as lifecycle owner; success hides loading and closes the
        // screen.
        viewModel.createRoom(roomName, modeId, typeId).observe(this, observer);
    }

    private void setupTypeList() {
        typeAdapter = new RoomTagAdapter(context);
        typeAdapter.setOnItemClickListener(this::onTypeItemClick);
        binding.hotRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.hotRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtils.dp2px(context, 8.0F)));
        binding.hotRecyclerView.setNestedScrollingEnabled(false);
        binding.hotRecyclerView.setHasFixedSize(true);
        binding.hotRecyclerView.setAdapter(typeAdapter);
    }

    /**
     * Only marks the tapped tag; the choice is read later through getSelectedTypeId on submit.
     */
    private void onTypeItemClick(View view, int pos) {
        RoomTags.ModeListBean.TypeListBean unit = typeAdapter.getItem(pos);
        typeAdapter.setSelectedPosition(pos);
    }

    private void setupModeList() {
        modeAdapter = new TagAdapter(context);
        modeAdapter.setOnItemClickListener(this::onModeItemClick);
        binding.resultRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.resultRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtils.dp2px(context, 8.0F)));
        binding.resultRecyclerView.setNestedScrollingEnabled(false);
        binding.resultRecyclerView.setHasFixedSize(true);
        binding.resultRecyclerView.setAdapter(modeAdapter);
    }

    /**
     * Selecting a mode replaces the tag grid's items with that mode's type_list.
     */
    private void onModeItemClick(View view, int pos) {
        RoomTags.ModeListBean unit = modeAdapter.getItem(pos);
        modeAdapter.setSelectedPosition(pos);
        typeAdapter.setItems(unit.type_list);

    }

    private void observeTags() {
        viewModel.fetchRoomTags().observe(this, new ResourceObserver<RoomTags>() {
            @Override
            public void onSuccess(RoomTags data) {
                // A null payload leaves both grids as they were.
                if (data == null) {
                    return;
                }
                List<RoomTags.ModeListBean> list = data.mode_list;
                if (!CollectionUtils.isNullOrEmpty(list)) {
                    modeAdapter.setItems(list);
                    modeAdapter.setSelectedPosition(0);
                }
                // Shows the first mode's tags only when it has any; otherwise the tag grid keeps
                // its old items.
                if (!CollectionUtils.isNullOrEmpty(list)
                        && !CollectionUtils.isNullOrEmpty(list.get(0).type_list)) {
                    typeAdapter.setItems(list.get(0).type_list);
                }
            }
        });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Reads the field's current text rather than s; any non-empty text, even spaces only, enables
     * submit with the active background.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(binding.searchEdit.getText().toString())) {
            binding.titleTv.setBackgroundResource(R.drawable.create_tv_b);
            binding.titleTv.setClickable(true);
        } else
        {
            binding.titleTv.setBackgroundResource(R.drawable.create_tv_a);
            binding.titleTv.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
