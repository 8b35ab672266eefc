package com.dornebex.mua.host;

import backend.BackendServer;

import com.valletro.fq.stub.utils.EnvConfig;
import com.valletro.fq.stub.utils.SpUtils;

/**
 * Points the running app at the backend stand-in on this machine: the server is started, and the
 * app's environment preference selects the test environment, whose host names the JVM's hosts
 * file (src/test/resources/hosts) maps to 127.0.0.1.
 */
public final class Host {
    private Host() {
    }

    public static BackendServer useBackend() {
        BackendServer server = BackendServer.start();
        SpUtils.put(EnvConfig.spEnvKey, EnvConfig.envTest);
        return server;
    }
}
