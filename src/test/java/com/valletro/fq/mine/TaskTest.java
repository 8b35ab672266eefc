/*
 * Exercises the task centre, daily sign-in, vitality boxes, gold lottery and gold mall screens
 * against a reset backend whose account fields each test seeds and reads back. Each test starts an
 * activity, lets its requests finish with settle, and taps by id or text. It then checks server
 * state (signDays, pack, gold) together with the texts or dialog shown. The record test posts the
 * draw and the exchange directly through ProfileSession, so only the record screens' reading goes
 * through the UI.
 */
package com.valletro.fq.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.mine.activity.task.GoldExchangeRecordActivity;
import com.valletro.fq.mine.activity.task.GoldLotteryActivity;
import com.valletro.fq.mine.activity.task.GoldMallActivity;
import com.valletro.fq.mine.activity.task.GoldWinningRecordActivity;
import com.valletro.fq.mine.activity.task.TaskActivity;
import com.valletro.fq.mine.dialog.LotteryResultDialog;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.dialog.task.VitalityAwardDialog;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.BackendState.Account;

/**
 * Tasks (TaskActivity): the task centre and the daily sign-in; the gold lottery.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private BackendServer server;
    private AppDriver driver;
    private Account account;
    /**
     * me is kept as a field because direct posts through ProfileSession need the signed-in user.
     */
    private User me;

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
        me = ProfileSession.signIn(server, "13800009005");
        account = server.state().account(me.getUid());
    }

    @Test
    public void dailySignInIsRecordedByTheServer() throws Exception {
        driver.start(TaskActivity.class.getName());
        driver.settle(800);
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("今日活跃度"));
        driver.tap("tv_sign_in");
        driver.settle(600);
        // Exactly one recorded sign-in day proves the tap reached the server; on failure the
        // request log is printed.
        assertTrue(server.requests().toString(), account.signDays.size() == 1);
    }

    @Test
    public void taskCentreListsTasksAndOpensAVitalityBox() throws Exception {
        // Marking three tasks done must make the screen total 30 vitality, enough to open the 30
        // box tapped below.
        account.tasksDone.addAll(java.util.Arrays.asList(10, 11, 15));
        driver.start(TaskActivity.class.getName());
        driver.settle(800);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("进入语音房", "分享房间", "发布动态", "今日活跃度：30")));
        driver.tap("iv_task_box30");
        driver.settle(600);
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof VitalityAwardDialog);
        // The box's award lands in the pack; summing all counts gives 1 whichever gift id was
        // chosen.
        assertEquals(1, account.pack.values().stream().mapToInt(Integer::intValue).sum());
        AppDriver.dialog().dismiss();
        driver.settle(800);
        // A second tap on the same box, after dismissing the dialog and letting the screen
        // refresh, must give a toast and not a second award.
        driver.tap("iv_task_box30");
        assertEquals("已经领取过奖励", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDailyTaskToDoOpensItsJob() throws Exception {
        driver.start(TaskActivity.class.getName());
        driver.settle(800);
        android.view.ViewGroup rows = (android.view.ViewGroup) driver.find("rv_daily_task");
        // Row 2 of the daily list is expected to be the task whose tv_but button starts
        // ReleaseDynamicActivity.
        rows.getChildAt(2).findViewById(com.valletro.fq.mine.R.id.tv_but).performClick();
        driver.settle(600);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof com.valletro.fq.dynamic.activity.ReleaseDynamicActivity);
    }

    @Test
    public void goldLotteryDrawsAndShowsTheResult() throws Exception {
        account.gold = 1000;
        driver.start(GoldLotteryActivity.class.getName());
        driver.settle(600);
        // Both draw buttons show the same per-draw price, so that text occurs exactly twice.
        assertEquals(2, java.util.Collections.frequency(driver.texts(), "20金币/次"));
        driver.tap("ll_one");
        // The long wait lets the draw finish before the result dialog is checked.
        driver.settle(4000);
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof LotteryResultDialog);
        // Any gold below 1000 passes, so the draw's cost is not pinned here; one draw must add
        // exactly one pack item.
        assertTrue(account.gold < 1000);
        assertEquals(1, account.pack.values().stream().mapToInt(Integer::intValue).sum());
    }

    @Test
    public void goldMallExchangesGold() throws Exception {
        account.gold = 1000;
        driver.start(GoldMallActivity.class.getName());
        driver.settle(600);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("1000", "玫瑰", "跑车")));
        android.view.View item = ((androidx.recyclerview.widget.RecyclerView) driver.find("rv_exchange")).getChildAt(0);
        // The grid item must have a real laid-out size, not merely exist, before it is clicked.
        assertTrue(item.getWidth() + "x" + item.getHeight(), item.getWidth() > 0 && item.getHeight() > 0);
        item.performClick();
        driver.settle(200);
        driver.tap("好的");
        driver.settle(600);
        // Worked: 1000 - 990 = 10 gold for the first reward, and gift "1" gains one.
        assertEquals(990, account.gold);
        assertEquals(Integer.valueOf(1), account.pack.get("1"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("成功兑换玫瑰"));

        // Below the 10-gold price; the same item view is clicked again without restarting, so the
        // not-enough-gold text must now appear.
        account.gold = 5;
        item.performClick();
        driver.settle(200);
        driver.tap("好的");
        driver.settle(600);
        assertTrue(driver.texts().toString(), driver.texts().contains("金币数量不足，赶快做任务领取吧"));
    }

    @Test
    public void lotteryAndExchangeRecordsListTheResults() throws Exception {
        // A large gold balance so that both the box draw and reward 2 are affordable.
        account.gold = 100000;
        ProfileSession.post(server, "api/v1/goldcoinbox", "num=1", me);
        // The won gift is random, so its name is looked up from the first pack key instead of
        // being fixed.
        String won = server.state().gift(account.pack.keySet().iterator().next()).name;
        ProfileSession.post(server, "api/v1/goldmall", "reward_id=2", me);
        driver.start(GoldWinningRecordActivity.class.getName());
        driver.settle(600);
        assertTrue(driver.texts().toString(), driver.texts().toString().contains(won));
        driver.start(GoldExchangeRecordActivity.class.getName());
        driver.settle(600);
        // Reward 2 is expected to appear in the exchange record by its gift name.
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("棒棒糖"));
    }
}
