// Stands in for the app's backend: the room WebSocket (join, room data, heartbeat, chat pushed to
// every socket in the room) and the room calls of stub.network.RoomApi, which post one JSON body
// with a msgId (auth, room info, mic seats, room text) and whose effects arrive over the sockets.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendState.Account;
import backend.BackendState.Room;
import backend.BackendState.Seat;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static backend.Api.m;
import static backend.Api.refuse;

final class RoomHub {
    final class Session extends WebSocketListener {
        volatile WebSocket socket;
        volatile Account account;
        volatile String roomId;
        volatile boolean announced;
        /** Drops the connection under the socket (set by the server when it upgrades). */
        volatile Runnable hangUp;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                onSocketText(this, text);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            drop(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            drop(this);
        }

        void send(Object message) {
            WebSocket s = socket;
            if (s != null) {
                s.send(message instanceof String ? (String) message : gson.toJson(message));
            }
        }
    }

    private final BackendState state;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();
    Api api;

    RoomHub(BackendState state) {
        this.state = state;
    }

    private Api api() {
        return api;
    }

    Session newSession() {
        Session s = new Session();
        sessions.add(s);
        return s;
    }

    void drop(Session s) {
        if (!sessions.remove(s)) {
            return;
        }
        Account a = s.account;
        Room room = state.room(s.roomId);
        if (a == null || room == null) {
            return;
        }
        for (Session other : sessions) {
            if (other.account == a && s.roomId.equals(other.roomId)) {
                return;
            }
        }
        leave(room, a);
    }

    private void leave(Room room, Account a) {
        room.members.remove(a.id);
        Seat seat = room.seatOf(a.id);
        if (seat != null) {
            seat.userId = 0;
            broadcast(room.id, msg(1007, "micId", seat.micId, "userId", String.valueOf(a.id)));
        }
        broadcast(room.id, join(room, a, 1002));
    }

    void closeAll() {
        for (Session s : sessions) {
            WebSocket socket = s.socket;
            if (socket != null) {
                socket.close(1001, "server stopping");
            }
        }
    }

    void broadcast(String roomId, Object message) {
        String text = message instanceof String ? (String) message : gson.toJson(message);
        for (Session s : sessions) {
            if (roomId != null && roomId.equals(s.roomId) && s.account != null) {
                s.send(text);
            }
        }
    }

    void sendTo(Account a, String roomId, Object message) {
        for (Session s : sessions) {
            if (s.account == a && (roomId == null || roomId.equals(s.roomId))) {
                s.send(message);
            }
        }
    }

    static Map<String, Object> msg(int id, Object... kv) {
        Map<String, Object> map = m(kv);
        if (map.containsKey("success")) {
            // the result travels as "code" in the room code's BaseReMsg
            map.put("code", map.get("success"));
        }
        map.put("msgId", id);
        map.put("MsgId", id);
        return map;
    }

    /** A server push the room code reads under msgId 10003: a JSON text with its own msgid. */
    void pushPhp(String roomId, int msgid, Map<String, Object> body) {
        body.put("msgid", msgid);
        broadcast(roomId, msg(10003, "roomId", roomId, "msg", gson.toJson(body)));
    }

    // ---- socket side ----

