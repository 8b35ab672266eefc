/*
 * Opens each shared dialog over a started activity the way its callers do, and checks through
 * AppDriver that it is the dialog on screen. It then taps a control by its text or its view id
 * name, and asserts both the callback recorded in done and whether the dialog closed. The backend
 * is reset first so the host activity starts from clean server state.
 */
package com.valletro.fq.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.stub.dialog.AgreementDialog;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.dialog.CancellationAccountDialog;
import com.valletro.fq.stub.dialog.IgnoreUnreadDialog;
import com.valletro.fq.stub.dialog.LoadingDialog;
import com.valletro.fq.stub.dialog.OptionListDialog;
import com.valletro.fq.stub.dialog.ParentLockDialog;
import com.valletro.fq.stub.dialog.SelectTimeDialog;
import com.valletro.fq.stub.dialog.UnauthorizedDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Job 5 (shared dialogs): each opened as its caller opens it, and its action done.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private AppDriver driver;
    private Activity screen;
    private final List<String> done = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        BackendServer server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
        // The dialogs need an activity as their context; UpdateActivity is started by class name
        // for that.
        screen = driver.start("com.valletro.fq.mine.activity.UpdateActivity");
    }

    /**
     * Asserts the given dialog is the one AppDriver reports, so a dialog that failed to show, or
     * was replaced, fails here.
     */
    private void shown(Dialog dialog) {
        assertSame(dialog, AppDriver.dialog());
    }

    @Test
    public void alertRunsTheChosenButton() throws Exception {
        AlertDialog dialog = new AlertDialog(screen);
        dialog.setMessage("账户余额不足，请充值");
        // The left button gets no listener. Only the right one records, and it dismisses the
        // dialog itself, which the final isShowing check depends on.
        dialog.setLeftButton("取消", null);
        dialog.setRightButton("充值", (v, d) -> {
            done.add("recharge");
            d.dismiss();
        });
        dialog.show();
        shown(dialog);
        assertTrue(driver.texts().contains("账户余额不足，请充值"));
        driver.tap("充值");
        assertEquals("[recharge]", done.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreementNeedsTheBoxBeforeItAgrees() throws Exception {
        AgreementDialog dialog = new AgreementDialog(screen);
        dialog.setReportListener(type -> done.add("agreed " + type));
        dialog.show();
        shown(dialog);
        // The agreement box is ticked before confirming. The listener is then expected to receive
        // type 0 and the dialog to close.
        driver.tap("agree_dynamic_ch");
        driver.tap("tv_sure");
        assertEquals("[agreed 0]", done.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingClosesItselfAfterFiveSeconds() throws Exception {
        LoadingDialog dialog = new LoadingDialog(screen, "加载中");
        dialog.show();
        shown(dialog);
        assertTrue(driver.texts().contains("加载中"));
        // Advancing the main looper's clock by five seconds runs the dialog's delayed close; no
        // real time passes.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void selectTimeHandsOnTheChosenLength() throws Exception {
        SelectTimeDialog dialog = new SelectTimeDialog(screen);
        dialog.setOnSelectTimeListener(seconds -> done.add("" + seconds));
        dialog.show();
        shown(dialog);
        // The third option is expected to hand over 1800 seconds, which is 30 minutes, and to
        // close the dialog.
        driver.tap("three_tv");
        assertEquals("[1800]", done.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void optionListRunsTheTappedItem() throws Exception {
        OptionListDialog dialog = new OptionListDialog(screen);
        // This item's listener doesn't dismiss. The closed dialog after the tap therefore shows
        // the dialog dismisses itself after running an item.
        dialog.addItemWithDivider("举报", (v, d) -> done.add("report"));
        dialog.addItem("取消", null);
        dialog.showAtBottom();
        shown(dialog);
        driver.tap("举报");
        assertEquals("[report]", done.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ignoreUnreadConfirmsThroughItsListener() throws Exception {
        IgnoreUnreadDialog dialog = new IgnoreUnreadDialog(screen);
        dialog.setListener(() -> done.add("ignored"));
        dialog.show();
        shown(dialog);
        // Tapping the view named cancel is what runs this dialog's listener and closes it.
        driver.tap("cancel");
        assertEquals("[ignored]", done.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noticeDialogsCloseOnTheirButton() throws Exception {
        // Three notice dialogs with no listeners each close from their own button: known_tv, then
        // confirm, then confirm.
        ParentLockDialog lock = new ParentLockDialog(screen);
        lock.setLockTypeText(true);
        lock.show();
        shown(lock);
        driver.tap("known_tv");
        assertFalse(lock.isShowing());

        UnauthorizedDialog unauthorized = new UnauthorizedDialog(screen);
        unauthorized.show();
        shown(unauthorized);
        driver.tap("confirm");
        assertFalse(unauthorized.isShowing());

        CancellationAccountDialog cancellation = new CancellationAccountDialog(screen);
        cancellation.setContent("注销后账号无法恢复");
        cancellation.show();
        shown(cancellation);
        // The content set before show must appear among the texts on screen.
        assertTrue(driver.texts().contains("注销后账号无法恢复"));
        driver.tap("confirm");
        assertFalse(cancellation.isShowing());
    }
}
