/*
 * Part of the backend replacement (see Backend): tyre-sale (recovery, api/huilun/order) orders with
 * collectors' offers and the customer's choice; tyre-repair (rescue, api/rescue/order) orders through
 * their states; the hall; collectors' public pages; reviews; repair after-sales cases.
 *
 * Recovery states: 0 open for offers, 1 collector chosen / to pay, 2 paid / to pick up, 3 to review,
 * 4 done, 9 closed. Rescue states: 1 to pay, 0 paid / waiting for a master, 2 grabbed (then "on the
 * way", goRescue=1), 3 arrived / in service, 4 finished / to confirm, 5 to review, 6 done,
 * 7 after-sales, 8 after-sales closed, 9 cancelled. Moves out of order are refused.
 */
package stubs.backend;

import static stubs.backend.Backend.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers request handlers on the shared Backend when install() is called, and each handler
 * reads its parameters with r.p or r.need, checks who the caller is through own, master or party,
 * and checks the order's status through state before changing anything. All data lives in the
 * Backend's shared collections (orders, offers, payments, reviews, cases, users, favourites), and
 * the handlers change those maps in place; a refused request is a thrown fail(...) carrying its
 * message, and a success message goes in r.msg. Money moves through b.prepay, b.refund and
 * b.credit, and settle sets paidOut so the taker is paid at most once. The static paid, track and
 * userStats methods take the Backend as an argument and need no Orders instance.
 */
final class Orders {
    private final Backend b;

    Orders(Backend b) { this.b = b; }

