/*
 * Part of the backend replacement (see Backend): accounts and logins, SMS codes, profile and
 * settings, check-in, addresses, collector/agent/real-name applications, agent lists, wallet and
 * withdrawals, notices and the chat list, uploads, posters, dictionaries, system keys and cms texts;
 * the web calls of the WeChat, QQ and Douyin sign-ins.
 */
package stubs.backend;

import static stubs.backend.Backend.*;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class Accounts {
    private final Backend b;

    Accounts(Backend b) { this.b = b; }

    void install() {
        // ---- SMS, registration, logins
        b.on("api/common/sms/smsSendByAli", r -> {
            String phone = r.need("phoneNumber", "请输入手机号码");
            if (!phone.matches("1\\d{10}")) throw fail("手机号码格式错误");
            b.smsCodes.put(phone, String.format("%06d", b.random.nextInt(1000000)));
            r.msg = "发送成功";
            return null;
        });
        b.on("api/user/register", r -> {
            String phone = r.need("phoneNumber", "请输入手机号码"), name = r.need("userName", "请输入用户名");
            String viewCode = r.p("viewCode").isEmpty() ? name : r.p("viewCode"), pw = r.need("password", "请输入密码");
            b.checkSms(phone, r.p("verifyCode"));
            if (b.userByPhone(phone) != null) throw fail("该手机号已注册");
            if (byViewCode(viewCode) != null) throw fail("该用户名已存在");
            Map<String, Object> u = b.newUser(phone, name);
            u.put("viewCode", viewCode);
            u.put("parentId", r.p("parentId"));
            b.passwords.put(s(u.get("userCode")), pw);
            r.msg = "注册成功";
            return null;
        });
        b.on("api/user/login", r -> passwordLogin(r, r.p("viewCode").isEmpty() ? r.p("phoneNumber") : r.p("viewCode"), r.p("password")));
        b.on("api/frame/scFrameUserVip/login", r -> passwordLogin(r, r.p("viewName"), r.p("viewPsw")));
        b.on("api/user/loginByPhone", r -> {
            String phone = r.p("phoneNumber");
            b.checkSms(phone, r.p("verifyCode"));
            Map<String, Object> u = b.userByPhone(phone);
            if (u == null) u = b.newUser(phone, "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            r.msg = "登录成功";
            return loginData(u);
        });
        b.on("api/user/signOff", r -> {
            Map<String, Object> u = r.me();
            String phone = r.need("phoneNumber", "请输入手机号");
            if (!phone.equals(u.get("userMobile"))) throw fail("手机号与账号不一致");
            b.checkSms(phone, r.p("verifyCode"));
            String uc = r.uc();
            b.users.remove(uc);
            b.passwords.remove(uc);
            b.tokens.values().removeIf(uc::equals);
            b.thirdParty.values().removeIf(uc::equals);
            r.msg = "注销成功";
            return null;
        });
        b.on("api/user/modPhoneNumber", r -> {
            Map<String, Object> u = r.me();
            String phone = r.need("phoneNumber", "请输入手机号码");
            if (phone.equals(u.get("userMobile"))) throw fail("账号已绑定此手机号");
            b.checkSms(phone, r.p("verifyCode"));
            if (b.userByPhone(phone) != null) throw fail("该手机号已被其他账号绑定");
            u.put("userMobile", phone);
            r.msg = "修改成功";
            return null;
        });
        b.on("api/user/updatePassword", r -> {
            String phone = r.p("phoneNumber"), pw = r.need("newPassword", "请输入密码");
            b.checkSms(phone, r.p("verifyCode"));
            Map<String, Object> u = b.userByPhone(phone);
            if (u == null) throw fail("该手机号未注册");
            b.passwords.put(s(u.get("userCode")), pw);
            r.msg = "修改成功";
            return null;
        });
        b.on("api/frame/scFrameUserVip/modPsw2", r -> {
            String uc = r.uc(), old = r.p("oldPsw"), pw = r.need("viewPsw", "请输入密码");
            if (b.passwords.containsKey(uc) && !old.equals(b.passwords.get(uc))) throw fail("旧密码错误");
            b.passwords.put(uc, pw);
            r.msg = "修改成功";
            return null;
        });
        for (String provider : new String[]{"wechat", "qq", "tiktok"})
            b.on("api/thirdParty/" + provider + "/login", r -> thirdLogin(r, provider, r.need("openid", "授权失败")));
        b.on("api/thirdParty/alipay/login", r -> thirdLogin(r, "alipay", r.need("authCode", "授权失败")));
        b.on("api/thirdParty/bind", r -> {
            Map<String, Object> pending = b.pendingAuth.get(r.p("authCode"));
            if (pending == null) throw fail("授权已失效，请重新登录");
            String phone = r.p("userMobile");
            b.checkSms(phone, r.p("verifyCode"));
            Map<String, Object> u = b.userByPhone(phone);
            if (u == null) {
                u = b.newUser(phone, s(pending.get("userName")).isEmpty() ? "用户" + phone.substring(7) : s(pending.get("userName")));
                u.put("userHeader", pending.get("userHeader"));
            }
            b.thirdParty.put(s(pending.get("key")), s(u.get("userCode")));
            b.pendingAuth.remove(r.p("authCode"));
            return loginData(u);
        });

        // ---- the sign-in services' web calls: WeChat and QQ answer in their own JSON, Douyin's come through the app's base.
        // A sign-in code stands for the account that granted it: its ids are derived from it.
        b.onPlain("sns/oauth2/access_token", r -> {
            // Only appid and code are read here; the WeChat token exchange also checks the app
            // secret and grant_type and accepts a code only once. Here the same code can be
            // exchanged again and always gives the same openid and unionid, because both are
            // derived from it.
            String code = r.p("code");
            if (code.isEmpty()) return m("errcode", 40029, "errmsg", "invalid code");
            return wxTokens(m("openid", account("o", r.p("appid") + ":" + code), "unionid", account("u", code)));
        });
        b.onPlain("sns/oauth2/refresh_token", r -> {
            Map<String, Object> a = b.openTokens.remove("wx-refresh:" + r.p("refresh_token"));
            return a == null ? m("errcode", 40030, "errmsg", "invalid refresh_token") : wxTokens(a);
        });
        b.onPlain("sns/auth", r -> wxAccount(r) == null ? m("errcode", 40003, "errmsg", "invalid openid") : m("errcode", 0, "errmsg", "ok"));
        b.onPlain("sns/userinfo", r -> {
            Map<String, Object> a = wxAccount(r);
            if (a == null) return m("errcode", 40003, "errmsg", "invalid openid");
            // The nickname is built from the last four characters of the openid, sex is always 0
            // and headimgurl is empty. WeChat returns the account's own profile, with further
            // fields such as province, city, country and privilege that are absent here.
            return m("openid", a.get("openid"), "unionid", a.get("unionid"), "nickname", "微信用户" + tail(a.get("openid")), "sex", 0, "headimgurl", "");
        });
        b.onPlain("user/get_user_info", r -> {
            // Any non-empty openid and access_token pass here, and the token is never looked up,
            // so it need not come from an earlier sign-in. QQ's service rejects a token it did not
            // issue and returns the account's own nickname and avatar URLs rather than these fixed
            // ones.
            if (r.p("openid").isEmpty() || r.p("access_token").isEmpty()) return m("ret", 100016, "msg", "access token check failed");
            return m("ret", 0, "msg", "", "nickname", "QQ用户" + tail(r.p("openid")), "figureurl_qq_1", "");
        });
        b.on("oauth/access_token", r -> {
            // Only code and client_key are read; Douyin's token exchange also requires
            // client_secret and grant_type. Its answer also carries an expiry and a refresh token,
            // which this one lacks.
            String code = r.need("code", "授权码为空"), t = b.code();
            Map<String, Object> a = m("open_id", account("d", r.p("client_key") + ":" + code), "union_id", account("u", code));
            b.openTokens.put("dy:" + t, a);
            return m("access_token", t, "open_id", a.get("open_id"));
        });
        b.on("oauth/userinfo", r -> {
            Map<String, Object> a = b.openTokens.get("dy:" + r.p("access_token"));
            if (a == null || !a.get("open_id").equals(r.p("open_id"))) throw fail("access_token无效");
            return m("open_id", a.get("open_id"), "union_id", a.get("union_id"), "nickname", "抖音用户" + tail(a.get("open_id")), "avatar", "");
        });

        // ---- profile and settings
        b.on("api/frame/scFrameUserVip/personalInfo", r -> profile(r.me()));
        b.on("api/frame/scFrameUserVip/save", r -> {
            Map<String, Object> u = r.me();
            for (String k : new String[]{"userHeader", "userName", "userSex", "userAge", "userProfile", "areaCode", "areaNames"})
                if (!r.p(k).isEmpty()) u.put(k, r.p(k));
            if (!r.p("areaCode").isEmpty() && r.p("areaNames").isEmpty()) u.put("areaNames", areaNames(r.p("areaCode")));
            r.msg = "保存成功";
            return null;
        });
        b.on("api/frame/scFrameUserVip/updateGPS", r -> {
            Map<String, Object> u = r.me();
            u.put("gpsX", r.p("gpsX"));
            u.put("gpsY", r.p("gpsY"));
            if (!r.p("areaCode").isEmpty()) {
                u.put("areaCode", r.p("areaCode"));
                u.put("areaNames", areaNames(r.p("areaCode")));
            }
            u.put("address", r.p("address"));
            Orders.track(b, r.uc(), r.p("gpsX"), r.p("gpsY"));
            return null;
        });
        b.on("api/frame/frameConfig/view2", r -> {
            Map<String, Object> u = r.me();
            return m("noticeTask", u.get("noticeTask"), "noticeSms", u.get("noticeSms"), "noticeMonitor", u.get("noticeMonitor"));
        });
        b.on("api/frame/frameConfig/save", r -> {
            Map<String, Object> u = r.me();
            for (String k : new String[]{"noticeTask", "noticeSms", "noticeMonitor"}) if (!r.p(k).isEmpty()) u.put(k, r.p(k));
            return null;
        });
        b.on("api/frame/userSign/viewMonthSignInfo", r -> {
            String uc = r.uc(), month = r.p("monthDate");
            List<Integer> days = new ArrayList<>();
            for (Map<String, Object> si : b.signIns)
                if (uc.equals(si.get("userCode")) && (month.isEmpty() || s(si.get("date")).startsWith(month)))
                    days.add(Integer.parseInt(s(si.get("date")).substring(8, 10)));
            return days;
        });
        b.on("api/frame/userSign/save", r -> {
            String uc = r.uc(), today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            for (Map<String, Object> si : b.signIns)
                if (uc.equals(si.get("userCode")) && today.equals(si.get("date"))) throw fail("今日已签到");
            b.signIns.add(m("userCode", uc, "date", today));
            b.points(uc, 1, "签到");
            r.msg = "签到成功";
            return null;
        });

        // ---- addresses
        b.on("api/frame/scFrameUserAddr/page/list", r -> {
            String uc = r.uc();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> a : b.addresses) if (uc.equals(a.get("userCode"))) mine.add(a);
            mine.sort((x, y) -> s(y.get("isDefault")).compareTo(s(x.get("isDefault"))));
            return m("total", mine.size(), "list", mine);
        });
        b.on("api/frame/scFrameUserAddr/save", r -> {
            String uc = r.uc();
            String id = r.p("id").isEmpty() ? r.p("addrCode") : r.p("id");
            Map<String, Object> a = address(uc, id);
            if (a == null) {
                if (r.p("userName").isEmpty() || r.p("userMobile").isEmpty() || r.p("areaCode").isEmpty() || r.p("addrAddr").isEmpty())
                    throw fail("请填写完整的收货地址");
                String code = b.code();
                a = m("id", code, "addrCode", code, "userCode", uc, "isDefault", "0", "addrSort", "0", "createTime", now());
                b.addresses.add(a);
            }
            for (String k : new String[]{"userName", "userMobile", "areaCode", "areaNames", "addrAddr", "addrDes", "isDefault", "gGpsX", "gGpsY"})
                if (!r.p(k).isEmpty()) a.put(k, r.p(k));
            if (!r.p("areaCode").isEmpty() && r.p("areaNames").isEmpty()) a.put("areaNames", areaNames(r.p("areaCode")));
            boolean first = true;
            for (Map<String, Object> o : b.addresses) if (uc.equals(o.get("userCode")) && o != a) first = false;
            if (first) a.put("isDefault", "1");
            if ("1".equals(a.get("isDefault")))
                for (Map<String, Object> o : b.addresses) if (uc.equals(o.get("userCode")) && o != a) o.put("isDefault", "0");
            r.msg = "保存成功";
            return null;
        });
        b.on("api/frame/scFrameUserAddr/delete", r -> {
            Map<String, Object> a = address(r.uc(), r.p("id"));
            if (a == null) throw fail("地址不存在");
            b.addresses.remove(a);
            r.msg = "删除成功";
            return null;
        });

        // ---- applications (collector "master", agent, real name) and the agent's lists
        b.on("api/frame/scFrameUserVipApply/save", r -> apply(r, "master", true));
        b.on("api/frame/scFrameUserVipApply/user", r -> apply(r, "realname", true));
        b.on("api/frame/scFrameUserVipApply/agent", r -> apply(r, "agent", false));
        b.on("api/frame/scFrameUserVipApply/view", r -> b.applications.get("master:" + r.uc()));
        b.on("api/frame/scFrameUserVipApply/user/view", r -> b.applications.get("realname:" + r.uc()));
        b.on("api/frame/scFrameUserVipApply/agent/view", r -> {
            Map<String, Object> a = b.applications.get("agent:" + r.uc());
            if (a != null) a.put("userHeader", r.me().get("userHeader"));
            return a;
        });
        b.on("api/frame/scFrameUserVipApply/index", r -> {
            Map<String, Object> u = r.me();
            String area = s(agentArea(r)), today = now().substring(0, 10), month = now().substring(0, 7);
            int todayCount = 0, users = 0;
            BigDecimal todayMoney = BigDecimal.ZERO, monthMoney = BigDecimal.ZERO;
            for (Map<String, Object> o : b.orders.values()) {
                if (!inArea(o.get("areaCode"), area)) continue;
                if (s(o.get("createTime")).startsWith(today)) { todayCount++; todayMoney = todayMoney.add(dec(o.get("orderMoney"), 0)); }
                if (s(o.get("createTime")).startsWith(month)) monthMoney = monthMoney.add(dec(o.get("orderMoney"), 0));
            }
            for (Map<String, Object> x : b.users.values()) if (inArea(x.get("areaCode"), area)) users++;
            return m("todayOrderCount", String.valueOf(todayCount), "todayMoney", money(todayMoney), "thisMonthMoney", money(monthMoney),
                    "userBalance", u.get("userBalance"), "userCount", String.valueOf(users));
        });
        b.on("api/frame/scFrameUserVip/agent/userList", r -> {
            Object area = agentArea(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> u : b.users.values()) {
                boolean collector = isCollector(u);
                if (!inArea(u.get("areaCode"), area) || ("2".equals(r.p("type")) != collector)) continue;
                Map<String, Object> row = pub(u);
                row.putAll(Orders.userStats(b, s(u.get("userCode"))));
                rows.add(row);
            }
            return page(rows, r);
        });
        b.on("api/frame/scFrameUserRelation/page/list", r -> relations(r, r.uc()));
        b.on("api/frame/scFrameUserRelation/fansList", r -> relations(r, r.uc()));
        b.on("api/frame/scFrameUserVipApply/extend", r -> {
            Object area = agentArea(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> u : b.users.values())
                if (inArea(u.get("areaCode"), area) && !r.uc().equals(u.get("userCode")) && s(u.get("userName")).contains(r.p("userName")))
                    rows.add(relationRow(u));
            return page(rows, r);
        });

        // ---- wallet
        b.on("api/frame/scFrameUserVip/listData2", r -> {
            Map<String, Object> u = r.me();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> e : b.ledger) if (r.uc().equals(e.get("userCode")) && r.p("ptCode").equals(e.get("ptCode"))) rows.add(0, e);
            Map<String, Object> pg = page(rows, r);
            return m("userBalance", u.get("userBalance"), "userIntegral", u.get("userIntegral"), "account", pg, "list", pg.get("list"), "total", rows.size());
        });
        b.on("api/frame/scFrameUserVip/Account", r -> java.util.Arrays.asList(m("ptCode", PT_BALANCE, "acAmt", r.me().get("userBalance")),
                m("ptCode", PT_POINTS, "acAmt", r.me().get("userIntegral"))));
        b.on("api/frame/scFrameUserVip/extract/list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> w : b.withdrawals.values()) if (r.uc().equals(w.get("userCode"))) rows.add(0, w);
            return page(rows, r);
        });
        b.on("api/frame/scFrameUserVip/wxApp/extract", r -> {
            Map<String, Object> w = withdraw(r, "微信提现", "8209ccb10e0811f0a56000163e3a3869");
            w.put("openId", r.p("openId"));
            return m("returnX", "true", "acCode", w.get("acCode"), "mch_id", "stand-in", "appid", "wx-stand-in", "package_info", "transfer:" + w.get("acCode"));
        });
        b.on("api/frame/scFrameUserVip/alipay/extract", r -> {
            Map<String, Object> w = withdraw(r, "支付宝提现", "1202763496896155648");
            w.put("account", r.p("userMobile"));
            w.put("realName", r.p("userName"));
            r.msg = "提交成功";
            return null;
        });
        b.on("api/frame/scFrameUserVip/extract/status", r -> {
            Map<String, Object> w = b.withdrawals.get(r.need("acCode", "acCode为空"));
            if (w == null || !r.uc().equals(w.get("userCode"))) throw fail("提现记录不存在");
            String st = s(w.get("state"));
            return m("state", st, "message", "3".equals(st) ? "已到账" : "4".equals(st) ? "提现失败，金额已退回" : "等待确认收款",
                    "mch_id", "stand-in", "appid", "wx-stand-in", "package_info", "transfer:" + w.get("acCode"));
        });

        // ---- notices and chat list
        b.on("api/message/notice/system", r -> notices(r));
        b.on("api/message/notice/list", r -> notices(r));
        b.on("api/message/notice/friendlist", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : b.conversations.values())
                if (r.uc().equals(c.get("owner")) && !"1".equals(c.get("deleted")) && s(c.get("friend_name")).contains(r.p("userName"))) rows.add(0, c);
            return page(rows, r);
        });
        b.on("api/message/notice/delete/friend", r -> {
            for (Map<String, Object> c : b.conversations.values())
                if (r.p("id").equals(c.get("_id")) && r.uc().equals(c.get("owner"))) { c.put("deleted", "1"); return null; }
            throw fail("消息不存在");
        });
        b.on("api/message/notice/isUnread", r -> {
            int n = 0;
            for (Map<String, Object> c : b.conversations.values()) if (r.uc().equals(c.get("owner")) && "0".equals(c.get("isUnread")) && !"1".equals(c.get("deleted"))) n++;
            for (Map<String, Object> c : b.notices) if (r.uc().equals(c.get("owner")) && "0".equals(c.get("isUnread"))) n++;
            return m("isUnread", n > 0 ? "0" : "1", "count", String.valueOf(n));
        });
        // chat history for com.pk.im HttpUtil.mongolist(pageSize, pageNum, to): rows newest first; reading marks the conversation read
        b.on("api/im/mongolist", r -> {
            String me = r.uc(), to = r.p("to");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : b.chats)
                if (b.pair(c, me, to)) {
                    Map<String, Object> from = b.users.get(s(c.get("from")));
                    Map<String, Object> row = m("_id", c.get("_id"), "message", c.get("message"), "type", c.get("type"), "from", c.get("from"),
                            "to", c.get("to"), "createTime", c.get("createTime"), "friend_photo", from == null ? "" : from.get("userHeader"));
                    rows.add(0, row);
                }
            Map<String, Object> conv = b.conversations.get(me + ":" + to);
            if (conv != null) conv.put("isUnread", "1");
            return page(rows, r);
        });

        // ---- uploads, posters, dictionaries, system keys, cms texts
        b.on("api/common/upload/filetoAliyunOSS", r -> {
            for (Object[] pt : r.parts)
                if (pt[1] != null) {
                    String url = b.saveFile((String) pt[1], (String) pt[2], (byte[]) pt[3]);
                    return m("url", url, "picUrl", url, "fileName", pt[1], "name", pt[1]);
                }
            throw fail("请选择文件");
        });
        // video slices for com.pk.im HttpUtil.fileSliceUpload1: kept until the last one, then joined
        b.on("api/im/fileSliceUpload", r -> {
            String md5 = r.need("fileMd5", "fileMd5为空");
            int n = (int) dec(r.p("sliceCount"), 1).doubleValue(), total = (int) dec(r.p("totalSliceCount"), 1).doubleValue();
            byte[] bytes = null;
            for (Object[] pt : r.parts) if (pt[1] != null) bytes = (byte[]) pt[3];
            if (bytes == null) throw fail("请选择文件");
            List<byte[]> got = b.slices.computeIfAbsent(md5, k -> new ArrayList<>());
            while (got.size() < n) got.add(null);
            got.set(n - 1, bytes);
            if (got.size() < total || got.contains(null)) return m("sliceCount", String.valueOf(n), "totalSliceCount", String.valueOf(total), "url", "");
            java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
            for (byte[] x : got) all.write(x);
            b.slices.remove(md5);
            return m("sliceCount", String.valueOf(n), "totalSliceCount", String.valueOf(total),
                    "url", b.saveFile("v." + (r.p("fileExtension").isEmpty() ? "mp4" : r.p("fileExtension")), "video/mp4", all.toByteArray()));
        });
        b.on("api/common/download/createPoster", r -> {
            r.me();
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(300, 450, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int seed = (r.p("qrCodeUrl") + r.p("type")).hashCode();
            for (int y = 0; y < 450; y++) for (int x = 0; x < 300; x++) img.setRGB(x, y, y < 380 || ((x / 10 + y / 10 + seed) & 1) == 0 ? 0x3060e8 : 0xffffff);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            b.posters.add(m("userCode", r.uc(), "qrCodeUrl", r.p("qrCodeUrl"), "type", r.p("type"), "createTime", now()));
            return b.saveFile("poster.png", "image/png", png.toByteArray());
        });
        b.on("api/common/tools/getDictList", r -> {
            List<Map<String, Object>> d = b.dicts.get(r.p("dictType"));
            if (d == null) throw fail("字典不存在");
            return d;
        });
        b.on("api/common/tools/getSysKeyValue", r -> {
            String v = b.sysKeys.get(r.p("word"));
            if (v == null) throw fail("参数不存在");
            return v.startsWith("files/") ? b.url() + v : v;
        });
        b.on("api/cms/cmsText/viewText", r -> {
            Map<String, Object> t = b.texts.get(r.p("tCode"));
            if (t == null) throw fail("内容不存在");
            return t;
        });
        b.on("api/system/bankType/list", r -> bankTypes(r, ""));
        b.on("api/system/bankType/list2", r -> bankTypes(r, r.p("key")));
        b.on("api/frame/bankcard/save2", r -> {
            r.me().put("bankCard", m("cardNo", r.p("cardNo"), "bankName", r.p("bankName"), "userName", r.p("userName")));
            r.msg = "保存成功";
            return null;
        });
    }

    private Object passwordLogin(Backend.Req r, String name, String pw) {
        if (name.isEmpty()) throw fail("请先输入用户名");
        Map<String, Object> u = byViewCode(name);
        if (u == null) u = b.userByPhone(name);
        if (u == null || pw.isEmpty() || !pw.equals(b.passwords.get(s(u.get("userCode"))))) throw fail("用户名或密码错误");
        r.msg = "登录成功";
        return loginData(u);
    }

    private Object thirdLogin(Backend.Req r, String provider, String id) {
        String key = provider + ":" + id;
        Map<String, Object> u = b.users.get(b.thirdParty.get(key));
        if (u != null) return loginData(u);
        String auth = b.code();
        b.pendingAuth.put(auth, m("key", key, "userName", r.p("userName"), "userHeader", r.p("userHeader")));
        return m("token", "", "auth", auth);
    }

    /** A WeChat access token and refresh token, each standing for this account. */
    private Map<String, Object> wxTokens(Map<String, Object> a) {
        String t = b.code(), rt = b.code();
        b.openTokens.put("wx:" + t, a);
        b.openTokens.put("wx-refresh:" + rt, a);
        return m("access_token", t, "expires_in", 7200, "refresh_token", rt, "openid", a.get("openid"), "scope", "snsapi_userinfo", "unionid", a.get("unionid"));
    }

    /** The WeChat account the request's access_token stands for, if its openid is the one sent. */
    private Map<String, Object> wxAccount(Backend.Req r) {
        Map<String, Object> a = b.openTokens.get("wx:" + r.p("access_token"));
        return a != null && a.get("openid").equals(r.p("openid")) ? a : null;
    }

    private static String account(String prefix, String seed) {
        return prefix + java.util.UUID.nameUUIDFromBytes(seed.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    private static String tail(Object id) {
        return s(id).substring(Math.max(0, s(id).length() - 4));
    }

    private Map<String, Object> loginData(Map<String, Object> u) {
        Map<String, Object> d = profile(u);
        d.put("token", b.login(u));
        return d;
    }

    private Map<String, Object> byViewCode(String v) {
        for (Map<String, Object> u : b.users.values()) if (v.equals(u.get("viewCode"))) return u;
        return null;
    }

    /** The caller's own profile (PersonalInfoEntity.DataBean). */
    Map<String, Object> profile(Map<String, Object> u) {
        Map<String, Object> d = m();
        d.putAll(u);
        d.remove("bankCard");
        return d;
    }

    /** What others may see of a user. */
    static Map<String, Object> pub(Map<String, Object> u) {
        Map<String, Object> d = m();
        for (String k : new String[]{"userCode", "userName", "userHeader", "userMobile", "userSex", "userAge", "userLevel", "userType",
                "areaCode", "areaNames", "realName", "realPhoto", "realMobile", "realProfile", "realReviewStar", "realOrderNum",
                "rescueNumber", "gpsX", "gpsY", "loginTime", "registerTime", "createTime"})
            d.put(k, u.get(k));
        return d;
    }

    private Map<String, Object> address(String uc, String id) {
        for (Map<String, Object> a : b.addresses) if (uc.equals(a.get("userCode")) && id.equals(a.get("id"))) return a;
        return null;
    }

    private Object apply(Backend.Req r, String kind, boolean needProfile) {
        Map<String, Object> old = b.applications.get(kind + ":" + r.uc());
        if (old != null && ("1".equals(old.get("applyStatus")) || "2".equals(old.get("applyStatus"))))
            throw fail("1".equals(old.get("applyStatus")) ? "申请审核中，请勿重复提交" : "您已通过审核");
        r.need("realName", "请输入真实姓名");
        String id = r.need("idCardNumber", "请输入身份证号");
        if (!id.matches("\\d{17}[\\dXx]")) throw fail("请填写正确的身份证号");
        r.need("userMobile", "请输入联系人电话");
        r.need("areaCode", "请选择地址");
        if (r.p("idCardFrontPhoto").isEmpty() || r.p("idCardBackPhoto").isEmpty()) throw fail("请上传身份证");
        if (needProfile && "master".equals(kind)) r.need("userProfile", "请输自我介绍");
        Map<String, Object> a = m("applyCode", b.code(), "applyType", kind, "userCode", r.uc(), "applyStatus", "1", "refuseDes", "",
                "createTime", now(), "realPhoto", r.me().get("userHeader"));
        for (String k : new String[]{"realName", "idCardNumber", "userMobile", "areaCode", "areaNames", "addrAddr", "addrDes",
                "idCardFrontPhoto", "idCardBackPhoto", "userProfile"})
            a.put(k, r.p(k));
        a.put("realProfile", r.p("userProfile"));
        if (s(a.get("areaNames")).isEmpty()) a.put("areaNames", areaNames(a.get("areaCode")));
        b.applications.put(kind + ":" + r.uc(), a);
        r.msg = "提交成功";
        return null;
    }

    private Object agentArea(Backend.Req r) {
        Map<String, Object> a = b.applications.get("agent:" + r.uc());
        if (a == null || !"2".equals(a.get("applyStatus"))) throw fail("您还不是代理商");
        return a.get("areaCode");
    }

    private Object relations(Backend.Req r, String uc) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> u : b.users.values())
            if (uc.equals(u.get("parentId")) && s(u.get("userName")).contains(r.p("userName"))) {
                // Seen from the inviter's side (FriendsAct reads the invited friend from the "2" fields).
                Map<String, Object> row = relationRow(u);
                for (String k : new String[]{"userName", "userHeader", "userLevel"}) {
                    Object friend = row.get(k);
                    row.put(k, row.get(k + "2"));
                    row.put(k + "2", friend);
                }
                rows.add(row);
            }
        return page(rows, r);
    }

    private Map<String, Object> relationRow(Map<String, Object> u) {
        Map<String, Object> parent = b.users.get(s(u.get("parentId")));
        return m("userCode", u.get("userCode"), "userName", u.get("userName"), "userHeader", u.get("userHeader"), "userLevel", u.get("userLevel"),
                "userName2", parent == null ? "" : parent.get("userName"), "userHeader2", parent == null ? "" : parent.get("userHeader"),
                "userLevel2", parent == null ? "" : parent.get("userLevel"), "createTime", u.get("createTime"));
    }

    private Map<String, Object> withdraw(Backend.Req r, String type, String ptCode) {
        BigDecimal amount = dec(r.p("moneyNum"), 0).movePointLeft(2); // the app sends fen
        if (amount.compareTo(new BigDecimal("0.1")) < 0) throw fail("提现金额最低0.1");
        b.credit(r.uc(), amount.negate(), type, "");
        String ac = b.code();
        Map<String, Object> w = m("acCode", ac, "userCode", r.uc(), "userName", r.me().get("userName"), "extractType", type, "cname", type,
                "acMoney", money(amount), "ptCode", ptCode, "state", "1", "createTime", now());
        b.withdrawals.put(ac, w);
        return w;
    }

    private Object notices(Backend.Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> n : b.notices)
            if (r.uc().equals(n.get("owner")) && (r.p("type").isEmpty() || r.p("type").equals(n.get("type")))) {
                rows.add(0, new java.util.LinkedHashMap<>(n));
                n.put("isUnread", "1");
            }
        return page(rows, r);
    }

    private Object bankTypes(Backend.Req r, String key) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] t : new String[][]{{"1", "中国工商银行"}, {"2", "中国建设银行"}, {"3", "中国农业银行"}, {"4", "中国银行"}, {"5", "招商银行"}})
            if (t[1].contains(key)) rows.add(m("id", t[0], "bankCode", t[0], "bankLineNo", t[0], "bankName", t[1]));
        return page(rows, r);
    }

}
