// Stands in for the app's backend: start page, sign-in (codes, code/password login, auto login by
// device), passwords, profile, follows, blocks, search of people, privacy, youth and parent mode.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendState.Account;

import static backend.Api.m;
import static backend.Api.need;
import static backend.Api.refuse;

final class AccountPart {
    private AccountPart() {
    }

    static final long DAY = 24 * 3600;
    /** Seconds of use youth mode allows in its period of a day. */
    static final long YOUTH_USE = 40 * 60;

    static void register(Api api) {
        BackendState st = api.state;

        // ---- start ----
        api.on("api/v1/initList", (r, me) -> {
            // the start page's advert, shown from a day ago for a week (SplashActivity reads ms)
            long now = System.currentTimeMillis();
            List<Object> adverts = new ArrayList<>();
            adverts.add(m("id", 1, "name", BackendState.ADVERT[0], "image", "http://" + r.headers.getOrDefault("host", "") + "/" + BackendState.ADVERT[1],
                    "linkurl", "", "start_time", now - DAY * 1000, "end_time", now + 7 * DAY * 1000, "display_time", Integer.parseInt(BackendState.ADVERT[2])));
            return m("advert_list", adverts);
        });
        api.on("api/v1/checkupdate", (r, me) -> {
            String version = r.headers.getOrDefault("version", "");
            if (!st.latestVersion.isEmpty() && !st.latestVersion.equals(version)) {
                return m("isupdate", 1, "version", st.latestVersion, "apkaddress",
                        "http://" + r.headers.getOrDefault("host", "") + "/app.apk", "version_content", "新版本 " + st.latestVersion);
            }
            return m("isupdate", 0, "version", version, "apkaddress", "", "version_content", "");
        });
        api.on("api/v1/appdata", (r, me) -> m("weixin", "", "weibo", "", "zizhi", "", "fuwu", "", "email", ""));
        api.on("api/v1/getCountryCode", (r, me) -> {
            List<Object> list = new ArrayList<>();
            list.add(m("id", 1, "name", "中国", "code", "+86", "country_code", "86"));
            return list;
        });

        // ---- sign-in ----
        api.on("api/v1/sendsms", (r, me) -> {
            String phone = r.any("phone", "mobile", "username");
            if (!phone.matches("1\\d{10}")) {
                throw refuse("请输入正确的手机号");
            }
            st.codes.put(phone, st.newCode());
            return m();
        });
        Api.Handler codeLogin = (r, me) -> {
            String phone = r.any("username", "mobile", "phone");
            String code = r.any("vertify", "verify", "code");
            String pwd = r.p("pwd");
            // type: 1 code, 2 QQ, 3 WeChat, 4 password, 6 one-click; third_id names the
            // third-party account (userregister binds it to the phone)
            String type = r.p("type");
            String thirdId = r.p("third_id");
            boolean thirdParty = "2".equals(type) || "3".equals(type);
            Account a;
            if (!code.isEmpty() && code.equals(st.codes.get(phone))) {
                st.codes.remove(phone);
                a = st.accountByPhone(phone);
                if (a == null) {
                    a = st.createAccount(phone);
                }
                if (thirdParty && !thirdId.isEmpty()) {
                    a.thirdIds.add(thirdId);
                }
            } else if (thirdParty && phone.isEmpty()) {
                a = st.accountByThirdId(thirdId);
                if (a == null) {
                    // the app's code for a third-party account with no phone bound yet
                    throw new Api.Fail(2000, "请先绑定手机号");
                }
            } else if ("4".equals(type) && st.accountByPhone(phone) == null) {
                // the app's code for a phone without an account: sign in by code instead
                throw new Api.Fail(501, "该手机号未注册，请验证码登录");
            } else if ((type.isEmpty() || "4".equals(type)) && !pwd.isEmpty() && !phone.isEmpty()) {
                a = st.accountByPhone(phone);
                if (a == null || a.password == null
                        || !a.password.equals(BackendState.normalizePassword(pwd))) {
                    throw refuse("账号或密码错误");
                }
            } else if (!code.isEmpty() || !phone.isEmpty()) {
                throw refuse("验证码错误");
            } else {
                // third-party sign-in: no sign-in service stands behind it here
                throw refuse("请先绑定手机号");
            }
            st.signIn(a, r.deviceId());
            return api.userBean(a);
        };
        api.on("api/v1/userlogin", codeLogin);
        api.on("api/v1/userregister", codeLogin);
        api.on("api/v1/autologin", (r, me) -> {
            Account a = me != null ? me : st.accountByDevice(r.deviceId());
            if (a == null) {
                if (r.deviceId().isEmpty()) {
                    throw refuse("请登录");
                }
                // a device seen for the first time gets its own account
                a = st.createAccount("");
                a.sex = st.deviceSex;
            }
            if (a.token == null || me == null) {
                st.signIn(a, r.deviceId());
            }
            return api.userBean(a);
        });
        api.on("api/v1/updateUserToken", (r, me) -> {
            Account a = need(me);
            st.signIn(a, r.deviceId());
            return m("token", a.token, "yxtoken", a.token);
        });
        api.on("api/v1/perfectuserinfo", (r, me) -> {
            Account a = need(me);
            String sex = r.p("sex");
            if (!"1".equals(sex) && !"2".equals(sex)) {
                throw refuse("请选择性别");
            }
            a.sex = sex;
            if (!r.p("nickname").isEmpty()) {
                a.nickname = r.p("nickname");
            }
            if (!r.p("birthday").isEmpty()) {
                a.birthday = r.p("birthday");
            }
            if (!r.p("avatar").isEmpty()) {
                a.avatar = r.p("avatar");
            }
            if (!r.p("invitcode").isEmpty()) {
                a.settings.put("invitcode", r.p("invitcode"));
            }
            return api.userBean(a);
        });
        api.on("api/v1/thirdinfo", (r, me) -> {
            Account a = st.accountByThirdId(r.p("third_id"));
            if (a == null) {
                throw refuse("未找到第三方账号");
            }
            return m("nick", a.nickname, "avatar", a.avatar, "gender", "2".equals(a.sex) ? "f" : "m");
        });
        api.on("api/v1/verifymobile", (r, me) -> {
            checkCode(st, r.any("mobile", "username"), r.any("verify", "vertify"));
            return m();
        });
        api.on("api/v1/userbindmobile", (r, me) -> {
            Account a = need(me);
            String phone = r.any("username", "mobile");
            checkCode(st, phone, r.any("verify", "vertify"));
            Account other = st.accountByPhone(phone);
            if (other != null && other != a) {
                // the app's code for a phone already in use (BindNewPhoneActivity)
                throw new Api.Fail(500, "该手机号已绑定其他账号");
            }
            a.phone = phone;
            // the app reads the bound phone back as the data
            return phone;
        });
        api.on("api/v1/changemobile", (r, me) -> {
            Account a = need(me);
            String phone = r.any("mobile", "username");
            checkCode(st, phone, r.any("verify", "vertify"));
            if (st.accountByPhone(phone) != null && !phone.equals(a.phone)) {
                throw refuse("该手机号已被使用");
            }
            a.phone = phone;
            return m();
        });
        api.on("api/v1/canceluser", (r, me) -> {
            Account a = need(me);
            if ("1".equals(r.p("type"))) {
                // the first step only asks whether the account may be cancelled
                return m();
            }
            checkCode(st, a.phone, r.any("verify", "vertify"));
            st.accounts.remove(a.id);
            return m();
        });
        api.on("api/v1/forgetpassword", (r, me) -> {
            String phone = r.any("mobile", "username");
            checkCode(st, phone, r.any("vertify", "verify"));
            Account a = st.accountByPhone(phone);
            if (a == null) {
                throw refuse("该手机号未注册");
            }
            setPassword(a, r.p("pwd"));
            return "修改成功";
        });
        api.on("api/v1/setpassword", (r, me) -> {
            Account a = need(me);
            if (a.password != null && !r.p("oldpwd").isEmpty()
                    && !a.password.equals(BackendState.normalizePassword(r.p("oldpwd")))) {
                throw refuse("原密码错误");
            }
            setPassword(a, r.p("pwd"));
            return "设置成功";
        });
        api.on("api/v1/loginFeedBack", (r, me) -> {
            st.feedback.add(r.p("problem") + " " + r.p("mode"));
            return m();
        });

        // ---- profile ----
        api.on("api/v1/userinfo", (r, me) -> {
            Account viewer = need(me);
            String id = r.any("user_id", "userid");
            Account a = id.isEmpty() ? viewer : st.account(id);
            if (a == null) {
                throw refuse("用户不存在");
            }
            if (a != viewer && "1".equals(r.p("isvisit"))) {
                a.visitors.add(viewer.id);
            }
            return profile(api, st, a, viewer);
        });
        // 小助手 on the mine tab: the service account to chat with
        api.on("api/v1/customerService", (r, me) -> {
            need(me);
            return m("id", st.service.id, "nickname", st.service.nickname);
        });
        Api.Handler editUser = (r, me) -> {
            Account a = need(me);
            JsonObject p = parseObject(r.p("profile"));
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
                switch (e.getKey()) {
                    case "nickname": a.nickname = v; break;
                    case "intro": case "signature": a.intro = v; break;
                    case "birthday": a.birthday = v; break;
                    case "city": a.city = v; break;
                    case "sex": a.sex = v; break;
                    case "avatar": a.avatar = v; break;
                    default: a.settings.put(e.getKey(), v);
                }
            }
            return api.userBean(a);
        };
        api.on("api/v1/editUser", editUser);
        api.on("api/v1/setavatar", (r, me) -> {
            Account a = need(me);
            a.avatar = r.p("avatar");
            return a.avatar;
        });
        api.on("api/v1/setalbum", (r, me) -> {
            Account a = need(me);
            a.album.clear();
            for (String s : r.p("album").split(",")) {
                if (!s.trim().isEmpty()) {
                    a.album.add(s.trim());
                }
            }
            return new ArrayList<>(a.album);
        });
        api.on("api/v1/userSetting", (r, me) -> {
            Account a = need(me);
            for (String k : new String[]{"state_rank", "state_visit", "state_online"}) {
                if (!r.p(k).isEmpty()) {
                    a.settings.put(k, r.p(k));
                }
            }
            return m();
        });
        api.on("index.php/Api/Member/fansmenusatatus", (r, me) -> {
            need(me).settings.put("fansmenustatus", r.p("type"));
            return m();
        });
        api.on("api/v1/pushNotice", (r, me) -> {
            Account a = need(me);
            if (!r.p("push_notice").isEmpty()) {
                a.settings.put("push_notice", r.p("push_notice"));
            }
            return api.user(a);
        });
        api.on("api/v1/saveEnableChat", (r, me) -> {
            need(me).settings.put("unable_chat", r.p("unable_chat"));
            return m();
        });
        api.on("api/v1/enableChat", (r, me) -> m("unable_chat", Integer.parseInt(
                need(me).settings.getOrDefault("unable_chat", "0"))));
        api.on("api/v1/userOnlineHeartBeat", (r, me) -> m());
        api.on("api/v1/invisUser", (r, me) -> {
            List<String> ids = new ArrayList<>();
            for (Account a : st.accounts.values()) {
                if (a.stealth) {
                    ids.add(String.valueOf(a.id));
                }
            }
            return ids;
        });

