/*
 * Drives the customer's used-tyre selling flow under Robolectric, one test per scenario, against a
 * backend reached over HTTP. Each test first builds its world through the private api helper:
 * collectors are signed in, approved and given a position, and orders, offers, choices and
 * payments are made as those users. Then it opens the customer's screens and taps through them.
 * Waiting is done by settle and settleFor, which advance the main looper and poll until a
 * condition holds, so screen helpers such as see, dialogWith, startedOf and rowWith only read
 * state and are wrapped in them. Each phone() call yields a number not used before in the run.
 */
package com.zalvalio.hlw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.pk.im.entity.ChatInfoBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.R;
import com.zalvalio.hlw.entity.OrderaddEntity;
import com.zalvalio.hlw.fragment.FindFragment;
import com.zalvalio.hlw.fragment.SendFragment;
import com.zalvalio.hlw.http.HttpUtils;
import com.zalvalio.hlw.utils.NetworkUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * S01..S12, the customer selling used tyres. Collectors (their offers, payments, receipts) are set
 * up through the backend's HTTP API as other signed-in users; the customer drives the screens.
 */
public class SellJobsTest extends AppTest {

    /**
     * Static, so numbers keep rising across all tests in one run; incrementAndGet means the first
     * number handed out is 13900000101, the next 13900000102, and so on.
     */
    private static final AtomicLong PHONES = new AtomicLong(13900000100L);
    /**
     * One client per test instance, used by api for every setup call; it is separate from whatever
     * the app's screens use.
     */
    private final OkHttpClient http = new OkHttpClient();

    /**
     * Runs before each test: resets values held in statics, which outlive a single test, and
     * grants location, camera and storage permissions up front.
     */
    @Before
    public void devicePermissions() throws Exception {
        // The picker keeps its last tap time in a static; the clock starts over with each test.
        java.lang.reflect.Field lastTap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // With the stored time at 0, the 1 s looper idle in pickPhoto puts the first tap at least
        // 1000 ms after it, past the picker's 600 ms window.
        lastTap.setLong(null, 0L);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both position fields are static; clearing them keeps a position stored during one test
        // from reaching the next.
        NetworkUtil.GpsX = "";
        NetworkUtil.GpsY = "";
    }

    // ------------------------------------------------------------------ S01..S12

    // S01 find nearby collectors: the list on the customer home, a collector opens only when signed in
    @Test
    public void s01FindNearbyCollectors() {
        collector("S01近处小收", "39.908823", "116.397470"); // where the device is
        MainAct main = home();
        click(main.getViewBinding().tvT4); // to Mine and back to Find, which locates again and lists who is near
        click(main.getViewBinding().tvT2);
        // Index 1 of getMFragments is the Find page here; settleFor retries rowWith until the
        // collector's row appears.
        FindFragment find = (FindFragment) main.getMFragments()[1];
        View list = find.getView().findViewById(R.id.recyclerview);
        View row = settleFor(() -> rowWith(list, "S01近处小收"));

        click(row.findViewById(R.id.lin)); // not signed in yet
        see("您还未登录，请先登录");

        // The same row is tapped again once signed in; now it starts TaInfoAct with the
        // collector's userCode, which backendUser looks up by real name.
        signIn(phone());
        click(row.findViewById(R.id.lin));
        Intent ta = startedOf(TaInfoAct.class);
        assertEquals(TaInfoAct.class.getName(), ta.getComponent().getClassName());
        assertEquals(backendUser("S01近处小收"), ta.getStringExtra("userCode"));
    }

    // S01 distance: gpsX is the latitude, so a collector 0.1° of longitude east of the device is 8.5 km away
    @Test
    public void s01DistanceReadsGpsXAsLatitude() {
        // Same latitude as the device, 0.1° further east: 0.1° of longitude at about 39.9° is
        // roughly 111.32 km × cos 39.9° × 0.1 ≈ 8.54 km, which the row must show as 8.5km.
        collector("S01东边小收", "39.908823", "116.497470");
        MainAct main = home();
        click(main.getViewBinding().tvT4);
        click(main.getViewBinding().tvT2);
        View list = ((FindFragment) main.getMFragments()[1]).getView().findViewById(R.id.recyclerview);
        View row = settleFor(() -> rowWith(list, "S01东边小收"));
        assertEquals("8.5km", ((TextView) row.findViewById(R.id.tv_distance)).getText().toString());
    }

