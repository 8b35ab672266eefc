/*
 * Lists report reasons as rows the user can toggle. Tapping a row adds or removes its adapter
 * position in selectedPositions and updates that row's check mark. getSelectedTitles then joins
 * the chosen titles in the order they were tapped.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valletro.fq.stub.entity.ReportsBean;
import com.valletro.fq.voice.R;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportsBean.ProblemListBean, BaseViewHolder> {
    public ReportAdapter(Context context, int activity_report, List<ReportsBean.ProblemListBean> problemListBeans) {
        super(activity_report, problemListBeans);
    }


    @Override
    protected void convert(BaseViewHolder holder, ReportsBean.ProblemListBean item) {
        Integer adapterPosition = holder.getAdapterPosition();
        holder.setText(R.id.report_tv, item.getTitle());
        // setGone shows the check icon only for selected positions, which restores the correct
        // mark when a view is rebound.
        holder.setGone(R.id.select_iv, selectedPositions.contains(adapterPosition));
        holder.itemView.setOnClickListener(view -> onItemToggled(adapterPosition, holder, view));
    }

    private List<Integer> selectedPositions = new ArrayList<>();

    private void onItemToggled(Integer position, BaseViewHolder holder, View view) {
        if (selectedPositions.contains(position)) {
            // position is an Integer, so this calls remove(Object) and deletes the stored value.
            // It does not delete the element at that index.
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }

        holder.setGone(R.id.select_iv, selectedPositions.contains(position));

    }

    public String getSelectedTitles() {
        StringBuilder stringBuilder = new StringBuilder();
        for (Integer selectedPosition : selectedPositions) {
            // A "|" follows every title, so picking A then B gives "A|B|" and an empty selection
            // gives "".
            stringBuilder.append(getItem(selectedPosition).getTitle()).append("|");
        }
        return stringBuilder.toString();
    }

}
