/*
 * Drives the app from the command line as one JUnit test: it takes the backend from
 * Host.useBackend, starts the app through AppDriver, then runs the steps read from system
 * properties one by one. After each step it waits 1.5 seconds and calls show, so every step leaves
 * its screen behind. The guest step needs the server to find the signed-in user's room through
 * roomOf.
 */
package com.dornebex.mua.host;

import backend.BackendServer;
import backend.BackendState;

import android.view.View;

import com.valletro.fq.stub.utils.UserManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app under Robolectric with the backend stand-in on a
 * phone's screen, from the launcher or from -Dstart=CLASS|/ARouter/path|LINK, then the steps of
 * -Dsteps, separated by ';': tap:ID_OR_TEXT (or the nearest holder that takes taps), type:ID=TEXT,
 * code:ID=PHONE (types the code last sent to that phone), guest:PHONE=SEAT (another user enters
 * the app's room and takes that seat, see Host.guest; without =SEAT no seat), back, wait:MILLIS.
 * Every screen and dialog that shows is written to target/screens as a PNG and its texts are
 * printed, and so is each toast.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = Host.useBackend();
        AppDriver driver = new AppDriver(new File(System.getProperty("screens", "target/screens")));
        driver.start(System.getProperty("start", ""));
        // The settle property is read as milliseconds; when it is absent or not a number, the app
        // gets 4000 ms to leave its start screens.
        driver.settle(Long.getLong("settle", 4000));
        driver.show();
        String steps = System.getProperty("steps", "");
        // An empty steps property splits into one empty string, and a doubled ';' gives another;
        // both are skipped below.
        for (String step : steps.split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            // Everything after the first ':' is the argument, so tap:a:b targets "a:b"; for back,
            // which has no ':', indexOf gives -1 and arg is the whole step, which back ignores.
            String arg = step.substring(step.indexOf(':') + 1);
            System.out.println("-- " + step);
            if (step.startsWith("tap:")) {
                // as a finger does, a view that takes no taps hands the tap to its nearest holder that
                // does, and a disabled view takes it without a click
                View view = driver.find(arg);
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                if (view.isEnabled()) {
                    view.performClick();
                }
            } else if (step.startsWith("type:")) {
                // Split at the first '='; a type step without '=' throws, since substring then
                // gets an end of -1.
                driver.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (step.startsWith("code:")) {
                driver.type(arg.substring(0, arg.indexOf('=')), server.lastCode(arg.substring(arg.indexOf('=') + 1)));
            } else if (step.startsWith("guest:")) {
                // Appending =0 supplies a seat when none is written: "PHONE" becomes [PHONE, 0],
                // while "PHONE=3" becomes [PHONE, 3, 0] and seat 3 is read.
                String[] guest = (arg + "=0").split("=");
                Host.guest(server, roomOf(server, UserManager.getUser().getUid()), guest[0], Integer.parseInt(guest[1]), null);
            } else if (step.equals("back")) {
                driver.back();
            } else if (step.startsWith("wait:")) {
                driver.settle(Long.parseLong(arg));
            }
            driver.settle(1500);
            driver.show();
        }
    }

    /** The room that the user with this id is in, on the server. */
    private static String roomOf(BackendServer server, String uid) {
        // Iterates the rooms map only while holding its lock, so code synchronizing on the same
        // map can't change it mid-loop; the first room whose members hold the numeric uid wins.
        synchronized (server.state().rooms) {
            for (BackendState.Room room : server.state().rooms.values()) {
                if (room.members.contains(Integer.parseInt(uid))) {
                    return room.id;
                }
            }
        }
        throw new AssertionError("user " + uid + " is in no room");
    }
}