        // ---- follows, visitors, blocks ----
        Api.Handler care = (r, me) -> {
            Account a = need(me);
            Account other = st.account(r.p("userided"));
            if (other == null || other == a) {
                throw refuse("用户不存在");
            }
            String type = r.p("type");
            boolean follow = "1".equals(type) || (!"2".equals(type) && !"0".equals(type) && !a.follows.contains(other.id));
            if (follow) {
                a.follows.add(other.id);
            } else {
                a.follows.remove(other.id);
            }
            return follow ? "1" : "2";
        };
        api.on("api/v1/careUser", care);
        api.on("api/v1/careusergroup", (r, me) -> {
            Account a = need(me);
            for (String id : r.p("uids").replaceAll("[\\[\\]\" ]", "").split(",")) {
                Account other = st.account(id);
                if (other != null && other != a) {
                    if (r.i("type", 1) == 1) {
                        a.follows.add(other.id);
                    } else {
                        a.follows.remove(other.id);
                    }
                }
            }
            return m();
        });
        api.on("api/v1/careUserList", (r, me) -> {
            Account a = need(me);
            List<Object> rows = new ArrayList<>();
            String type = r.p("type");
            for (Account other : st.accounts.values()) {
                boolean iFollow = a.follows.contains(other.id);
                boolean followsMe = other.follows.contains(a.id);
                boolean take = "2".equals(type) ? followsMe : "3".equals(type) ? iFollow && followsMe : iFollow;
                if (take && other != a) {
                    Map<String, Object> row = person(api, st, other);
                    row.put("status", iFollow ? "2" : "1");
                    rows.add(row);
                }
            }
            int page = r.i("page", 1);
            return m("pageInfo", m("page", page, "totalPage", Api.pages(rows, 20)), "list", Api.page(rows, page, 20));
        });
        api.on("api/v1/visitorlist", (r, me) -> {
            Account a = need(me);
            List<Object> rows = new ArrayList<>();
            for (Integer id : new ArrayList<>(a.visitors)) {
                Account v = st.accounts.get(id);
                if (v != null) {
                    Map<String, Object> row = person(api, st, v);
                    row.put("ctime", "");
                    row.put("isAttention", a.follows.contains(v.id) ? "true" : "false");
                    rows.add(row);
                }
            }
            int page = r.i("page", 1);
            return m("pageInfo", m("page", page, "totalPage", Api.pages(rows, 20)),
                    "history_list", Api.page(rows, page, 20), "count", rows.size());
        });
        api.on("api/v1/addblock", (r, me) -> {
            Account a = need(me);
            Account other = st.account(r.p("uid"));
            if (other == null) {
                throw refuse("用户不存在");
            }
            a.blocks.add(other.id);
            a.follows.remove(other.id);
            return "拉黑成功";
        });
        api.on("api/v1/delblock", (r, me) -> {
            need(me).blocks.remove(Integer.valueOf(r.i("uid", -1)));
            return "已移出黑名单";
        });
        api.on("api/v1/blackList", (r, me) -> {
            Account a = need(me);
            List<Object> rows = new ArrayList<>();
            for (Integer id : new ArrayList<>(a.blocks)) {
                Account b = st.accounts.get(id);
                if (b != null) {
                    rows.add(person(api, st, b));
                }
            }
            int page = r.i("page", 1);
            return m("pageInfo", m("page", page, "pageNum", 20, "totalPage", Api.pages(rows, 20)),
                    "list", Api.page(rows, page, 20));
        });
        api.on("api/v1/searchFriend", (r, me) -> {
            need(me);
            List<Object> rows = new ArrayList<>();
            for (Account a : findPeople(st, r.p("search"))) {
                rows.add(person(api, st, a));
            }
            String key = r.p("search").trim();
            synchronized (st.rooms) {
                for (BackendState.Room room : st.rooms.values()) {
                    if (!key.isEmpty() && !room.closed && (room.id.equals(key) || room.name.contains(key))) {
                        rows.add(m("user_id", room.ownerId, "nickname", room.name, "avatar", room.image,
                                "sex", 0, "lv_dengji", 0, "room_id", room.id));
                    }
                }
            }
            return rows;
        });
        api.on("api/v1/recommendUser", (r, me) -> {
            Account viewer = need(me);
            String sex = r.p("filterSex");
            List<Object> rows = new ArrayList<>();
            List<Object> cards = new ArrayList<>();
            for (Account a : st.accounts.values()) {
                if (a != viewer && !viewer.blocks.contains(a.id) && !"0".equals(a.sex)
                        && (!"1".equals(sex) && !"2".equals(sex) || sex.equals(a.sex))) {
                    rows.add(person(api, st, a));
                    if (cards.size() < 6) {
                        cards.add(m("id", String.valueOf(a.id), "city", a.city, "avatar", a.avatar, "onlineStatus", false,
                                "nickname", a.nickname, "prettyAvatar", ""));
                    }
                }
            }
            return m("list", rows, "recommendUserInfo", cards, "greetTimes", st.greetsLeft(viewer));
        });

