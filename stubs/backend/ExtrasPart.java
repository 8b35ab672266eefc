// Stands in for the app's backend: room games and extras (red envelopes, smash-egg boxes), the
// task page and weekly sign-in, the dress-up shop, the room music library, and the private-chat
// message check.
package backend;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import backend.BackendState.Account;
import backend.BackendState.Gift;
import backend.BackendState.RedPacket;
import backend.BackendState.Room;

import static backend.Api.m;
import static backend.Api.need;
import static backend.Api.refuse;

final class ExtrasPart {
    private ExtrasPart() {
    }

    /** Dress-up catalogue: id, name, type (1 frame, 2 mount, 3 bubble), price per day. */
    // id, name, type, price a day[, get_type: 6 is VIP only]
    static final Object[][] ATTIRES = {{1, "星光头像框", 1, 100L}, {2, "跑车座驾", 2, 300L}, {3, "粉色气泡", 3, 50L}, {4, "会员头像框", 1, 0L, 6}};
    static final String[] ATTIRE_TYPES = {"", "头像框", "座驾", "气泡"};
    static final long BOX_PRICE = 20;
    /** How long each of the library's tones plays. */
    static final int TONE_SECONDS = 30;
    /** The room music library: id, song, singer. */
    static final String[][] SONGS = {{"1", "晴天的风", "林小夏"}, {"2", "夜空", "阿星"}, {"3", "海边的歌", "林小夏"}, {"4", "晚风", "小雨"}};

