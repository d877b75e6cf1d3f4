package com.zalvalio.hlw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvalio.hlw.R;
import com.zalvalio.hlw.http.HttpUtils;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** T: the customer's emergency tyre repair (rescue) orders, and X01 after-sales. */
public class RepairJobsTest extends RepairTestSupport {

    // T01 create a tyre-repair order: photos, tyre, place, reward -> the cashier for an unpaid order
    @Test
    public void createRepairOrder() throws Exception {
        signIn("13900000101");
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ChangeIdentityAct choose = launch(ChangeIdentityAct.class);
        click(choose.findViewById(R.id.lin_tyre_repair));
        Intent start = nextStarted();
        assertEquals(TyreRepairAct.class.getName(), start.getComponent().getClassName());
        TyreRepairAct photos = launch(TyreRepairAct.class, start);
        click(photos.findViewById(R.id.tv_next));
        waitForMessage("请上传轮胎型号图片");
        pickPhoto(photos.findViewById(R.id.image_orderPic1));
        waitFor(() -> !photos.getOrderPic().isEmpty()); // uploaded
        pickPhoto(photos.findViewById(R.id.image_orderPic2));
        waitFor(() -> !photos.getOrderPic2().isEmpty());
        click(photos.findViewById(R.id.tv_next));

        Activity tyre = follow(nextStarted());
        assertTrue(tyre instanceof TyreRepair1Act);
        click(tyre.findViewById(R.id.tv_next));
        waitForMessage("请选择轮胎尺寸");
        click(tyre.findViewById(R.id.lin_order_guige));
        tapInDialog("205/55 R16");
        click(tyre.findViewById(R.id.tv_next));
        waitForMessage("请选择轮胎品牌");
        click(tyre.findViewById(R.id.lin_order_brand));
        tapInDialog("米其林");
        click(tyre.findViewById(R.id.tv_next));
        waitForMessage("请输入数量"); // shown as "请请输入数量"
        type(tyre, R.id.ed_orderCount, "2");
        click(tyre.findViewById(R.id.tv_next));

        Activity place = follow(nextStarted());
        assertTrue(place instanceof TyreRepair2Act);
        // the device fix fills the area and the address; the profile fills the contact
        waitFor(() -> ((TextView) place.findViewById(R.id.tv_address)).getText().toString().contains("东城区"));
        waitFor(() -> ((TextView) place.findViewById(R.id.ed_orderLinkerMobile)).getText().toString().equals("13900000101"));
        type(place, R.id.ed_price, "35");
        click(place.findViewById(R.id.tv_next));

        Intent pay = nextStarted();
        assertEquals(MoneyPayAct.class.getName(), pay.getComponent().getClassName());
        assertEquals(12, pay.getIntExtra("type", 0));
        String code = pay.getStringExtra("btorderCode");
        assertNotNull(code);
        assertEquals("1", backend.orderStatus(code)); // placed, not paid
    }

    // T01 the place of a repair order with no device fix: the area, the address, the contact and the phone are asked for in turn
    @Test
    public void repairPlaceNeedsAreaAddressAndContact() {
        signIn("13900000123");
        System.setProperty("amap.fail", "true");
        TyreRepair2Act place;
        try {
            place = launch(TyreRepair2Act.class);
            waitForMessage("获取定位失败");
        } finally {
            System.clearProperty("amap.fail");
        }
        waitFor(() -> text(place, R.id.ed_orderLinkerMobile).equals("13900000123")); // the profile fills the contact
        click(place.findViewById(R.id.tv_next));
        waitForMessage("位置信息获取失败");
        click(place.findViewById(R.id.lin_address));
        tapInDialog("确定"); // the area picked by hand
        click(place.findViewById(R.id.tv_next));
        waitForMessage("请输入详细地址");
        type(place, R.id.ed_orderAddr, "东城区东长安街1号院2号楼");
        type(place, R.id.ed_orderLinker, "");
        type(place, R.id.ed_orderLinkerMobile, "");
        click(place.findViewById(R.id.tv_next));
        waitForMessage("请输入联系人");
        type(place, R.id.ed_orderLinker, "张三");
        click(place.findViewById(R.id.tv_next));
        waitForMessage("请输入联系电话");
    }

