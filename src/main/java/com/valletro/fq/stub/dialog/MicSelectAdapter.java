/*
 * Binds microphone-seat users as avatars with seat badges and tracks a selection in selectedUsers.
 * setItems clears the selection and sets selectLimit to the item count. toggleSelection flips one
 * user and, once the count reaches the limit, rebuilds the set from the item list.
 * refreshSelection toggles between all and none, and when the current user is listed, "all" means
 * everyone except them. convert draws the selected state from membership in selectedUsers, so each
 * change is followed by a notify call.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.binding.SequenceBaseBinding;
import com.valletro.fq.stub.entity.socket.MicroUser;
import com.valletro.fq.stub.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class MicSelectAdapter extends BindingRecyclerAdapter<MicroUser, SequenceBaseBinding> {
    /**
     * Membership checks use contains and remove, so they follow MicroUser's equals.
     */
    private List<MicroUser> selectedUsers = new ArrayList<>();
    /**
     * The item count from the last setItems call, or 0 for a null list.
     */
    int selectLimit;

    public MicSelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mp_user;
    }

    /**
     * Compares counts only; with no items and nothing selected it returns true.
     */
    public boolean isAllSelected() {
        return getItemCount() == selectedUsers.size();
    }

    /**
     * Matches selected entries' user ids against the cached user's uid, skipping null entries and
     * entries without a user.
     */
    public boolean isSelfSelected() {
        boolean isContainCurrentUser = false;
        for (int index = 0; index < getSelectedUsers().size(); index++) {
            if (getSelectedUsers().get(index) != null && getSelectedUsers().get(index).getUser() != null) {
                if (TextUtils.equals(getSelectedUsers().get(index).getUser().getUserId(), UserManager.getUser().getUid())) {
                    isContainCurrentUser = true;
                }
            }
        }
        return isContainCurrentUser;
    }

    public boolean isSelfInList() {
        boolean isContainCurrentUser = false;
        for (int index = 0; index < getItems().size(); index++) {
            if (getItems().get(index) != null && getItems().get(index) != null) {
                if (TextUtils.equals(getItems().get(index).getUser().getUserId(), UserManager.getUser().getUid())) {
                    isContainCurrentUser = true;
                }
            }
        }
        return isContainCurrentUser;
    }

    public void refreshSelection() {
        if (isSelfInList()) {
            // The current user counts as selected even when they are not. Example: four items
            // including self, three others selected, gives len 4 == limit, so everything is
            // cleared; with two others selected, len is 3, so all items are added and self is
            // removed.
            int len = isSelfSelected() ? selectedUsers.size() : selectedUsers.size() + 1;
            if (len == selectLimit) {
                // 全选->取消全选
                selectedUsers.clear();
            } else {
                // 部分选->全选
                selectedUsers.clear();
                if (getItems() != null) {
                    selectedUsers.addAll(getItems());
                    for (int index = 0; index < selectedUsers.size(); index++) {
                        if (selectedUsers.get(index) != null && selectedUsers.get(index).getUser() != null) {
                            if (selectedUsers.get(index).getUser().getUserId().equals(UserManager.getUser().getUid())) {
                                selectedUsers.remove(index);
                            }
                        }
                    }
                }
            }
        } else {
            // Without the current user in the list, a full selection clears and any other count
            // selects every item.
            if (selectedUsers.size() == selectLimit) {
                // 全选->取消全选
                selectedUsers.clear();
            } else {
                // 部分选->全选
                selectedUsers.clear();
                if (getItems() != null) {
                    selectedUsers.addAll(getItems());
                }
            }
        }

        // Redraws every row with payload 0.
        notifyItemRangeChanged(0, getItemCount(), 0);
    }

    @Override
    public void setItems(List<MicroUser> items) {
        selectedUsers.clear();
        selectLimit = 0;
        if (items != null)
            selectLimit = items.size();
        super.setItems(items);
    }

    public List<MicroUser> getSelectedUsers() {
        return selectedUsers;
    }

    /**
     * Example: with a limit of 3, two users selected and a tap on the third, the size reaches 3,
     * so the set is rebuilt from getItems in list order and all rows are redrawn. A size of 0
     * never triggers the rebuild, even when the limit is 0.
     */
    public void toggleSelection(int position) {
        MicroUser user = getItem(position);
        if (selectedUsers.contains(user)) {
            selectedUsers.remove(user);
        } else {
            selectedUsers.add(user);
        }
        notifyItemChanged(position);
        if (selectedUsers.size() != 0 && selectLimit == selectedUsers.size()) {
            selectedUsers.clear();
            if (getItems() != null) {
                selectedUsers.addAll(getItems());
            }
            notifyItemRangeChanged(0, getItemCount(), 0);
        }
    }

    @Override
    protected void convert(BindingViewHolder<SequenceBaseBinding> holder, MicroUser item) {
        // Every item must have a non-null user here. Avatar, badge and text colour all follow
        // membership in selectedUsers.
        ImageLoader.loadCircleThumbnail(holder.binding.mpUserIv, item.getUser().getHeadImageUrl(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        holder.binding.mpUserIv.setSelected(selectedUsers.contains(item));
        holder.binding.sequenceView.setSelected(selectedUsers.contains(item));
        holder.binding.sequenceView.setTextColor(selectedUsers.contains(item) ? Color.WHITE : Color.GRAY);
        // micId 0 hides the seat badge; any other id shows it.
        holder.binding.sequenceView.setVisibility(item.getMicId() == 0 ? View.GONE : View.VISIBLE);
        // mic id 999 is the host seat
        if (item.getMicId() == 999) {
            holder.binding.sequenceView.setText("主");
        } else {
            holder.binding.sequenceView.setText(item.getMicId() + "");
        }
    }

}