    static void register(Api api) {
        BackendState st = api.state;

        // ---- room emojis: the normal page, then the VIP page (type "2" is a mic face game) ----
        api.on("api/v1/emojiList", (r, me) -> listOf(
                m("mold_icon", "", "emoticon_list", listOf(
                        m("face_id", "1", "face_name", "微笑", "face_image", "emoji/smile.png", "animation", "", "type", "1", "is_vip", 0),
                        m("face_id", "2", "face_name", "骰子", "face_image", "emoji/dice.png", "animation", "", "type", "2", "is_vip", 0))),
                m("mold_icon", "", "emoticon_list", listOf(
                        m("face_id", "3", "face_name", "皇冠", "face_image", "emoji/crown.png", "animation", "", "type", "1", "is_vip", 1)))));

        // ---- red envelopes ----
        api.on("api/v1/redpacketsinit", (r, me) -> {
            List<Object> times = new ArrayList<>();
            times.add(listOf("0", "立即开抢"));
            times.add(listOf("60", "1分钟后开抢"));
            List<Object> describe = new ArrayList<>();
            describe.add(m("title", "红包说明", "content", "红包金额从余额扣除，房间内用户可抢"));
            return m("coin_android", listOf(100, 500, 1000), "time", times, "describe", describe);
        });
        api.on("api/v1/sendpackets", (r, me) -> {
            Account a = need(me);
            Room room = st.room(r.p("room_id"));
            if (room == null || !room.members.contains(a.id)) {
                throw refuse("请先进入房间");
            }
            long coin = number(r.p("coin"));
            int num = (int) number(r.p("num"));
            if (coin <= 0 || num <= 0 || num > coin) {
                throw refuse("红包金额或个数不正确");
            }
            synchronized (a) {
                // red envelopes hold M豆 (the grab dialog shows them so)
                if (a.coin < coin) {
                    throw refuse("余额不足");
                }
                a.coin -= coin;
            }
            RedPacket p = new RedPacket();
            p.id = st.newId();
            p.roomId = room.id;
            p.senderId = a.id;
            p.coin = coin;
            p.num = num;
            p.openAt = System.currentTimeMillis() + number(r.p("time")) * 1000;
            st.redPackets.put(p.id, p);
            api.hub.pushPhp(room.id, 2080, m("redPacketId", p.id, "roomId", room.id, "roomName", room.name,
                    "nickName", a.nickname, "imageUrl", a.avatar, "isVip", a.vip, "showType", 1, "attires", 0));
            return m("appid", "", "noncestr", "", "packageX", "", "partnerid", "", "prepayid", p.id, "sign", "",
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "appPayRequest", "");
        });
        api.on("api/v1/packetsnum", (r, me) -> {
            int open = 0;
            synchronized (st.redPackets) {
                for (RedPacket p : st.redPackets.values()) {
                    if (p.roomId.equals(r.p("room_id")) && p.grabbed.size() < p.num) {
                        open++;
                    }
                }
            }
            return m("count", open, "num", open);
        });
        api.on("api/v1/packetsnew", (r, me) -> {
            Account a = need(me);
            RedPacket p = st.redPackets.get(r.p("red_id"));
            if (p == null) {
                synchronized (st.redPackets) {
                    for (RedPacket x : st.redPackets.values()) {
                        if (x.roomId.equals(r.p("room_id")) && x.grabbed.size() < x.num && !x.grabbed.containsKey(a.id)) {
                            p = x;
                        }
                    }
                }
            }
            if (p == null) {
                throw refuse("没有可抢的红包");
            }
            Account sender = st.accounts.get(p.senderId);
            long wait = Math.max(0, (p.openAt - System.currentTimeMillis() + 999) / 1000);
            // RedEnvelopeGetDialog reads 1 as counting down, 2 as open to grab, 4 as gone
            int status = p.grabbed.containsKey(a.id) || p.grabbed.size() >= p.num ? 4 : wait > 0 ? 1 : 2;
            return m("red_id", p.id, "send_uid", String.valueOf(p.senderId), "count_down", (int) wait,
                    "nickname", sender == null ? "" : sender.nickname, "avatar", sender == null ? "" : sender.avatar,
                    "is_atten", sender != null && a.follows.contains(sender.id) ? 1 : 0, "red_countcoin", (int) p.coin,
                    "openIvImage", "", "backgroundImage", "", "status", status);
        });
        api.on("api/v1/getredpackets", (r, me) -> {
            Account a = need(me);
            RedPacket p = st.redPackets.get(r.p("red_id"));
            if (p == null) {
                throw refuse("红包不存在");
            }
            synchronized (p) {
                if (System.currentTimeMillis() < p.openAt) {
                    throw refuse("红包还未开启");
                }
                if (p.grabbed.containsKey(a.id)) {
                    throw refuse("你已经抢过这个红包了");
                }
                if (p.grabbed.size() >= p.num) {
                    throw refuse("红包已抢完");
                }
                long given = 0;
                for (Long v : p.grabbed.values()) {
                    given += v;
                }
                int left = p.num - p.grabbed.size();
                long share = left == 1 ? p.coin - given : (p.coin - given) / left;
                p.grabbed.put(a.id, share);
                a.coin += share;
                return m("count", p.num, "get_coin", (int) share);
            }
        });
        api.on("api/v1/packetsdetail", (r, me) -> {
            RedPacket p = st.redPackets.get(r.p("red_id"));
            if (p == null) {
                throw refuse("红包不存在");
            }
            List<Object> list = new ArrayList<>();
            synchronized (p.grabbed) {
                for (Map.Entry<Integer, Long> e : p.grabbed.entrySet()) {
                    Account u = st.accounts.get(e.getKey());
                    list.add(m("nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar,
                            "get_coin", e.getValue().intValue()));
                }
            }
            // the detail reads "已领取count/getNum个红包"
            return m("count", list.size(), "getNum", p.num, "list", list);
        });

        // ---- smash-egg boxes ----
        api.on("api/v1/boxinit", (r, me) -> {
            Account a = need(me);
            List<Object> gifts = new ArrayList<>();
            for (Gift g : st.gifts) {
                gifts.add(m("gift_id", g.id, "gift_name", g.name, "price", g.price, "image", ""));
            }
            return m("price", BOX_PRICE, "hammersNum", (int) (a.coin / BOX_PRICE), "num_init", listOf(1, 10, 100),
                    "self_rate", 0, "all_rate", 0, "txk", "", "attireName", "", "keyName", "锤子",
                    "coin", String.valueOf(a.coin), "win_record", new ArrayList<>(), "gift_list", gifts);
        });
        api.on("api/v1/breakbox", (r, me) -> {
            Account a = need(me);
            int num = Math.max(r.i("num", 1), 1);
            synchronized (a) {
                if (a.coin < BOX_PRICE * num) {
                    // SmashEggDialog reads 211 as a short balance (its recharge prompt)
                    throw new Api.Fail(211, "余额不足，是否前往充值？");
                }
                a.coin -= BOX_PRICE * num;
            }
            a.eggs.merge(String.valueOf(r.i("type", 1)), num, Integer::sum);
            MinePart.expense(a, BOX_PRICE * num, "BuyHarmmer" + r.i("type", 1), m("giftCount", String.valueOf(num)));
            Room room = st.room(r.p("room_id"));
            if (room != null) {
                room.eggCoins += BOX_PRICE * num;
            }
            Map<Integer, Integer> won = new java.util.LinkedHashMap<>();
            for (int i = 0; i < num; i++) {
                Gift g = st.gifts.get(ThreadLocalRandom.current().nextInt(st.gifts.size()));
                won.merge(g.id, 1, Integer::sum);
            }
            List<Object> results = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : won.entrySet()) {
                Gift g = st.gift(String.valueOf(e.getKey()));
                a.pack.merge(String.valueOf(g.id), e.getValue(), Integer::sum);
                results.add(m("gift_id", g.id, "id", g.id, "gift_name", g.name, "name", g.name, "num", e.getValue(),
                        "price", g.price, "image", "", "gift_image", ""));
            }
            return results;
        });

