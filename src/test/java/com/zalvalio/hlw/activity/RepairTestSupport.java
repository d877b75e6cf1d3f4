package com.zalvalio.hlw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvalio.hlw.AppTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Setup and screen helpers shared by RepairJobsTest and MasterJobsTest (repair orders). */
public abstract class RepairTestSupport extends AppTest {

    /** As AppTest's, but the screens' clock moves on too (their delay(...) steps need it). */
    @Override
    protected void waitFor(java.util.function.BooleanSupplier cond) {
        super.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return cond.getAsBoolean();
        });
    }

    // ---------------------------------------------------------------- setup helpers

    /** Calls the backend as the holder of token (setup only). */
    static JsonObject api(String token, String path, String json) {
        try {
            Request.Builder rb = new Request.Builder().url(backend.url() + "api/" + path).header("token", token);
            if (json != null) rb.post(RequestBody.create(json, MediaType.get("application/json")));
            try (Response r = new OkHttpClient().newCall(rb.build()).execute()) {
                JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
                assertEquals(o.toString(), 0, o.get("code").getAsInt());
                return o;
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A repair order placed by token's user at the device's position (status 1, to pay); its orderCode. */
    static String placeRepairOrder(String token, int count) {
        return api(token, "rescue/order/add", "{\"orderPic\":\"a.jpg\",\"orderPic2\":\"b.jpg\",\"orderGuige\":\"1\","
                + "\"orderBrand\":\"1\",\"orderCount\":\"" + count + "\",\"areaCode\":\"110101\",\"orderAddr\":\"东长安街1号\","
                + "\"orderLinker\":\"张三\",\"orderLinkerMobile\":\"13812345678\",\"orderMoney\":\"30\","
                + "\"orderGpsX\":\"39.908823\",\"orderGpsY\":\"116.397470\"}")
                .getAsJsonObject("data").get("orderCode").getAsString();
    }

    /** A repair order that is paid and waits for a master (status 0). */
    static String paidRepairOrder(String token, int count) {
        String code = placeRepairOrder(token, count);
        api(token, "rescue/order/prepay?orderCode=" + code + "&payType=1&isBalance=0", null);
        assertTrue(backend.markPaid(code));
        return code;
    }

    /** Signs phone in and makes it an approved master; returns the token. */
    static String master(String phone) {
        String token = signIn(phone);
        approveMaster(token, phone);
        return token;
    }

    /** The user applies to be a master and the platform approves. */
    static void approveMaster(String token, String phone) {
        api(token, "frame/scFrameUserVipApply/save", "{\"realName\":\"李师傅\",\"idCardNumber\":\"110101199001011234\","
                + "\"userMobile\":\"" + phone + "\",\"areaCode\":\"110101\",\"idCardFrontPhoto\":\"f.jpg\","
                + "\"idCardBackPhoto\":\"b.jpg\",\"userProfile\":\"十年补胎\"}");
        assertTrue(backend.reviewApplication(backend.userCodeOfPhone(phone), "master", true, ""));
    }

    /** A paid order of customer that master has grabbed (status 2). */
    static String grabbedOrder(String customer, String master, int count) {
        String code = paidRepairOrder(customer, count);
        api(master, "rescue/order/get/order", "{\"orderCode\":\"" + code + "\"}");
        return code;
    }

    /** An order the master has finished, for the customer to confirm (status 4). */
    static String finishedOrder(String customer, String master, int count) {
        String code = grabbedOrder(customer, master, count);
        api(master, "rescue/order/go/rescue?orderCode=" + code, null);
        api(master, "rescue/order/confirm/arrival?orderCode=" + code, null);
        api(master, "rescue/order/finish", "{\"orderCode\":\"" + code + "\",\"finishPic\":\"p1.jpg,p2.jpg\"}");
        return code;
    }

    /** An order the master has finished and the customer has confirmed (status 5, to review). */
    static String confirmedOrder(String customer, String master, int count) {
        String code = finishedOrder(customer, master, count);
        api(customer, "rescue/order/user/finish?orderCode=" + code, null);
        return code;
    }

    /** The review texts written on an order. */
    static java.util.List<String> reviews(String token, String orderCode) {
        java.util.List<String> out = new ArrayList<>();
        api(token, "huilun/review/view?orderCode=" + orderCode, null).getAsJsonArray("data")
                .forEach(e -> out.add(e.getAsJsonObject().get("reMsg").getAsString()));
        return out;
    }

    static void grant(String... permissions) {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    /** The view showing exactly text under root, or null. */
    static View find(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The row of a list that shows text (scrolled into view). */
    View row(View list, String text) {
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
        View[] found = new View[1];
        waitFor(() -> {
            int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            for (int i = 0; i < n && found[0] == null; i++) {
                rv.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                found[0] = find(rv, text);
            }
            return found[0] != null;
        });
        View v = found[0];
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** Taps the row or button showing text: the nearest view with a click listener. */
    void tap(View root, String text) {
        View[] v = new View[1];
        waitFor(() -> (v[0] = find(root, text)) != null);
        View t = v[0];
        while (!t.hasOnClickListeners() && t.getParent() instanceof View) t = (View) t.getParent();
        click(t);
    }

    /** Taps text in the latest showing dialog that has it (popups are dialogs here; a toast may open over it). */
    void tapInDialog(String text) {
        View[] root = new View[1];
        waitFor(() -> {
            java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                View v = shown.get(i).getWindow().getDecorView();
                if (shown.get(i).isShowing() && find(v, text) != null) return (root[0] = v) != null;
            }
            return false;
        });
        tap(root[0], text);
    }

    /** Opens the picture picker with a tap on slot and answers it with a photo, as the gallery would. */
    void pickPhoto(View slot) throws Exception {
        // the picker ignores taps within 600 ms of its last one (a static that outlives the test's clock)
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        click(slot);
        waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        Intent picker = nextStarted();
        assertTrue(picker.getComponent().getClassName().contains("PictureSelector"));
        File f = File.createTempFile("tyre", ".jpg");
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(m);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener = null;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> Class<T> classOf(Intent i) throws ClassNotFoundException {
        return (Class<T>) Class.forName(i.getComponent().getClassName());
    }

    <T extends Activity> T follow(Intent i) throws ClassNotFoundException {
        Class<T> c = classOf(i);
        return launch(c, i);
    }

}
