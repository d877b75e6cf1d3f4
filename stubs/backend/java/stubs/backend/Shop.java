/*
 * Part of the backend replacement (see Backend): the shop — banners, categories, goods, shop orders
 * (states 0 to pay, 1 to ship, 2 shipped, 3 to review, 4 done, 5 refund asked, 6 refunded,
 * 7 cancelled), payment, logistics, refunds and reviews; and a master's complaint about a repair
 * job he took, which the app sends to the shop's refund address.
 */
package stubs.backend;

import static stubs.backend.Backend.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers handlers on the Backend for shop paths: banner, category and goods lists filtered by
 * request parameters, and shop orders whose every state change is first checked by Orders.state.
 * Placing an order checks the quantity against the goods' gcounts, takes that much stock off, adds
 * it to gsalenum, and fills the order from the goods and the caller's chosen address, or from the
 * goods' own place for pickup. Cancelling an order in state 0, 1 or 2 puts the stock back, as does
 * an agreed refund on an order that was in state 1. A refund request stores a case, moves the
 * order to 5 and keeps its previous state. A collector's refusal restores that state, and an
 * agreement sets it to 6. On a rescue job taken by the caller as userCode2, the same refund path
 * only records a complaint. Removing an order only marks it hidden for that user, and shown()
 * leaves out those marks and the logistics.
 */
final class Shop {
    private final Backend b;

    Shop(Backend b) { this.b = b; }

