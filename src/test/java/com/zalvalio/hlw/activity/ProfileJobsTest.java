/*
 * Drives the signed-in user's profile screens (nickname, intro, age, area, bound phone, password,
 * settings, addresses, check-in and points) under Robolectric, using helpers inherited from
 * AppTest against a test backend. Most tests sign in a phone number used by no other test, launch
 * an activity, type into fields and tap views, then wait for the message or screen state that
 * follows. Where the UI cannot show the result, a test asks the backend directly, through `call`
 * with the session token or through `backend` queries. Results between activities are passed back
 * by hand, and fresh launches re-read saved state.
 */
package com.zalvalio.hlw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.pk.mylibrary.widget.SwitchButton;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** P01..P07: profile, bound phone, password, settings, addresses, check-in, points ledger. */
public class ProfileJobsTest extends AppTest {

    /**
     * Sets the text directly on the view with that id; a view that is not an EditText fails with
     * ClassCastException.
     */
    private static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }


    /**
     * True when the texts gathered from the activity window's whole view tree contain `text`, so
     * list rows count as well as fixed views.
     */
    private static boolean shows(Activity act, String text) {
        return texts(act.getWindow().getDecorView()).contains(text);
    }

    /** A call to the backend with the caller's token, for setup and for state no hook shows. */
    private static JsonObject call(String token, String path, String json) throws Exception {
        // The token header is always sent, even when empty, as the login call below does.
        Request.Builder rb = new Request.Builder().url(backend.url() + path).header("token", token);
        // A null body leaves the request a GET; otherwise it is a JSON POST.
        if (json != null) rb.post(RequestBody.create(json, MediaType.get("application/json")));
        // Uses a new client for each call, and closes the response once its body is read; a reply
        // that is not a JSON object throws.
        try (Response r = new OkHttpClient().newCall(rb.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private static View button(Dialog d, String label) {
        // Searches only the dialog's own window, since a dialog is not inside the activity's view
        // tree.
        return find(d.getWindow().getDecorView(), label);
    }

    private static View find(View v, String label) {
        // `contentEquals` compares the characters of any CharSequence, so a styled button label
        // still matches.
        if (v instanceof Button && label.contentEquals(((Button) v).getText())) return v;
        if (v instanceof ViewGroup) {
            // Depth-first in child order: the first matching Button wins, and null means no Button
            // anywhere has that label.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    // P01 edit profile: the nickname typed in UpdateNameInfoAct is saved and shown on the profile
    @Test
    public void editNickname() {
        signIn("13711100011");
        UpdateInfoAct info = launch(UpdateInfoAct.class);
        // A new account's nickname is 用户 plus the last four digits of its phone, so 13711100011
        // shows 用户0011.
        waitFor(() -> text(info, R.id.tv_name).equals("用户0011"));

        click(info.findViewById(R.id.lin_nickname));
        // The same intent both starts the editor and later routes its result back to `info`.
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        UpdateNameInfoAct name = launch(UpdateNameInfoAct.class, edit);
        click(name.findViewById(R.id.tv_sure));
        waitForMessage("请输入昵称");
        type(name, R.id.edit, "王");
        click(name.findViewById(R.id.tv_sure));
        // One character is below the 2 to 20 length rule, so the editor refuses it and stays open.
        waitForMessage("昵称为2-20位长度的汉字、字母、数字组合");
        assertFalse(name.isFinishing());

        type(name, R.id.edit, "轮胎王");
        click(name.findViewById(R.id.tv_sure));
        assertTrue(name.isFinishing());
        // Robolectric does not deliver activity results by itself; handing over the editor's
        // result code and intent is what makes `info` save the nickname.
        shadowOf(info).receiveResult(edit, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        waitForMessage("保存成功");

        // A fresh screen reloads from the backend, so the new name proves it was stored and not
        // only shown.
        UpdateInfoAct again = launch(UpdateInfoAct.class);
        waitFor(() -> text(again, R.id.tv_name).equals("轮胎王"));
    }

    // P01 checks: the intro editor and the age popup refuse an empty entry
    @Test
    public void introAndAgeMustNotBeEmpty() {
        signIn("13711100013");
        UpdateInfoAct info = launch(UpdateInfoAct.class);
        waitFor(() -> text(info, R.id.tv_name).equals("用户0013"));

        click(info.findViewById(R.id.lin_userProfile));
        UpdateNameInfoAct intro = launch(UpdateNameInfoAct.class, shadowOf(info).getNextStartedActivityForResult().intent);
        click(intro.findViewById(R.id.tv_sure));
        waitForMessage("请输入自我介绍");
        assertFalse(intro.isFinishing());
        type(intro, R.id.edit, "补胎十年");
        click(intro.findViewById(R.id.tv_sure));
        assertTrue(intro.isFinishing());

        click(info.findViewById(R.id.lin_age));
        Dialog age = latestDialog();
        click(age.findViewById(R.id.tv_sure));
        waitForMessage("请输入年龄");
        // A refused age leaves the popup open for another entry.
        assertTrue(age.isShowing());
        ((EditText) age.findViewById(R.id.ed_content)).setText("30");
        click(age.findViewById(R.id.tv_sure));
        assertEquals("30", text(info, R.id.tv_age));
    }

    // P01 area: the district picked is saved by its code, and the profile shows it by name
    @Test
    public void areaShowsByName() throws Exception {
        signIn("13711100015");
        UpdateInfoAct info = launch(UpdateInfoAct.class);
        waitFor(() -> text(info, R.id.tv_name).equals("用户0015"));
        // the row drops a tap within 500 ms of the last one, a time kept across tests
        java.lang.reflect.Field last = cn.pk.mylibrary.util.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // With the last click at -1000 ms, any clock at or above 0 is at least 1000 ms later, past
        // the 500 ms window.
        last.setLong(null, -1000);
        click(info.findViewById(R.id.lin_address));
        // Lets the picker's posted work run before the latest dialog is read.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // Confirms the picker's initial choice, which the profile later names as 北京市 北京市 东城区.
        click(button(latestDialog(), "确定"));
        waitForMessage("保存成功");

        UpdateInfoAct again = launch(UpdateInfoAct.class);
        waitFor(() -> text(again, R.id.tv_areaCode).equals("北京市 北京市 东城区"));
    }

    // P02 change bound phone number: a new number with its SMS code replaces the bound one
    @Test
    public void changeBoundPhone() {
        signIn("13711100021");
        String user = backend.userCodeOfPhone("13711100021");
        UpdatePhoneAct act = launch(UpdatePhoneAct.class);
        waitFor(() -> "13711100021".equals(act.getUserMobile()));

        type(act, R.id.ed_phoneNumber, "13711100021");
        click(act.findViewById(R.id.tv_yzm));
        // Asking for a code to the number already bound is refused before any SMS is sent.
        waitForMessage("账号已绑定此手机号");

        type(act, R.id.ed_phoneNumber, "13711100022");
        click(act.findViewById(R.id.tv_yzm));
        // The backend keeps the last SMS code sent per number, so the test can type it without a
        // real message.
        waitFor(() -> backend.lastSmsCode("13711100022") != null);
        type(act, R.id.ed_yzm, backend.lastSmsCode("13711100022"));
        click(act.findViewById(R.id.tv_sure));
        waitFor(act::isFinishing);
        assertEquals(user, backend.userCodeOfPhone("13711100022"));
        // The old number no longer maps to any user, so the account moved rather than gaining a
        // second phone.
        assertEquals(null, backend.userCodeOfPhone("13711100021"));
    }

    // P03 change password: old and new password; the new one then logs in
    @Test
    public void changePassword() throws Exception {
        signIn("13711100031");
        UpdatePasswordAct act = launch(UpdatePasswordAct.class);
        click(act.findViewById(R.id.tv_sure));
        waitForMessage("请输入旧密码");
        type(act, R.id.ed_old_password, "Oldpass01");
        click(act.findViewById(R.id.tv_sure));
        // Each tap reports only the first missing or wrong field, in the order old, new, repeat.
        waitForMessage("请输入密码");
        type(act, R.id.ed_password, "Oldpass01");
        // Clears Robolectric's record of shown dialogs before the same 请输入密码 message is expected
        // again.
        ShadowDialog.reset();
        click(act.findViewById(R.id.tv_sure));
        waitForMessage("请输入密码");
        type(act, R.id.ed_password1, "Newpass02");
        click(act.findViewById(R.id.tv_sure));
        waitForMessage("两次密码不一致");
        type(act, R.id.ed_password1, "Oldpass01");
        click(act.findViewById(R.id.tv_sure));
        // A new password equal to the old one is refused even when both entries match.
        waitForMessage("旧密码和新密码不能一致");

        type(act, R.id.ed_password, "Newpass01");
        type(act, R.id.ed_password1, "Newpass01");
        click(act.findViewById(R.id.tv_sure));
        waitFor(act::isFinishing);
        // Logs in with no token; code 0 shows the new password is accepted.
        JsonObject login = call("", "api/user/login", "{\"phoneNumber\":\"13711100031\",\"password\":\"Newpass01\"}");
        assertEquals(0, login.get("code").getAsInt());
    }

    // P04 settings: turning notifications off is kept by the backend; clearing the cache empties it
    @Test
    public void notificationsOffAndClearCache() throws Exception {
        String token = signIn("13711100041");
        try (FileOutputStream o = new FileOutputStream(new File(app.getCacheDir(), "old.bin"))) {
            // 4096 bytes give 4096 / 1024 = 4.00KB on the settings screen.
            o.write(new byte[4096]);
        }
        SettingAct act = launch(SettingAct.class);
        SwitchButton sw = act.findViewById(R.id.switch_button);
        // Notifications start out on for a new account.
        waitFor(sw::isChecked);
        assertEquals("4.00KB", text(act, R.id.tv_total));

        click(sw);
        waitFor(() -> {
            try {
                return "0".equals(call(token, "api/frame/frameConfig/view2", null)
                        .getAsJsonObject("data").get("noticeTask").getAsString());
            } catch (Exception e) {
                // The lambda cannot throw a checked exception, so a failed call is rethrown as an
                // AssertionError.
                throw new AssertionError(e);
            }
        });

        click(act.findViewById(R.id.lin_clear));
        waitForMessage("是否清除缓存?");
        click(latestDialog().findViewById(R.id.tv_sure));
        // Runs the clearing and its delayed work so the total reads 0K.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("0K", text(act, R.id.tv_total));
        assertFalse(new File(app.getCacheDir(), "old.bin").exists());

        SettingAct again = launch(SettingAct.class);
        ShadowLooper.idleMainLooper();
        // A new screen reads the switch back from the backend, so it stays off.
        waitFor(() -> !((SwitchButton) again.findViewById(R.id.switch_button)).isChecked());
    }

    // P05 addresses: add one on MyAddressAct (area from the picker), see it listed, delete it
    @Test
    public void addThenDeleteAddress() {
        signIn("13711100051");
        AddressListAct list = launch(AddressListAct.class);
        click(list.findViewById(R.id.view_add));
        MyAddressAct add = launch(MyAddressAct.class, nextStarted());
        type(add, R.id.ed_userName, "张三");
        type(add, R.id.ed_userMobile, "13711100052");
        type(add, R.id.ed_address_info, "幸福路1号");
        click(add.findViewById(R.id.tv_sure));
        // The area is required even when name, phone and detail are filled.
        waitForMessage("请选择地区");

        click(add.findViewById(R.id.lin_address));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        click(button(latestDialog(), "确定"));
        click(add.findViewById(R.id.tv_sure));
        waitFor(add::isFinishing);

        AddressListAct again = launch(AddressListAct.class);
        waitFor(() -> shows(again, "张三"));
        // The list joins the area names and the detail address into one line.
        assertTrue(shows(again, "北京市 北京市 东城区幸福路1号"));
        click(again.findViewById(R.id.constraint_del));
        waitForMessage("确认删除收货地址吗?");
        click(latestDialog().findViewById(R.id.tv_sure));
        waitFor(() -> !shows(again, "张三"));
    }

    // P06 daily check-in: signing in today adds a point; a second check-in is refused
    @Test
    public void dailyCheckIn() throws Exception {
        signIn("13711100061");
        // `mineItem` yields the intent the Mine page's 我的签到 entry starts, checked here to open
        // SignInAct.
        Intent start = mineItem("我的签到");
        assertEquals(SignInAct.class.getName(), start.getComponent().getClassName());
        SignInAct act = launch(SignInAct.class, start);
        waitFor(() -> text(act, R.id.tv_integral).equals("0"));
        click(act.findViewById(R.id.tv_sign_in));
        waitForMessage("签到成功");
        waitFor(() -> text(act, R.id.tv_integral).equals("1"));

        click(act.findViewById(R.id.tv_sign_in));
        waitForMessage("今日已签到");
        // The refused second check-in leaves the balance at 1.
        waitFor(() -> text(act, R.id.tv_integral).equals("1"));
    }

    // The login gate: signed out, a Mine item asks to log in first, and 去登录 opens the phone login
    @Test
    public void signedOutMineItemAsksToLogIn() throws Exception {
        // No signIn here, so the Mine item meets the login gate.
        tapMineItem("我的签到");
        waitForMessage("您还未登录，请先登录");
        click(withText(latestDialog().getWindow().getDecorView(), "去登录"));
        assertEquals(LoginPhoneAct.class.getName(), started().getComponent().getClassName());
    }

    // P07 points ledger: the balance and the check-in record
    @Test
    public void pointsLedger() throws Exception {
        String token = signIn("13711100071");
        // Checks in through the backend directly, then expects the ledger to show balance 1 and a
        // 签到 record.
        assertEquals(0, call(token, "api/frame/userSign/save", "{}").get("code").getAsInt());
        MyIntegralAct act = launch(MyIntegralAct.class);
        // Both the balance and the record must appear before the wait ends.
        waitFor(() -> text(act, R.id.tv_userBalance).equals("1") && shows(act, "签到"));
    }
}
