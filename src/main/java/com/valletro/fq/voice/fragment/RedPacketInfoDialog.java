/*
 * Shows the red packet rules as a vertical list. The constructor takes the packet data, and
 * initView feeds its getDescribe() items to a RedEnvelopeRuleAdapter on a LinearLayoutManager,
 * with the dismiss view closing the dialog.
 */
package com.valletro.fq.voice.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.stub.entity.redpacket.RedPacketData;
import com.valletro.fq.stub.mvp.BaseDialogFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RedEnvelopeRuleAdapter;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.RuleDialogBaseBinding;

public class RedPacketInfoDialog extends BaseDialogFragment {

    private RedEnvelopeRuleAdapter adapter;
    private RedPacketData redPacketData;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }


    public RedPacketInfoDialog() {
    }

    /**
     * The data is not kept in arguments: a dialog the system recreates has none and closes itself.
     */
    public RedPacketInfoDialog(RedPacketData redPacketData) {
        this.redPacketData = redPacketData;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_envelope_rule_dialog;
    }

    @Override
    protected void initView() {
        // There is nothing to list without data, so the dialog closes before the adapter is built.
        if (redPacketData == null) {
            dismiss();
            return;
        }
        adapter = new RedEnvelopeRuleAdapter(mContext);
        // Items are set before the adapter is attached, so the first layout already has the rules.
        adapter.setItems(redPacketData.getDescribe());
        ((RuleDialogBaseBinding) mBinding).rulesView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RuleDialogBaseBinding) mBinding).rulesView.setAdapter(adapter);
        ((RuleDialogBaseBinding) mBinding).dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected RoomPresenterImpl createPresenter() {
        return new RoomPresenterImpl();
    }

    /**
     * Errors are ignored here, and the dialog stays open.
     */
    @Override
    public void onError(int code, String msg) {

    }

}
