// Stands in for the app's backend: the social feed (posting, lists by topic and by user, detail,
// likes, replies, shares, deleting, reports) and the feed notices.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import backend.BackendState.Account;
import backend.BackendState.Post;
import backend.BackendState.Reply;

import static backend.Api.m;
import static backend.Api.need;
import static backend.Api.refuse;

final class FeedPart {
    private FeedPart() {
    }

    static final String[][] TOPICS = {{"1", "日常"}, {"2", "交友"}, {"3", "音乐"}};

    static void register(Api api) {
        BackendState st = api.state;

        api.on("api/v1/forumTagList", (r, me) -> {
            List<Object> tags = new ArrayList<>();
            List<Object> hot = new ArrayList<>();
            for (String[] t : TOPICS) {
                int count = 0;
                synchronized (st.posts) {
                    for (Post p : st.posts.values()) {
                        if (!p.deleted && t[0].equals(p.topic)) {
                            count++;
                        }
                    }
                }
                Map<String, Object> topic = m("id", t[0], "pid", 1, "topic_name", t[1], "topic_num", count,
                        "topic_hot", count, "topic_order", Integer.parseInt(t[0]), "topic_status", 1,
                        "topic_recommend", 0, "create_time", "", "update_time", "", "create_user", "", "update_user", "");
                hot.add(topic);
                List<Object> topics = new ArrayList<>();
                topics.add(topic);
                tags.add(m("id", t[0], "pid", "0", "tag_name", t[1], "tag_num", count, "tag_hot", count,
                        "tag_order", Integer.parseInt(t[0]), "tag_status", 1, "tag_recommend", 0, "create_time", "",
                        "update_time", "", "create_user", "", "update_user", "", "topic_list", topics));
            }
            return m("tag_list", tags, "default_topic_id", TOPICS[0][0], "default_topic_name", TOPICS[0][1],
                    "default_tag_name", TOPICS[0][1], "hot_topic_list", hot);
        });
        api.on("api/v1/addforum", (r, me) -> {
            Account a = need(me);
            if (r.p("content").trim().isEmpty() && r.p("image").isEmpty() && r.p("voice").isEmpty()) {
                throw refuse("请输入内容");
            }
            Post p = new Post();
            p.id = st.newId();
            p.userId = a.id;
            p.content = r.p("content");
            p.images = r.p("image");
            p.voice = r.p("voice");
            p.voiceTime = r.p("forum_voice_time");
            p.topic = r.p("tid");
            p.time = System.currentTimeMillis();
            st.posts.put(p.id, p);
            return p.id;
        });
        api.on("api/v1/forumList", (r, me) -> {
            String tid = r.p("tid");
            return list(api, st, me, r, p -> tid.isEmpty() || "0".equals(tid) || tid.equals(p.topic)
                    || ("-1".equals(tid) && me != null && me.follows.contains(p.userId)));
        });
        api.on("api/v1/newOwnForumList", (r, me) -> {
            String uid = r.p("userid");
            int id = uid.isEmpty() && me != null ? me.id : r.i("userid", -1);
            return list(api, st, me, r, p -> p.userId == id);
        });
        api.on("index.php/api/forum/detail", (r, me) -> entity(st, post(st, r.p("forum_id")), me));
        api.on("api/v1/praise", (r, me) -> {
            Account a = need(me);
            Post p = post(st, r.p("forum_id"));
            String type = r.p("type");
            boolean like = "1".equals(type) || (!"2".equals(type) && !"0".equals(type) && !p.likes.contains(a.id));
            if (like) {
                p.likes.add(a.id);
            } else {
                p.likes.remove(a.id);
            }
            return String.valueOf(p.likes.size());
        });
        api.on("api/v1/shareForum", (r, me) -> {
            post(st, r.p("forum_id")).shares++;
            return m();
        });
        api.on("index.php/api/forum/delforum", (r, me) -> {
            Account a = need(me);
            Post p = post(st, r.p("forum_id"));
            if (p.userId != a.id) {
                throw refuse("只能删除自己的动态");
            }
            p.deleted = true;
            return m();
        });
        api.on("index.php/api/forum/replylist", (r, me) -> {
            Post p = post(st, r.p("forum_id"));
            List<Object> rows = new ArrayList<>();
            synchronized (p.replies) {
                for (Reply reply : p.replies) {
                    rows.add(reply(st, reply));
                }
            }
            int page = r.i("page", 1);
            int size = Math.max(r.i("pagenum", 20), 1);
            return m("page", String.valueOf(page), "pagenum", String.valueOf(size), "reply_num", rows.size(),
                    "list", Api.page(rows, page, size), "replylist", Api.page(rows, page, size));
        });
        api.on("index.php/api/forum/addreply", (r, me) -> {
            Account a = need(me);
            Post p = post(st, r.p("forum_id"));
            if (r.p("content").trim().isEmpty()) {
                throw refuse("请输入内容");
            }
            Reply reply = new Reply();
            reply.id = st.newId();
            reply.postId = p.id;
            reply.userId = a.id;
            reply.toUserId = r.i("reply_atuid", 0);
            reply.content = r.p("content");
            reply.time = System.currentTimeMillis();
            p.replies.add(reply);
            return reply(st, reply);
        });
        api.on("api/v1/delReply", (r, me) -> {
            Account a = need(me);
            boolean removed = false;
            synchronized (st.posts) {
                for (Post p : st.posts.values()) {
                    removed |= p.replies.removeIf(x -> x.id.equals(r.p("reply_id"))
                            && (x.userId == a.id || x.toUserId == a.id || p.userId == a.id));
                }
            }
            if (!removed) {
                throw refuse("评论不存在或无权删除");
            }
            return "删除成功";
        });
        api.on("api/v1/forumEnjoyPeopleList", (r, me) -> {
            Account a = need(me);
            Post p = post(st, r.p("forum_id"));
            List<Object> rows = new ArrayList<>();
            for (Integer id : new ArrayList<>(p.likes)) {
                Account u = st.accounts.get(id);
                if (u != null) {
                    // friend_status: "1" not followed yet (the row offers 关注), "2" followed
                    rows.add(m("id", String.valueOf(u.id), "nickname", u.nickname, "avatar", u.avatar,
                            "sex", u.sex, "friend_status", a.follows.contains(u.id) ? "2" : "1"));
                }
            }
            int page = r.i("page", 1);
            return m("enjoyCount", rows.size(), "peopleList", Api.page(rows, page, 20),
                    "pageInfo", m("page", page, "pageNum", 20, "totalPage", Api.pages(rows, 20)));
        });
        api.on("api/v1/forumEnjoyList", (r, me) -> {
            Account a = need(me);
            List<Object> rows = new ArrayList<>();
            synchronized (st.posts) {
                for (Post p : st.posts.values()) {
                    if (p.userId == a.id && !p.deleted && !p.likes.isEmpty()) {
                        List<Object> enjoy = new ArrayList<>();
                        for (Integer id : new ArrayList<>(p.likes)) {
                            Account u = st.accounts.get(id);
                            if (u != null) {
                                enjoy.add(m("id", String.valueOf(u.id), "nickname", u.nickname, "avatar", u.avatar,
                                        "friend_status", a.follows.contains(u.id) ? 2 : 1));
                            }
                        }
                        rows.add(0, m("id", p.id, "forum_content", p.content, "forum_image", p.images,
                                "forum_voice", p.voice, "forum_voice_time", p.voiceTime, "forum_enjoy", enjoy));
                    }
                }
            }
            int page = r.i("page", 1);
            return m("like_list", Api.page(rows, page, 20),
                    "pageInfo", m("page", page, "pageNum", 20, "totalPage", Api.pages(rows, 20)));
        });
        api.on("api/v1/msgReplyList", (r, me) -> {
            Account a = need(me);
            List<Object> rows = new ArrayList<>();
            synchronized (st.posts) {
                for (Post p : st.posts.values()) {
                    synchronized (p.replies) {
                        for (Reply reply : p.replies) {
                            if ((p.userId == a.id || reply.toUserId == a.id) && reply.userId != a.id) {
                                Account u = st.accounts.get(reply.userId);
                                rows.add(0, m("msg_reply_id", Integer.parseInt(reply.id), "is_read", reply.read ? 1 : 0,
                                        "forum_id", Integer.parseInt(p.id), "forum_content", p.content,
                                        "forum_image", p.images, "forum_voice", p.voice,
                                        "user_id", reply.userId, "nickname", u == null ? "" : u.nickname,
                                        "avatar", u == null ? "" : u.avatar, "sex", u == null ? 0 : Integer.parseInt(u.sex),
                                        "reply_content", reply.content,
                                        "createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(reply.time))));
                            }
                        }
                    }
                }
            }
            int page = r.i("page", 1);
            return m("reply_list", Api.page(rows, page, 20),
                    "pageInfo", m("page", page, "pageNum", 20, "totalPage", Api.pages(rows, 20)));
        });
        api.on("api/v1/forumDetailMsg", (r, me) -> {
            Account a = need(me);
            synchronized (st.posts) {
                for (Post p : st.posts.values()) {
                    synchronized (p.replies) {
                        for (Reply reply : p.replies) {
                            if (reply.id.equals(r.p("detail_id")) && (p.userId == a.id || reply.toUserId == a.id)) {
                                reply.read = true;
                            }
                        }
                    }
                }
            }
            return m();
        });
        api.on("index.php/api/report/option", (r, me) -> {
            List<Object> list = new ArrayList<>();
            String[] reasons = {"色情低俗", "政治敏感", "广告骚扰", "其他"};
            for (int i = 0; i < reasons.length; i++) {
                list.add(m("id", i + 1, "title", reasons[i], "name", reasons[i], "content", reasons[i]));
            }
            return list;
        });
        api.on("index.php/api/report/report", (r, me) -> {
            need(me);
            st.reports.add(r.params.toString());
            return m();
        });
        api.on("index.php/Api/Problem/getList", (r, me) -> {
            need(me);
            // the reasons a room (type 1) or a user (type 2) can be reported for
            List<Object> list = new ArrayList<>();
            for (String reason : new String[]{"色情低俗", "政治敏感", "广告骚扰", "其他"}) {
                list.add(m("id", String.valueOf(list.size() + 1), "title", reason));
            }
            return m("problem_list", list);
        });
        api.on("index.php/Api/Problem/report_room", (r, me) -> {
            need(me);
            st.reports.add(r.params.toString());
            return m();
        });
        api.on("index.php/Api/Member/complain", (r, me) -> {
            need(me);
            st.reports.add(r.params.toString());
            return m();
        });
    }

    interface Filter {
        boolean take(Post p);
    }

    private static Object list(Api api, BackendState st, Account me, Req r, Filter f) {
        List<Post> posts = new ArrayList<>();
        synchronized (st.posts) {
            for (Post p : st.posts.values()) {
                if (!p.deleted && f.take(p) && (me == null || !me.blocks.contains(p.userId))) {
                    posts.add(p);
                }
            }
        }
        posts.sort((x, y) -> Long.compare(y.time, x.time));
        int page = Math.max(r.i("page", 1), 1);
        int size = Math.max(r.i("pagenum", 10), 1);
        List<Object> rows = new ArrayList<>();
        for (Post p : Api.page(posts, page, size)) {
            rows.add(entity(st, p, me));
        }
        return m("page", String.valueOf(page), "pagenum", String.valueOf(size), "list", rows);
    }

    private static Post post(BackendState st, String id) {
        Post p = st.posts.get(id);
        if (p == null || p.deleted) {
            throw refuse("动态不存在或已删除");
        }
        return p;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** One post as DynamicLisistBean.ListEntity reads it. */
    static Map<String, Object> entity(BackendState st, Post p, Account viewer) {
        Account u = st.accounts.get(p.userId);
        String topic = "";
        for (String[] t : TOPICS) {
            if (t[0].equals(p.topic)) {
                topic = t[1];
            }
        }
        return m("forum_id", p.id, "forum_uid", String.valueOf(p.userId), "forum_content", p.content,
                "forum_image", p.images, "forum_voice", p.voice, "forum_voice_time", p.voiceTime,
                "createtime", time(p.time), "enjoy_num", p.likes.size(), "reply_num", p.replies.size(),
                "share_num", String.valueOf(p.shares), "is_enjoy", viewer != null && p.likes.contains(viewer.id) ? 1 : 0,
                "is_attention", viewer != null && viewer.follows.contains(p.userId) ? 1 : 0,
                "nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar,
                "sex", u == null ? "1" : u.sex, "age", u == null ? "" : Api.age(u.birthday),
                "tid", p.topic, "topic_name", topic, "tag_name", topic, "room_id", 0, "location", p.location,
                "duke_id", 0, "is_vip", u == null ? 0 : u.vip, "img_w", 0, "img_h", 0, "forum_status", 1,
                "itemType", 0);
    }

    private static Map<String, Object> reply(BackendState st, Reply reply) {
        Account u = st.accounts.get(reply.userId);
        Account to = st.accounts.get(reply.toUserId);
        return m("reply_id", reply.id, "forum_id", reply.postId, "reply_uid", String.valueOf(reply.userId),
                "reply_uid_nickname", u == null ? "" : u.nickname, "reply_uid_avatar", u == null ? "" : u.avatar,
                "reply_uid_sex", u == null ? "1" : u.sex, "reply_atuid", reply.toUserId == 0 ? "" : String.valueOf(reply.toUserId),
                "reply_atuid_atnickname", to == null ? "" : to.nickname, "reply_content", reply.content,
                "reply_type", reply.toUserId == 0 ? "1" : "2", "is_vip", u == null ? 0 : u.vip,
                "createtime", time(reply.time), "user_id", String.valueOf(reply.userId),
                "nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar, "content", reply.content);
    }
}
