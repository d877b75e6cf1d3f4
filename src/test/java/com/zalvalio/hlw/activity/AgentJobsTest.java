/*
 * Drives the collector application, the city-agent application and its status, the agent
 * dashboard, the city's orders and users, and the referral list against the test backend. Each
 * test first builds its users and applications through the API helpers from CollectorJobsTest and
 * backend.reviewApplication, then launches a screen and polls with waitFor, idling the main looper
 * so posted work and network replies are handled. pickPhoto and pickArea replay what the gallery
 * and the area picker return. Every user gets a new number from the shared phone counter, so tests
 * reusing a prefix still get separate accounts.
 */
package com.zalvalio.hlw.activity;

import static com.zalvalio.hlw.activity.CollectorJobsTest.api;
import static com.zalvalio.hlw.activity.CollectorJobsTest.collector;
import static com.zalvalio.hlw.activity.CollectorJobsTest.phone;
import static com.zalvalio.hlw.activity.CollectorJobsTest.saleOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.R;
import com.zalvalio.hlw.http.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** G01..G06: becoming a collector, the city-agent programme and referrals. */
public class AgentJobsTest extends AppTest {

    /**
     * One ID number used by every application in this file; the ten-digit "1101051949" typed in
     * the forms is what triggers the format message.
     */
    private static final String ID = "11010519491231002X";

