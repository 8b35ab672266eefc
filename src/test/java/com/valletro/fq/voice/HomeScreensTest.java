/*
 * Starts the app from its start route for each test, lands on MainActivity through signInToMain,
 * and then exercises the home tab, search, ranks, my rooms and room creation. Server state is
 * seeded before sign-in when a screen loads it on entry, and after sign-in when the data depends
 * on the signed-in account. Results are checked through AppDriver's text queries, adapter counts,
 * the request log counted by requestsTo, and the server's state. rowOf and listOf walk the view
 * tree from a found text view to its list row or to its RecyclerView.
 */
package com.valletro.fq.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.dornebex.mua.ui.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valletro.fq.kit.startup.AntiAlertDialog;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.voice.activity.HomeRankActivity;
import com.valletro.fq.voice.activity.MineRoomActivity;
import com.valletro.fq.voice.activity.RoomActivity;
import com.valletro.fq.voice.activity.RoomCreateActivity;
import com.valletro.fq.voice.activity.SearchActivity;
import com.valletro.fq.voice.activity.SearchMoreActivity;
import com.valletro.fq.voice.dialog.HomeActiveDialog;
import com.valletro.fq.voice.dialog.ManageRoomDialog;
import com.valletro.fq.voice.dialog.ManageTwoRoomDialog;
import com.valletro.fq.voice.adapter.OnlineUserAdapter;
import com.valletro.fq.stub.entity.OnLineUserBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.BackendState;

