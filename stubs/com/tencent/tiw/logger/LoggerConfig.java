// Stand-in for the Tencent TIW logger SDK's settings (com.tencent.tiw.logger.LoggerConfig).
package com.tencent.tiw.logger;

public class LoggerConfig {

    public String sdkVersion;
    public String webSdkVersion;
    public String productName;
    public String extra;
    public int sdkAppId;
    public int roomId;
    public String userId;
    public String logDir;
}