    void install() {
        // ---- recovery (sale) orders
        b.on("api/huilun/order/add", r -> {
            Map<String, Object> me = r.me();
            for (String[] f : new String[][]{{"orderPic", "请上传轮胎型号图片"}, {"orderPic2", "请上传汽车型号图片"}, {"orderGuige", "请选择轮胎尺寸"},
                    {"orderBrand", "请选择轮胎品牌"}, {"orderCount", "请输入数量"}, {"areaCode", "请选择省市区"}, {"orderAddr", "请输入详细地址"},
                    {"orderLinker", "请输入联系人"}, {"orderLinkerMobile", "请输入联系电话"}})
                r.need(f[0], f[1]);
            Map<String, Object> o = newOrder(r, me, "recovery", "HL");
            if (!r.p("orderType").isEmpty()) o.put("orderType", r.p("orderType"));
            for (String k : new String[]{"orderPic", "orderPic2", "orderGuige", "orderBrand", "orderCount", "orderDes", "areaCode",
                    "areaNames", "orderAddr", "orderLinker", "orderLinkerMobile", "appointTime", "orderGpsX", "orderGpsY"})
                o.put(k, r.p(k));
            String to = r.p("userCode2");
            if (!to.isEmpty()) {
                Map<String, Object> c = b.users.get(to);
                if (c == null || !isCollector(c)) throw fail("该小收不存在");
                if (r.p("appointTime").isEmpty()) throw fail("请选择预约时间");
                o.put("userCode2", to);
                b.notice(to, "2", "新的卖胎订单", "有用户向您发起了卖胎订单");
            }
            names(o);
            b.orders.put(s(o.get("orderCode")), o);
            if (to.isEmpty()) b.pushOrder("recoveryOrder", o);
            r.msg = "发布成功";
            return view(o, me, "", "");
        });
        b.on("api/huilun/orderUser/add", r -> {
            Map<String, Object> me = r.me();
            if (!isCollector(me)) throw fail("您还不是小收，无法接单");
            Map<String, Object> o = order(r, "recovery");
            if (me.get("userCode").equals(o.get("userCode"))) throw fail("不能对自己的订单报价");
            state(o, "0");
            if (!s(o.get("userCode2")).isEmpty() && !r.uc().equals(o.get("userCode2"))) throw fail("该订单已指定小收");
            BigDecimal price = dec(r.p("ouPrice"), -1);
            if (price.signum() <= 0) throw fail("请输入正确的金额");
            Map<String, Object> offer = null;
            for (Map<String, Object> x : b.offers) if (o.get("orderCode").equals(x.get("orderCode")) && r.uc().equals(x.get("userCode"))) offer = x;
            if (offer == null) {
                offer = m("ouCode", b.code(), "orderCode", o.get("orderCode"), "userCode", r.uc(), "createTime", now());
                b.offers.add(offer);
            }
            offer.put("ouPrice", money(price));
            b.notice(s(o.get("userCode")), "1", "新的报价", "小收" + s(me.get("userName")) + "报价" + money(price) + "元");
            r.msg = "报价成功";
            return null;
        });
        b.on("api/huilun/orderUser/list", r -> {
            Map<String, Object> o = own(r, order(r, "recovery"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> x : b.offers) {
                if (!o.get("orderCode").equals(x.get("orderCode"))) continue;
                Map<String, Object> c = b.users.get(s(x.get("userCode")));
                if (c == null) continue;
                Map<String, Object> row = Accounts.pub(c);
                row.putAll(x);
                row.put("distance", dist(km(r.p("gpsX"), r.p("gpsY"), c.get("gpsX"), c.get("gpsY"))));
                rows.add(row);
            }
            return page(rows, r);
        });
        b.on("api/huilun/orderUser/choose", r -> {
            Map<String, Object> offer = null;
            for (Map<String, Object> x : b.offers) if (r.p("ouCode").equals(x.get("ouCode"))) offer = x;
            if (offer == null) throw fail("报价不存在");
            Map<String, Object> o = own(r, b.orders.get(s(offer.get("orderCode"))));
            state(o, "0");
            assign(o, s(offer.get("userCode")));
            o.put("ouCode", offer.get("ouCode"));
            o.put("orderMoney", offer.get("ouPrice"));
            o.put("orderMoneyShifu", offer.get("ouPrice"));
            o.put("orderMoneyOnline", offer.get("ouPrice"));
            o.put("orderStatus", "1");
            b.notice(s(offer.get("userCode")), "2", "报价被选中", "用户选择了您的报价，请支付订单");
            r.msg = "选择成功";
            return null;
        });
        b.on("api/huilun/order/prepay", r -> {
            Map<String, Object> o = order(r, "recovery");
            if (!r.uc().equals(o.get("userCode2"))) throw fail("无权支付该订单");
            state(o, "1");
            return b.prepay(s(o.get("orderCode")), o, r.uc(), dec(o.get("orderMoney"), 0), r.p("payType"), r.p("isBalance"), "order");
        });
        b.on("api/huilun/order/payStatus", r -> payStatus(r, order(r, "recovery"), s(order(r, "recovery").get("orderCode"))));
        b.on("api/huilun/order/user/view", r -> view(party(r, order(r, "recovery")), r.me(), r.p("gpsX"), r.p("gpsY")));
        b.on("api/huilun/order/view", r -> {
            Map<String, Object> d = view(party(r, order(r, "recovery")), r.me(), "", "");
            d.put("outPrice", d.get("orderMoney")); // the agreed price, which MyMasterOrderInfoAct shows
            return d;
        });
        b.on("api/huilun/order/cancel", r -> {
            Map<String, Object> o = own(r, order(r, "recovery"));
            state(o, "0", "1");
            close(o, "9");
            r.msg = "取消成功";
            return null;
        });
        b.on("api/huilun/order/cancelOrder", r -> {
            Map<String, Object> o = order(r, "recovery");
            if (!r.uc().equals(o.get("userCode2"))) throw fail("无权操作该订单");
            state(o, "1", "2");
            b.refund(s(o.get("orderCode")), null, "订单退款");
            b.payments.remove(s(o.get("orderCode")));
            b.offers.removeIf(x -> o.get("orderCode").equals(x.get("orderCode")) && r.uc().equals(x.get("userCode")));
            unassign(o);
            o.put("orderStatus", "0");
            b.notice(s(o.get("userCode")), "1", "小收取消了订单", "订单已重新开放报价");
            r.msg = "取消成功";
            return null;
        });
        b.on("api/huilun/order/refuse", r -> {
            Map<String, Object> o = order(r, "recovery");
            if (!r.uc().equals(o.get("userCode2"))) throw fail("无权操作该订单");
            state(o, "1");
            unassign(o);
            o.put("orderStatus", "0");
            return null;
        });
        b.on("api/huilun/order/notarize", r -> {
            Map<String, Object> o = order(r, "recovery");
            if (!r.uc().equals(o.get("userCode2"))) throw fail("无权操作该订单");
            state(o, "2");
            o.put("orderStatus", "3");
            o.put("finishTime", now());
            settle(o, "卖胎收入", s(o.get("userCode")));
            count(s(o.get("userCode2")), "realOrderNum");
            r.msg = "确认成功";
            return null;
        });
        b.on("api/huilun/order/edit", r -> {
            Map<String, Object> o = party(r, order(r, "recovery", "rescue"));
            if (!r.uc().equals(o.get("userCode")) && !r.uc().equals(o.get("userCode2"))) throw fail("无权修改该订单");
            String t = r.need("appointTime", "请选择预约时间");
            if (t.compareTo(now().substring(0, Math.min(t.length(), 19))) <= 0) throw fail("预约时间应大于当前时间");
            if (Integer.parseInt(s(o.get("orderStatus"))) > 3) throw fail("订单当前状态不能修改");
            o.put("appointTime", t);
            r.msg = "修改成功";
            return null;
        });
        b.on("api/huilun/order/remove", r -> hide(own(r, order(r, "recovery")), r, "3", "4", "9"));
        b.on("api/huilun/order/master/remove", r -> hide(party(r, order(r, "recovery")), r, "3", "4", "9"));
        b.on("api/huilun/order/fav/view", r -> fav(r, "order", order(r, "recovery").get("orderCode")));
        b.on("api/huilun/order/receive/orderList", r -> hall(r, "recovery"));
        b.on("api/huilun/order/user/myList", r -> mine(r, "recovery", "userCode"));
        b.on("api/huilun/order/myList", r -> mine(r, "recovery", "userCode2"));
        b.on("api/huilun/order/agent/list", r -> agentOrders(r, "recovery"));

        // ---- rescue (repair) orders
        b.on("api/rescue/order/add", r -> {
            Map<String, Object> me = r.me();
            for (String[] f : new String[][]{{"orderGuige", "请选择轮胎尺寸"}, {"orderBrand", "请选择轮胎品牌"}, {"orderCount", "请输入数量"},
                    {"areaCode", "位置信息获取失败"}, {"orderAddr", "请输入详细地址"}, {"orderLinker", "请输入联系人"}, {"orderLinkerMobile", "请输入联系电话"}})
                r.need(f[0], f[1]);
            BigDecimal money = dec(r.p("orderMoney"), -1);
            if (money.signum() <= 0) throw fail("请输入悬赏金额");
            Map<String, Object> o = newOrder(r, me, "rescue", "BT");
            for (String k : new String[]{"orderPic", "orderPic2", "orderGuige", "orderBrand", "orderCount", "orderDes", "areaCode", "areaNames",
                    "orderAddr", "orderLinker", "orderLinkerMobile", "orderGpsX", "orderGpsY"})
                o.put(k, r.p(k));
            o.put("orderStatus", "1");
            for (String k : new String[]{"orderMoney", "orderMoneyShifu", "orderMoneyOnline"}) o.put(k, money(money));
            o.put("expirationTime", later(30));
            names(o);
            b.orders.put(s(o.get("orderCode")), o);
            r.msg = "下单成功";
            return view(o, me, "", "");
        });
        b.on("api/rescue/order/prepay", r -> {
            Map<String, Object> o = own(r, order(r, "rescue"));
            state(o, "1");
            return b.prepay(s(o.get("orderCode")), o, r.uc(), dec(o.get("orderMoneyShifu"), 0), r.p("payType"), r.p("isBalance"), "order");
        });
        b.on("api/rescue/order/payStatus", r -> payStatus(r, order(r, "rescue"), s(order(r, "rescue").get("orderCode"))));
        b.on("api/rescue/order/add/payStatus", r -> payStatus(r, order(r, "rescue"), "add:" + order(r, "rescue").get("orderCode")));
        b.on("api/rescue/order/add/money", r -> {
            Map<String, Object> o = own(r, order(r, "rescue"));
            state(o, "0");
            BigDecimal now = dec(o.get("orderMoneyShifu"), 0), want = dec(r.p("orderMoney"), -1);
            if (want.compareTo(now) <= 0) throw fail("悬赏金额应大于" + money(now));
            if (r.p("payType").isEmpty() && r.p("isBalance").isEmpty()) { // the order screens' 调整悬赏金: the new reward holds at once
                o.put("orderMoneyPlus", money(dec(o.get("orderMoneyPlus"), 0).add(want.subtract(now))));
                for (String k : new String[]{"orderMoney", "orderMoneyShifu", "orderMoneyOnline"}) o.put(k, money(want));
                r.msg = "加价成功";
                return m("isCompleted", true, "completed", true, "orderCode", o.get("orderCode"), "orderNo", o.get("orderno"), "payMoney", money(want.subtract(now)));
            }
            Map<String, Object> answer = b.prepay("add:" + o.get("orderCode"), o, r.uc(), want.subtract(now), r.p("payType"), r.p("isBalance"), "add");
            b.payments.get("add:" + o.get("orderCode")).put("newMoney", money(want));
            r.msg = Boolean.TRUE.equals(answer.get("isCompleted")) ? "加价成功" : "请完成加价支付";
            return answer;
        });
        b.on("api/rescue/order/receive/orderList", r -> hall(r, "rescue"));
        b.on("api/rescue/order/get/order", r -> {
            Map<String, Object> me = r.me();
            if (!isCollector(me)) throw fail("您还不是师傅，无法接单");
            Map<String, Object> o = order(r, "rescue");
            if (me.get("userCode").equals(o.get("userCode"))) throw fail("不能接自己的订单");
            if (!"0".equals(o.get("orderStatus")) || !s(o.get("userCode2")).isEmpty()) throw fail("订单已被接单或不可接单");
            assign(o, r.uc());
            o.put("orderStatus", "2");
            o.remove("inviteCode");
            b.notice(s(o.get("userCode")), "1", "师傅已接单", "师傅" + s(me.get("userName")) + "已接单");
            r.msg = "接单成功";
            return null;
        });
        b.on("api/rescue/order/go/rescue", r -> {
            Map<String, Object> o = master(r, order(r, "rescue"));
            state(o, "2");
            if ("1".equals(o.get("goRescue"))) throw fail("已出发");
            o.put("goRescue", "1");
            o.put("goTime", now());
            track(b, r.uc(), s(r.me().get("gpsX")), s(r.me().get("gpsY")));
            b.notice(s(o.get("userCode")), "1", "师傅已出发", "师傅正在赶来");
            return null;
        });
        b.on("api/rescue/order/confirm/arrival", r -> {
            Map<String, Object> o = master(r, order(r, "rescue"));
            state(o, "2");
            if (!"1".equals(o.get("goRescue"))) throw fail("请先出发");
            o.put("orderStatus", "3");
            o.put("arriveTime", now());
            b.notice(s(o.get("userCode")), "1", "师傅已到达", "师傅已到达您的位置");
            return null;
        });
        b.on("api/rescue/order/finish", r -> {
            Map<String, Object> o = master(r, order(r, "rescue"));
            state(o, "3");
            o.put("finishPic", r.need("finishPic", "请上传完成图片"));
            o.put("orderStatus", "4");
            o.put("finishTime", now());
            b.notice(s(o.get("userCode")), "1", "补胎已完成", "请确认完成");
            return null;
        });
        b.on("api/rescue/order/user/finish", r -> {
            Map<String, Object> o = own(r, order(r, "rescue"));
            state(o, "4");
            o.put("orderStatus", "5");
            settle(o, "补胎收入", s(o.get("userCode2")));
            count(s(o.get("userCode2")), "rescueNumber");
            r.msg = "确认成功";
            return null;
        });
        b.on("api/rescue/order/cancel", r -> {
            Map<String, Object> o = own(r, order(r, "rescue"));
            state(o, "1", "0", "2");
            BigDecimal back = b.refund(s(o.get("orderCode")), null, "订单退款");
            o.put("refundMoney", money(back));
            if (!s(o.get("userCode2")).isEmpty()) b.notice(s(o.get("userCode2")), "2", "订单已取消", "用户取消了订单");
            close(o, "9");
            r.msg = "取消成功";
            return null;
        });
        b.on("api/rescue/order/cancelOrder", r -> {
            Map<String, Object> o = master(r, order(r, "rescue"));
            state(o, "2", "3");
            unassign(o);
            o.remove("goRescue");
            o.remove("arriveTime");
            o.put("orderStatus", "0");
            b.notice(s(o.get("userCode")), "1", "师傅取消了接单", "订单已重新进入抢单大厅");
            r.msg = "取消成功";
            return null;
        });
        b.on("api/rescue/order/choose", r -> {
            Map<String, Object> o = own(r, order(r, "rescue"));
            state(o, "0");
            Map<String, Object> c = b.users.get(r.p("userCode"));
            if (c == null || !isCollector(c)) throw fail("该师傅不存在");
            o.put("inviteCode", r.p("userCode"));
            b.notice(r.p("userCode"), "2", "用户邀请您接单", "订单" + o.get("orderno"));
            r.msg = "邀请成功";
            return null;
        });
        b.on("api/rescue/order/gpsDataList", r -> {
            Map<String, Object> o = party(r, order(r, "rescue"));
            Object l = o.get("gpsData");
            return l == null ? new ArrayList<>() : l;
        });
        b.on("api/rescue/order/view", r -> view(party(r, order(r, "rescue")), r.me(), r.p("gpsX"), r.p("gpsY")));
        b.on("api/rescue/order/user/view", r -> view(party(r, order(r, "rescue")), r.me(), r.p("gpsX"), r.p("gpsY")));
        b.on("api/rescue/order/user/order/view", r -> view(party(r, order(r, "rescue")), r.me(), r.p("gpsX"), r.p("gpsY")));
        b.on("api/rescue/order/remove", r -> hide(own(r, order(r, "rescue")), r, "6", "8", "9"));
        b.on("api/rescue/order/master/remove", r -> hide(master(r, order(r, "rescue")), r, "6", "8", "9"));
        b.on("api/rescue/order/user/myList", r -> mine(r, "rescue", "userCode"));
        b.on("api/rescue/order/myList", r -> mine(r, "rescue", "userCode2"));
        b.on("api/rescue/order/agent/list", r -> agentOrders(r, "rescue"));

        // ---- collectors' public pages
        b.on("api/huilun/user/list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> u : b.users.values()) {
                if (!isCollector(u) || !inArea(u.get("areaCode"), r.p("areaCode")) || !s(u.get("realName")).contains(r.p("realName"))) continue;
                rows.add(collector(u, r.p("gpsX"), r.p("gpsY")));
            }
            sort(rows, r.p("orderByColumn").isEmpty() ? "distance" : r.p("orderByColumn"), r.p("isAsc"));
            return page(rows, r);
        });
        b.on("api/huilun/user/view", r -> {
            Map<String, Object> u = b.users.get(r.need("userCode", "userCode为空"));
            if (u == null || !isCollector(u)) throw fail("该小收不存在");
            return collector(u, r.p("gpsX"), r.p("gpsY"));
        });
        b.on("api/huilun/user/fav/view", r -> fav(r, "user", r.need("userCode", "userCode为空")));

