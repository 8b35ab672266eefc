// Stand-in for the Getui statistics SDK's settings (com.getui.gs.ias.core.GsConfig): the
// statistics service is not here, so the install channel is accepted and not sent anywhere.
package com.getui.gs.ias.core;

public class GsConfig {

    private GsConfig() {
    }

    /**
     * This stub leaves the body empty, while the Getui SDK records the channel.
     */
    public static void setInstallChannel(String channel) {
    }
}