    private static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }


    /**
     * Joins the strings texts returns for the view tree with " | ", so one contains check covers
     * the whole screen and a failed assertion prints it.
     */
    private static String seen(View root) {
        return String.join(" | ", texts(root));
    }

    /** Picks one photo in the gallery the frame opens (the gallery answers with a file on the device). */
    private void pickPhoto(Activity act, int frame) throws Exception {
        // Granted before the tap, so opening the gallery does not wait on a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The gallery ignores a tap within 600 ms of its last one, a time it keeps across tests.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Zeroing the static field and then running the clock 700 ms puts the next tap past the
        // 600 ms window, even when the previous test tapped last.
        last.set(null, 0L);
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        click(act.findViewById(frame));
        // The tap must start the gallery's own activity; that activity is never run here, its
        // result is delivered below instead.
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A small temporary file, so the picked photo has a real path on disk.
        File f = File.createTempFile("idcard", ".jpg");
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(f.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calls the selector's result listener directly with the one picked file, as the gallery
        // would on closing; callers then wait for the photo field to hold an http address.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** Chooses the first province / city / district in the area picker the row opens. */
    private void pickArea(Activity act, int row) {
        click(act.findViewById(row));
        // The picker appears after the tap, so each poll runs the clock 100 ms and checks that the
        // latest dialog is showing and has its 确定 button.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), "确定") != null;
        });
        click(withText(latestDialog().getWindow().getDecorView(), "确定"));
    }

    /**
     * A GET, since json is null; returns the application's data object, from which the tests read
     * applyStatus and realName.
     */
    private static JsonObject application(String token, String path) {
        return api(token, path, null).getAsJsonObject("data");
    }

    // G01 apply to become a collector (each field checked in turn) and see the status
    @Test
    public void applyToBecomeACollector() throws Exception {
        // The token is kept to read the application back from the backend after the submit.
        String token = signIn(phone("1373"));
        Intent start = mineItem("我要入驻");
        assertEquals(BecomingMasterAct.class.getName(), start.getComponent().getClassName());
        BecomingMasterAct act = launch(BecomingMasterAct.class, start);
        View sure = act.findViewById(R.id.tv_sure);
        // From here each refused call names the first field still missing or invalid; filling that
        // field moves the message on to the next one, in the order the screen checks them.
        refused(sure, "请上传身份证");

        pickPhoto(act, R.id.frame1);
        // A photo only counts once its address starts with http, so the test waits before the next
        // check.
        waitFor(() -> act.getIdCardFrontPhoto().startsWith("http"));
        pickPhoto(act, R.id.frame2);
        waitFor(() -> act.getIdCardBackPhoto().startsWith("http"));
        refused(sure, "请输入真实姓名");
        type(act, R.id.ed_realName, "李收");
        refused(sure, "请输入身份证号");
        type(act, R.id.ed_idCardNumber, "1101051949");
        refused(sure, "请填写正确的身份证号");
        type(act, R.id.ed_idCardNumber, ID);
        refused(sure, "请输入联系人电话");
        // Ten digits fail the phone check, as ten ID digits failed the ID check above; the full
        // values then pass.
        type(act, R.id.ed_userMobile, "1380013800");
        refused(sure, "请填写正确的联系人电话");
        type(act, R.id.ed_userMobile, "13800138000");
        refused(sure, "请选择地址");
        pickArea(act, R.id.lin_address);
        waitFor(() -> !act.getAreaCode().isEmpty());
        refused(sure, "请输入详细地址");
        type(act, R.id.ed_address_info, "东长安街2号");
        refused(sure, "请输自我介绍");
        // each message closes the one before it
        assertEquals(1, org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(android.app.Dialog::isShowing).count());
        type(act, R.id.ed_des, "收胎十年");
        click(sure);

        // After the last field the submit opens the status screen, and the backend holds the
        // application with applyStatus "1" and the typed name.
        Intent next = started();
        assertEquals(AuthenticationStatusAct.class.getName(), next.getComponent().getClassName());
        JsonObject a = application(token, "api/frame/scFrameUserVipApply/view");
        assertEquals("1", a.get("applyStatus").getAsString());
        assertEquals("李收", a.get("realName").getAsString());
    }

    // G02 apply to become a city agent (each field checked in turn)
    @Test
    public void applyToBecomeACityAgent() throws Exception {
        String token = signIn(phone("1374"));
        Intent start = mineItem("我是代理商");
        assertEquals(DlsAct.class.getName(), start.getComponent().getClassName());
        DlsAct intro = launch(DlsAct.class, start);
        // The intro screen only leads on to the form, which is then launched from the intent it
        // started.
        click(intro.findViewById(R.id.tv_sure));
        Intent form = nextStarted();
        assertEquals(ApplyAgentAct.class.getName(), form.getComponent().getClassName());

        ApplyAgentAct act = launch(ApplyAgentAct.class, form);
        View sure = act.findViewById(R.id.tv_sure);
        refused(sure, "请输入申请人姓名");
        type(act, R.id.ed_realName, "赵代理");
        refused(sure, "请输入身份证号");
        type(act, R.id.ed_idCardNumber, "1101051949");
        refused(sure, "请填写正确的身份证号");
        type(act, R.id.ed_idCardNumber, ID);
        refused(sure, "请输入联系人电话");
        type(act, R.id.ed_userMobile, "1380013800");
        refused(sure, "请填写正确的联系人电话");
        type(act, R.id.ed_userMobile, "13800138001");
        refused(sure, "请输入联系人地址");
        type(act, R.id.ed_address_info, "王府井1号");
        refused(sure, "请选择申请地区");
        pickArea(act, R.id.lin_area);
        waitFor(() -> !act.getAreaCode().isEmpty());
        // Both ID photos are checked after the area, and the same message repeats until front and
        // back are both uploaded.
        refused(sure, "请上传身份证信息");
        pickPhoto(act, R.id.frame1);
        waitFor(() -> act.getIdCardFrontPhoto().startsWith("http"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the last message closes
        refused(sure, "请上传身份证信息"); // the back is still missing
        pickPhoto(act, R.id.frame2);
        waitFor(() -> act.getIdCardBackPhoto().startsWith("http"));
        click(sure);

        Intent done = started();
        assertEquals(ApplyAgentSuccessAct.class.getName(), done.getComponent().getClassName());
        // agent/view reads the agent application, separate from the collector one G01 reads.
        assertEquals("1", application(token, "api/frame/scFrameUserVipApply/agent/view").get("applyStatus").getAsString());
    }

    // G02 查看 on the success screen opens the agent dashboard once the application is approved
    @Test
    public void approvedApplicationOpensTheDashboard() {
        String p = phone("1377");
        applyAgent(p);
        // Approving in the backend before launch is what lets 查看 open AgentAct.
        backend.reviewApplication(backend.userCodeOfPhone(p), "agent", true, null);
        ApplyAgentSuccessAct act = launch(ApplyAgentSuccessAct.class);
        click(act.findViewById(R.id.tv_look));
        assertEquals(AgentAct.class.getName(), started().getComponent().getClassName());
    }

    /** An agent application for area 110101 (Beijing Dongcheng), sent by the signed-in user. */
    private static String applyAgent(String phone) {
        // Signs in first so the POST carries this user's token; area and fields are fixed, so
        // every agent made here covers the same area as saleOrder.
        String token = signIn(phone);
        api(token, "api/frame/scFrameUserVipApply/agent", "{\"realName\":\"赵代理\",\"idCardNumber\":\"" + ID + "\","
                + "\"userMobile\":\"" + phone + "\",\"areaCode\":\"110101\",\"addrAddr\":\"王府井1号\","
                + "\"idCardFrontPhoto\":\"f.jpg\",\"idCardBackPhoto\":\"b.jpg\"}");
        return token;
    }

    // G03 check a refused agent application and apply again
    @Test
    public void refusedAgentApplicationOffersToApplyAgain() throws Exception {
        String p = phone("1375");
        applyAgent(p);
        // A refusal with a reason; the status screen then shows 认证失败 and the applicant's name, and
        // its button opens the form again.
        backend.reviewApplication(backend.userCodeOfPhone(p), "agent", false, "资料不清晰");
        Intent start = mineItem("我是代理商");
        assertEquals(AgentStatusAct.class.getName(), start.getComponent().getClassName());
        AgentStatusAct act = launch(AgentStatusAct.class, start);
        waitFor(() -> seen(act.getWindow().getDecorView()).contains("认证失败"));
        assertTrue(seen(act.getWindow().getDecorView()).contains("赵代理"));

        click(act.findViewById(R.id.tv_sure));
        assertEquals(ApplyAgentAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    // G03 a pending agent application reads as submitted, not refused
    @Test
    public void pendingAgentApplicationReadsSubmitted() {
        // No review is made, so the application stays pending and reads 待审核.
        applyAgent(phone("1375"));
        AgentStatusAct act = launch(AgentStatusAct.class);
        waitFor(() -> seen(act.getWindow().getDecorView()).contains("待审核"));
        assertTrue(text(act, R.id.tv_des).startsWith("您的申请已提交"));
    }

    /** The next activity started, letting the clock run. */
    // G04 agent dashboard to the city's orders
    @Test
    public void agentSeesTheCityOrders() throws Exception {
        // The order is placed in area 110101, the area applyAgent applies for, so it belongs to
        // the approved agent's city.
        saleOrder(signIn(phone("1371")));
        String p = phone("1376");
        applyAgent(p);
        backend.reviewApplication(backend.userCodeOfPhone(p), "agent", true, null);
        Intent start = mineItem("我是代理商");
        assertEquals(AgentAct.class.getName(), start.getComponent().getClassName());
        AgentAct act = launch(AgentAct.class, start);
        // Waiting for the applicant's name shows the dashboard has loaded before its city-orders
        // row is tapped.
        waitFor(() -> seen(act.getWindow().getDecorView()).contains("赵代理"));
        click(act.findViewById(R.id.lin_city_order));
        Intent next = nextStarted();
        assertEquals(CityOrderAct.class.getName(), next.getComponent().getClassName());

        CityOrderAct orders = launch(CityOrderAct.class, next);
        RecyclerView rv = orders.findViewById(R.id.recyclerview);
        // The list fills asynchronously: each poll idles 200 ms until the adapter exists and has a
        // row; waitRows is then given the full count before seen reads the rows.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        waitRows(rv, rv.getAdapter().getItemCount());
        assertTrue(seen(rv), seen(rv).contains("米其林"));
    }

    // G04 the 收胎 tab labels sale orders as sale orders: a customer's new one is 待接单
    @Test
    public void cityOrdersLabelSaleOrdersByTheirOwnStatuses() {
        saleOrder(signIn(phone("1371")));
        String p = phone("1376");
        applyAgent(p);
        backend.reviewApplication(backend.userCodeOfPhone(p), "agent", true, null);
        CityOrderAct orders = launch(CityOrderAct.class);
        RecyclerView rv = orders.findViewById(R.id.recyclerview);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        waitRows(rv, rv.getAdapter().getItemCount());
        // A new sale order must read 待接单, and no row may read 待支付.
        assertTrue(seen(rv), seen(rv).contains("待接单") && !seen(rv).contains("待支付"));
    }

    // G05 agent lists the city's users
    @Test
    public void agentListsCustomersAndCollectors() {
        String customer = signIn(phone("1371"));
        // Customer and collector are both saved into area 110101, the agent's area, so each tab
        // has one of them to show.
        api(customer, "api/frame/scFrameUserVip/save", "{\"userName\":\"顾客甲\",\"areaCode\":\"110101\"}");
        String collector = collector(phone("1372"));
        api(collector, "api/frame/scFrameUserVip/save", "{\"userName\":\"小收乙\",\"areaCode\":\"110101\"}");
        String p = phone("1377");
        applyAgent(p);
        backend.reviewApplication(backend.userCodeOfPhone(p), "agent", true, null);

        AgentAct agent = launch(AgentAct.class);
        click(agent.findViewById(R.id.lin_city_user));
        Intent next = nextStarted();
        assertEquals(CityUserAct.class.getName(), next.getComponent().getClassName());
        CityUserAct act = launch(CityUserAct.class, next);
        RecyclerView rv = act.findViewById(R.id.recyclerview);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        waitRows(rv, rv.getAdapter().getItemCount());
        // The first tab lists the customer and not the collector; tab 1 below must show the
        // reverse.
        assertTrue(seen(rv), seen(rv).contains("顾客甲") && !seen(rv).contains("小收乙"));

        ((TabLayout) act.findViewById(R.id.tablayout)).getTabAt(1).select(); // 小收
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            // The tab switch reloads the same RecyclerView, so each poll binds its rows again
            // before reading them.
            waitRows(rv, rv.getAdapter().getItemCount());
            return seen(rv).contains("小收乙");
        });
        assertTrue(seen(rv), !seen(rv).contains("顾客甲"));
    }

    // G05 the city's users come a page at a time: pulling up brings the next page, not the first again
    @Test
    public void cityUsersLoadPageByPage() {
        // Each pass signs in a new number, since phone bumps the shared counter, giving 16
        // distinct customers in area 110102, which no other test in this file uses.
        for (int i = 1; i <= 16; i++)
            api(signIn(phone("1380")), "api/frame/scFrameUserVip/save", "{\"userName\":\"顾客" + i + "\",\"areaCode\":\"110102\"}");
        String p = phone("1381");
        // Written out rather than through applyAgent, because applyAgent fixes the area to 110101.
        api(signIn(p), "api/frame/scFrameUserVipApply/agent", "{\"realName\":\"钱代理\",\"idCardNumber\":\"" + ID + "\","
                + "\"userMobile\":\"" + p + "\",\"areaCode\":\"110102\",\"addrAddr\":\"王府井1号\","
                + "\"idCardFrontPhoto\":\"f.jpg\",\"idCardBackPhoto\":\"b.jpg\"}");
        backend.reviewApplication(backend.userCodeOfPhone(p), "agent", true, null);
        CityUserAct act = launch(CityUserAct.class);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            // 16 users arrive as a first page of 15, so the next load must add exactly one;
            // appending page one again would give 30.
            return act.getAdapter().getDatas().size() == 15;
        });
        // Loading more is started only after the refresh header has had a second to close.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the refresh header closes
        ((SmartRefreshLayout) act.findViewById(R.id.smartRefresh)).autoLoadMore();
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return act.getAdapter().getDatas().size() == 16;
        });
    }

    // G04/G05 areas: sent by code alone, the agent's area and the city users' show by name
    @Test
    public void agentAndCityUsersShowTheAreaByName() {
        api(signIn(phone("1371")), "api/frame/scFrameUserVip/save", "{\"userName\":\"顾客丙\",\"areaCode\":\"110101\"}");
        String p = phone("1376");
        applyAgent(p);
        backend.reviewApplication(backend.userCodeOfPhone(p), "agent", true, null);

        AgentAct agent = launch(AgentAct.class);
        // The agent's area, sent as a code only, must read as three names joined by spaces.
        waitFor(() -> text(agent, R.id.tv_area).equals("北京市 北京市 东城区"));
        click(agent.findViewById(R.id.lin_city_user));
        CityUserAct act = launch(CityUserAct.class, nextStarted());
        RecyclerView rv = act.findViewById(R.id.recyclerview);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        waitRows(rv, rv.getAdapter().getItemCount());
        // Each city user's row must show the same area by name after 地区:.
        assertTrue(seen(rv), seen(rv).contains("顾客丙") && seen(rv).contains("地区:北京市 北京市 东城区"));
    }

    // G06 invite friends: the referral list and the poster to share
    @Test
    public void friendsListAndInvitationPoster() throws Exception {
        String p = phone("1378");
        String token = signIn(p);
        String friend = phone("1379");
        // The friend registers through the API with an empty token, the code the backend recorded
        // and the inviter's user code as parentId, which is what links the two accounts.
        api("", "api/common/sms/smsSendByAli?phoneNumber=" + friend, null);
        api("", "api/user/register", "{\"phoneNumber\":\"" + friend + "\",\"userName\":\"好友丙\",\"password\":\"Abcdefg1\","
                + "\"verifyCode\":\"" + backend.lastSmsCode(friend) + "\",\"parentId\":\"" + backend.userCodeOfPhone(p) + "\"}");
        // Sets the app's token to the inviter's, so the screens below load the inviter's friends.
        HttpUtils.TOKEN = token;

        Intent start = mineItem("我的好友");
        assertEquals(FriendsAct.class.getName(), start.getComponent().getClassName());
        FriendsAct act = launch(FriendsAct.class, start);
        RecyclerView rv = act.findViewById(R.id.recyclerview);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            // Exactly one row, since only one friend was registered with this parentId.
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1;
        });
        waitRows(rv, 1);
        assertTrue(seen(rv), seen(rv).contains("好友丙"));

        click(act.findViewById(R.id.image_share));
        // Sharing builds the poster; its url must contain files/ and a dialog must be showing.
        waitFor(() -> act.getUrl().contains("files/"));
        assertTrue(latestDialog().isShowing());
    }
}
