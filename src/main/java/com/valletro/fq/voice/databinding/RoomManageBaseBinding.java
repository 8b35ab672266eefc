/*
 * Exposes the room settings layout's views as public final fields: the owner avatar, name and id
 * texts, and the lock, managers, room-set and forbidden texts. The constructor assigns each once
 * from views a subclass finds, so each field keeps the same view for the binding's life.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RoomManageBaseBinding extends ViewDataBinding {

    public final TextView forbiddenText;
    public final TextView lockRoomText;
    public final TextView managersText;
    public final TextView ownerIdText;
    public final ImageView ownerAvatar;
    public final TextView ownerNameText;
    public final TextView roomSetText;






    /**
     * Parameter order is forbidden, lockRoom, managers, ownerId, ownerAvatar, ownerName, roomSet,
     * and a subclass must pass views in this order.
     */
    protected RoomManageBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int localFieldCount
    ,TextView forbiddenText ,TextView lockRoomText ,TextView managersText ,TextView ownerIdText
    ,ImageView ownerAvatar ,TextView ownerNameText ,TextView roomSetText
    ) {
            super(_bindingComponent, _root, localFieldCount);
            this.forbiddenText = forbiddenText;
            this.lockRoomText = lockRoomText;
            this.managersText = managersText;
            this.ownerIdText = ownerIdText;
            this.ownerAvatar = ownerAvatar;
            this.ownerNameText = ownerNameText;
            this.roomSetText = roomSetText;
    }
}
