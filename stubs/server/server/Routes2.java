// Stand-in for the app's backend (see Backend): the handlers for babies and their families, time-axis,
// growth and rearing records and their curve pages, albums, vaccines, courses, cart and orders (created
// unpaid; paid when the Alipay stand-in notifies the order's notify_url), songs, banners, start page,
// update check and upload tokens.
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Every handler is bound to its path in register(), and the helpers above it check access and
 * shape the replies, all reading and writing the shared tables through find, one, add and remove.
 * A baby's family rows carry type 1 for the creator and powerEdit/powerUpload flags, and fam,
 * famEdit and famUpload check them before most reads and writes of that baby's data. An order
 * starts at status 1, or at status 4 when the coupon covers the whole amount. expire() turns an
 * unpaid order past its end time to 3 whenever the order is read, and gives back its coupon.
 * aliNotify moves an unpaid order to 4, and commenting on every course in an order moves it to 2.
 */
class Routes2 extends Routes {

    // ---- babies ----

    static M newBaby(Q q, String avatar, String name, int sex, String birthday, String albumImg, String relation, long relationId, String albumName) {
        M u = q.me();
        if (name == null || name.isEmpty()) throw fail("请填写宝宝昵称");
        String code;
        do code = Long.toString(100000 + RND.nextInt(900000)); while (one("baby", "code", code) != null);
        M b = add("baby", "babyName", name, "avatar", avatar, "sex", sex, "birthday", date(birthday), "albumImg", albumImg,
                "albumName", albumName == null || albumName.isEmpty() ? name + "的相册" : albumName, "code", code, "userId", u.id());
        add("family", "babyId", b.id(), "userId", u.id(), "relation", relation, "relationId", relationId, "type", 1, "powerEdit", 1, "powerUpload", 1);
        add("album", "babyId", b.id(), "userId", u.id(), "albumName", b.get("albumName"), "pic", albumImg, "isDefault", 1);
        u.put("babyId", b.id());
        return b;
    }

    /** The requester's family row for a baby: only relatives may see or change it. */
    static M fam(Q q, Object babyId) {
        q.me();
        get("baby", babyId);
        M f = one("family", "babyId", babyId, "userId", q.mid());
        if (f == null) throw fail("您不是该宝宝的家人");
        return f;
    }

    static M famEdit(Q q, Object babyId) {
        M f = fam(q, babyId);
        if (f.i("powerEdit") != 1) throw fail("没有编辑权限");
        return f;
    }

    static M famUpload(Q q, Object babyId) {
        M f = fam(q, babyId);
        if (f.i("powerUpload") != 1) throw fail("没有上传权限");
        return f;
    }

    static long current(Q q) {
        long id = q.me().l("babyId");
        if (id == 0) throw fail("请先添加宝宝");
        return id;
    }

    static String relation(Object babyId, Object uid) {
        M f = one("family", "babyId", babyId, "userId", uid);
        return f == null ? "" : f.s("relation");
    }

    /** The rearing records' kinds 1 to 7, as the add screen lists them. */
    static final String[] KINDS = {"宝宝喂食", "换尿不湿", "体温", "睡觉", "不舒服", "用药", "辅食"};

    /** A time-axis row: posts (1), growth records (2) and rearing records (3, with their kind as label). */
    static M timeRow(Q q, M r) {
        M b = one("baby", "id", r.get("babyId"));
        M o = r.pick().p("birthday", b == null ? 0 : b.get("birthday")).p("relation", relation(r.get("babyId"), r.get("userId")));
        counts(o, q, r.id());
        if (t("growRecord").contains(r)) o.p("listType", 2).p("growRecordId", String.valueOf(r.id())).p("type", 2)
                .p("age", age(b == null ? 0 : b.l("birthday"), r.l("createTime")));
        else if (t("rearingRecord").contains(r)) o.p("listType", 3).p("rearingRecordId", r.id()).p("labelName", KINDS[r.i("type") - 1]);
        else o.p("listType", 1);
        return o.p("updateTime", r.get("createTime"));
    }

    /** A time-axis, growth or rearing record. */
    static M record(long id) {
        for (String t : new String[]{"babyTime", "growRecord", "rearingRecord"}) {
            M r = one(t, "id", id);
            if (r != null) return r;
        }
        throw fail("记录不存在");
    }

    static void setFam(M f, Q q) {
        if (q.has("relation")) f.put("relation", q.s("relation"));
        if (q.has("relationId")) f.put("relationId", q.l("relationId"));
    }

    static List<M> babyVaccines(Object babyId) {
        M b = get("baby", babyId);
        for (M v : t("vaccine"))
            if (one("babyVaccine", "babyId", babyId, "vaccineId", v.id()) == null)
                add("babyVaccine", "babyId", babyId, "vaccineId", v.id(), "status", 1, "vaccinTime", b.l("birthday") + v.l("days") * 86400_000L, "remindTime", 0L);
        return find("babyVaccine", "babyId", babyId);
    }

    static M vaccine(M bv) {
        M v = get("vaccine", bv.get("vaccineId"));
        return v.pick("vaccinName", "vaccinFunction", "vaccinInfo").p("id", bv.id()).p("status", bv.get("status"))
                .p("vaccinTime", fmt(bv.get("vaccinTime"), "yyyy-MM-dd")).p("remindTime", bv.l("remindTime") == 0 ? "" : fmt(bv.get("remindTime"), "yyyy-MM-dd HH:mm:ss"));
    }

    static M mineVaccine(Q q, long id) {
        M bv = get("babyVaccine", id);
        famEdit(q, bv.get("babyId"));
        return bv;
    }

