// Stands in for the app's game server (host types 2 and 3): the draw-and-guess game (plugin 4) and
// who-is-undercover (plugin 5). It keeps each room's game from what the players send (ready,
// start, the chosen word, answers, end of a speech, votes, seat changes, re-entry) and tells the
// room what happens over the room socket, as the game pushes the room code reads under msgId 20001
// (a JSON text with its own msgid: 4010-4016 draw-and-guess, 3011-3016 undercover).
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

import backend.BackendState.Account;
import backend.BackendState.Room;
import backend.BackendState.Seat;

import static backend.Api.m;
import static backend.Api.need;
import static backend.Api.refuse;

final class GamePart {
    static final int DRAW_GUESS = 4;
    static final int UNDERCOVER = 5;
    static final int SELECT_TIME = 15;
    static final int DRAW_TIME = 60;
    static final int SPEAK_TIME = 30;
    static final int VOTE_TIME = 20;
    /** Points for a right guess, and for the drawer per right guess. */
    static final int GUESS_SCORE = 2;
    static final int DRAWER_SCORE = 1;

    /** Words to draw: id, word, tip. */
    static final Object[][] WORDS = {{1, "苹果", "水果"}, {2, "飞机", "交通工具"}, {3, "太阳", "天体"},
            {4, "雨伞", "生活用品"}, {5, "熊猫", "动物"}, {6, "钢琴", "乐器"}};
    /** Undercover word pairs: the civilians' word, the undercover's word. */
    static final String[][] PAIRS = {{"牛奶", "豆浆"}, {"饺子", "包子"}, {"眼镜", "墨镜"}, {"钢笔", "铅笔"}};

    /** One room's draw-and-guess game. */
    static final class DrawGame {
        int gameId;
        /** gameInit (waiting), gameSelect (the drawer picks a word), gameDraw, gameOver. */
        String status = "gameInit";
        final Map<Integer, DrawPlayer> players = new LinkedHashMap<>();
        final List<Integer> order = new ArrayList<>();
        int turn = -1;
        int drawerSid;
        Object[] word;
        List<Object[]> canWord = new ArrayList<>();
        final List<Integer> rightSids = new ArrayList<>();
        long phaseEnd;
    }

    static final class DrawPlayer {
        int sid;
        int userId;
        int ready;
        int score;
    }

    /** One room's undercover game. */
    static final class CoverGame {
        int gameId;
        /** init, speak, vote, over. */
        String status = "init";
        int round;
        int ownerId;
        final Map<Integer, CoverPlayer> players = new LinkedHashMap<>();
        final List<Integer> speakOrder = new ArrayList<>();
        int speaker = -1;
        final Map<Integer, Integer> votes = new LinkedHashMap<>();
        long phaseEnd;
    }

    static final class CoverPlayer {
        int sid;
        int userId;
        String word;
        /** 1 civilian, 2 undercover. */
        int role;
        int alive = 1;
    }

