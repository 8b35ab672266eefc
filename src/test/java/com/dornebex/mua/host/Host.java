package com.dornebex.mua.host;

import backend.BackendServer;

import java.lang.reflect.Field;

import com.bumptech.glide.Glide;
import com.valletro.fq.stub.host.HostConfig;
import com.valletro.fq.stub.utils.EnvConfig;
import com.valletro.fq.stub.utils.SpUtils;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Points the running app at the backend stand-in on this machine: the server is started, and the
 * app's environment preference selects the test environment, whose host names the JVM's hosts
 * file (src/test/resources/hosts) maps to 127.0.0.1.
 */
public final class Host {
    private Host() {
    }

    public static BackendServer useBackend() {
        pointRouterAtThisApp();
        // Glide too keeps the first Application it was given, and that test's screen density with it.
        Glide.tearDown();
        // Bugly's crash handler ends the process after it reports a crash; here a crash on a
        // background thread is printed and the test goes on (the test thread's own still fail it).
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        BackendServer server = BackendServer.start();
        SpUtils.put(EnvConfig.spEnvKey, EnvConfig.envTest);
        // MediaPlayer here plays only the sources it was told of: the music library's songs, at the
        // addresses the app reaches them (its API host) and as long as the stand-in serves them.
        String api = new HostConfig().getApiUrl(1);
        server.songs().forEach((path, millis) ->
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(api + path), new ShadowMediaPlayer.MediaInfo(millis, 0)));
        return server;
    }

    /**
     * ARouter initialises once a JVM and keeps the Application it was given, so routes opened
     * without a context would start on the first test's Application; this points it at this one.
     */
    private static void pointRouterAtThisApp() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, AppDriver.app());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
