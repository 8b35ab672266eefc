/*
 * Adds fixed page addresses on top of HostConfig; unlike its getters, these never depend on the
 * saved environment.
 */
package com.valletro.fq.stub.host;

public class WebUrls extends HostConfig {

    public String getIndexPlatformUrl(String roomId) {
        // The room id is appended as is, without URL encoding; a null id becomes the text "null".
        return "http://api.app.example/web/indexPlatform?room_id=" + roomId;
    }

    /**
     * Same address in every environment; DefaultHostUrls exposes it as both getProtocolUrl and
     * getRechargeUrl.
     */
    public String getChargeUrl() {
        return "https://api.app.example/web/chargeNew.html";
    }

    public String getMasterUrl() {
        return "https://api.app.example/web/masterNew.html";
    }

    public String getMinorUrl() {
        return "https://api.app.example/web/MinorNew.html";
    }

    public String getIndexPlatformBackupUrl() {
        return "http://gapi.app.example/web/indexPlatform";
    }

    public String getRegisteredUrl() {
        return "https://api.app.example/web/registeredNew.html";
    }

    public String getPrivacyUrl() {
        return "https://api.app.example/web/privacyNew.html";
    }

    public String getInNewUrl() {
        return "https://api.app.example/web/h5/web/InNew.html";
    }

    public String getVipTextUrl() {
        return "https://api.app.example/web/h5/vipTextNew.html";
    }

    public String getDukeDocUrl() {
        return "https://api.app.example/web/h5/dukeDoc";
    }

    public String getPayCallbackUrl(){
        return "https://m.app.example/pay/paycallback.html";
    }
}
