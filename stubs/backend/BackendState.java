// Stands in for the app's backend: the in-memory data the stand-in server keeps (accounts,
// verification codes, profiles, rooms and mic seats, posts, follows, messages, wallets, uploads).
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendState {
    public static final int MIC_COUNT = 8;
    /** The host seat id the room code reads apart from the others. */
    public static final int HOST_MIC = 999;

    public static final class Account {
        public int id;
        public String phone = "";
        public String deviceId = "";
        public String password;
        public String token;
        public String nickname = "";
        public String avatar = "";
        /** "0" until the profile is completed (the app then asks for it). */
        public String sex = "0";
        public String birthday = "";
        public String intro = "";
        public String city = "";
        /** 钻石: gift income, exchanged into coins. */
        public long diamond;
        /** M豆: bought by recharge, spent on gifts, eggs, red envelopes and attires. */
        public long coin;
        /** 金币: earned by tasks, spent in the gold lottery and the gold mall. */
        public long gold;
        /** Coins spent on gifts (the wealth rank). */
        public long spent;
        public int vip;
        public boolean stealth;
        public final Set<Integer> follows = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Set<Integer> blocks = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Set<Integer> visitors = Collections.synchronizedSet(new LinkedHashSet<>());
        public final List<String> album = Collections.synchronizedList(new ArrayList<>());
        public final Map<String, String> settings = new ConcurrentHashMap<>();
        public final Set<String> followedRooms = Collections.synchronizedSet(new LinkedHashSet<>());
        /** Gifts in the backpack, by gift id. */
        public final Map<String, Integer> pack = new ConcurrentHashMap<>();
        /** Gifts received, by gift id. */
        public final Map<String, Integer> received = new ConcurrentHashMap<>();
        /** Attires owned: attire id to the end time in ms. */
        public final Map<Integer, Long> attires = new ConcurrentHashMap<>();
        /** Smash-egg boxes broken, by box type (breakbox's type; the egg rank). */
        public final Map<String, Integer> eggs = new ConcurrentHashMap<>();
        /** Coins each giver has spent on gifts to this user (the fans rank). */
        public final Map<Integer, Long> fans = new ConcurrentHashMap<>();
        /** Attires worn: attire type to attire id. */
        public final Map<Integer, Integer> worn = new ConcurrentHashMap<>();
        /** Music ids in the user's room library. */
        public final List<String> music = Collections.synchronizedList(new ArrayList<>());
        /** Days (yyyy-MM-dd) the user signed in on the task page. */
        public final Set<String> signDays = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Set<Integer> tasksDone = Collections.synchronizedSet(new LinkedHashSet<>());
        public String youthPassword;
        public String parentPassword;
        /** Start (seconds) of the youth-mode period's use: its first use, or the last renewal by password. */
        public long youthUseStart;
        /** End of VIP (ms; 0: never bought); vip is its level, 1 VIP, 2 SVIP. */
        public long vipEnd;
        /** Third-party (QQ, WeChat) account ids bound to this account. */
        public final Set<String> thirdIds = Collections.synchronizedSet(new LinkedHashSet<>());

        /** The user level: one more for each LEVEL_COINS coins spent. */
        public int level() {
            return (int) (spent / LEVEL_COINS) + 1;
        }

        /** The nobility (duke) rank of 8: the highest whose DUKE_COINS << (rank - 1) were spent, at least the one settings give. */
        public int duke() {
            int duke = Integer.parseInt(settings.getOrDefault("duke_id", "0"));
            while (duke < 8 && spent >= DUKE_COINS << duke) {
                duke++;
            }
            return duke;
        }
    }

    public static final long LEVEL_COINS = 100;
    public static final long DUKE_COINS = 1000;
    /** The customer-service account's id, just below the users' (100001 on). */
    public static final int SERVICE_ID = 100000;

    public static final class Seat {
        public final int micId;
        public int userId;
        public boolean locked;
        public boolean disabled;
        public long countdownAt;
        public int countdownDuration;
        /** The seat's heart value (心动值): the gifts its user got here. */
        public long heart;

        Seat(int micId) {
            this.micId = micId;
        }
    }

    public static final class Room {
        public String id;
        public int ownerId;
        public String name = "";
        public String desc = "";
        public String welcome = "";
        public String image = "";
        public String background = "";
        public String type = "1";
        public String mode = "0";
        public String tags = "";
        public String password = "";
        public boolean closed;
        public boolean disableMsg;
        public final Map<Integer, Seat> seats = new LinkedHashMap<>();
        public final Set<Integer> members = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Set<Integer> managers = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Set<Integer> blacklist = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Set<Integer> muted = Collections.synchronizedSet(new LinkedHashSet<>());
        /** Pictures the owner uploaded as backgrounds (photo ids 100, 101, ...). */
        public final List<String> photos = Collections.synchronizedList(new ArrayList<>());
        public final List<String> chat = Collections.synchronizedList(new ArrayList<>());
        public long heat;
        /** M豆 spent on smash-egg boxes in this room (the box rank's rooms). */
        public long eggCoins;

        Room() {
            seats.put(HOST_MIC, new Seat(HOST_MIC));
            for (int i = 1; i <= MIC_COUNT; i++) {
                seats.put(i, new Seat(i));
            }
        }

        public boolean locked() {
            return password != null && !password.isEmpty();
        }

        public Seat seatOf(int userId) {
            synchronized (seats) {
                for (Seat s : seats.values()) {
                    if (s.userId == userId) {
                        return s;
                    }
                }
            }
            return null;
        }
    }

    public static final class Post {
        public String id;
        public int userId;
        public String content = "";
        public String images = "";
        public String voice = "";
        public String voiceTime = "";
        public String topic = "";
        public String location = "";
        public long time;
        public boolean deleted;
        public int shares;
        public final Set<Integer> likes = Collections.synchronizedSet(new LinkedHashSet<>());
        public final List<Reply> replies = Collections.synchronizedList(new ArrayList<>());
    }

    public static final class Reply {
        public String id;
        public String postId;
        public int userId;
        public int toUserId;
        public String content = "";
        public long time;
        /** Whether the post's owner has opened this reply from the message list. */
        public boolean read;
    }

    public static final class Message {
        public String id;
        public int fromId;
        public int toId;
        public String kind;
        public String text;
        public long time;
        /** Whether the receiver has opened it (greetings: the say-hello list's unread mark). */
        public boolean read;
    }

    /** A system notice (the message screen's notices list). */
    public static final class Notice {
        public String id;
        public String title = "";
        public String content = "";
        public String image = "";
        public String url = "";
        public long time;
    }

    public static final class Order {
        public String id;
        public int userId;
        public String rmb;
        public long diamond;
        public boolean vip;
        /** A VIP order's package: its months and whether it is SVIP. */
        public int months;
        public boolean svip;
        public boolean paid;
        public long time;
    }

    public static final class RedPacket {
        public String id;
        public String roomId;
        public int senderId;
        public long coin;
        public int num;
        public long openAt;
        public final Map<Integer, Long> grabbed = Collections.synchronizedMap(new LinkedHashMap<>());
    }

    public static final class Gift {
        public final int id;
        public final String name;
        public final long price;

        Gift(int id, String name, long price) {
            this.id = id;
            this.name = name;
            this.price = price;
        }
    }

    /** One gift given: the wealth (giver) and charm (receiver) ranks by period and room. */
    public static final class Given {
        public long time = System.currentTimeMillis();
        public int fromId;
        public int toId;
        /** The room it was given in, or "". */
        public String roomId;
        public long coin;
    }

    private final AtomicInteger nextUser = new AtomicInteger(100001);
    private final AtomicInteger nextRoom = new AtomicInteger(200001);
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final SecureRandom random = new SecureRandom();

    public final Map<Integer, Account> accounts = new ConcurrentHashMap<>();
    /** Verification codes by phone, the last one issued. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    public final Map<String, Room> rooms = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Post> posts = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Message> messages = Collections.synchronizedList(new ArrayList<>());
    /** System notices, oldest first. */
    public final List<Notice> notices = Collections.synchronizedList(new ArrayList<>());
    public final List<Gift> gifts = new ArrayList<>();
    public final List<Given> given = Collections.synchronizedList(new ArrayList<>());
    /** The gift panel's last entry: the panel opens the red-envelope sheet for it instead of sending it. */
    public final Gift redPacketGift = new Gift(6666, "红包", 0);
    /** The lucky box (幸运盒子, id 376): its receiver gets a gift drawn evenly from the gift list instead. */
    public final Gift luckyBox = new Gift(376, "幸运盒子", 200);
    public final List<String> searches = Collections.synchronizedList(new ArrayList<>());
    public final List<String> feedback = Collections.synchronizedList(new ArrayList<>());
    public final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    /** Objects the app uploaded through the OSS stand-in, by path. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Orders created through payment calls; unpaid until a test marks one paid. */
    public final Map<String, Order> orders = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Pay channel ids the recharge list offers (1 Alipay, 3 WeChat, 5/17 pay plugin, 13 H5, 18 UMS). */
    public final List<Integer> payChannels = Collections.synchronizedList(new ArrayList<>(Arrays.asList(1, 3)));
    public final Map<String, RedPacket> redPackets = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Greetings and other notes one user sent another through the API. */
    public final Map<String, Integer> talkTimes = new ConcurrentHashMap<>();
    /** Taps the app counts (api/v1/report): "id:position" to how many. */
    public final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    /** The customer-service account that 小助手 on the mine tab chats with; it never signs in. */
    public Account service;

    BackendState() {
        gifts.add(new Gift(1, "玫瑰", 1));
        gifts.add(new Gift(2, "棒棒糖", 10));
        gifts.add(new Gift(3, "爱心", 66));
        gifts.add(new Gift(4, "跑车", 1314));
        addService();
    }

    private void addService() {
        service = new Account();
        service.id = SERVICE_ID;
        service.nickname = "小助手";
        accounts.put(service.id, service);
    }

    /** The start page's advert: its name, the path of the picture this server serves, seconds shown. */
    public static final String[] ADVERT = {"开屏活动", "advert/start.png", "3"};
    static final byte[] ADVERT_PICTURE = advertPicture();

    private static byte[] advertPicture() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(90, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0xFF5A8C));
        g.fillRect(0, 0, 90, 160);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * Sex of the account that auto login by device creates for a device it has not seen ("0":
     * profile not completed, so the app asks for it).
     */
    public volatile String deviceSex = "0";
    /** How many ms one second of the game server's phase times lasts (a test's way to run phases fast). */
    public volatile long gameSecond = 1000;
    /** The newest app version the update check offers ("" = the app is current). */
    public volatile String latestVersion = "";
    /** The home promo (image address and link) the server gives; empty means none. */
    public volatile String promoImage = "";
    public volatile String promoLink = "";

    /**
     * Sets the sex of the accounts bound to a device and of those auto login by device creates
     * later (a test's way to have the device's user complete or not).
     */
    public void deviceUserSex(String sex) {
        deviceSex = sex;
        for (Account a : accounts.values()) {
            if (!a.deviceId.isEmpty()) {
                a.sex = sex;
            }
        }
    }

    /**
     * Forgets every account (the service account starts anew), code, room, post, message and order
     * (for a test's clean start).
     */
    public void clear() {
        accounts.clear();
        addService();
        codes.clear();
        rooms.clear();
        posts.clear();
        messages.clear();
        notices.clear();
        searches.clear();
        feedback.clear();
        reports.clear();
        uploads.clear();
        orders.clear();
        talkTimes.clear();
        clicks.clear();
        redPackets.clear();
        given.clear();
        payChannels.clear();
        payChannels.addAll(Arrays.asList(1, 3));
        deviceSex = "0";
        gameSecond = 1000;
        promoImage = "";
        promoLink = "";
        latestVersion = "";
    }

    /** Publishes a system notice to every user (the operators' side of the notices list). */
    public Notice addNotice(String title, String content, String image, String url) {
        Notice n = new Notice();
        n.id = newId();
        n.title = title;
        n.content = content;
        n.image = image == null ? "" : image;
        n.url = url == null ? "" : url;
        n.time = System.currentTimeMillis();
        notices.add(n);
        return n;
    }

    /** Greetings a user may send a day (CP matching's 剩余次数). */
    public static final int GREETS_A_DAY = 10;

    /** The greetings this user has left today. */
    public int greetsLeft(Account a) {
        long since = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        synchronized (messages) {
            return (int) Math.max(0, GREETS_A_DAY - messages.stream()
                    .filter(msg -> "greet".equals(msg.kind) && msg.fromId == a.id && msg.time >= since).count());
        }
    }

    /** Keeps a message of this kind from one user to another, sent now. */
    public void send(int fromId, int toId, String kind, String text) {
        Message msg = new Message();
        msg.id = newId();
        msg.fromId = fromId;
        msg.toId = toId;
        msg.kind = kind;
        msg.text = text;
        msg.time = System.currentTimeMillis();
        messages.add(msg);
    }

    /** Records a gift given now, worth coin, in this room ("" outside rooms). */
    public Given give(int fromId, int toId, String roomId, long coin) {
        Given g = new Given();
        g.fromId = fromId;
        g.toId = toId;
        g.roomId = roomId == null ? "" : roomId;
        g.coin = coin;
        given.add(g);
        return g;
    }

    String newId() {
        return String.valueOf(nextId.getAndIncrement());
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    public Account accountByPhone(String phone) {
        if (phone == null || phone.isEmpty()) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (phone.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    public Account accountByThirdId(String thirdId) {
        if (thirdId == null || thirdId.isEmpty()) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (a.thirdIds.contains(thirdId)) {
                return a;
            }
        }
        return null;
    }

    public Account accountByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (token.equals(a.token)) {
                return a;
            }
        }
        return null;
    }

    /** The account last signed in on this device that still holds a session. */
    public Account accountByDevice(String deviceId) {
        if (deviceId == null || deviceId.isEmpty()) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (deviceId.equals(a.deviceId) && a.token != null) {
                return a;
            }
        }
        return null;
    }

    public Account account(String id) {
        try {
            return accounts.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    public Account createAccount(String phone) {
        Account a = new Account();
        a.id = nextUser.getAndIncrement();
        a.phone = phone;
        a.nickname = "用户" + a.id;
        accounts.put(a.id, a);
        return a;
    }

    String signIn(Account a, String deviceId) {
        a.token = UUID.randomUUID().toString().replace("-", "");
        if (deviceId != null && !deviceId.isEmpty()) {
            for (Account other : accounts.values()) {
                if (other != a && deviceId.equals(other.deviceId)) {
                    other.deviceId = "";
                }
            }
            a.deviceId = deviceId;
        }
        return a.token;
    }

    public Room createRoom(Account owner, String name, String type) {
        Room r = new Room();
        r.id = String.valueOf(nextRoom.getAndIncrement());
        r.ownerId = owner.id;
        r.name = name == null || name.isEmpty() ? owner.nickname + "的房间" : name;
        r.type = type == null || type.isEmpty() ? "1" : type;
        r.image = owner.avatar;
        rooms.put(r.id, r);
        return r;
    }

    public Room room(String id) {
        return id == null ? null : rooms.get(id.trim());
    }

    public Room roomOf(Account owner) {
        synchronized (rooms) {
            for (Room r : rooms.values()) {
                if (r.ownerId == owner.id && !r.closed) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Passwords arrive Base64-encoded (with a line break) from some screens and plain from
     * others; both forms are compared as the decoded text.
     */
    static String normalizePassword(String pwd) {
        if (pwd == null) {
            return "";
        }
        String p = pwd.trim();
        if (p.matches("[A-Za-z0-9+/]+={0,2}") && p.length() % 4 == 0 && p.length() >= 4) {
            try {
                String decoded = new String(Base64.getDecoder().decode(p), "UTF-8");
                if (!decoded.isEmpty() && decoded.matches("[\\x20-\\x7e]+")) {
                    return decoded;
                }
            } catch (Exception ignored) {
            }
        }
        return p;
    }

    /** Marks an order paid (only a test does this) and credits its coins or VIP. */
    public synchronized boolean markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.paid) {
            return false;
        }
        o.paid = true;
        Account a = accounts.get(o.userId);
        if (a != null) {
            if (o.vip) {
                a.vip = o.svip ? 2 : Math.max(a.vip, 1);
                a.vipEnd = Math.max(a.vipEnd, System.currentTimeMillis()) + o.months * 30L * 24 * 3600 * 1000;
            } else {
                // the recharge screen shows (and refreshes) the coin balance
                a.coin += o.diamond;
            }
        }
        return true;
    }

    /** The newest order of this user, or null. */
    public Order lastOrder(int userId) {
        Order last = null;
        synchronized (orders) {
            for (Order o : orders.values()) {
                if (o.userId == userId) {
                    last = o;
                }
            }
        }
        return last;
    }

    public Gift gift(String id) {
        if (String.valueOf(luckyBox.id).equals(id)) {
            return luckyBox;
        }
        for (Gift g : gifts) {
            if (String.valueOf(g.id).equals(id)) {
                return g;
            }
        }
        return null;
    }
}
