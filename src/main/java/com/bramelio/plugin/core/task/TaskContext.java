package com.bramelio.plugin.core.task;

import android.content.Context;

/**
 * What a task needs to run: the context of the current payment.
 */
public class TaskContext {
    /**
     * Set once at construction; it is null when PayConfig.context was never set.
     */
    public final Context context;

    public TaskContext(Context context) {
        this.context = context;
    }
}