        // ---- reviews
        b.on("api/huilun/review/add", r -> review(r));
        b.on("api/huilun/review/view", r -> {
            Map<String, Object> o = party(r, order(r, "recovery", "rescue"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : b.reviews) if (o.get("orderCode").equals(v.get("orderCode"))) rows.add(v);
            return rows;
        });
        b.on("api/huilun/review/list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : b.reviews) if (r.p("userCode").equals(v.get("userCode2"))) rows.add(0, v);
            return page(rows, r);
        });

        // ---- repair after-sales cases (state 1 open, 2 platform asked, 3 refund agreed, 4 refused, 5 closed);
        // the log is newest first, lgName 1 the customer's word, 2 agreed, 3 refused, 6 finished (as AfterSalesInfoAct reads it)
        b.on("api/huilun/refund/add", r -> {
            Map<String, Object> o = party(r, order(r, "rescue"));
            Map<String, Object> c = openCase(o);
            if (c == null) {
                if (!r.uc().equals(o.get("userCode"))) throw fail("只有下单用户可以发起售后");
                r.need("afterSaleCause", "请选择售后原因");
                r.need("afterSaleMsg", "请填写具体描述");
                state(o, "2", "3", "4", "5", "6");
                c = m("refundCode", b.code(), "orderCode", o.get("orderCode"), "userCode", r.uc(), "state", "1", "refundMoney", "0.00",
                        "afterSaleCause", r.p("afterSaleCause"), "afterSaleMsg", r.p("afterSaleMsg"), "refundImg", r.p("refundImg"),
                        "prevStatus", o.get("orderStatus"), "createTime", now(), "recoveryOrderRefundLogList", new ArrayList<>());
                b.cases.put(s(c.get("refundCode")), c);
                o.put("orderStatus", "7");
                b.notice(s(o.get("userCode2")), "2", "用户发起售后", r.p("afterSaleMsg"));
            } else if ("3".equals(c.get("state")) || "4".equals(c.get("state"))) {
                c.put("state", "1"); // the customer contests the master's answer: it waits for him again
            }
            log(c, r, "1", "发起售后", r.p("afterSaleCause"), r.p("afterSaleMsg"), r.p("refundImg"));
            r.msg = "提交成功";
            return null;
        });
        b.on("api/huilun/refund/view", r -> {
            Map<String, Object> o = party(r, order(r, "rescue"));
            Map<String, Object> last = null;
            for (Map<String, Object> c : b.cases.values()) if (o.get("orderCode").equals(c.get("orderCode"))) last = c;
            if (last == null) throw fail("售后不存在");
            Map<String, Object> u = b.users.get(s(last.get("userCode")));
            Map<String, Object> d = m();
            d.putAll(last);
            d.put("userName", u == null ? "" : u.get("userName"));
            d.put("userHeader", u == null ? "" : u.get("userHeader"));
            return d;
        });
        b.on("api/huilun/refund/apply", r -> {
            Map<String, Object> c = caseOf(r, "userCode");
            if (!"1".equals(c.get("state")) && !"4".equals(c.get("state"))) throw fail("当前状态不能申请平台介入");
            c.put("state", "2");
            log(c, r, "1", "申请平台介入", "", "", "");
            return null;
        });
        b.on("api/huilun/refund/finish", r -> {
            Map<String, Object> c = caseOf(r, "userCode");
            c.put("state", "5");
            log(c, r, "6", "售后完成", "", "", "");
            endCase(c);
            return null;
        });
        b.on("api/huilun/refund/agree/refund", r -> {
            Map<String, Object> c = caseOf(r, "userCode2");
            BigDecimal want = dec(r.p("refundMoney"), -1);
            if (want.signum() <= 0) throw fail("请输入退款金额");
            Map<String, Object> o = b.orders.get(s(c.get("orderCode")));
            BigDecimal paid = dec(o.get("orderMoneyShifu"), 0).subtract(dec(o.get("refundMoney"), 0));
            if (want.compareTo(paid) > 0) throw fail("退款金额不能大于" + money(paid));
            if ("1".equals(o.get("paidOut"))) { // the master was paid already: the refund comes from his balance
                b.credit(s(o.get("userCode2")), want.negate(), "售后退款", s(o.get("orderno")));
                b.credit(s(o.get("userCode")), want, "售后退款", s(o.get("orderno")));
            } else { // from the payment: back to the balance if paid from it, else the way it came
                b.refund(s(o.get("orderCode")), want, "售后退款");
            }
            o.put("refundMoney", money(dec(o.get("refundMoney"), 0).add(want)));
            c.put("refundMoney", money(want));
            c.put("state", "3");
            log(c, r, "2", "同意退款", "", "退款" + money(want) + "元", "");
            return null;
        });
        b.on("api/huilun/refund/noRefund", r -> {
            Map<String, Object> c = caseOf(r, "userCode2");
            if (!"1".equals(c.get("state")) && !"2".equals(c.get("state"))) throw fail("当前状态不能拒绝");
            c.put("state", "4");
            log(c, r, "3", "拒绝退款", r.p("afterSaleCause"), r.p("afterSaleMsg"), r.p("refundImg"));
            return null;
        });
    }

    // ---------------------------------------------------------------- state changes shared with Backend

    /** A payment was completed: moves its order on. A payment for an order that has moved on meanwhile is refunded. */
    static void paid(Backend b, Map<String, Object> o, Map<String, Object> pay) {
        String kind = s(o.get("kind")), st = s(o.get("orderStatus"));
        if ("add".equals(pay.get("kind"))) {
            if (!"0".equals(st)) { b.refundPay(pay, null, "加价退款"); return; }
            BigDecimal plus = dec(pay.get("payMoney"), 0);
            o.put("orderMoneyPlus", money(dec(o.get("orderMoneyPlus"), 0).add(plus)));
            for (String k : new String[]{"orderMoney", "orderMoneyShifu", "orderMoneyOnline"}) o.put(k, pay.get("newMoney"));
            return;
        }
        String from = "recovery".equals(kind) ? "1" : "rescue".equals(kind) ? "1" : "0";
        if (!from.equals(st)) { b.refundPay(pay, null, "订单退款"); return; }
        o.put("orderStatus", "recovery".equals(kind) ? "2" : "rescue".equals(kind) ? "0" : "1");
        o.put("isPay", "1");
        o.put("payType", s(pay.get("payType")).isEmpty() ? "0" : pay.get("payType"));
        o.put("payTime", pay.get("payTime"));
        o.put("payDate", pay.get("payTime"));
        o.put("payId", pay.get("prepayid"));
        if ("rescue".equals(kind)) b.pushOrder("rescueOrder", o);
        if ("recovery".equals(kind)) b.notice(s(o.get("userCode")), "1", "小收已付款", "请等待小收上门收胎");
    }

    /** Adds the master's position to the track of every repair order he is serving. */
    @SuppressWarnings("unchecked")
    static void track(Backend b, String userCode, String x, String y) {
        if (x.isEmpty() || y.isEmpty()) return;
        for (Map<String, Object> o : b.orders.values())
            if ("rescue".equals(o.get("kind")) && userCode.equals(o.get("userCode2")) && ("2".equals(o.get("orderStatus")) || "3".equals(o.get("orderStatus"))))
                ((List<Object>) o.computeIfAbsent("gpsData", k -> new ArrayList<>())).add(m("userCode", userCode, "gpsX", x, "gpsY", y, "createTime", now()));
    }

    /** Order counts and latest times of a user, as placer and as taker. */
    static Map<String, Object> userStats(Backend b, String uc) {
        int placed = 0, taken = 0;
        String lastPlaced = "", lastTaken = "";
        for (Map<String, Object> o : b.orders.values()) {
            if (uc.equals(o.get("userCode"))) { placed++; lastPlaced = s(o.get("createTime")); }
            if (uc.equals(o.get("userCode2"))) { taken++; lastTaken = s(o.get("getOrderTime")); }
        }
        return m("placeOrderCount", String.valueOf(placed), "placeLatestTime", lastPlaced, "takeOrderCount", String.valueOf(taken), "takeLatestTime", lastTaken);
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> newOrder(Backend.Req r, Map<String, Object> me, String kind, String prefix) {
        String code = b.code();
        return m("kind", kind, "orderCode", code, "orderno", b.no(prefix), "orderType", "1", "userCode", me.get("userCode"),
                "userName", me.get("userName"), "userHeader", me.get("userHeader"), "userMobile", me.get("userMobile"), "orderStatus", "0",
                "status", "0", "orderMoney", "0.00", "orderMoneyPlus", "0.00", "orderMoneyShifu", "0.00", "orderMoneyOnline", "0.00",
                "orderMoneyOffline", "0.00", "orderMoneyExtra", "0.00", "orderMoneyYouhui", "0.00", "refundMoney", "0.00", "deductionMoney", "0.00",
                "isBid", "0", "isPay", "0", "payType", "0", "createTime", now(), "createBy", me.get("userName"), "userCode2", "");
    }

    private void names(Map<String, Object> o) {
        o.put("orderGuigeName", b.label("order_guige", s(o.get("orderGuige"))));
        o.put("orderBrandName", b.label("order_brand", s(o.get("orderBrand"))));
        if (s(o.get("areaNames")).isEmpty()) o.put("areaNames", areaNames(o.get("areaCode")));
    }

    private Map<String, Object> order(Backend.Req r, String... kinds) {
        Map<String, Object> o = b.orders.get(r.need("orderCode", "orderCode为空"));
        if (o != null) for (String k : kinds) if (k.equals(o.get("kind"))) return o;
        throw fail("订单不存在");
    }

    private Map<String, Object> own(Backend.Req r, Map<String, Object> o) {
        if (o == null || !r.uc().equals(o.get("userCode"))) throw fail("无权操作该订单");
        return o;
    }

    private Map<String, Object> master(Backend.Req r, Map<String, Object> o) {
        if (!r.uc().equals(o.get("userCode2"))) throw fail("无权操作该订单");
        return o;
    }

    /** The order's customer, its collector/master, an invited master, or (for open orders) any collector. */
    private Map<String, Object> party(Backend.Req r, Map<String, Object> o) {
        String uc = r.uc();
        if (uc.equals(o.get("userCode")) || uc.equals(o.get("userCode2")) || uc.equals(o.get("inviteCode"))) return o;
        if (isCollector(r.me()) && "0".equals(o.get("orderStatus")) && s(o.get("userCode2")).isEmpty()) return o;
        Map<String, Object> a = b.applications.get("agent:" + uc);
        if (a != null && "2".equals(a.get("applyStatus")) && inArea(o.get("areaCode"), a.get("areaCode"))) return o;
        throw fail("无权查看该订单");
    }

    /** Refuses the move unless the order is in one of these states. */
    static void state(Map<String, Object> o, String... allowed) {
        for (String a : allowed) if (a.equals(o.get("orderStatus"))) return;
        throw fail("订单当前状态不能进行此操作");
    }

    private void assign(Map<String, Object> o, String uc) {
        Map<String, Object> u = b.users.get(uc);
        o.put("userCode2", uc);
        o.put("userName2", u.get("userName"));
        o.put("userHeader2", u.get("userHeader"));
        o.put("userMobile2", u.get("userMobile"));
        o.put("getOrderTime", now());
    }

    private void unassign(Map<String, Object> o) {
        for (String k : new String[]{"userName2", "userHeader2", "userMobile2"}) o.remove(k);
        o.put("userCode2", "");
    }

    private void close(Map<String, Object> o, String st) {
        o.put("orderStatus", st);
        o.put("closeTime", now());
        b.payments.entrySet().removeIf(e -> o.get("orderCode").equals(e.getValue().get("orderCode")) && !"0".equals(e.getValue().get("payStatus")));
    }

    /** Pays what is left of the order's money to the given user's balance, once. */
    private void settle(Map<String, Object> o, String what, String to) {
        if ("1".equals(o.get("paidOut"))) return;
        BigDecimal left = dec(o.get("orderMoneyShifu"), 0).subtract(dec(o.get("refundMoney"), 0));
        if (left.signum() > 0) b.credit(to, left, what, s(o.get("orderno")));
        o.put("paidOut", "1");
    }

    private void count(String uc, String key) {
        Map<String, Object> u = b.users.get(uc);
        if (u != null) u.put(key, String.valueOf((int) dec(u.get(key), 0).doubleValue() + 1));
    }

    private Object hide(Map<String, Object> o, Backend.Req r, String... allowed) {
        state(o, allowed);
        o.put("hidden:" + r.uc(), "1");
        r.msg = "删除成功";
        return null;
    }

    private Object fav(Backend.Req r, String type, Object code) {
        for (Map<String, Object> f : b.favourites) if (r.uc().equals(f.get("userCode")) && code.equals(f.get("code"))) return null;
        b.favourites.add(m("userCode", r.uc(), "type", type, "code", code, "createTime", now()));
        return null;
    }

    private Object payStatus(Backend.Req r, Map<String, Object> o, String key) {
        party(r, o);
        Map<String, Object> pay = b.payments.get(key);
        if (pay == null) return m("payStatus", "1", "orderCode", o.get("orderCode"), "orderStatus", o.get("orderStatus"));
        return m("payStatus", pay.get("payStatus"), "payMoney", pay.get("payMoney"), "payTime", s(pay.get("payTime")),
                "orderCode", o.get("orderCode"), "orderStatus", o.get("orderStatus"));
    }

    /** An order as a party sees it: distance, whether the viewer has reviewed, the master's card. */
    Map<String, Object> view(Map<String, Object> o, Map<String, Object> viewer, String gpsX, String gpsY) {
        Map<String, Object> d = m();
        for (Map.Entry<String, Object> e : o.entrySet()) if (!e.getKey().startsWith("hidden:") && !"gpsData".equals(e.getKey())) d.put(e.getKey(), e.getValue());
        String x = gpsX.isEmpty() ? s(viewer.get("gpsX")) : gpsX, y = gpsY.isEmpty() ? s(viewer.get("gpsY")) : gpsY;
        d.put("distance", dist(km(x, y, o.get("orderGpsX"), o.get("orderGpsY"))));
        boolean reviewed = false;
        for (Map<String, Object> v : b.reviews)
            if (o.get("orderCode").equals(v.get("orderCode")) && viewer.get("userCode").equals(v.get("userCode"))) reviewed = true;
        d.put("isComment", reviewed ? "1" : "0");
        if ("recovery".equals(o.get("kind"))) { // number of offers, which the customer's screens show ("当前已有N家报价")
            int bids = 0;
            for (Map<String, Object> f : b.offers) if (o.get("orderCode").equals(f.get("orderCode"))) bids++;
            d.put("isBid", String.valueOf(bids));
        }
        Map<String, Object> mu = b.users.get(s(o.get("userCode2")));
        if (mu != null) {
            Map<String, Object> card = collector(mu, s(o.get("orderGpsX")), s(o.get("orderGpsY")));
            card.put("ruCode", mu.get("userCode"));
            if (o.containsKey("ouCode")) { card.put("ouCode", o.get("ouCode")); card.put("ouPrice", o.get("orderMoney")); }
            d.put("ragmanUser", card);
            d.put("recoveryOrderUser", card);
            if ("rescue".equals(o.get("kind"))) // the customer's 商户服务信息 row, which opens the live map
                d.put("recoveryOrderDetailVoList", List.of(m("orderCode", o.get("orderCode"), "orderno", o.get("orderno"), "orderStatus", o.get("orderStatus"),
                        "orderMoney", o.get("orderMoney"), "ragmanUser", card)));
        }
        return d;
    }

    private Map<String, Object> collector(Map<String, Object> u, String x, String y) {
        Map<String, Object> d = Accounts.pub(u);
        d.put("distance", dist(km(x, y, u.get("gpsX"), u.get("gpsY"))));
        BigDecimal sum = BigDecimal.ZERO;
        int n = 0;
        for (Map<String, Object> o : b.orders.values())
            if ("recovery".equals(o.get("kind")) && u.get("userCode").equals(o.get("userCode2")) && "1".equals(o.get("isPay"))) { sum = sum.add(dec(o.get("orderMoney"), 0)); n++; }
        d.put("avgPrice", n == 0 ? "0.00" : money(sum.divide(BigDecimal.valueOf(n), 2, java.math.RoundingMode.HALF_UP)));
        d.put("stoeStatus", "1");
        d.put("star", u.get("realReviewStar"));
        d.put("orderNumber", String.valueOf((int) (dec(u.get("realOrderNum"), 0).doubleValue() + dec(u.get("rescueNumber"), 0).doubleValue())));
        d.put("orderCount", d.get("orderNumber"));
        d.put("remarks", u.get("realProfile"));
        return d;
    }

    /** Open orders for the hall: not yet taken, not the caller's own, in the area, near the caller, by brand. */
    private Object hall(Backend.Req r, String kind) {
        String me = r.user == null ? "" : r.uc(), x = r.p("orderGpsX"), y = r.p("orderGpsY"), brand = r.p("orderBrandName");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : b.orders.values()) {
            if (!kind.equals(o.get("kind")) || !"0".equals(o.get("orderStatus")) || !s(o.get("userCode2")).isEmpty() || me.equals(o.get("userCode"))) continue;
            if (!inArea(o.get("areaCode"), r.p("areaCode"))) continue;
            if (!brand.isEmpty() && !s(o.get("orderBrandName")).contains(brand) && !brand.equals(o.get("orderBrand"))) continue;
            double km = km(x, y, o.get("orderGpsX"), o.get("orderGpsY"));
            if (km > HALL_RADIUS_KM) continue;
            Map<String, Object> d = view(o, r.user == null ? m("userCode", "") : r.user, x, y);
            d.put("distance", dist(km));
            rows.add(d);
        }
        String col = r.p("orderByColumn");
        if (col.isEmpty()) rows.sort((p, q) -> s(q.get("createTime")).compareTo(s(p.get("createTime"))));
        sort(rows, col, r.p("isAsc"));
        return page(rows, r);
    }

    private Object mine(Backend.Req r, String kind, String role) {
        String uc = r.uc(), st = r.p("orderStatus"), brand = r.p("orderBrandName");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : b.orders.values()) {
            boolean mineToo = uc.equals(o.get(role)) || ("userCode2".equals(role) && uc.equals(o.get("inviteCode")) && "0".equals(o.get("orderStatus")));
            if (!kind.equals(o.get(("kind"))) || !mineToo || o.containsKey("hidden:" + uc)) continue;
            if (!st.isEmpty() && !st.equals(o.get("orderStatus"))) continue;
            if (!brand.isEmpty() && !s(o.get("orderBrandName")).contains(brand)) continue;
            rows.add(0, view(o, r.me(), "", ""));
        }
        return page(rows, r);
    }

    private Object agentOrders(Backend.Req r, String kind) {
        Map<String, Object> a = b.applications.get("agent:" + r.uc());
        if (a == null || !"2".equals(a.get("applyStatus"))) throw fail("您还不是代理商");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : b.orders.values())
            if (kind.equals(o.get("kind")) && inArea(o.get("areaCode"), a.get("areaCode"))) rows.add(0, view(o, r.me(), "", ""));
        return page(rows, r);
    }

    private Object review(Backend.Req r) {
        Map<String, Object> o = party(r, order(r, "recovery", "rescue"));
        String uc = r.uc();
        String other = uc.equals(o.get("userCode")) ? s(o.get("userCode2")) : uc.equals(o.get("userCode2")) ? s(o.get("userCode")) : "";
        if (other.isEmpty()) throw fail("无权评价该订单");
        state(o, "recovery".equals(o.get("kind")) ? "3" : "5");
        for (Map<String, Object> v : b.reviews) if (o.get("orderCode").equals(v.get("orderCode")) && uc.equals(v.get("userCode"))) throw fail("您已评价");
        String msg = r.need("reMsg", "请输入评价内容");
        BigDecimal s1 = dec(r.p("starResponse"), 5), s2 = dec(r.p("starAttitude"), 5), s3 = dec(r.p("starSpeciality"), 5);
        BigDecimal full = s1.add(s2).add(s3).divide(BigDecimal.valueOf(3), 1, java.math.RoundingMode.HALF_UP);
        Map<String, Object> me = r.me();
        b.reviews.add(m("reCode", b.code(), "orderCode", o.get("orderCode"), "userCode", uc, "userName", me.get("userName"), "userHeader", me.get("userHeader"),
                "userCode2", other, "starResponse", s(s1), "starAttitude", s(s2), "starSpeciality", s(s3), "starFull", full.toPlainString(),
                "reMsg", msg, "createTime", now()));
        BigDecimal sum = BigDecimal.ZERO;
        int n = 0, onOrder = 0;
        for (Map<String, Object> v : b.reviews) {
            if (other.equals(v.get("userCode2"))) { sum = sum.add(dec(v.get("starFull"), 5)); n++; }
            if (o.get("orderCode").equals(v.get("orderCode"))) onOrder++;
        }
        b.users.get(other).put("realReviewStar", sum.divide(BigDecimal.valueOf(n), 1, java.math.RoundingMode.HALF_UP).toPlainString());
        if (onOrder >= 2) o.put("orderStatus", "recovery".equals(o.get("kind")) ? "4" : "6");
        r.msg = "评价成功";
        return null;
    }

    private Map<String, Object> openCase(Map<String, Object> o) {
        for (Map<String, Object> c : b.cases.values())
            if (o.get("orderCode").equals(c.get("orderCode")) && !"5".equals(c.get("state"))) return c;
        return null;
    }

    /** The case named by refundCode; role is the order field that must hold the caller. */
    private Map<String, Object> caseOf(Backend.Req r, String role) {
        Map<String, Object> c = b.cases.get(r.need("refundCode", "refundCode为空"));
        if (c == null) throw fail("售后不存在");
        Map<String, Object> o = b.orders.get(s(c.get("orderCode")));
        if (!r.uc().equals(o.get(role))) throw fail("无权操作该售后");
        // an agreed refund stays open to the customer, who confirms it finished
        if ("5".equals(c.get("state")) || ("3".equals(c.get("state")) && !"userCode".equals(role))) throw fail("售后已结束");
        return c;
    }

    @SuppressWarnings("unchecked")
    private void log(Map<String, Object> c, Backend.Req r, String lgName, String lgNameStr, String cause, String msg, String img) {
        Map<String, Object> me = r.me();
        ((List<Object>) c.get("recoveryOrderRefundLogList")).add(0, m("lgCode", b.code(), "refundCode", c.get("refundCode"), "lgName", lgName,
                "lgNameStr", lgNameStr, "lgMsg", msg, "lgDetail", cause, "lgImg", img, "userCode", me.get("userCode"),
                "userName", me.get("userName"), "userHeader", me.get("userHeader"), "createTime", now()));
    }

    /** Closes the order's after-sales: status 8; a master not yet paid gets what was not refunded. */
    private void endCase(Map<String, Object> c) {
        Map<String, Object> o = b.orders.get(s(c.get("orderCode")));
        o.put("orderStatus", "8");
        String prev = s(c.get("prevStatus"));
        if ("rescue".equals(o.get("kind")) && !"2".equals(prev) && !"3".equals(prev)) settle(o, "补胎收入", s(o.get("userCode2")));
    }
}