    void install() {
        b.on("api/cms/banner/list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> x : b.banners) if (r.p("ccode").isEmpty() || s(x.get("ccode")).isEmpty() || r.p("ccode").equals(x.get("ccode"))) rows.add(x);
            return rows;
        });
        b.on("api/ecom/goodsCategory/list2", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : b.categories) if (r.p("cateLevel").isEmpty() || r.p("cateLevel").equals(c.get("cateLevel"))) rows.add(c);
            return rows;
        });
        b.on("api/ecom/ecomGoods/list", r -> {
            // cateCode "-1" (the shop's 全部) asks for every category.
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : b.goods.values())
                if ((r.p("cateCode").isEmpty() || "-1".equals(r.p("cateCode")) || r.p("cateCode").equals(g.get("cateCode"))) && s(g.get("gname")).contains(r.p("key"))) rows.add(g);
            return page(rows, r);
        });
        b.on("api/ecom/ecomGoods/detail", r -> goodsOf(r.need("gcode", "商品不存在")));

        b.on("api/huilun/scEcomOrders/add", r -> {
            Map<String, Object> me = r.me();
            String gcode = r.p("gCode").isEmpty() ? r.p("gcode") : r.p("gCode");
            Map<String, Object> g = goodsOf(gcode);
            int n = (int) dec(r.p("gCount"), 0).doubleValue();
            if (n < 1) throw fail("数量至少为1哦~");
            int stock = (int) dec(g.get("gcounts"), 0).doubleValue();
            if (n > stock) throw fail("库存不足");
            Map<String, Object> addr = null;
            for (Map<String, Object> a : b.addresses) if (r.uc().equals(a.get("userCode")) && r.p("addressId").equals(a.get("id"))) addr = a;
            // Delivery (orderType 0) sends addressId only, pickup (1) takeTime only.
            if (!"1".equals(r.p("orderType")) && addr == null) throw fail("请选择收货地址");
            if ("1".equals(r.p("orderType")) && r.p("takeTime").isEmpty()) throw fail("请选择取货时间");
            if (addr == null) addr = m("areaCode", g.get("areaCode"), "areaNames", g.get("areaName"), "addrAddr", g.get("gAddr")); // pickup at the goods' place
            g.put("gcounts", String.valueOf(stock - n));
            g.put("gsalenum", String.valueOf((int) dec(g.get("gsalenum"), 0).doubleValue() + n));
            BigDecimal total = dec(g.get("goutPrice"), 0).multiply(BigDecimal.valueOf(n));
            String no = b.no("SC");
            Map<String, Object> o = m("kind", "shop", "orderCode", b.code(), "orderno", no, "orderNo", no, "userCode", r.uc(),
                    "userName", me.get("userName"), "userMobile", me.get("userMobile"), "orderType", r.p("orderType").isEmpty() ? "1" : r.p("orderType"),
                    "orderFrom", "app", "orderStatus", "0", "gcode", gcode, "gname", g.get("gname"), "gimg", g.get("gimg"), "cateName", g.get("cateName"),
                    "brandName", g.get("brandName"), "guigeName", g.get("guigeName"), "goutPrice", g.get("goutPrice"), "gorderCount", String.valueOf(n),
                    "orderMoney", money(total), "orderMoneyShifu", money(total), "oOrderMoney", money(total), "oOrderMoneyShifu", money(total),
                    "oOrderZhekou", "0", "oOrderYouhui", "0", "oOrderYunfei", "0", "addrCode", addr.get("id"), "addrAddr", addr.get("addrAddr"),
                    "areaCode", addr.get("areaCode"), "areaNames", addr.get("areaNames"), "userName2", addr.get("userName"), "userMobile2", addr.get("userMobile"),
                    "huoTime", r.p("takeTime"), "shopName", g.get("shopName"), "gAddr", g.get("gAddr"), "gpsX", g.get("gGpsX"), "gpsY", g.get("gGpsY"), "orderDate", now(), "oOrderWdate", now(),
                    "createTime", now(), "updateTime", now(), "expirationTime", later(30), "refundMoney", "0.00");
            b.orders.put(s(o.get("orderCode")), o);
            r.msg = "下单成功";
            return o;
        });
        b.on("api/huilun/scEcomOrders/prepay", r -> {
            Map<String, Object> o = mine(r);
            Orders.state(o, "0");
            return b.prepay(s(o.get("orderCode")), o, r.uc(), dec(o.get("orderMoneyShifu"), 0), r.p("payType"), r.p("isBalance"), "order");
        });
        b.on("api/huilun/scEcomOrders/payStatus", r -> {
            Map<String, Object> o = mine(r);
            Map<String, Object> pay = b.payments.get(s(o.get("orderCode")));
            if (pay == null) return m("payStatus", "1", "orderCode", o.get("orderCode"), "orderStatus", o.get("orderStatus"));
            return m("payStatus", pay.get("payStatus"), "payMoney", pay.get("payMoney"), "payTime", s(pay.get("payTime")), "orderCode", o.get("orderCode"),
                    "orderStatus", o.get("orderStatus"));
        });
        b.on("api/huilun/scEcomOrders/myList", r -> {
            String st = r.p("orderStatus"), key = r.p("key");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : b.orders.values()) {
                if (!"shop".equals(o.get("kind")) || !r.uc().equals(o.get("userCode")) || o.containsKey("hidden:" + r.uc())) continue;
                if (!st.isEmpty() && !st.equals(o.get("orderStatus")) && !("6".equals(st) && "5".equals(o.get("orderStatus")))) continue;
                if (!key.isEmpty() && !s(o.get("gname")).contains(key) && !s(o.get("orderNo")).contains(key)) continue;
                rows.add(0, shown(o));
            }
            return page(rows, r);
        });
        b.on("api/huilun/scEcomOrders/detail", r -> shown(mine(r)));
        b.on("api/huilun/scEcomOrders/cancel", r -> {
            Map<String, Object> o = mine(r);
            Orders.state(o, "0", "1", "2");
            o.put("orderStatus", "7");
            o.put("oCloseDate", now());
            restock(o);
            b.refund(s(o.get("orderCode")), null, "商城退款"); // what was paid goes back to the payer
            b.payments.remove(s(o.get("orderCode")));
            r.msg = "取消成功";
            return null;
        });
        b.on("api/huilun/scEcomOrders/remind", r -> {
            Map<String, Object> o = mine(r);
            Orders.state(o, "1");
            o.put("remindTime", now());
            r.msg = "已提醒商家发货";
            return null;
        });
        b.on("api/huilun/scEcomOrders/notarize", r -> {
            Map<String, Object> o = mine(r);
            Orders.state(o, "2");
            o.put("orderStatus", "3");
            o.put("receiveTime", now());
            r.msg = "确认收货成功";
            return null;
        });
        b.on("api/huilun/scEcomOrders/remove", r -> {
            Map<String, Object> o = mine(r);
            Orders.state(o, "3", "4", "6", "7");
            o.put("hidden:" + r.uc(), "1");
            r.msg = "删除成功";
            return null;
        });
        b.on("api/huilun/scEcomOrders/fav/view", r -> {
            Object code = r.need("orderCode", "orderCode为空");
            if (!b.orders.containsKey(s(code))) throw fail("订单不存在");
            for (Map<String, Object> f : b.favourites) if (r.uc().equals(f.get("userCode")) && code.equals(f.get("code"))) return null;
            b.favourites.add(m("userCode", r.uc(), "type", "order", "code", code, "createTime", now()));
            return null;
        });
        b.on("api/huilun/scEcomOrders/kdsearchByOrderCode", r -> {
            String code = r.need("orderCode", "orderCode为空");
            for (Map<String, Object> o : b.orders.values())
                if ("shop".equals(o.get("kind")) && (code.equals(o.get("orderCode")) || code.equals(o.get("orderNo")))) {
                    if (!r.uc().equals(o.get("userCode"))) throw fail("无权查看该订单");
                    Object l = o.get("logistics");
                    return m("orderCode", o.get("orderCode"), "list", l == null ? new ArrayList<>() : l);
                }
            throw fail("订单不存在");
        });
        b.on("api/huilun/scEcomOrders/agent/list", r -> {
            Map<String, Object> a = b.applications.get("agent:" + r.uc());
            if (a == null || !"2".equals(a.get("applyStatus"))) throw fail("您还不是代理商");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : b.orders.values()) if ("shop".equals(o.get("kind")) && inArea(o.get("areaCode"), a.get("areaCode"))) rows.add(0, shown(o));
            return page(rows, r);
        });

        // ---- refunds (refundState 0 asked, 1 refunded, 2 refused) and reviews
        b.on("api/huilun/scEcomOrders/refund", r -> {
            Map<String, Object> job = b.orders.get(r.p("orderCode"));
            if (job != null && "rescue".equals(job.get("kind")) && r.uc().equals(job.get("userCode2"))) {
                r.need("refundCause", "请选择售后原因");
                r.need("refundMsg", "请填写具体描述");
                b.complaints.add(m("refundCode", b.code(), "orderCode", job.get("orderCode"), "userCode", r.uc(), "refundCause", r.p("refundCause"),
                        "refundCauseName", b.label("sc_ecom_orders_refund_cause", r.p("refundCause")), "refundMsg", r.p("refundMsg"),
                        "refundImg", r.p("refundImg"), "createTime", now()));
                r.msg = "提交成功";
                return null;
            }
            Map<String, Object> o = mine(r);
            Orders.state(o, "1", "2", "3");
            r.need("refundCause", "请选择售后原因");
            r.need("refundMsg", "请填写具体描述");
            BigDecimal paid = dec(o.get("orderMoneyShifu"), 0), want = r.p("refundMoney").isEmpty() ? paid : dec(r.p("refundMoney"), -1);
            if (want.signum() <= 0 || want.compareTo(paid) > 0) throw fail("退款金额错误");
            String rc = b.code();
            Map<String, Object> c = m("refundCode", rc, "refundNo", b.no("TK"), "orderCode", o.get("orderCode"), "orderNo", o.get("orderNo"),
                    "userCode", r.uc(), "userName", r.me().get("userName"), "refundCause", r.p("refundCause"),
                    "refundCauseName", b.label("sc_ecom_orders_refund_cause", r.p("refundCause")), "refundMsg", r.p("refundMsg"),
                    "refundImg", r.p("refundImg"), "refundMoney", money(want), "refundState", "0", "prevStatus", o.get("orderStatus"),
                    "createTime", now(), "kind", "shop", "scEcomOrdersRefundLogList", new ArrayList<>());
            log(c, r.me(), "申请退款", r.p("refundMsg"), r.p("refundImg"));
            b.cases.put(rc, c);
            o.put("orderStatus", "5");
            r.msg = "提交成功";
            return null;
        });
        b.on("api/huilun/scEcomOrders/refund/view", r -> {
            // The customer, or a collector who decides the refund (RefundInfoAct, identity 2).
            Map<String, Object> o = isCollector(r.me()) ? b.orders.get(r.need("orderCode", "orderCode为空")) : mine(r);
            if (o == null || !"shop".equals(o.get("kind"))) throw fail("订单不存在");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : b.cases.values()) if (o.get("orderCode").equals(c.get("orderCode"))) rows.add(0, c);
            if (rows.isEmpty()) throw fail("售后不存在");
            return rows;
        });
        b.on("api/yeya/master/order/refund", r -> {
            Map<String, Object> c = shopCase(r);
            Map<String, Object> o = b.orders.get(s(c.get("orderCode")));
            BigDecimal want = dec(c.get("refundMoney"), 0);
            b.refund(s(o.get("orderCode")), want, "商城退款");
            c.put("refundState", "1");
            c.put("refundMoneyAgree", money(want));
            log(c, r.me(), "同意退款", "退款" + money(want) + "元", "");
            o.put("orderStatus", "6");
            o.put("refundMoney", money(want));
            if ("1".equals(c.get("prevStatus"))) restock(o);
            r.msg = "已同意退款";
            return null;
        });
        b.on("api/yeya/master/order/noRefund", r -> {
            Map<String, Object> c = shopCase(r);
            String cause = r.need("cause", "请输入拒绝理由");
            c.put("refundState", "2");
            c.put("refuseCause", cause);
            log(c, r.me(), "拒绝退款", cause, "");
            b.orders.get(s(c.get("orderCode"))).put("orderStatus", c.get("prevStatus"));
            r.msg = "已拒绝退款";
            return null;
        });
        b.on("api/huilun/orderreview/add", r -> {
            Map<String, Object> o = mine(r);
            Orders.state(o, "3");
            String msg = r.need("reMsg", "请输入评价内容");
            b.reviews.add(m("reCode", b.code(), "orderCode", o.get("orderCode"), "userCode", r.uc(), "userName", r.me().get("userName"),
                    "userHeader", r.me().get("userHeader"), "userCode2", o.get("gcode"), "starResponse", r.p("starResponse"),
                    "starAttitude", r.p("starAttitude"), "starSpeciality", r.p("starSpeciality"), "reMsg", msg, "createTime", now()));
            o.put("orderStatus", "4");
            r.msg = "评价成功";
            return null;
        });
    }

    private Map<String, Object> goodsOf(String gcode) {
        Map<String, Object> g = b.goods.get(gcode);
        if (g == null) throw fail("商品不存在");
        return g;
    }

    private Map<String, Object> mine(Backend.Req r) {
        Map<String, Object> o = b.orders.get(r.need("orderCode", "orderCode为空"));
        if (o == null || !"shop".equals(o.get("kind"))) throw fail("订单不存在");
        if (!r.uc().equals(o.get("userCode"))) throw fail("无权操作该订单");
        return o;
    }

    /** The refund named by refundCode, still open, for a collector (identity 2) to decide. */
    private Map<String, Object> shopCase(Backend.Req r) {
        Map<String, Object> c = b.cases.get(r.need("refundCode", "refundCode为空"));
        if (c == null || !"shop".equals(c.get("kind"))) throw fail("售后不存在");
        if (!isCollector(r.me())) throw fail("无权处理该退款");
        if (!"0".equals(c.get("refundState"))) throw fail("该退款已处理");
        return c;
    }

    private Map<String, Object> shown(Map<String, Object> o) {
        Map<String, Object> d = m();
        for (Map.Entry<String, Object> e : o.entrySet()) if (!e.getKey().startsWith("hidden:") && !"logistics".equals(e.getKey())) d.put(e.getKey(), e.getValue());
        return d;
    }

    private void restock(Map<String, Object> o) {
        Map<String, Object> g = b.goods.get(s(o.get("gcode")));
        if (g != null) g.put("gcounts", String.valueOf((int) (dec(g.get("gcounts"), 0).doubleValue() + dec(o.get("gorderCount"), 0).doubleValue())));
    }

    @SuppressWarnings("unchecked")
    private void log(Map<String, Object> c, Map<String, Object> who, String name, String msg, String img) {
        ((List<Object>) c.get("scEcomOrdersRefundLogList")).add(m("lgCode", b.code(), "refundCode", c.get("refundCode"), "refundNo", c.get("refundNo"),
                "lgName", name, "lgMsg", msg, "lgImg", img, "userCode", who.get("userCode"), "createTime", now()));
    }
}
