/*
 * Shows a report dialog that lists reasons in a RecyclerView and offers three fixed option views,
 * each passing its index to an OptionListener before the dialog closes. The reason adapter is
 * built in initListener, so updateReasons and getReasonAdapter rely on that having run first.
 * Callers fill the list through updateReasons and can reveal the reported reply through
 * showReplyInfo, which shows the reply's nickname, content and a sex icon.
 */
package com.valletro.fq.dynamic.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.dynamic.R;
import com.valletro.fq.dynamic.binding.ReportCredentialsBaseBinding;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.entity.DynamicDetailReplylistBean;
import com.valletro.fq.stub.entity.ReportListBean;

import java.util.List;

public class ReportDialog extends BaseDialog<ReportCredentialsBaseBinding> {

    /**
     * Report category given to the constructor and kept for the dialog's lifetime.
     */
    int reportType;
    private OptionListener listener;
    private MixedItemAdapter reasonAdapter;

    public ReportDialog(Context context, int reportType) {
        super(context);
        this.reportType = reportType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_report;
    }

    @Override
    protected void initListener() {
        // The adapter is created here, not in the constructor, so reasonAdapter is null until
        // initListener runs and calling updateReasons before then throws.
        reasonAdapter = new MixedItemAdapter(3, R.layout.item_report_list);
        mBinding.aRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.aRecyclerView.setAdapter(reasonAdapter);
        // The three option views pass fixed indexes 0, 1 and 2, whatever reasons the list shows.
        mBinding.reportATv.setOnClickListener(v -> onFirstOptionClick(v));
        mBinding.reportBTv.setOnClickListener(v -> onSecondOptionClick(v));
        mBinding.reportCTv.setOnClickListener(v -> onThirdOptionClick(v));
    }

    private void onFirstOptionClick(View view) {
        if (listener != null) {
            listener.onOptionSelected(0);
        }
        // With no listener set, a tap only closes the dialog.
        dismiss();
    }

    private void onSecondOptionClick(View view) {
        if (listener != null) {
            listener.onOptionSelected(1);
        }
        dismiss();
    }

    private void onThirdOptionClick(View view) {
        if (listener != null) {
            listener.onOptionSelected(2);
        }
        dismiss();
    }

    /**
     * The whole list goes to the adapter's replaceData, so each call replaces the previous reasons
     * instead of adding to them.
     */
    public void updateReasons(List<ReportListBean> reasons) {
        reasonAdapter.replaceData(reasons);
    }

    public void showReplyInfo(DynamicDetailReplylistBean.ListEntity reply) {
        // A null reply changes nothing, leaving the credentials block as it was.
        if (reply != null) {
            mBinding.reportCredentialsRl.setVisibility(View.VISIBLE);
            mBinding.nameTv.setText(reply.reply_uid_nickname);
            mBinding.connectTv.setText(reply.reply_content);
            // A sex value of "1" picks the man drawable; any other value picks the woman one.
            mBinding.sexIv.setBackgroundResource(reply.reply_uid_sex.equals("1") ? R.drawable.man : R.drawable.woman);
        }
    }

    public MixedItemAdapter getReasonAdapter() {
        return reasonAdapter;
    }

    public interface OptionListener {
        void onOptionSelected(int position);
    }
}
