/*
 * Wraps Robolectric activity controllers in a stack kept by this driver. start pushes an activity
 * and pauses and stops the one below. settle keeps advancing the main looper, starts whatever the
 * app asked for and answers permission screens. destroyFinished pops finished activities, hands
 * back their results and resumes the one underneath. The lists controllers and covered, and the
 * maps callers and requests, are the state these methods keep in step, while the lookups and
 * screenshots read the top window, a shown dialog first, through recursive walks.
 */
package com.dornebex.mua.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host side of the start command and the tests: starts activities as Android would (the launcher,
 * an activity class, an ARouter path or a link), follows every activity the app starts (the one
 * below pauses, and resumes with the result when the one on top finishes), answers the system's
 * permission screens as a user who taps allow, lets the main looper and the app's background
 * threads run, and shows each screen as a PNG, its texts and the new toasts.
 */
public final class AppDriver {
    /** The driver of the test before, whose activities end with it as they do with their process. */
    private static AppDriver previous;
    /**
     * Folder the PNGs go to; the constructor creates it if it is absent.
     */
    private final File screens;
    /**
     * Every activity ever started, finished ones included, in start order. current() reads it and
     * started() hands it out as it is.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Controllers of activities not yet destroyed, oldest first. destroyFinished removes each one
     * once its activity finishes.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /**
     * Controllers stopped because another activity was started above them. They are restarted
     * before they resume and are not paused again.
     */
    private final List<ActivityController<? extends Activity>> covered = new ArrayList<>();
    /** For each activity started for a result: the activity that asked, and its request. */
    private final Map<Activity, Activity> callers = new HashMap<>();
    /**
     * Keyed by the started activity, like callers; entries in both maps are put and removed
     * together.
     */
    private final Map<Activity, IntentForResult> requests = new HashMap<>();
    /**
     * How many of the app's shown toasts show() has printed already, so each call prints only the
     * newer ones.
     */
    private int toasts;
    /**
     * The activity plus its shown texts at the last PNG; a new PNG is written only when this key
     * changes.
     */
    private String lastScreen;
    private Dialog lastDialog;
    /**
     * Numbers each PNG written, giving names like 03-MainActivity.
     */
    private int shots;

    public AppDriver(File screens) {
        this.screens = screens;
        screens.mkdirs();
        // Only one driver is live at a time: building a new one tears down the previous one's
        // activities.
        if (previous != null) {
            previous.destroyAll();
        }
        previous = this;
    }

