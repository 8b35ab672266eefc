/*
 * Displays box rules: an introduction, an explanation and two vertical lists filled from a
 * BoxRulesBean. The constructor sets up both lists right after super(context), because
 * setupRecyclerViews already relies on mBinding. setRules can then fill the lists or refresh them.
 * The close icon dismisses the dialog.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.entity.BoxRulesBean;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MusicListAdapter;
import com.valletro.fq.voice.databinding.PlayDialogBaseBinding;

public class SmashBoxDescDialog extends BaseDialog<PlayDialogBaseBinding> {

    public SmashBoxDescDialog(@NonNull Context context) {
        super(context);
        setupRecyclerViews();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_smash_box_desc;
    }
    private void onCloseClick(View view) {
        dismiss();
    }


    @Override
    protected void initListener() {
        mBinding.closeIcon.setOnClickListener(this::onCloseClick);
    }



    MusicListAdapter goldAdapter;
    MusicListAdapter silverAdapter;


    /**
     * Both lists use MusicListAdapter with the same item layout: type 20 for the gold list in
     * firstList and type 21 for the silver list in secondList.
     */
    private void setupRecyclerViews() {
        goldAdapter = new MusicListAdapter(20, R.layout.item_smashdoc_room);
        LinearLayoutManager goldLayoutManager = new LinearLayoutManager(getContext());
        goldLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.firstList.setLayoutManager(goldLayoutManager);
        mBinding.firstList.setAdapter(goldAdapter);

        silverAdapter = new MusicListAdapter(21, R.layout.item_smashdoc_room);
        LinearLayoutManager silverLayoutManager = new LinearLayoutManager(getContext());
        goldLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.secondList.setLayoutManager(silverLayoutManager);
        mBinding.secondList.setAdapter(silverAdapter);
    }



    /**
     * A null bean changes nothing. A null gold or silver list leaves that list's previous rows in
     * place, while a non-null list, even an empty one, replaces them.
     */
    public void setRules(BoxRulesBean boxRulesBean) {
       if(boxRulesBean != null){
           mBinding.playButton.setText(boxRulesBean.getJieshao());
           mBinding.explainText.setText(boxRulesBean.getShuoming());
           if(boxRulesBean.getGold_list() != null){
               goldAdapter.replaceData(boxRulesBean.getGold_list());
           }
           if(boxRulesBean.getSilver_list() != null){
               silverAdapter.replaceData(boxRulesBean.getSilver_list());
           }

       }
    }
}