    // S02 search collectors by name, then sell to the one found
    @Test
    public void s02SearchCollectorsByName() {
        // The collector's userCode is read with its own token before the customer signs in; it is
        // what the sell screen must receive.
        String uc = collectorCode(collector("S02搜索小收", "39.90", "116.39"));
        signIn(phone());
        GoodsSearchAct search = launch(GoodsSearchAct.class);
        // The search is first tapped with an empty field, which must only bring up the empty-input
        // prompt.
        click(search.findViewById(R.id.tv_search));
        see("请输入搜索内容");

        ((EditText) search.findViewById(R.id.edit_search)).setText("S02搜索");
        // Searching with only the start of the name must still list the collector.
        click(search.findViewById(R.id.tv_search));
        View row = settleFor(() -> rowWith(search.findViewById(R.id.recyclerview), "S02搜索小收"));
        // tv_ta on a search row starts SendOrderAct; startedOf passes over any other start queued
        // before it.
        click(row.findViewById(R.id.tv_ta));
        Intent sell = startedOf(SendOrderAct.class);
        assertEquals(SendOrderAct.class.getName(), sell.getComponent().getClassName());
        assertEquals("1", sell.getStringExtra("status"));
        assertEquals(uc, sell.getStringExtra("userCode"));
    }

    // S03 a collector's page: name, rating, call
    @Test
    public void s03ViewCollectorAndCall() {
        // Two different numbers: this one is the collector's, the later phone() call is the
        // customer's, so the dial intent is checked against the collector.
        String phone = phone();
        String uc = collectorCode(collector(phone, "S03主页小收", "39.92", "116.41"));
        signIn(phone());
        // A page opened with an empty userCode answers the right_img tap with a message rather
        // than starting anything.
        TaInfoAct empty = launch(TaInfoAct.class, new Intent(app, TaInfoAct.class).putExtra("userCode", ""));
        click(empty.findViewById(R.id.right_img));
        see("userCode为空");

        TaInfoAct ta = launch(TaInfoAct.class, new Intent(app, TaInfoAct.class).putExtra("userCode", uc));
        // The name is filled once the profile loads, so the test waits for it before checking the
        // button label and calling.
        settle(() -> "S03主页小收".equals(text(ta, R.id.tv_name)));
        assertEquals("约 TA", text(ta, R.id.tv_ta));
        click(ta.findViewById(R.id.tv_call));
        // null makes startedOf wait for an ACTION_DIAL intent, which has no component class to
        // match.
        Intent dial = startedOf(null);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getData().toString());
    }

    // S04 post a tyre-sale order open to all collectors: photos, size, brand, count, then address and contact, each asked for in turn
    @Test
    public void s04PostOrderToAll() throws Exception {
        // me is the customer's token, used at the end to read the placed order back through the
        // backend.
        String me = signIn(phone());
        MainAct main = home();
        click(main.findViewById(R.id.image_send));
        SendFragment send = (SendFragment) main.getMFragments()[2];
        // image_send switches MainAct to fragment index 2; the test waits until that fragment is
        // visible before reading its view.
        settle(() -> send.isVisible());
        View form = send.getView();
        // Tapping next on the untouched form must first ask for the tyre photo.
        click(form.findViewById(R.id.tv_next));
        see("请上传轮胎型号图片");

        // With checks on, fillSaleForm taps next after each step and expects the prompt for the
        // field still missing; the suppliers read SendFragment's uploaded picture paths.
        fillSaleForm(form, true, () -> !send.getOrderPic().isEmpty(), () -> !send.getOrderPic2().isEmpty());
        click(form.findViewById(R.id.tv_next));
        Intent edit = startedOf(EditOrderAct.class);
        assertEquals(EditOrderAct.class.getName(), edit.getComponent().getClassName());

        // addressForm leaves address, contact and phone filled; all three are emptied here so each
        // required check can be seen in turn: address, then contact, then phone.
        EditOrderAct act = addressForm(edit);
        for (int id : new int[]{R.id.ed_orderAddr, R.id.ed_orderLinker, R.id.ed_orderLinkerMobile}) {
            ((EditText) act.findViewById(id)).setText("");
        }
        click(act.findViewById(R.id.tv_sure));
        see("请输入详细地址");
        ((EditText) act.findViewById(R.id.ed_orderAddr)).setText("东城区东长安街1号院2号楼");
        click(act.findViewById(R.id.tv_sure));
        see("请输入联系人");
        ((EditText) act.findViewById(R.id.ed_orderLinker)).setText("王先生");
        click(act.findViewById(R.id.tv_sure));
        see("请输入联系电话");
        ((EditText) act.findViewById(R.id.ed_orderLinkerMobile)).setText("13911112222");
        click(act.findViewById(R.id.tv_sure));
        Intent done = startedOf(OrderSuccessAct.class);
        assertEquals(OrderSuccessAct.class.getName(), done.getComponent().getClassName());
        OrderaddEntity.DataDTO info = (OrderaddEntity.DataDTO) done.getSerializableExtra("info");
        // OrderSuccessAct carries the new order in its "info" extra; its backend status must be
        // "0", the value S09 and S10 also check before anything is chosen or cancelled.
        assertEquals("0", backend.orderStatus(info.getOrderCode()));
        // Reading the order as its owner checks that the form sent the brand picked from the list,
        // the typed count and an uploaded picture path.
        JsonObject order = api(me, "api/huilun/order/user/view", "{\"orderCode\":\"" + info.getOrderCode() + "\"}");
        assertEquals("米其林", order.get("orderBrandName").getAsString());
        assertEquals("2", order.get("orderCount").getAsString());
        assertTrue(order.get("orderPic").getAsString().contains("/files/"));
    }

    // S05 sell directly to a chosen collector: from the collector's page, with an appointment time
    @Test
    public void s05SellToChosenCollector() throws Exception {
        // ctoken is kept so the finished order can be read back as the collector.
        String ctoken = collector("S05指定小收", "39.90", "116.40");
        String uc = collectorCode(ctoken);
        signIn(phone());
        TaInfoAct ta = launch(TaInfoAct.class, new Intent(app, TaInfoAct.class).putExtra("userCode", uc));
        click(ta.findViewById(R.id.tv_ta));
        Intent sellIntent = startedOf(SendOrderAct.class);
        // The sale form is launched from the captured intent so the collector's extras reach it.
        SendOrderAct sell = launch(SendOrderAct.class, sellIntent);
        // With checks off, fillSaleForm fills the fields without tapping next between them; the
        // suppliers read SendOrderAct's uploaded paths.
        fillSaleForm(sell.getWindow().getDecorView(), false, () -> !sell.getOrderPic().isEmpty(), () -> !sell.getOrderPic2().isEmpty());
        click(sell.findViewById(R.id.tv_next));
        EditOrderAct act = addressForm(startedOf(EditOrderAct.class));
        // An order for a chosen collector needs an appointment time, which addressForm does not
        // set, so confirming asks for it.
        click(act.findViewById(R.id.tv_sure));
        see("请选择预约时间");

        // The time picker is accepted with its default; tv_time must then hold some text.
        click(act.findViewById(R.id.lin_time));
        click(button(dialogWith("确定"), "确定"));
        assertFalse(text(act, R.id.tv_time).isEmpty());
        click(act.findViewById(R.id.tv_sure));
        OrderaddEntity.DataDTO info = (OrderaddEntity.DataDTO) startedOf(OrderSuccessAct.class).getSerializableExtra("info");
        // Read as the collector: the order must name that collector as userCode2, have orderType
        // "1", and store an appointTime that begins with the text shown on screen.
        JsonObject hers = api(ctoken, "api/huilun/order/view", "{\"orderCode\":\"" + info.getOrderCode() + "\"}");
        assertEquals(uc, hers.get("userCode2").getAsString());
        assertEquals("1", hers.get("orderType").getAsString());
        assertTrue(hers.get("appointTime").getAsString().startsWith(text(act, R.id.tv_time)));
    }

    // S06 the success screen: share a poster, look at the order, back home
    @Test
    public void s06ShareNewOrder() {
        String me = signIn(phone());
        // The order is made through the API, and its data object is mapped by Gson, field name by
        // field name, into the DataDTO the success screen expects in its "info" extra.
        JsonObject added = addOrder(me, "S06");
        OrderaddEntity.DataDTO info = new Gson().fromJson(added, OrderaddEntity.DataDTO.class);
        Bundle b = new Bundle();
        b.putSerializable("info", info);
        OrderSuccessAct act = launch(OrderSuccessAct.class, new Intent(app, OrderSuccessAct.class).putExtras(b));
        assertEquals(info.getOrderno(), text(act, R.id.tv_order_no));

        click(act.findViewById(R.id.tv_share));
        // The share dialog is recognised by its R.id.lin_wx view rather than by text.
        Dialog share = settleFor(() -> showing(R.id.lin_wx));
        // By the time the share dialog shows, getUrl must already point at a served file path.
        assertTrue(act.getUrl().contains("/files/"));
        click(share.findViewById(R.id.tv_cancel));

        // tv_look starts OrderInfoAct for this orderCode; lin_left then starts MainAct with pos 1,
        // the page home() opens.
        click(act.findViewById(R.id.tv_look));
        Intent look = startedOf(OrderInfoAct.class);
        assertEquals(OrderInfoAct.class.getName(), look.getComponent().getClassName());
        assertEquals(info.getOrderCode(), look.getStringExtra("orderCode"));
        click(act.findViewById(R.id.lin_left));
        Intent home = startedOf(MainAct.class);
        assertEquals(MainAct.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("pos", 0));
    }

    // S07 my sale orders by tab; delete a closed one
    @Test
    public void s07TrackAndDeleteOrders() {
        String me = signIn(phone());
        // Two orders, told apart by their orderDes text; one is cancelled straight away through
        // the API.
        String open = addOrder(me, "S07留下").get("orderCode").getAsString();
        String closed = addOrder(me, "S07删除").get("orderCode").getAsString();
        api(me, "api/huilun/order/cancel", "{\"orderCode\":\"" + closed + "\"}");

        // pos 1 opens the tab named in the comment below; rowWith returning null there shows the
        // cancelled order is not listed.
        MyOrderAct act = launch(MyOrderAct.class, new Intent(app, MyOrderAct.class).putExtra("pos", 1));
        View list = act.findViewById(R.id.recyclerview);
        settleFor(() -> rowWith(list, "其他参数：S07留下"));
        assertEquals(null, rowWith(list, "其他参数：S07删除")); // the 待接单 tab holds the open one only

        // Selecting a tab changes views, so it runs on the activity's UI thread; tab 0 then lists
        // the cancelled order as well.
        act.runOnUiThread(() -> ((com.google.android.material.tabs.TabLayout) act.findViewById(R.id.tablayout))
                .getTabAt(0).select());
        View row = settleFor(() -> rowWith(list, "其他参数：S07删除"));
        click(row.findViewById(R.id.tv_del));
        click(dialogWith("确认删除订单吗?").findViewById(R.id.tv_sure));
        // After deletion the list must drop the deleted row yet still show the other; settle
        // re-reads both rows on every pass.
        settle(() -> rowWith(list, "其他参数：S07删除") == null && rowWith(list, "其他参数：S07留下") != null);
        // The deleted order's backend status stays "9", the value a cancel also gives in S10, and
        // the kept order is still "0".
        assertEquals("9", backend.orderStatus(closed));
        assertEquals("0", backend.orderStatus(open));
    }

    // S08 a sale order's page: the chosen collector, call, navigate
    @Test
    public void s08ViewOrder() {
        // The collector's phone is kept to check the dial intent at the end.
        String cphone = phone();
        String ctoken = collector(cphone, "S08详情小收", "39.90", "116.40");
        String me = signIn(phone());
        String code = addOrder(me, "S08").get("orderCode").getAsString();
        // offerAndChoose makes the collector's offer of 88 and has the customer choose it, so the
        // page shows that collector.
        offerAndChoose(ctoken, me, code, "88");

        OrderInfoAct act = launch(OrderInfoAct.class, new Intent(app, OrderInfoAct.class).putExtra("orderCode", code));
        // The status label is filled once the order loads; the test waits on it before reading the
        // other fields.
        settle(() -> "待付款".equals(text(act, R.id.tv_status)));
        assertEquals("S08详情小收", text(act, R.id.tv_realName));
        // Only the leading digits are compared, whatever decimals the price is shown with.
        assertTrue(text(act, R.id.tv_ouPrice).startsWith("88"));
        assertEquals("其他参数：S08", text(act, R.id.tv_des));

        click(act.findViewById(R.id.tv_nav)); // the order was placed without a position
        see("暂无定位");
        // layout_phone must dial the chosen collector's number, not the customer's.
        click(act.findViewById(R.id.layout_phone));
        Intent dial = startedOf(null);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + cphone, dial.getData().toString());
    }

    // S08 私聊 on a sale order's page opens the chat with the chosen collector
    @Test
    public void s08ChatWithTheCollector() {
        String ctoken = collector("S08私聊小收", "39.90", "116.40");
        String me = signIn(phone());
        String code = addOrder(me, "S08私聊").get("orderCode").getAsString();
        offerAndChoose(ctoken, me, code, "88");
        OrderInfoAct act = launch(OrderInfoAct.class, new Intent(app, OrderInfoAct.class).putExtra("orderCode", code));
        settle(() -> "待付款".equals(text(act, R.id.tv_status)));
        // On this page tv_left starts ChatAct; its ChatInfoBean "info" extra must address the
        // collector by userCode.
        click(act.findViewById(R.id.tv_left));
        ChatInfoBean info = (ChatInfoBean) startedOf(ChatAct.class).getSerializableExtra("info");
        assertEquals(collectorCode(ctoken), info.getTo());
    }

    // S09 choose a collector among the offers
    @Test
    public void s09ChooseAmongOffers() {
        String low = collector("S09低价小收", "39.90", "116.40");
        String high = collector("S09高价小收", "39.91", "116.41");
        String me = signIn(phone());
        String code = addOrder(me, "S09").get("orderCode").getAsString();
        // Two collectors offer 60 and 90 through the API; the customer then chooses the higher one
        // on screen.
        api(low, "api/huilun/orderUser/add", "{\"orderCode\":\"" + code + "\",\"ouPrice\":\"60\"}");
        api(high, "api/huilun/orderUser/add", "{\"orderCode\":\"" + code + "\",\"ouPrice\":\"90\"}");

        MyOrderAct orders = launch(MyOrderAct.class, new Intent(app, MyOrderAct.class).putExtra("pos", 1));
        View row = settleFor(() -> rowWith(orders.findViewById(R.id.recyclerview), "其他参数：S09"));
        // The row's offer count must reflect both offers.
        assertEquals("当前已有2家报价", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        click(row.findViewById(R.id.tv_right));
        Intent sel = startedOf(SelAct.class);
        assertEquals(SelAct.class.getName(), sel.getComponent().getClassName());

        SelAct act = launch(SelAct.class, sel);
        View offer = settleFor(() -> rowWith(act.findViewById(R.id.recyclerview), "S09高价小收"));
        // Trailing zero decimals are stripped before comparing, so "¥90.00" and "¥90.0" both
        // become "¥90", while "¥90.50" would stay as it is.
        assertEquals("¥90", ((TextView) offer.findViewById(R.id.tv_price)).getText().toString().replaceAll("\\.0+$", ""));
        click(offer.findViewById(R.id.tv_sure));
        click(dialogWith("确认选择该小收吗?").findViewById(R.id.tv_cancel)); // changed her mind once
        // Dismissing the confirm dialog with cancel must leave the order at status "0".
        assertEquals("0", backend.orderStatus(code));

        click(offer.findViewById(R.id.tv_sure));
        click(dialogWith("确认选择该小收吗?").findViewById(R.id.tv_sure));
        // SelAct finishes itself after a confirmed choice; only then is the backend read: status
        // "1" and the higher collector as userCode2.
        settle(act::isFinishing);
        assertEquals("1", backend.orderStatus(code));
        assertEquals(collectorCode(high), api(me, "api/huilun/order/user/view", "{\"orderCode\":\"" + code + "\"}")
                .get("userCode2").getAsString());
    }

    // S10 cancel an open sale order
    @Test
    public void s10CancelOrder() {
        String me = signIn(phone());
        String code = addOrder(me, "S10").get("orderCode").getAsString();
        OrderInfoAct act = launch(OrderInfoAct.class, new Intent(app, OrderInfoAct.class).putExtra("orderCode", code));
        // The left button carries the cancel label only once the order has loaded, so the test
        // waits for that label before tapping.
        settle(() -> "取消订单".equals(text(act, R.id.tv_left)));
        click(act.findViewById(R.id.tv_left));
        // The first confirm dialog is dismissed and the status must still be "0"; the second is
        // accepted and the page must show the closed status while the backend reports "9".
        click(dialogWith("确认取消订单吗?").findViewById(R.id.tv_cancel));
        assertEquals("0", backend.orderStatus(code));

        click(act.findViewById(R.id.tv_left));
        click(dialogWith("确认取消订单吗?").findViewById(R.id.tv_sure));
        settle(() -> "已关闭".equals(text(act, R.id.tv_status)));
        assertEquals("9", backend.orderStatus(code));
    }

    // S11 change the pickup time of a paid appointment order
    @Test
    public void s11ChangeAppointmentTime() {
        String ctoken = collector("S11上门小收", "39.90", "116.40");
        String me = signIn(phone());
        // The extra fields make this an appointment order for this collector, with a time far
        // ahead, so any change to it is easy to detect.
        String code = addOrder(me, "S11", "\"orderType\":\"1\",\"userCode2\":\"" + collectorCode(ctoken)
                + "\",\"appointTime\":\"2099-01-01 10:00\"").get("orderCode").getAsString();
        offerAndChoose(ctoken, me, code, "50");
        // pay leaves the order at status "2"; MyOrderAct pos 3 is the tab whose row offers the
        // time change.
        pay(ctoken, code);

        MyOrderAct act = launch(MyOrderAct.class, new Intent(app, MyOrderAct.class).putExtra("pos", 3));
        View row = settleFor(() -> rowWith(act.findViewById(R.id.recyclerview), "其他参数：S11"));
        assertEquals("修改时间", ((TextView) row.findViewById(R.id.tv_left)).getText().toString());
        click(row.findViewById(R.id.tv_left));
        // Confirming the change opens the time picker, whose default is accepted.
        click(dialogWith("确认修改订单预约时间吗?").findViewById(R.id.tv_sure));
        click(button(dialogWith("确定"), "确定"));
        // The expected day is the date one minute from now in the default time zone; settle
        // re-reads the order on every pass until appointTime starts with it.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 60_000));
        settle(() -> api(me, "api/huilun/order/user/view", "{\"orderCode\":\"" + code + "\"}").get("appointTime").getAsString()
                .startsWith(day)); // was 2099-01-01 10:00
    }

    // S12 review the collector once the tyres are picked up
    @Test
    public void s12ReviewCollector() {
        String ctoken = collector("S12评价小收", "39.90", "116.40");
        String me = signIn(phone());
        String code = addOrder(me, "S12").get("orderCode").getAsString();
        offerAndChoose(ctoken, me, code, "70");
        pay(ctoken, code);
        // After payment the collector marks the pickup done through notarize; MyOrderAct pos 4
        // then shows the order with the review button.
        api(ctoken, "api/huilun/order/notarize", "{\"orderCode\":\"" + code + "\"}");

        MyOrderAct orders = launch(MyOrderAct.class, new Intent(app, MyOrderAct.class).putExtra("pos", 4));
        View row = settleFor(() -> rowWith(orders.findViewById(R.id.recyclerview), "其他参数：S12"));
        assertEquals("立即评价", ((TextView) row.findViewById(R.id.tv_right)).getText().toString());
        click(row.findViewById(R.id.tv_right));
        // The review screen is launched from the intent the row tap started, so its extras carry
        // the order.
        Evaluate2Act act = launch(Evaluate2Act.class, startedOf(Evaluate2Act.class));
        settle(() -> "S12评价小收".equals(text(act, R.id.tv_realName)));
        // Submitting with no text must first ask for the review content.
        click(act.findViewById(R.id.tv_sure));
        see("请输入评价内容");

        // The fourth star is tapped before submitting; afterwards the order must be flagged as
        // commented and the collector's realReviewStar is read back through the API.
        click(act.findViewById(R.id.img_star4));
        ((EditText) act.findViewById(R.id.ed_content)).setText("准时上门，价格公道");
        click(act.findViewById(R.id.tv_sure));
        Intent done = startedOf(SubmitSuccessAct.class);
        assertEquals(SubmitSuccessAct.class.getName(), done.getComponent().getClassName());
        // type 7 is the extra SubmitSuccessAct must receive for this review.
        assertEquals(7, done.getIntExtra("type", 0));
        JsonObject seen = api(me, "api/huilun/order/user/view", "{\"orderCode\":\"" + code + "\"}");
        assertEquals("1", seen.get("isComment").getAsString());
        assertEquals("4.7", api(me, "api/huilun/user/view", "{\"userCode\":\"" + collectorCode(ctoken) + "\"}")
                .get("realReviewStar").getAsString());
    }

    /** The customer home (MainAct, pos 1), a moment after it opens. */
    private MainAct home() {
        MainAct main = launch(MainAct.class, new Intent(app, MainAct.class).putExtra("pos", 1));
        // 1500 ms of main-looper time lets the screen's delayed steps run before the test taps
        // anything.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        return main;
    }

    // ------------------------------------------------------------------ the form shared by S04/S05

    /** Two photos picked and uploaded, size and brand from their lists, a count; with checks, next asks for each before it is filled. */
    private void fillSaleForm(View form, boolean checks, BooleanSupplier tyreUploaded, BooleanSupplier carUploaded) throws Exception {
        // Steps follow the form's own checks: tyre photo, car photo, size, brand, count; with
        // checks each next must name the first field still missing.
        pickPhoto(form.findViewById(R.id.image_orderPic), tyreUploaded);
        if (checks) next(form, "请上传汽车型号图片");
        pickPhoto(form.findViewById(R.id.image_orderPic2), carUploaded);
        if (checks) next(form, "请选择轮胎尺寸");
        click(form.findViewById(R.id.lin_order_guige));
        // The size and brand lists are dialogs; settleFor waits for the one holding the entry, and
        // clickText taps the entry's clickable row.
        clickText(settleFor(() -> dialogText("205/55 R16")), "205/55 R16");
        if (checks) next(form, "请选择轮胎品牌");
        click(form.findViewById(R.id.lin_order_brand));
        clickText(settleFor(() -> dialogText("米其林")), "米其林");
        // The brand label on the form must show the entry picked in the dialog.
        assertEquals("米其林", ((TextView) form.findViewById(R.id.tv_order_brand)).getText().toString());
        if (checks) next(form, "请输入数量"); // shown as "请请输入数量"
        ((EditText) form.findViewById(R.id.ed_orderCount)).setText("2");
    }

    /** Taps next on the sale form and sees what it asks for. */
    private void next(View form, String message) {
        click(form.findViewById(R.id.tv_next));
        see(message);
    }

    /**
     * The address form with the area picked by hand and the street typed; contact and phone come
     * from the profile. The device gives no fix here: with one, EditOrderAct logs the fix as JSON
     * (Gson over android.location.Location), which JDK 17 refuses under Robolectric.
     */
    private EditOrderAct addressForm(Intent edit) {
        EditOrderAct act;
        // The property is set only around the launch; finally clears it even if launch or see
        // throws, so later screens and tests run without it.
        System.setProperty("amap.fail", "true");
        try {
            act = launch(EditOrderAct.class, edit);
            see("获取定位失败");
        } finally {
            System.clearProperty("amap.fail");
        }
        // The contact phone from the profile arrives after launch; waiting for it makes the first
        // prompt on confirming the area prompt.
        settle(() -> text(act, R.id.ed_orderLinkerMobile).length() > 0);
        click(act.findViewById(R.id.tv_sure));
        see("请选择省市区");
        click(act.findViewById(R.id.lin_address));
        // The area picker is accepted with its default; getAreaCode must then be non-empty.
        click(button(dialogWith("确定"), "确定"));
        assertFalse(act.getAreaCode().isEmpty());
        ((EditText) act.findViewById(R.id.ed_orderAddr)).setText("东城区东长安街1号院2号楼");
        return act;
    }

    /** Taps the photo slot and answers the gallery with a picture file, as the picker would; waits for the upload. */
    private void pickPhoto(View slot, BooleanSupplier uploaded) throws Exception {
        // One second of looper time passes first, more than the 600 ms window, so a tap right
        // after the previous pick still counts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the picker ignores taps closer than 600 ms
        File f = File.createTempFile("tyre", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // The selector config object is captured before the tap; waiting for a different object
        // whose listener is set keeps the previous pick's listener from being answered again.
        Object before = SelectorProviders.getInstance().getSelectorConfig();
        click(slot);
        settle(() -> SelectorProviders.getInstance().getSelectorConfig() != before
                && SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        LocalMedia media = new LocalMedia();
        media.setPath(f.getAbsolutePath());
        media.setRealPath(f.getAbsolutePath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // The upload follows onResult; uploaded is polled until the screen reports a picture path.
        settle(uploaded);
    }

    // ------------------------------------------------------------------ set-up through the backend's API

    private static String phone() {
        return String.valueOf(PHONES.incrementAndGet());
    }

    private String collector(String name, String lat, String lng) {
        return collector(phone(), name, lat, lng);
    }

    /** A collector: signed in, applied, approved, with a position. Returns the token; the app's token is left as it was. */
    private String collector(String phone, String name, String lat, String lng) {
        // HttpUtils.TOKEN is saved before signIn and put back right after, so the screens keep
        // acting as whoever was signed in before the collector was made.
        String appToken = HttpUtils.TOKEN;
        String token = signIn(phone);
        HttpUtils.TOKEN = appToken;
        // The collector applies as a master, the backend hook approves the application, and then
        // the position is stored.
        api(token, "api/frame/scFrameUserVipApply/save", "{\"realName\":\"" + name + "\",\"idCardNumber\":\"11010119900101123X\","
                + "\"userMobile\":\"" + phone + "\",\"areaCode\":\"110101\",\"idCardFrontPhoto\":\"f.png\",\"idCardBackPhoto\":\"b.png\","
                + "\"userProfile\":\"回收旧轮胎\"}");
        assertTrue(backend.reviewApplication(backend.userCodeOfPhone(phone), "master", true, ""));
        // lat goes to gpsX and lng to gpsY, the order the S01 distance test depends on.
        api(token, "api/frame/scFrameUserVip/updateGPS", "{\"gpsX\":\"" + lat + "\",\"gpsY\":\"" + lng + "\",\"areaCode\":\"110101\"}");
        return token;
    }

    private String collectorCode(String token) {
        // personalInfo with an empty body returns the token holder's own userCode.
        return api(token, "api/frame/scFrameUserVip/personalInfo", "{}").get("userCode").getAsString();
    }

    private String backendUser(String realName) {
        // Called without a token; the first list entry wins, so the real name needs to be unique,
        // which the scenario tags in the names give.
        JsonObject page = api(null, "api/huilun/user/list", "{\"realName\":\"" + realName + "\"}");
        return page.getAsJsonArray("list").get(0).getAsJsonObject().get("userCode").getAsString();
    }

    private JsonObject addOrder(String token, String des) {
        // The default orderType "0" makes the order open to all collectors, as in S07 to S10 and
        // S12.
        return addOrder(token, des, "\"orderType\":\"0\"");
    }

    /** A sale order as the customer's form sends it; des is its "other parameters" text. */
    private JsonObject addOrder(String token, String des, String extra) {
        // extra is spliced in as raw JSON members after the contact phone, so it must be one or
        // more "key":value pairs without a leading or trailing comma.
        return api(token, "api/huilun/order/add", "{\"orderPic\":\"a.png\",\"orderPic2\":\"b.png\",\"orderGuige\":\"1\","
                + "\"orderBrand\":\"1\",\"orderCount\":\"4\",\"orderDes\":\"" + des + "\",\"areaCode\":\"110100\","
                + "\"orderAddr\":\"北京市东城区东长安街1号\",\"orderLinker\":\"王先生\",\"orderLinkerMobile\":\"13911112222\"," + extra + "}");
    }

    private void offerAndChoose(String collector, String customer, String orderCode, String price) {
        // The offer list is read as the customer and its first entry chosen; with a single offer
        // on the order that is this collector's.
        api(collector, "api/huilun/orderUser/add", "{\"orderCode\":\"" + orderCode + "\",\"ouPrice\":\"" + price + "\"}");
        JsonObject offers = api(customer, "api/huilun/orderUser/list", "{\"orderCode\":\"" + orderCode + "\"}");
        String ouCode = offers.getAsJsonArray("list").get(0).getAsJsonObject().get("ouCode").getAsString();
        api(customer, "api/huilun/orderUser/choose", "{\"ouCode\":\"" + ouCode + "\"}");
    }

    /** The collector pays the seller (WeChat), and the payment provider confirms it. */
    private void pay(String collector, String orderCode) {
        // markPaid is the backend's hook for a confirmed payment; the order's status must then be
        // "2".
        api(collector, "api/huilun/order/prepay", "{\"orderCode\":\"" + orderCode + "\",\"payType\":\"1\",\"isBalance\":\"0\"}");
        assertTrue(backend.markPaid(orderCode));
        assertEquals("2", backend.orderStatus(orderCode));
    }

    /** A POST to the backend as the given user; returns data, failing on a refusal. */
    private JsonObject api(String token, String path, String json) {
        // path is appended to the backend URL as is, so callers include the api/ prefix; every
        // call is a POST with a JSON body.
        Request.Builder rb = new Request.Builder().url(backend.url() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        // A null token sends no header, as backendUser does.
        if (token != null) rb.header("token", token);
        try (Response r = http.newCall(rb.build()).execute()) {
            JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
            // A non-zero code fails the test with the path and the full reply in the message.
            assertEquals(path + ": " + o, 0, o.get("code").getAsInt());
            // Only an object data is returned; a missing, null or array data gives an empty
            // object, so a caller reading a field from it fails there.
            return o.has("data") && o.get("data").isJsonObject() ? o.getAsJsonObject("data") : new JsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ screen helpers

    /** Like waitFor, but lets the clock run too (the screens wait 200-300 ms in places). */
    private void settle(BooleanSupplier cond) {
        // The deadline is ten seconds of wall-clock time; each pass advances the main looper by 50
        // ms, checks, then sleeps 10 ms of real time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                StringBuilder shown = new StringBuilder();
                List<Dialog> all = ShadowDialog.getShownDialogs();
                // On timeout the texts of at most the three newest shown dialogs go into the
                // error: with five shown, subList(2, 5) covers the last three.
                for (Dialog d : all.subList(Math.max(0, all.size() - 3), all.size())) shown.append(texts(d.getWindow().getDecorView()));
                throw new AssertionError("timed out waiting; last popups: " + shown);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private <T> T settleFor(java.util.function.Supplier<T> find) {
        // An array holds the found value because the lambda cannot assign a local; the value
        // returned is never null.
        Object[] found = new Object[1];
        settle(() -> (found[0] = find.get()) != null);
        @SuppressWarnings("unchecked") T t = (T) found[0];
        return t;
    }

    /** Waits for the next started activity of this class (null: a dial intent), passing over others (the photo picker). */
    private Intent startedOf(Class<?> cls) {
        // Each poll drains the queue of started activities and drops non-matching intents, so a
        // later startedOf cannot see them.
        return settleFor(() -> {
            Intent i;
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                if (cls == null ? Intent.ACTION_DIAL.equals(i.getAction())
                        : i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return i;
            }
            return null;
        });
    }

    /** Waits until a showing dialog or popup has a text containing message. */
    private void see(String message) {
        settle(() -> dialogText(message) != null);
    }

    /** The latest showing dialog or popup with a text containing message. */
    private Dialog dialogText(String message) {
        // A reversed copy makes the most recently shown dialog win; only showing dialogs count,
        // matched by substring against all their texts joined with spaces.
        List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(shown);
        for (Dialog d : shown) {
            if (d.isShowing() && String.join(" ", texts(d.getWindow().getDecorView())).contains(message)) return d;
        }
        return null;
    }

    private Dialog dialogWith(String message) {
        return settleFor(() -> dialogText(message));
    }

    private Dialog showing(int id) {
        // Dialogs are checked in show order, so the oldest showing dialog that contains the view
        // id is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** Taps the row (the nearest clickable parent) of the text in the dialog. */
    private void clickText(Dialog d, String text) {
        // Walks up from the matching text to the first ancestor with a click listener.
        View v = find(d.getWindow().getDecorView(), text);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    private View button(Dialog d, String text) {
        // Returns the TextView itself, so the caller's click lands on that view.
        return find(d.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        // Visibility is not checked, so a hidden TextView with equal text can match; children are
        // searched depth-first in order.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The list row that shows this text, or null. */
    private static View rowWith(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        // When fewer rows are laid out than the adapter holds, the list is measured and laid out
        // at 1080 × 20000 px so more rows get views; the scan below covers direct children only.
        if (rv.getAdapter() != null && rv.getChildCount() < rv.getAdapter().getItemCount()) { // placeholder layouts: give the list room
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 20000);
        }
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        return null;
    }

}