    static final Map<String, DrawGame> drawGames = new ConcurrentHashMap<>();
    static final Map<String, CoverGame> coverGames = new ConcurrentHashMap<>();
    static Api api;
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "game-phase-timer");
        t.setDaemon(true);
        return t;
    });

    private GamePart() {
    }

    static void register(Api api) {
        GamePart.api = api;
        BackendState st = api.state;

        // ---- game info / re-entry ----
        api.on("api/v1/reconnect", (r, me) -> {
            Account a = need(me);
            Room room = room(st, r);
            if (r.i("pluginId", DRAW_GUESS) == UNDERCOVER) {
                return coverInfo(room, a);
            }
            return drawInfo(room, a);
        });

        // ---- draw-and-guess ----
        api.on("api/v1/game_ready", (r, me) -> {
            Account a = need(me);
            Room room = room(st, r);
            DrawGame g = drawGame(room.id);
            synchronized (g) {
                if (!"gameInit".equals(g.status) && !"gameOver".equals(g.status)) {
                    throw refuse("游戏进行中");
                }
                Seat seat = room.seatOf(a.id);
                if (seat == null) {
                    throw refuse("请先上麦");
                }
                boolean ok = !"cancel".equals(r.p("action"));
                DrawPlayer p = g.players.computeIfAbsent(seat.micId, k -> new DrawPlayer());
                p.sid = seat.micId;
                p.userId = a.id;
                p.ready = ok ? 1 : 0;
                push(room.id, 4010, DRAW_GUESS, m("seatId", seat.micId, "action", ok ? "ok" : "cancel"));
            }
            return m();
        });
        api.on("api/v1/game_start", (r, me) -> {
            Account a = need(me);
            Room room = room(st, r);
            DrawGame g = drawGame(room.id);
            synchronized (g) {
                if (!"gameInit".equals(g.status) && !"gameOver".equals(g.status)) {
                    throw refuse("游戏进行中");
                }
                dropLeft(room, g);
                g.order.clear();
                for (DrawPlayer p : g.players.values()) {
                    if (p.ready == 1) {
                        g.order.add(p.sid);
                    }
                }
                if (g.order.size() < 2) {
                    throw refuse("至少两位玩家准备后才能开始");
                }
                g.gameId++;
                for (DrawPlayer p : g.players.values()) {
                    p.score = 0;
                }
                g.turn = -1;
                nextDrawer(st, room, g, a);
            }
            return m();
        });
        api.on("api/v1/word_draw", (r, me) -> {
            need(me);
            Room room = room(st, r);
            DrawGame g = drawGame(room.id);
            synchronized (g) {
                if (!"gameSelect".equals(g.status) || r.i("seatId", -1) != g.drawerSid) {
                    throw refuse("现在不能选词");
                }
                int wordId = r.i("wordId", -1);
                Object[] word = null;
                for (Object[] w : g.canWord) {
                    if ((Integer) w[0] == wordId) {
                        word = w;
                    }
                }
                if (word == null) {
                    throw refuse("词语不存在");
                }
                draw(st, room, g, word);
            }
            return m();
        });
        api.on("api/v1/word_answer", (r, me) -> {
            Account a = need(me);
            Room room = room(st, r);
            DrawGame g = drawGame(room.id);
            synchronized (g) {
                int sid = r.i("seatId", -1);
                if (!"gameDraw".equals(g.status) || sid == g.drawerSid) {
                    throw refuse("现在不能答题");
                }
                String answer = r.p("answer").trim();
                boolean right = answer.equals(g.word[1]) && !g.rightSids.contains(sid);
                DrawPlayer p = g.players.get(sid);
                int score = 0;
                if (right && p != null) {
                    g.rightSids.add(sid);
                    score = GUESS_SCORE;
                    p.score += GUESS_SCORE;
                    DrawPlayer drawer = g.players.get(g.drawerSid);
                    if (drawer != null) {
                        drawer.score += DRAWER_SCORE;
                    }
                }
                push(room.id, 4013, DRAW_GUESS, m("roomId", room.id, "userId", String.valueOf(a.id),
                        "gameId", String.valueOf(g.gameId), "seatId", sid, "nickname", a.nickname, "avatar", a.avatar,
                        "score", score, "totalScore", p == null ? 0 : p.score, "isRight", right ? 1 : 0,
                        "msg", right ? a.nickname + " 猜对了" : a.nickname + "：" + answer,
                        "answer", right ? g.word[1] : ""));
                if (right && g.rightSids.size() >= g.order.size() - 1) {
                    nextDrawer(st, room, g, a);
                }
            }
            return m();
        });
        api.on("api/v1/game_mico", (r, me) -> {
            Account a = need(me);
            Room room = room(st, r);
            DrawGame g = drawGame(room.id);
            synchronized (g) {
                int sid = r.i("seatId", -1);
                if ("down".equals(r.p("action"))) {
                    DrawPlayer p = g.players.get(sid);
                    if (p != null && p.userId == a.id) {
                        g.players.remove(sid);
                    }
                } else if (sid >= 0) {
                    DrawPlayer p = g.players.computeIfAbsent(sid, k -> new DrawPlayer());
                    p.sid = sid;
                    p.userId = a.id;
                }
                return m("gameId", g.gameId);
            }
        });

        // ---- undercover ----
        api.on("api/v1/speak_pass", (r, me) -> {
            Account a = need(me);
            Room room = room(st, r);
            CoverGame g = coverGame(room.id);
            synchronized (g) {
                if (!"speak".equals(g.status)) {
                    throw refuse("现在不是发言阶段");
                }
                if (g.speaker < 0 || g.speaker >= g.speakOrder.size()
                        || g.players.get(g.speakOrder.get(g.speaker)).userId != a.id) {
                    throw refuse("还没轮到你发言");
                }
                nextSpeaker(room, g);
            }
            return m();
        });
        api.on("api/v1/vote", (r, me) -> {
            Account a = need(me);
            Room room = room(st, r);
            CoverGame g = coverGame(room.id);
            synchronized (g) {
                if (!"vote".equals(g.status)) {
                    throw refuse("现在不是投票阶段");
                }
                CoverPlayer voter = playerOf(g, a.id);
                if (voter == null || voter.alive == 0) {
                    throw refuse("你不能投票");
                }
                int target = r.i("targetId", -1);
                CoverPlayer t = g.players.get(target);
                if (r.i("opType", 0) == 1) {
                    g.votes.remove(voter.sid);
                } else if (t == null || t.alive == 0 || t.sid == voter.sid) {
                    throw refuse("不能投给这位玩家");
                } else {
                    g.votes.put(voter.sid, target);
                }
                if (g.votes.size() >= alive(g).size()) {
                    endVote(st, room, g);
                }
            }
            return m();
        });
    }

    // ---- draw-and-guess rules ----

    static DrawGame drawGame(String roomId) {
        return drawGames.computeIfAbsent(roomId, k -> new DrawGame());
    }

    /** Players who left their seat leave the game. */
    private static void dropLeft(Room room, DrawGame g) {
        g.players.values().removeIf(p -> {
            Seat s = room.seats.get(p.sid);
            return s == null || s.userId != p.userId;
        });
    }

    /** Hands the pen to the next player in order, or ends the game when everybody drew. */
    static void nextDrawer(BackendState st, Room room, DrawGame g, Account actor) {
        Object[] previous = g.word;
        int previousSid = g.drawerSid;
        g.turn++;
        g.word = null;
        if (g.turn >= g.order.size()) {
            gameOver(st, room, g, previous, previousSid);
            return;
        }
        g.drawerSid = g.order.get(g.turn);
        g.status = "gameSelect";
        g.phaseEnd = deadline(SELECT_TIME);
        g.canWord = pickWords();
        // a drawer who picks no word in time draws the first one offered
        timeout(g, g.phaseEnd, () -> g.status + g.phaseEnd, () -> draw(st, room, g, g.canWord.get(0)));
        DrawPlayer drawer = g.players.get(g.drawerSid);
        Account d = drawer == null ? null : st.accounts.get(drawer.userId);
        if (g.turn == 0) {
            push(room.id, 4011, DRAW_GUESS, m("gameId", String.valueOf(g.gameId), "roomId", room.id,
                    "anrSid", g.drawerSid, "anrAvatar", d == null ? "" : d.avatar,
                    "anrNickname", d == null ? "" : d.nickname, "selectTime", SELECT_TIME,
                    "canWord", words(g.canWord), "playerInfo", playerInfo(g, true)));
            return;
        }
        DrawPlayer pre = g.players.get(previousSid);
        Account p = pre == null ? null : st.accounts.get(pre.userId);
        push(room.id, 4015, DRAW_GUESS, m("showType", 1,
                "msg", "本轮答案：" + (previous == null ? "" : previous[1]) + "，下一位画手：" + (d == null ? "" : d.nickname),
                "anrSid", g.drawerSid, "anrNickname", d == null ? "" : d.nickname, "anrAvatar", d == null ? "" : d.avatar,
                "preSid", previousSid, "preNickName", p == null ? "" : p.nickname, "preAvatar", p == null ? "" : p.avatar,
                "preSex", p == null ? 0 : sex(p), "preAnrScore", pre == null ? 0 : pre.score,
                "preAnswer", previous == null ? "" : previous[1], "selectTime", SELECT_TIME, "shareTime", 0,
                "canWord", words(g.canWord)));
    }

    private static void gameOver(BackendState st, Room room, DrawGame g, Object[] previous, int previousSid) {
        g.status = "gameOver";
        List<Object> players = new ArrayList<>();
        List<DrawPlayer> ranked = new ArrayList<>(g.players.values());
        ranked.sort((x, y) -> y.score - x.score);
        for (DrawPlayer dp : ranked) {
            Account u = st.accounts.get(dp.userId);
            players.add(m("seatId", dp.sid, "userId", String.valueOf(dp.userId), "sex", u == null ? 0 : sex(u),
                    "nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar,
                    "score", String.valueOf(dp.score), "isSelect", false));
            dp.ready = 0;
        }
        DrawPlayer pre = g.players.get(previousSid);
        Account p = pre == null ? null : st.accounts.get(pre.userId);
        push(room.id, 4016, DRAW_GUESS, m("showType", 1, "preAnswer", previous == null ? "" : previous[1],
                "preNickName", p == null ? "" : p.nickname, "preAvatar", p == null ? "" : p.avatar,
                "preSex", p == null ? 0 : sex(p), "roomId", Integer.parseInt(room.id), "gameId", g.gameId,
                "nextGameId", g.gameId + 1, "preAnrMsg", "游戏结束，本轮答案：" + (previous == null ? "" : previous[1]),
                "palyer", players));
    }

    /** The drawer draws this word; when the time runs out with guesses missing, the pen moves on. */
    static void draw(BackendState st, Room room, DrawGame g, Object[] word) {
        g.word = word;
        g.status = "gameDraw";
        g.rightSids.clear();
        g.phaseEnd = deadline(DRAW_TIME);
        timeout(g, g.phaseEnd, () -> g.status + g.phaseEnd, () -> nextDrawer(st, room, g, null));
        push(room.id, 4012, DRAW_GUESS, m("anrSid", g.drawerSid, "word", g.word[1], "tip", g.word[2],
                "drawTime", DRAW_TIME));
    }

    static List<Object[]> pickWords() {
        List<Object[]> all = new ArrayList<>();
        Collections.addAll(all, WORDS);
        Collections.shuffle(all, ThreadLocalRandom.current());
        return new ArrayList<>(all.subList(0, 3));
    }

    static List<Object> words(List<Object[]> list) {
        List<Object> out = new ArrayList<>();
        for (Object[] w : list) {
            out.add(m("id", w[0], "word", w[1], "tip", w[2]));
        }
        return out;
    }

    static List<Object> playerInfo(DrawGame g, boolean numericUser) {
        List<Object> out = new ArrayList<>();
        for (DrawPlayer p : g.players.values()) {
            out.add(m("userId", numericUser ? (Object) p.userId : String.valueOf(p.userId), "seatId", p.sid,
                    "ready", p.ready, "score", p.score, "role", p.sid == g.drawerSid ? 1 : 2));
        }
        return out;
    }

    static Map<String, Object> drawInfo(Room room, Account a) {
        DrawGame g = drawGame(room.id);
        synchronized (g) {
            DrawPlayer drawer = g.players.get(g.drawerSid);
            Account d = drawer == null ? null : api.state.accounts.get(drawer.userId);
            boolean drawing = "gameDraw".equals(g.status) || "gameSelect".equals(g.status);
            boolean isDrawer = drawer != null && drawer.userId == a.id;
            return m("anrAatar", d == null ? "" : d.avatar, "anrNickname", d == null ? "" : d.nickname,
                    "anrSid", drawing ? g.drawerSid : -1, "ttl", ttl(g.phaseEnd), "gameId", g.gameId,
                    "userId", String.valueOf(a.id), "status", g.status, "roomId", room.id,
                    "tip", g.word == null ? "" : g.word[2], "word", g.word == null || !isDrawer ? "" : g.word[1],
                    "canWord", isDrawer && "gameSelect".equals(g.status) ? words(g.canWord) : new ArrayList<>(),
                    "playerInfo", playerInfo(g, false));
        }
    }

    // ---- undercover rules ----

    static CoverGame coverGame(String roomId) {
        return coverGames.computeIfAbsent(roomId, k -> new CoverGame());
    }

    /** The room socket's plugin call (msgId 200): plugin 5 starts an undercover game. */
    static Object usePlugin(Room room, Account a, int pluginId) {
        if (pluginId != UNDERCOVER) {
            return "";
        }
        CoverGame g = coverGame(room.id);
        synchronized (g) {
            if ("speak".equals(g.status) || "vote".equals(g.status)) {
                throw refuse("游戏进行中");
            }
            List<Seat> seated = new ArrayList<>();
            synchronized (room.seats) {
                for (Seat s : room.seats.values()) {
                    if (s.userId != 0) {
                        seated.add(s);
                    }
                }
            }
            if (seated.size() < 4) {
                throw refuse("人数不够，无法开始游戏");
            }
            String[] pair = PAIRS[ThreadLocalRandom.current().nextInt(PAIRS.length)];
            int undercover = ThreadLocalRandom.current().nextInt(seated.size());
            g.players.clear();
            g.speakOrder.clear();
            for (int i = 0; i < seated.size(); i++) {
                CoverPlayer p = new CoverPlayer();
                p.sid = seated.get(i).micId;
                p.userId = seated.get(i).userId;
                p.role = i == undercover ? 2 : 1;
                p.word = i == undercover ? pair[1] : pair[0];
                g.players.put(p.sid, p);
                g.speakOrder.add(p.sid);
            }
            g.gameId++;
            g.round = 1;
            g.ownerId = room.ownerId;
            g.status = "speak";
            g.votes.clear();
            g.speaker = 0;
            speak(room, g);
            push(room.id, 3019, UNDERCOVER, m("gameId", g.gameId, "msg", "谁是卧底游戏开始，请按顺序发言"));
            push(room.id, 3011, UNDERCOVER, coverInfoPush(room, g));
        }
        return "";
    }

    private static Map<String, Object> coverInfoPush(Room room, CoverGame g) {
        List<Object> players = new ArrayList<>();
        for (CoverPlayer p : g.players.values()) {
            players.add(m("uId", String.valueOf(p.userId), "word", p.word, "role", p.role, "alive", p.alive, "sId", p.sid));
        }
        return m("gameId", g.gameId, "ownerId", g.ownerId, "speakTime", SPEAK_TIME, "round", g.round,
                "tip", "第" + g.round + "轮发言", "msg", "第" + g.round + "轮开始发言",
                "anrSid", g.speakOrder.get(g.speaker), "roomId", Integer.parseInt(room.id), "player", players);
    }

    private static void nextSpeaker(Room room, CoverGame g) {
        do {
            g.speaker++;
        } while (g.speaker < g.speakOrder.size() && g.players.get(g.speakOrder.get(g.speaker)).alive == 0);
        if (g.speaker < g.speakOrder.size()) {
            CoverPlayer next = g.players.get(g.speakOrder.get(g.speaker));
            speak(room, g);
            push(room.id, 3012, UNDERCOVER, m("nextAnrSid", next.sid, "speakTime", SPEAK_TIME,
                    "nextAnrUid", String.valueOf(next.userId)));
            return;
        }
        g.status = "vote";
        g.votes.clear();
        g.phaseEnd = deadline(VOTE_TIME);
        // when the time runs out, the votes cast so far count
        timeout(g, g.phaseEnd, () -> g.status + g.phaseEnd, () -> endVote(api.state, room, g));
        push(room.id, 3013, UNDERCOVER, m("roomId", room.id, "voteTime", VOTE_TIME, "canSid", alive(g)));
    }

    /** The current speaker's time: when it runs out before the speech ends, the next one speaks. */
    private static void speak(Room room, CoverGame g) {
        g.phaseEnd = deadline(SPEAK_TIME);
        timeout(g, g.phaseEnd, () -> g.status + g.phaseEnd + g.speaker, () -> nextSpeaker(room, g));
    }

    /** Counts the votes: a single most-voted player is out; a tie puts nobody out. */
    private static void endVote(BackendState st, Room room, CoverGame g) {
        Map<Integer, Integer> count = new LinkedHashMap<>();
        for (int target : g.votes.values()) {
            count.merge(target, 1, Integer::sum);
        }
        int out = -1;
        int best = 0;
        boolean tie = false;
        for (Map.Entry<Integer, Integer> e : count.entrySet()) {
            if (e.getValue() > best) {
                best = e.getValue();
                out = e.getKey();
                tie = false;
            } else if (e.getValue() == best) {
                tie = true;
            }
        }
        String res;
        if (out < 0 || tie) {
            res = "第" + g.round + "轮投票平票，无人出局";
        } else {
            CoverPlayer p = g.players.get(out);
            p.alive = 0;
            Account u = st.accounts.get(p.userId);
            res = "第" + g.round + "轮投票结束，" + (u == null ? "" : u.nickname) + " 出局";
        }
        push(room.id, 3014, UNDERCOVER, m("roomId", room.id, "round", g.round, "speakTime", SPEAK_TIME,
                "anrUid", "", "anrSid", -1, "voteRes", res, "isPK", 0));
        boolean undercoverAlive = false;
        for (CoverPlayer p : g.players.values()) {
            if (p.role == 2 && p.alive == 1) {
                undercoverAlive = true;
            }
        }
        if (!undercoverAlive || alive(g).size() <= 2) {
            coverOver(st, room, g, undercoverAlive ? 1 : 0);
            return;
        }
        g.round++;
        g.status = "speak";
        g.votes.clear();
        g.speaker = -1;
        do {
            g.speaker++;
        } while (g.players.get(g.speakOrder.get(g.speaker)).alive == 0);
        speak(room, g);
        push(room.id, 3015, UNDERCOVER, coverInfoPush(room, g));
    }

    /** winType 0: the civilians win; 1: the undercover wins. */
    private static void coverOver(BackendState st, Room room, CoverGame g, int winType) {
        g.status = "over";
        List<Object> winners = new ArrayList<>();
        List<Object> losers = new ArrayList<>();
        for (CoverPlayer p : g.players.values()) {
            Account u = st.accounts.get(p.userId);
            Map<String, Object> row = m("sid", p.sid, "uid", String.valueOf(p.userId), "isAttention", false,
                    "head", u == null ? "" : u.avatar, "uName", u == null ? "" : u.nickname,
                    "attention", new ArrayList<>());
            boolean won = (p.role == 2) == (winType == 1);
            (won ? winners : losers).add(row);
        }
        push(room.id, 3016, UNDERCOVER, m("roomId", room.id,
                "playRes", m("winType", winType, "winner", winners, "loser", losers)));
    }

    static Map<String, Object> coverInfo(Room room, Account a) {
        CoverGame g = coverGame(room.id);
        synchronized (g) {
            CoverPlayer me = playerOf(g, a.id);
            List<Object> info = new ArrayList<>();
            for (CoverPlayer p : g.players.values()) {
                info.add(m("uid", p.userId, "sid", p.sid, "word", p.userId == a.id ? p.word : "",
                        "role", p.userId == a.id ? p.role : 0, "alive", p.alive));
            }
            boolean playing = "speak".equals(g.status) || "vote".equals(g.status);
            return m("gameId", g.gameId, "round", g.round, "seatId", me == null ? -1 : me.sid, "roomId", room.id,
                    "gameStatus", playing ? g.status : "gameOver", "ttl", ttl(g.phaseEnd), "part", g.status,
                    "stageType", "vote".equals(g.status) ? "vote" : "speak",
                    "tip", me == null ? "" : me.word,
                    "anrSid", "speak".equals(g.status) && g.speaker >= 0 && g.speaker < g.speakOrder.size()
                            ? g.speakOrder.get(g.speaker) : -1,
                    "canSids", "vote".equals(g.status) ? alive(g) : new ArrayList<>(), "playerInfo", info);
        }
    }

    static List<Integer> alive(CoverGame g) {
        List<Integer> out = new ArrayList<>();
        for (CoverPlayer p : g.players.values()) {
            if (p.alive == 1) {
                out.add(p.sid);
            }
        }
        return out;
    }

    static CoverPlayer playerOf(CoverGame g, int userId) {
        for (CoverPlayer p : g.players.values()) {
            if (p.userId == userId) {
                return p;
            }
        }
        return null;
    }

    // ---- shared ----

    private static Room room(BackendState st, Req r) {
        Room room = st.room(r.any("roomId", "room_id"));
        if (room == null) {
            throw refuse("房间不存在");
        }
        return room;
    }

    static int sex(Account a) {
        return "2".equals(a.sex) ? 2 : 1;
    }

    static int ttl(long end) {
        return (int) Math.max(0, (end - System.currentTimeMillis()) / api.state.gameSecond);
    }

    static long deadline(int seconds) {
        return System.currentTimeMillis() + seconds * api.state.gameSecond;
    }

    /**
     * Runs the end of a phase at its end time, unless the game has moved on by then (its state,
     * as read when the phase began, has changed).
     */
    static void timeout(Object game, long end, Supplier<String> state, Runnable phaseEnd) {
        String began = state.get();
        TIMER.schedule(() -> {
            synchronized (game) {
                if (began.equals(state.get())) {
                    phaseEnd.run();
                }
            }
        }, Math.max(0, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
    }

    /** A game push: the room code reads msgId 20001 and, inside "msg", msgid and gameInfo. */
    static void push(String roomId, int msgid, int pluginId, Map<String, Object> gameInfo) {
        Map<String, Object> body = new LinkedHashMap<>(gameInfo);
        body.put("msgid", msgid);
        body.put("msgId", msgid);
        body.put("pluginId", pluginId);
        body.put("gameInfo", gameInfo);
        api.hub.broadcast(roomId, RoomHub.msg(20001, "roomId", roomId, "msg", new com.google.gson.Gson().toJson(body)));
    }
}