    static M growth(Q q, M g) {
        double h = q.d("height"), w = q.d("weight"), head = q.d("headCircumference");
        if (h < 30 || h > 200 || w < 1 || w > 100 || head != 0 && (head < 20 || head > 70))
            throw new Fail("5000031", "录入数据与实际正常生长数据偏差太大，请核实测量单位");
        if (g == null) g = add("growRecord", "babyId", q.l("babyId"), "userId", q.mid());
        return g.p("height", h).p("weight", w).p("headCircumference", head).p("createTime", q.has("createTime") ? q.l("createTime") : now());
    }

    /** The growth curve page share/baby/<id>?type=1/2/3: the baby's stored heights, weights or head sizes by date. */
    static String curve(long babyId, int type) {
        get("baby", babyId);
        String key = new String[]{"height", "weight", "headCircumference"}[type - 1];
        List<M> rows = find("growRecord", "babyId", babyId);
        rows.sort(Comparator.comparingLong((M g) -> g.l("createTime")));
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><table><tr><th>日期</th><th>")
                .append(new String[]{"身高(cm)", "体重(kg)", "头围(cm)"}[type - 1]).append("</th></tr>");
        for (M g : rows) if (num(g.get(key)) > 0) page.append("<tr><td>").append(fmt(g.get("createTime"), "yyyy-MM-dd")).append("</td><td>").append(g.get(key)).append("</td></tr>");
        return page.append("</table></body></html>").toString();
    }

    /** The rearing chart page share/baby/<id>?type=4&time=: each kind with its count and times of that day's records. */
    static String chart(long babyId, long time) {
        get("baby", babyId);
        long day = date(fmt(time, "yyyy-MM-dd"));
        List<M> rows = filter("rearingRecord", r -> eq(r.get("babyId"), babyId) && r.l("createTime") >= day && r.l("createTime") < day + 86400_000L);
        rows.sort(Comparator.comparingLong((M r) -> r.l("createTime")));
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><table><tr><th>记录</th><th>次数</th><th>时间</th></tr>");
        for (int k = 1; k <= KINDS.length; k++) {
            List<String> times = new ArrayList<>();
            for (M r : rows) if (r.i("type") == k) times.add(fmt(r.get("createTime"), "HH:mm"));
            page.append("<tr><td>").append(KINDS[k - 1]).append("</td><td>").append(times.size()).append("</td><td>").append(String.join(" ", times)).append("</td></tr>");
        }
        return page.append("</table></body></html>").toString();
    }

    // ---- albums ----

    static M album(Q q, Object id) {
        M a = get("album", id);
        fam(q, a.get("babyId"));
        if (!eq(a.get("userId"), q.uid()) && pow(a, q.uid()).i("removed") == 1) throw fail("您已被移出该相册");
        return a;
    }

    static M pow(M a, Object uid) {
        M p = one("albumPow", "albumId", a.id(), "userId", uid);
        return p != null ? p : add("albumPow", "albumId", a.id(), "userId", uid, "removed", 0);
    }

    static M albumBean(M a) {
        List<M> pics = newest(find("pic", "albumId", a.id()));
        M b = get("baby", a.get("babyId"));
        int persons = 0;
        for (M f : find("family", "babyId", a.get("babyId"))) if (eq(f.get("userId"), a.get("userId")) || pow(a, f.get("userId")).i("removed") == 0) persons++;
        return a.pick("albumName", "isDefault").p("albumPersonId", a.id()).p("babyName", b.get("babyName"))
                .p("albumPic", a.has("pic") ? a.get("pic") : pics.isEmpty() ? null : pics.get(0).get("pic"))
                .p("createTime", fmt(a.get("createTime"), "yyyy-MM-dd")).p("personNum", persons).p("picNum", pics.size());
    }

    // ---- courses ----

    static boolean bought(Q q, Object courseId) {
        if (q.user == null) return false;
        for (M oc : find("orderCourse", "userId", q.uid(), "courseId", courseId)) if (paid(get("order", oc.get("orderId")))) return true;
        return false;
    }

    static boolean paid(M order) {
        return order.i("status") == 2 || order.i("status") == 4;
    }

    static M course(Q q, M c) {
        int buyers = 0;
        for (M oc : find("orderCourse", "courseId", c.id())) if (paid(get("order", oc.get("orderId")))) buyers++;
        return c.pick("id", "img", "title", "subTitle", "price", "label", "type", "isThird", "status", "shopId").p("courseId", c.id())
                .p("purchaseAmount", buyers).p("isBuy", yn(bought(q, c.id())));
    }

    static List<M> catalog(Q q, M c, boolean buy) {
        return map(find("catalog", "courseId", c.id()), k -> k.pick("id", "courseId", "title", "duration", "trackId")
                .p("url", buy || k.i("free") == 1 ? k.get("url") : null).p("IrcUrl", null).p("isbuy", yn(buy || k.i("free") == 1)));
    }

    static List<M> onSale(Object classId) {
        return filter("course", c -> c.i("status") == 1 && (classId == null || eq(c.get("classId"), classId)));
    }

    static M order(Q q, long id) {
        M o = get("order", id);
        if (!eq(o.get("userId"), q.mid())) throw fail("订单不存在");
        return expire(o);
    }

    /** An unpaid order past its end time is cancelled. */
    static M expire(M o) {
        if (o.i("status") == 1 && o.l("endTime") < now()) cancel(o);
        return o;
    }

    static void cancel(M o) {
        o.put("status", 3);
        M uc = one("userCoupon", "id", o.get("putCouponId"));
        if (uc != null) uc.put("used", 0);
    }

    static M unpaid(Q q, long id) {
        M o = order(q, id);
        if (o.i("status") != 1) throw fail(o.i("status") == 3 ? "订单已取消" : "订单已支付");
        return o;
    }

