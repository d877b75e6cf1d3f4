/*
 * Exercises the wallet screens against the test backend: each test signs a phone in, seeds a
 * balance through the backend, types and clicks through the screens, then checks the started
 * screen, the shown texts or the backend's stored balance and application. Helpers poll instead of
 * asserting at once: settle runs the main looper and real time until a condition holds or ten
 * seconds pass, and dialogWith and row use it to find a dialog or list row by its text. The api
 * helper calls the backend over HTTP with a user's token to set up or read state directly.
 */
package com.zalvalio.hlw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.R;
import com.zalvalio.hlw.databinding.ActMyWalletBinding;
import com.zalvalio.hlw.viewmodel.AuthenticationViewModel;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** W01..W05: the wallet, withdrawals to WeChat and Alipay, the bank card and the real-name check. */
public class WalletJobsTest extends AppTest {

    /**
     * Sends a GET when json is null and a JSON POST otherwise, always with the token header, and
     * returns the data member of the reply's object; the try block closes the response once the
     * body is read.
     */
    private static JsonElement api(String token, String path, String json) throws Exception {
        Request.Builder rb = new Request.Builder().url(backend.url() + path).header("token", token);
        if (json != null) rb.post(RequestBody.create(json, MediaType.get("application/json")));
        try (Response r = new OkHttpClient().newCall(rb.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("data");
        }
    }

    /** Like waitFor, but lets the app's own delays (coroutine delay, postDelayed) run too. */
    private void settle(BooleanSupplier cond) {
        // Ten seconds of wall time bound the wait, so a condition that never holds fails with
        // timed out waiting instead of hanging the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // Each pass advances the main looper 50 ms so the screen's delayed posts run, and the
            // short real sleep gives work on other threads, such as network calls, time to finish.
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

    private Dialog dialogWith(String text) {
        // A one-slot array lets the lambda store what it finds, since a lambda can only capture
        // effectively final locals.
        Dialog[] d = new Dialog[1];
        settle(() -> {
            // Every pass rescans all dialogs shown so far; dismissed ones are skipped by
            // isShowing, and if several match, the last one in the list is kept.
            for (Dialog x : ShadowDialog.getShownDialogs())
                if (x.isShowing() && shows(x.getWindow().getDecorView(), text)) d[0] = x;
            return d[0] != null;
        });
        return d[0];
    }

    /** The list row showing this text, scrolled into view. */
    private View row(RecyclerView list, String text) {
        View[] found = new View[1];
        settle(() -> {
            // An adapter not yet set counts as zero rows, so settle keeps polling until the list
            // is filled.
            int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int p = 0; p < n && found[0] == null; p++) {
                // Rows off screen have no view holder, so each position is scrolled to and the
                // looper idled to lay it out before its holder is looked up; the loop stops at the
                // first match.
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


    private static String screenOf(Intent i) {
        return i.getComponent().getClassName();
    }

    /** Signs phone in with this balance; returns the token. */
    private static String walletOf(String phone, String balance) {
        // The backend's user code for the phone is looked up after signIn, and the given balance
        // is added to that user.
        String token = signIn(phone);
        backend.addBalance(backend.userCodeOfPhone(phone), balance);
        return token;
    }

    // W01 View wallet: the balance, the withdrawal records and the income/expense entries.
    @Test
    public void viewWallet() throws Exception {
        String token = walletOf("13611060011", "100.50");
        // A withdrawal with moneyNum 1000 is made through the API before the screen opens; the
        // wallet is expected to list it as 10.00, pending review, and to show 100.50 less 10.00 as
        // 90 in tvPrice and 50 in tvPrice1.
        api(token, "api/frame/scFrameUserVip/alipay/extract", "{\"moneyNum\":\"1000\",\"userMobile\":\"13611060011\",\"userName\":\"李四\"}");
        MyWalletAct act = launch(MyWalletAct.class);
        ActMyWalletBinding shown = (ActMyWalletBinding) act.getViewBinding();
        settle(() -> "90".contentEquals(shown.tvPrice.getText()));
        assertEquals("50", shown.tvPrice1.getText().toString());
        RecyclerView list = act.findViewById(R.id.recyclerview);
        View record = row(list, "支付宝提现");
        assertTrue(shows(record, "待审核"));
        assertTrue(shows(record, "10.00"));

        ((TabLayout) act.findViewById(R.id.tablayout)).getTabAt(1).select();
        assertTrue(shows(row(list, "充值"), "100.50"));
    }

    // W02 Withdraw to WeChat: an empty, zero or too small amount is refused; after WeChat's grant (through WXEntryActivity) it is confirmed and taken.
    @Test
    public void withdrawToWeChat() {
        String uc;
        walletOf("13611060012", "100");
        uc = backend.userCodeOfPhone("13611060012");
        // The controller is kept, not just the activity, so the WeChat grant can later be
        // delivered to this same screen as a new intent.
        ActivityController<WithdrawalAct> c = Robolectric.buildActivity(WithdrawalAct.class, new Intent(app, WithdrawalAct.class)).setup();
        WithdrawalAct act = c.get();
        // Refusals are checked in order: an empty amount, then 0, then 0.05, which is below the
        // 0.1 minimum.
        refused(act.findViewById(R.id.tv_sure), "请输入金额");
        type(act, R.id.ed_price, "0");
        refused(act.findViewById(R.id.tv_sure), "金额输入错误");
        type(act, R.id.ed_price, "0.05");
        refused(act.findViewById(R.id.tv_sure), "提现金额最低0.1");

        type(act, R.id.ed_price, "10");
        click(act.findViewById(R.id.tv_sure));
        // With no WeChat client on the device, the click only shows a message; the grant is then
        // supplied by hand.
        waitForMessage("您的设备未安装微信客户端");
        // With WeChat, its grant comes back through WXEntryActivity.
        c.newIntent(weChatGrants(act.findViewById(R.id.tv_sure), "wx-code-w02"));
        click(dialogWith("确认提现到微信吗?").findViewById(R.id.tv_sure));
        // 100 less the 10 withdrawn leaves 90.00, read from the backend; settle polls until it
        // appears.
        settle(() -> "90.00".equals(backend.balance(uc)));
    }

    // W02 the screen opens on the method 确定 will use, WeChat: named and ticked
    @Test
    public void withdrawalOpensOnWeChat() {
        signIn("13611060017");
        WithdrawalAct act = launch(WithdrawalAct.class);
        assertEquals("微信", ((TextView) act.findViewById(R.id.tv_type)).getText().toString());
        ImageView tick = row(act.findViewById(R.id.recyclerview), "微信").findViewById(R.id.img);
        // The tick is identified by the drawable resource it was created from, ic_sel.
        assertEquals(R.drawable.ic_sel, shadowOf(tick.getDrawable()).getCreatedFromResId());
    }

    // W03 Withdraw to Alipay: choose 支付宝, amount, then account and name (each required) and confirm.
    @Test
    public void withdrawToAlipay() {
        walletOf("13611060013", "100");
        String uc = backend.userCodeOfPhone("13611060013");
        WithdrawalAct act = launch(WithdrawalAct.class);
        // lin_sel opens the method picker dialog; the choice takes effect only once the dialog's
        // own tv_sure is clicked, after which tv_type names it.
        click(act.findViewById(R.id.lin_sel));
        Dialog sel = dialogWith("支付宝");
        click(row(sel.findViewById(R.id.recyclerview), "支付宝"));
        click(sel.findViewById(R.id.tv_sure));
        assertEquals("支付宝", ((TextView) act.findViewById(R.id.tv_type)).getText().toString());
        type(act, R.id.ed_price, "10");
        click(act.findViewById(R.id.tv_sure));
        // For Alipay, the confirm button starts ZfbTxAct instead of asking for a WeChat grant, and
        // that intent is launched to fill in the account.
        Intent zfb = nextStarted();
        assertEquals(ZfbTxAct.class.getName(), screenOf(zfb));

        ZfbTxAct tx = launch(ZfbTxAct.class, zfb);
        // The account and then the name are each refused while empty before the submit goes
        // through.
        refused(tx.findViewById(R.id.tv_submit), "请输入支付宝账号/手机号码");
        type(tx, R.id.ed_userMobile, "13611060013");
        refused(tx.findViewById(R.id.tv_submit), "请输入真实姓名");
        type(tx, R.id.ed_userName, "李四");
        click(tx.findViewById(R.id.tv_submit));
        click(dialogWith("确认提现到支付宝吗?").findViewById(R.id.tv_sure));
        assertEquals(WithdrawalSuccessAct.class.getName(), screenOf(started()));
        // 100 less 10 leaves 90.00 as soon as the success screen has started.
        assertEquals("90.00", backend.balance(uc));
    }

    // W03 the amount is taken in whole fen: 19.99 of 100 leaves 80.01
    @Test
    public void withdrawToAlipayInWholeFen() {
        walletOf("13611060016", "100");
        String uc = backend.userCodeOfPhone("13611060016");
        WithdrawalAct act = launch(WithdrawalAct.class);
        // Here Alipay is picked straight from the screen's own method list rather than from the
        // picker dialog.
        click(row(act.findViewById(R.id.recyclerview), "支付宝"));
        type(act, R.id.ed_price, "19.99");
        click(act.findViewById(R.id.tv_sure));
        ZfbTxAct tx = launch(ZfbTxAct.class, nextStarted());
        type(tx, R.id.ed_userMobile, "13611060016");
        type(tx, R.id.ed_userName, "李四");
        click(tx.findViewById(R.id.tv_submit));
        click(dialogWith("确认提现到支付宝吗?").findViewById(R.id.tv_sure));
        assertEquals(WithdrawalSuccessAct.class.getName(), screenOf(started()));
        // 100 less 19.99 leaves exactly 80.01, so the amount must reach the backend unrounded,
        // down to the fen.
        assertEquals("80.01", backend.balance(uc));
    }

    // W04 Bind a bank card (no screen opens it yet): card number required, pick a bank, fill the holder, saved.
    @Test
    public void bindABankCard() {
        signIn("13611060014");
        // The screen is opened directly with state 0, since no other screen starts it.
        BindingCardAct act = launch(BindingCardAct.class, new Intent(app, BindingCardAct.class).putExtra("state", 0));
        click(act.findViewById(R.id.tv_sure));
        waitForMessage("请输入卡号");
        // Picking a bank row starts AddCardAct, which then shows the chosen bank's name.
        click(row(act.findViewById(R.id.recyclerview), "招商银行"));
        Intent add = nextStarted();
        assertEquals(AddCardAct.class.getName(), screenOf(add));

        AddCardAct card = launch(AddCardAct.class, add);
        assertEquals("招商银行", ((TextView) card.findViewById(R.id.tv_card_type)).getText().toString());
        type(card, R.id.ed_userBcUsername, "王五");
        type(card, R.id.ed_card, "6225880000000000");
        type(card, R.id.ed_userBcMobile, "13611060014");
        type(card, R.id.ed_number, "11010519491231002X");
        click(card.findViewById(R.id.tv_sure));
        // Saving the filled card form leads to WithdrawalAct.
        assertEquals(WithdrawalAct.class.getName(), screenOf(nextStarted()));
    }

    // W05 Real-name verification: each field checked in turn, then sent.
    @Test
    public void realNameVerification() throws Exception {
        String token = signIn("13611060015");
        AuthenticationAct act = launch(AuthenticationAct.class);
        View sure = act.findViewById(R.id.tv_sure);
        refused(sure, "请上传身份证");
        // The two ID photos the gallery hands back are uploaded as the screen does on a pick.
        File pic = File.createTempFile("idcard", ".jpg");
        // A four-byte file is written as the picked image and is used for both uploads.
        Files.write(pic.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Photo state 0 makes the upload fill the front photo and state 1 the back, as the settle
        // conditions below check.
        act.setPhoto_state(0);
        ((AuthenticationViewModel) act.getViewModel()).uploadfile(pic.getPath());
        settle(() -> !act.getIdCardFrontPhoto().isEmpty());
        act.setPhoto_state(1);
        ((AuthenticationViewModel) act.getViewModel()).uploadfile(pic.getPath());
        settle(() -> !act.getIdCardBackPhoto().isEmpty());

        refused(sure, "请输入真实姓名");
        type(act, R.id.ed_realName, "赵六");
        refused(sure, "请输入身份证号");
        // A ten-character ID number is refused as malformed, as is the ten-digit phone number
        // further down.
        type(act, R.id.ed_idCardNumber, "1101051949");
        refused(sure, "请填写正确的身份证号");
        type(act, R.id.ed_idCardNumber, "11010519491231002X");
        refused(sure, "请输入联系人电话");
        type(act, R.id.ed_userMobile, "1361106001");
        refused(sure, "请填写正确的联系人电话");
        type(act, R.id.ed_userMobile, "13611060015");
        refused(sure, "请选择地址");
        act.setAreaCode("440305"); // as the city picker sets it
        refused(sure, "请输入详细地址");
        type(act, R.id.ed_address_info, "科技园2号");
        click(sure);
        assertEquals(AuthenticationStatus1Act.class.getName(), screenOf(nextStarted()));
        JsonElement a = api(token, "api/frame/scFrameUserVipApply/user/view", null);
        // The backend's stored application then reads applyStatus 1 and holds the entered name.
        assertEquals("1", a.getAsJsonObject().get("applyStatus").getAsString());
        assertEquals("赵六", a.getAsJsonObject().get("realName").getAsString());
    }

    // W05 The wallet's withdraw button: without a real name its popup leads to verification; once approved it opens the withdrawal.
    @Test
    public void withdrawNeedsRealName() throws Exception {
        String token = signIn("13611060018");
        MyWalletAct act = launch(MyWalletAct.class);
        click(act.findViewById(R.id.image_tx));
        click(dialogWith("您当前还未实名").findViewById(R.id.tv_sure));
        assertEquals(AuthenticationAct.class.getName(), screenOf(nextStarted()));

        // The real-name application is sent through the API and approved on the backend, without
        // going through the photo and form screens.
        api(token, "api/frame/scFrameUserVipApply/user", "{\"realName\":\"赵六\",\"idCardNumber\":\"11010519491231002X\","
                + "\"userMobile\":\"13611060018\",\"areaCode\":\"440305\",\"idCardFrontPhoto\":\"f.jpg\",\"idCardBackPhoto\":\"b.jpg\"}");
        assertTrue(backend.reviewApplication(backend.userCodeOfPhone("13611060018"), "realname", true, ""));
        // The same wallet screen, not relaunched, now opens WithdrawalAct, so the real-name check
        // is made at the time of the click.
        click(act.findViewById(R.id.image_tx));
        assertEquals(WithdrawalAct.class.getName(), screenOf(nextStarted()));
    }
}
