/*
 * Binds task rows whose look depends on a mode fixed at construction. The mode sets the task name
 * color and how unfinished tasks are shown. Each row also builds a 4-column grid of awards with a
 * TaskAwardAdapter, and registers its button for child clicks.
 */
package com.valletro.fq.mine.adapter2;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.TaskItemBaseBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.task.TaskData;

public class TaskAdapter extends BindingRecyclerAdapter<TaskData.EverydayBean, TaskItemBaseBinding> {
    private TaskAwardAdapter awardAdapter;
    /**
     * Mode 0 gives dark text and an action button for unfinished tasks. Mode 1 gives white text
     * and a greyed unfinished label. Other values leave both unset.
     */
    private int mode;

    public TaskAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_task;
    }

    @Override
    protected void bindItem(BindingViewHolder<TaskItemBaseBinding> holder, TaskData.EverydayBean data) {
        // The color is set on every bind so recycled rows do not keep the previous mode's color.
        if (mode == 0) {
            holder.binding.taskName.setTextColor(context.getResources().getColor(R.color.FF333333));
        } else if (mode == 1) {
            holder.binding.taskName.setTextColor(context.getResources().getColor(R.color.white));
        }
        holder.binding.taskName.setText(data.task_name);
        // is_finish 0 is unfinished and depends on the mode, 1 shows a claim button, and 2 shows
        // the greyed claimed state.
        if (data.is_finish == 0) {
            if (mode == 0) {
                holder.binding.button.setBackgroundResource(R.drawable.bg_task_but);
                holder.binding.button.setSelected(false);
                holder.binding.button.setText("去完成");
            } else if (mode == 1) {
                holder.binding.button.setBackgroundResource(R.drawable.bg_ffe5e5e5_ffcecece_15dp);
                holder.binding.button.setSelected(true);
                holder.binding.button.setText("未完成");
            }
        } else if (data.is_finish == 1) {
            holder.binding.button.setBackgroundResource(R.drawable.bg_task_but);
            holder.binding.button.setSelected(true);
            holder.binding.button.setText("领取");
        } else if (data.is_finish == 2) {
            holder.binding.button.setBackgroundResource(R.drawable.bg_ffe5e5e5_ffcecece_15dp);
            holder.binding.button.setText("已领取");
        }
        // A new award adapter is made on each bind, so the field only refers to the most recently
        // bound row's adapter.
        awardAdapter = new TaskAwardAdapter(context);
        holder.binding.giftList.setLayoutManager(new GridLayoutManager(context, 4));
        holder.binding.giftList.setAdapter(awardAdapter);
        awardAdapter.setItems(data.content);

        // Registers the button with the holder through setChildClickListeners.
        holder.setChildClickListeners(holder.binding.button);
    }

}