        // both boxes draw evenly from the gift catalogue: the rules list each one's chance, the jackpot its price
        api.on("api/v1/boxgiftpool", (r, me) -> {
            List<Object> chances = new ArrayList<>();
            for (Gift g : st.gifts) {
                chances.add(m("gift_name", g.name, "num", String.format("%.1f%%", 100.0 / st.gifts.size())));
            }
            return m("jieshao", "每次开启消耗" + BOX_PRICE + "M豆，随机获得一件礼物", "shuoming", "礼物放入背包",
                    "gold_list", chances, "silver_list", chances);
        });
        api.on("api/v1/boxintroduce", (r, me) -> {
            List<Object> prizes = new ArrayList<>();
            for (Gift g : st.gifts) {
                prizes.add(m("gift_name", g.name, "gift_image", "", "gift_coin", g.price));
            }
            return m("gold_pool", prizes, "silver_pool", prizes);
        });
        // the box rank: users by M豆 spent on boxes (rank), rooms by M豆 spent in them
        api.on("api/v1/rankboxlist", (r, me) -> {
            List<Account> users = new ArrayList<>();
            for (Account a : st.accounts.values()) {
                if (boxCoins(a) > 0) {
                    users.add(a);
                }
            }
            users.sort((x, y) -> Long.compare(boxCoins(y), boxCoins(x)));
            List<Object> userRows = new ArrayList<>();
            for (Account a : users) {
                userRows.add(m("id", a.id, "nickname", a.nickname, "avatar", a.avatar, "headFrame", "",
                        "rank", String.valueOf(boxCoins(a))));
            }
            List<Room> rooms = new ArrayList<>();
            synchronized (st.rooms) {
                for (Room room : st.rooms.values()) {
                    if (room.eggCoins > 0) {
                        rooms.add(room);
                    }
                }
            }
            rooms.sort((x, y) -> Long.compare(y.eggCoins, x.eggCoins));
            List<Object> roomRows = new ArrayList<>();
            for (Room room : rooms) {
                roomRows.add(m("id", Integer.parseInt(room.id), "room_name", room.name, "room_image", room.image,
                        "rank", String.valueOf(room.eggCoins)));
            }
            Map<String, Object> self = null;
            if (me != null) {
                int at = users.indexOf(me);
                // myrank: the M豆 to the row above (the last row when not listed; none for the first)
                Account above = at == 0 || users.isEmpty() ? me : users.get(at > 0 ? at - 1 : users.size() - 1);
                self = m("nickname", me.nickname, "avatar", me.avatar, "headFrame", "",
                        "ranknumber", at >= 0 ? String.valueOf(at + 1) : "未上榜",
                        "myrank", String.valueOf(boxCoins(above) - boxCoins(me)));
            }
            return m("user_list", userRows, "room_list", roomRows, "self_info", self);
        });

