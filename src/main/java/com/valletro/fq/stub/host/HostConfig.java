/*
 * Picks server addresses for the environment saved in preferences. Each getter first calls
 * getHostType, which reads the saved value and sets devMode, then returns the release, dev or test
 * address. getApiUrl maps a numeric type, getSocketUrl builds a websocket address from host fields
 * that setSocketHost can replace, and getWebHost returns the web host.
 */
package com.valletro.fq.stub.host;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.utils.EnvConfig;
import com.valletro.fq.stub.utils.SpUtils;

public class HostConfig {
    /**
     * Static, so a host set through setSocketHost is shared by every instance for the life of the
     * process.
     */
    public static String testWsHost = "test.py.app.example";
    public static String devWsHost = "dev.py.app.example";
    public static String releaseWsHost = "py.app.example";
    /**
     * Meaningful only once getHostType has run; each getter calls it in its switch before reading
     * this flag.
     */
    boolean devMode = false;

    /**
     * type: 0、1为接口地址，2、3为游戏地址，4为后台地址
     */
    public String getApiUrl(int type) {
        String url = "";
        // Types 0 and 1 map to the same address, as do 2 and 3; any type outside 0 to 4 returns
        // the empty string.
        switch (getHostType()) {
            case "release":
                if (type == 0) {
                    url = "https://api.app.example/";
                } else if (type == 1) {
                    url = "https://api.app.example/";
                } else if (type == 2) {
                    url = "https://game.app.example/";
                } else if (type == 3) {
                    url = "https://game.app.example/";
                } else if (type == 4) {
                    url = "https://adminapi.app.example/";
                }
                break;
            case "debug":
                if (type == 0) {
                    url = devMode ? "http://dev.api.app.example/" : "http://test.api.app.example/";
                } else if (type == 1) {
                    url = devMode ? "http://dev.api.app.example/" : "http://test.api.app.example/";
                } else if (type == 2) {
                    url = devMode ? "http://dev.game.app.example/" : "http://test.game.app.example/";
                } else if (type == 3) {
                    url = devMode ? "http://dev.game.app.example/" : "http://test.game.app.example/";
                } else if (type == 4) {
                    url = devMode ? "http://dev.admin.app.example/" : "http://test.admin.app.example/";
                }
                break;
        }
        return url;
    }

    public String getSocketUrl() {
        String url = "";
        switch (getHostType()) {
            case "release":
                // Release uses wss with the release host; debug uses plain ws with the dev or test
                // host, chosen by devMode.
                url = "wss://" + releaseWsHost + "/ws";
                break;
            case "debug":
                url = "ws://" + (devMode ? devWsHost : testWsHost) + "/ws";
                break;
        }
        LogUtils.print("getSocketUrlConn =========>url:" + url);
        return url;
    }

    /**
     * Replaces only the host for the current environment: a saved 0 sets devWsHost, and any value
     * other than -1, 0 or 1 sets testWsHost.
     */
    public void setSocketHost(String host){
        switch (getHostType()) {
            case "release":
                releaseWsHost = host;
                break;
            case "debug":
                if (devMode) {
                    devWsHost = host;
                }else{
                    testWsHost = host;
                }
                break;

        }
    }

    public String getWebHost() {
        String url = "";
        switch (getHostType()) {
            case "release":
                url = "https://py.app.example/";
                break;
            case "debug":
                url = devMode ? "http://dev.py.app.example/" : "http://test.py.app.example/";
                break;
        }
        return url;
    }

    /**
     * -1(未设置)和1返回正式环境；0返回开发环境；其他值返回测试环境
     */
    public String getHostType() {
        // A missing preference yields EnvConfig.envUnset, which then goes through the same checks.
        int spVal = SpUtils.getInt(EnvConfig.spEnvKey, EnvConfig.envUnset);
        if (spVal == -1) {
            this.devMode = false;
            return "release";
        } else if (spVal == 0) {
            LogUtils.print("getHostType 2 spVal:" + spVal + "    isDev:" + devMode + "     return:debug");
            devMode = true;
            return "debug";
        } else if (spVal == 1) {
            LogUtils.print("getHostType 3 spVal:" + spVal + "    isDev:" + devMode + "      return:release");
            return "release";
        } else {
            LogUtils.print("getHostType 4 spVal:" + spVal + "    isDev:" + devMode + "      return:debug");
            devMode = false;
            return "debug";
        }
    }
}