    private void onSocketText(Session s, String text) {
        JsonObject body = AccountPart.parseObject(text);
        int id = body.has("msgId") ? body.get("msgId").getAsInt() : body.has("MsgId") ? body.get("MsgId").getAsInt() : -1;
        String token = body.has("authToken") && !body.get("authToken").isJsonNull() ? body.get("authToken").getAsString() : "";
        Account a = state.accountByToken(token);
        if (a == null) {
            a = s.account;
        }
        String roomId = body.has("roomId") && !body.get("roomId").isJsonNull() ? body.get("roomId").getAsString() : s.roomId;
        switch (id) {
            case 1: {
                int result = join(s, a, roomId, body);
                s.send(msg(1, "success", result));
                if ((result == 2 || result == 4) && s.hangUp != null) {
                    // a refused entry (password needed or wrong) ends the connection once the
                    // answer is out; the app enters again on a new socket with the password
                    Runnable hangUp = s.hangUp;
                    Thread t = new Thread(() -> {
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException ignored) {
                        }
                        hangUp.run();
                    }, "backend-hang-up");
                    t.setDaemon(true);
                    t.start();
                }
                break;
            }
            case 2:
                if (s.account != null) {
                    pushRoomData(s);
                }
                break;
            case 73:
                s.send(msg(75, "success", 0, "time", System.currentTimeMillis()));
                break;
            default:
                if (s.account != null) {
                    if (!body.has("roomId") && s.roomId != null) {
                        // room settings (MsgId 34, 49, 51) name no room: the socket's room
                        body.addProperty("roomId", s.roomId);
                        text = body.toString();
                    }
                    Req r = new Req("POST", "/ws", new java.util.HashMap<>(), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    try {
                        roomCall(r, s.account);
                    } catch (Api.Fail f) {
                        s.send(msg(-id, "success", f.code, "desc", f.getMessage()));
                    }
                }
        }
    }

    /** The join result codes the room code reads: 0 in, 2 password needed, 3 kicked, 4 wrong password, 7 closing, -5 session expired. */
    private int join(Session s, Account a, String roomId, JsonObject body) {
        if (a == null) {
            return -5;
        }
        Room room = state.room(roomId);
        if (room == null || room.closed && room.ownerId != a.id) {
            return 7;
        }
        if (room.blacklist.contains(a.id)) {
            return 3;
        }
        if (room.locked() && room.ownerId != a.id && !room.members.contains(a.id)) {
            String pwd = body.has("password") && !body.get("password").isJsonNull() ? body.get("password").getAsString() : "";
            if (pwd.isEmpty()) {
                return 2;
            }
            if (!pwd.equals(room.password)) {
                return 4;
            }
        }
        // one room at a time: leaving the previous one
        for (Room other : new ArrayList<>(state.rooms.values())) {
            if (other != room && other.members.contains(a.id)) {
                leave(other, a);
            }
        }
        s.account = a;
        s.roomId = room.id;
        room.members.add(a.id);
        room.heat++;
        return 0;
    }

    private void pushRoomData(Session s) {
        Room room = state.room(s.roomId);
        if (room == null) {
            return;
        }
        s.send(roomData(room, s.account));
        if (!s.announced) {
            s.announced = true;
            broadcast(room.id, join(room, s.account, 1001));
        }
    }

    private Map<String, Object> join(Room room, Account a, int id) {
        return msg(id, "userId", a.id, "userName", a.nickname, "headImageUrl", a.avatar,
                "prettyId", String.valueOf(a.id), "userLevel", 1, "userIdentity", identity(room, a),
                "isVip", a.vip, "dukeId", 0, "bubble", "", "attires", new ArrayList<>(),
                "userAttires", new ArrayList<>(), "heatValue", String.valueOf(room.members.size()),
                "userCount", String.valueOf(room.members.size()), "roomId", Integer.parseInt(room.id),
                "userMount", "", "userMountSvga", "");
    }

    /** The room role the room code reads: 0 member, 1 manager, 2 owner. */
    static int identity(Room room, Account a) {
        return a == null ? 0 : room.ownerId == a.id ? 2 : room.managers.contains(a.id) ? 1 : 0;
    }

