/*
 * Runs remote work for a function code. execute picks the RemoteTask class that matches the code,
 * builds a fresh one around the shared context, and returns whatever that task's execute returns
 * for the given params.
 */
package com.bramelio.plugin.core.task.executor;

import com.bramelio.plugin.conf.code.FUNCODE_CODE;
import com.bramelio.plugin.core.task.TaskContext;
import com.bramelio.plugin.core.task.remote.OrderInitTask;
import com.bramelio.plugin.core.task.remote.QuerySk001ResultTask;
import com.bramelio.plugin.core.task.remote.QueryTradeResultTask;
import com.bramelio.plugin.core.task.remote.Sk001Task;
import com.bramelio.plugin.core.task.remote.VoucherGetTask;
import com.bramelio.plugin.core.task.remote.api.RemoteTask;
import com.bramelio.plugin.core.task.dto.TaskMessage;
import com.bramelio.plugin.log.Logger;

/**
 * 远程服务执行器
 *
 */
public final class RemoteServiceExecutor extends AbstractTaskExecutor {

    public RemoteServiceExecutor(TaskContext context) {
        super(context);
    }

    /**
     * A new task is built on every call, so no task state carries over between calls. A null code
     * throws NullPointerException from the enum switch.
     */
    @Override
    public final TaskMessage execute(final FUNCODE_CODE code, String... params) {
        RemoteTask remoteTask = null;
        switch (code) {
            case ORDER_INIT:
                // 初始化数据
                remoteTask = new OrderInitTask(context);
                break;
            case SK001:
                remoteTask = new Sk001Task(context);
                break;
            case QUERY_SK001_RESULT:
                remoteTask = new QuerySk001ResultTask(context);
                break;
            case QUERY_TRADE_RESULT:
                remoteTask = new QueryTradeResultTask(context);
                break;
            case VOUCHER_GET:
                remoteTask = new VoucherGetTask(context);
                break;
            // Codes with no matching case log an error and return null instead of a message, so
            // callers must check for null.
            default:
                Logger.error("未知FUNCTION");
                return null;
        }
        return remoteTask.execute(params);
    }
}
