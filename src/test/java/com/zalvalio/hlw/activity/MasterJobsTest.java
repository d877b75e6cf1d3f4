package com.zalvalio.hlw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvalio.hlw.R;
import com.zalvalio.hlw.fragment.HallFragment;
import com.zalvalio.hlw.fragment.MasterTyreFragment;
import com.zalvalio.hlw.http.HttpUtils;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** M: the master's emergency repair jobs. */
public class MasterJobsTest extends RepairTestSupport {

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private MasterTyreRepairOrderInfoAct job(String orderCode) {
        return launch(MasterTyreRepairOrderInfoAct.class,
                new Intent(app, MasterTyreRepairOrderInfoAct.class).putExtra("orderCode", orderCode));
    }

    private void waitForStatus(MasterTyreRepairOrderInfoAct act, String status) {
        waitFor(() -> status.equals(((TextView) act.findViewById(R.id.tv_status)).getText().toString()));
    }

    // M01 grab a repair order from the hall; a user who is not yet a master is sent to certification
    @Test
    @Config(qualifiers = "w360dp-h1600dp") // room for the hall's list under its placeholder header rows
    public void grabFromHall() {
        String code = paidRepairOrder(signIn("13900000201"), 71);
        String token = signIn("13900000202");
        grant(LOCATION);
        // the hall tab of the master home, on its own (the home's hidden tabs are not part of this job)
        androidx.fragment.app.FragmentActivity home = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the hall drops locating within 1 s of boot time 0
        HallFragment fragment = new HallFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("selpos", 1);
        fragment.setArguments(args);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View list = fragment.getView().findViewById(R.id.recyclerview);

        click(row(list, "数量：71").findViewById(R.id.tv_edit_price));
        waitForMessage("您还不是小收，无法接单");
        tapInDialog("去认证");
        assertEquals("0", backend.orderStatus(code));

        approveMaster(token, "13900000202");
        click(row(list, "数量：71").findViewById(R.id.tv_edit_price));
        waitForMessage("您确认接单吗？");
        tapInDialog("我要接单");
        waitFor(() -> "2".equals(backend.orderStatus(code)));
        waitForMessage("接单成功");
    }

    // M01 take a job the customer invited the master to, from his job list; the row then waits for service
    @Test
    public void takeAnInvitedJobFromTheList() {
        String customer = signIn("13900000219");
        String master = master("13900000220");
        String code = paidRepairOrder(customer, 91);
        api(customer, "rescue/order/choose?orderCode=" + code + "&userCode=" + backend.userCodeOfPhone("13900000220"), null);
        HttpUtils.TOKEN = master;
        androidx.fragment.app.FragmentActivity home = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        MasterTyreFragment fragment = MasterTyreFragment.Companion.newInstance();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View list = fragment.getView().findViewById(R.id.recyclerview);
        click(row(list, "数量：91").findViewById(R.id.tv_left)); // 去接单
        tapInDialog("确定");
        waitFor(() -> "2".equals(backend.orderStatus(code)));
        waitFor(() -> find(row(list, "数量：91"), "待服务") != null);
    }

    // M02 track my repair jobs: a grabbed order is listed as waiting for service
    // M04 set off to the customer from that row; a second tap is refused ("已出发")
    @Test
    public void myJobsAndSetOff() {
        String master = master("13900000204");
        String code = grabbedOrder(signIn("13900000203"), master, 72);
        HttpUtils.TOKEN = master;
        MyMasterTyreRepairOrderAct act = launch(MyMasterTyreRepairOrderAct.class,
                new Intent(app, MyMasterTyreRepairOrderAct.class).putExtra("pos", 0));
        View list = act.findViewById(R.id.recyclerview);
        View row = row(list, "数量：72");
        assertTrue(find(row, "待服务") != null);

        click(row.findViewById(R.id.cardView_right)); // 去救援
        tapInDialog("确定");
        waitFor(() -> String.valueOf(api(master, "rescue/order/view?orderCode=" + code, null)
                .getAsJsonObject("data").get("goRescue")).contains("1"));
        click(row(list, "数量：72").findViewById(R.id.cardView_right));
        tapInDialog("确定");
        waitForMessage("已出发");
    }

    // M03 view a repair job: status, masked phone, address; the call button dials the customer
    @Test
    public void viewJob() {
        String master = master("13900000206");
        String code = grabbedOrder(signIn("13900000205"), master, 73);
        HttpUtils.TOKEN = master;
        MasterTyreRepairOrderInfoAct act = job(code);
        waitForStatus(act, "待服务");
        assertEquals("138****5678", ((TextView) act.findViewById(R.id.tv_orderLinkerMobile)).getText().toString());
        assertEquals("东长安街1号", ((TextView) act.findViewById(R.id.tv_address)).getText().toString());
        click(act.findViewById(R.id.tv_call));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13812345678", dial.getDataString());
    }

    // M05 confirm arrival; before setting off it is refused ("请先出发")
    @Test
    public void confirmArrival() {
        String master = master("13900000208");
        String code = grabbedOrder(signIn("13900000207"), master, 74);
        HttpUtils.TOKEN = master;
        MasterTyreRepairOrderInfoAct act = job(code);
        waitForStatus(act, "待服务");
        click(act.findViewById(R.id.cardView_right));
        tapInDialog("确定");
        waitForMessage("请先出发");

        api(master, "rescue/order/go/rescue?orderCode=" + code, null);
        click(act.findViewById(R.id.cardView_right));
        tapInDialog("确定");
        waitForStatus(act, "服务中");
        assertEquals("3", backend.orderStatus(code));
    }