    // T02 pay for the repair order: WeChat pay left unpaid -> "支付失败-"; once paid -> the result screen
    @Test
    public void payRepairOrder() throws Exception {
        String token = signIn("13900000102");
        String code = placeRepairOrder(token, 1);
        Intent i = new Intent(app, MoneyPayAct.class).putExtra("type", 12).putExtra("btorderCode", code)
                .putExtra("orderno", "BT1").putExtra("price", "30.0");
        ActivityController<MoneyPayAct> c = Robolectric.buildActivity(MoneyPayAct.class, i).setup();
        MoneyPayAct act = c.get();
        tap(act.findViewById(R.id.recyclerview), "微信支付");
        click(act.findViewById(R.id.tv_sure));
        waitFor(() -> act.getIspay());

        c.pause().resume(); // back from the WeChat client
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        waitForMessage("支付失败-");
        assertEquals("1", backend.orderStatus(code));

        assertTrue(backend.markPaid(code));
        c.pause().resume();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        Intent result = nextStarted();
        assertEquals(PayResult1Act.class.getName(), result.getComponent().getClassName());
        assertEquals(code, result.getStringExtra("orderCode1"));
        assertEquals("0", backend.orderStatus(code)); // paid, waiting for a master
    }

    // T03 track my repair orders, delete a closed one
    @Test
    public void myRepairOrders() throws Exception {
        String token = signIn("13900000103");
        String open = placeRepairOrder(token, 1);
        String closed = placeRepairOrder(token, 1);
        api(token, "rescue/order/cancel?orderCode=" + closed, null);
        Intent i = new Intent(app, MyTyreRepairOrderAct.class).putExtra("pos", 0);
        MyTyreRepairOrderAct act = launch(MyTyreRepairOrderAct.class, i);
        View list = act.findViewById(R.id.recyclerview);
        row(list, "待支付");

        click(row(list, "已关闭").findViewById(R.id.tv_del));
        tapInDialog("确定");
        waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount() == 1);
        row(list, "待支付");
        assertEquals("1", backend.orderStatus(open));
    }

    private View myOrders(String token) {
        HttpUtils.TOKEN = token;
        MyTyreRepairOrderAct act = launch(MyTyreRepairOrderAct.class, new Intent(app, MyTyreRepairOrderAct.class).putExtra("pos", 0));
        return act.findViewById(R.id.recyclerview);
    }

    // T07 raise the reward on a waiting order: none, zero or a smaller amount is refused; a larger one is the new reward
    @Test
    public void raiseReward() {
        String token = signIn("13900000107");
        String code = paidRepairOrder(token, 7);
        View list = myOrders(token);
        click(row(list, "数量：7").findViewById(R.id.tv_edit));
        Dialog popup = latestDialog();
        click(popup.findViewById(R.id.tv_right));
        waitForMessage("请输入悬赏金额");
        ((EditText) popup.findViewById(R.id.ed_content)).setText("0");
        click(popup.findViewById(R.id.tv_right));
        waitForMessage("悬赏金额输入错误");
        ((EditText) popup.findViewById(R.id.ed_content)).setText("20");
        click(popup.findViewById(R.id.tv_right));
        waitForMessage("悬赏金额应大于30.0");

        ((EditText) popup.findViewById(R.id.ed_content)).setText("50");
        click(popup.findViewById(R.id.tv_right));
        Intent done = nextStarted();
        assertEquals(SubmitSuccess2Act.class.getName(), done.getComponent().getClassName());
        waitForMessage("加价成功");
        row(list, "¥50.00"); // the list reloads with the new reward
        assertEquals("50.00", api(token, "rescue/order/user/view?orderCode=" + code, null)
                .getAsJsonObject("data").get("orderMoney").getAsString());
    }

    // T08 cancel a repair order that waits for a master: it closes and the payment goes back
    @Test
    public void cancelRepairOrder() {
        String token = signIn("13900000108");
        String code = paidRepairOrder(token, 8);
        View list = myOrders(token);
        click(row(list, "数量：8").findViewById(R.id.tv_left));
        waitForMessage("确认取消订单吗？");
        waitForMessage("师傅接单前取消，已付金额全额退回。"); // the refund terms
        tapInDialog("保存");
        waitFor(() -> "9".equals(backend.orderStatus(code)));
        waitFor(() -> find(row(list, "数量：8"), "已关闭") != null);
    }

    // T08/T02 an unpaid order shown in a row that held another order before: its 取消订单 acts on itself
    @Test
    public void recycledRowActsOnItsOwnOrder() {
        String token = signIn("13900000129");
        String waiting = paidRepairOrder(token, 3);
        HttpUtils.TOKEN = token;
        ActivityController<MyTyreRepairOrderAct> c = Robolectric.buildActivity(MyTyreRepairOrderAct.class,
                new Intent(app, MyTyreRepairOrderAct.class).putExtra("pos", 0)).setup();
        View list = c.get().findViewById(R.id.recyclerview);
        row(list, "待接单");
        String unpaid = placeRepairOrder(token, 4);
        c.pause().resume(); // the list reloads, the newest order first, into the row that showed the other
        click(row(list, "待支付").findViewById(R.id.tv_left));
        waitForMessage("确认取消订单吗？");
        tapInDialog("保存");
        waitFor(() -> "9".equals(backend.orderStatus(unpaid)));
        assertEquals("0", backend.orderStatus(waiting));
    }

    // T08 from the order's own screens: waiting for a master (T04) or for his arrival (T05), the order closes
    @Test
    public void cancelRepairOrderFromItsScreens() throws Exception {
        String customer = signIn("13900000123");
        String waiting = paidRepairOrder(customer, 23);
        TyreRepairOrderInfoAct info = launch(TyreRepairOrderInfoAct.class,
                new Intent(app, TyreRepairOrderInfoAct.class).putExtra("orderCode", waiting));
        waitFor(() -> "待接单".equals(text(info, R.id.tv_status)));
        click(info.findViewById(R.id.cardView_left));
        waitForMessage("确认取消订单吗？");
        tapInDialog("保存");
        waitFor(() -> "9".equals(backend.orderStatus(waiting)));

        String master = master("13900000124");
        api(master, "frame/scFrameUserVip/updateGPS?gpsX=39.91&gpsY=116.40&areaCode=110101", null);
        String taken = grabbedOrder(customer, master, 24);
        HttpUtils.TOKEN = customer;
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<TyreRepairOrderInfoTwoAct> screen = Robolectric.buildActivity(TyreRepairOrderInfoTwoAct.class,
                new Intent(app, TyreRepairOrderInfoTwoAct.class).putExtra("orderCode", taken)).setup();
        TyreRepairOrderInfoTwoAct live = screen.get();
        waitFor(() -> "待服务".equals(text(live, R.id.tv_status)));
        // 导航 there leads to the master (latitude first), in the map app when it is installed
        ComponentName map = new ComponentName("com.autonavi.minimap", "com.autonavi.minimap.Route");
        IntentFilter route = new IntentFilter(Intent.ACTION_VIEW);
        route.addCategory(Intent.CATEGORY_DEFAULT);
        route.addDataScheme("amapuri");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(map);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(map, route);
        click(live.findViewById(R.id.tv_nav));
        assertTrue(nextStarted().getDataString().startsWith("amapuri://route/plan/?dlat=39.91&dlon=116.40"));
        click(live.findViewById(R.id.cardView_left));
        waitForMessage("确认要取消订单？");
        tapInDialog("保存");
        waitFor(() -> "9".equals(backend.orderStatus(taken)));
        screen.destroy(); // its location polling would go on into the next test
    }

    // T10 confirm the repair is finished: the order moves on to the review
    @Test
    public void confirmRepairFinished() {
        String customer = signIn("13900000110");
        String master = master("13900000111");
        String code = finishedOrder(customer, master, 10);
        View list = myOrders(customer);
        click(row(list, "数量：10").findViewById(R.id.tv_info));
        waitForMessage("是否确认完成吗?");
        tapInDialog("确定");
        waitFor(() -> "5".equals(backend.orderStatus(code)));
        waitFor(() -> find(row(list, "数量：10"), "待评价") != null);
    }

    // T12 review the master: an empty review is refused; a written one is sent and the success screen opens
    @Test
    public void reviewMaster() throws Exception {
        String customer = signIn("13900000112");
        String code = confirmedOrder(customer, master("13900000113"), 12);
        View list = myOrders(customer);
        click(row(list, "数量：12").findViewById(R.id.tv_left)); // 立即评价
        Evaluate5Act act = follow(nextStarted());
        waitFor(() -> !act.getUserCode2().isEmpty());
        click(act.findViewById(R.id.tv_sure));
        waitForMessage("请输入评价内容");

        type(act, R.id.ed_content, "来得快，补得好");
        click(act.findViewById(R.id.img_star4));
        click(act.findViewById(R.id.tv_sure));
        Intent done = nextStarted();
        assertEquals(SubmitSuccessAct.class.getName(), done.getComponent().getClassName());
        assertEquals(10, done.getIntExtra("type", 0));
        assertEquals(java.util.Arrays.asList("来得快，补得好"), reviews(customer, code));

        // T04: the order's detail shows the review, who wrote it and what
        TyreRepairOrderInfoAct info = launch(TyreRepairOrderInfoAct.class,
                new Intent(app, TyreRepairOrderInfoAct.class).putExtra("orderCode", code));
        waitFor(() -> "来得快，补得好".equals(text(info, R.id.tv_reMsg)) && info.findViewById(R.id.tv_reMsg).isShown());
        assertEquals("用户0112", text(info, R.id.tv_userName));

        // the master's page lists the review, and its row opens the reviewer's page
        TaInfoAct ta = launch(TaInfoAct.class, new Intent(app, TaInfoAct.class).putExtra("userCode", act.getUserCode2()));
        click(row(ta.findViewById(R.id.recyclerview), "来得快，补得好").findViewById(R.id.lin));
        assertEquals(backend.userCodeOfPhone("13900000112"), nextStarted().getStringExtra("userCode"));
    }

    // T04 view a repair order: its state and the master who took it; the phone button calls him, 导航 opens the route
    @Test
    public void viewRepairOrder() {
        String customer = signIn("13900000104");
        String code = grabbedOrder(customer, master("13900000105"), 4);
        HttpUtils.TOKEN = customer;
        com.zalvalio.hlw.utils.NetworkUtil.GpsX = "39.9"; // the home has located the device
        com.zalvalio.hlw.utils.NetworkUtil.GpsY = "116.4";
        TyreRepairOrderInfoAct act = launch(TyreRepairOrderInfoAct.class,
                new Intent(app, TyreRepairOrderInfoAct.class).putExtra("orderCode", code));
        waitFor(() -> "待服务".equals(((TextView) act.findViewById(R.id.tv_status)).getText().toString()));
        assertEquals("李师傅", ((TextView) act.findViewById(R.id.tv_realName)).getText().toString());
        click(act.findViewById(R.id.layout_phone));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000105", dial.getDataString());

        // 导航: a fix of the device opens the route from there (latitude first)
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(act.findViewById(R.id.tv_nav));
        Intent route = nextStarted();
        assertEquals(RouteCalculateActivity.class.getName(), route.getComponent().getClassName());
        assertEquals(39.908823, route.getDoubleExtra("latitude", 0), 1e-6);
    }

    // T11 request after-sales: cause, description and a photo are required; then the case opens
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp") // room for the photo grid under the placeholder rows
    public void requestAfterSales() throws Exception {
        String customer = signIn("13900000114");
        String code = finishedOrder(customer, master("13900000115"), 14);
        HttpUtils.TOKEN = customer;
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AfterSales2Act act = launch(AfterSales2Act.class, new Intent(app, AfterSales2Act.class).putExtra("orderCode", code));
        click(act.findViewById(R.id.tv_sure));
        waitForMessage("请选择售后原因");
        click(act.findViewById(R.id.lin_sel));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(cn.pk.mylibrary.R.id.lib_tv_sure) != null);
        click(ShadowDialog.getLatestDialog().findViewById(cn.pk.mylibrary.R.id.lib_tv_sure));
        waitFor(() -> "服务未完成".equals(((TextView) act.findViewById(R.id.tv_sel)).getText().toString()));
        click(act.findViewById(R.id.tv_sure));
        waitForMessage("请填写具体描述");
        type(act, R.id.ed_des, "补完还漏气");
        click(act.findViewById(R.id.tv_sure));
        waitForMessage("请上传图片");

        androidx.recyclerview.widget.RecyclerView pics = act.findViewById(R.id.pic_recyclerview);
        waitFor(() -> pics.findViewHolderForAdapterPosition(0) != null);
        pickPhoto(pics.findViewHolderForAdapterPosition(0).itemView); // the add tile
        waitFor(() -> pics.getAdapter().getItemCount() == 2);
        click(act.findViewById(R.id.tv_sure));
        Intent done = nextStarted();
        assertEquals(SubmitSuccessAct.class.getName(), done.getComponent().getClassName());
        assertEquals(20, done.getIntExtra("type", 0));
        assertEquals("7", backend.orderStatus(code));
    }

    // X01 follow a repair after-sales case: the customer gets the customer's buttons and asks the platform to step in;
    // a second request is refused
    @Test
    public void askPlatformOnAfterSales() {
        String customer = signIn("13900000116");
        String code = finishedOrder(customer, master("13900000117"), 16);
        askAfterSales(customer, code);
        HttpUtils.TOKEN = customer;
        AfterSalesInfoAct act = launch(AfterSalesInfoAct.class, new Intent(app, AfterSalesInfoAct.class).putExtra("orderCode", code));
        waitFor(() -> !act.getRefundCode().isEmpty());
        assertTrue(act.findViewById(R.id.tv_kf).isShown());
        assertFalse(act.findViewById(R.id.tv_left1).isShown()); // the master's 同意退款
        click(act.findViewById(R.id.tv_kf));
        waitForMessage("是否确认申请平台介入?");
        tapInDialog("确定");
        waitForMessage("操作成功");
        assertEquals("2", afterSalesCase(customer, code).get("state").getAsString());

        click(act.findViewById(R.id.tv_kf));
        tapInDialog("确定");
        waitForMessage("当前状态不能申请平台介入");
    }

    // X01 the customer contests the master's refusal (拒绝退货): the case waits for him again, and he can refuse again
    @Test
    public void refuseContestedAfterSales() {
        String customer = signIn("13900000132");
        String master = master("13900000133");
        String code = finishedOrder(customer, master, 32);
        askAfterSales(customer, code);
        String refundCode = afterSalesCase(customer, code).get("refundCode").getAsString();
        api(master, "huilun/refund/noRefund", "{\"refundCode\":\"" + refundCode + "\",\"afterSaleCause\":\"服务未完成\",\"afterSaleMsg\":\"已补好\"}");
        askAfterSales(customer, code); // 拒绝退货
        HttpUtils.TOKEN = master;
        AfterSalesInfoAct act = launch(AfterSalesInfoAct.class, new Intent(app, AfterSalesInfoAct.class).putExtra("orderCode", code));
        waitFor(() -> act.findViewById(R.id.tv_right1).isShown());
        click(act.findViewById(R.id.tv_right1));
        Dialog popup = latestDialog();
        click(popup.findViewById(R.id.lin_sel));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(cn.pk.mylibrary.R.id.lib_tv_sure) != null);
        click(ShadowDialog.getLatestDialog().findViewById(cn.pk.mylibrary.R.id.lib_tv_sure));
        ((EditText) popup.findViewById(R.id.ed_content)).setText("气门芯已换");
        click(popup.findViewById(R.id.tv_sure));
        waitForMessage("操作成功");
        assertEquals("4", afterSalesCase(customer, code).get("state").getAsString());
    }

    // X01 settle a repair after-sales case: an agreed refund stays open (售后中) until the customer confirms it finished
    @Test
    public void confirmAfterSalesFinished() {
        String customer = signIn("13900000125");
        String master = master("13900000126");
        String code = finishedOrder(customer, master, 25);
        askAfterSales(customer, code);
        String refundCode = afterSalesCase(customer, code).get("refundCode").getAsString();
        api(master, "huilun/refund/agree/refund", "{\"refundCode\":\"" + refundCode + "\",\"refundMoney\":\"10\"}");
        assertEquals("7", backend.orderStatus(code));
        HttpUtils.TOKEN = customer;
        AfterSalesInfoAct act = launch(AfterSalesInfoAct.class, new Intent(app, AfterSalesInfoAct.class).putExtra("orderCode", code));
        waitFor(() -> !act.getRefundCode().isEmpty());
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_sure).getVisibility());
        click(act.findViewById(R.id.tv_sure));
        waitForMessage("是否确认售后完成？");
        tapInDialog("确定");
        waitFor(act::isFinishing);
        assertEquals("8", backend.orderStatus(code));
    }

    /** The customer asks after-sales on the order (or contests the master's answer), as AfterSales2Act sends it. */
    private static void askAfterSales(String customer, String code) {
        api(customer, "huilun/refund/add", "{\"orderCode\":\"" + code + "\",\"afterSaleCause\":\"服务未完成\","
                + "\"afterSaleMsg\":\"还漏气\",\"refundImg\":\"a.jpg\"}");
    }

    /** The order's latest after-sales case. */
    private static com.google.gson.JsonObject afterSalesCase(String token, String code) {
        return api(token, "huilun/refund/view?orderCode=" + code, null).getAsJsonObject("data");
    }

    // T13 the order-placed screen: it shows the order, and "look" opens its detail
    @Test
    public void orderPlacedScreen() {
        String token = signIn("13900000118");
        String code = paidRepairOrder(token, 18);
        TyreRepairOrderSuccessAct act = launch(TyreRepairOrderSuccessAct.class,
                new Intent(app, TyreRepairOrderSuccessAct.class).putExtra("orderCode", code));
        waitFor(() -> "数量：18".equals(((TextView) act.findViewById(R.id.tv_orderCount)).getText().toString()));
        assertEquals("张三", ((TextView) act.findViewById(R.id.tv_orderLinker)).getText().toString());
        click(act.findViewById(R.id.tv_look));
        Intent look = nextStarted();
        assertEquals(TyreRepairOrderInfoAct.class.getName(), look.getComponent().getClassName());
        assertEquals(code, look.getStringExtra("orderCode"));
    }

    // T09 change the appointment time of a waiting order (edit, choice "1", the time picker)
    @Test
    public void changeAppointmentTime() throws Exception {
        String token = signIn("13900000109");
        String code = paidRepairOrder(token, 9);
        TyreRepairOrderInfoAct act = launch(TyreRepairOrderInfoAct.class,
                new Intent(app, TyreRepairOrderInfoAct.class).putExtra("orderCode", code));
        waitFor(() -> "待接单".equals(((TextView) act.findViewById(R.id.tv_status)).getText().toString()));
        click(act.findViewById(R.id.cardView_edit));
        Dialog popup = latestDialog();
        ((EditText) popup.findViewById(R.id.ed_content)).setText("1");
        click(popup.findViewById(R.id.tv_right));
        tapInDialog("确定"); // the time picker opens on the earliest time allowed
        waitForMessage("修改成功");
        assertTrue(!api(token, "rescue/order/user/view?orderCode=" + code, null).getAsJsonObject("data")
                .get("appointTime").getAsString().isEmpty());
    }

    // T05 follow the master live on a map: the master on his way shows as a marker
    @Test
    public void followMasterOnMap() {
        String customer = signIn("13900000119");
        String master = master("13900000120");
        api(master, "frame/scFrameUserVip/updateGPS?gpsX=39.915&gpsY=116.404&areaCode=110101", null);
        String code = grabbedOrder(customer, master, 19);
        api(master, "rescue/order/go/rescue?orderCode=" + code, null);
        HttpUtils.TOKEN = customer;
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TyreRepairOrderInfoTwoAct act = launch(TyreRepairOrderInfoTwoAct.class,
                new Intent(app, TyreRepairOrderInfoTwoAct.class).putExtra("orderCode", code));
        waitFor(() -> "待服务".equals(((TextView) act.findViewById(R.id.tv_status)).getText().toString()));
        waitFor(() -> act.aMap != null && act.aMap.getMapScreenMarkers().stream().anyMatch(m ->
                Math.abs(m.getPosition().latitude - 39.915) < 1e-6 && Math.abs(m.getPosition().longitude - 116.404) < 1e-6));
    }

    // T05 the way to the live map: the order in service lists its master under 商户服务信息, whose row opens the map
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp") // room for the list among the placeholder rows
    public void orderInServiceLeadsToTheLiveMap() {
        String customer = signIn("13900000127");
        String master = master("13900000128");
        String code = grabbedOrder(customer, master, 25);
        api(master, "rescue/order/go/rescue?orderCode=" + code, null);
        api(master, "rescue/order/confirm/arrival?orderCode=" + code, null);
        HttpUtils.TOKEN = customer;
        TyreRepairOrderInfoAct act = launch(TyreRepairOrderInfoAct.class,
                new Intent(app, TyreRepairOrderInfoAct.class).putExtra("orderCode", code));
        waitFor(() -> "服务中".equals(text(act, R.id.tv_status)));
        click(row(act.findViewById(R.id.recyclerview), "李师傅"));
        Intent map = nextStarted();
        assertEquals(TyreRepairOrderInfoTwoAct.class.getName(), map.getComponent().getClassName());
        assertEquals(code, map.getStringExtra("orderCode"));
    }

    // T06 invite a master to my waiting order: the masters near it are listed; the one chosen is invited and the picker closes
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp") // room for the list under the placeholder rows
    public void inviteMaster() throws Exception {
        String customer = signIn("13900000121");
        String code = paidRepairOrder(customer, 21);
        String master = signIn("13900000122");
        api(master, "frame/scFrameUserVipApply/save", "{\"realName\":\"王师傅\",\"idCardNumber\":\"110101199001011234\","
                + "\"userMobile\":\"13900000122\",\"areaCode\":\"110101\",\"idCardFrontPhoto\":\"f.jpg\","
                + "\"idCardBackPhoto\":\"b.jpg\",\"userProfile\":\"十年补胎\"}");
        assertTrue(backend.reviewApplication(backend.userCodeOfPhone("13900000122"), "master", true, ""));
        api(master, "frame/scFrameUserVip/updateGPS?gpsX=39.91&gpsY=116.40&areaCode=110101", null);
        HttpUtils.TOKEN = customer;
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the list drops locating within 1 s of boot time 0
        SelSHAct sel = launch(SelSHAct.class, new Intent(app, SelSHAct.class).putExtra("orderCode", code));
        waitFor(() -> "数量：21".equals(((TextView) sel.findViewById(R.id.tv_orderCount)).getText().toString()));
        View list = sel.findViewById(R.id.recyclerview);
        tap(row(list, "王师傅"), "王师傅");

        TaInfoAct ta = follow(nextStarted());
        waitFor(() -> "王师傅".equals(((TextView) ta.findViewById(R.id.tv_name)).getText().toString()));
        click(ta.findViewById(R.id.tv_ta)); // 邀请TA
        waitForMessage("是否确认邀请此师傅?");
        tapInDialog("确定");
        waitForMessage("邀请成功");
        waitFor(sel::isFinishing);
        assertTrue(api(master, "rescue/order/myList?pageNum=1&pageSize=50&orderStatus=&orderBrandName=", null)
                .toString().contains(code)); // the invited master now has the order
    }
}
