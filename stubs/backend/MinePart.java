// Stands in for the app's backend: wallet, recharge (orders stay unpaid unless a test marks them
// paid), gifts and backpack, gifts sent in rooms, the lucky box and its rules, gift wall, VIP payment, greetings and talk
// counts, feedback, and the OSS upload token; mine part 2: VIP privileges and prices, income and
// expense details, gold lottery and gold mall, vitality boxes, the gift wall and guild applications.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadLocalRandom;

import backend.BackendState.Account;
import backend.BackendState.Gift;
import backend.BackendState.Order;

import static backend.Api.m;
import static backend.Api.need;
import static backend.Api.refuse;

final class MinePart {
    private MinePart() {
    }

    /** Recharge tiers: rmb, coins (the app's "diamond" field of a tier). */
    static final String[][] CHARGES = {{"6", "60"}, {"30", "300"}, {"98", "980"}, {"298", "2980"}};
    static final String BUCKET = "app-oss";

    static void register(Api api) {
        BackendState st = api.state;
        // only the LiveData callers (room screen) read these paths' answers
        api.shapes.setSuccessCode("api/v1/sendroomgift", 200);
        api.shapes.setSuccessCode("api/v1/newUserPackList", 200);
        api.shapes.setSuccessCode("api/v1/checkfirstpay", 200);
        // FeedbackActivity reads setFeedback as LiveData (the Observable form has no caller)
        api.shapes.setSuccessCode("index.php/Api/Feedback/setFeedback", 200);

        // ---- wallet and recharge ----
        Api.Handler wallet = (r, me) -> wallet(need(me));
        api.on("api/v1/inintexchange", wallet);
        api.on("index.php/Api/AliPay/initmymoney", (r, me) -> {
            // the wallet is closed to spending in parent mode (204) and in youth mode (205)
            if (need(me).parentPassword != null || me.youthPassword != null) {
                throw new Api.Fail(me.parentPassword != null ? 204 : 205, "当前模式下无法使用钱包");
            }
            return wallet(me);
        });
        api.on("api/v1/diamondexchanggecoin", (r, me) -> {
            Account a = need(me);
            if (a.phone.isEmpty()) {
                // ExchangeMdActivity reads 5100 as: bind a phone first
                throw new Api.Fail(5100, "请先绑定手机号");
            }
            long n;
            try {
                n = Long.parseLong(r.p("exchangediamond").trim());
            } catch (NumberFormatException e) {
                throw refuse("请输入兑换数量");
            }
            if (n <= 0 || n > a.diamond) {
                throw refuse("余额不足");
            }
            a.diamond -= n;
            a.coin += n;
            return wallet(a);
        });
        // diamonds given to another user (the chat's diamond-send dialog)
        api.on("api/v1/tradeUnionAgent", (r, me) -> {
            Account a = need(me);
            Account to = st.account(r.p("toUid"));
            long n = r.i("exchangeDiamond", 0);
            if (to == null || n <= 0 || n > a.diamond) {
                throw refuse(to == null ? "用户不存在" : "余额不足");
            }
            a.diamond -= n;
            to.diamond += n;
            return wallet(a);
        });
        api.on("api/v1/appchargelist", (r, me) -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < CHARGES.length; i++) {
                list.add(m("id", i + 1, "rmb", CHARGES[i][0], "diamond", CHARGES[i][1], "present", 0,
                        "vipgift", 0, "chargemsg", "", "coinimg", ""));
            }
            List<Object> channels = new ArrayList<>();
            synchronized (st.payChannels) {
                for (int id : st.payChannels) {
                    channels.add(m("pid", id, "id", id, "check", channels.isEmpty() ? 1 : 0, "content", id == 1 ? "支付宝" : id == 3 ? "微信" : "支付"));
                }
            }
            return m("charge_list", list, "pay_channel", channels);
        });
        api.on("api/v1/payment", (r, me) -> {
            Account a = need(me);
            String rmb = r.p("rmb");
            Order o = order(st, a, rmb, false);
            for (String[] c : CHARGES) {
                if (c[0].equals(rmb)) {
                    o.diamond = Long.parseLong(c[1]);
                }
            }
            if (o.diamond == 0) {
                st.orders.remove(o.id);
                throw refuse("充值金额不存在");
            }
            return payBean(o, r.i("channel", 1));
        });
        api.on("api/v1/appVipPayment", (r, me) -> {
            // the package is the one of this price; a tagged package is SVIP
            for (int[] p : VIP_PACKAGES) {
                if (String.valueOf(p[1]).equals(r.p("rmb"))) {
                    Order o = order(st, need(me), r.p("rmb"), true);
                    o.months = p[0];
                    o.svip = p[3] == 1;
                    return payBean(o, r.i("channel", 1));
                }
            }
            throw refuse("会员套餐不存在");
        });
        Api.Handler records = (r, me) -> {
            Account a = need(me);
            List<Object> rows = new ArrayList<>();
            synchronized (st.orders) {
                for (Order o : st.orders.values()) {
                    if (o.userId == a.id && o.paid) {
                        String t = FeedPart.time(o.time);
                        rows.add(m("id", o.id, "order_id", o.id, "orderno", o.id, "rmb", o.rmb, "diamond", String.valueOf(o.diamond),
                                "coin", o.diamond, "type", "income", "title", o.vip ? "开通会员" : "充值",
                                "content", (o.vip ? "开通会员" : "充值") + o.diamond, "createtime", t, "addtime", t,
                                "status", 1, "status_content", "充值成功"));
                    }
                }
            }
            int page = r.i("page", 1);
            return m("list", Api.page(rows, page, 20), "pageInfo", m("page", page, "totalPage", Api.pages(rows, 20)));
        };
        api.on("api/v1/chargeRecordList", records);
        api.on("index.php/Api/order/chargeList", records);
        api.on("api/v1/checkfirstpay", (r, me) -> {
            Account a = need(me);
            boolean paid = false;
            synchronized (st.orders) {
                for (Order o : st.orders.values()) {
                    paid |= o.userId == a.id && o.paid;
                }
            }
            List<Object> rewards = new ArrayList<>();
            if (!paid) {
                Gift g = st.gifts.get(0);
                rewards.add(m("image", "", "num", "x1", "name", g.name));
            }
            return m("charge_num", paid ? "" : CHARGES[0][0], "first_pay", rewards);
        });

        // ---- gifts ----
        api.on("api/v1/giftList", (r, me) -> giftInfo(st, need(me)));
        api.on("api/v1/packlist", (r, me) -> giftInfo(st, need(me)));
        api.on("index.php/api/gift/packlist", (r, me) -> giftInfo(st, need(me)).get("packlist"));
        api.on("api/v1/newUserPackList", (r, me) -> giftInfo(st, need(me)));
        api.on("api/v1/msggiftlist", (r, me) -> giftInfo(st, need(me)));
        api.on("api/v1/sendroomgift", (r, me) -> {
            Account a = need(me);
            Gift g = st.gift(r.p("giftid"));
            if (g == null) {
                throw refuse("礼物不存在");
            }
            int num = Math.max(r.i("num", 1), 1);
            List<Account> to = new ArrayList<>();
            for (String id : r.p("touid").split(",")) {
                Account u = st.account(id);
                if (u != null) {
                    to.add(u);
                }
            }
            if (to.isEmpty()) {
                throw refuse("请选择送礼对象");
            }
            int count = num * to.size();
            String key = String.valueOf(g.id);
            synchronized (a) {
                if ("1".equals(r.p("ispack"))) {
                    int have = a.pack.getOrDefault(key, 0);
                    if (have < count) {
                        throw new Api.Fail(212, "背包礼物不足");
                    }
                    a.pack.put(key, have - count);
                } else {
                    long cost = g.price * count;
                    if (a.coin < cost) {
                        // the gift panels' callers read 211 as a short balance (it opens recharge), 212 as a short pack
                        throw new Api.Fail(211, "余额不足");
                    }
                    a.coin -= cost;
                    a.spent += cost;
                    expense(a, cost, "sendGift", m("toNickname", to.get(0).nickname, "giftImage", "", "giftName", g.name,
                            "giftCount", String.valueOf(count)));
                }
            }
            boolean box = g == st.luckyBox;
            for (Account u : to) {
                // each lucky box gives its receiver one gift drawn from the gift list; any other gift is itself num times
                for (int i = 0; i < (box ? num : 1); i++) {
                    Gift got = box ? st.gifts.get(ThreadLocalRandom.current().nextInt(st.gifts.size())) : g;
                    int n = box ? 1 : num;
                    u.received.merge(String.valueOf(got.id), n, Integer::sum);
                    ledger(u).income.add(0, m("type", "incre", "coin", String.valueOf(got.price * n), "action", "getGift",
                            "createTime", FeedPart.time(System.currentTimeMillis()), "unit", 1, "ext", m("giftId", got.id, "giftImage", "",
                                    "giftName", got.name, "fromNickname", a.nickname, "giftCoin", String.valueOf(got.price), "giftCount", String.valueOf(n))));
                    // gift income is diamonds (the income list and the exchange screen show it as 钻石)
                    u.diamond += got.price * n;
                    u.fans.merge(a.id, got.price * n, Long::sum);
                    st.give(a.id, u.id, r.p("roomid"), got.price * n);
                }
            }
            BackendState.Room room = st.room(r.p("roomid"));
            if (room != null) {
                room.heat += g.price * count;
                List<Object> targets = new ArrayList<>();
                for (Account u : to) {
                    BackendState.Seat seat = room.seatOf(u.id);
                    if (seat != null) {
                        seat.heart += g.price * num;
                    }
                    targets.add(m("TargetName", u.nickname, "micId", seat == null ? "" : String.valueOf(seat.micId),
                            "TargetHeadImageUrl", u.avatar, "isVip", u.vip));
                }
                api.hub.pushPhp(room.id, 2030, m("Count", num, "GiftId", key,
                        "GiftGiver", m("Name", a.nickname, "HeadImageUrl", a.avatar, "UserId", String.valueOf(a.id),
                                "PrettyId", a.id, "UserLevel", 1, "isVip", a.vip,
                                "userIdentity", RoomHub.identity(room, a), "attires", new ArrayList<>()),
                        "roomId", room.id, "RoomName", room.name, "VisitorNum", String.valueOf(room.members.size()),
                        "GiftData", m("Name", g.name, "Image", "", "GiftAnimation", "", "Animation", "gift/" + g.id + ".webp", "ClassType", 1),
                        "GiveGiftDatas", targets, "type", 0, "nickName", a.nickname));
                api.hub.pushHearts(room);
            }
            return String.valueOf(a.coin);
        });
        // the lucky box's rules and the gifts it draws from, each with its price (the list shows gift_number as M豆)
        api.on("GiftBox/info", (r, me) -> {
            List<Object> box = new ArrayList<>();
            for (Gift g : st.gifts) {
                box.add(m("gift_id", g.id, "gift_name", g.name, "gift_image", "", "gift_number", g.price));
            }
            return m("ruleInfo", "每个" + st.luckyBox.name + st.luckyBox.price + "M豆，送出后对方随机获得下列礼物中的一件，每件机会相同",
                    "specialInfo", "获得的礼物计入对方的收礼和魅力榜", "boxGiftList", box);
        });
        api.on("api/v1/userGiftMap", (r, me) -> {
            // one category of the whole catalogue: the gifts, how many kinds the user has got
            Account u = r.p("user_id").isEmpty() ? need(me) : st.account(r.p("user_id"));
            List<Object> gifts = new ArrayList<>();
            int have = 0;
            for (Gift g : st.gifts) {
                int n = u == null ? 0 : u.received.getOrDefault(String.valueOf(g.id), 0);
                have += n > 0 ? 1 : 0;
                gifts.add(m("gift_id", g.id, "gift_name", g.name, "gift_image", "", "pack_num", n));
            }
            return listOf(m("name", "礼物", "giftCount", st.gifts.size(), "userHaveCount", have, "list", gifts));
        });

        // ---- greetings and notes ----
        api.on("api/v1/greet", (r, me) -> {
            Account a = need(me);
            // one user id, or the CP match's list of ids in the form [12, 34]
            List<Account> users = new ArrayList<>();
            for (String id : r.p("greetUser").split("[^0-9]+")) {
                Account u = st.account(id);
                if (u != null) {
                    users.add(u);
                }
            }
            if (users.isEmpty()) {
                throw refuse("用户不存在");
            }
            for (Account u : users) {
                st.send(a.id, u.id, "greet", "打招呼");
            }
            return m();
        });
        api.on("api/v1/callList", (r, me) -> {
            Account a = need(me);
            List<Object> rows = new ArrayList<>();
            int unread = 0;
            synchronized (st.messages) {
                for (BackendState.Message msg : st.messages) {
                    Account from = st.accounts.get(msg.fromId);
                    if (msg.toId == a.id && "greet".equals(msg.kind) && from != null) {
                        rows.add(0, m("user_id", from.id, "nickname", from.nickname, "avatar", from.avatar,
                                "sex", from.sex, "saydesc", msg.text, "is_read", msg.read,
                                "attention_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(msg.time))));
                        unread += msg.read ? 0 : 1;
                    }
                }
            }
            int page = r.i("page", 1);
            return m("readCount", unread, "list", Api.page(rows, page, 20),
                    "pageInfo", m("page", page, "pageNum", 20, "totalPage", Api.pages(rows, 20)));
        });
        api.on("api/v1/addTalkTimes", (r, me) -> {
            need(me);
            String key = r.p("fromUid") + ">" + r.p("toUid");
            int n = st.talkTimes.merge(key, 1, Integer::sum);
            return m("times", n, "num", n);
        });
        api.on("api/v1/getTalkTimes", (r, me) -> {
            // GetTalkTimesBean: isSend 1 (the level rules apply) and, per peer the sender has
            // written to, its id (read as fromUserId) and the number of messages
            need(me);
            List<Object> peers = new ArrayList<>();
            for (Map.Entry<String, Integer> e : st.talkTimes.entrySet()) {
                String[] key = e.getKey().split(">", 2);
                if (key.length == 2 && key[0].equals(r.p("fromUid"))) {
                    peers.add(m("fromUserId", key[1], "times", e.getValue()));
                }
            }
            return m("isSend", 1, "toUid", peers);
        });
        // no user keeps private messages folded here, and no one is exempt from folding
        api.on("api/v1/getFoldStatus", (r, me) -> "false");
        api.on("api/v1/getOutFoldMessageUserList", (r, me) -> new ArrayList<>());
        api.on("api/v1/clearAllMsg", (r, me) -> {
            // type 1 marks every greeting read, type 2 only those from user_id; answers the unread left
            Account a = need(me);
            int unread = 0;
            synchronized (st.messages) {
                for (BackendState.Message msg : st.messages) {
                    if (msg.toId == a.id && "greet".equals(msg.kind)) {
                        if (r.i("type", 1) == 1 || String.valueOf(msg.fromId).equals(r.p("user_id"))) {
                            msg.read = true;
                        }
                        unread += msg.read ? 0 : 1;
                    }
                }
            }
            return unread;
        });
        api.on("api/v1/noticeNewlist", (r, me) -> {
            // what was published before this visit counts as read on the messages tab
            need(me).settings.put("notices_read", String.valueOf(System.currentTimeMillis()));
            List<Object> rows = new ArrayList<>();
            synchronized (st.notices) {
                for (BackendState.Notice n : st.notices) {
                    rows.add(0, m("notice_title", n.title, "notice_content", n.content, "notice_img", n.image,
                            "jump_url", n.url, "created_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(n.time))));
                }
            }
            int page = r.i("page", 1);
            return m("list", Api.page(rows, page, 20),
                    "pageInfo", m("page", page, "pageNum", 20, "totalPage", Api.pages(rows, 20)));
        });
        api.on("api/v1/msgList", (r, me) -> {
            // the messages tab's official entries: notices, replies to the user (interactions) and
            // greetings, each with its latest line and the unread; nothing is folded here (no 104)
            Account a = need(me);
            long noticesRead = Long.parseLong(a.settings.getOrDefault("notices_read", "0"));
            OfficialEntry notices = new OfficialEntry(), replies = new OfficialEntry(), greets = new OfficialEntry();
            synchronized (st.notices) {
                for (BackendState.Notice n : st.notices) {
                    notices.add(n.title, n.time, n.time <= noticesRead);
                }
            }
            synchronized (st.posts) {
                for (BackendState.Post p : st.posts.values()) {
                    synchronized (p.replies) {
                        for (BackendState.Reply reply : p.replies) {
                            if ((p.userId == a.id || reply.toUserId == a.id) && reply.userId != a.id) {
                                replies.add(reply.content, reply.time, reply.read);
                            }
                        }
                    }
                }
            }
            synchronized (st.messages) {
                for (BackendState.Message msg : st.messages) {
                    if (msg.toId == a.id && "greet".equals(msg.kind)) {
                        greets.add(msg.text, msg.time, msg.read);
                    }
                }
            }
            return listOf(notices.json(101, "系统通知"), replies.json(102, "互动消息"), greets.json(103, "打招呼"));
        });

        // ---- feedback, uploads ----
        Api.Handler feedback = (r, me) -> {
            need(me);
            if (r.p("content").trim().isEmpty()) {
                throw refuse("请输入反馈内容");
            }
            st.feedback.add(r.p("content"));
            return m();
        };
        api.on("index.php/Api/Feedback/setFeedback", feedback);
        api.on("index.php/api/alists/getststoken", (r, me) -> {
            String host = r.headers.getOrDefault("host", "dev.api.app.example");
            int colon = host.indexOf(':');
            String bare = colon >= 0 ? host.substring(0, colon) : host;
            Map<String, Object> bucket = m("path", "voice/", "pathtop", "http://" + BUCKET + "." + host + "/");
            // The key and secret are fixed strings and the token is made from a local id, unlike
            // Alibaba Cloud STS, whose answer carries temporary credentials issued by the service
            // itself.
            return m("SecurityToken", "sts-" + st.newId(), "AccessKeyId", "stand-in-key",
                    "AccessKeySecret", "stand-in-secret",
                    "Expiration", java.time.Instant.now().plusSeconds(3600).toString(),
                    "BucketName", BUCKET, "Endpoint", "http://" + bare, "path", m("voice", bucket));
        });
        registerPart2(api);
    }

    /** One official entry of the messages tab: its latest line and time, and how many are unread. */
    private static final class OfficialEntry {
        String depict = "";
        long time;
        int unread;

        void add(String text, long at, boolean read) {
            if (at >= time) {
                depict = text;
                time = at;
            }
            unread += read ? 0 : 1;
        }

        Map<String, Object> json(int id, String title) {
            return m("id", id, "title", title, "image", "", "depict", depict, "msgCount", unread, "endtime",
                    time == 0 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(time)));
        }
    }

    // ---- mine part 2 ----

    /** Per-account records of this part, dropped with the state's accounts. */
    private static final class Ledger {
        final List<Map<String, Object>> expense = new ArrayList<>();
        final List<Map<String, Object>> income = new ArrayList<>();
        final List<Map<String, Object>> lottery = new ArrayList<>();
        final List<Map<String, Object>> mall = new ArrayList<>();
        final Set<Integer> boxes = new HashSet<>();
        Map<String, Object> guild;
    }

    private static final Map<Account, Ledger> LEDGERS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Gold coins per draw of the gold lottery; a gold mall item costs ten times its gift price. */
    static final int DRAW_PRICE = 20;

    private static Ledger ledger(Account a) {
        return LEDGERS.computeIfAbsent(a, k -> new Ledger());
    }

    /** A vitality box as the task centre shows it: 0 locked, 1 can be opened, 2 opened. */
    static int boxState(Account a, int num) {
        return ledger(a).boxes.contains(num) ? 2 : a.tasksDone.size() * 10 >= num ? 1 : 0;
    }

    private static Map<String, Object> pageOf(List<?> rows, int page) {
        return m("list", Api.page(new ArrayList<>(rows), page, 20),
                "pageInfo", m("page", Math.max(page, 1), "pageNum", 20, "totalPage", Api.pages(rows, 20)));
    }

    /** Records coins spent (ExpenseActivity's rows: sendGift, attire, BuyHarmmer0/1 for egg boxes). */
    static void expense(Account a, long coin, String action, Map<String, Object> ext) {
        ledger(a).expense.add(0, m("type", "expend", "coin", String.valueOf(coin), "action", action,
                "createTime", FeedPart.time(System.currentTimeMillis()), "unit", 2, "ext", ext));
    }

    /** Spends task gold (kept apart from coins: the gold screens send a short user to the tasks). */
    private static void spend(Account a, long gold) {
        synchronized (a) {
            if (a.gold < gold) {
                // GoldMallActivity reads 501 as too little gold
                throw new Api.Fail(501, "金币不足");
            }
            a.gold -= gold;
        }
    }

    private static Map<String, Object> reward(Gift g) {
        return m("reward_id", g.id, "reward_type", 3, "reward_name", g.name, "reward_image", "",
                "reward_time", 0, "reward_num", 1, "reward_price", String.valueOf(g.price * 10), "is_newmall", 0);
    }

    private static Gift gift(BackendState st, int id) {
        for (Gift g : st.gifts) {
            if (g.id == id) {
                return g;
            }
        }
        throw refuse("商品不存在");
    }

    /** VIP packages: months, price, price before the sale, tag (1: SVIP, the app lists it apart). */
    static final int[][] VIP_PACKAGES = {{1, 30, 38, 0}, {3, 88, 114, 0}, {12, 298, 456, 1}};

    private static void registerPart2(Api api) {
        BackendState st = api.state;

        // ---- VIP ----
        api.on("api/v1/vipPrivilege", (r, me) -> {
            Account a = need(me);
            long end = a.vipEnd;
            String exp = end == 0 ? "" : FeedPart.time(end);
            boolean expired = end < System.currentTimeMillis();
            List<Object> list = new ArrayList<>();
            String[] titles = {"专属标识", "专属头像框", "进房特效", "专属气泡", "防踢防禁言"};
            for (int i = 0; i < titles.length; i++) {
                int type = i < 3 ? 1 : 2;
                list.add(m("id", i + 1, "sort", i + 1, "type", type, "title", titles[i], "picture", "",
                        "content", titles[i], "state", a.vip == 1 && type == 1 ? 1 : 0, "preview_picture", ""));
            }
            boolean svip = a.vip == 2;
            return m("userInfo", m("is_vip", a.vip, "vip_is_expire", expired || svip ? 1 : 0, "vip_exp", svip ? "" : exp,
                    "vip_expiration_time", end == 0 || svip ? "0" : exp, "svip_is_expire", expired || !svip ? 1 : 0,
                    "svip_exp", svip ? exp : "", "svip_expiration_time", svip ? exp : "0"),
                    "privilege_list", list);
        });
        api.on("api/v1/vipChargeInit", (r, me) -> {
            need(me);
            List<Object> coins = new ArrayList<>();
            for (int i = 0; i < VIP_PACKAGES.length; i++) {
                int[] p = VIP_PACKAGES[i];
                coins.add(m("month", p[0], "sale", p[1], "before_sale", p[2], "tag", p[3] == 1,
                        "is_checked", i == 0, "select", i == 0));
            }
            List<Object> channels = new ArrayList<>();
            channels.add(m("id", 1, "pid", 1, "content", "支付宝", "check", 1, "type", 1));
            channels.add(m("id", 3, "pid", 3, "content", "微信", "check", 0, "type", 3));
            return m("coin_android", coins, "pay_channel", channels);
        });

        // ---- income (gifts received, in diamonds) and expense (coins spent on gifts) ----
        api.on("api/v1/incomeNewDetails", (r, me) -> pageOf(ledger(need(me)).income, r.i("page", 1)));
        api.on("api/v1/expendDetails", (r, me) -> pageOf(ledger(need(me)).expense, r.i("page", 1)));

        // ---- gold lottery ----
        api.on("api/v1/goldcoinboxinit", (r, me) -> {
            Account a = need(me);
            List<Object> rewards = new ArrayList<>();
            for (Gift g : st.gifts) {
                rewards.add(reward(g));
            }
            List<Object> logs = new ArrayList<>();
            for (Map<String, Object> row : ledger(a).lottery) {
                logs.add(m("nickname", a.nickname, "reward_name", row.get("reward_name"), "reward_num", 1));
            }
            return m("self_gold_num", (int) a.gold, "room_id", "", "reward_list", rewards,
                    "conf", listOf(m("num", 1, "gold_coin", DRAW_PRICE), m("num", 10, "gold_coin", DRAW_PRICE)),
                    "explain", listOf(m("content", "每次抽奖消耗" + DRAW_PRICE + "金币，奖品放入背包")), "log_list", logs);
        });
        api.on("api/v1/goldcoinbox", (r, me) -> {
            Account a = need(me);
            int num = Math.max(r.i("num", 1), 1);
            spend(a, (long) DRAW_PRICE * num);
            List<Object> won = new ArrayList<>();
            for (int i = 0; i < num; i++) {
                Gift g = st.gifts.get(ThreadLocalRandom.current().nextInt(st.gifts.size()));
                a.pack.merge(String.valueOf(g.id), 1, Integer::sum);
                Map<String, Object> row = reward(g);
                row.put("goldbox_weight", 1);
                won.add(row);
                ledger(a).lottery.add(0, m("reward_name", g.name, "reward", g.name + "*1",
                        "create_time", FeedPart.time(System.currentTimeMillis())));
            }
            return m("self_gold_num", (int) a.gold, "list", won);
        });
        api.on("api/v1/goldcoinboxlog", (r, me) -> pageOf(ledger(need(me)).lottery, r.i("page", 1)));

        // ---- gold mall ----
        api.on("api/v1/goldmallinit", (r, me) -> {
            Account a = need(me);
            List<Object> rewards = new ArrayList<>();
            for (Gift g : st.gifts) {
                rewards.add(reward(g));
            }
            return m("room_id", "", "self_gold_num", (int) a.gold, "reward_list", rewards);
        });
        api.on("api/v1/goldmall", (r, me) -> {
            Account a = need(me);
            Gift g = gift(st, r.i("reward_id", -1));
            spend(a, g.price * 10);
            a.pack.merge(String.valueOf(g.id), 1, Integer::sum);
            ledger(a).mall.add(0, m("create_time", FeedPart.time(System.currentTimeMillis()), "reward_name", g.name,
                    "reward_image", "", "reward_price", (int) (g.price * 10)));
            return m("self_gold_num", (int) a.gold);
        });
        api.on("api/v1/goldmalllog", (r, me) -> pageOf(ledger(need(me)).mall, r.i("page", 1)));

        // ---- vitality boxes: ten points a finished task ----
        api.on("api/v1/activebox", (r, me) -> {
            Account a = need(me);
            int num = r.i("num", 0);
            if (a.tasksDone.size() * 10 < num) {
                throw refuse("活跃度不足");
            }
            if (!ledger(a).boxes.add(num)) {
                throw refuse("奖励已领取");
            }
            Gift g = st.gifts.get(0);
            a.pack.merge(String.valueOf(g.id), 1, Integer::sum);
            return m("gift_id", g.id, "gift_image", "", "gift_name", g.name, "num", 1);
        });

        // ---- gift wall ----
        api.on("index.php/api/gift/giftranklist", (r, me) -> {
            need(me);
            Account who = st.account(r.p("touid"));
            List<Object> rows = new ArrayList<>();
            if (who != null) {
                for (Gift g : st.gifts) {
                    int n = who.received.getOrDefault(String.valueOf(g.id), 0);
                    if (n > 0) {
                        rows.add(m("gift_image", "", "num", String.valueOf(n), "gift_name", g.name, "gift_type", "1",
                                "gift_animation", "", "animation", ""));
                    }
                }
            }
            return rows;
        });

        // ---- guilds: a guild is known by its owner's user id ----
        api.on("api/v1/guilddetail", (r, me) -> {
            need(me);
            Account owner = st.account(r.p("guild_id"));
            if (owner == null) {
                throw refuse("家族不存在");
            }
            return m("guild_detail", m("nickname", owner.nickname));
        });
        api.on("api/v1/guildList", (r, me) -> {
            // no application yet: null (JoinUnionActivity then shows the form)
            Map<String, Object> g = ledger(need(me)).guild;
            return g == null ? new Api.Plain(null) : g;
        });
        api.on("api/v1/guildadd", (r, me) -> {
            Account a = need(me);
            if (a.phone.isEmpty()) {
                throw refuse("请先绑定手机号");
            }
            Account owner = st.account(r.p("guild_id"));
            if (owner == null) {
                throw refuse("家族不存在");
            }
            if (ledger(a).guild != null) {
                throw refuse("您已提交过申请");
            }
            AccountPart.checkCode(st, r.p("phone"), r.p("vertify"));
            ledger(a).guild = m("id", st.newId(), "guild_id", String.valueOf(owner.id),
                    "user_id", String.valueOf(owner.id), "nickname", owner.nickname, "status", 0);
            return "申请已提交";
        });
        api.on("api/v1/cancelGuild", (r, me) -> {
            Ledger l = ledger(need(me));
            if (l.guild == null) {
                throw refuse("没有待审核的申请");
            }
            l.guild = null;
            return "已取消申请";
        });
    }

    private static List<Object> listOf(Object... items) {
        List<Object> list = new ArrayList<>();
        Collections.addAll(list, items);
        return list;
    }

    static Map<String, Object> wallet(Account a) {
        return m("coin", String.valueOf(a.coin), "diamond", String.valueOf(a.diamond), "scale", "1",
                "todayearnings", "0", "coin_scale", "1", "scaleDoc", "");
    }

    private static Order order(BackendState st, Account a, String rmb, boolean vip) {
        Order o = new Order();
        o.id = "order" + st.newId();
        o.userId = a.id;
        o.rmb = rmb;
        o.vip = vip;
        o.time = System.currentTimeMillis();
        st.orders.put(o.id, o);
        return o;
    }

    /**
     * Pay data of the channel (order id only, no signature): the payment SDK stand-ins answer unpaid.
     * 1 Alipay, 3 WeChat, 5/17 the pay plugin, 13 the H5 order page, 18 the UMS plugin.
     */
    private static Map<String, Object> payBean(Order o, int channel) {
        String data = "order_id=" + o.id + "&rmb=" + o.rmb;
        // Apart from prepayid, which is the local order id, and the timestamp, every WeChat field
        // (appid, partnerid, noncestr, package) is left empty, so this does not form a WeChat Pay
        // app request, which needs them filled from the merchant's prepay order.
        return m("order_id", o.id, "now_pay_data", channel == 5 || channel == 17 ? data : "",
                "appPayRequest", channel == 18 ? data : null,
                "app_h5_order_url", channel == 13 ? "http://h5pay.local/order?" + data : "",
                "app_alipay_normal", channel == 1 ? data : "", "app_wechat_normal", m("appid", "", "noncestr", "", "partnerid", "",
                        "prepayid", o.id, "package", "", "packageX", "", "timestamp", String.valueOf(o.time / 1000), "sign", ""));
    }

    /** One gift as GiftBean reads it; num is the backpack count (0 in the shop list). */
    static Map<String, Object> gift(Gift g, int num) {
        return m("gift_id", String.valueOf(g.id), "id", g.id, "gift_name", g.name, "gift_image", "",
                "gift_coin", (int) g.price, "gift_diamond", String.valueOf(g.price), "gift_tag", "",
                "gift_number", num, "num", num, "pack_num", String.valueOf(num), "gift_classification", "1", "gift_introduce", g.name,
                "price", g.price, "name", g.name, "image", "");
    }

    private static Map<String, Object> giftInfo(BackendState st, Account a) {
        List<Object> gifts = new ArrayList<>();
        List<Object> pack = new ArrayList<>();
        for (Gift g : st.gifts) {
            gifts.add(gift(g, 0));
            int n = a.pack.getOrDefault(String.valueOf(g.id), 0);
            if (n > 0) {
                pack.add(gift(g, n));
            }
        }
        gifts.add(gift(st.luckyBox, 0));
        gifts.add(gift(st.redPacketGift, 0));
        return m("balance", String.valueOf(a.coin), "gift_list", gifts, "active_gift_list", new ArrayList<>(),
                "vip_gift_list", new ArrayList<>(), "packlist", pack);
    }
}