    static List<M> orderCourses(M o) {
        return map(find("orderCourse", "orderId", o.id()), oc -> {
            M c = get("course", oc.get("courseId"));
            return c.pick("img", "title", "subTitle", "label", "price").p("id", oc.id()).p("courseId", c.id()).p("orderCourseId", oc.id())
                    .p("isComment", count("courseComment", "orderCourseId", oc.id()) > 0 ? 1 : 2);
        });
    }

    static String sign(Object... parts) {
        // Signatures here are the upper-case hex of Arrays.deepHashCode over the parts, with no
        // key. WeChat Pay instead signs with MD5 or HMAC-SHA256 under the merchant key, and Alipay
        // with RSA over the sorted, URL-encoded parameters, so neither service would accept a
        // paySign or sign built here.
        return Integer.toHexString(Arrays.deepHashCode(parts)).toUpperCase();
    }

    /** Whether dotted version a is below b ("1.2" < "1.10"). */
    static boolean older(String a, String b) {
        String[] x = String.valueOf(a).split("\\."), y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? lng(x[i]) : 0, r = i < y.length ? lng(y[i]) : 0;
            if (p != r) return p < r;
        }
        return false;
    }

    // ---- songs ----

    static M song(Q q, M s) {
        M c = collected(q, s.id());
        M cls = one("songClassTwo", "id", s.get("classb"));
        return s.pick("songName", "songUrl", "img", "lyricsUrl", "duration", "classb", "isThird", "trackId").p("songId", s.id()).p("id", s.id())
                .p("playAmount", s.l("playAmount")).p("collectionAmount", count("collection", "objId", s.id()))
                .p("className", cls == null ? null : cls.get("name")).p("collectId", c == null ? null : c.id()).p("isCollect", yn(c != null))
                .p("isSupport", yn(liked(q, s.id())));
    }

    static M songClass(M c) {
        return c.pick("desc", "fullName", "img", "label", "name", "sortNumber").p("classBId", c.id()).p("browseAmount", c.l("browseAmount"))
                .p("songNumber", count("song", "classb", c.id()));
    }

    static void register() {
        // ---- babies and families ----
        r("appBaby/addBaby", q -> newBaby(q, q.s("babyAvatar"), q.s("babyName"), q.i("babySex"), q.s("birthday"), q.s("albumImg"), q.s("relation"), 0, q.s("albumName")).id());
        v("appBaby/editBaby", q -> {
            M b = get("baby", q.l("babyId"));
            M f = famEdit(q, b.id());
            if (q.has("babyName")) b.put("babyName", q.s("babyName"));
            if (q.has("babyAvatar")) b.put("avatar", q.s("babyAvatar"));
            if (q.has("babySex")) b.put("sex", q.i("babySex"));
            if (q.has("birthday")) b.put("birthday", date(q.s("birthday")));
            if (q.has("albumImg")) b.put("albumImg", q.s("albumImg"));
            if (q.has("albumName")) b.put("albumName", q.s("albumName"));
            M a = one("album", "babyId", b.id(), "isDefault", 1);
            if (a != null) a.p("albumName", b.get("albumName")).p("pic", b.get("albumImg"));
            setFam(f, q);
        });
        r("appBaby/getBabyInfo", q -> {
            M f = fam(q, q.l("babyId"));
            return get("baby", q.l("babyId")).pick("albumImg", "albumName", "avatar", "babyName", "birthday", "sex").p("relation", f.get("relation")).p("relationId", f.get("relationId"));
        });
        r("appBaby/myBaby", q -> map(find("family", "userId", q.mid()), f -> {
            M b = get("baby", f.get("babyId"));
            return b.pick("id", "avatar", "babyName").p("birthday", fmt(b.get("birthday"), "yyyy-MM-dd")).p("birthdayLong", b.get("birthday"));
        }));
        v("appBaby/changeBaby", q -> {
            fam(q, q.l("babyId"));
            q.user.put("babyId", q.l("babyId"));
        });
        r("appBaby/checkBabyCode", q -> {
            M b = one("baby", "code", q.req("code"));
            if (b == null) throw fail("邀请码无效");
            if (one("family", "babyId", b.id(), "userId", q.mid()) != null) throw fail("您已是该宝宝的家人");
            return b.id();
        });
        v("appBaby/setBaby", q -> {
            M b = get("baby", q.l("babyId"));
            M f = one("family", "babyId", b.id(), "userId", q.mid());
            if (f == null) {
                f = add("family", "babyId", b.id(), "userId", q.uid(), "type", 2, "powerEdit", 2, "powerUpload", 1);
                notify(q, b.get("userId"), 7, "加入了" + b.s("babyName") + "的家庭", b.id());
            }
            setFam(f, q);
            q.user.put("babyId", b.id());
        });
        r("appBaby/babyFamily", q -> {
            fam(q, q.l("babyId"));
            M b = get("baby", q.l("babyId"));
            return new M().p("babyId", b.id()).p("babyName", b.get("babyName")).p("babyAvatar", b.get("avatar")).p("babyFamilyList",
                    map(find("family", "babyId", b.id()), f -> f.pick("id", "powerEdit", "powerUpload", "relation", "type", "userId")
                            .p("avatar", who(new M(), f.get("userId")).get("avatar"))));
        });
        r("appBaby/updateFamilyPower", q -> {
            M f = get("family", q.l("babyFamilyId"));
            if (fam(q, f.get("babyId")).i("type") != 1) throw fail("只有创建者可以设置权限");
            return f.p("powerEdit", q.i("powerEdit")).p("powerUpload", q.i("powerUpload")).id();
        });
        v("appBaby/unbind", q -> {
            M mine = fam(q, q.l("babyId"));
            M f = one("family", "babyId", q.l("babyId"), "userId", q.l("userId"));
            if (f == null) throw fail("该用户不是宝宝的家人");
            if (f.i("type") == 1) throw fail("创建者不能解除绑定");
            if (f != mine && mine.i("type") != 1) throw fail("只有创建者可以移除家人");
            notifyFamily(q, f.get("babyId"), 12, "解除了" + f.s("relation") + "的绑定", f.get("babyId"));
            t("family").remove(f);
            M u = user(f.get("userId"));
            if (u != null && eq(u.get("babyId"), q.l("babyId"))) {
                M other = one("family", "userId", u.id());
                u.put("babyId", other == null ? 0L : other.get("babyId"));
            }
        });
        r("appBaby/getSalutation", q -> map(filter("salutation", s -> s.l("babyId") == 0 || q.has("babyId") && eq(s.get("babyId"), q.l("babyId"))),
                s -> s.pick("id", "named", "sex")));
        r("appBaby/addSalutation", q -> {
            q.me();
            if (q.l("babyId") > 0) get("baby", q.l("babyId")); // also while binding, before the user is in the family
            String named = q.req("relation");
            M s = one("salutation", "named", named);
            return s != null ? s.id() : add("salutation", "babyId", q.l("babyId"), "named", named, "sex", q.i("sex")).id();
        });
        r("appBaby/invitationCard", q -> {
            fam(q, q.l("babyId"));
            M b = get("baby", q.l("babyId"));
            int pics = 0, videos = 0;
            for (M a : find("album", "babyId", b.id())) for (M p : find("pic", "albumId", a.id())) if (p.i("type") == 2) videos++; else pics++;
            return b.pick("avatar", "babyName", "birthday", "code").p("familyNum", count("family", "babyId", b.id())).p("picNum", pics).p("videoNum", videos)
                    .p("recordTime", count("babyTime", "babyId", b.id()) + count("growRecord", "babyId", b.id()))
                    .p("time", Math.max(0, (now() - b.l("birthday")) / 86400_000L)).p("shareUrl", q.url("share/invite/" + b.get("code")));
        });
        r("auth/babyInfoUrl", q -> {
            fam(q, q.l("babyId"));
            return q.url("share/baby/" + q.l("babyId") + "?type=" + q.i("type") + (q.has("time") ? "&time=" + q.l("time") : ""));
        });

        // ---- time axis, growth and rearing records ----
        r("appBaby/releaseBabyTime", q -> {
            long babyId = current(q);
            famUpload(q, babyId);
            if (!q.has("content") && !q.has("imgOrVideo") && !q.has("voiceUrl")) throw fail("请填写内容");
            sensitive(q.s("content"));
            boolean video = q.i("type") == 2;
            return add("babyTime", "babyId", babyId, "userId", q.uid(), "content", q.s("content"), "address", q.s("address"),
                    video ? "videoUrl" : "pic", q.s("imgOrVideo"), "voiceUrl", q.s("voiceUrl"), "labelName", q.s("labelName"), "type", q.i("type"),
                    "createTime", q.has("createTime") ? q.l("createTime") : now()).id();
        });
        r("appBaby/myBabyTime", q -> {
            long babyId = q.has("babyId") ? q.l("babyId") : current(q);
            fam(q, babyId);
            List<M> rows = find("babyTime", "babyId", babyId);
            rows.addAll(find("growRecord", "babyId", babyId));
            rows.addAll(find("rearingRecord", "babyId", babyId));
            return map(q.page(newest(rows)), r -> timeRow(q, r));
        });
        r("appBaby/BabyTimeDetail", q -> {
            M r = get("babyTime", q.l("id"));
            fam(q, r.get("babyId"));
            return timeRow(q, r);
        });
        r("appBaby/RecordDetail", q -> {
            M r = record(q.l("objId"));
            fam(q, r.get("babyId"));
            return timeRow(q, r);
        });
        v("appBaby/deleteBabyTime", q -> {
            M r = record(q.l("id"));
            if (!eq(r.get("userId"), q.mid()) && fam(q, r.get("babyId")).i("type") != 1) throw fail("无权删除");
            for (List<M> rows : DB.values()) rows.remove(r);
            remove("comment", "objId", r.id());
        });
        r("appBaby/addGrowRecord", q -> {
            famUpload(q, q.l("babyId"));
            M g = growth(q, null);
            notifyFamily(q, g.get("babyId"), 10, "身高" + g.get("height") + "cm，体重" + g.get("weight") + "kg", g.id());
            return g.id();
        });
        r("appBaby/updateGrowRecord", q -> {
            M g = get("growRecord", q.l("babyGrowRecordId"));
            famEdit(q, g.get("babyId"));
            return growth(q, g).id();
        });
        v("appBaby/deleteGrowRecord", q -> {
            M g = get("growRecord", q.l("babyGrowRecordId"));
            famEdit(q, g.get("babyId"));
            t("growRecord").remove(g);
        });
        r("appBaby/growRecord", q -> {
            fam(q, q.l("babyId"));
            return map(q.page(newest(find("growRecord", "babyId", q.l("babyId")))), g -> timeRow(q, g).p("growRecordId", g.id()));
        });
        r("appBaby/addRearingRecord", q -> {
            famUpload(q, q.l("babyId"));
            if (q.i("type") < 1 || q.i("type") > KINDS.length) throw fail("请选择记录类型~");
            M r = add("rearingRecord", "babyId", q.l("babyId"), "userId", q.uid(), "content", q.req("content"), "type", q.i("type"),
                    "createTime", q.has("time") ? q.l("time") : now());
            notifyFamily(q, r.get("babyId"), 11, r.s("content"), r.id());
            return r.id();
        });
        r("appBaby/rearingRecord", q -> {
            fam(q, q.l("babyId"));
            long day = q.has("date") ? date(fmt(q.l("date"), "yyyy-MM-dd")) : 0;
            return map(q.page(newest(filter("rearingRecord", r -> eq(r.get("babyId"), q.l("babyId"))
                    && (day == 0 || r.l("createTime") >= day && r.l("createTime") < day + 86400_000L)))), r -> r.pick("id", "type", "content", "createTime"));
        });
        r("appBaby/commemorativeLabel", q -> new M().p("commonLabel", map(t("timeLabel"), l -> new M().p("type", 1).p("labelName", l.get("labelName"))))
                .p("personLabel", map(find("personLabel", "userId", q.mid()), l -> new M().p("type", 2).p("labelName", l.get("labelName")))));
        r("appBaby/addCommemorativeLabel", q -> {
            String l = q.req("label");
            if (one("timeLabel", "labelName", l) != null || one("personLabel", "userId", q.mid(), "labelName", l) != null) throw fail("标签已存在");
            return add("personLabel", "userId", q.uid(), "labelName", l).id();
        });

        // ---- albums ----
        r("appBaby/album", q -> {
            M u = q.me();
            List<M> own = new ArrayList<>(), joined = new ArrayList<>();
            for (M f : find("family", "userId", u.id()))
                for (M a : find("album", "babyId", f.get("babyId")))
                    if (eq(a.get("userId"), u.id())) own.add(albumBean(a));
                    else if (pow(a, u.id()).i("removed") == 0) joined.add(albumBean(a));
            return new M().p("isCanCreateAlbum", u.l("babyId") > 0 ? 1 : 2).p("userDefaultAlbum", own).p("userJoinAlbum", joined);
        });
        r("appBaby/addAlbum", q -> {
            long babyId = current(q);
            famUpload(q, babyId);
            return add("album", "babyId", babyId, "userId", q.uid(), "albumName", q.req("albumName"), "pic", q.s("pic"), "isDefault", 0).id();
        });
        r("appBaby/albumDetail", q -> {
            M a = album(q, q.l("id"));
            M f = fam(q, a.get("babyId"));
            boolean own = eq(a.get("userId"), q.uid());
            return new M().p("isCreate", own ? 1 : 2).p("isDefault", a.get("isDefault")).p("powerUpload", own || f.i("powerUpload") == 1 ? 1 : 2)
                    .p("shareUrl", q.url("share/album/" + a.id())).p("albumPersonPics", map(q.page(newest(find("pic", "albumId", a.id()))),
                            p -> p.pick("id", "pic", "size", "type").p("albumPersonId", a.id()).p("createTimeStr", p.get("createTime"))));
        });
        r("appBaby/albumPow", q -> {
            M a = album(q, q.l("id"));
            List<M> out = new ArrayList<>();
            for (M f : find("family", "babyId", a.get("babyId"))) {
                M p = eq(f.get("userId"), a.get("userId")) ? null : pow(a, f.get("userId"));
                if (p != null && p.i("removed") == 0)
                    out.add(new M().p("albumPersonPowId", p.id()).p("relation", f.get("relation")).p("userId", f.get("userId"))
                            .p("avatar", who(new M(), f.get("userId")).get("avatar")).p("selected", false));
            }
            return out;
        });
        v("appBaby/deleteAlbumPow", q -> {
            for (Long id : q.ids("albumPersonPowId")) {
                M p = get("albumPow", id);
                if (!eq(get("album", p.get("albumId")).get("userId"), q.mid())) throw fail("只有相册创建者可以移除成员");
                p.put("removed", 1);
            }
        });
        r("appBaby/uploadPic", q -> {
            M a = album(q, q.l("albumPersonId"));
            if (!eq(a.get("userId"), q.uid())) famUpload(q, a.get("babyId"));
            int errors = 0;
            Object first = null;
            for (String p : String.valueOf(q.req("pic")).split(";")) {
                if (p.isEmpty()) continue;
                String name = p.substring(p.lastIndexOf('/') + 1);
                if (p.contains("/files/") && !FILES.containsKey(name)) {
                    errors++;
                    continue;
                }
                M row = add("pic", "albumId", a.id(), "userId", q.uid(), "pic", p, "type", q.i("type") == 2 ? 2 : 1,
                        "size", FILES.containsKey(name) ? FILES.get(name).length : 0);
                if (first == null) first = row.id();
            }
            if (first != null) notifyFamily(q, a.get("babyId"), 6, "上传了新照片", a.id());
            return new M().p("error", errors == 0 ? 2 : 1); // the album screen reads 2 as uploaded, 1 as not stored
        });
        v("appBaby/deletePic", q -> {
            M p = get("pic", q.l("picId"));
            if (!eq(p.get("userId"), q.mid()) && !eq(get("album", p.get("albumId")).get("userId"), q.uid())) throw fail("无权删除");
            t("pic").remove(p);
        });
        v("appBaby/deleteAlbum", q -> {
            M a = get("album", q.l("appAlbumPersonId"));
            if (!eq(a.get("userId"), q.mid())) throw fail("只有相册创建者可以删除");
            if (a.i("isDefault") == 1) throw fail("默认相册不能删除");
            t("album").remove(a);
            remove("pic", "albumId", a.id());
        });

        // ---- vaccines ----
        r("message/babyVaccine", q -> {
            fam(q, q.l("babyId"));
            M b = get("baby", q.l("babyId"));
            M lists = new M();
            for (String p : new String[]{"Day", "Week", "Year", "OverYear"}) lists.p("vaccin" + p + "List", new ArrayList<M>());
            for (M bv : babyVaccines(b.id())) {
                String p = get("vaccine", bv.get("vaccineId")).s("period");
                ((List<M>) lists.get("vaccin" + Character.toUpperCase(p.charAt(0)) + p.substring(1) + "List")).add(vaccine(bv));
            }
            return new M().p("baby", b.pick("id", "avatar", "babyName").p("birthday", fmt(b.get("birthday"), "yyyy-MM-dd"))).p("vaccinTimeDto", lists);
        });
        r("message/babyVaccineView", q -> {
            M bv = get("babyVaccine", q.l("id"));
            fam(q, bv.get("babyId"));
            return vaccine(bv);
        });
        v("message/updateVaccineTime", q -> {
            M bv = mineVaccine(q, q.l("id"));
            long v = q.has("vaccinTime") ? date(q.s("vaccinTime")) : bv.l("vaccinTime"), r = q.has("remindTime") ? date(q.s("remindTime")) : bv.l("remindTime");
            bv.p("vaccinTime", v).p("remindTime", r);
        });
        v("message/updateVaccineStatus", q -> {
            if (q.i("status") != 1 && q.i("status") != 2) throw fail("状态错误");
            mineVaccine(q, q.l("id")).put("status", q.i("status"));
        });

        // ---- courses, cart and orders ----
        r("appCourse/courseClassification", q -> map(t("courseClass"), c -> c.pick("id", "img", "name")));
        r("appCourse/courseIndex", q -> {
            List<M> out = new ArrayList<>();
            for (M c : t("courseClass")) {
                List<M> courses = onSale(c.id());
                if (!courses.isEmpty()) out.add(c.pick("id", "name").p("courseClassDtos", map(courses, x -> course(q, x))));
            }
            return out;
        });
        r("appCourse/recommend", q -> map(filter("course", c -> c.i("status") == 1 && c.i("recommend") == 1), c -> course(q, c)));
        r("appCourse/CourseByCourseClassification", q -> map(q.page(onSale(q.l("id"))), c -> course(q, c)));
        r("appCourse/searchCourse", q -> map(q.page(filter("course", c -> c.i("status") == 1 && (c.s("title") + c.s("subTitle") + c.s("label")).contains(q.req("content")))), c -> {
            M o = course(q, c);
            return o.p("courseType", o.get("type")).p("coverUrl", o.get("img")).p("labels", o.get("label")).p("buyState", o.get("isBuy"));
        }));
        r("appCourse/courseDetail", q -> {
            M c = get("course", q.l("id"));
            if (c.i("status") != 1) throw new Fail("50000054", "课程已下架");
            viewed(q, c);
            boolean buy = bought(q, c.id());
            M col = collected(q, c.id());
            return c.pick("img", "introduction", "isThird", "title").p("course", course(q, c)).p("isBuy", yn(buy)).p("courseCatalogList", catalog(q, c, buy))
                    .p("isCollection", yn(col != null)).p("collectionId", col == null ? 0 : col.id()).p("shareUrl", q.url("share/course/" + c.id()))
                    .p("courseCommentDtoList", map(newest(find("courseComment", "courseId", c.id())), k -> {
                        M w = who(new M(), k.get("userId"));
                        return new M().p("id", k.id()).p("commentAvatar", w.get("avatar")).p("commentNickname", w.get("userName")).p("commentContent", k.get("content"))
                                .p("commentImg", k.get("commentImg")).p("commentTime", k.get("createTime")).p("commentUserId", k.get("userId")).p("courseStar", k.get("star"));
                    }));
        });
        r("appCourse/courseCatalog", q -> {
            M c = get("course", q.l("id"));
            boolean buy = bought(q, c.id());
            return c.pick("img", "title", "isThird").p("isBuy", yn(buy)).p("courseCatalogList", catalog(q, c, buy));
        });
        r("appCourse/addShoppingCart", q -> {
            M c = get("course", q.l("courseId"));
            q.me();
            if (c.i("status") != 1) throw new Fail("50000054", "课程已下架");
            if (bought(q, c.id())) throw fail("您已购买该课程");
            if (one("cart", "userId", q.uid(), "courseId", c.id()) != null) throw fail("课程已在购物车中");
            return add("cart", "userId", q.uid(), "courseId", c.id()).id();
        });
        r("appCourse/myShoppingCart", q -> {
            List<M> ok = new ArrayList<>(), lost = new ArrayList<>();
            for (M k : newest(find("cart", "userId", q.mid()))) {
                M c = get("course", k.get("courseId"));
                (c.i("status") == 1 ? ok : lost).add(course(q, c).p("id", k.id()).p("shopId", k.id()));
            }
            return new M().p("shoppingCarts", ok).p("loseList", lost);
        });
        v("appCourse/deleteShoppingCart", q -> {
            for (Long id : q.ids("ids")) remove("cart", "id", id, "userId", q.mid());
        });
        r("appCourse/orderCoupon", q -> map(q.page(filter("userCoupon", c -> eq(c.get("userId"), q.mid()) && c.i("used") == 0
                && c.l("useEndTime") >= now() && get("coupon", c.get("couponId")).get("useCondition") != null
                && num(get("coupon", c.get("couponId")).get("useCondition")) <= q.d("price"))),
                c -> userCoupon(c).p("useStartTime", fmt(c.get("useStartTime"), "yyyy-MM-dd")).p("useEndTime", fmt(c.get("useEndTime"), "yyyy-MM-dd"))));
        r("appCourse/createOrder", q -> {
            M u = q.me();
            List<Long> ids = new ArrayList<>();
            if (q.i("type") == 1) for (Long k : q.ids("shoppingCartIds")) {
                M cart = one("cart", "id", k, "userId", u.id());
                if (cart == null) throw fail("购物车中没有该课程");
                ids.add(cart.l("courseId"));
            }
            else ids.addAll(q.ids("courseIds"));
            if (ids.isEmpty()) throw fail("请选择课程");
            BigDecimal amount = BigDecimal.ZERO;
            boolean ship = false;
            for (Long id : ids) {
                M c = get("course", id);
                if (c.i("status") != 1) throw new Fail("50000054", "课程已下架");
                if (bought(q, id)) throw fail("您已购买" + c.s("title"));
                amount = amount.add(new BigDecimal(c.s("price")));
                ship |= c.l("shopId") > 0;
            }
            M addr = q.l("addressId") > 0 ? one("address", "id", q.l("addressId"), "userId", u.id()) : null;
            if (ship && addr == null) throw new Fail("5000033", "请先设置收货地址");
            BigDecimal off = BigDecimal.ZERO;
            M uc = q.l("putCouponId") > 0 ? one("userCoupon", "id", q.l("putCouponId"), "userId", u.id()) : null;
            if (q.l("putCouponId") > 0) {
                M c = uc == null ? null : get("coupon", uc.get("couponId"));
                if (c == null || uc.i("used") == 1 || uc.l("useEndTime") < now() || new BigDecimal(c.s("useCondition")).compareTo(amount) > 0)
                    throw fail("优惠券不可用");
                off = new BigDecimal(c.s("couponAmount")).min(amount);
                uc.put("used", 1);
            }
            BigDecimal real = amount.subtract(off);
            M o = add("order", "userId", u.id(), "status", real.signum() == 0 ? 4 : 1, "orderAmount", amount, "couponAmount", off, "realAmount", real,
                    "putCouponId", uc == null ? 0 : uc.id(), "buyerComment", q.s("message"), "endTime", now() + 30 * 60_000L,
                    "orderAddress", addr == null ? null : addr.pick("receiver", "phone", "address"));
            o.put("orderSn", fmt(now(), "yyyyMMddHHmmss") + o.id());
            for (Long id : ids) {
                add("orderCourse", "orderId", o.id(), "courseId", id, "userId", u.id());
                remove("cart", "userId", u.id(), "courseId", id);
            }
            return new M().p("orderId", o.id());
        });
        r("appCourse/wxPay", q -> {
            M o = unpaid(q, q.l("orderId"));
            String prepay = "wx" + fmt(now(), "ddHHmmss") + o.id(), nonce = UUID.randomUUID().toString().replace("-", ""), ts = String.valueOf(now() / 1000);
            add("payment", "orderId", o.id(), "payType", q.i("payType"), "channel", "wx", "prepayId", prepay, "paid", 0);
            return new M().p("appid", set().get("wxAppId")).p("partnerid", set().get("wxPartnerId")).p("prepayid", prepay).p("noncestr", nonce)
                    .p("timestamp", ts).p("package", "Sign=WXPay").p("paySign", sign(set().get("wxAppId"), prepay, nonce, ts, o.get("realAmount")));
        });
        r("appCourse/aliPay", q -> {
            M o = unpaid(q, q.l("orderId"));
            add("payment", "orderId", o.id(), "payType", q.i("payType"), "channel", "ali", "paid", 0);
            String biz = GSON.toJson(new M().p("out_trade_no", o.get("orderSn")).p("total_amount", String.valueOf(o.get("realAmount"))).p("subject", "课程订单" + o.get("orderSn")));
            String info = "app_id=" + set().get("aliAppId") + "&biz_content=" + biz + "&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + fmt(now(), "yyyy-MM-dd HH:mm:ss")
                    + "&notify_url=" + q.host + "api/appCourse/aliNotify.json";
            return info + "&sign=" + sign(info);
        });
        // Alipay's asynchronous notice to the merchant: a paid trade marks its order paid (to evaluate)
        v("appCourse/aliNotify", q -> {
            // Alipay's notices carry sign and sign_type parameters, but this handler reads
            // neither. It only matches out_trade_no to an order with an unpaid ali payment row and
            // requires trade_status TRADE_SUCCESS.
            M o = one("order", "orderSn", q.req("out_trade_no"));
            M pay = o == null ? null : one("payment", "orderId", o.id(), "channel", "ali", "paid", 0);
            if (pay == null || !"TRADE_SUCCESS".equals(q.s("trade_status"))) throw fail("交易不存在");
            pay.put("paid", 1);
            if (expire(o).i("status") == 1) o.put("status", 4);
        });
        v("appCourse/cancelOrder", q -> cancel(unpaid(q, q.l("orderId"))));
        // the order tabs' types: 4 all, 1 unpaid (status 1), 2 to evaluate (status 4), 3 completed (status 2)
        r("appUser/myOrder", q -> map(q.page(newest(filter("order", o -> eq(o.get("userId"), q.mid())
                && (q.i("type") == 4 || expire(o).i("status") == new int[]{0, 1, 4, 2}[q.i("type")])))), o -> {
            List<M> cs = orderCourses(o);
            return o.pick("orderSn", "realAmount", "status").p("orderId", o.id()).p("courseNum", cs.size()).p("courseList", cs);
        }));
        r("appUser/orderDetail", q -> {
            M o = order(q, q.l("orderId"));
            return o.pick("orderSn", "status", "endTime", "buyerComment", "orderAmount", "couponAmount", "realAmount", "orderAddress")
                    .p("courseList", map(orderCourses(o), c -> c.p("id", c.get("courseId"))));
        });
        r("appUser/orderComment", q -> orderCourses(order(q, q.l("orderId"))));
        r("appUser/commentCourse", q -> {
            M oc = get("orderCourse", q.l("orderCourseId"));
            M o = order(q, oc.l("orderId"));
            if (!paid(o)) throw fail("订单未完成，不能评价");
            if (count("courseComment", "orderCourseId", oc.id()) > 0) throw fail("已评价");
            if (q.i("star") < 1 || q.i("star") > 5) throw fail("请选择评分");
            sensitive(q.s("content"));
            M k = add("courseComment", "orderCourseId", oc.id(), "courseId", oc.get("courseId"), "userId", q.uid(), "star", q.i("star"),
                    "content", q.s("content"), "commentImg", q.s("commentImg"), "status", 1);
            boolean all = true;
            for (M x : find("orderCourse", "orderId", o.id())) all &= count("courseComment", "orderCourseId", x.id()) > 0;
            if (all) o.put("status", 2);
            return k.id();
        });
        r("appUser/courseCommentDetail", q -> {
            M k = one("courseComment", "courseId", q.l("courseId"), "userId", q.mid());
            if (k == null) throw fail("还没有评价");
            return k.pick("commentImg", "content", "reason", "star", "status");
        });

        // ---- songs ----
        r("song/getSongHomePage", q -> new M().p("songOneClassDtos", map(t("songClassOne"), c -> c.pick("desc", "img", "name", "sortNumber")
                .p("oneClassId", c.id()).p("getSongSecondClassDto", map(find("songClassTwo", "oneClassId", c.id()), Routes2::songClass)))));
        r("song/getSongSecondClass", q -> new M().p("songClassificationList", map(find("songClassTwo", "oneClassId", q.l("oneId")), Routes2::songClass)));
        r("song/getSongSecondDetails", q -> {
            M c = get("songClassTwo", q.l("secondId"));
            c.put("browseAmount", c.l("browseAmount") + 1);
            return songClass(c).p("songDetails", map(find("song", "classb", c.id()), s -> song(q, s)));
        });
        r("song/getSongDetails", q -> {
            M s = get("song", q.l("songId"));
            s.put("playAmount", s.l("playAmount") + 1);
            return song(q, s);
        });
        r("song/searchChildrenSong", q -> map(filter("song", s -> q.has("namelike") && s.s("songName").contains(q.s("namelike"))), s -> song(q, s)));

        // ---- start page, banners, update check, articles, counters, uploads ----
        r("appUser/banner", q -> map(find("banner", "type", q.i("type")), b -> b.pick("id", "adType", "content", "img", "linkId", "title", "type")));
        r("auth/startPage", q -> {
            if (t("startPage").isEmpty()) throw fail("暂无启动页");
            return t("startPage").get(0).pick("id", "img", "displayTime", "isSkip", "isLink", "linkUrl");
        });
        r("auth/isUpdate", q -> {
            List<M> v = new ArrayList<>(t("appVersion"));
            v.sort(Comparator.comparingLong(x -> -x.l("versionCode")));
            M last = v.get(0);
            String have = q.s("version");
            return GSON.toJson(last.pick("id", "apkSize", "apkMd5", "versionName", "versionCode", "frontTitle", "modifyContent", "upgradeMode")
                    .p("downloadUrl", q.url(last.get("downloadUrl"))).p("updateStatus", older(have, last.s("versionName")) ? older(have, last.s("minVersionName")) ? 2 : 1 : 0));
        });
        // what the callers append to a picture's URL after "?": Qiniu's watermark of the logo, set off from the corner by a 20th of the picture
        r("appUser/getLogo", q -> new M().p("logo", "watermark/1/image/" + b64(q.url(set().get("logo"))) + "/gravity/SouthEast/dx/" + q.i("w") / 20 + "/dy/" + q.i("h") / 20));
        r("auth/article", q -> {
            M a = one("article", "type", q.i("type"));
            if (a == null) throw fail("文章不存在");
            return a.pick("content");
        });
        for (String c : new String[]{"auth/addAdCount", "auth/addAdSCount", "auth/addDownCount", "auth/addMessCount"})
            v(c, q -> {
                M o = obj(q.l("id"));
                if (o == null) throw fail("数据不存在");
                o.put("clickNum", o.l("clickNum") + 1);
            });
        r("common/getToken", q -> {
            String policy = b64(GSON.toJson(new M().p("scope", "ppye").p("deadline", now() / 1000 + 3600).p("type", q.i("type"))));
            // A Qiniu upload token is the access key, the URL-safe Base64 HMAC-SHA1 of the encoded
            // put policy, and that policy, joined by colons. Here the first part is a fixed prefix
            // and the middle is the key-less hash from sign(), and the policy also carries a type
            // field that Qiniu's put policy does not define.
            String token = "stand-in:" + sign(policy) + ":" + policy;
            add("uploadToken", "token", token, "type", q.i("type"));
            return new M().p("token", token);
        });
        r("common/getImageReview", q -> {
            String url = q.req("url");
            // Qiniu's image review judges the picture's content for each scene. This handler
            // passes every scene for any file held in FILES and returns code 404 for any other
            // name, whatever the picture shows.
            boolean ok = FILES.containsKey(url.substring(url.lastIndexOf('/') + 1));
            M pass = new M().p("suggestion", "pass").p("details", new ArrayList<>());
            M review = ok ? new M().p("code", 0).p("message", "OK").p("result", new M().p("suggestion", "pass")
                    .p("scenes", new M().p("pulp", pass).p("politician", new M().p("suggestion", "pass")).p("terror", pass)))
                    : new M().p("code", 404).p("message", "file not found");
            return new M().p("imageReview", GSON.toJson(review));
        });
    }
}
