// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): the chat window's
// input bar. It uses the views with ids editTextMessage / buttonSendMessage when the window's
// layout has them, else it adds a plain bar (text box, send button, one button per action) at the
// end of the window's view. A tap on send builds a text message and hands it to the window
// (container.proxy).
package com.netease.nim.uikit.business.session.module.input;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class InputPanel implements AitTextChangeListener {
    private Container container;
    private final List<BaseAction> actions;
    private SessionCustomization customization;
    private EditText editText;
    private View bar;
    private boolean robotMode;

    /**
     * isTextAudioSwitchShow is ignored in this stub, so the bar never offers voice input; the
     * UIKit's panel can show a switch between text and voice.
     */
    public InputPanel(Container container, View view, List<BaseAction> actions, boolean isTextAudioSwitchShow, Context context) {
        this.container = container;
        this.actions = actions != null ? actions : new ArrayList<BaseAction>();
        buildViews(view, context);
        bindActions();
    }

    private void buildViews(View view, Context context) {
        Context ctx = context != null ? context : view.getContext();
        int editId = ctx.getResources().getIdentifier("editTextMessage", "id", ctx.getPackageName());
        int sendId = ctx.getResources().getIdentifier("buttonSendMessage", "id", ctx.getPackageName());
        View existingEdit = editId != 0 ? view.findViewById(editId) : null;
        View existingSend = sendId != 0 ? view.findViewById(sendId) : null;
        View send;
        if (existingEdit instanceof EditText && existingSend != null) {
            editText = (EditText) existingEdit;
            send = existingSend;
        } else {
            LinearLayout row = new LinearLayout(ctx);
            row.setOrientation(LinearLayout.HORIZONTAL);
            editText = new EditText(ctx);
            // the UIKit's name for the text box, so that it can be found as in the kit's own layout
            editText.setId(editId != 0 ? editId : View.NO_ID);
            row.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            Button sendButton = new Button(ctx);
            sendButton.setText("发送");
            row.addView(sendButton);
            for (BaseAction action : actions) {
                Button actionButton = new Button(ctx);
                actionButton.setText(action.getTitleId() != 0 ? ctx.getString(action.getTitleId()) : "");
                actionButton.setOnClickListener(v -> action.onClick());
                row.addView(actionButton);
            }
            if (view instanceof ViewGroup) {
                ((ViewGroup) view).addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            send = sendButton;
            bar = row;
        }
        send.setOnClickListener(v -> onSendClicked());
    }

    private void bindActions() {
        for (int i = 0; i < actions.size(); i++) {
            actions.get(i).setIndex(i);
            actions.get(i).setContainer(container);
        }
    }

    private void onSendClicked() {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        if (container.proxy.sendMessage(message)) {
            editText.setText("");
        }
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        bindActions();
    }

    public void switchRobotMode(boolean robot) {
        this.robotMode = robot;
    }

    public void addAitTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        int at = Math.max(0, Math.min(start, editText.getText().length()));
        editText.getText().insert(at, content);
    }

    @Override
    public void onTextDelete(int start, int length) {
        int end = Math.min(editText.getText().length(), start + length);
        if (start >= 0 && start < end) {
            editText.getText().delete(start, end);
        }
    }

    public int getEditSelectionStart() {
        return editText.getSelectionStart();
    }

    /** Closes the "more" row; this bar has none, so there is nothing to close. */
    public boolean collapse(boolean immediately) {
        return false;
    }

    /** No voice recording here. */
    public boolean isRecording() {
        return false;
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (bar != null && bar.getParent() instanceof ViewGroup) {
            ((ViewGroup) bar.getParent()).removeView(bar);
        }
    }

    /** Results of an action's startActivityForResult go back to that action. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = BaseAction.actionIndexOf(requestCode);
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }
}
