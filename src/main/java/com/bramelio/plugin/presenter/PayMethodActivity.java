package com.bramelio.plugin.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.bramelio.plugin.conf.flags.CALLMHT_STATUS_CODE;
import com.bramelio.plugin.manager.route.PayRouter;
import com.bramelio.plugin.manager.route.dto.a_2;

/**
 * The plugin's pay-method screen. No pay channel is available in this app, so it reports the
 * payment as cancelled and closes.
 */
public class PayMethodActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cancel goes out before finish, so the listener hears of it while the activity is
        // still being created; with no listener set, nothing is reported.
        PayRouter.getInstance().onResult(new a_2(CALLMHT_STATUS_CODE.CALL_MHT_CANCEL.getCode(), null, null));
        finish();
    }
}
