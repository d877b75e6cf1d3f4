package com.zalvalio.hlw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.pk.im.socket.WebSocketManager;
import com.zalvalio.hlw.database.AppDatabase;
import com.zalvalio.hlw.http.HttpUtils;
import com.zalvalio.hlw.utils.NetworkUtil;
import com.zalvalio.hlw.wxapi.WXEntryActivity;
import com.zalvalio.hlw.repositories.DataRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/**
 * Runs the app under Robolectric against the backend replacement (stubs/backend), which the
 * system properties hlw.host, hlw.chat, hlw.wx and hlw.qq point the app at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final Backend backend = startBackend();

    private static Backend startBackend() {
        try {
            Backend b = new Backend().start(0);
            System.setProperty("hlw.host", b.url());
            System.setProperty("hlw.chat", b.wsUrl());
            System.setProperty("hlw.wx", b.url());
            System.setProperty("hlw.qq", b.url());
            return b;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected Application app;

    /** MainAct installs Bugly, whose crash handler would end the test JVM on an uncaught exception. */
    private static final Thread.UncaughtExceptionHandler jvmCrashHandler = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void leaveNothingBehind() {
        Thread.setDefaultUncaughtExceptionHandler(jvmCrashHandler);
        // The chat socket is a process-wide singleton: each test opens its own.
        WebSocketManager.getInstance().disconnect();
        NetworkUtil.into_chat = false;
        // Screens of earlier tests stay registered on the default EventBus; start each test with a new one.
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void freshDatabase() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // AppDatabase keeps its first instance in a static; each test starts with its own files.
        Field f = AppDatabase.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
        // DataRepository keeps the database it was first given in a static, so it is dropped too.
        DataRepository.Companion.setInstance(null);
        HttpUtils.TOKEN = "";
        // The voice entries ask Environment.isExternalStorageManager, which reads the first external storage volume.
        ShadowEnvironment.addExternalDir(new File(app.getFilesDir(), "sdcard").getPath());
    }

    /**
     * Setup for jobs that need a signed-in user: signs phone in by SMS code at the backend (making
     * the account on first use) and hands the token to the app as a login does. Returns the token.
     */
    protected static String signIn(String phone) {
        try {
            OkHttpClient http = new OkHttpClient();
            http.newCall(new Request.Builder().url(backend.url() + "api/common/sms/smsSendByAli?phoneNumber=" + phone)
                    .build()).execute().close();
            String body = "{\"phoneNumber\":\"" + phone + "\",\"verifyCode\":\"" + backend.lastSmsCode(phone) + "\"}";
            try (Response r = http.newCall(new Request.Builder().url(backend.url() + "api/user/loginByPhone")
                    .post(RequestBody.create(body, MediaType.get("application/json"))).build()).execute()) {
                String token = JsonParser.parseString(r.body().string()).getAsJsonObject()
                        .getAsJsonObject("data").get("token").getAsString();
                HttpUtils.TOKEN = token;
                return token;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app, cls));
    }

    /** Lets the main looper and the background work (Room, HTTP) run until cond holds or 10 s pass. */
    protected void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs c off the main thread, as the app's Room calls must, and returns its result. */
    protected static <T> T onDisk(java.util.concurrent.Callable<T> c) {
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(c).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the next activity the app starts, and returns its intent. */
    protected Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Plays WeChat, installed from now on: taps the button that asks it for a sign-in, then grants it
     * with code, calling the app's wxapi.WXEntryActivity as WeChat does. Returns the intent that
     * screen then sends on.
     */
    protected Intent weChatGrants(View button, String code) {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        click(button);
        assertEquals("com.tencent.mm", nextStarted().getComponent().getPackageName());
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.code = code;
        granted.state = "none";
        Bundle answer = new Bundle();
        granted.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = answer;
        MMessageActV2.send(app, args);
        launch(WXEntryActivity.class, nextStarted());
        return nextStarted();
    }

    protected Dialog latestDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until a showing dialog or popup (toasts are popups here) has a text containing message. */
    protected void waitForMessage(String message) {
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && String.join(" ", texts(d.getWindow().getDecorView())).contains(message)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Taps submit and waits for the message the form refuses with. */
    protected void refused(View submit, String message) {
        click(submit);
        waitForMessage(message);
    }

    protected void click(View v) {
        ShadowLooper.idleMainLooper();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /** The texts a user sees on a screen, in view order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    protected static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the collector home's Mine tab, taps the item with this title and returns the screen it opens. */
    protected Intent mineItem(String title) throws Exception {
        tapMineItem(title);
        return started();
    }

    /** Opens the collector home's Mine tab and taps the item with this title. */
    protected void tapMineItem(String title) throws Exception {
        com.zalvalio.hlw.activity.CollectorJobsTest.collectorIdentity(app);
        com.zalvalio.hlw.activity.MainMasterAct home = launch(com.zalvalio.hlw.activity.MainMasterAct.class);
        click(home.findViewById(R.id.tv_t5));
        View mine = null;
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.zalvalio.hlw.fragment.MineFragment) mine = f.getView();
        }
        androidx.recyclerview.widget.RecyclerView rv = mine.findViewById(R.id.recyclerview);
        waitRows(rv, 8);
        while (shadowOf(app).getNextStartedActivity() != null) { } // what the home itself opened
        click(rowOf(rv, withText(rv, title)));
    }

    protected static View rowOf(androidx.recyclerview.widget.RecyclerView rv, View v) {
        while (v.getParent() != rv) v = (View) v.getParent();
        return v;
    }

    /** The next activity started, letting the clock run (screens pause before moving on). */
    protected Intent started() {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return (next[0] = shadowOf(app).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    protected void waitRows(androidx.recyclerview.widget.RecyclerView rv, int rows) {
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows;
        });
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** Draws a window's views into target/screens/name.png (needs @GraphicsMode(NATIVE)). */
    protected static File savePng(View root, String name) throws Exception {
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return out;
    }
}
