/*
 * Binds task rows like TaskAdapter in mode 0, but leaves the task name color as the layout sets
 * it. The button reflects is_finish, and each row builds a 4-column award grid with a
 * TaskNestedAwardAdapter.
 */
package com.valletro.fq.mine.adapter2;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.TaskItemBaseBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.task.TaskData;

public class TaskNestedAdapter extends BindingRecyclerAdapter<TaskData.EverydayBean, TaskItemBaseBinding> {
    private TaskNestedAwardAdapter nestedAwardAdapter;

    public TaskNestedAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_task;
    }

    @Override
    protected void bindItem(BindingViewHolder<TaskItemBaseBinding> holder, TaskData.EverydayBean data) {
        holder.binding.taskName.setText(data.task_name);
        // 0 shows an unselected action button, 1 shows a selected claim button, and 2 shows the
        // greyed claimed background.
        if (data.is_finish == 0) {
            holder.binding.button.setBackgroundResource(R.drawable.bg_task_but);
            holder.binding.button.setSelected(false);
            holder.binding.button.setText("去完成");
        } else if (data.is_finish == 1) {
            holder.binding.button.setBackgroundResource(R.drawable.bg_task_but);
            holder.binding.button.setSelected(true);
            holder.binding.button.setText("领取");
        } else if (data.is_finish == 2) {
            holder.binding.button.setBackgroundResource(R.drawable.bg_ffe5e5e5_ffcecece_15dp);
            holder.binding.button.setText("已领取");
        }
        // A fresh award adapter is made per bind, and the field keeps only the last one.
        nestedAwardAdapter = new TaskNestedAwardAdapter(context);
        holder.binding.giftList.setLayoutManager(new GridLayoutManager(context, 4));
        holder.binding.giftList.setAdapter(nestedAwardAdapter);
        nestedAwardAdapter.setItems(data.content);

        // The button is registered with the holder so row clicks can be told apart from button
        // clicks.
        holder.setChildClickListeners(holder.binding.button);
    }

}
