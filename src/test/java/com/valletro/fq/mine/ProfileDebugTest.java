package com.valletro.fq.mine;

import android.content.Intent;
import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.mine.activity.SettingActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileDebugTest {
    @Test
    public void debug() throws Exception {
        BackendServer server = Host.useBackend();
        server.reset();
        AppDriver driver = new AppDriver(new File("target/screens-test"));
        ProfileSession.signIn(server, "13800000001");
        driver.start(new Intent(AppDriver.app(), SettingActivity.class));
        driver.settle(600);
        ShadowLog.stream = System.out;
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> { System.out.println("DBG RX"); e.printStackTrace(System.out); });
        for (String id : new String[]{"about_layout", "official_accounts", "notify_layout", "check_update"}) {
            driver.tap(id);
            driver.settle(300);
            System.out.println("DBG " + id + " " + driver.started() + " dialog " + AppDriver.dialog());
            driver.current().finish();
        }
        driver.settle(1000);
        driver.tap("logout_tv");
        System.out.println("DBG dialog " + AppDriver.dialog() + driver.texts());
        driver.tap("确定");
        driver.settle(800);
        System.out.println("DBG " + driver.started());
    }
}
