/*
 * Thin static wrappers around ARouter: one-time initialization with the application, switching on
 * its log and debug output, and building or navigating to a route by path.
 */
package com.valletro.fq.stub.utils;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class ARouterUtils {

    public static void init(Application application){
        ARouter.init(application);
    }

    /**
     * 打开路由框架的日志输出和调试模式
     */
    public static synchronized void enableDebugLogging(){
        ARouter.openLog();
        ARouter.openDebug();
    }

    public static void navigate(String targetPage){
        ARouter.getInstance().build(targetPage).navigation();
    }

    /**
     * Returns the unsent Postcard so the caller can attach extras or flags before calling
     * navigation() itself.
     */
    public static Postcard buildRoute(String path){
        return ARouter.getInstance().build(path);
    }

}