        // ---- level privileges and nobility: levels and dukes follow the coins spent ----
        api.on("api/v1/levelPrivilegeList", (r, me) -> {
            List<Object> rows = new ArrayList<>();
            String[] titles = {"等级勋章", "彩色昵称", "进房提示", "专属座驾"};
            for (int i = 0; i < titles.length; i++) {
                rows.add(m("level", i == 0 ? 1 : i * 10, "title", titles[i], "content", titles[i], "picture", "", "preview_picture", ""));
            }
            return rows;
        });
        api.on("api/v1/dukeinfo", (r, me) -> {
            Account a = need(me);
            int duke = a.duke();
            String[] names = {"骑士", "男爵", "子爵", "伯爵", "侯爵", "公爵", "国王", "皇帝"};
            List<Object> dukes = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                int coin = (int) BackendState.DUKE_COINS << i;
                dukes.add(m("duke_id", i + 1, "duke_name", names[i], "special_effects", "", "duke_coin", coin, "duke_relegation", coin / 2,
                        "privilige", java.util.Collections.singletonList(m("title", "专属标识", "picture", "", "sort", 1, "state", duke > i ? 1 : 0))));
            }
            return m("self", m("duke_id", duke, "duke_exp_time", "", "currentPay", (int) a.spent, "currentValidDays", "30"), "dukeInfo", dukes);
        });

        api.on("api/v1/getCpImage", (r, me) -> {
            List<Object> avatars = new ArrayList<>();
            for (Account a : st.accounts.values()) {
                if (a != me && a.avatar != null && !a.avatar.isEmpty()) {
                    avatars.add(a.avatar);
                }
            }
            return avatars;
        });

        // ---- youth and parent mode ----
        api.on("api/v1/checkteen", (r, me) -> m("teenmodal", 0, "open", me != null && me.youthPassword != null ? 1 : 0));
        api.on("api/v1/monitortime", (r, me) -> {
            // youth mode's period is a day from its first use: after YOUTH_USE seconds of it the
            // app is locked (lock_time) until the period ends (monitoring_endtime)
            long now = System.currentTimeMillis() / 1000;
            if (me == null || me.youthPassword == null) {
                return m("lock_time", 0, "new_time", now, "monitoring_endtime", 0);
            }
            if (now >= me.youthUseStart + DAY) {
                me.youthUseStart = now;
            }
            return m("lock_time", me.youthUseStart + YOUTH_USE, "new_time", now, "monitoring_endtime", me.youthUseStart + DAY);
        });
        api.on("api/v1/setmonitor", (r, me) -> {
            Account a = need(me);
            // the app reads 500 as a wrong old password; an empty new one only checks the old
            if (a.youthPassword != null && !a.youthPassword.equals(r.p("oldpassword"))) {
                throw new Api.Fail(500, "密码错误");
            }
            if (!r.p("password").isEmpty()) {
                a.youthPassword = r.p("password");
            }
            return m();
        });
        api.on("api/v1/switchmonitor", (r, me) -> {
            Account a = need(me);
            String pwd = r.p("password");
            if (a.youthPassword == null) {
                a.youthPassword = pwd;
                a.youthUseStart = System.currentTimeMillis() / 1000;
            } else if (a.youthPassword.equals(pwd)) {
                a.youthPassword = null;
            } else {
                // the app reads 202 as a wrong youth-mode password
                throw new Api.Fail(202, "密码错误");
            }
            return m();
        });
        api.on("api/v1/renewaltime", (r, me) -> {
            Account a = need(me);
            if (a.youthPassword == null || !a.youthPassword.equals(r.p("password"))) {
                throw new Api.Fail(202, "密码错误");
            }
            // the password renews the use: another YOUTH_USE seconds from now
            a.youthUseStart = System.currentTimeMillis() / 1000;
            return m();
        });
        api.on("index.php/Api/Monitoring/checkParStatus", (r, me) -> {
            // ParentActivity reads 201 never set, 202 closed (its password reopens it), 203 open
            Account a = need(me);
            throw a.parentPassword != null ? new Api.Fail(203, "家长模式已开启")
                    : a.settings.containsKey("parents_pwd") ? new Api.Fail(202, "家长模式已关闭") : new Api.Fail(201, "家长模式未开启");
        });
        api.on("index.php/Api/Monitoring/setParentPwd", (r, me) -> {
            need(me).parentPassword = r.p("parents_pwd");
            me.settings.remove("parents_pwd");
            return m();
        });
        api.on("index.php/Api/Monitoring/upParentPwd", (r, me) -> {
            need(me).parentPassword = r.p("parents_pwd");
            return m();
        });
        Api.Handler checkParent = (r, me) -> {
            Account a = need(me);
            if (a.parentPassword == null && r.p("parents_pwd").equals(a.settings.get("parents_pwd"))) {
                // a closed parent mode reopens with its password
                a.parentPassword = a.settings.remove("parents_pwd");
            }
            if (a.parentPassword == null || !a.parentPassword.equals(r.p("parents_pwd"))) {
                // the app reads 201 as a wrong parent password here
                throw new Api.Fail(201, "密码错误");
            }
            return m();
        };
        api.on("index.php/Api/Monitoring/checkPaPwd", checkParent);
        api.on("index.php/Api/Monitoring/upCheckPaPwd", checkParent);
        api.on("index.php/Api/Monitoring/closeParent", (r, me) -> {
            Account a = need(me);
            if (a.parentPassword == null || !a.parentPassword.equals(r.p("parents_pwd"))) {
                // and 202 when closing parent mode
                throw new Api.Fail(202, "密码错误");
            }
            a.settings.put("parents_pwd", a.parentPassword);
            a.parentPassword = null;
            return m();
        });
        api.on("index.php/Api/Monitoring/setChildPwd", (r, me) -> {
            need(me).youthPassword = r.p("monitoring_pwd");
            return m();
        });
        api.on("api/v1/delMonitoringData", (r, me) -> {
            Account a = need(me);
            a.youthPassword = null;
            a.parentPassword = null;
            return m();
        });
        api.on("api/v1/memberIdentityInit", (r, me) -> {
            throw refuse("实名认证暂不可用");
        });
        api.on("api/v1/queryIdentity", (r, me) -> {
            throw refuse("未认证");
        });
    }

    /** The constellation (星座) of a yyyy-MM-dd birthday, or "". */
    static String constellation(String birthday) {
        if (birthday == null || !birthday.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return "";
        }
        int monthDay = Integer.parseInt(birthday.substring(5, 7) + birthday.substring(8, 10));
        int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int i = 0;
        while (i < starts.length && monthDay >= starts[i]) {
            i++;
        }
        return names[i];
    }

    static void checkCode(BackendState st, String phone, String code) {
        if (phone.isEmpty() || code.isEmpty() || !code.equals(st.codes.get(phone))) {
            throw refuse("验证码错误");
        }
        st.codes.remove(phone);
    }

    private static void setPassword(Account a, String pwd) {
        String p = BackendState.normalizePassword(pwd);
        if (p.length() < 6) {
            throw refuse("密码至少6位");
        }
        a.password = p;
    }

    static JsonObject parseObject(String text) {
        try {
            JsonElement e = new JsonParser().parse(text);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
        }
        return new JsonObject();
    }

    static List<Account> findPeople(BackendState st, String key) {
        List<Account> out = new ArrayList<>();
        String k = key == null ? "" : key.trim();
        if (k.isEmpty()) {
            return out;
        }
        for (Account a : st.accounts.values()) {
            if (String.valueOf(a.id).equals(k) || a.nickname.contains(k)) {
                out.add(a);
            }
        }
        return out;
    }

    /** A person in the list forms (follows, fans, visitors, search). */
    static Map<String, Object> person(Api api, BackendState st, Account a) {
        BackendState.Room in = null;
        synchronized (st.rooms) {
            for (BackendState.Room room : st.rooms.values()) {
                if (room.members.contains(a.id)) {
                    in = room;
                }
            }
        }
        return m("id", a.id, "user_id", String.valueOf(a.id), "uid", String.valueOf(a.id), "nickname", a.nickname,
                "avatar", a.avatar, "sex", a.sex, "age", Api.age(a.birthday), "intro", a.intro,
                "pretty_id", String.valueOf(a.id), "duke_id", 0, "dukeId", 0, "is_vip", a.vip, "lv_dengji", a.level(),
                "room_id", in == null ? "0" : in.id, "state_online", in == null ? 0 : 1);
    }

    /** The ProfileBean the profile screens read. */
    static Map<String, Object> profile(Api api, BackendState st, Account a, Account viewer) {
        int fans = 0;
        int friends = 0;
        for (Account other : st.accounts.values()) {
            if (other.follows.contains(a.id)) {
                fans++;
                if (a.follows.contains(other.id)) {
                    friends++;
                }
            }
        }
        int posts = 0;
        synchronized (st.posts) {
            for (BackendState.Post p : st.posts.values()) {
                if (p.userId == a.id && !p.deleted) {
                    posts++;
                }
            }
        }
        Map<String, Object> info = api.user(a);
        info.put("accountState", 0);
        info.put("accountStateMsg", "");
        info.put("cancel_user_status", 0);
        info.put("upload_num", 6);
        // the relation: 1 none, 2 the viewer follows, 3 a fan of the viewer, 4 both
        boolean iFollow = viewer != null && viewer.follows.contains(a.id);
        boolean followsMe = viewer != null && a.follows.contains(viewer.id);
        info.put("type", String.valueOf(iFollow ? followsMe ? 4 : 2 : followsMe ? 3 : 1));
        info.put("vip_exp_time", a.vipEnd == 0 ? "" : FeedPart.time(a.vipEnd));
        info.put("attireMultiple", 1);
        info.put("state_rank", Integer.parseInt(a.settings.getOrDefault("state_rank", "0")));
        info.put("state_visit", Integer.parseInt(a.settings.getOrDefault("state_visit", "0")));
        // the nobility (duke) rank; invisibility depends on it
        info.put("duke_id", a.duke());
        info.put("state_online", Integer.parseInt(a.settings.getOrDefault("state_online", "0")));
        info.put("online_status", st.roomOf(a) != null);
        info.put("is_blocks", viewer != null && viewer.blocks.contains(a.id) ? "2" : "1");
        info.put("prettyAvatar", "");
        info.put("prettyAvatarSvga", "");
        BackendState.Room room = st.roomOf(a);
        Map<String, Object> bean = m(
                "user_info", info,
                "number_info", m("attention_count", a.follows.size(), "follower_count", fans,
                        "friends_count", friends, "forum_count", posts, "history_count", a.visitors.size(),
                        "history_new", 0),
                "grade_info", m("lv_dengji", a.level(), "level_number", String.valueOf(a.spent),
                        "hight_number", String.valueOf(a.level() * BackendState.LEVEL_COINS),
                        "percentage", (int) (a.spent % BackendState.LEVEL_COINS * 100 / BackendState.LEVEL_COINS)),
                "room_info", room == null ? m("room_id", "") : RoomPart.roomRow(st, room),
                "room_id", room == null ? "" : room.id,
                "is_attention", viewer != null && viewer.follows.contains(a.id) ? 1 : 0,
                "is_black", viewer != null && viewer.blocks.contains(a.id) ? 1 : 0,
                "album", new ArrayList<>(a.album), "member_avatar", new ArrayList<>(a.album),
                "monitoring_info", m("parents_status", a.parentPassword == null ? 0 : 1,
                        "monitoring_status", a.youthPassword == null ? 0 : 1),
                "support_staff_id", String.valueOf(st.service.id), "state_online", 0);
        bean.putAll(m("user_id", String.valueOf(a.id), "nickname", a.nickname, "avatar", a.avatar, "sex", a.sex,
                "pretty_id", String.valueOf(a.id), "duke_id", 0, "is_vip", a.vip, "mobile", a.phone,
                "attention_count", a.follows.size(), "forum_count", posts, "history_count", a.visitors.size(),
                "history_new", 0, "lv_dengji", a.level(), "fansmenustatus", a.settings.getOrDefault("fansmenustatus", "0"),
                "isupdate", 0, "sendOneself", false, "showSendMd", false));
        return bean;
    }
}
