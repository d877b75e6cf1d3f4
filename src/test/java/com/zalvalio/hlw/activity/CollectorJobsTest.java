/*
 * Walks a collector through a sale order: the hall, offering and changing a price, the order list
 * and detail, paying, confirming receipt, cancelling and reviewing the seller. Static helpers
 * build each state through the backend API in a fixed order: signIn, saleOrder, collector, then
 * chosenDeal adds the offer and the customer's choice and paidDeal pays on top of it.
 * AgentJobsTest imports api, phone, collector and saleOrder, so the seq counter is shared across
 * both classes in a run. Order states are read back with backend.orderStatus, and the tests expect
 * "1" to pay, "2" paid, "3" received and "0" cancelled.
 */
package com.zalvalio.hlw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.MyApplication;
import com.zalvalio.hlw.R;
import com.zalvalio.hlw.entity.IdentityEntity;
import com.zalvalio.hlw.entity.ReceiveorderListEntity;
import com.zalvalio.hlw.fragment.HallFragment;
import com.zalvalio.hlw.http.HttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** R01..R09: the collector buys used tyres, from the hall to the review of the seller. */
public class CollectorJobsTest extends AppTest {

    /**
     * Counter behind phone; static, so numbers keep rising across tests in one run and no two
     * users share a number.
     */
    private static int seq;