    /** Destroys the activities still alive, the newest first, so that none of their timers runs on. */
    private void destroyAll() {
        // Walks newest first. A covered controller was already paused and stopped in start, so
        // only the uncovered ones go through pause and stop before destroy.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (!covered.contains(controllers.get(i))) {
                controllers.get(i).pause().stop();
            }
            controllers.get(i).destroy();
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the launcher activity (target null or empty), an activity class name, an ARouter
     * path such as /main/login, or a link such as mua://room?room_id=1 (the activity whose
     * filter takes it, with ACTION_VIEW).
     */
    public Activity start(String target) throws Exception {
        Application app = app();
        Intent intent;
        if (target == null || target.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else if (target.startsWith("/")) {
            Postcard postcard = ARouter.getInstance().build(target);
            // completion looks the path up in ARouter's route tables and fills in the destination
            // class and the extras, which the intent then carries.
            LogisticsCenter.completion(postcard);
            intent = new Intent(app, postcard.getDestination()).putExtras(postcard.getExtras());
        } else if (target.contains("://")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target)).addCategory(Intent.CATEGORY_BROWSABLE);
            // Picks the activity whose intent filter matches. start(Intent) needs a component, so
            // a link that no activity takes cannot be started.
            intent.setComponent(intent.resolveActivity(app.getPackageManager()));
        } else {
            intent = new Intent(app, Class.forName(target));
        }
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws Exception {
        // Loads the component's class by name, so the intent must name an activity on this class
        // path.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> below = top();
        if (below != null) {
            // Follows Android's order: the old top pauses, setup creates, starts and resumes the
            // new one, and only then is the old one stopped and marked covered.
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        activities.add(activity);
        controllers.add(controller);
        if (below != null) {
            below.stop();
            covered.add(below);
        }
        // Runs the main-looper work posted during the new activity's start before returning it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Runs the app for about the given time: the main looper's clock moves with real time, so
     * network answers from background threads and timers both arrive, and each activity the app
     * starts is started in turn.
     */
    public void settle(long millis) throws Exception {
        // A do-while, so even a time of 0 runs one round of 25 ms.
        long end = System.currentTimeMillis() + millis;
        do {
            // Advances the main looper clock by 25 ms and runs whatever falls due. The sleep below
            // gives background threads the same amount of real time, so looper time keeps pace
            // with wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Intent next;
            // Drains every intent the app started since the last round, in order; an activity
            // started while one of them is handled is picked up in the same loop.
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                ActivityController<? extends Activity> top = top();
                Activity caller = top == null ? null : top.get();
                // Only the top activity's recorded for-result starts are checked.
                IntentForResult request = caller == null ? null : shadowOf(caller).getNextStartedActivityForResult();
                // Counts as for-result only when it is the very same Intent object and has a
                // request code of 0 or more; a plain startActivity goes through with code -1.
                boolean forResult = request != null && request.intent == next && request.requestCode >= 0;
                // An intent naming a component becomes a new activity. One naming none is taken as
                // a system screen and, when a result was asked for, is answered by allow.
                if (next.getComponent() != null) {
                    Activity started = start(next);
                    if (forResult) {
                        callers.put(started, caller);
                        requests.put(started, request);
                    }
                } else if (forResult) {
                    allow(caller, next);
                }
            }
            // Finished activities are unwound after each round, so a result or a resume reaches
            // the screen below before the next round.
            destroyFinished();
            Thread.sleep(25);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * The system's screens that a request names by action only, answered as a user who taps allow:
     * the run-time permissions asked for, and drawing over other apps. Others get no answer.
     */
    private static void allow(Activity caller, Intent request) {
        // Permission requests carry the asked-for names in this extra; each one is granted in the
        // shadow app before the result goes back.
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (names != null) {
            shadowOf(app()).grantPermissions(names);
            // The results array is all zeros, which is PackageManager.PERMISSION_GRANTED; for two
            // names the caller gets {0, 0}.
            shadowOf(caller).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
        } else if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(request.getAction())) {
            // The grant shows through canDrawOverlays, while the result code is canceled.
            ShadowSettings.setCanDrawOverlays(true);
            shadowOf(caller).receiveResult(request, Activity.RESULT_CANCELED, null);
        }
    }

    /** The newest activity that has not finished, or null. */
    private ActivityController<? extends Activity> top() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            // Finishing activities are skipped, so after finish() the one below already counts as
            // top, even before destroyFinished runs.
            if (!controllers.get(i).get().isFinishing()) {
                return controllers.get(i);
            }
        }
        return null;
    }

    /**
     * As Android does, an activity that has finished is paused (unless it was covered), its result
     * goes to the activity that asked for it, the activity now on top resumes, and the finished one
     * is stopped and destroyed.
     */
    private void destroyFinished() {
        // Iterates a copy because controllers changes inside the loop.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(controllers)) {
            Activity finished = controller.get();
            if (finished.isFinishing()) {
                controllers.remove(controller);
                // covered.remove tells whether it was already stopped under another activity; only
                // a resumed one needs pausing first.
                if (!covered.remove(controller)) {
                    controller.pause();
                }
                Activity caller = callers.remove(finished);
                IntentForResult request = requests.remove(finished);
                // The result goes back before the activity below resumes, as onActivityResult
                // comes before onResume on a device. A caller that is itself finishing gets
                // nothing.
                if (caller != null && !caller.isFinishing()) {
                    shadowOf(caller).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                }
                ActivityController<? extends Activity> top = top();
                // Only a covered top is restarted; a top that was never covered is still resumed.
                if (top != null && covered.remove(top)) {
                    top.restart().resume();
                }
                // Stopped and destroyed last, after the next activity has resumed.
                controller.stop().destroy();
            }
        }
    }

    /**
     * The newest activity that is not finishing, or the newest of all.
     */
    public Activity current() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        // If every activity is finishing, the newest is still returned so its screen can be read.
        // The result is null only before any start.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public List<Activity> started() {
        // The live list, not a copy, so later starts show up in it.
        return activities;
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog is still the latest one, so it counts only while it is showing.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View root() {
        Dialog dialog = dialog();
        // A showing dialog's window lies over the screen, so it is searched instead.
        return dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    /**
     * Finds a view on the top window by id name (login_ph) or by its text.
     */
    public View find(String idOrText) {
        View view = find(root(), idOrText, false);
        if (view == null && dialog() != null) {
            // With a dialog showing, the screen under it is searched second.
            view = find(current().getWindow().getDecorView(), idOrText, false);
        }
        // then the popups shown (a PopupWindow is a window of its own, neither dialog nor screen), the top one first
        List<View> windows = org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.util.ReflectionHelpers.callStaticMethod(android.view.WindowManager.class.getClassLoader(),
                        "android.view.WindowManagerGlobal", "getInstance"), "mViews");
        // Stops at the first match; popups are recognised by the class name of their decor view.
        for (int i = windows.size() - 1; view == null && i >= 0; i--) {
            if (windows.get(i).getClass().getName().contains("PopupDecorView")) {
                view = find(windows.get(i), idOrText, false);
            }
        }
        if (view == null) {
            // Fails the test, naming the current activity, rather than returning null.
            throw new AssertionError("no view " + idOrText + " on " + current());
        }
        return view;
    }

    private static View find(View view, String idOrText, boolean currentPages) {
        // Hidden subtrees are skipped only by the shown searches; find by id still reaches gone or
        // invisible views.
        if (currentPages && view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Resource ids are positive, and so are ids made by View.generateViewId, which is why the
        // catch below is needed.
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                if (idOrText.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    return view;
                }
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        // contentEquals compares the whole text, so a partial text or one with other letter case
        // is not found.
        if (view instanceof TextView && idOrText.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Depth first in child order: the first match wins, so of two views with the same
                // text the earlier one in the tree is returned.
                View found = onPage(group, child, currentPages) ? find(child, idOrText, currentPages) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Whether a group's child is walked: every child of a plain group; of a pager (its pages lie
     * side by side, one width each), the current page only when currentPages is asked for.
     */
    private static boolean onPage(ViewGroup group, View child, boolean currentPages) {
        // A page at index n sits at left n times the width: for current item 2 in a pager 1080
        // wide, only the child at left 2160 is walked.
        return !currentPages || !(group instanceof ViewPager)
                || child.getLeft() == ((ViewPager) group).getCurrentItem() * group.getWidth();
    }

    /** The shown view on the screen with this id name or text, in each pager on its current page; null if none. */
    public View shown(String idOrText) {
        // Reads the screen only, so a view in a dialog or popup is not found here.
        return find(current().getWindow().getDecorView(), idOrText, true);
    }

    /** Taps the shown view with this text (its clickable holder), in each pager on its current page. */
    public void tapShown(String text) throws Exception {
        View view = shown(text);
        if (view == null) {
            throw new AssertionError("no shown " + text + " in " + shownTexts());
        }
        // Climbs from a text view to its clickable holder, such as the row a label sits in.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the app for 800 ms afterwards, so settle starts any screen the tap opens.
        settle(800);
    }

    public void tap(String idOrText) throws Exception {
        // Clicks the view that was found, whether or not it is clickable.
        find(idOrText).performClick();
        settle(100);
    }

    public void type(String id, String text) throws Exception {
        ((EditText) find(id)).setText(text);
        settle(50);
    }

    /** Presses the back key on the top window: the dialog, else the screen. */
    public void back() throws Exception {
        // Dialog and Activity both implement Window.Callback, so either one takes the key events.
        Window.Callback window = dialog() != null ? dialog() : current();
        // Both down and up are sent because Activity handles back on the key's up.
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(100);
    }

    /**
     * Writes a PNG of the screen (when it or its shown texts changed, as when a tab is picked) and
     * of the dialog over it (when it is not the one shown last), and prints the texts on each and
     * those of each toast shown since.
     */
    public void show() throws Exception {
        Activity activity = current();
        // Joins the activity's identity with its shown texts, so a tab switch on the same activity
        // changes the key and writes a new PNG.
        String screen = activity + " " + (activity != null ? shownTexts() : "");
        if (activity != null && !screen.equals(lastScreen)) {
            lastScreen = screen;
            write(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        }
        Dialog dialog = dialog();
        // Compared by identity, so the same dialog shown again is not written twice.
        if (dialog != null && dialog != lastDialog) {
            lastDialog = dialog;
            write(dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
        }
        List<Toast> shown = shadowOf(app()).getShownToasts();
        // Only the toasts after those printed last time: with 3 printed and 5 shown, the 4th and
        // 5th.
        for (Toast toast : shown.subList(toasts, shown.size())) {
            // A toast made from text keeps that text in its shadow. One with a view of its own has
            // none, and that view's texts are printed instead.
            String text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
            System.out.println("== toast " + (text != null ? text : texts(toast.getView(), new ArrayList<>())));
        }
        toasts = shown.size();
    }

    private void write(String title, View view) throws Exception {
        // The counter advances even when no PNG can be drawn, so the numbers match the printed
        // lines.
        String name = String.format("%02d-%s", ++shots, title);
        // A view not yet laid out has zero size and cannot back a bitmap; its texts are still
        // printed.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
                // PNG is lossless, so the quality value has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        System.out.println("== screen " + name + " (" + new File(screens, name + ".png") + ")");
        for (String text : texts(view, new ArrayList<>())) {
            System.out.println("   " + text);
        }
    }

    public static List<String> texts(View view, List<String> out) {
        return texts(view, out, false);
    }

    private static List<String> texts(View view, List<String> out, boolean currentPages) {
        // Gone or invisible views are skipped together with all their children, in every walk.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are left out; texts come out in tree order, parents before children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (onPage(group, child, currentPages)) {
                    texts(child, out, currentPages);
                }
            }
        }
        return out;
    }

    public List<String> texts() {
        // Unlike shownTexts, this reads a shown dialog when there is one, and every page of a
        // pager.
        return texts(root(), new ArrayList<>());
    }

    /** The texts shown on the screen (not a dialog over it), in each pager its current page only. */
    public List<String> shownTexts() {
        return texts(current().getWindow().getDecorView(), new ArrayList<>(), true);
    }
}
