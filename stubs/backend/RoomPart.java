// Stands in for the app's backend: room lists and search, creating and setting up rooms, room
// details, followed rooms, managers, room blacklist and bans, gifts sent in rooms, online users.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendState.Account;
import backend.BackendState.Room;

import static backend.Api.m;
import static backend.Api.need;
import static backend.Api.refuse;

/**
 * Binds each endpoint path to a handler through register; every handler gets the request and the
 * signed-in account (null when there is none) and reads or changes the shared BackendState.
 * Handlers that need a particular room or permission go through room, owned, managed and user
 * first, and these stop the request with a refusal when the room is missing, when the caller is
 * not the owner, when RoomHub.identity gives 0 for the caller, or when the user is unknown. List
 * endpoints build their entries with roomRow and hand out pages of 20 through Api.page and
 * Api.pages. Changes to a room are sent to its clients through api.hub. Code that walks st.rooms,
 * st.searches or st.given holds that collection's lock while doing so.
 */
final class RoomPart {
    private RoomPart() {
    }

    /** Room kinds offered when creating a room and on the home tabs. */
    static final String[][] TYPES = {{"1", "交友"}, {"2", "电台"}, {"3", "点唱"}, {"4", "游戏"}};
    /** The two game rooms' kinds (isJoinRoom opens their own screens). */
    static final String[][] GAMES = {{"4", "你画我猜"}, {"5", "谁是卧底"}};

    /** The built-in room backgrounds (image, VIP level needed), photo ids 1, 2, 3. */
    static final String[][] THEMES = {{"theme/background_image_1.png", "0"}, {"theme/background_image_2.png", "0"},
            {"theme/background_image_vip.png", "1"}};