        // the egg rank of one box type (action BreakEgg1 or BreakEgg0); week 1 (last week) has no records here
        api.on("api/v1/egglist", (r, me) -> {
            String type = r.p("action").replace("BreakEgg", "");
            List<Account> list = new ArrayList<>();
            if (!"1".equals(r.p("week"))) {
                for (Account a : st.accounts.values()) {
                    if (a.eggs.getOrDefault(type, 0) > 0) {
                        list.add(a);
                    }
                }
            }
            list.sort((x, y) -> y.eggs.get(type) - x.eggs.get(type));
            List<Object> rows = new ArrayList<>();
            int pool = 0;
            for (int i = 0; i < list.size(); i++) {
                rows.add(eggRow(list, i, type));
                pool += list.get(i).eggs.get(type) * BOX_PRICE;
            }
            Map<String, Object> mine = null;
            if (me != null) {
                int at = list.indexOf(me);
                mine = at >= 0 ? eggRow(list, at, type) : m("uid", me.id, "nickname", me.nickname, "avatar", me.avatar,
                        "num", 0, "coin", 0, "gap", list.isEmpty() ? 0 : list.get(list.size() - 1).eggs.get(type));
                mine.put("rank", at >= 0 ? String.valueOf(at + 1) : "未上榜");
            }
            return m("list", rows, "myrank", mine, "totalpool", pool > 0 ? String.valueOf(pool) : "");
        });

        // ---- tasks and weekly sign-in ----
        api.on("api/v1/weeksignpop", (r, me) -> week(need(me)));
        api.on("api/v1/weeksign", (r, me) -> {
            Account a = need(me);
            if (!a.signDays.add(today())) {
                throw refuse("今天已经签到过了");
            }
            Gift g = st.gifts.get(0);
            a.pack.merge(String.valueOf(g.id), 1, Integer::sum);
            a.gold += 10;
            return m("gift_id", g.id, "gift_image", "", "gift_name", g.name, "num", 1);
        });
        api.on("api/v1/ishavetask", (r, me) -> m("num", need(me).signDays.contains(today()) ? 0 : 1));
        api.on("api/v1/gettask", (r, me) -> {
            Account a = need(me);
            if (!a.tasksDone.add(r.i("task_id", 0))) {
                throw refuse("奖励已领取");
            }
            a.gold += 10;
            return m();
        });
        api.on("api/v1/taskcenter", (r, me) -> {
            Account a = need(me);
            Room mine = st.roomOf(a);
            return m("task_room_id", mine == null ? "" : mine.id, "gold_coin", (int) a.gold,
                    "today_is_sign", a.signDays.contains(today()) ? 1 : 0, "active_degree_day", a.tasksDone.size() * 10,
                    "active_degree_week", a.tasksDone.size() * 10, "sign", week(a), "everyday", dayTasks(st, a),
                    "newbie", new ArrayList<>(), "active_degree_describe", new ArrayList<>(),
                    "active_degree_30", MinePart.boxState(a, 30), "active_degree_70", MinePart.boxState(a, 70),
                    "active_degree_100", MinePart.boxState(a, 100), "active_degree_300", MinePart.boxState(a, 300),
                    "active_degree_600", MinePart.boxState(a, 600), "active_degree_desc_300", new ArrayList<>(),
                    "active_degree_desc_600", new ArrayList<>());
        });
        api.on("api/v1/setshare", (r, me) -> {
            need(me).gold += 1;
            me.settings.put("share_day", today());
            return m();
        });

