// Stand-in for the app's backend (see Backend): the handlers for accounts, users, follows, posts,
// comments, likes, collections, points, coupons, addresses and messages, each working on the
// in-memory store. Flags follow the app's readers: 2 = yes, 1 = no (isSupport, isFans, isBuy ...).
package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

class Routes extends Backend {

    static final Random RND = new Random();

    static void r(String path, Api a) {
        ROUTES.put("api/" + path + ".json", a);
    }

    interface Act {
        void run(Q q);
    }

    /** A handler whose answer carries no data. */
    static void v(String path, Act a) {
        r(path, q -> {
            a.run(q);
            return null;
        });
    }

    static M set() {
        return (M) data.get("setting");
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String fmt(Object ms, String f) {
        return new SimpleDateFormat(f).format(new Date(lng(ms)));
    }

    /** A date sent as millis, "yyyy-MM-dd[ HH:mm[:ss]]" or "yyyy-M". */
    static long date(String s) {
        if (s == null || s.isEmpty()) return 0;
        if (s.matches("\\d{9,}")) return Long.parseLong(s);
        try {
            return new SimpleDateFormat(s.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : s.length() > 10 ? "yyyy-MM-dd HH:mm" : s.length() > 7 ? "yyyy-MM-dd" : "yyyy-MM").parse(s).getTime();
        } catch (ParseException e) {
            throw fail("日期格式错误");
        }
    }

    static long today() {
        return date(fmt(now(), "yyyy-MM-dd"));
    }

    static int yn(boolean b) {
        return b ? 2 : 1;
    }

    static <T> List<T> map(List<M> rows, Function<M, T> f) {
        List<T> out = new ArrayList<>();
        for (M r : rows) out.add(f.apply(r));
        return out;
    }

    /** Newest first (by createTime, then id). */
    static List<M> newest(List<M> rows) {
        rows.sort(Comparator.comparingLong((M r) -> r.l("createTime")).thenComparingLong(r -> r.l("id")).reversed());
        return rows;
    }

    /** The row with this id in any table (ids are unique across the store). */
    static M obj(Object id) {
        for (List<M> rows : DB.values()) for (M r : rows) if (eq(r.id(), id)) return r;
        return null;
    }

    static M user(Object id) {
        return one("user", "id", id);
    }

    static M mine(String table, Q q, Object id) {
        M r = get(table, id);
        if (!eq(r.get("userId"), q.mid())) throw fail("无权操作");
        return r;
    }

    /** Age at a time: "未出生", "N天", "N个月N天" or "N岁N个月". */
    static String age(long birthday, long at) {
        if (birthday <= 0) return "";
        if (at < birthday) return "未出生";
        Calendar b = Calendar.getInstance(), a = Calendar.getInstance();
        b.setTimeInMillis(birthday);
        a.setTimeInMillis(at);
        int months = (a.get(Calendar.YEAR) - b.get(Calendar.YEAR)) * 12 + a.get(Calendar.MONTH) - b.get(Calendar.MONTH);
        int days = a.get(Calendar.DAY_OF_MONTH) - b.get(Calendar.DAY_OF_MONTH);
        if (days < 0) {
            months--;
            days += b.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        return months >= 12 ? months / 12 + "岁" + (months % 12 > 0 ? months % 12 + "个月" : "") : months > 0 ? months + "个月" + (days > 0 ? days + "天" : "") : days + 1 + "天";
    }

    /** The user's fields under the names the DTOs read them by. */
    static M who(M out, Object uid) {
        M u = user(uid);
        if (u == null) return out;
        M baby = one("baby", "id", u.get("babyId"));
        M fam = baby == null ? null : one("family", "babyId", baby.id(), "userId", uid);
        return out.p("userId", u.id()).p("userName", u.get("nickname")).p("nickname", u.get("nickname")).p("nickName", u.get("nickname"))
                .p("avatar", u.get("avatar")).p("signature", u.get("signature")).p("level", level(u))
                .p("babyAge", baby == null ? "" : age(baby.l("birthday"), now())).p("babyName", baby == null ? "" : baby.get("babyName"))
                .p("relation", fam == null ? "" : fam.get("relation"));
    }

    static String level(M u) {
        return String.valueOf(1 + lng(u.get("pointTotal")) / 100);
    }

    static int fans(Object uid) {
        return count("follow", "toUserId", uid);
    }

    static int follows(Object uid) {
        return count("follow", "userId", uid);
    }

    static boolean following(Q q, Object uid) {
        return q.user != null && count("follow", "userId", q.uid(), "toUserId", uid) > 0;
    }

    static boolean liked(Q q, Object id) {
        return q.user != null && count("like", "objId", id, "userId", q.uid()) > 0;
    }

    static M collected(Q q, Object id) {
        return q.user == null ? null : one("collection", "objId", id, "userId", q.uid());
    }

    /** Counters of an object: likes, all its comments, and the viewer's like. */
    static M counts(M out, Q q, Object id) {
        return out.p("supportNum", count("like", "objId", id)).p("replyNum", count("comment", "objId", id)).p("isSupport", yn(liked(q, id)));
    }

    /** An interactive message to a user about something the requester did (not to oneself). */
    static void notify(Q q, Object toUser, int remarkType, String remark, Object objId) {
        if (toUser != null && lng(toUser) != 0 && lng(toUser) != q.uid())
            add("message", "toUserId", toUser, "fromUserId", q.uid(), "remarkType", remarkType, "remark", remark, "objId", objId, "isRead", 0);
    }

    /** The same message to each relative of a baby. */
    static void notifyFamily(Q q, Object babyId, int remarkType, String remark, Object objId) {
        for (M f : find("family", "babyId", babyId)) notify(q, f.get("userId"), remarkType, remark, objId);
    }

    static void sensitive(String text) {
        for (Object w : (List<?>) set().get("sensitiveWords"))
            if (text != null && text.contains(String.valueOf(w))) throw new Fail("50000042", "内容含有敏感词");
    }

    /** A change of the user's points, listed as the app reads it: type 1 a gain, 2 a deduction, the amount positive. */
    static void addPoints(M u, int points, String name) {
        u.put("point", u.l("point") + points);
        if (points > 0) u.put("pointTotal", u.l("pointTotal") + points);
        add("point", "userId", u.id(), "name", name, "type", points > 0 ? 1 : 2, "point", Math.abs(points));
    }

    // ---- posts (type 1 dynamic, 2 information) and questions in the app's list shape ----

    static M post(Q q, M p) {
        M o = p.pick();
        who(o, p.get("userId"));
        if (p.l("userId") == 0) o.p("userName", p.get("informationAuthor")).p("nickname", p.get("informationAuthor"));
        counts(o, q, p.id()).p("readNum", p.l("readNum")).p("isFollow", following(q, p.get("userId")) ? 1 : 2)
                .p("shareUrl", q.url("share/post/" + p.id()));
        // A forward: forwardUser* is the forwarder, userName the original's author, the chain the forwards in between.
        M f = p.l("forwardId") > 0 ? obj(p.get("forwardId")) : null;
        if (f != null) {
            List<M> chain = new ArrayList<>();
            for (; f.l("forwardId") > 0 && obj(f.get("forwardId")) != null; f = obj(f.get("forwardId")))
                chain.add(new M().p("forwardUserName", who(new M(), f.get("userId")).get("userName")).p("remark", f.get("remark")));
            o.p("isForward", 1).p("forwardUserId", p.get("userId")).p("forwardUserAvatar", o.get("avatar")).p("forwardUserNickname", o.get("userName"))
                    .p("userName", who(new M().p("userName", f.get("informationAuthor")), f.get("userId")).get("userName")).p("indexForwardDtoList", chain);
        }
        return o;
    }

    static List<M> posts(Predicate<M> p) {
        return newest(filter("post", r -> r.i("status") == 2 && p.test(r)));
    }

    /** An IndexDTO: one page of rows under key, and whether more pages follow. */
    static M index(Q q, List<M> rows, String key) {
        List<M> page = q.page(rows);
        return new M().p(key, map(page, r -> post(q, r))).p("havePage", q.i("pageNumber") * Math.max(1, q.i("pageSize")) < rows.size());
    }

    static M profile(M out, Q q, Object uid) {
        M u = user(uid);
        if (u == null) throw fail("用户不存在");
        who(out, uid);
        int friends = 0;
        for (M f : find("follow", "userId", uid)) if (count("follow", "userId", f.get("toUserId"), "toUserId", uid) > 0) friends++;
        return out.p("fansNum", fans(uid)).p("concernNum", follows(uid)).p("followNum", follows(uid)).p("friendNum", friends)
                .p("loquatNumber", u.l("point")).p("isSupport", following(q, uid) ? "1" : "2");
    }

    static M question(Q q, M r) {
        M o = r.pick();
        who(o, r.get("userId"));
        return counts(o, q, r.id()).p("replyNum", count("answer", "questionId", r.id())).p("questionStatus", r.get("status")).p("questionTitle", r.get("title"))
                .p("questionContent", r.get("content")).p("questionPic", r.get("pic")).p("selectMyInformation", who(new M(), r.get("userId")))
                .p("isFollow", yn(q.user != null && count("questionFollow", "userId", q.uid(), "questionId", r.id()) > 0));
    }

    /** A comment; in a reply replyUserId, -Name and -Avatar are its author, replyUserRelation the one it answers. */
    static M comment(M c) {
        M o = who(new M(), c.get("userId"));
        M to = who(new M(), c.get("toUserId")), by = c.l("parentId") > 0 ? o : to;
        return o.p("commentId", c.id()).p("commentContent", c.get("content")).p("commentImg", c.get("img"))
                .p("commentNum", count("comment", "parentId", c.id())).p("commentTime", fmt(c.get("createTime"), "yyyy-MM-dd HH:mm"))
                .p("commentType", c.get("commentType")).p("commentUserId", c.get("userId")).p("commentUserAvatar", o.get("avatar"))
                .p("commentUserRelation", o.get("relation")).p("replyUserId", by.get("userId"))
                .p("replyUserName", by.get("userName")).p("replyUserAvatar", by.get("avatar")).p("replyUserRelation", to.get("relation"));
    }

    static M userInfo(M u, String token, String msg) {
        return u.pick("id", "phone", "babyId", "nickname", "sex", "avatar").p("sessionId", token).p("msg", msg)
                .p("isFirst", u.i("perfect") == 1 ? 2 : 1);
    }

    static M login(M u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        add("session", "token", token, "userId", u.id());
        return userInfo(u, token, null);
    }

    static void checkCode(Q q) {
        M c = one("smsCode", "phone", q.req("phone"), "code", q.req("code"));
        if (c == null || now() - c.l("createTime") > 10 * 60_000) throw fail("验证码错误或已过期");
        remove("smsCode", "phone", q.s("phone"));
    }

    static M newUser(String phone, String password, String nickname, String avatar, int sex) {
        return add("user", "phone", phone, "password", password, "nickname", nickname != null ? nickname : "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "avatar", avatar == null ? "" : avatar, "sex", sex == 0 ? 3 : sex, "signature", "", "babyId", 0L, "infoRemind", 1, "point", 0L,
                "labels", new ArrayList<Long>(), "perfect", 0);
    }

    static String pass(Q q, String k) {
        String p = q.req(k);
        if (p.length() < 6) throw fail("密码至少6位");
        return p;
    }

    static void register() {
        // ---- accounts ----
        v("auth/getCode", q -> {
            String phone = q.req("phone");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式错误");
            boolean exists = one("user", "phone", phone) != null;
            if (q.i("type") == 1 && exists) throw fail("该手机号已注册");
            String code = String.format("%06d", RND.nextInt(1_000_000));
            remove("smsCode", "phone", phone);
            add("smsCode", "phone", phone, "code", code, "type", q.i("type"));
            // The stub only writes the code to the log, so it has to be read from there; the app's
            // own backend is the one that texts it to the phone, which this stub never does.
            log("SMS code for " + phone + ": " + code);
        });
        r("auth/register", q -> {
            checkCode(q);
            if (one("user", "phone", q.s("phone")) != null) throw fail("该手机号已注册");
            return login(newUser(q.s("phone"), pass(q, "password"), null, null, 0));
        });
        r("auth/login", q -> {
            M u = one("user", "phone", q.req("phone"));
            if (u == null || !u.s("password").equals(q.req("password"))) throw fail("手机号或密码错误");
            return login(u);
        });
        r("auth/loginByCode", q -> {
            checkCode(q);
            M u = one("user", "phone", q.s("phone"));
            return login(u != null ? u : newUser(q.s("phone"), "", null, null, 0));
        });
        v("auth/forgetPassword", q -> {
            checkCode(q);
            M u = one("user", "phone", q.s("phone"));
            if (u == null) throw fail("该手机号未注册");
            u.put("password", pass(q, "password"));
            remove("session", "userId", u.id());
        });
        r("auth/authLogin", q -> {
            M b = one("third", "openId", q.req("openId"), "type", q.i("type"));
            if (b == null) throw new Fail("5000037", "请绑定手机号");
            return login(user(b.get("userId")));
        });
        r("auth/thirdCompleteRegister", q -> {
            checkCode(q);
            M u = one("user", "phone", q.s("phone"));
            if (u != null) {
                remove("third", "userId", u.id(), "type", q.i("third"));
                add("third", "userId", u.id(), "openId", q.req("openId"), "type", q.i("third"), "nickname", q.s("nickname"));
                return login(u);
            }
            String md5 = UUID.randomUUID().toString().replace("-", "");
            add("pendingThird", "md5", md5, "phone", q.s("phone"), "openId", q.req("openId"), "type", q.i("third"),
                    "nickname", q.s("nickname"), "avatar", q.s("avatar"), "sex", q.i("sex"));
            return new M().p("msg", "500000039").p("md5", md5).p("phone", q.s("phone"));
        });
        r("auth/setThirdPassword", q -> {
            M p = one("pendingThird", "md5", q.req("registerCode"));
            if (p == null) throw fail("注册信息已失效");
            if (one("user", "phone", p.get("phone")) != null) throw fail("该手机号已注册");
            M u = newUser(p.s("phone"), pass(q, "password"), p.s("nickname"), p.s("avatar"), p.i("sex"));
            add("third", "userId", u.id(), "openId", p.get("openId"), "type", p.get("type"), "nickname", p.get("nickname"));
            t("pendingThird").remove(p);
            return login(u);
        });
        // The settings screen numbers the platforms 1 QQ, 2 WeChat; sign-in and the "third" table 1 WeChat, 2 QQ.
        r("appUser/setThirdParty", q -> {
            if (one("third", "openId", q.req("openId"), "type", 3 - q.i("type")) != null) throw fail("该账号已绑定其他用户");
            remove("third", "userId", q.mid(), "type", 3 - q.i("type"));
            return add("third", "userId", q.uid(), "openId", q.s("openId"), "type", 3 - q.i("type"), "nickname", q.s("nickname")).id();
        });
        v("appUser/unbindThirdParty", q -> {
            if (!remove("third", "userId", q.mid(), "type", 3 - q.i("type"))) throw fail("未绑定该账号");
        });
        r("appUser/install", q -> {
            M wx = one("third", "userId", q.mid(), "type", 1), qq = one("third", "userId", q.uid(), "type", 2);
            return q.user.pick("infoRemind", "phone").p("wxName", wx == null ? null : wx.get("nickname")).p("qqName", qq == null ? null : qq.get("nickname"));
        });
        v("appUser/updateRemind", q -> q.me().put("infoRemind", q.i("infoRemind")));
        v("appUser/validatePassword", q -> {
            if (!q.me().s("password").equals(q.s("password"))) throw fail("密码错误");
        });
        v("appUser/updatePassword", q -> {
            M u = q.me();
            if (!u.s("password").equals(q.s("oldPassword"))) throw fail("原密码错误");
            u.put("password", pass(q, "newPassword"));
            remove("session", "userId", u.id());
        });
        v("appUser/validatePhone", q -> {
            M u = q.me();
            checkCode(q);
            if (one("user", "phone", q.s("phone")) != null) throw fail("该手机号已被使用");
            u.put("phone", q.s("phone"));
        });

        // ---- profile ----
        v("appUser/perfectInformation", q -> {
            M u = q.me();
            u.put("sex", q.i("sex"));
            if (q.has("babyName")) Routes2.newBaby(q, null, q.s("babyName"), q.i("childSex"), q.s("birthday"), null, q.s("relation"), q.l("relationId"), null);
            u.put("perfect", 1);
        });
        v("appUser/updateDate", q -> {
            M u = q.me();
            if (q.has("userName")) u.put("nickname", q.s("userName"));
            for (String k : new String[]{"avatar", "address", "signature"}) if (q.has(k)) u.put(k, q.s(k));
            for (String k : new String[]{"birthday", "sex", "areaId"}) if (q.has(k)) u.put(k, q.l(k));
        });
        r("appUser/personalData", q -> {
            M u = q.me();
            return u.pick("avatar", "nickname", "birthday", "signature", "phone", "createTime", "sex", "address")
                    .p("label", map(filter("interestLabel", l -> ((List<?>) u.get("labels")).contains(l.l("id"))), l -> l.pick("id", "labelName")));
        });
        r("appUser/interestLabel", q -> map(t("interestLabel"), l -> l.pick("id", "labelName")));
        r("appUser/userLabel", q -> {
            List<?> mine = (List<?>) q.me().get("labels");
            return map(t("interestLabel"), l -> l.pick("id", "labelName").p("status", mine.contains(l.l("id")) ? 1 : 2));
        });
        v("appUser/setInterestLabel", q -> {
            List<Long> ids = q.ids("ids");
            for (Long id : ids) get("interestLabel", id);
            q.me().put("labels", ids);
        });
        r("appUser/personInformation", q -> profile(new M(), q, q.l("userId")));
        r("appIndex/userIndexDetails", q -> profile(new M(), q, q.l("userId")));

        // ---- follows ----
        v("appUser/becomeFans", q -> {
            long to = q.l("userId");
            if (to == q.me().l("id")) throw fail("不能关注自己");
            if (user(to) == null) throw fail("用户不存在");
            if (following(q, to)) throw fail("已关注");
            add("follow", "userId", q.uid(), "toUserId", to);
            notify(q, to, 1, "关注了你", q.uid());
        });
        v("appUser/cancelFans", q -> {
            if (!remove("follow", "userId", q.mid(), "toUserId", q.l("userId"))) throw fail("未关注");
        });
        r("appUser/fansList", q -> {
            long uid = q.has("userId") && q.l("userId") > 0 ? q.l("userId") : q.me().l("id");
            int type = q.i("type");
            List<Object> ids = new ArrayList<>();
            for (M f : find("follow", type == 1 ? "toUserId" : "userId", uid)) {
                Object other = f.get(type == 1 ? "userId" : "toUserId");
                if (type != 3 || count("follow", "userId", other, "toUserId", uid) > 0) ids.add(other);
            }
            return map(q.page(filter("user", u -> ids.contains(u.id()))), u -> userRow(q, u));
        });
        r("appUser/showUserList", q -> map(q.page(filter("user", u -> q.has("name") && u.s("nickname").contains(q.s("name")))), u -> userRow(q, u)));
        r("appIndex/recommendUser", q -> {
            List<M> users = filter("user", u -> u.l("id") != q.uid() && !following(q, u.id()));
            users.sort(Comparator.comparingInt((M u) -> fans(u.id())).reversed());
            return users.isEmpty() ? new ArrayList<>() : Arrays.asList(new M().p("professionName", "推荐关注")
                    .p("userFansDtoList", map(users.subList(0, Math.min(10, users.size())), u -> userRow(q, u).p("remark", u.get("signature")))));
        });

        // ---- posts ----
        r("appIndex/getParam", q -> set().pick("dynamicAudit", "informationAudit"));
        r("appIndex/ageType", q -> {
            M b = one("baby", "id", q.me().get("babyId"));
            long months = b == null ? 0 : (now() - b.l("birthday")) / (30L * 24 * 3600_000);
            return b == null ? 0 : months < 0 ? 1 : months < 12 ? 2 : months < 36 ? 3 : 4;
        });
        r("appIndex/releaseDynamic", q -> {
            M u = q.me();
            if (!q.has("content") && !q.has("img")) throw fail("请填写内容");
            sensitive(q.s("content"));
            return add("post", "type", 1, "userId", u.id(), "content", q.s("content"), "img", q.s("img"), "address", q.s("address"),
                    "ageType", q.i("ageType"), "labelIds", q.s("labelIds"), "labelNames", q.s("labelNames"), "dynamicType", q.i("type"),
                    "status", set().i("dynamicAudit") == 1 ? 1 : 2, "readNum", 0, "isTop", 0).id();
        });
        r("appIndex/forwardDynamic", q -> {
            M u = q.me();
            M f = get("post", q.l("id"));
            sensitive(q.s("content"));
            M p = f.pick("content", "img", "videoUrl", "dynamicType", "informationTitle", "informationPic", "informationArticle", "informationType");
            p.p("id", ++seq).p("createTime", now()).p("type", 1).p("userId", u.id()).p("forwardId", f.id()).p("remark", q.s("content"))
                    .p("status", 2).p("readNum", 0).p("isTop", 0).p("dynamicType", f.i("type") == 1 ? f.get("dynamicType") : 1);
            t("post").add(p);
            notify(q, f.get("userId"), 4, "转发了你的动态", f.id());
            return p.id();
        });
        v("appIndex/deleteDynamic", q -> {
            M p = mine("post", q, q.l("id"));
            t("post").remove(p);
            remove("comment", "objId", p.id());
            remove("like", "objId", p.id());
        });
        r("appIndex/index", q -> {
            int type = q.i("type");
            String city = q.s("city");
            Predicate<M> f = type == 1 ? p -> q.user != null && (following(q, p.get("userId")) || p.l("userId") == q.uid())
                    : type == 3 ? p -> city != null && String.valueOf(p.get("address")).contains(city)
                    : type == 4 ? p -> p.i("dynamicType") == 2 || p.i("informationType") == 2 : p -> true;
            if (type == 1 && !q.tokens.isEmpty()) q.me();
            M out = index(q, posts(p -> p.i("isTop") == 0 && f.test(p)), "list");
            if (q.i("pageNumber") <= 1) out.p("topInformationList", map(posts(p -> p.i("isTop") == 1 && f.test(p)), p -> post(q, p)));
            if (type == 1) out.p("userHomepageList", map(find("follow", "userId", q.uid()),
                    fl -> who(new M(), fl.get("toUserId")).p("id", fl.get("toUserId")).p("isConcern", 2)));
            return out;
        });
        r("appIndex/plateDynamic", q -> index(q, posts(p -> q.l("plateId") == 0
                || Arrays.asList(String.valueOf(p.get("labelIds")).split("[;,]")).contains(q.s("plateId"))), "list"));
        r("appIndex/userDynamic", q -> {
            long uid = q.l("userId");
            int type = q.i("type");
            return profile(index(q, posts(p -> p.l("userId") == uid && p.i("type") == (type == 2 ? 1 : 2)), type == 2 ? "dynamicList" : "informationList"), q, uid);
        });
        r("appUser/myRelease", q -> {
            M u = q.me();
            int type = q.i("type");
            if (type == 3) return map(q.page(newest(find("question", "userId", u.id()))), r -> question(q, r));
            return profile(index(q, newest(filter("post", p -> eq(p.get("userId"), u.id()) && p.i("type") == type)),
                    type == 1 ? "dynamicDtoList" : "informationDtoList"), q, u.id());
        });
        r("appIndex/dynamicDetail", q -> {
            M p = get("post", q.l("id"));
            viewed(q, p);
            M c = collected(q, p.id());
            List<M> info = posts(i -> i.i("type") == 2);
            return new M().p("dynamicDto", post(q, p)).p("isFans", yn(following(q, p.get("userId")))).p("isCollection", yn(c != null))
                    .p("collectionId", c == null ? 0 : c.id()).p("shareUrl", q.url("share/post/" + p.id()))
                    .p("informationList", map(info.subList(0, Math.min(3, info.size())), i -> post(q, i)));
        });
        r("appIndex/informationDetail", q -> {
            M p = get("post", q.l("id"));
            viewed(q, p);
            M c = collected(q, p.id());
            return new M().p("appInformation", post(q, p).p("collectionId", c == null ? 0 : c.id()).p("originArticle", p.get("informationArticle")))
                    .p("isFans", yn(following(q, p.get("userId")))).p("isCollection", yn(c != null)).p("collectionId", c == null ? 0 : c.id())
                    .p("isOriginal", "原创".equals(p.get("informationOrigin")) ? 1 : 2).p("shareUrl", q.url("share/post/" + p.id()));
        });
        r("appIndex/plate", q -> map(t("plate"), p -> p.pick("id", "plateName")));
        r("appIndex/hotWord", q -> {
            List<M> words = new ArrayList<>(t("searchWord"));
            words.sort(Comparator.comparingLong((M w) -> w.l("count")).reversed());
            return map(words.subList(0, Math.min(10, words.size())), w -> w.pick("count").p("hotWord", w.get("word")));
        });
        r("appIndex/searchContent", q -> {
            String s = ((M) set().get("searchContent")).s(q.s("type"));
            if (s == null) throw fail("类型错误");
            return s;
        });
        r("appIndex/indexSearch", q -> {
            String s = q.req("content");
            M w = one("searchWord", "word", s);
            if (w == null) add("searchWord", "word", s, "count", 1L);
            else w.put("count", w.l("count") + 1);
            return new M().p("userList", map(filter("user", u -> u.s("nickname").contains(s)), u -> who(new M(), u.id()).p("id", u.id())))
                    .p("informationList", map(q.page(posts(p -> p.i("type") == 2 && (p.s("informationTitle") + p.s("content") + p.s("informationArticle")).contains(s))), p -> post(q, p)));
        });
        r("appIndex/reportReason", q -> map(t("reportReason"), p -> p.pick("id", "reportType")));
        r("appIndex/report", q -> {
            q.me();
            if (obj(q.l("objId")) == null) throw fail("举报的内容不存在");
            return add("report", "userId", q.uid(), "type", q.i("type"), "objId", q.l("objId"), "reasonId", q.l("reasonId"), "content", q.s("content")).id();
        });
        r("appIndex/supportList", q -> map(q.page(newest(find("like", "objId", q.l("id")))), l -> who(new M(), l.get("userId"))));
        v("appUser/support", q -> {
            q.me();
            M o = obj(q.l("id"));
            if (o == null) throw fail("内容不存在");
            if (liked(q, o.id())) throw fail("已点赞");
            add("like", "userId", q.uid(), "objId", o.id(), "type", q.i("type"));
            notify(q, o.get("userId"), 2, "赞了你", o.id());
        });
        v("appComment/getDetectSensitiveWords", q -> sensitive(q.s("content")));
        r("appComment/addComment", q -> {
            q.me();
            String content = q.req("content");
            sensitive(content);
            M o = obj(q.l("objId"));
            if (o == null) throw fail("内容不存在");
            long parent = q.l("parentId");
            M c = add("comment", "objId", o.id(), "type", q.i("type"), "commentType", parent > 0 ? 2 : 1, "parentId", parent,
                    "toUserId", q.l("toUserId"), "userId", q.uid(), "content", content);
            notify(q, parent > 0 && q.l("toUserId") > 0 ? q.l("toUserId") : o.get("userId"), parent == 0 ? 3 : o.has("babyId") ? 9 : 8, content, o.id());
            return comment(c);
        });
        r("appComment/commentList", q -> map(q.page(newest(q.i("commentType") == 2 && q.l("parentId") > 0 ? find("comment", "parentId", q.l("parentId"))
                : find("comment", "objId", q.l("objId"), "parentId", 0))), Routes::comment));
        v("appComment/deleteComment", q -> {
            M c = mine("comment", q, q.l("commentId"));
            remove("comment", "parentId", c.id());
            t("comment").remove(c);
        });

        // ---- collections and browse history ----
        r("appUser/addCollection", q -> {
            q.me();
            M o = obj(q.l("objId"));
            if (kind(o) == 0) throw fail("内容不存在");
            if (collected(q, o.id()) != null) throw fail("已收藏");
            return add("collection", "userId", q.uid(), "objId", o.id(), "type", kind(o)).id();
        });
        v("appUser/editCollection", q -> {
            for (Long id : q.ids("ids")) remove("collection", "id", id, "userId", q.mid());
        });
        r("appUser/myCollection", q -> map(q.page(newest(find("collection", "userId", q.mid(), "type", q.i("type")))), c -> {
            M o = obj(c.get("objId"));
            return (o == null ? new M() : card(q, o)).p("id", c.id()).p("collectionId", c.id()).p("createTime", c.get("createTime"));
        }));
        r("appUser/myBrowseRecord", q -> map(q.page(newest(find("browse", "userId", q.mid(), "type", q.i("type")))), b -> {
            M o = obj(b.get("objId"));
            return (o == null ? new M() : card(q, o)).p("id", b.id()).p("createTime", b.get("createTime"));
        }));
        v("appUser/editBrowseRecord", q -> {
            for (Long id : q.ids("ids")) remove("browse", "id", id, "userId", q.mid());
        });

        // ---- points, sign-in and coupons ----
        v("appUser/sign", q -> {
            M u = q.me();
            if (signedToday(u)) throw fail("今日已签到");
            add("sign", "userId", u.id());
            addPoints(u, set().i("signPoint"), "签到");
        });
        r("appUser/mySign", q -> {
            M u = q.me();
            String month = fmt(date(q.has("selectTime") ? q.s("selectTime") : fmt(now(), "yyyy-MM")), "yyyy-MM");
            return new M().p("isSign", signedToday(u) ? 1 : 0).p("appSignList", map(filter("sign", s -> eq(s.get("userId"), u.id())
                    && fmt(s.get("createTime"), "yyyy-MM").equals(month)), s -> new M().p("createTime", fmt(s.get("createTime"), "yyyy-MM-dd"))));
        });
        r("appUser/myPoint", q -> new M().p("point", q.me().l("point")).p("pointList", map(q.page(newest(find("point", "userId", q.uid()))),
                p -> p.pick("name", "type", "point").p("createTime", fmt(p.get("createTime"), "yyyy-MM-dd HH:mm")))));
        v("appUser/shareAddCredit", q -> {
            M u = q.me();
            if (filter("point", p -> eq(p.get("userId"), u.id()) && "分享".equals(p.get("name")) && p.l("createTime") >= today()).isEmpty())
                addPoints(u, set().i("sharePoint"), "分享");
        });
        r("appUser/changeCoupon", q -> {
            M u = q.me();
            return new M().p("point", u.l("point")).p("couponList", map(q.page(find("coupon", "type", q.i("type"))), c -> coupon(c)
                    .p("status", yn(count("userCoupon", "userId", u.id(), "couponId", c.id()) > 0))));
        });
        r("appUser/getCoupon", q -> takeCoupon(q, q.l("id")));
        v("appUser/getCouponb", q -> {
            for (Long id : q.ids("ids")) takeCoupon(q, id);
        });
        r("appUser/myCoupon", q -> map(q.page(newest(filter("userCoupon", c -> eq(c.get("userId"), q.mid())
                && (q.i("type") == 2) == (c.i("used") == 1 || c.l("useEndTime") < now())))), Routes::userCoupon));

        // ---- shipping addresses ----
        r("appUser/addAddress", q -> address(q, null).id());
        r("appUser/editAddress", q -> address(q, mine("address", q, q.l("id"))).id());
        v("appUser/deleteAddress", q -> t("address").remove(mine("address", q, q.l("id"))));
        r("appUser/myAddress", q -> map(q.page(newest(find("address", "userId", q.mid()))), a -> a.pick()));
        r("appUser/getDefAddress", q -> {
            M a = one("address", "userId", q.mid(), "isDef", 1);
            return a == null ? null : a.pick();
        });

        // ---- messages, questions and answers ----
        r("message/getHuMessage", q -> map(q.page(family(q.me())), Routes::hu));
        r("message/getTeamMessage", q -> map(q.page(newest(new ArrayList<>(t("teamMessage")))), m -> team(m)));
        r("message/getMessageNumber", q -> {
            M u = q.me();
            List<M> hu = family(u), team = newest(new ArrayList<>(t("teamMessage"))), qs = invited(q);
            return new M().p("HNumber", hu.stream().filter(m -> m.i("isRead") == 0).count())
                    .p("HNumberMsg", hu.isEmpty() ? new M().p("type", "0").p("createTime", 0) : hu(hu.get(0)))
                    .p("TNumber", filter("teamMessage", m -> count("teamRead", "userId", u.id(), "msgId", m.id()) == 0).size())
                    .p("TNumberMsg", team.isEmpty() ? new M().p("pushTime", 0) : team(team.get(0)))
                    .p("ZNumber", filter("invite", i -> eq(i.get("userId"), u.id()) && i.i("isRead") == 0).size())
                    .p("ZNumberMsg", qs.isEmpty() ? new M().p("createTime", 0) : question(q, qs.get(0)));
        });
        v("message/readMessage", q -> {
            M u = q.me();
            for (Long id : q.ids("msgList")) read(u, id);
        });
        v("message/messageClick", q -> read(q.me(), q.l("id")));
        r("message/getQuestionMessage", q -> map(q.page(invited(q)), r -> question(q, r).p("msgId", r.get("inviteId"))));
        r("message/addQuestion", q -> {
            M u = q.me();
            if (count("family", "userId", u.id()) == 0) throw new Fail("5000036", "请先绑定宝宝");
            sensitive(q.req("content") + q.s("title"));
            return add("question", "userId", u.id(), "title", q.s("title"), "content", q.s("content"), "questionType", q.i("questionType"),
                    "pic", q.s("pic"), "status", 2).id();
        });
        r("message/getQuestionDetails", q -> {
            M r = get("question", q.l("id"));
            return question(q, r).p("isSupport", liked(q, r.id())).p("follow", q.user != null && count("questionFollow", "userId", q.uid(), "questionId", r.id()) > 0)
                    .p("shareUrl", q.url("share/question/" + r.id()));
        });
        r("message/addQuestionAnswer", q -> {
            M r = get("question", q.l("questionId"));
            sensitive(q.req("content"));
            M a = add("answer", "questionId", r.id(), "userId", q.mid(), "content", q.s("content"));
            notify(q, r.get("userId"), 5, "回答了你的问题", r.id());
            return a.id();
        });
        r("message/getQuestionAnswer", q -> {
            get("question", q.l("questionId"));
            List<M> answers = newest(find("answer", "questionId", q.l("questionId")));
            if (q.i("sortType") == 2) answers.sort(Comparator.comparingInt((M a) -> count("like", "objId", a.id())).reversed());
            return new M().p("Information", q.user == null ? null : who(new M(), q.uid())).p("getQuestionAnswer", map(q.page(answers), a ->
                    who(new M(), a.get("userId")).p("replyId", a.id()).p("replyContent", a.get("content")).p("supportNum", count("like", "objId", a.id()))
                            .p("isSupport", liked(q, a.id())).p("selectMyInformation", who(new M(), a.get("userId")))));
        });
        r("message/followQuestion", q -> {
            get("question", q.l("questionId"));
            if (count("questionFollow", "userId", q.mid(), "questionId", q.l("questionId")) > 0) throw fail("已关注");
            return add("questionFollow", "userId", q.uid(), "questionId", q.l("questionId")).id();
        });
        v("message/cancelQuestion", q -> {
            if (!remove("questionFollow", "userId", q.mid(), "questionId", q.l("questionId"))) throw fail("未关注");
        });
        r("message/getFollowQuestion", q -> new M().p("followQuestionList", map(q.page(newest(find("questionFollow", "userId", q.mid()))),
                f -> question(q, get("question", f.get("questionId"))))));
        v("appUser/toUserforQuestion", q -> {
            M r = get("question", q.l("questionId"));
            q.me();
            for (Long id : q.ids("ids"))
                if (user(id) != null && count("invite", "userId", id, "questionId", r.id()) == 0)
                    add("invite", "userId", id, "questionId", r.id(), "fromUserId", q.uid(), "isRead", 0);
        });
        r("appUser/myInformation", q -> map(q.page(newest(filter("message", m -> eq(m.get("toUserId"), q.mid())
                && (q.i("type") == 0 || notice(m) == q.i("type"))))), m -> message(m).p("type", notice(m)).p("createTime", fmt(m.get("createTime"), "yyyy-MM-dd HH:mm:ss"))
                .p("content", notice(m) == 1 ? "评论了你" : m.get("remark"))
                .p("commentContent", m.get("remark")).p("commentType", m.get("remarkType")).p("objType", kind(obj(m.get("objId"))))));
        r("song/addFeedback", q -> {
            q.me();
            return add("feedback", "userId", q.uid(), "content", q.req("content"), "img", q.s("imagUrl")).id();
        });
        Routes2.register();
    }

    static M userRow(Q q, M u) {
        return who(new M(), u.id()).p("id", u.id()).p("fansNumber", fans(u.id())).p("isSupport", yn(following(q, u.id())));
    }

    /** A message's notice type as my notices read it: 1 comment, 2 like, 3 answer or reply, 4 follow (0 others). */
    static int notice(M m) {
        int t = m.i("remarkType");
        return t == 3 ? 1 : t == 2 ? 2 : t == 5 || t == 8 ? 3 : t == 1 ? 4 : 0;
    }

    /** The collection/browse kind of an object: 1 information, 2 course, 3 song, 4 dynamic. */
    static int kind(M o) {
        if (o == null) return 0;
        if (t("course").contains(o)) return 2;
        if (t("song").contains(o)) return 3;
        return t("post").contains(o) ? (o.i("type") == 2 ? 1 : 4) : 0;
    }

    /** An object as a collection or browse-history row. */
    static M card(Q q, M o) {
        int k = kind(o);
        M c = k == 2 ? Routes2.course(q, o) : k == 3 ? Routes2.song(q, o) : post(q, o);
        return c.p("courseId", k == 2 ? o.id() : null).p("songId", k == 3 ? o.id() : null)
                .p("informationId", k == 1 || k == 4 ? o.id() : null).p("name", k == 3 ? o.get("songName") : c.get("userName"));
    }

    static void viewed(Q q, M o) {
        o.put("readNum", o.l("readNum") + 1);
        if (q.user == null) return;
        remove("browse", "userId", q.uid(), "objId", o.id());
        add("browse", "userId", q.uid(), "objId", o.id(), "type", kind(o) == 2 ? 2 : 1);
    }

    static boolean signedToday(M u) {
        return !filter("sign", s -> eq(s.get("userId"), u.id()) && s.l("createTime") >= today()).isEmpty();
    }

    static M coupon(M c) {
        return c.pick("id", "couponName", "couponAmount", "useCondition", "couponStyle", "needPoint")
                .p("useStartTime", fmt(now(), "yyyy-MM-dd HH:mm:ss")).p("useEndTime", fmt(now() + c.l("days") * 86400_000L, "yyyy-MM-dd HH:mm:ss"));
    }

    static Object takeCoupon(Q q, long id) {
        M u = q.me(), c = get("coupon", id);
        if (count("userCoupon", "userId", u.id(), "couponId", id) > 0) throw fail("已领取过该优惠券");
        if (u.l("point") < c.l("needPoint")) throw fail("积分不足");
        if (c.l("needPoint") > 0) addPoints(u, -c.i("needPoint"), "兑换" + c.s("couponName"));
        return add("userCoupon", "userId", u.id(), "couponId", id, "used", 0, "useStartTime", now(),
                "useEndTime", now() + c.l("days") * 86400_000L).id();
    }

    static M userCoupon(M uc) {
        M c = get("coupon", uc.get("couponId"));
        return c.pick("couponName", "couponAmount", "useCondition", "couponStyle").p("id", uc.id()).p("putCouponId", uc.id())
                .p("useStartTime", uc.get("useStartTime")).p("useEndTime", uc.get("useEndTime")).p("createTime", uc.get("createTime"))
                .p("status", uc.i("used") == 1 ? 2 : 1);
    }

    static M address(Q q, M a) {
        for (String k : new String[]{"receiver", "phone", "address"}) if (!q.has(k)) throw fail("请填写完整的收货信息");
        if (!q.s("phone").matches("1\\d{10}")) throw fail("手机号格式错误");
        if (a == null) a = add("address", "userId", q.mid());
        if (q.i("isDef") == 1) for (M o : find("address", "userId", q.uid())) o.put("isDef", 2);
        return a.p("receiver", q.s("receiver")).p("phone", q.s("phone")).p("address", q.s("address")).p("areaId", q.s("addressId"))
                .p("isDef", q.i("isDef") == 1 ? 1 : 2);
    }

    static M message(M m) {
        M from = who(new M(), m.get("fromUserId"));
        M o = obj(m.get("objId"));
        M baby = o == null ? null : one("baby", "id", o.get("babyId"));
        M album = one("album", "id", m.get("objId"));
        return m.pick("id", "createTime", "isRead", "objId", "remark", "remarkType").p("msgId", m.id()).p("avatar", from.get("avatar"))
                .p("name", from.get("userName")).p("nickname", from.get("userName")).p("type", String.valueOf(m.get("remarkType")))
                .p("babyName", baby == null ? from.get("babyName") : baby.get("babyName")).p("albumName", album == null ? null : album.get("albumName"));
    }

    /** The family events' remarkTypes in the order of the interactive list's types 1 to 6. */
    static final List<Integer> HU = Arrays.asList(7, 9, 6, 10, 11, 12);

    /**
     * The family events of the interactive list: someone joined a baby's family (7), replied to a comment on a
     * record (9), added photos to an album (6), a growth (10) or rearing (11) record, or unbound the baby (12).
     */
    static List<M> family(M u) {
        return newest(filter("message", m -> eq(m.get("toUserId"), u.id()) && HU.contains(m.i("remarkType"))));
    }

    /** A family event with the interactive list's type; a reply's remarkType is its record's detail page (1 time axis, 2 growth, 3 rearing). */
    static M hu(M m) {
        M o = message(m).p("type", String.valueOf(HU.indexOf(m.i("remarkType")) + 1)), r = obj(m.get("objId"));
        return m.i("remarkType") == 9 && r != null ? o.p("remarkType", t("babyTime").contains(r) ? 1 : t("growRecord").contains(r) ? 2 : 3) : o;
    }

    static M team(M m) {
        return m.pick("title", "messageAbstract", "content", "imgUrl", "pushTime").p("msgId", m.id()).p("id", m.id());
    }

    static void read(M u, long id) {
        M m = one("message", "id", id, "toUserId", u.id());
        if (m != null) m.put("isRead", 1);
        else if (one("teamMessage", "id", id) != null && count("teamRead", "userId", u.id(), "msgId", id) == 0)
            add("teamRead", "userId", u.id(), "msgId", id);
        for (M i : find("invite", "id", id, "userId", u.id())) i.put("isRead", 1);
    }

    /** Questions the requester was invited to answer, newest invitation first. */
    static List<M> invited(Q q) {
        List<M> out = new ArrayList<>();
        for (M i : newest(find("invite", "userId", q.mid()))) {
            M r = one("question", "id", i.get("questionId"));
            if (r != null) {
                M c = r.pick();
                c.put("inviteId", i.id());
                out.add(c);
            }
        }
        return out;
    }
}
