/*
 * One shared, unsynchronised instance holds the flags that environment checks set one step at a
 * time for the current request, along with the request itself, the version and the active
 * PayConfigFactory. resetState must run before each new request so flags from an earlier one do
 * not carry over. initialized, clientCheckRequired, dynamicLibLoaded, version and payConfig
 * survive it.
 */
package com.bramelio.plugin.manager.pay;

import com.bramelio.plugin.manager.config.PayConfigFactory;
import com.bramelio.plugin.manager.route.dto.RequestParams;

/**
 * The plugin's state: whether it was initialised, which environment checks passed for the current
 * request, the request and the pay configuration.
 */
public final class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    private boolean initialized;
    private boolean mainThreadVerified;
    private boolean permissionVerified;
    /**
     * Starts true and has no setter, so isClientCheckRequired always returns true.
     */
    private boolean clientCheckRequired = true;
    private boolean wechatInstalled;
    /**
     * The checked flags record that a check ran, apart from its answer in the installed flags, so
     * false from a check that never ran can be told from a failed one.
     */
    private boolean wechatChecked;
    private boolean qqInstalled;
    private boolean qqChecked;
    private boolean envChecked;
    /**
     * Not cleared by resetState, so once the library is marked loaded it stays marked across
     * requests.
     */
    private boolean dynamicLibLoaded;
    private RequestParams requestParams;
    private String version;
    /**
     * Kept across requests; it holds whichever PayConfigFactory was last set here, which may
     * differ from PayConfigFactory.getInstance after a later create.
     */
    private PayConfigFactory payConfig;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    /**
     * Clears the per-request check flags; initialisation and the pay configuration stay.
     */
    public void resetState() {
        mainThreadVerified = false;
        permissionVerified = false;
        wechatInstalled = false;
        wechatChecked = false;
        qqInstalled = false;
        qqChecked = false;
        envChecked = false;
        // getRequestParams returns null from here until setRequestParams runs for the next
        // request.
        requestParams = null;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isMainThreadVerified() {
        return mainThreadVerified;
    }

    public void setMainThreadVerified(boolean mainThreadVerified) {
        this.mainThreadVerified = mainThreadVerified;
    }

    public boolean isPermissionVerified() {
        return permissionVerified;
    }

    public void setPermissionVerified(boolean permissionVerified) {
        this.permissionVerified = permissionVerified;
    }

    public boolean isClientCheckRequired() {
        return clientCheckRequired;
    }

    public void setWechatInstalled(boolean wechatInstalled) {
        this.wechatInstalled = wechatInstalled;
    }

    public void setWechatChecked(boolean wechatChecked) {
        this.wechatChecked = wechatChecked;
    }

    public void setQqInstalled(boolean qqInstalled) {
        this.qqInstalled = qqInstalled;
    }

    public void setQqChecked(boolean qqChecked) {
        this.qqChecked = qqChecked;
    }

    public void setEnvChecked(boolean envChecked) {
        this.envChecked = envChecked;
    }

    public boolean isDynamicLibLoaded() {
        return dynamicLibLoaded;
    }

    public void setDynamicLibLoaded(boolean dynamicLibLoaded) {
        this.dynamicLibLoaded = dynamicLibLoaded;
    }

    public RequestParams getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(RequestParams requestParams) {
        this.requestParams = requestParams;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public PayConfigFactory getPayConfig() {
        return payConfig;
    }

    public void setPayConfig(PayConfigFactory payConfig) {
        this.payConfig = payConfig;
    }
}