        // ---- dress-up shop ----
        api.on("api/v1/attireType", (r, me) -> {
            List<Object> types = new ArrayList<>();
            for (int t = 1; t < ATTIRE_TYPES.length; t++) {
                types.add(m("id", t, "type", t, "attire_type", t, "name", ATTIRE_TYPES[t], "type_name", ATTIRE_TYPES[t]));
            }
            return types;
        });
        api.on("api/v1/newAttireList", (r, me) -> {
            Account a = need(me);
            int type = r.i("type", 0);
            List<Object> lists = new ArrayList<>();
            for (int t = 1; t < ATTIRE_TYPES.length; t++) {
                if (type != 0 && type != t) {
                    continue;
                }
                List<Object> items = new ArrayList<>();
                for (Object[] at : ATTIRES) {
                    if ((int) at[2] == t) {
                        items.add(attire(a, at));
                    }
                }
                lists.add(m("list_name", ATTIRE_TYPES[t], "attire", items));
            }
            return lists;
        });
        api.on("api/v1/attireinit", (r, me) -> {
            Account a = need(me);
            List<Object> items = new ArrayList<>();
            for (Object[] at : ATTIRES) {
                items.add(attire(a, at));
            }
            return m("balance", String.valueOf(a.coin), "coin", String.valueOf(a.coin), "diamond", String.valueOf(a.diamond), "list", items);
        });
        api.on("api/v1/selfAttire", (r, me) -> {
            Account a = need(me);
            int type = r.i("type", 0);
            List<Object> owned = new ArrayList<>();
            for (Object[] at : ATTIRES) {
                Long end = a.attires.get((Integer) at[0]);
                if (end != null && (type == 0 || type == (int) at[2])) {
                    Map<String, Object> row = attire(a, at);
                    row.put("attid", at[0]);
                    row.put("pid", String.valueOf(at[2]));
                    row.put("endtime", date(end));
                    row.put("isOverdue", end < System.currentTimeMillis() ? 0 : 1);
                    owned.add(row);
                }
            }
            return owned;
        });
        api.on("api/v1/buyattire", (r, me) -> {
            Account a = need(me);
            Object[] at = attireById(r.i("attid", -1));
            long days = Math.max(number(r.p("longtime")), 1);
            long cost = (long) at[3] * days;
            synchronized (a) {
                if (a.coin < cost) {
                    throw new Api.Fail(211, "余额不足");
                }
                a.coin -= cost;
                long from = Math.max(a.attires.getOrDefault((Integer) at[0], 0L), System.currentTimeMillis());
                a.attires.put((Integer) at[0], from + days * 24 * 3600 * 1000L);
            }
            MinePart.expense(a, cost, "attire", m("giftImage", "", "giftName", at[1], "giftCount", String.valueOf(days)));
            return "购买成功";
        });
        api.on("api/v1/setattire", (r, me) -> {
            Account a = need(me);
            if (r.i("attire_id", -1) == -1) {
                // taking off: the app sends -1 with the attire type as pid
                a.worn.remove(r.i("pid", 0));
                return "已取消佩戴";
            }
            Object[] at = attireById(r.i("attire_id", -1));
            Long end = a.attires.get((Integer) at[0]);
            if (end == null || end < System.currentTimeMillis()) {
                throw refuse("请先购买该装扮");
            }
            int type = (int) at[2];
            if (((Integer) at[0]).equals(a.worn.get(type))) {
                a.worn.remove(type);
                return "已取消佩戴";
            }
            a.worn.put(type, (Integer) at[0]);
            return "佩戴成功";
        });

