package com.zalvalio.hlw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.R;
import com.zalvalio.hlw.databinding.ActMainBinding;
import com.zalvalio.hlw.MyApplication;
import com.zalvalio.hlw.entity.IdentityEntity;
import com.zalvalio.hlw.fragment.ShopFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** E01..E10: the shop, from browsing to paying, managing, after-sales, review and customer service. */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp") // room for the lists under the placeholder rows
public class ShopJobsTest extends AppTest {

    // ---- setup through the backend API, as earlier jobs would leave things

    private static JsonElement api(String token, String path, String json) throws Exception {
        Request.Builder rb = new Request.Builder().url(backend.url() + path).header("token", token);
        if (json != null) rb.post(RequestBody.create(json, MediaType.get("application/json")));
        try (Response r = new OkHttpClient().newCall(rb.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("data");
        }
    }

    /** Signs phone in with a default delivery address; returns the token. */
    private static String customer(String phone) throws Exception {
        String token = signIn(phone);
        api(token, "api/frame/scFrameUserAddr/save", "{\"userName\":\"张三\",\"userMobile\":\"" + phone
                + "\",\"areaCode\":\"440305\",\"areaNames\":\"深圳市南山区\",\"addrAddr\":\"科技园1号\"}");
        return token;
    }

    /** A delivery order of goods G4 (轮胎上光剂); paid (WeChat, marked paid) if asked. */
    private static String order(String token, boolean paid) throws Exception {
        return order(token, paid, "G4");
    }

    /** A delivery order of the goods gcode; paid (WeChat, marked paid) if asked. */
    private static String order(String token, boolean paid, String gcode) throws Exception {
        String addr = api(token, "api/frame/scFrameUserAddr/page/list", null).getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        String code = api(token, "api/huilun/scEcomOrders/add", "{\"orderType\":\"0\",\"addressId\":\"" + addr
                + "\",\"gCode\":\"" + gcode + "\",\"gCount\":\"1\"}").getAsJsonObject().get("orderCode").getAsString();
        if (paid) {
            api(token, "api/huilun/scEcomOrders/prepay?orderCode=" + code + "&payType=1&isBalance=0", null);
            assertTrue(backend.markPaid(code));
        }
        return code;
    }

    // ---- screen helpers

    /** Like waitFor, but lets the app's own delays (coroutine delay, postDelayed) run too. */
    private void settle(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static boolean shows(View root, String text) {
        return String.join(" ", texts(root)).contains(text);
    }

    /** The showing dialog or popup with this text. */
    private Dialog dialogWith(String text) {
        Dialog[] d = new Dialog[1];
        settle(() -> {
            for (Dialog x : ShadowDialog.getShownDialogs())
                if (x.isShowing() && shows(x.getWindow().getDecorView(), text)) d[0] = x;
            return d[0] != null;
        });
        return d[0];
    }

    /** The showing dialog or popup that has a view with this id. */
    private Dialog dialogHaving(int id) {
        Dialog[] d = new Dialog[1];
        settle(() -> {
            for (Dialog x : ShadowDialog.getShownDialogs()) if (x.isShowing() && x.findViewById(id) != null) d[0] = x;
            return d[0] != null;
        });
        return d[0];
    }

    /** Confirms the popup asking this question. */
    private void confirm(String question) {
        click(dialogWith(question).findViewById(R.id.tv_sure));
    }

    /** The list row showing this text, scrolled into view. */
    private View row(RecyclerView list, String text) {
        View[] found = new View[1];
        settle(() -> {
            int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int p = 0; p < n && found[0] == null; p++) {
                list.scrollToPosition(p);
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(p);
                if (h != null && shows(h.itemView, text)) found[0] = h.itemView;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    private Intent extras(Class<?> cls, String key, String value) {
        return new Intent(app, cls).putExtra(key, value);
    }

    private static String screenOf(Intent i) {
        return i.getComponent().getClassName();
    }

    // ---- the jobs

    // E01 Browse the shop: the shop tab lists the goods, a keyword narrows them, a row opens its details.
    @Test
    public void browseTheShop() {
        MainAct act = launch(MainAct.class, new Intent(app, MainAct.class).putExtra("pos", 1));
        // The home's own bar (the find tab's page has views of the same ids): once the find tab is chosen, open the shop.
        ActMainBinding bar = act.getViewBinding();
        settle(() -> shopTab(act) != null && bar.tvT2.getCurrentTextColor() == act.getColor(R.color._485EE1));
        click(bar.tvT3);
        View shop = shopTab(act).getView();
        RecyclerView list = shop.findViewById(R.id.recyclerview);
        settle(() -> list.isShown() && list.getAdapter().getItemCount() == 4);
        row(list, "米其林 205/55 R16");

        EditText search = shop.findViewById(R.id.ed_content);
        search.setText("上光");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, "轮胎上光剂"));
        Intent info = nextStarted();
        assertEquals(GoodsInfoAct.class.getName(), screenOf(info));
        assertEquals("G4", info.getStringExtra("gcode"));
    }

    private static ShopFragment shopTab(FragmentActivity act) {
        for (Fragment f : act.getSupportFragmentManager().getFragments())
            if (f instanceof ShopFragment && f.getView() != null) return (ShopFragment) f;
        return null;
    }

    // E02 View goods details: name, price, sales and spec of the goods; 购买 opens the order form with it.
    @Test
    public void viewGoodsDetails() {
        GoodsInfoAct act = launch(GoodsInfoAct.class, extras(GoodsInfoAct.class, "gcode", "G1"));
        settle(() -> shows(act.findViewById(R.id.tv_gname), "米其林 205/55 R16"));
        assertEquals("499.00", ((TextView) act.findViewById(R.id.tv_goutPrice)).getText().toString());
        assertTrue(shows(act.findViewById(R.id.tv_des), "规格:米其林 205/55 R16"));
        click(act.findViewById(R.id.tv_buy));
        Intent buy = nextStarted();
        assertEquals(BuyAct.class.getName(), screenOf(buy));
        assertEquals("G1", buy.getStringExtra("gcode"));
    }

    // E03 Buy goods: default address shown, quantity (not below 1), 立即支付 places the order and opens the cashier.
    @Test
    public void buyGoods() throws Exception {
        String token = customer("13611060003");
        GoodsInfoAct info = launch(GoodsInfoAct.class, extras(GoodsInfoAct.class, "gcode", "G4"));
        settle(() -> shows(info.findViewById(R.id.tv_gname), "轮胎上光剂"));
        click(info.findViewById(R.id.tv_buy));
        BuyAct act = launch(BuyAct.class, nextStarted());
        settle(() -> shows(act.findViewById(R.id.tv_address), "科技园1号"));

        click(act.findViewById(R.id.tv_price_left));
        waitForMessage("数量至少为1哦~");
        click(act.findViewById(R.id.tv_price_right));
        assertEquals("79.80", ((TextView) act.findViewById(R.id.tv_price1)).getText().toString());

        click(act.findViewById(R.id.tv_pay));
        Intent pay = nextStarted();
        assertEquals(MoneyPayAct.class.getName(), screenOf(pay));
        assertEquals(9, pay.getIntExtra("type", 0));
        String code = pay.getStringExtra("orderCode");
        assertEquals("0", backend.orderStatus(code));
        JsonElement o = api(token, "api/huilun/scEcomOrders/detail?orderCode=" + code, null);
        assertEquals("2", o.getAsJsonObject().get("gorderCount").getAsString());
        assertEquals("79.80", o.getAsJsonObject().get("orderMoneyShifu").getAsString());
    }

    // E03 Buy goods, the checks: delivery needs an address; pickup needs a time.
    @Test
    public void buyGoodsNeedsAddressOrTime() throws Exception {
        signIn("13611060010"); // no address saved
        BuyAct act = launch(BuyAct.class, extras(BuyAct.class, "gcode", "G4"));
        click(act.findViewById(R.id.tv_pay));
        waitForMessage("请选择收货地址");

        click(act.findViewById(R.id.tv_t2)); // pick up at the shop
        click(act.findViewById(R.id.tv_pay));
        waitForMessage("请选择取货时间");
    }

    // E04 Pay for a shop order from the balance: not enough balance is refused, then it pays and shows the result.
    @Test
    public void payForAShopOrder() throws Exception {
        String token = customer("13611060004");
        String code = order(token, false);
        String uc = backend.userCodeOfPhone("13611060004");
        Intent i = new Intent(app, MoneyPayAct.class).putExtra("type", 9).putExtra("orderCode", code)
                .putExtra("orderno", "SC1").putExtra("price", "39.90");
        MoneyPayAct act = launch(MoneyPayAct.class, i);
        click(act.findViewById(R.id.lin_dk));
        click(act.findViewById(R.id.tv_sure));
        waitForMessage("余额不足");
        assertEquals("0", backend.orderStatus(code));

        backend.addBalance(uc, "50");
        click(act.findViewById(R.id.tv_sure));
        Intent result = nextStarted();
        assertEquals(PayResultAct.class.getName(), screenOf(result));
        assertEquals("1", backend.orderStatus(code));
        assertEquals("10.10", backend.balance(uc));
    }

    // E05 Manage shop orders: cancel an unpaid one, remind a paid one, confirm receipt of a shipped one, delete the cancelled one.
    @Test
    public void manageShopOrders() throws Exception {
        String token = customer("13611060005");
        String unpaid = order(token, false, "G1"), paid = order(token, true, "G3"), shipped = order(token, true, "G4");
        backend.shipShopOrder(shipped, "快件已揽收");
        ShopOrderAct act = launch(ShopOrderAct.class);
        RecyclerView list = act.findViewById(R.id.recyclerview);
        settle(() -> list.getAdapter().getItemCount() == 3);

        View row = row(list, "米其林 205/55 R16");
        assertTrue(shows(row, "待付款"));
        click(row.findViewById(R.id.tv_left));
        confirm("确认取消订单吗?");
        settle(() -> "7".equals(backend.orderStatus(unpaid)));

        row = row(list, "17寸铝合金轮毂");
        assertTrue(shows(row, "待发货"));
        click(row.findViewById(R.id.tv_right));
        confirm("确认提醒发货吗?");
        settle(() -> {
            try {
                return api(token, "api/huilun/scEcomOrders/detail?orderCode=" + paid, null).getAsJsonObject().has("remindTime");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        row = row(list, "轮胎上光剂");
        assertTrue(shows(row, "待收货"));
        click(row.findViewById(R.id.tv_right));
        confirm("确认已收到货物了吗?");
        settle(() -> "3".equals(backend.orderStatus(shipped)));
        settle(() -> shows(row(list, "轮胎上光剂"), "待评价") && shows(row(list, "米其林 205/55 R16"), "已取消"));

        click(row(list, "米其林 205/55 R16").findViewById(R.id.tv_del));
        confirm("确认删除订单吗?");
        settle(() -> list.getAdapter().getItemCount() == 2 && !shows(list, "米其林 205/55 R16"));
    }

    // E05 a paid order waiting to ship (取消订单) or shipped (tv_left1) is cancelled and its balance payment comes back
    @Test
    public void cancellingAPaidShopOrderRefundsIt() throws Exception {
        String token = customer("13611060025");
        String uc = backend.userCodeOfPhone("13611060025");
        backend.addBalance(uc, "1000");
        String paid = order(token, false, "G1"), shipped = order(token, false, "G4");
        for (String code : new String[]{paid, shipped})
            api(token, "api/huilun/scEcomOrders/prepay?orderCode=" + code + "&payType=3&isBalance=1", null);
        backend.shipShopOrder(shipped, "快件已揽收");
        ShopOrderAct act = launch(ShopOrderAct.class);
        RecyclerView list = act.findViewById(R.id.recyclerview);

        click(row(list, "待发货").findViewById(R.id.tv_left));
        confirm("确认取消订单吗?");
        settle(() -> "7".equals(backend.orderStatus(paid)));
        click(row(list, "待收货").findViewById(R.id.tv_left1));
        confirm("确认取消订单吗?");
        settle(() -> "7".equals(backend.orderStatus(shipped)));
        assertEquals("1000.00", backend.balance(uc));
    }

    // E05 a cancelled order's 查看详情 opens its details
    @Test
    public void cancelledShopOrderOpensItsDetails() throws Exception {
        String token = customer("13611060015");
        String code = order(token, false);
        api(token, "api/huilun/scEcomOrders/cancel?orderCode=" + code, null);
        ShopOrderAct act = launch(ShopOrderAct.class);
        View row = row(act.findViewById(R.id.recyclerview), "已取消");
        click(row.findViewById(R.id.tv_left));
        Intent info = nextStarted();
        assertEquals(ShopOrderInfoAct.class.getName(), screenOf(info));
        assertEquals(code, info.getStringExtra("orderCode"));
    }

    // E06 Shop order detail and logistics: status, address, price; 物流 shows the entries; confirm receipt there.
    @Test
    public void shopOrderDetailAndLogistics() throws Exception {
        String code = order(customer("13611060006"), true);
        backend.shipShopOrder(code, "快件已揽收");
        backend.addLogistics(code, "快件到达深圳转运中心");
        ShopOrderInfoAct act = launch(ShopOrderInfoAct.class, extras(ShopOrderInfoAct.class, "orderCode", code));
        settle(() -> shows(act.findViewById(R.id.tv_status), "待收货"));
        assertEquals("收货地址:深圳市南山区科技园1号", ((TextView) act.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("39.90", ((TextView) act.findViewById(R.id.tv_price1)).getText().toString());

        click(act.findViewById(R.id.lin_wl));
        Dialog log = dialogWith("快件已揽收");
        assertTrue(shows(log.getWindow().getDecorView(), "快件到达深圳转运中心"));
        click(log.findViewById(R.id.tv_sure));

        click(act.findViewById(R.id.tv_right));
        confirm("确认已收到货物了吗?");
        settle(() -> shows(act.findViewById(R.id.tv_status), "待评价"));
        assertEquals("3", backend.orderStatus(code));
    }

    // E06 A pickup order's detail: the goods' place is the pickup address, and 导航 routes there.
    @Test
    public void pickupOrderDetailNavigatesToThePickupPoint() throws Exception {
        String token = signIn("13611060016");
        String code = api(token, "api/huilun/scEcomOrders/add", "{\"orderType\":\"1\",\"takeTime\":\"2030-01-01 10:00\","
                + "\"gCode\":\"G4\",\"gCount\":\"1\"}").getAsJsonObject().get("orderCode").getAsString();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShopOrderInfoAct act = launch(ShopOrderInfoAct.class, extras(ShopOrderInfoAct.class, "orderCode", code));
        settle(() -> shows(act.findViewById(R.id.tv_status), "待付款"));
        assertEquals("自提地址:南山区平台仓库", ((TextView) act.findViewById(R.id.tv_address)).getText().toString());

        click(act.findViewById(R.id.tv_nav));
        Intent[] route = new Intent[1];
        settle(() -> (route[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(RouteCalculateActivity.class.getName(), screenOf(route[0]));
    }

    // E07 Apply for after-sales: a cause must be chosen, then cause, description and a picture are sent.
    @Test
    public void applyForAfterSales() throws Exception {
        String code = order(customer("13611060007"), true);
        AfterSalesAct act = launch(AfterSalesAct.class, extras(AfterSalesAct.class, "orderCode", code));
        type(act, R.id.ed_des, "包装破损，瓶子漏了");
        click(act.findViewById(R.id.tv_sure));
        waitForMessage("请选择售后原因");

        click(act.findViewById(R.id.lin_sel));
        click(dialogHaving(cn.pk.mylibrary.R.id.lib_tv_sure).findViewById(cn.pk.mylibrary.R.id.lib_tv_sure));
        assertEquals("商品质量问题", ((TextView) act.findViewById(R.id.tv_sel)).getText().toString());
        // The picture the gallery hands back is uploaded as the screen does on a pick.
        File pic = File.createTempFile("leak", ".jpg");
        Files.write(pic.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        act.addpic(pic.getPath());
        RecyclerView pics = act.findViewById(R.id.pic_recyclerview);
        settle(() -> pics.getAdapter().getItemCount() == 2);
        // the picture after the add tile previews the first uploaded picture
        pics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pics.layout(0, 0, 1080, 1920);
        click(pics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img));
        assertEquals(0, nextStarted().getIntExtra("position", -1));

        click(act.findViewById(R.id.tv_sure));
        settle(act::isFinishing);
        assertEquals("5", backend.orderStatus(code));
    }

    // E08 Follow a refund: the customer sees the asked refund and its progress, without the decision bar;
    // a collector (identity 2) sees the bar and agrees, which refunds the order.
    @Test
    public void followARefund() throws Exception {
        String code = refundAsked("13611060008");
        identity(1);
        RefundInfoAct mine = launch(RefundInfoAct.class, extras(RefundInfoAct.class, "orderCode", code));
        settle(() -> shows(mine.findViewById(R.id.tv_afterSaleCause), "商品质量问题"));
        assertTrue(shows(mine.findViewById(R.id.tv_des), "未退款"));
        assertTrue(shows(mine.findViewById(R.id.tv_afterSaleMsg), "包装破损，瓶子漏了"));
        RecyclerView progress = mine.findViewById(R.id.recyclerview1);
        assertTrue(shows(row(progress, "包装破损，瓶子漏了"), "包装破损，瓶子漏了"));
        settle(() -> mine.findViewById(R.id.lin_bottom).getVisibility() == View.GONE);

        collector("13611060018");
        RefundInfoAct act = launch(RefundInfoAct.class, extras(RefundInfoAct.class, "orderCode", code));
        settle(() -> shows(act.findViewById(R.id.tv_afterSaleCause), "商品质量问题")
                && act.findViewById(R.id.lin_bottom).getVisibility() == View.VISIBLE);
        click(act.findViewById(R.id.tv_right));
        confirm("确认同意退款吗?");
        settle(act::isFinishing);
        assertEquals("6", backend.orderStatus(code));
    }

    // E08 A collector's own shop order: its refund screen offers the decision, and agreeing refunds the order.
    @Test
    public void collectorDecidesTheRefundOfItsOwnOrder() throws Exception {
        String code = refundAsked("13611060048");
        collector("13611060048");
        RefundInfoAct act = launch(RefundInfoAct.class, extras(RefundInfoAct.class, "orderCode", code));
        settle(() -> act.findViewById(R.id.lin_bottom).getVisibility() == View.VISIBLE);
        click(act.findViewById(R.id.tv_right));
        confirm("确认同意退款吗?");
        settle(act::isFinishing);
        assertEquals("6", backend.orderStatus(code));
    }

    // E08 Refusing a refund needs a reason: an empty one is refused; a given one marks the refund refused.
    @Test
    public void refusingARefundNeedsAReason() throws Exception {
        String code = refundAsked("13611060028");
        collector("13611060038");
        RefundInfoAct act = launch(RefundInfoAct.class, extras(RefundInfoAct.class, "orderCode", code));
        settle(() -> shows(act.findViewById(R.id.tv_des), "未退款")
                && act.findViewById(R.id.lin_bottom).getVisibility() == View.VISIBLE);
        click(act.findViewById(R.id.tv_left));
        Dialog popup = dialogHaving(R.id.image_close);
        click(popup.findViewById(R.id.tv_right));
        waitForMessage("请输入拒绝理由");
        ((EditText) popup.findViewById(R.id.ed_content)).setText("商品已签收使用");
        click(popup.findViewById(R.id.tv_right));
        settle(() -> shows(act.findViewById(R.id.tv_des), "已拒绝"));
        assertEquals("1", backend.orderStatus(code));
    }

    /** A paid order of a new customer (phone) for which the customer asked a refund; returns its code. */
    private static String refundAsked(String phone) throws Exception {
        String token = customer(phone);
        String code = order(token, true);
        api(token, "api/huilun/scEcomOrders/refund", "{\"orderCode\":\"" + code
                + "\",\"refundCause\":\"1\",\"refundMsg\":\"包装破损，瓶子漏了\"}");
        return code;
    }

    /** Signs phone in as an approved collector, whose home has stored identity 2. */
    private void collector(String phone) throws Exception {
        String token = signIn(phone);
        api(token, "api/frame/scFrameUserVipApply/save", "{\"realName\":\"李收\",\"idCardNumber\":\"110101199001011234\","
                + "\"userMobile\":\"" + phone + "\",\"areaCode\":\"110101\",\"idCardFrontPhoto\":\"f.jpg\","
                + "\"idCardBackPhoto\":\"b.jpg\",\"userProfile\":\"收胎十年\"}");
        assertTrue(backend.reviewApplication(backend.userCodeOfPhone(phone), "master", true, null));
        identity(2);
    }

    /** The identity (1 customer, 2 collector/master) the homes store in Room when they open. */
    private void identity(int state) throws Exception {
        IdentityEntity e = new IdentityEntity();
        e.setState(state);
        Executors.newSingleThreadExecutor().submit(() -> ((MyApplication) app).getDataRepository().insertIdentity(e)).get();
    }

    // E09 Review a shop order: an empty review is refused; a written one completes the order.
    @Test
    public void reviewAShopOrder() throws Exception {
        String token = customer("13611060009");
        String code = order(token, true);
        backend.shipShopOrder(code, "已揽件");
        api(token, "api/huilun/scEcomOrders/notarize?orderCode=" + code, null);
        Evaluate1Act act = launch(Evaluate1Act.class, extras(Evaluate1Act.class, "orderCode", code));
        settle(() -> shows(act.findViewById(R.id.tv_gname), "轮胎上光剂"));
        click(act.findViewById(R.id.tv_sure));
        waitForMessage("请输入评价内容");
        click(act.findViewById(R.id.img_star4));
        type(act, R.id.ed_content, "效果不错，发货快");
        click(act.findViewById(R.id.tv_sure));
        Intent done = nextStarted();
        assertEquals(SubmitSuccessAct.class.getName(), screenOf(done));
        assertEquals(6, done.getIntExtra("type", 0));
        assertEquals("4", backend.orderStatus(code));
    }

    // E10 Contact customer service: from the refund screen's service icon, the QR page and the phone dialer.
    @Test
    public void contactCustomerService() {
        CustomerServiceAct act = launch(CustomerServiceAct.class);
        click(act.findViewById(R.id.lin1));
        assertEquals(CustomerAct.class.getName(), screenOf(nextStarted()));
        click(act.findViewById(R.id.lin_tel));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
    }

    // E10 the customer-service QR page shows its code
    @Test
    public void customerServiceQrPageShowsTheCode() {
        CustomerAct act = launch(CustomerAct.class);
        assertNotNull(((ImageView) act.findViewById(R.id.img_code)).getDrawable());
    }
}