    // M06 finish the repair with two photos; without them it asks for them
    @Test
    public void finishWithPhotos() throws Exception {
        String master = master("13900000210");
        String code = grabbedOrder(signIn("13900000209"), master, 75);
        api(master, "rescue/order/go/rescue?orderCode=" + code, null);
        api(master, "rescue/order/confirm/arrival?orderCode=" + code, null);
        HttpUtils.TOKEN = master;
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MasterTyreRepairOrderInfoAct act = job(code);
        waitForStatus(act, "服务中");
        click(act.findViewById(R.id.cardView_info));
        waitForMessage("请上传完成图片");

        pickPhoto(act.findViewById(R.id.image_pic1));
        waitFor(() -> !act.getPic1().isEmpty());
        pickPhoto(act.findViewById(R.id.image_pic2));
        waitFor(() -> !act.getPic2().isEmpty());
        click(act.findViewById(R.id.cardView_info));
        waitForMessage("确认已完成补胎了吗?");
        tapInDialog("确定");
        waitForStatus(act, "待确认");
        assertEquals("4", backend.orderStatus(code));
    }

    // M07 cancel an accepted job: the order goes back to the hall
    @Test
    public void cancelJob() {
        String master = master("13900000212");
        String code = grabbedOrder(signIn("13900000211"), master, 76);
        HttpUtils.TOKEN = master;
        MasterTyreRepairOrderInfoAct act = job(code);
        waitForStatus(act, "待服务");
        click(act.findViewById(R.id.cardView_left));
        waitForMessage("确认取消接单吗？");
        tapInDialog("保存");
        waitFor(() -> "0".equals(backend.orderStatus(code)));
        waitForStatus(act, "待接单");
    }

    // M07 cancel a job in service: the 取消理由 popup sends the order back to the hall
    @Test
    public void cancelJobInService() {
        String master = master("13900000218");
        String code = grabbedOrder(signIn("13900000217"), master, 77);
        api(master, "rescue/order/go/rescue?orderCode=" + code, null);
        api(master, "rescue/order/confirm/arrival?orderCode=" + code, null);
        HttpUtils.TOKEN = master;
        MasterTyreRepairOrderInfoAct act = job(code);
        waitForStatus(act, "服务中");
        click(act.findViewById(R.id.cardView_left));
        waitForMessage("确认取消订单吗？");
        tapInDialog("保存");
        waitForMessage("取消理由");
        tapInDialog("取消订单");
        waitFor(() -> "0".equals(backend.orderStatus(code)));
    }

    // M08 review the customer from my jobs: an empty review is refused; a written one is sent
    @Test
    public void reviewCustomer() throws Exception {
        String master = master("13900000214");
        String code = confirmedOrder(signIn("13900000213"), master, 78);
        HttpUtils.TOKEN = master;
        MyMasterTyreRepairOrderAct list = launch(MyMasterTyreRepairOrderAct.class,
                new Intent(app, MyMasterTyreRepairOrderAct.class).putExtra("pos", 0));
        click(row(list.findViewById(R.id.recyclerview), "数量：78").findViewById(R.id.cardView_left)); // 去评价
        Evaluate4Act act = follow(nextStarted());
        waitFor(() -> !act.getUserCode2().isEmpty());
        click(act.findViewById(R.id.tv_sure));
        waitForMessage("请输入评价内容");

        type(act, R.id.ed_content, "车主很配合");
        click(act.findViewById(R.id.tv_sure));
        Intent done = nextStarted();
        assertEquals(SubmitSuccessAct.class.getName(), done.getComponent().getClassName());
        assertEquals(9, done.getIntExtra("type", 0));
        assertEquals(java.util.Arrays.asList("车主很配合"), reviews(master, code));
    }

    // M09 file a complaint on a job: from the job's reason row a cause must be picked; cause, description and a photo are filed on the order.
    @Test
    @Config(qualifiers = "w360dp-h1600dp") // room for the photo grid under the placeholder rows
    public void fileComplaint() throws Exception {
        String master = master("13900000216");
        String code = grabbedOrder(signIn("13900000215"), master, 79);
        HttpUtils.TOKEN = master;
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MasterTyreRepairOrderInfoAct act = job(code);
        waitForStatus(act, "待服务");
        click(act.findViewById(R.id.lin_reason));
        AfterSales1Act complaint = follow(nextStarted());
        click(complaint.findViewById(R.id.tv_sure));
        waitForMessage("请选择售后原因");

        click(complaint.findViewById(R.id.lin_sel));
        waitFor(() -> latestDialog().findViewById(cn.pk.mylibrary.R.id.lib_tv_sure) != null);
        click(latestDialog().findViewById(cn.pk.mylibrary.R.id.lib_tv_sure));
        assertEquals("商品质量问题", ((TextView) complaint.findViewById(R.id.tv_sel)).getText().toString());
        type(complaint, R.id.ed_des, "车主不在约定地点");
        androidx.recyclerview.widget.RecyclerView pics = complaint.findViewById(R.id.pic_recyclerview);
        waitFor(() -> pics.findViewHolderForAdapterPosition(0) != null);
        pickPhoto(pics.findViewHolderForAdapterPosition(0).itemView); // the add tile
        waitFor(() -> pics.getAdapter().getItemCount() == 2);
        click(complaint.findViewById(R.id.tv_sure));
        waitFor(complaint::isFinishing);
        java.util.Map<String, Object> filed = backend.complaints(code).get(0);
        assertEquals("1", filed.get("refundCause"));
        assertEquals("车主不在约定地点", filed.get("refundMsg"));
        assertTrue(!filed.get("refundImg").toString().isEmpty());
    }
}