    static void register(Api api) {
        BackendState st = api.state;
        api.shapes.setSuccessCode("api/v1/createroom", 200);

        api.on("api/v1/indexListType", (r, me) -> {
            // typeId is the home page kind (1: online users, 2: rooms); type lists its channels.
            List<Object> online = new ArrayList<>();
            online.add(m("room_mode", "全部", "type_id", "1"));
            List<Object> rooms = new ArrayList<>();
            rooms.add(m("room_mode", "热门", "type_id", "0"));
            for (String[] t : TYPES) {
                rooms.add(m("room_mode", t[1], "type_id", t[0]));
            }
            List<Object> list = new ArrayList<>();
            list.add(m("name", "扩列", "typeId", 1, "type", online));
            list.add(m("name", "派对", "typeId", 2, "type", rooms));
            return list;
        });
        api.on("api/v1/newRoomTypeList", (r, me) -> {
            List<Object> list = new ArrayList<>();
            for (String[] t : TYPES) {
                list.add(m("type_id", Integer.parseInt(t[0]), "room_mode", t[1], "select", false));
            }
            return list;
        });
        api.on("api/v1/taglist", (r, me) -> {
            List<Object> modes = new ArrayList<>();
            for (String[] t : TYPES) {
                List<Object> types = new ArrayList<>();
                types.add(m("type_id", t[0], "type_name", t[1]));
                modes.add(m("mode_id", t[0], "room_mode", t[1], "type_list", types));
            }
            return m("mode_list", modes);
        });
        api.on("api/v1/newTagList", (r, me) -> {
            // CreateChatFragment reads two groups: the voice room kinds (text tags), then the games (image tags)
            List<Object> cats = new ArrayList<>();
            for (String[][] group : new String[][][]{java.util.Arrays.copyOf(TYPES, 3), GAMES}) {
                List<Object> list = new ArrayList<>();
                for (String[] t : group) {
                    list.add(m("type_id", Integer.parseInt(t[0]), "pid", cats.size() + 1, "micnum", BackendState.MIC_COUNT,
                            "type_name", t[1], "game_image", "", "rand_list", new ArrayList<>()));
                }
                cats.add(m("category_id", cats.size() + 1, "category_name", cats.isEmpty() ? "房间" : "游戏", "list", list));
            }
            Room mine = me == null ? null : st.roomOf(me);
            return m("room_id", mine == null ? 0 : Integer.parseInt(mine.id), "creatRoom", cats);
        });
        api.on("api/v1/muaRoomKingKong", (r, me) -> new ArrayList<>());
        api.on("api/v1/activelist", (r, me) -> st.promoImage.isEmpty() ? m()
                : m("images", st.promoImage, "link_url", st.promoLink));
        // the home's (type 1) and the game rooms' (type 2) banners: the operators' promo, when there
        // is one, opened in the app
        api.on("index.php/Api/Languageroom/bannerlist", (r, me) -> m("bannerList", st.promoImage.isEmpty() ? new ArrayList<>()
                : List.of(m("banner_id", "1", "title", "", "image", st.promoImage, "linkurl", st.promoLink, "show_type", "0"))));
        // 点击统计: a tap on a home entry, a list row or the first-charge offer, counted
        api.on("api/v1/report", (r, me) -> {
            st.clicks.merge(r.p("id") + ":" + r.p("position"), 1, Integer::sum);
            return m();
        });

        // ---- lists ----
        api.on("api/v1/newRoomList", (r, me) -> {
            List<Object> rows = rows(st, r.p("room_type"));
            int page = r.i("page", 1);
            return m("pageInfo", m("totalPage", Api.pages(rows, 20), "page", page, "pageNum", 20),
                    "room_list", Api.page(rows, page, 20));
        });
        api.on("api/v1/muaHotRoom", (r, me) -> {
            List<Object> rows = rows(st, r.p("room_type"));
            int page = r.i("page", 1);
            List<Object> p = Api.page(rows, page, 20);
            return m("pageInfo", m("totalPage", Api.pages(rows, 20), "page", page, "pageNum", 20),
                    "hotroom_list", p, "list", p, "room_list", p);
        });
        api.on("api/v1/muaNewRoomRecommend", (r, me) -> Api.page(rows(st, ""), 1, 10));
        api.on("api/v1/followlist", (r, me) -> {
            Account a = need(me);
            List<Object> rows = new ArrayList<>();
            for (String id : new ArrayList<>(a.followedRooms)) {
                Room room = st.room(id);
                if (room != null && !room.closed) {
                    rows.add(roomRow(st, room));
                }
            }
            int page = r.i("page", 1);
            List<Object> p = Api.page(rows, page, 20);
            return m("pageInfo", m("totalPage", Api.pages(rows, 20), "page", page, "pageNum", 20),
                    "follow_list", p, "myroom_list", new ArrayList<>(), "myroom_member", new ArrayList<>());
        });
        api.on("index.php/Api/Languageroom/myRoom", (r, me) -> {
            Account a = need(me);
            List<Object> own = new ArrayList<>();
            List<Object> managed = new ArrayList<>();
            synchronized (st.rooms) {
                for (Room room : st.rooms.values()) {
                    // the owner's closed room stays: the owner enters it to open it again
                    if (room.ownerId == a.id) {
                        own.add(roomRow(st, room));
                    } else if (room.managers.contains(a.id) && !room.closed) {
                        managed.add(roomRow(st, room));
                    }
                }
            }
            List<Object> followed = new ArrayList<>();
            for (String id : new ArrayList<>(a.followedRooms)) {
                Room room = st.room(id);
                if (room != null && !room.closed) {
                    followed.add(roomRow(st, room));
                }
            }
            return m("pageInfo", m("totalPage", 1, "page", 1, "pageNum", 20), "myroom_list", own,
                    "myroom_member", managed, "follow_list", followed);
        });
        api.on("api/v1/search", (r, me) -> search(api, st, r.p("search"), me));
        api.on("api/v1/searchmore", (r, me) -> search(api, st, r.p("search"), me));
        api.on("api/v1/searchlog", (r, me) -> {
            List<Object> log = new ArrayList<>();
            synchronized (st.searches) {
                for (int i = st.searches.size() - 1; i >= 0 && log.size() < 10; i--) {
                    log.add(st.searches.get(i));
                }
            }
            List<Object> followed = new ArrayList<>();
            if (me != null) {
                for (String id : new ArrayList<>(me.followedRooms)) {
                    Room room = st.room(id);
                    if (room != null && !room.closed) {
                        followed.add(roomRow(st, room));
                    }
                }
            }
            return m("searchlog", log, "followroom", followed, "recomroom", Api.page(rows(st, ""), 1, 6));
        });
        api.on("api/v1/searchclear", (r, me) -> {
            st.searches.clear();
            return m();
        });

        // ---- one room ----
        api.on("api/v1/createroom", (r, me) -> {
            Account a = need(me);
            if ("0".equals(a.sex)) {
                throw refuse("请先完善资料");
            }
            Room room = st.roomOf(a);
            if (room == null) {
                room = st.createRoom(a, r.p("room_name"), r.any("room_type", "room_mode"));
                room.mode = r.any("room_mode", "room_type");
            }
            if (!r.params.containsKey("room_mode")) {
                // createRoomWithType (the my-rooms name picker) reads the new room's id as a string
                return new Api.Plain(room.id);
            }
            Map<String, Object> row = roomRow(st, room);
            return m("room_info", row, "room_id", room.id);
        });
        api.on("api/v1/roomInfo", (r, me) -> {
            Room room = room(st, r);
            List<Object> types = new ArrayList<>();
            for (String[] t : TYPES) {
                types.add(m("type_id", Integer.parseInt(t[0]), "type_name", t[1], "micnum", BackendState.MIC_COUNT,
                        "is_use", t[0].equals(room.type) ? 1 : 0));
            }
            // the settings screen sends the first type back as the room's type: the room's own comes first
            types.sort((x, y) -> (Integer) ((Map<?, ?>) y).get("is_use") - (Integer) ((Map<?, ?>) x).get("is_use"));
            return m("room_id", Integer.parseInt(room.id), "room_name", room.name, "background_image", room.background,
                    "room_welcomes", room.welcome, "room_lock", room.locked() ? 1 : 2, "room_desc", room.desc,
                    "is_wheat", 0, "room_type", types);
        });
        api.on("api/v1/roomdetails", (r, me) -> api.hub.roomData(room(st, r), me));
        api.on("api/v1/isJoinRoom", (r, me) -> {
            Room room = st.room(r.p("room_id"));
            Account u = st.account(r.p("userId"));
            if (u == null) {
                u = me;
            }
            return m("room_close", room == null || room.closed && (u == null || u.id != room.ownerId) ? "1" : "0",
                    "is_joinin", room != null && u != null && !room.blacklist.contains(u.id) ? 1 : 0,
                    "room_id", room == null ? r.p("room_id") : room.id,
                    // the screen to open: the two games have their own, every other kind is a voice room
                    "room_type", room != null && room.type.matches("[45]") ? Integer.parseInt(room.type) : 1);
        });
        api.on("api/v1/saveRoom", (r, me) -> {
            Room room = owned(st, r, need(me));
            JsonObject p = AccountPart.parseObject(r.p("profile"));
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
                switch (e.getKey()) {
                    case "room_name": room.name = v; break;
                    case "room_desc": room.desc = v; break;
                    case "room_welcomes": room.welcome = v; break;
                    case "room_image": room.image = v; break;
                    case "background_image": room.background = v; break;
                    case "room_type": case "type_id": room.type = v; break;
                    default: break;
                }
            }
            api.hub.pushRoomInfo(room);
            return m();
        });
        api.on("api/v1/lockRoom", (r, me) -> {
            Room room = owned(st, r, need(me));
            if (r.i("type", 1) == 1) {
                if (r.p("pwd").isEmpty()) {
                    throw refuse("请输入密码");
                }
                room.password = r.p("pwd");
            } else {
                room.password = "";
            }
            api.hub.broadcast(room.id, RoomHub.msg(1008, "isLocked", room.locked() ? 1 : 0, "IsRoomOwnerLocked", false));
            return m();
        });
        api.on("api/v1/closeRoom", (r, me) -> {
            Room room = owned(st, r, need(me));
            room.closed = r.i("status", 1) == 1; // 1 closes, 2 opens again
            // msgId 1016: op 1 the room closed (everyone leaves), 0 opened again; 9 is a kick
            api.hub.broadcast(room.id, RoomHub.msg(1016, "op", room.closed ? 1 : 0));
            return room.closed ? "房间已关闭" : "房间已开启";
        });
        api.on("api/v1/attentionroom", (r, me) -> {
            need(me).followedRooms.add(room(st, r).id);
            return m();
        });
        api.on("api/v1/removeattentionroom", (r, me) -> {
            need(me).followedRooms.remove(r.p("room_id"));
            return "取消关注成功";
        });
        api.on("api/v1/photoWall", (r, me) -> {
            Room room = room(st, r);
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < THEMES.length; i++) {
                list.add(m("photo_id", i + 1, "image", THEMES[i][0], "is_use", THEMES[i][0].equals(room.background) ? 1 : 0,
                        "is_vip", Integer.parseInt(THEMES[i][1])));
            }
            for (int i = 0; i < room.photos.size(); i++) {
                String image = room.photos.get(i);
                if (!image.isEmpty()) {
                    list.add(m("photo_id", 100 + i, "image", image, "is_use", image.equals(room.background) ? 1 : 0, "is_vip", 0));
                }
            }
            return list;
        });
        api.on("api/v1/uploadRoomBgImg", (r, me) -> {
            Room room = owned(st, r, need(me));
            room.photos.add(r.p("custom_img"));
            return m("photo_id", String.valueOf(100 + room.photos.size() - 1));
        });
        api.on("api/v1/saveRoomWall", (r, me) -> {
            Room room = owned(st, r, need(me));
            int id = r.i("photo_id", 0);
            String image = id >= 1 && id <= THEMES.length ? THEMES[id - 1][0]
                    : id >= 100 && id - 100 < room.photos.size() ? room.photos.get(id - 100) : "";
            if (image.isEmpty()) {
                throw refuse("背景不存在");
            }
            room.background = image;
            api.hub.pushPhp(room.id, 2051, m("room_bg", image));
            return m();
        });
        api.on("api/v1/deletePhoto", (r, me) -> {
            Room room = owned(st, r, need(me));
            int i = r.i("photo_id", 0) - 100;
            if (i >= 0 && i < room.photos.size()) {
                room.photos.set(i, "");
            }
            return "删除成功";
        });

        // ---- managers, blacklist, bans ----
        api.on("api/v1/managerList", (r, me) -> managers(api, st, room(st, r), ""));
        api.on("api/v1/searchManager", (r, me) -> {
            // the add-manager search finds any user by nickname or id, marked as the room sees them
            Room room = room(st, r);
            List<Object> list = new ArrayList<>();
            for (Account u : find(st, r.p("search"))) {
                Map<String, Object> row = manager(api, u);
                row.put("is_manager", String.valueOf(RoomHub.identity(room, u) == 2 ? 2 : RoomHub.identity(room, u)));
                list.add(row);
            }
            return list;
        });
        api.on("api/v1/addManager", (r, me) -> {
            Room room = owned(st, r, need(me));
            Account u = user(st, r.p("user_id"));
            room.managers.add(u.id);
            return manager(api, u);
        });
        Api.Handler removeManager = (r, me) -> {
            Account u = user(st, r.p("user_id"));
            // the owner removes a manager; a manager may resign (My rooms' 放弃管理)
            Room room = u == me ? room(st, r) : owned(st, r, need(me));
            room.managers.remove(u.id);
            return manager(api, u);
        };
        api.on("api/v1/removeManager", removeManager);
        api.on("index.php/Api/RoomManager/removeManager", removeManager);
        api.on("api/v1/addBlackUser", (r, me) -> {
            Room room = managed(st, r, need(me));
            Account u = user(st, r.p("user_id"));
            room.blacklist.add(u.id);
            room.members.remove(u.id);
            // the kicked user's room hears msgId 9 and closes
            api.hub.sendTo(u, room.id, RoomHub.msg(9, "roomId", room.id));
            BackendState.Seat seat = room.seatOf(u.id);
            if (seat != null) {
                seat.userId = 0;
                api.hub.broadcast(room.id, RoomHub.msg(1007, "micId", seat.micId, "userId", String.valueOf(u.id)));
            }
            return m();
        });
        api.on("api/v1/delBlackUser", (r, me) -> {
            managed(st, r, need(me)).blacklist.remove(Integer.valueOf(r.i("user_id", -1)));
            return m();
        });
        api.on("api/v1/roomBlackList", (r, me) -> {
            Room room = room(st, r);
            // type 1 the kicked list, 2 the muted list
            List<Object> rows = blackRows(st, room, r.i("type", 1) == 2 ? room.muted : room.blacklist);
            int page = r.i("page", 1);
            return m("pageInfo", m("page", page, "pageNum", 20, "totalPage", Api.pages(rows, 20)),
                    "list", Api.page(rows, page, 20));
        });
        api.on("api/v1/findBlackUser", (r, me) -> {
            // the ban screen's search finds any user by nickname or id
            List<Integer> ids = new ArrayList<>();
            for (Account u : find(st, r.p("search"))) {
                ids.add(u.id);
            }
            return blackRows(st, room(st, r), ids);
        });
        api.on("api/v1/estoppel", (r, me) -> {
            Room room = managed(st, r, need(me));
            Account u = user(st, r.p("user_id"));
            boolean mute = r.i("type", 1) == 1;
            if (mute) {
                room.muted.add(u.id);
            } else {
                room.muted.remove(u.id);
            }
            api.hub.sendTo(u, room.id, RoomHub.msg(8, "userId", String.valueOf(u.id), "isDisableMsg", mute));
            return m();
        });
        api.on("api/v1/delcharm", (r, me) -> {
            // clears the heart values of the listed seats (mic ids, comma separated)
            Room room = managed(st, r, need(me));
            for (String mic : r.p("mic").split(",")) {
                BackendState.Seat seat = mic.trim().isEmpty() ? null : room.seats.get(Integer.parseInt(mic.trim()));
                if (seat != null) {
                    seat.heart = 0;
                }
            }
            api.hub.pushHearts(room);
            return m();
        });
        api.on("api/v1/chartsList", (r, me) -> ranks(st, "2".equals(r.p("type")), me, r.p("room_id"), r.p("status")));
        api.on("api/v1/chartsAdd", (r, me) -> m());
        api.on("index.php/Api/Member/rank_list", (r, me) -> {
            Account who = st.account(r.p("signature"));
            if (who == null) {
                who = need(me);
            }
            List<Map.Entry<Integer, Long>> givers = new ArrayList<>(who.fans.entrySet());
            givers.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Integer, Long> e : givers) {
                Account a = st.accounts.get(e.getKey());
                if (a != null) {
                    rows.add(m("user_id", String.valueOf(a.id), "pretty_id", String.valueOf(a.id), "nickname", a.nickname,
                            "avatar", a.avatar, "coin", String.valueOf(e.getValue()), "user_lv", 0, "vip_lv", a.vip,
                            "dukeId", 0, "room_id", 0, "state_online", 0));
                }
            }
            return rows;
        });

        // ---- online users ----
        api.on("api/v1/getOnlineList", (r, me) -> online(api, st, r.p("filterSex"), me));
        api.on("api/v1/getMuaOnlineUserList", (r, me) -> {
            List<Object> rows = online(api, st, r.p("filterSex"), me);
            int page = r.i("page", 1);
            return m("dataFrom", r.p("dataFrom"),
                    "pageInfo", m("totalPage", Api.pages(rows, 20), "page", page, "pageNum", 20),
                    "allOnlineList", Api.page(rows, page, 20));
        });
        // 戳一下 on a free user's row: the poke is kept for that user
        api.on("api/v1/TakeShot", (r, me) -> {
            Account a = need(me);
            Account to = st.account(r.p("toUid"));
            if (to == null) {
                throw refuse("用户不存在");
            }
            st.send(a.id, to.id, "poke", "戳了你一下");
            return m();
        });
    }

    private static Room room(BackendState st, Req r) {
        Room room = st.room(r.any("room_id", "roomid", "roomId"));
        if (room == null) {
            throw refuse("房间不存在");
        }
        return room;
    }

    private static Room owned(BackendState st, Req r, Account a) {
        Room room = room(st, r);
        if (room.ownerId != a.id) {
            throw refuse("只有房主可以操作");
        }
        return room;
    }

    private static Room managed(BackendState st, Req r, Account a) {
        Room room = room(st, r);
        if (RoomHub.identity(room, a) == 0) {
            throw refuse("没有权限");
        }
        return room;
    }

    private static Account user(BackendState st, String id) {
        Account u = st.account(id);
        if (u == null) {
            throw refuse("用户不存在");
        }
        return u;
    }

    static String typeName(String type) {
        for (String[] t : TYPES) {
            if (t[0].equals(type)) {
                return t[1];
            }
        }
        return "";
    }

    /** One room in the list forms the home, search and mine screens read. */
    static Map<String, Object> roomRow(BackendState st, Room room) {
        Account owner = st.accounts.get(room.ownerId);
        String online = String.valueOf(room.members.size());
        return m("id", room.id, "room_id", room.id, "pretty_room_id", room.id, "room_name", room.name,
                "nickname", owner == null ? "" : owner.nickname, "user_id", String.valueOf(room.ownerId),
                "room_type", room.type, "room_mode", room.mode, "room_image", room.image,
                "tab_icon", "", "tag_image", "", "room_tags", typeName(room.type),
                "room_lock", room.locked() ? "1" : "0", "online", online, "visitor_number", online,
                "visitor_number_str", online, "redu", String.valueOf(room.heat), "type", 1, "redpackets", 0,
                "guild_id", 0, "room_desc", room.desc, "avatar", owner == null ? "" : owner.avatar,
                "is_live", room.members.isEmpty() ? "0" : "1", "hotRoomList", new ArrayList<>());
    }

    /** Open rooms, busiest first; type "" or "0" means all. */
    static List<Object> rows(BackendState st, String type) {
        List<Room> rooms = new ArrayList<>();
        synchronized (st.rooms) {
            for (Room room : st.rooms.values()) {
                if (!room.closed && (type.isEmpty() || "0".equals(type) || type.equals(room.type))) {
                    rooms.add(room);
                }
            }
        }
        rooms.sort((x, y) -> y.members.size() - x.members.size());
        List<Object> rows = new ArrayList<>();
        for (Room room : rooms) {
            rows.add(roomRow(st, room));
        }
        return rows;
    }

    private static Object search(Api api, BackendState st, String key, Account me) {
        String k = key == null ? "" : key.trim();
        List<Object> rooms = new ArrayList<>();
        List<Object> members = new ArrayList<>();
        if (!k.isEmpty()) {
            st.searches.remove(k);
            st.searches.add(k);
            synchronized (st.rooms) {
                for (Room room : st.rooms.values()) {
                    if (!room.closed && (room.id.equals(k) || room.name.contains(k))) {
                        rooms.add(roomRow(st, room));
                    }
                }
            }
            for (Account a : AccountPart.findPeople(st, k)) {
                members.add(AccountPart.person(api, st, a));
            }
        }
        return m("room_list", rooms, "member_list", members);
    }

    /**
     * The wealth rank (coins given as gifts) or the charm rank (gifts received, as diamonds),
     * highest first, over the period (status 1 today, 2 this week, 3 this month) in the room
     * ("0" or "": all rooms).
     */
    private static Object ranks(BackendState st, boolean charm, Account me, String roomId, String status) {
        LocalDate today = LocalDate.now();
        LocalDate from = "1".equals(status) ? today : "2".equals(status) ? today.with(DayOfWeek.MONDAY)
                : "3".equals(status) ? today.withDayOfMonth(1) : LocalDate.EPOCH;
        long since = from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<Integer, Long> sums = new HashMap<>();
        synchronized (st.given) {
            for (BackendState.Given g : st.given) {
                if (g.time >= since && (roomId.isEmpty() || "0".equals(roomId) || roomId.equals(g.roomId))) {
                    sums.merge(charm ? g.toId : g.fromId, g.coin, Long::sum);
                }
            }
        }
        List<Account> list = new ArrayList<>();
        for (Integer id : sums.keySet()) {
            if (st.accounts.containsKey(id)) {
                list.add(st.accounts.get(id));
            }
        }
        list.sort((x, y) -> Long.compare(sums.get(y.id), sums.get(x.id)));
        List<Object> rows = new ArrayList<>();
        for (Account a : list) {
            Map<String, Object> row = rankRow(a, sums.get(a.id));
            row.put("state_rank", rows.size() + 1);
            rows.add(row);
        }
        Map<String, Object> self = me == null ? m() : rankRow(me, sums.getOrDefault(me.id, 0L));
        self.put("number", me == null || !list.contains(me) ? "未上榜" : String.valueOf(list.indexOf(me) + 1));
        return m("rank_list", rows, "self_list", self);
    }

    private static Map<String, Object> rankRow(Account a, long coin) {
        return m("user_id", String.valueOf(a.id), "nickname", a.nickname, "avatar", a.avatar, "pretty_id", String.valueOf(a.id),
                "is_vip", a.vip, "sex", "2".equals(a.sex) ? 2 : 1, "coin", String.valueOf(coin),
                "state_online", 0, "room_id", 0, "pretty_avatar", "");
    }

    private static Map<String, Object> manager(Api api, Account u) {
        return m("user_id", String.valueOf(u.id), "id", u.id, "nickname", u.nickname, "avatar", u.avatar, "sex", u.sex,
                "pretty_id", String.valueOf(u.id), "is_vip", u.vip, "is_manager", "1");
    }

    private static List<Object> managers(Api api, BackendState st, Room room, String key) {
        List<Object> list = new ArrayList<>();
        for (Integer id : new ArrayList<>(room.managers)) {
            Account u = st.accounts.get(id);
            if (u != null && (key.isEmpty() || u.nickname.contains(key) || String.valueOf(u.id).equals(key))) {
                list.add(manager(api, u));
            }
        }
        return list;
    }

    /** Rows of these users; type packs the room's flags: 1 kicked, 2 muted, 3 both. */
    private static List<Object> blackRows(BackendState st, Room room, java.util.Collection<Integer> ids) {
        List<Object> rows = new ArrayList<>();
        for (Integer id : new ArrayList<>(ids)) {
            Account u = st.accounts.get(id);
            if (u != null) {
                int type = (room.blacklist.contains(id) ? 1 : 0) + (room.muted.contains(id) ? 2 : 0);
                rows.add(m("user_id", u.id, "avatar", u.avatar, "nickname", u.nickname, "type", type, "longtime", 0,
                        "surplus_time", 0, "is_vip", u.vip));
            }
        }
        return rows;
    }

    /** Users whose nickname holds the key or whose id is the key. */
    private static List<Account> find(BackendState st, String key) {
        List<Account> found = new ArrayList<>();
        for (Account u : st.accounts.values()) {
            if (!key.isEmpty() && (u.nickname.contains(key) || String.valueOf(u.id).equals(key))) {
                found.add(u);
            }
        }
        return found;
    }

    /**
     * Users signed in or in a room, those in rooms first; sex 1 or 2 picks one sex, any other value (the home
     * list sends 4) takes all. onlineType 2: in a room (its kind shows), 1: free (空闲中).
     */
    private static List<Object> online(Api api, BackendState st, String sex, Account me) {
        List<Object> rows = new ArrayList<>();
        for (Account u : st.accounts.values()) {
            Room room = null;
            synchronized (st.rooms) {
                for (Room x : st.rooms.values()) {
                    room = room == null && x.members.contains(u.id) ? x : room;
                }
            }
            if (u.token == null && room == null || u == me || u.stealth || (("1".equals(sex) || "2".equals(sex)) && !sex.equals(u.sex))) {
                continue;
            }
            rows.add(room == null ? rows.size() : 0, m("userId", String.valueOf(u.id), "roomId", room == null ? "" : room.id,
                    "nickName", u.nickname, "avatar", u.avatar, "sex", "2".equals(u.sex) ? 2 : 1, "age", Api.age(u.birthday),
                    "intro", u.intro, "city", u.city, "roomModeName", room == null ? "" : typeName(room.type),
                    "roomModeTabIcon", "", "onlineType", room == null ? 1 : 2, "type", 1, "hotRoomList", new ArrayList<>(),
                    "hotRoom", new ArrayList<>()));
        }
        return rows;
    }
}
