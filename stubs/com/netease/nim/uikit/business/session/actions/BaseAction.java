// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): a button of the
// input panel's "more" row.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {
    private final int iconResId;
    private final int titleId;
    private transient Container container;
    /** Position in the panel; request codes of this action carry it. */
    private transient int index;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public abstract void onClick();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Activity getActivity() {
        return container != null ? container.activity : null;
    }

    public String getAccount() {
        return container != null ? container.account : null;
    }

    public SessionTypeEnum getSessionType() {
        return container != null ? container.sessionType : SessionTypeEnum.None;
    }

    protected void sendMessage(IMMessage message) {
        if (container != null) {
            container.proxy.sendMessage(message);
        }
    }

    /** Request code for startActivityForResult, with the action's index in the high byte. */
    protected int makeRequestCode(int requestCode) {
        return ((index + 1) << 8) + (requestCode & 0xff);
    }

    /** The action index a request code from makeRequestCode belongs to, or -1. */
    public static int actionIndexOf(int requestCode) {
        return (requestCode >> 8) - 1;
    }
}