        // ---- room music library ----
        api.on("api/v1/AddMusic", (r, me) -> {
            Account a = need(me);
            if (!a.music.contains(r.p("music_id"))) {
                a.music.add(r.p("music_id"));
            }
            return m();
        });
        api.on("api/v1/DelMusic", (r, me) -> {
            need(me).music.remove(r.p("music_id"));
            return m();
        });
        // the library, then the songs whose name or singer holds the keyword
        api.on("api/v1/MusicList", (r, me) -> {
            List<Object> rows = library(st, r, need(me), "");
            int page = r.i("page", 1);
            return m("list", Api.page(rows, page, 20), "pageInfo", m("page", page, "totalPage", Api.pages(rows, 20)));
        });
        api.on("api/v1/SearchMusic", (r, me) -> m("list", library(st, r, need(me), r.p("search").trim())));
        api.on("api/v1/LikeList", (r, me) -> {
            Account a = need(me);
            List<Object> rows = new ArrayList<>();
            List<String> songs = new ArrayList<>(a.music);
            for (int i = 0; i < songs.size(); i++) {
                // an entry is a library id, or the address of the user's own file
                String e = songs.get(i);
                String[] song = song(e);
                rows.add(m("id", song == null ? i + 1 : Integer.parseInt(e), "song_name", song == null ? e.substring(e.lastIndexOf('/') + 1) : song[1],
                        "songer", song == null ? "" : song[2], "song_url", song == null ? e : songUrl(st, r, song), "upname", a.nickname));
            }
            return rows;
        });