    /** The room data message (msgId 2) as RoomData reads it; also the roomdetails answer. */
    Map<String, Object> roomData(Room room, Account viewer) {
        Account owner = state.accounts.get(room.ownerId);
        List<Object> micros = new ArrayList<>();
        synchronized (room.seats) {
            for (Seat seat : room.seats.values()) {
                micros.add(seat(seat));
            }
        }
        Map<String, Object> data = m(
                "id", room.id, "prettyId", room.id, "ownerUserId", String.valueOf(room.ownerId),
                "roomName", room.name, "roomDesc", room.desc, "roomWelcomes", room.welcome,
                "roomLock", room.locked(), "lockState", room.locked() ? 1 : 0,
                "roomMode", parse(room.mode), "roomPassWord", "", "roomDisableMsg", room.disableMsg,
                "roomImage", room.image, "roomClose", room.closed ? 1 : 0, "guildId", 0, "isWheat", 0,
                "MusicId", 0, "MusicPlayerId", "", "MusicVolume", 100, "MusicStatus", 0);
        return msg(2, "success", 0, "roomData", data, "microInfos", micros, "microOrders", new ArrayList<>(),
                "ranks", new ArrayList<>(), "types", new ArrayList<>(), "gameList", new ArrayList<>(),
                "activity", new ArrayList<>(), "heartbeatInterval", 10, "heartbeatTimeOutCount", 3,
                "userIdentity", identity(room, viewer),
                "isDisableMsg", viewer != null && room.muted.contains(viewer.id),
                "modeName", "", "roombg", room.background, "balance",
                viewer == null ? "0" : String.valueOf(viewer.coin),
                "roomOwnerHeadUrl", owner == null ? "" : owner.avatar,
                "roomOwnerNickName", owner == null ? "" : owner.nickname,
                // the room's 在线 (RoomData reads heatValue as the visitor number): the people in it
                "heatValue", String.valueOf(room.members.size()), "count", room.members.size(),
                "isAttentionRoom", viewer != null && viewer.followedRooms.contains(room.id) ? 1 : 0,
                "hammers", viewer == null ? 0 : (int) (viewer.coin / ExtrasPart.BOX_PRICE), "coloredHammers", 0,
                "canBreakEgg", !room.closed, "tips", "", "roomClose", room.closed ? 1 : 0);
    }

