/*
 * Runs three Robolectric checks on the tracking code. Screen off, screen on and user present
 * broadcasts must reach a registered ScreenListener in the order they were sent, and must stop
 * reaching it after unregister. CertValidator, built over a SecureClient, must accept a currently
 * valid RSA root taken from the JDK trust store, and must reject the two self-signed certificates
 * with one fixed message and an empty chain with IllegalArgumentException. DpQueryCallback must
 * hand each deep-link answer to the static listener on DeepLinkManager, and the pem and
 * trustedRoot helpers build the certificates the validator test feeds in.
 */
package com.reyun.tracking.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.reyun.tracking.common.TrackingConfig;
import com.reyun.tracking.deeplink.DeepLinkManager;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The tracking SDK copy's own code: the screen monitor and the certificate check of its client.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingMonitorTest {

    /** Self-signed, valid from 2000 to 2099, trusted by nobody. */
    private static final String UNTRUSTED = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBGTCBwAIBAjAKBggqhkjOPQQDAjAYMRYwFAYDVQQDDA10cmFja2luZy50ZXN0\n"
            + "MCAXDTAwMDEwMTAwMDAwMFoYDzIwOTkxMjMxMDAwMDAwWjAYMRYwFAYDVQQDDA10\n"
            + "cmFja2luZy50ZXN0MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEZP7iCZqtuC/m\n"
            + "t519mVieDXftK9NApYcwDXIEeQ12p7GdefnY64BGc5gv+B18vI9wKLEKdwInWcbY\n"
            + "YlIwFWnoOzAKBggqhkjOPQQDAgNIADBFAiEAhFkb7JfBGK4mThTMpBsSwFG7d51z\n"
            + "7SPNvSc5ZTWIzIMCIEZP7dWPsifgiO8CPzpXTeQkD2ld4wjLwrqgbKnCdCwM\n"
            + "-----END CERTIFICATE-----\n";

    /** Self-signed, valid only in the year 2000. */
    private static final String EXPIRED = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBJzCBzgIBATAKBggqhkjOPQQDAjAgMR4wHAYDVQQDDBVleHBpcmVkLnRyYWNr\n"
            + "aW5nLnRlc3QwHhcNMDAwMTAxMDAwMDAwWhcNMDEwMTAxMDAwMDAwWjAgMR4wHAYD\n"
            + "VQQDDBVleHBpcmVkLnRyYWNraW5nLnRlc3QwWTATBgcqhkjOPQIBBggqhkjOPQMB\n"
            + "BwNCAARk/uIJmq24L+a3nX2ZWJ4Nd+0r00ClhzANcgR5DXansZ15+djrgEZzmC/4\n"
            + "HXy8j3AosQp3AidZxthiUjAVaeg7MAoGCCqGSM49BAMCA0gAMEUCIBStRClPx53t\n"
            + "JhmLx6ukJEdT+Wc7XDWsLQmmxXBYeMv/AiEAuMoI9p3yiZ5IK00814ijq3YFOQ8M\n"
            + "ZEvfwsnH2zf+hM8=\n"
            + "-----END CERTIFICATE-----\n";

    @Test
    public void screenMonitorReportsScreenOnAndOff() {
        Application app = RuntimeEnvironment.getApplication();
        // Each listener callback appends one word here, so the list records both which events
        // arrived and in what order.
        List<String> heard = new ArrayList<>();
        ScreenMonitor monitor = ScreenMonitor.getInstance(new TrackingConfig("key"));
        monitor.register(app, new ScreenListener() {
            @Override
            public void onScreenOn() {
                heard.add("on");
            }

            @Override
            public void onScreenOff() {
                heard.add("off");
            }

            @Override
            public void onUserPresent() {
                heard.add("present");
            }
        });
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // The broadcasts are queued on the main looper, and idle runs them in send order; without
        // it the list would still be empty when the assertion runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("off", "on", "present"), heard);

        // After unregister the same broadcast must not reach the listener, so the count has to
        // stay at the three entries recorded above.
        monitor.unregister(app);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, heard.size());
    }

    @Test
    public void certValidatorAcceptsATrustedChainAndRefusesOthers() throws Exception {
        CertValidator validator = new CertValidator(new SecureClient());
        // Passing means no exception is thrown; the chain holds only the root found in the JDK
        // trust store, checked with the RSA auth type that matches its key.
        validator.checkServerTrusted(new X509Certificate[]{trustedRoot()}, "RSA");

        for (String pem : new String[]{EXPIRED, UNTRUSTED}) {
            try {
                validator.checkServerTrusted(new X509Certificate[]{pem(pem)}, "ECDHE_ECDSA");
                // fail throws AssertionError, which the catch below does not take, so accepting
                // either certificate ends the test.
                fail("accepted " + pem(pem).getSubjectX500Principal());
            } catch (CertificateException e) {
                // Both the expired and the untrusted certificate must produce the same message, so
                // the two causes are not told apart.
                assertEquals("Certificate not valid or trusted.", e.getMessage());
            }
        }
        try {
            // An empty chain must be refused with IllegalArgumentException before any trust check;
            // a CertificateException here would not be caught and would fail the test.
            validator.checkServerTrusted(new X509Certificate[0], "RSA");
            fail("accepted an empty chain");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void deepLinkAnswerIsHandedToTheListener() throws Exception {
        List<String> heard = new ArrayList<>();
        // The listener is static on DeepLinkManager and stays set until it is cleared, which is
        // why it is reset to null after the calls.
        DeepLinkManager.setListener((success, dpUrl, dpPath) -> heard.add(success + " " + dpUrl + " " + dpPath));
        DpQueryCallback callback = new DpQueryCallback(new DeepLinkQuery(new SecureClient()));

        callback.onSuccess(200, new JSONObject("{\"info\":{\"dp_url\":\"mua://room\",\"dp_path\":\"/main/main\"}}"));
        // This answer carries dp_url but no dp_path, and the expected result further down is the
        // failure form "false null null", not a partial success.
        callback.onSuccess(200, new JSONObject("{\"info\":{\"dp_url\":\"mua://room\"}}"));
        // A failure with a null first argument must reach the listener in the same failure form as
        // the incomplete answer.
        callback.onFailure(null, "HTTP 500");
        DeepLinkManager.setListener(null);

        // Only an info object holding both dp_url and dp_path yields success with both values; the
        // other two calls each add "false null null".
        assertEquals(java.util.Arrays.asList("true mua://room /main/main", "false null null", "false null null"), heard);
    }

    private static X509Certificate pem(String text) throws Exception {
        // Parses a PEM text into one certificate; the text is encoded as ASCII before parsing.
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII)));
    }

    /** A currently valid RSA root of the JDK's default trust store. */
    private static X509Certificate trustedRoot() throws Exception {
        // Opens the JDK's own cacerts file under java.home with a null password, which loads the
        // entries without checking the store's integrity.
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(new File(System.getProperty("java.home"), "lib/security/cacerts"))) {
            store.load(in, null);
        }
        for (String alias : Collections.list(store.aliases())) {
            Certificate cert = store.getCertificate(alias);
            // Only RSA-keyed certificates qualify, matching the "RSA" auth type the validator test
            // passes.
            if (cert instanceof X509Certificate && "RSA".equals(cert.getPublicKey().getAlgorithm())) {
                try {
                    ((X509Certificate) cert).checkValidity();
                    // The first RSA root whose checkValidity does not throw is returned; expired
                    // or not yet valid roots are skipped by the empty catch.
                    return (X509Certificate) cert;
                } catch (CertificateException ignored) {
                }
            }
        }
        // assertNotNull on a literal null always fails, so reaching this line ends the test with
        // the message; the return below is never reached but is needed because the method must
        // return a value.
        assertNotNull("no valid root in the default trust store", null);
        return null;
    }
}
