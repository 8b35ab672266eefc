package com.bramelio.plugin.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds the plugin's message dialog; type 1 has a single confirm button.
 */
public final class AlertBuilder {
    private final Context context;

    private String message;

    private int type;

    public AlertBuilder(Context context) {
        this.context = context;
    }

    public AlertBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public AlertBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton("确定", null);
        // Any type other than 1, including the default 0 when setType is never called, adds a
        // cancel button. Neither button has a click handler, so both only close the dialog.
        if (type != 1) {
            builder.setNegativeButton("取消", null);
        }
        // Returns the dialog without showing it; the caller must call show.
        return builder.create();
    }
}