    private Map<String, Object> seat(Seat seat) {
        Account u = seat.userId == 0 ? null : state.accounts.get(seat.userId);
        return m("micId", seat.micId, "isLocked", seat.locked, "isDisabled", seat.disabled,
                "user", u == null ? null : api().wsUser(u),
                "countdownTime", seat.countdownAt == 0 ? "" : String.valueOf(seat.countdownAt),
                "countdownDuration", seat.countdownDuration, "xinDongZhi", seat.heart);
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The seats' heart values as msgid 37. */
    void pushHearts(Room room) {
        List<Object> list = new ArrayList<>();
        synchronized (room.seats) {
            for (Seat seat : room.seats.values()) {
                list.add(m("micId", seat.micId, "HeartValue", seat.heart));
            }
        }
        pushPhp(room.id, 37, m("HeartValueList", list));
    }

    /** The room's name, desc and welcome changed: msgid 2050 as the room code reads it. */
    void pushRoomInfo(Room room) {
        pushPhp(room.id, 2050, m("room_name", room.name, "room_desc", room.desc, "room_welcomes", room.welcome,
                "prettyId", room.id, "modeName", "", "isChangeRoom", false));
    }

    // ---- RoomApi calls (JSON body with msgId) ----

    Object roomCall(Req r, Account me) {
        JsonObject body = r.json == null ? AccountPart.parseObject(new String(r.body, java.nio.charset.StandardCharsets.UTF_8)) : r.json;
        Account a = Api.need(me != null ? me : state.accountByToken(r.token()));
        int id = body.has("msgId") ? body.get("msgId").getAsInt() : body.has("MsgId") ? body.get("MsgId").getAsInt()
                : "push/pushroom".equals(r.path) ? 1003 : -1;
        String roomId = r.any("roomId", "room_id");
        Room room = state.room(roomId);
        if (id == 1) {
            if (room == null || room.closed && room.ownerId != a.id) {
                throw refuse("房间不存在或已关闭");
            }
            return m();
        }
        if (room == null) {
            throw refuse("房间不存在");
        }
        int micId = r.i("micId", -1);
        int target = r.i("userId", a.id);
        switch (id) {
            case 2: {
                for (Session s : sessions) {
                    if (s.account == a && room.id.equals(s.roomId)) {
                        pushRoomData(s);
                    }
                }
                return gson.toJson(roomData(room, a));
            }
            case 6:
                seatUser(room, a, micId);
                return m();
            case 7: {
                Seat seat = room.seatOf(a.id);
                if (seat != null) {
                    seat.userId = 0;
                    broadcast(room.id, msg(1007, "micId", seat.micId, "userId", String.valueOf(a.id)));
                }
                return m();
            }
            case 8: {
                manage(room, a);
                Account t = state.accounts.get(target);
                if (t == null || !room.members.contains(t.id)) {
                    throw refuse("用户不在房间");
                }
                if (r.i("cancel", 1) == 1) {
                    seatUser(room, t, micId);
                }
                return m();
            }
            case 12: {
                // the public chat switch: disable 1 closes it, 2 opens it (msgId 1011 to the room)
                manage(room, a);
                room.disableMsg = r.i("disable", 1) == 1;
                broadcast(room.id, msg(1011, "isDisabled", room.disableMsg));
                return m();
            }
            case 9: {
                manage(room, a);
                Seat seat = room.seatOf(target);
                if (seat != null) {
                    seat.userId = 0;
                    broadcast(room.id, msg(1007, "micId", seat.micId, "userId", String.valueOf(target)));
                }
                return m();
            }
            case 10:
            case 11: {
                manage(room, a);
                Seat seat = seatAt(room, micId);
                seat.disabled = id == 10;
                broadcast(room.id, seatStatus(seat, false));
                return m();
            }
            case 14:
            case 15: {
                manage(room, a);
                Seat seat = seatAt(room, micId);
                if (id == 14 && seat.userId != 0) {
                    sendTo(a, room.id, msg(14, "success", 90, "micId", micId));
                    return m();
                }
                seat.locked = id == 14;
                broadcast(room.id, seatStatus(seat, true));
                return m();
            }
            case 21:
            case 22: {
                List<Object> users = new ArrayList<>();
                for (Integer uid : new ArrayList<>(room.members)) {
                    Account u = state.accounts.get(uid);
                    if (u != null) {
                        Seat seat = room.seatOf(u.id);
                        users.add(m("userId", u.id, "name", u.nickname, "headImageUrl", u.avatar,
                                "prettyId", String.valueOf(u.id), "sex", "2".equals(u.sex) ? 2 : 1, "userLevel", 1,
                                "isVip", u.vip, "dukeId", 0, "micId", seat == null ? -1 : seat.micId,
                                "userIdentity", identity(room, u)));
                    }
                }
                int pageIndex = Math.max(r.i("pageIndex", 1), 1);
                int pageNum = Math.max(r.i("pageNum", 20), 1);
                List<Object> page = Api.page(users, pageIndex, pageNum);
                sendTo(a, room.id, msg(id, "pageIndex", pageIndex, "totalIndex", Api.pages(users, pageNum),
                        "userList", page, "count", users.size()));
                return m("count", users.size(), "userList", page);
            }
            case 38:
            case 39: {
                Seat seat = seatAt(room, micId);
                seat.countdownAt = id == 38 ? System.currentTimeMillis() / 1000 : 0;
                seat.countdownDuration = id == 38 ? r.i("duration", 0) : 0;
                broadcast(room.id, msg(1005, "micId", micId, "countdownTime", String.valueOf(seat.countdownAt),
                        "speechTime", String.valueOf(seat.countdownAt), "duration", seat.countdownDuration));
                return m();
            }
            case 34:
            case 49:
            case 51: {
                manage(room, a);
                if (id == 34) {
                    room.welcome = r.p("WelcomMsg");
                } else if (id == 49) {
                    room.name = r.p("Name");
                } else {
                    room.desc = r.p("Desc");
                }
                pushRoomInfo(room);
                return m();
            }
            case 46: {
                Account t = state.accounts.get(target);
                if (t != null) {
                    // the asker's room shows the user's card when msgId 3 arrives
                    Seat seat = room.seatOf(t.id);
                    sendTo(a, room.id, msg(3, "micId", seat == null ? 0 : seat.micId, "user", api().wsUser(t),
                            "userIdentity", identity(room, t), "isDisabledMicro", seat != null && seat.disabled,
                            "isDisableMsg", room.muted.contains(t.id), "inTheRoom", room.members.contains(t.id),
                            "clientInfo", m("platform", "android", "version", "")));
                }
                return t == null ? m() : api().wsUser(t);
            }
            case 61:
            case 1003:
                return roomText(room, a, r, id);
            case 200:
                return GamePart.usePlugin(room, a, r.i("pluginId", 0));
            default:
                return m();
        }
    }

    private Object roomText(Room room, Account a, Req r, int id) {
        if (room.muted.contains(a.id) || (room.disableMsg && identity(room, a) == 0)) {
            throw refuse("你已被禁言");
        }
        if (!room.members.contains(a.id)) {
            throw refuse("请先进入房间");
        }
        String text = r.p("msg");
        int msgType = r.i("msgType", 1);
        Seat seat = room.seatOf(a.id);
        room.chat.add(text);
        broadcast(room.id, msg(1003, "msgType", msgType, "msg", text, "roomId", Integer.parseInt(room.id),
                "fromUser", api().wsUser(a), "userIdentity", identity(room, a),
                "micId", seat == null ? -1 : seat.micId,
                "emoticonUrl", msgType == 1 ? "" : r.any("emoticonUrl", "msg")));
        return m();
    }

    private void seatUser(Room room, Account a, int micId) {
        Seat seat;
        if (micId <= 0 || !room.seats.containsKey(micId)) {
            seat = null;
            synchronized (room.seats) {
                for (Seat s : room.seats.values()) {
                    if (s.micId != BackendState.HOST_MIC && s.userId == 0 && !s.locked) {
                        seat = s;
                        break;
                    }
                }
            }
            if (seat == null) {
                throw new Api.Fail(502, "麦位上无空缺");
            }
        } else {
            seat = room.seats.get(micId);
        }
        if (seat.micId == BackendState.HOST_MIC && identity(room, a) == 0) {
            throw refuse("此位置需要房主身份");
        }
        if (seat.locked) {
            throw new Api.Fail(501, "麦位已锁");
        }
        if (seat.userId != 0 && seat.userId != a.id) {
            throw new Api.Fail(502, "麦位上无空缺");
        }
        Seat old = room.seatOf(a.id);
        if (old != null && old != seat) {
            old.userId = 0;
            broadcast(room.id, msg(1007, "micId", old.micId, "userId", String.valueOf(a.id)));
        }
        seat.userId = a.id;
        broadcast(room.id, msg(1006, "microInfo", seat(seat), "UserIdentity", identity(room, a), "UserLevel", 1));
    }

    private Seat seatAt(Room room, int micId) {
        Seat seat = room.seats.get(micId);
        if (seat == null) {
            throw refuse("麦位不存在");
        }
        return seat;
    }

    /** A seat's lock as msgId 1009, its mic ban as 1010: the room code reads either flag from isLocked. */
    private Map<String, Object> seatStatus(Seat seat, boolean lock) {
        return msg(lock ? 1009 : 1010, "micId", seat.micId, "isLocked", (lock ? seat.locked : seat.disabled) ? 1 : 0, "isDisabled", seat.disabled,
                "weakNetwork", false, "roomHeatValue", "0");
    }

    private static void manage(Room room, Account a) {
        if (identity(room, a) == 0) {
            throw refuse("没有权限");
        }
    }
}