        // ---- private chat check ----
        api.on("api/v1/checkMessage", (r, me) -> {
            Account a = need(me);
            Account to = st.account(r.p("toUid"));
            if (to != null && to.blocks.contains(a.id)) {
                throw refuse("对方已将你拉黑");
            }
            st.send(a.id, to == null ? 0 : to.id, "p2p", r.p("textContent"));
            // type 0 is a refusal (ImageAction: sensitive content); content passes here
            return m("textContent", r.p("textContent"), "type", 1);
        });
    }

    /** The library's songs as MusicAllBean.ListBean reads them; star marks those in the user's list. */
    private static List<Object> library(BackendState st, Req r, Account a, String keyword) {
        List<Object> rows = new ArrayList<>();
        for (String[] song : SONGS) {
            if (song[1].contains(keyword) || song[2].contains(keyword)) {
                rows.add(m("id", Integer.parseInt(song[0]), "song_name", song[1], "songer", song[2],
                        "song_url", songUrl(st, r, song), "upname", "", "star", a.music.contains(song[0]) ? 1 : 0));
            }
        }
        return rows;
    }

    /** The library's song with this id, or null (the user's own file). */
    private static String[] song(String id) {
        for (String[] song : SONGS) {
            if (song[0].equals(id)) {
                return song;
            }
        }
        return null;
    }

    /** The address the stand-in serves the song's audio at: a tone of its own pitch, made on first use. */
    private static String songUrl(BackendState st, Req r, String[] song) {
        String path = "music/" + song[0] + ".wav";
        st.uploads.computeIfAbsent(path, k -> tone(220 * (Integer.parseInt(song[0]) + 1)));
        return "http://" + r.headers.get("host") + "/" + path;
    }

    /** The library's songs: the path each is served at, and its length in milliseconds (every tone's). */
    static Map<String, Integer> songs() {
        Map<String, Integer> songs = new java.util.LinkedHashMap<>();
        for (String[] song : SONGS) {
            songs.put("music/" + song[0] + ".wav", TONE_SECONDS * 1000);
        }
        return songs;
    }

    /** TONE_SECONDS of a sine tone as a 8 kHz 16-bit mono WAV file. */
    static byte[] tone(int hz) {
        int n = 8000 * TONE_SECONDS;
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(n * 2);
        for (int i = 0; i < n; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / 8000)));
        }
        return b.array();
    }

    /** One row of the egg rank: count of boxes broken and the gap to the row above. */
    private static Map<String, Object> eggRow(List<Account> list, int i, String type) {
        Account a = list.get(i);
        int num = a.eggs.get(type);
        return m("uid", String.valueOf(a.id), "nickname", a.nickname, "avatar", a.avatar, "num", num,
                "coin", num * BOX_PRICE, "gap", i == 0 ? 0 : list.get(i - 1).eggs.get(type) - num);
    }

    private static long boxCoins(Account a) {
        return a.eggs.values().stream().mapToLong(Integer::longValue).sum() * BOX_PRICE;
    }

    private static List<Object> listOf(Object... items) {
        List<Object> list = new ArrayList<>();
        java.util.Collections.addAll(list, items);
        return list;
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /** This week's seven sign-in days as SignBean reads them. */
    private static List<Object> week(Account a) {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            String day = monday.plusDays(i).toString();
            days.add(m("id", i + 1, "task_id", i + 1, "task_type", 1, "task_name", "第" + (i + 1) + "天",
                    "task_desc", "签到奖励", "retain", "", "is_sign", a.signDays.contains(day) ? 1 : 0,
                    "task_status", a.signDays.contains(day) ? 1 : 0, "create_time", day,
                    "task_reward", m("coin", 10, "gold_coin", 10, "active_degree", 10, "gift", new ArrayList<>(),
                            "attire", new ArrayList<>()),
                    "content", m("name", "玫瑰", "img", "", "num", 1)));
        }
        return days;
    }

    /**
     * The day's tasks as TaskData.EverydayBean reads them, by TaskActivity's ids (10 a room task,
     * 11 sharing, 15 posting): is_finish 0 to do, 1 done today, 2 claimed (gettask).
     */
    private static List<Object> dayTasks(BackendState st, Account a) {
        boolean inRoom;
        synchronized (st.rooms) {
            inRoom = st.rooms.values().stream().anyMatch(r -> r.members.contains(a.id));
        }
        boolean posted;
        synchronized (st.posts) {
            posted = st.posts.values().stream().anyMatch(p -> p.userId == a.id && !p.deleted && date(p.time).startsWith(today()));
        }
        int[] ids = {10, 11, 15};
        boolean[] done = {inRoom, today().equals(a.settings.get("share_day")), posted};
        String[] names = {"进入语音房", "分享房间", "发布动态"};
        List<Object> tasks = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            int id = ids[i];
            tasks.add(m("id", id, "task_id", id, "task_type", 2, "task_name", names[i], "task_desc", "",
                    "is_finish", a.tasksDone.contains(id) ? 2 : done[i] ? 1 : 0,
                    "task_reward", m("active_degree", 10, "gold_coin", 10), "content", new ArrayList<>()));
        }
        return tasks;
    }

    private static Object[] attireById(int id) {
        for (Object[] at : ATTIRES) {
            if ((int) at[0] == id) {
                return at;
            }
        }
        throw refuse("装扮不存在");
    }

    private static Map<String, Object> attire(Account a, Object[] at) {
        Long end = a.attires.get((Integer) at[0]);
        boolean have = end != null && end > System.currentTimeMillis();
        List<Object> prices = new ArrayList<>();
        for (int day : new int[]{1, 7, 30}) {
            prices.add(m("price", String.valueOf((long) at[3] * day), "day", String.valueOf(day), "isSelect", false));
        }
        return m("id", at[0], "attire_name", at[1], "attire_type", at[2], "attire_image", "", "attire_imageSvga", "",
                "attire_describe", at[1], "corner_sign", "", "attire_price", prices, "room_id", 0,
                "is_buy", 1, "isHave", have ? 1 : 0, "get_type", at.length > 4 ? at[4] : 3, "is_vip", 0,
                "is_ware", ((Integer) at[0]).equals(a.worn.get((int) at[2])) ? 1 : 0,
                "endTime", end == null ? "" : date(end), "userEndTime", end == null ? "" : date(end),
                "activity_url", "", "multiple", 1.0, "bubble_word_image", "", "isSelect", false);
    }
}
