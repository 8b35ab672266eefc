package com.valletro.fq.stub.host;

/**
 * The concrete type HostUrlsHolder hands out: the hosts of the current environment (from
 * HostConfig) and the page addresses (from WebUrls) under the names the screens use.
 */
public class DefaultHostUrls extends WebUrls {

    /**
     * type: 0、1为接口地址，2、3为游戏地址，4为后台地址
     */
    public String getUrl(int type) {
        return getApiUrl(type);
    }

    public String getHostUrl(int type) {
        return getApiUrl(type);
    }

    /**
     * The API address (type 0).
     */
    public String getBaseUrl() {
        return getApiUrl(0);
    }

    public String getApiHost() {
        return getApiUrl(0);
    }

    /**
     * The web (H5) host of the current environment.
     */
    public String getUrl() {
        return getWebHost();
    }

    public String getH5Host() {
        return getWebHost();
    }

    /**
     * The page a shared post links to; the post's id goes with it separately.
     */
    public String getShareUrl() {
        return getWebHost() + "share";
    }

    /**
     * The page a shared room links to.
     */
    public String getShareUrl(String roomId) {
        return getWebHost() + "share?room_id=" + roomId;
    }

    public String getUserAgreementUrl() {
        return getRegisteredUrl();
    }

    public String getPrivacyPolicyUrl() {
        return getPrivacyUrl();
    }

    /**
     * The recharge agreement.
     */
    public String getProtocolUrl() {
        return getChargeUrl();
    }

    public String getRechargeUrl() {
        return getChargeUrl();
    }

    public String getParentProtocolUrl() {
        return getMasterUrl();
    }

    public String getYoungerProtocolUrl() {
        return getMinorUrl();
    }

    public String getVipProtocolUrl() {
        return getVipTextUrl();
    }

    public String getNobilityUrl() {
        return getDukeDocUrl();
    }

    public String getDynamicRulesUrl() {
        return getInNewUrl();
    }
}
