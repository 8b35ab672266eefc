/*
 * Drives one client through its whole life on the main looper. A request is queued before connect,
 * then the client connects, then a second request calls the karaoke service through the binder
 * that the locator returns, and finally the client disconnects. Every callback appends to one
 * list, so the final assertion checks both which callbacks fire and in what order.
 */
package com.coloros.ocs.mediaunit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.coloros.ocs.base.common.client.ClientFactory;
import com.coloros.ocs.base.common.client.ColorClientImpl;
import com.coloros.ocs.base.common.client.Request;
import com.coloros.ocs.base.internal.ClientSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The media SDK copy's client: built by MediaClientFactory, it attaches to the karaoke service
 * that MediaServiceLocator finds (the device's service is a stand-in here).
 */
@RunWith(RobolectricTestRunner.class)
public class KaraokeClientTest {

    @Test
    public void clientBindsToTheKaraokeServiceAndReleases() {
        Application app = RuntimeEnvironment.getApplication();
        // Collects callback events in arrival order; the last line compares the whole list.
        List<String> heard = new ArrayList<>();
        ColorClientImpl client = new ColorClientImpl(app, new ClientFactory(new MediaClientFactory()),
                new ClientFactory.ConnectionCallbacks() {
                    @Override
                    public void onConnected() {
                        heard.add("connected");
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        heard.add("suspended " + cause);
                    }
                }, new ClientSettings(app.getPackageName()));
        client.setReleaseCallback(() -> heard.add("released"));

        // This request is made before connect, and the final assertion expects it to end in
        // onError with -1, so execute's 1 is never heard as a result.
        client.request(new Request<Integer>() {
            @Override
            protected Integer execute() {
                return 1;
            }

            @Override
            protected void onResult(Integer result) {
                heard.add("result " + result);
            }

            @Override
            protected void onError(int errorCode) {
                heard.add("error " + errorCode);
            }
        });
        // Runs the tasks posted to the main looper, so callbacks posted there are delivered before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
        client.connect();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(client.isConnected());
        assertTrue(client.getAuthResult().isSuccess());

        client.request(new Request<Integer>() {
            @Override
            protected Integer execute() throws android.os.RemoteException {
                // Calls the service directly. The assertion expects attachClient to answer 0 for
                // this second client, which is heard as result 0.
                return KaraokeService.Stub.asInterface(MediaServiceLocator.getService(app))
                        .attachClient(new android.os.Binder(), "second");
            }

            @Override
            protected void onResult(Integer result) {
                heard.add("result " + result);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        client.disconnect();
        // Checked without idling the looper. The expected list ends with released and holds no
        // suspended entry.
        assertFalse(client.isConnected());
        assertEquals(java.util.Arrays.asList("error -1", "connected", "result 0", "released"), heard);
    }
}
