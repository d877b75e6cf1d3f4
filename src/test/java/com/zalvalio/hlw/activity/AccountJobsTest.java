/*
 * Drives the app's account screens end to end under Robolectric against a backend object inherited
 * from AppTest. Each test chains screens by taking the next started intent and launching its
 * target, then asserts on the awaited messages, the stored identity state, the static
 * HttpUtils.TOKEN and the backend's record of users and SMS codes. Private helpers fill fields,
 * tick the agreement box, read the stored identity, post setup requests through OkHttp and wait
 * for a freshly sent code. Order matters within tests: a code must be sent before it is read from
 * the backend, and ShadowDialog.reset comes before a dialog lookup so the latest dialog is the one
 * just opened.
 */
package com.zalvalio.hlw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.MyApplication;
import com.zalvalio.hlw.R;
import com.zalvalio.hlw.douyinapi.DouYinEntryActivity;
import com.zalvalio.hlw.entity.IdentityEntity;
import com.zalvalio.hlw.fragment.FindFragment;
import com.zalvalio.hlw.fragment.MainTabFragment;
import com.zalvalio.hlw.http.HttpUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

/** A02-A04, A06-A09, A11-A14: role choice, voice keywords, logins, reset, agreements, log out, delete. */
public class AccountJobsTest extends AppTest {

    /**
     * Sets the text of the EditText with the given id under root; if that id is absent or is not
     * an EditText the call throws, which fails the test at the typing step.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Ticks the agreement checkbox that the login, deletion and third-party buttons check before
     * acting; it sets the state directly rather than through a click.
     */
    private static void check(Activity act) {
        ((CheckBox) act.findViewById(R.id.checkbox)).setChecked(true);
    }

    /**
     * Reads the identity row through onDisk and returns its state, or null when no row is stored;
     * callers compare with Integer.valueOf(...).equals so a missing row reads as not yet written
     * instead of throwing on unboxing.
     */
    private static Integer storedIdentity() {
        IdentityEntity e = onDisk(() -> MyApplication.Companion.getInstance().getDataRepository().loadIdentity());
        return e == null ? null : e.getState();
    }

    /** Setup: a request to the backend, as another device or an earlier screen would make it. */
    private static JsonObject post(String path, String json) {
        // Builds a new OkHttpClient per call and posts the JSON to the backend's base URL with
        // path appended as given; try-with-resources closes the Response and its body.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build()).execute()) {
            // A body that is not a JSON object makes getAsJsonObject throw, and the catch below
            // turns that into the same unchecked failure as a network error.
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (Exception e) {
            // Wrapping every failure keeps callers free of throws clauses and fails the test at
            // the setup step.
            throw new IllegalStateException(e);
        }
    }

    /** Taps 获取验证码 and waits for the backend to have sent a new code to phone. */
    private void sendCode(View root, String phone) {
        // Remembers the code already on record, null if none, so the wait below only ends on a
        // newly sent one; otherwise a later step could type a stale code.
        String before = backend.lastSmsCode(phone);
        click(root.findViewById(R.id.tv_yzm));
        // equals is called on the new value, so a null earlier code is handled; the wait needs a
        // code that exists and differs from the remembered one.
        waitFor(() -> backend.lastSmsCode(phone) != null && !backend.lastSmsCode(phone).equals(before));
    }

    /**
     * Returns the target class of an explicit intent; an intent with no component would throw
     * here, which is why the permission loop checks getComponent itself.
     */
    private static String className(Intent i) {
        return i.getComponent().getClassName();
    }