/**
 * The home tab, search, ranks, my rooms and creating a room as a signed-in user meets them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    private BackendServer server;
    private AppDriver driver;

    @Before
    public void setUp() {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
    }

    /** Signs in as the start screen does for a new device and lands on the main screen. */
    static void signInToMain(BackendServer server, AppDriver driver) throws Exception {
        // The stored A_NEW_USER flag and the server's device sex value are set before start. With
        // that preset, the start route is given 4 s to reach MainActivity, which is asserted.
        SpUtils.put("A_NEW_USER", false);
        server.state().deviceUserSex("1");
        driver.start("");
        driver.settle(4000);
        assertTrue(driver.current() instanceof MainActivity);
        // The dialog is dismissed only when it is present, so tests start with only the dialogs
        // they expect.
        if (AppDriver.dialog() instanceof AntiAlertDialog) {
            driver.tap("known_tv");
        }
    }

    /** Rooms of other users on the server, named prefix1, prefix2, ... */
    private List<BackendState.Room> rooms(String prefix, int count, String type) {
        List<BackendState.Room> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            // At this point list.size() is i - 1, so the suffix is 2i - 1 padded to four digits.
            // For i = 1 that is 13800000001, and for i = 2 it is 13800000003.
            BackendState.Account owner = server.state().createAccount("1380000" + String.format("%04d", list.size() + i));
            list.add(server.state().createRoom(owner, prefix + i, type));
        }
        return list;
    }

    /**
     * Matches by substring, so a path with a query string, such as isJoinRoom?room_id=, counts any
     * request containing it.
     */
    private int requestsTo(String path) {
        int n = 0;
        for (String r : server.requests()) {
            if (r.contains(path)) {
                n++;
            }
        }
        return n;
    }

    /** The list row that holds this view. */
    static View rowOf(View view) {
        // Climbs until the parent is a RecyclerView, which makes v the item view. The cast throws
        // ClassCastException if no RecyclerView encloses the view.
        View v = view;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Starts at row itself, so a RecyclerView passed in is returned as is.
     */
    private static RecyclerView listOf(View row) {
        View v = row;
        while (!(v instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return (RecyclerView) v;
    }

    @Test
    public void homeTabListsRoomsRefreshesLoadsMoreAndJoinsATappedRoom() throws Exception {
        // With 25 rooms and a page of 20, the first load shows 20 and scrolling to the end loads
        // the remaining 5.
        BackendState.Room first = rooms("派对房", 25, "1").get(0);
        // A promo image on the server makes HomeActiveDialog appear after sign-in, and it is
        // closed before the list is checked.
        server.state().promoImage = "http://img.example/promo.png";
        signInToMain(server, driver);
        assertTrue(AppDriver.dialog() instanceof HomeActiveDialog);
        driver.tap("close_button");
        assertNull(AppDriver.dialog());

        driver.tapShown("派对");
        driver.settle(700);
        assertTrue(driver.texts().toString(), driver.texts().contains("派对房1"));

        RecyclerView list = listOf(driver.find("派对房1"));
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        driver.settle(1000);
        assertEquals(25, list.getAdapter().getItemCount());

        int before = requestsTo("newRoomList");
        ((SmartRefreshLayout) list.getParent()).autoRefresh();
        driver.settle(800);
        // A refresh issues exactly one more list request and resets the list to the first page of
        // 20.
        assertEquals(before + 1, requestsTo("newRoomList"));
        assertEquals(20, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        driver.settle(200);
        rowOf(driver.find("派对房1")).performClick();
        driver.settle(1500);
        // The tapped row triggers exactly one join request for that room's id, and then the room
        // screen opens.
        assertEquals(1, requestsTo("isJoinRoom?room_id=" + first.id));
        assertTrue(driver.current() instanceof RoomActivity);
    }

    @Test
    public void homeListsOnlineUsersAndTheTagStripShowsRoomsOfOneTag() throws Exception {
        // Two rooms of type 1 and two of type 2 let the tag strip be checked below. The guest is
        // placed in the first type-1 room, and the free account has a token but no room.
        List<BackendState.Room> friends = rooms("交友房", 2, "1");
        List<BackendState.Room> radio = rooms("电台房", 2, "2");
        BackendState.Account guest = server.state().createAccount("13300000001");
        guest.nickname = "在线的人";
        friends.get(0).members.add(guest.id);
        BackendState.Account free = server.state().createAccount("13300000002");
        free.nickname = "空闲的人";
        free.token = "signed-in";
        signInToMain(server, driver);
        assertTrue(driver.shownTexts().toString(), driver.shownTexts().containsAll(List.of("在线的人", "正在[交友房]")));
        // in a room: onlineType 2 (its kind shows); signed in but in no room: 1 (空闲中)
        RecyclerView users = listOf(driver.shown("在线的人"));
        List<OnLineUserBean.AllOnlineListBean> online = ((OnlineUserAdapter) users.getAdapter()).getItems();
        assertEquals(2, online.size());
        assertEquals(2, online.get(0).onlineType);
        assertEquals("空闲的人", online.get(1).nickName);
        assertEquals(1, online.get(1).onlineType);
        // 戳一下 on the free user's row: the server keeps the poke for them
        users.scrollToPosition(1);
        driver.settle(200);
        rowOf(driver.find("空闲的人")).findViewById(R.id.tv_but).performClick();
        driver.settle(800);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The server must store a poke from the current user's uid to the free user.
        assertTrue(server.state().messages.stream().anyMatch(m -> "poke".equals(m.kind) && m.toId == free.id
                && m.fromId == Integer.parseInt(UserManager.getUser().getUid())));

        driver.tapShown("派对");
        // iv_screen opens the tag strip, and choosing the type-2 tag must show only type-2 rooms,
        // exactly 2 of them.
        driver.tap("iv_screen");
        driver.tapShown("电台");
        List<String> texts = driver.shownTexts();
        assertTrue(texts.toString(), texts.contains(radio.get(0).name) && !texts.contains(friends.get(0).name));
        View row = driver.shown(radio.get(0).name);
        assertEquals(radio.size(), listOf(row).getAdapter().getItemCount());
    }

    @Test
    public void searchFindsRoomsAndUsersAndMoreOpensTheFullList() throws Exception {
        List<BackendState.Room> stars = rooms("星空", 3, "2");
        for (BackendState.Room room : stars) {
            // Owners get nicknames with the same prefix, so one search term matches 3 rooms and 3
            // people.
            server.state().accounts.get(room.ownerId).nickname = "星空主播" + room.id;
        }
        signInToMain(server, driver);
        driver.tap("search_tv");
        driver.settle(500);
        assertTrue(driver.current() instanceof SearchActivity);

        EditText edit = (EditText) driver.find("search_edit");
        // Searching with an empty box must send no search request at all.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle(300);
        assertEquals(0, requestsTo("/api/v1/search?"));

        driver.type("search_edit", "星空");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle(800);
        assertTrue(driver.texts().toString(), driver.texts().contains("星空1"));
        assertEquals(3, ((RecyclerView) driver.find("room_rv")).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) driver.find("people_rv")).getAdapter().getItemCount());

        // More opens the full room list, which must include the third room too.
        driver.tap("room_more");
        driver.settle(800);
        assertTrue(driver.current() instanceof SearchMoreActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("星空3"));
    }

    /**
     * Returns the first account holding a token. It identifies the signed-in user only while no
     * other account in the map has a token. It throws AssertionError if none has one.
     */
    private BackendState.Account me() {
        for (BackendState.Account a : server.state().accounts.values()) {
            if (a.token != null) {
                return a;
            }
        }
        throw new AssertionError("nobody signed in");
    }

    @Test
    public void createRoomRefusesAnEmptyNameThenCreatesOneThatMyRoomsLists() throws Exception {
        signInToMain(server, driver);
        driver.start(RoomCreateActivity.class.getName());
        driver.settle(800);
        driver.tap("create_tv");
        // An empty name gives the prompt toast before any createroom request is sent.
        assertEquals("请输入房间名称", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requestsTo("createroom"));

        driver.type("name_edit", "我的新房");
        ((RecyclerView) driver.find("mode_rv")).getChildAt(0).performClick();
        driver.settle(100);
        ((RecyclerView) driver.find("label_rv")).getChildAt(0).performClick();
        driver.settle(1000);
        driver.tap("create_tv");
        driver.settle(1000);
        // The server's room for the signed-in user must carry the typed name.
        BackendState.Room room = server.state().roomOf(me());
        assertEquals("我的新房", room.name);

        driver.start("/rooms/my_rooms");
        driver.settle(1000);
        assertTrue(driver.texts().toString(), driver.texts().contains("我的新房"));
    }

    @Test
    public void homeRoomIconOpensMyRooms() throws Exception {
        signInToMain(server, driver);
        driver.tap("room_iv");
        driver.settle(800);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof MineRoomActivity);
    }

    @Test
    public void myRoomsAddPicksATypeAndANameThenCreatesTheRoomAndEntersIt() throws Exception {
        signInToMain(server, driver);
        driver.start("/rooms/my_rooms");
        driver.settle(1000);
        driver.tap("add_room");
        driver.settle(800);
        // The add dialog lists the room types, and the one chosen here is saved as type "2".
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("电台", "你画我猜", "谁是卧底")));
        driver.tap("电台");
        driver.settle(500);
        driver.type("room_name_edit", "夜话电台");
        driver.tap("submit");
        driver.settle(3000);
        BackendState.Room room = server.state().roomOf(me());
        assertEquals("夜话电台", room.name);
        assertEquals("2", room.type);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof RoomActivity);
    }

    @Test
    public void myRoomsLetsAManagerResign() throws Exception {
        BackendState.Room room = rooms("管理的房", 1, "1").get(0);
        signInToMain(server, driver);
        // The manager is added after sign-in, so my rooms lists the room under the user's managed
        // rooms when it loads.
        room.managers.add(me().id);
        driver.start("/rooms/my_rooms");
        driver.settle(800);
        rowOf(driver.find("管理的房1")).findViewById(R.id.item_more_ll).performClick();
        driver.settle(200);
        driver.tap("confirm_text");
        assertTrue(AppDriver.dialog() instanceof ManageTwoRoomDialog);
        // Resigning takes two confirms. The first opens ManageTwoRoomDialog, and the second sends
        // the request that empties the manager list.
        driver.tap("confirm_text");
        driver.settle(1000);
        assertTrue(room.managers.isEmpty());
    }

    @Test
    public void myRoomsUnfollowRemovesTheRoom() throws Exception {
        BackendState.Room room = rooms("常去的房", 1, "1").get(0);
        signInToMain(server, driver);
        // The follow is added after sign-in and before the screen loads, so the room is in the
        // list from the start.
        me().followedRooms.add(room.id);
        driver.start("/rooms/my_rooms");
        driver.settle(800);
        View row = rowOf(driver.find("常去的房1"));
        row.findViewById(R.id.item_more_ll).performClick();
        driver.settle(200);
        assertTrue(AppDriver.dialog() instanceof ManageRoomDialog);
        driver.tap("confirm_text");
        driver.settle(1000);
        // The unfollow confirm must clear the server's follow and also drop the row from the
        // screen.
        assertTrue(me().followedRooms.isEmpty());
        assertFalse(driver.texts().toString(), driver.texts().contains("常去的房1"));
    }

    @Test
    public void homeRankShowsTheWealthRankInOrder() throws Exception {
        long[] spent = {300, 500, 100};
        for (int i = 0; i < spent.length; i++) {
            BackendState.Account a = server.state().createAccount("1390000000" + i);
            a.nickname = "富豪" + spent[i];
            // Each account gives its amount to itself, so wealth totals are 300, 500 and 100. The
            // rank must list 500, 300, 100 in that order.
            server.state().give(a.id, a.id, "", spent[i]);
        }
        signInToMain(server, driver);
        driver.tap("rank_iv");
        driver.settle(1500);
        assertTrue(driver.current() instanceof HomeRankActivity);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.indexOf("富豪500") >= 0 && texts.indexOf("富豪500") < texts.indexOf("富豪300"));
        assertTrue(texts.toString(), texts.indexOf("富豪300") < texts.indexOf("富豪100"));
    }

    @Test
    public void fansRankListsMyGiversByAmount() throws Exception {
        signInToMain(server, driver);
        long[] given = {20, 90};
        for (int i = 0; i < given.length; i++) {
            BackendState.Account a = server.state().createAccount("1370000000" + i);
            a.nickname = "粉丝" + given[i];
            // The fans are keyed by account id with the amount given. With 20 and 90, the 90 entry
            // must come first.
            me().fans.put(a.id, given[i]);
        }
        driver.start("/voice/fansrank/");
        driver.settle(1000);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.indexOf("粉丝90") >= 0 && texts.indexOf("粉丝90") < texts.indexOf("粉丝20"));
    }
}