    /** Calls the backend as the holder of token: GET when json is null, else POST; returns "data". */
    static JsonObject api(String token, String path, String json) {
        try {
            // A GET by default; a non-null json turns it into a POST with a JSON body.
            Request.Builder b = new Request.Builder().url(backend.url() + path).header("token", token);
            if (json != null) b.post(RequestBody.create(json, MediaType.get("application/json")));
            // try-with-resources closes the response; a reply whose code is not 0 fails the test
            // with the whole reply as message, and the full parsed object is returned, so callers
            // take "data" themselves.
            try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
                JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
                assertEquals(o.toString(), 0, o.get("code").getAsInt());
                return o;
            }
        } catch (java.io.IOException e) {
            // Rethrown unchecked so helpers and lambdas need not declare IOException.
            throw new IllegalStateException(e);
        }
    }

    /** A fresh phone number for each user a test makes. */
    static String phone(String prefix) {
        // seq is bumped before formatting: with seq at 0, phone("1371") returns 13710000001, the
        // four prefix digits then seven zero-padded ones.
        return prefix + String.format("%07d", ++seq);
    }

    /** Signs a user in with an approved collector application; the app holds this user's token. */
    static String collector(String phone) {
        // The application is approved in the backend as "master", so the returned token belongs to
        // an approved collector.
        String token = signIn(phone);
        api(token, "api/frame/scFrameUserVipApply/save", "{\"realName\":\"李收\",\"idCardNumber\":\"110101199001011234\","
                + "\"userMobile\":\"" + phone + "\",\"areaCode\":\"110101\",\"idCardFrontPhoto\":\"f.jpg\","
                + "\"idCardBackPhoto\":\"b.jpg\",\"userProfile\":\"收胎十年\"}");
        assertTrue(backend.reviewApplication(backend.userCodeOfPhone(phone), "master", true, null));
        return token;
    }

    /** A customer's open tyre-sale order at the place the location stand-in reports; returns its code. */
    static String saleOrder(String customerToken) {
        // One order for four tyres in area 110101 at fixed coordinates; returns the orderCode from
        // the reply's data.
        JsonObject d = api(customerToken, "api/huilun/order/add", "{\"orderPic\":\"p1.jpg\",\"orderPic2\":\"p2.jpg\","
                + "\"orderGuige\":\"1\",\"orderBrand\":\"1\",\"orderCount\":\"4\",\"areaCode\":\"110101\","
                + "\"orderAddr\":\"东长安街1号\",\"orderLinker\":\"王先生\",\"orderLinkerMobile\":\"13812345678\","
                + "\"orderGpsX\":\"39.908823\",\"orderGpsY\":\"116.397470\"}").getAsJsonObject("data");
        return d.get("orderCode").getAsString();
    }

    /**
     * What the deal tests need afterwards: both tokens and the order code.
     */
    static final class Deal {
        String customer, collector, orderCode;
    }

    /** A sale order with the collector's offer chosen by the customer (status 1, to pay); the app holds the collector. */
    static Deal chosenDeal() {
        Deal d = new Deal();
        d.customer = signIn(phone("1371"));
        d.orderCode = saleOrder(d.customer);
        d.collector = collector(phone("1372"));
        // The 120 offer is the only one on this new order, so offers.get(0) is it.
        api(d.collector, "api/huilun/orderUser/add", "{\"orderCode\":\"" + d.orderCode + "\",\"ouPrice\":\"120\"}");
        JsonArray offers = api(d.customer, "api/huilun/orderUser/list?pageNum=1&pageSize=10&orderCode=" + d.orderCode, null)
                .getAsJsonObject("data").getAsJsonArray("list");
        api(d.customer, "api/huilun/orderUser/choose?ouCode=" + offers.get(0).getAsJsonObject().get("ouCode").getAsString(), null);
        // Ends with the app's requests sent as the collector, whose screens the tests open.
        HttpUtils.TOKEN = d.collector;
        return d;
    }

    /** As chosenDeal, paid (status 2, to pick up). */
    static Deal paidDeal() {
        Deal d = chosenDeal();
        // prepay is called with payType 1 and isBalance 0, and markPaid must succeed in the
        // backend for the order to reach status 2.
        api(d.collector, "api/huilun/order/prepay?payType=1&isBalance=0&orderCode=" + d.orderCode, null);
        assertTrue(backend.markPaid(d.orderCode));
        return d;
    }

    /** The role the homes store (2 = collector), as the collector home does on start. */
    public static void collectorIdentity(android.app.Application app) throws Exception {
        IdentityEntity e = new IdentityEntity();
        e.setState(2);
        // Stored through onDisk; the lambda returns null because it has to return a value.
        onDisk(() -> {
            ((MyApplication) app).getDataRepository().insertIdentity(e);
            return null;
        });
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String seen(View root) {
        return String.join(" | ", texts(root));
    }

    private static View row(RecyclerView rv, int pos, int id) {
        // Scrolling plus a forced measure and layout at 1080x1920 binds the holder at pos; without
        // them findViewHolderForAdapterPosition can return null.
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /**
     * Searches the home's fragments for the hall and fails the test if none is there.
     */
    private HallFragment hall(MainMasterAct home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HallFragment) return (HallFragment) f;
        }
        throw new AssertionError("no hall");
    }

    /** Opens the collector home and switches the hall to the 收胎 (sale orders) list. */
    private RecyclerView saleHall() throws Exception {
        // The role is stored before launch so the home opens as a collector's.
        collectorIdentity(app);
        MainMasterAct home = launch(MainMasterAct.class);
        View hall = hall(home).getView();
        click(hall.findViewById(R.id.layout_slt));
        RecyclerView rv = hall.findViewById(R.id.recyclerview);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        return rv;
    }

    // R01 browse the order hall
    @Test
    public void hallListsTheOpenSaleOrderAndFiltersByBrand() throws Exception {
        String customer = signIn(phone("1371"));
        saleOrder(customer);
        collector(phone("1372"));
        RecyclerView rv = saleHall();
        // Taking a view from row 0 also lays the list out, which seen needs to read the rows.
        View first = row(rv, 0, R.id.tv_edit_price);
        assertTrue(seen(rv), seen(rv).contains("米其林") && seen(rv).contains("轮胎尺寸：205/55 R16"));
        // a row opens the order's detail
        click(rv.findContainingItemView(first));
        Intent open = started();
        assertEquals(MasterOrderInfoAct1.class.getName(), open.getComponent().getClassName());
        MasterOrderInfoAct1 detail = launch(MasterOrderInfoAct1.class, open);
        // The detail loads asynchronously; the brand name showing means it has loaded.
        waitFor(() -> text(detail, R.id.tv_gname).equals("米其林"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the list's refresh settles
        EditText search = rv.getRootView().findViewById(R.id.ed_content);
        search.setText("固特异");
        // Enter on the search box runs the search; every order these tests post reads 米其林, so
        // searching 固特异 must leave the list empty.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return rv.getAdapter().getItemCount() == 0;
        });
    }

    // R01 sort the hall by rating: the 评分 header offers the orders, and a choice loads the list again
    @Test
    public void hallSortsByRating() throws Exception {
        String customer = signIn(phone("1371"));
        saleOrder(customer);
        collector(phone("1372"));
        RecyclerView rv = saleHall();
        // Posted after the first load, so finding it in the list proves the sort choice reloaded
        // the list.
        String later = saleOrder(customer); // posted after the hall has loaded
        View hall = rv;
        while (hall.findViewById(R.id.layout2) == null) hall = (View) hall.getParent();
        click(hall.findViewById(R.id.layout2));
        RecyclerView options = latestDialog().findViewById(R.id.recyclerview);
        // The sort dialog offers three orders.
        waitRows(options, 3);
        click(rowOf(options, withText(options, "由高到低")));
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            for (Object o : ((cn.pk.mylibrary.adapter.CommonAdapter<?>) rv.getAdapter()).getDatas()) {
                if (later.equals(((ReceiveorderListEntity.DataDTO.ListDTO) o).getOrderCode())) return true;
            }
            return false;
        });
    }

    // R02 offer a price on a sale order
    @Test
    public void offerAPriceFromTheHall() throws Exception {
        String customer = signIn(phone("1371"));
        String orderCode = saleOrder(customer);
        collector(phone("1372"));
        RecyclerView rv = saleHall();
        java.util.List<?> rows = ((cn.pk.mylibrary.adapter.CommonAdapter<?>) rv.getAdapter()).getDatas();
        int mine = 0; // the hall also lists other tests' open orders
        while (!orderCode.equals(((ReceiveorderListEntity.DataDTO.ListDTO) rows.get(mine)).getOrderCode())) mine++;
        click(row(rv, mine, R.id.tv_edit_price));
        waitForMessage("报价规则");
        View popup = latestDialog().getWindow().getDecorView();

        // "一百" is not a number, so the popup refuses it.
        type(popup, R.id.ed_content, "一百");
        click(popup.findViewById(R.id.tv_sure));
        waitForMessage("请输入正确的金额");

        type(popup, R.id.ed_content, "120");
        click(popup.findViewById(R.id.tv_sure));
        Intent next = started();
        assertEquals(OfferPriceSuccessAct.class.getName(), next.getComponent().getClassName());
        JsonObject offer = api(customer, "api/huilun/orderUser/list?pageNum=1&pageSize=10&orderCode=" + orderCode, null)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        // The backend keeps the price with two decimals: 120 reads back as 120.00.
        assertEquals("120.00", offer.get("ouPrice").getAsString());
    }

    // R03 re-price after offering
    @Test
    public void changeTheOfferOnTheResultScreen() {
        String customer = signIn(phone("1371"));
        String orderCode = saleOrder(customer);
        String token = collector(phone("1372"));
        api(token, "api/huilun/orderUser/add", "{\"orderCode\":\"" + orderCode + "\",\"ouPrice\":\"120\"}");
        // A row object with only the order code and brand name set, passed with the current price
        // as the string "120.0".
        ReceiveorderListEntity.DataDTO.ListDTO info = new ReceiveorderListEntity.DataDTO.ListDTO();
        info.setOrderCode(orderCode);
        info.setOrderBrandName("米其林");
        Intent i = new Intent(app, OfferPriceSuccessAct.class).putExtra("info", info).putExtra("price", "120.0");
        OfferPriceSuccessAct act = launch(OfferPriceSuccessAct.class, i);

        click(act.findViewById(R.id.tv_left));
        waitForMessage("报价规则");
        View popup = latestDialog().getWindow().getDecorView();
        // An empty amount is refused like a non-numeric one.
        type(popup, R.id.ed_content, "");
        click(popup.findViewById(R.id.tv_sure));
        waitForMessage("请输入正确的金额");

        type(popup, R.id.ed_content, "150");
        click(popup.findViewById(R.id.tv_sure));
        waitFor(() -> {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            // The screen shows the new price as ¥150.00 once the change is saved.
            return seen(act.getWindow().getDecorView()).contains("¥150.00");
        });
        JsonObject offer = api(customer, "api/huilun/orderUser/list?pageNum=1&pageSize=10&orderCode=" + orderCode, null)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("150.00", offer.get("ouPrice").getAsString());

        click(act.findViewById(R.id.tv_sure)); // on to the order's detail, at the new price
        Intent open = nextStarted();
        assertEquals(MasterOrderInfoAct1.class.getName(), open.getComponent().getClassName());
        MasterOrderInfoAct1 detail = launch(MasterOrderInfoAct1.class, open);
        // The detail shows the price with one decimal, ¥150.0, unlike the two on the result
        // screen.
        waitFor(() -> text(detail, R.id.tv_price).equals("¥150.0") && text(detail, R.id.tv_gname).equals("米其林"));
    }

    // R04 track my collection orders
    @Test
    public void myOrdersFromMineListByStatus() throws Exception {
        // Chosen but unpaid, so the order lists as 待付款 with 去支付 and not under 待上门.
        Deal d = chosenDeal();
        collectorIdentity(app);
        MainMasterAct home = launch(MainMasterAct.class);
        click(home.findViewById(R.id.tv_t5));
        click(home.findViewById(R.id.tv_all_order));
        Intent next = nextStarted();
        assertEquals(MyMasterOrderAct.class.getName(), next.getComponent().getClassName());

        MyMasterOrderAct act = launch(MyMasterOrderAct.class, next);
        RecyclerView rv = act.findViewById(R.id.recyclerview);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return rv.getAdapter().getItemCount() == 1;
        });
        // Forces row 0 to be bound so seen can read it.
        row(rv, 0, R.id.tv_right);
        assertTrue(seen(rv), seen(rv).contains("待付款") && seen(rv).contains("去支付"));

        com.google.android.material.tabs.TabLayout tabs = act.findViewById(R.id.tablayout);
        tabs.getTabAt(2).select(); // 待上门
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return rv.getAdapter().getItemCount() == 0;
        });
    }

    /**
     * Opens the collection order detail for a code and waits until tv_status reads status, which
     * also shows the order has loaded.
     */
    private MyMasterOrderInfoAct detail(String orderCode, String status) {
        MyMasterOrderInfoAct act = launch(MyMasterOrderInfoAct.class,
                new Intent(app, MyMasterOrderInfoAct.class).putExtra("orderCode", orderCode));
        waitFor(() -> status.equals(((android.widget.TextView) act.findViewById(R.id.tv_status)).getText().toString()));
        return act;
    }

    // R05 view a collection order and call the seller
    @Test
    public void orderDetailShowsTheSellerAndDials() {
        Deal d = paidDeal();
        MyMasterOrderInfoAct act = detail(d.orderCode, "待上门");
        String s = seen(act.getWindow().getDecorView());
        // The seller's number shows masked, 13812345678 as 138****5678, keeping the first three
        // and last four digits.
        assertTrue(s, s.contains("王先生") && s.contains("138****5678") && s.contains("东长安街1号") && s.contains("确认收货"));

        click(act.findViewById(R.id.tv_call));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the full number, not the masked one.
        assertEquals("tel:13812345678", dial.getData().toString());
    }

    // R05 the detail shows the price agreed with the seller
    @Test
    public void orderDetailShowsTheAgreedPrice() {
        Deal d = chosenDeal();
        MyMasterOrderInfoAct act = detail(d.orderCode, "待付款");
        assertEquals("¥120.00", text(act, R.id.tv_price));
    }

    // R06 pay the seller for the tyres
    @Test
    public void payTheSellerByWeChat() {
        Deal d = chosenDeal();
        MyMasterOrderInfoAct info = detail(d.orderCode, "待付款");
        click(info.findViewById(R.id.tv_sure));
        Intent pay = nextStarted();
        assertEquals(MoneyPayAct.class.getName(), pay.getComponent().getClassName());

        // Built with a controller rather than launch so the test can pause and resume it, which is
        // how returning from WeChat is driven.
        ActivityController<MoneyPayAct> c = Robolectric.buildActivity(MoneyPayAct.class, pay).setup();
        MoneyPayAct act = c.get();
        RecyclerView methods = act.findViewById(R.id.recyclerview);
        // Two payment methods; row 0 is laid out first so its view holder exists to click.
        waitFor(() -> methods.getAdapter().getItemCount() == 2);
        row(methods, 0, R.id.tv_title);
        click(methods.findViewHolderForAdapterPosition(0).itemView); // 微信支付
        click(act.findViewById(R.id.tv_sure));
        // getIspay turns true once payment has started.
        waitFor(() -> act.getIspay());

        // Back from WeChat without paying.
        c.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // On resume with the order unpaid the screen says 支付失败 and the order stays at status 1.
        waitForMessage("支付失败");
        assertEquals("1", backend.orderStatus(d.orderCode));

        click(act.findViewById(R.id.tv_sure));
        waitFor(() -> act.getIspay());
        // This time the backend marks it paid before resume, so resume opens PayResultAct and the
        // status reads 2.
        assertTrue(backend.markPaid(d.orderCode));
        c.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent result = nextStarted();
        assertEquals(PayResultAct.class.getName(), result.getComponent().getClassName());
        assertEquals("2", backend.orderStatus(d.orderCode));
    }

    // R07 confirm the tyres were received
    @Test
    public void confirmReceiptFromMyOrders() {
        Deal d = paidDeal();
        MyMasterOrderAct act = launch(MyMasterOrderAct.class);
        RecyclerView rv = act.findViewById(R.id.recyclerview);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return rv.getAdapter().getItemCount() == 1;
        });
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the list's refresh settles
        click(row(rv, 0, R.id.tv_right));
        waitForMessage("确认已收到货物了吗?");
        click(latestDialog().findViewById(R.id.tv_sure));
        // Confirming receipt moves the order to status 3, after which the row's button must read
        // 立即评价.
        waitFor(() -> "3".equals(backend.orderStatus(d.orderCode)));
        try {
            waitFor(() -> {
                ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
                row(rv, 0, R.id.tv_right);
                return seen(rv).contains("立即评价");
            });
        } catch (AssertionError e) {
            throw new AssertionError(seen(rv), e);
        }
    }

    // R08 cancel a collection order
    @Test
    public void cancelAnOrderFromItsDetail() {
        Deal d = chosenDeal();
        MyMasterOrderInfoAct act = detail(d.orderCode, "待付款");
        click(act.findViewById(R.id.tv_left1));
        waitForMessage("确认取消订单吗?");
        click(latestDialog().findViewById(R.id.tv_sure));
        // Cancelling sets status 0.
        waitFor(() -> "0".equals(backend.orderStatus(d.orderCode)));
    }

    // R09 review the seller
    @Test
    public void reviewTheSellerAfterReceipt() {
        Deal d = paidDeal();
        // Receipt is confirmed through the API, so the detail opens at 待评价.
        api(d.collector, "api/huilun/order/notarize?orderCode=" + d.orderCode, null);
        MyMasterOrderInfoAct info = detail(d.orderCode, "待评价");
        click(info.findViewById(R.id.tv_sure));
        Intent next = nextStarted();
        assertEquals(Evaluate3Act.class.getName(), next.getComponent().getClassName());

        Evaluate3Act act = launch(Evaluate3Act.class, next);
        // The seller's user code must load before the review can be sent.
        waitFor(() -> !act.getUserCode2().isEmpty());
        // The third star, which the backend stores as starResponse 3.
        click(act.findViewById(R.id.img_star3));
        click(act.findViewById(R.id.tv_sure));
        // A rating without text is refused.
        waitForMessage("请输入评价内容");

        type(act.getWindow().getDecorView(), R.id.ed_content, "轮胎如实，交易顺利");
        click(act.findViewById(R.id.tv_sure));
        Intent done = nextStarted();
        assertEquals(SubmitSuccessAct.class.getName(), done.getComponent().getClassName());
        // Read with a default of 0, so a missing type extra fails the check.
        assertEquals(8, done.getIntExtra("type", 0));
        // view returns data as an array; its first entry is this review.
        JsonObject review = api(d.customer, "api/huilun/review/view?orderCode=" + d.orderCode, null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("轮胎如实，交易顺利", review.get("reMsg").getAsString());
        assertEquals("3", review.get("starResponse").getAsString());
    }
}