    // A02 choose the customer role, then switch to collector from the home's tab
    @Test
    public void chooseCustomerThenSwitchToCollector() {
        ChangeIdentityAct choose = launch(ChangeIdentityAct.class);
        // Tapping the customer choice must start MainAct with pos 1; getIntExtra's default 0 makes
        // a missing extra fail the check.
        click(choose.findViewById(R.id.lin_user));
        Intent home = nextStarted();
        assertEquals(MainAct.class.getName(), className(home));
        assertEquals(1, home.getIntExtra("pos", 0));

        MainAct main = launch(MainAct.class, home);
        // The stored state is awaited rather than read at once; 1 is the customer role in this
        // flow.
        waitFor(() -> Integer.valueOf(1).equals(storedIdentity()));

        // Keeps the last MainTabFragment among the attached fragments; if none is attached tab
        // stays null and assertNotNull fails.
        Fragment tab = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MainTabFragment) tab = f;
        }
        assertNotNull(tab);
        // The collector switch lives in the tab's own view, so requireView is used, which throws
        // if the fragment has no view yet.
        click(tab.requireView().findViewById(R.id.lin_master));
        Intent master = nextStarted();
        assertEquals(MainMasterAct.class.getName(), className(master));

        launch(MainMasterAct.class, master);
        // Once the collector home runs, the stored state must become 2.
        waitFor(() -> Integer.valueOf(2).equals(storedIdentity()));
    }

    // A03 with the recorder already granted, the keyword screen waits for 语音 to be held, then opens at once
    @Test
    public void voiceKeywordScreenOpensOnlyWhenAsked() {
        // Both permissions are granted up front so the screen skips the request path covered by
        // the next test.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ChangeIdentityAct choose = launch(ChangeIdentityAct.class);
        View hold = choose.findViewById(R.id.but_yy);
        // The hold button's touch listener is awaited because the test must not touch it before
        // one is attached.
        waitFor(() -> shadowOf(hold).getOnTouchListener() != null);
        // Two seconds of main-looper time pass with no touch, and no activity may have started in
        // them.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // The next started activity is read right after dispatch with no idling, so the start must
        // happen inside the touch handling of a single ACTION_DOWN at (10, 10).
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(YuYinAct.class.getName(), className(shadowOf(app).getNextStartedActivity()));
    }

    // A03 voice keywords: asks for the recorder first, then opens the keyword screen, which writes
    // its keyword file and listens (the speech stand-in never wakes); its shortcut opens 发单
    @Test
    public void voiceKeywordScreenAsksForTheRecorderThenListens() throws Exception {
        ChangeIdentityAct choose = launch(ChangeIdentityAct.class);
        click(choose.findViewById(R.id.image_yuyin));
        // Without permissions, tapping the microphone shows the permission message instead of
        // opening the keyword screen.
        waitForMessage("使用录音、存储权限");
        // Drains every started intent; any explicit screen start at this point fails the component
        // check.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertEquals(null, i.getComponent()); // only the system permission request
        }

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        click(choose.findViewById(R.id.image_yuyin));
        // The start is read only after 1100 ms of main-looper time, so a start posted with a delay
        // up to that point has run.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        Intent voice = nextStarted();
        assertEquals(YuYinAct.class.getName(), className(voice));

        // Built with a controller rather than launch so the finally block can destroy the screen
        // even when an assertion fails.
        ActivityController<YuYinAct> c = Robolectric.buildActivity(YuYinAct.class, voice).setup();
        try {
            YuYinAct yy = c.get();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            File words = new File(app.getExternalCacheDir(), "keyword.txt");
            // The wait treats a missing or unreadable file as not ready and ends once the file
            // holds 26 lines.
            waitFor(() -> {
                try {
                    return Files.readAllLines(words.toPath(), StandardCharsets.UTF_8).size() == 26;
                } catch (java.io.IOException e) {
                    return false;
                }
            });
            // Re-read after the wait so the assertions report the count and content; one line must
            // be exactly the send keyword with its trailing semicolon.
            List<String> lines = Files.readAllLines(words.toPath(), StandardCharsets.UTF_8);
            assertEquals(26, lines.size());
            assertTrue(lines.contains("发单;"));

            // The first shortcut must start MainAct at tab position 2 and finish the keyword
            // screen.
            click(yy.findViewById(R.id.tv_t1));
            Intent send = nextStarted();
            assertEquals(MainAct.class.getName(), className(send));
            assertEquals(2, send.getIntExtra("pos", 0));
            assertTrue(yy.isFinishing());
        } finally {
            c.destroy();
        }
    }

    // A04 log in with phone + SMS code
    @Test
    public void logInWithPhoneAndSmsCode() {
        // Each test uses its own phone number, so users made by one test do not meet another's on
        // the shared static backend.
        String phone = "13900000041";
        LoginPhoneAct login = launch(LoginPhoneAct.class);
        type(login.getWindow().getDecorView(), R.id.ed_phone, phone);
        check(login);
        // The agreement is ticked before sending, since the code button refuses without it, as the
        // last test shows.
        sendCode(login.getWindow().getDecorView(), phone);

        // Login without a code is refused and the token must still be the empty string.
        click(login.findViewById(R.id.tv_login));
        waitForMessage("请输入验证码");
        assertEquals("", HttpUtils.TOKEN);

        // The code is taken from the backend's SMS record, not from anything on screen.
        type(login.getWindow().getDecorView(), R.id.ed_yzm, backend.lastSmsCode(phone));
        click(login.findViewById(R.id.tv_login));
        // A successful login finishes the screen; only then are the token and the backend user
        // checked.
        waitFor(login::isFinishing);
        assertFalse(HttpUtils.TOKEN.isEmpty());
        assertNotNull(backend.userCodeOfPhone(phone));
    }

    // A06 WeChat sign-in: agreement first, then WeChat (not installed: the app says so); WeChat's grant
    // leads through WXEntryActivity and WeChat's web calls to wechatlogin and the phone binding, which signs in
    @Test
    public void weChatSignInThenBindPhone() {
        // Built with a controller so the third-party answer can be delivered later through
        // newIntent to this same instance.
        ActivityController<LoginPhoneAct> c = Robolectric.buildActivity(LoginPhoneAct.class, new Intent(app, LoginPhoneAct.class)).setup();
        LoginPhoneAct login = c.get();
        click(login.findViewById(R.id.lin_wx));
        waitForMessage("请先勾选协议");

        check(login);
        click(login.findViewById(R.id.lin_wx));
        // With the client missing the screen says so, records provider state 1 in the static
        // LoginPhoneAct.state, and starts nothing.
        waitForMessage("您的设备未安装微信客户端");
        assertEquals(1, LoginPhoneAct.state);
        assertNull(shadowOf(app).getNextStartedActivity());

        // The inherited weChatGrants helper yields the answer intent; feeding it to newIntent lets
        // the login screen carry the flow on to the binding screen.
        Intent answer = weChatGrants(login.findViewById(R.id.lin_wx), "wx-code-61");
        c.newIntent(answer);
        Intent bind = nextStarted();
        assertEquals(CheckPhoneAct.class.getName(), className(bind));
        assertEquals(answer.getStringExtra("accessToken"), LoginPhoneAct.Companion.getAccessToken()); // fresh: no refresh needed
        // The state extra names the provider and matches LoginPhoneAct.state; the other two
        // provider tests expect 2 and 3.
        assertEquals(1, bind.getIntExtra("state", 0));
        String openId = bind.getStringExtra("openId");
        // The default nickname is the prefix plus the last four characters of openId, so an openId
        // ending in 4e61 gives the prefix followed by 4e61; an openId under four characters would
        // make substring throw.
        assertEquals("微信用户" + openId.substring(openId.length() - 4), bind.getStringExtra("nickname"));

        String phone = "13900000061";
        CheckPhoneAct check = launch(CheckPhoneAct.class, bind);
        View root = check.getWindow().getDecorView();
        type(root, R.id.ed_phone, phone);
        sendCode(root, phone);
        type(root, R.id.ed_yzm, backend.lastSmsCode(phone));
        click(check.findViewById(R.id.tv_sure));
        // Binding signs in by setting a token, awaited here, and a backend user must then exist
        // for the phone.
        waitFor(() -> !HttpUtils.TOKEN.isEmpty());
        assertNotNull(backend.userCodeOfPhone(phone));
        // the new user has no role yet: the screen stays, and its progress closes
        waitFor(() -> !check.progressDialog1.isShowing());
    }

    // A07 QQ sign-in (password screen): agreement first; QQ's granted answer leads through
    // get_user_info to qqlogin with the QQ nickname, and on to the phone binding
    @Test
    public void qqSignInLeadsToPhoneBinding() {
        LoginAct login = launch(LoginAct.class);
        click(login.findViewById(R.id.lin_qq));
        waitForMessage("请先勾选协议");

        check(login);
        click(login.findViewById(R.id.lin_qq));
        // The password-login screen records its provider state, 2, on LoginAct's companion rather
        // than on LoginPhoneAct.
        assertEquals(2, LoginAct.Companion.getState());
        // QQ answers as an activity result.
        shadowOf(login).callOnActivityResult(11101, Activity.RESULT_OK,
                new Intent().putExtra("openid", "QQOPEN0071").putExtra("access_token", "qq-token-71"));
        // The result is handled without further idling and must start the binding screen at once.
        Intent bind = nextStarted();
        assertEquals(CheckPhoneAct.class.getName(), className(bind));
        assertEquals(2, bind.getIntExtra("state", 0));
        assertEquals("QQOPEN0071", bind.getStringExtra("openId"));
        // The nickname is the prefix followed by the last four characters of the openid, 0071
        // here.
        assertEquals("QQ用户0071", bind.getStringExtra("nickname"));
    }

    // A08 Douyin sign-in: agreement first; the callback screen, given no answer, just closes; given
    // Douyin's grant, it leads through access_token and userinfo to tiktoklogin and the phone binding
    @Test
    public void douyinSignInLeadsToPhoneBinding() {
        LoginPhoneAct login = launch(LoginPhoneAct.class);
        click(login.findViewById(R.id.lin_Tiktok));
        waitForMessage("请先勾选协议");

        check(login);
        click(login.findViewById(R.id.lin_Tiktok));
        // Provider state 3 is recorded, and the tap itself starts no activity.
        assertEquals(3, LoginPhoneAct.state);
        assertNull(shadowOf(app).getNextStartedActivity());

        // With no authCode extra the callback screen finishes at once; the looper is idled so any
        // later start would show, and none may.
        DouYinEntryActivity callback = launch(DouYinEntryActivity.class);
        assertTrue(callback.isFinishing());
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());

        // With an authCode extra the callback screen runs its token and user-info calls and must
        // start the binding screen.
        launch(DouYinEntryActivity.class, new Intent(app, DouYinEntryActivity.class).putExtra("authCode", "dy-code-81"));
        Intent bind = nextStarted();
        assertEquals(CheckPhoneAct.class.getName(), className(bind));
        assertEquals(3, bind.getIntExtra("state", 0));
        assertTrue(bind.getStringExtra("nickname").startsWith("抖音用户"));
        // The login screen stays open and no token is set: sign-in only completes through the
        // phone binding.
        assertFalse(login.isFinishing());
        assertEquals("", HttpUtils.TOKEN);
    }

    // A09 bind a phone after a third-party sign-in the backend did not know
    @Test
    public void bindPhoneAfterThirdPartySignIn() {
        String phone = "13900000091";
        // Posts a first-time third-party login straight to the backend to get the auth value the
        // binding screen passes on.
        JsonObject first = post("api/thirdParty/wechat/login",
                "{\"openid\":\"wx-open-91\",\"unionId\":\"wx-union-91\",\"userName\":\"微信用户\",\"userHeader\":\"\"}");
        // data.auth must be present for an unknown account; a missing field makes get return null
        // and getAsString throw.
        String auth = first.getAsJsonObject("data").get("auth").getAsString();
        // A stored role of 1 is in place before binding; with it the bind ends in MainAct, unlike
        // the earlier flow where no role was stored and the screen stayed.
        onDisk(() -> {
            IdentityEntity e = new IdentityEntity();
            e.setState(1);
            MyApplication.Companion.getInstance().getDataRepository().insertIdentity(e);
            return null;
        });

        // The extras mirror those the sign-in flows put on the binding intent, plus unionId and
        // the auth from the setup call.
        Intent i = new Intent(app, CheckPhoneAct.class);
        i.putExtra("state", 1);
        i.putExtra("openId", "wx-open-91");
        i.putExtra("nickname", "微信用户");
        i.putExtra("headimgurl", "");
        i.putExtra("unionId", "wx-union-91");
        i.putExtra("auth", auth);
        CheckPhoneAct bind = launch(CheckPhoneAct.class, i);
        View root = bind.getWindow().getDecorView();
        type(root, R.id.ed_phone, phone);
        sendCode(root, phone);

        // Confirming before a code is typed is refused.
        click(bind.findViewById(R.id.tv_sure));
        waitForMessage("请输入验证码");

        type(root, R.id.ed_yzm, backend.lastSmsCode(phone));
        click(bind.findViewById(R.id.tv_sure));
        // After a correct code MainAct starts straight from the click, with no wait.
        assertEquals(MainAct.class.getName(), className(nextStarted()));
        assertFalse(HttpUtils.TOKEN.isEmpty());
        String user = backend.userCodeOfPhone(phone);
        assertNotNull(user);

        // The WeChat account now signs in straight to that user.
        JsonObject again = post("api/thirdParty/wechat/login", "{\"openid\":\"wx-open-91\"}");
        // A second login with only the openid now returns a non-empty data.token, showing the
        // binding linked the account to that user.
        assertFalse(again.getAsJsonObject("data").get("token").getAsString().isEmpty());
    }

    // A09 the home a binding or sign-in opens has no tab extra: its hidden Find tab refreshes its list
    // on the first fix, before that list was ever laid out, and the refresh header lets it finish
    @Test
    public void homeWithoutATabRefreshesItsHiddenList() {
        signIn("13900000092");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the Find tab asks for no fix in the device's first second
        // Launched with no intent extras, so no tab is chosen and FindFragment stays hidden.
        MainAct home = launch(MainAct.class);
        // Picks the FindFragment; if none is attached, tab stays null and requireView below
        // throws.
        FindFragment tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) tab = (FindFragment) f;
        }
        SmartRefreshLayout find = tab.requireView().findViewById(R.id.smartRefresh);
        // A one-element array lets the listener set a flag that the lambdas below read, since
        // captured locals must be effectively final.
        boolean[] refreshed = {false};
        find.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
                // Any state other than None counts as a refresh having started.
                if (newState != RefreshState.None) refreshed[0] = true;
            }
        });
        // The refresh of the fix asked at launch may be done or under way: the tab's next fix, a second on, takes the same path.
        waitFor(() -> {
            // Each check advances the looper 100 ms and ends once the header is idle, so the
            // launch-time refresh is out of the way before the flag is reset.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return find.getState() == RefreshState.None;
        });
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The flag is cleared just before checkLocation is called directly, so only the refresh
        // that call leads to can set it.
        refreshed[0] = false;
        tab.checkLocation();
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Both conditions are needed: the refresh must have started and then returned to None.
            return refreshed[0] && find.getState() == RefreshState.None;
        });
        assertTrue(find.getHeight() == 0); // the list was never laid out
    }

    // A11 reset the password by SMS code
    @Test
    public void resetPasswordBySmsCode() {
        String phone = "13900000111";
        signIn(phone);
        // The token from signIn is cleared so the reset runs as a signed-out user.
        HttpUtils.TOKEN = "";

        ForgetPasswordAct reset = launch(ForgetPasswordAct.class);
        View root = reset.getWindow().getDecorView();
        type(root, R.id.ed_phoneNumber, phone);
        sendCode(root, phone);
        type(root, R.id.ed_yzm, backend.lastSmsCode(phone));
        // With a valid code but no password the reset is refused.
        click(reset.findViewById(R.id.tv_sure));
        waitForMessage("请输入密码");
        type(root, R.id.ed_password, "Newpass123");
        // Clears Robolectric's record of shown dialogs; the next attempt is refused again because
        // the confirm field is still empty.
        ShadowDialog.reset();
        click(reset.findViewById(R.id.tv_sure));
        waitForMessage("请输入密码");
        type(root, R.id.ed_password1, "Newpass124");
        click(reset.findViewById(R.id.tv_sure));
        // Newpass123 and Newpass124 differ, so the reset is refused as a mismatch.
        waitForMessage("密码不一致");

        type(root, R.id.ed_password1, "Newpass123");
        click(reset.findViewById(R.id.tv_sure));
        waitFor(reset::isFinishing);
        // A backend login with the new password returning code 0 shows the change took effect.
        JsonObject login = post("api/user/login", "{\"phoneNumber\":\"" + phone + "\",\"password\":\"Newpass123\"}");
        assertEquals(0, login.get("code").getAsInt());
    }

    // A12 read the agreements (settings, first-launch popup) and about us
    @Test
    public void readAgreementsAndAboutUs() {
        SettingAct settings = launch(SettingAct.class);

        click(settings.findViewById(R.id.lin_yh));
        // Each settings entry starts a screen whose intent is launched in turn; the service text
        // is awaited since it may be set after launch.
        WebViewAct2 service = launch(WebViewAct2.class, nextStarted());
        waitFor(() -> ((TextView) service.findViewById(R.id.tv_des)).getText().toString().contains("用户服务协议"));

        click(settings.findViewById(R.id.lin_ys));
        WebViewAct1 privacy = launch(WebViewAct1.class, nextStarted());
        assertTrue(texts(privacy.getWindow().getDecorView()).contains("隐私协议"));
        assertTrue(((TextView) privacy.findViewById(R.id.tv_des)).getText().toString().contains("用户隐私政策"));

        click(settings.findViewById(R.id.lin_about));
        AboutUsAct about = launch(AboutUsAct.class, nextStarted());
        WebView page = about.findViewById(R.id.webview);
        // The about page is filled through loadDataWithBaseURL, so the test reads the last data
        // passed there instead of a URL.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("关于我们"));

        // The login screen's privacy branch (tv_ys gets no listener: its text links open WebViewAct1/2).
        LoginAct login = launch(LoginAct.class);
        // The login screen's click dispatcher is called with that view directly so its tv_ys
        // branch runs and starts WebViewAct.
        login.widgetClick(login.findViewById(R.id.tv_ys));
        WebViewAct web = launch(WebViewAct.class, nextStarted());
        // Only a fixed fragment of the loaded URL is checked.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.x5webview)).getLastLoadedUrl().contains("9D219A258C4F"));

        // On a fresh install the lead popup links the privacy policy.
        ShadowDialog.reset();
        // Two seconds of looper time pass after launch before the latest dialog is read as the
        // lead popup.
        launch(StartPageAct.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Dialog lead = latestDialog();
        TextView count = lead.findViewById(R.id.tv_count);
        // The count text must be a Spanned; each ClickableSpan whose covered text contains the
        // privacy word is clicked with that view.
        Spanned text = (Spanned) count.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        for (ClickableSpan s : links) {
            if (text.subSequence(text.getSpanStart(s), text.getSpanEnd(s)).toString().contains("隐私")) s.onClick(count);
        }
        // The privacy link opens WebViewAct3, which must show the privacy policy title.
        WebViewAct3 lead3 = launch(WebViewAct3.class, nextStarted());
        assertTrue(((TextView) lead3.findViewById(R.id.tv_des)).getText().toString().contains("用户隐私政策"));
    }

    // A13 log out from the settings
    @Test
    public void logOutFromSettings() {
        signIn("13900000131");
        SettingAct settings = launch(SettingAct.class);
        TextView exit = settings.findViewById(R.id.tv_sure);
        // The settings screen's tv_sure button carries the log-out label.
        assertEquals("退出账号", exit.getText().toString());

        click(exit);
        // The confirm dialog is the latest one; cancelling it must leave the token set.
        Dialog ask = latestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("确认退出账号吗?"));
        click(ask.findViewById(R.id.tv_cancel));
        assertFalse(HttpUtils.TOKEN.isEmpty());

        click(exit);
        ask = latestDialog();
        // Confirming must start LoginPhoneAct and clear the token to the empty string.
        click(ask.findViewById(R.id.tv_sure));
        assertEquals(LoginPhoneAct.class.getName(), className(nextStarted()));
        assertEquals("", HttpUtils.TOKEN);
    }

    // A14 delete the account (settings → 注销账号 → phone + SMS code)
    @Test
    public void deleteAccount() {
        String phone = "13900000141";
        signIn(phone);
        SettingAct settings = launch(SettingAct.class);
        // The sign-off entry starts LogoutAct, which is launched from that intent.
        click(settings.findViewById(R.id.tv_signOff));
        LogoutAct logout = launch(LogoutAct.class, nextStarted());

        click(logout.findViewById(R.id.tv_sure));
        waitForMessage("请先勾选协议");

        check(logout);
        // Dialog records are cleared so latestDialog returns the verification popup opened by the
        // next click.
        ShadowDialog.reset();
        click(logout.findViewById(R.id.tv_sure));
        Dialog popup = latestDialog();
        // The phone and code fields live in the popup's window, not in LogoutAct, so lookups start
        // from the dialog's decor view.
        View root = popup.getWindow().getDecorView();
        type(root, R.id.ed_phone, phone);
        sendCode(root, phone);
        click(root.findViewById(R.id.tv_sure));
        waitForMessage("请输入验证码");
        // A refused confirm leaves the backend user in place.
        assertNotNull(backend.userCodeOfPhone(phone));

        type(root, R.id.ed_yzm, backend.lastSmsCode(phone));
        click(root.findViewById(R.id.tv_sure));
        // A correct code starts LoginPhoneAct, shows the success message, removes the backend user
        // and clears the token.
        assertEquals(LoginPhoneAct.class.getName(), className(nextStarted()));
        waitForMessage("注销成功");
        assertNull(backend.userCodeOfPhone(phone));
        assertEquals("", HttpUtils.TOKEN);
    }

    /**
     * Returns a six-digit code sure to differ from the last one sent: 000000, unless that was the
     * code sent, then 111111; a null last code also yields 000000.
     */
    private static String wrongCode(String phone) {
        return "000000".equals(backend.lastSmsCode(phone)) ? "111111" : "000000";
    }

    // A04, A11, A14 checks: the SMS screens refuse missing input and what the backend turns down
    @Test
    public void smsScreensRefuseMissingOrRejectedInput() {
        String phone = "13900000201";
        LoginPhoneAct login = launch(LoginPhoneAct.class);
        View root = login.getWindow().getDecorView();
        // Before the agreement is ticked, even the code button is refused.
        click(login.findViewById(R.id.tv_yzm));
        waitForMessage("请先勾选协议");
        check(login);
        click(login.findViewById(R.id.tv_yzm));
        // With the agreement ticked but no phone, the code button asks for a number.
        waitForMessage("请输入手机号码");
        type(root, R.id.ed_phone, phone);
        sendCode(root, phone);
        // wrongCode guarantees the typed code differs from the real one, so the refusal comes from
        // the backend's check.
        type(root, R.id.ed_yzm, wrongCode(phone));
        click(login.findViewById(R.id.tv_login));
        waitForMessage("验证码错误");
        assertFalse(login.isFinishing());
        assertEquals("", HttpUtils.TOKEN);

        // A number no test signs in with, so the backend has no user for it, yet a code is still
        // sent to it.
        String stranger = "13900000202";
        ShadowDialog.reset();
        ForgetPasswordAct reset = launch(ForgetPasswordAct.class);
        root = reset.getWindow().getDecorView();
        click(reset.findViewById(R.id.tv_yzm));
        waitForMessage("请输入手机号码");
        type(root, R.id.ed_phoneNumber, stranger);
        sendCode(root, stranger);
        // Every field is valid but the number is unregistered: the reset is refused and the screen
        // stays open.
        type(root, R.id.ed_yzm, backend.lastSmsCode(stranger));
        type(root, R.id.ed_password, "Newpass123");
        type(root, R.id.ed_password1, "Newpass123");
        click(reset.findViewById(R.id.tv_sure));
        waitForMessage("该手机号未注册");
        assertFalse(reset.isFinishing());

        // owner is signed in; other gets a valid code of its own but is not the account being
        // deleted.
        String owner = "13900000203", other = "13900000204";
        signIn(owner);
        LogoutAct logout = launch(LogoutAct.class);
        check(logout);
        ShadowDialog.reset();
        click(logout.findViewById(R.id.tv_sure));
        root = latestDialog().getWindow().getDecorView();
        // In the popup, the code button with no phone asks for the number with a shorter message
        // than the login screens.
        click(root.findViewById(R.id.tv_yzm));
        waitForMessage("请输入手机号");
        type(root, R.id.ed_phone, other);
        sendCode(root, other);
        type(root, R.id.ed_yzm, backend.lastSmsCode(other));
        click(root.findViewById(R.id.tv_sure));
        // A valid code for a different phone is refused: the owner's user remains and the session
        // token is kept.
        waitForMessage("手机号与账号不一致");
        assertNotNull(backend.userCodeOfPhone(owner));
        assertFalse(HttpUtils.TOKEN.isEmpty());
    }
}
