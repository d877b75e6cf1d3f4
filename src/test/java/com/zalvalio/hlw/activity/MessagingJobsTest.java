/*
 * Drives the chat and messaging screens against the test backend. Each test signs in the users it
 * needs and looks up their user codes. Where a second party is needed, it gets a separate OkHttp
 * socket to the backend, so frames reach the app the way a real partner's would. Assertions check
 * both what the screens show and what the backend stored or reports through its API. Activities
 * opened through open, the app's shared chat socket, the peer sockets and the amap position
 * properties all outlive a single test unless closeSockets releases them.
 */
package com.zalvalio.hlw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pk.im.entity.ChatInfoBean;
import com.pk.im.socket.WebSocketManager;
import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.R;
import com.zalvalio.hlw.service.FloatingNotificationService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** C01..C07: message centre, chat, report, floating notices, GPS reports, address picker, shared location. */
public class MessagingJobsTest extends AppTest {

    /**
     * Sockets opened by peer, kept so that closeSockets can close each one after the test.
     */
    private final List<WebSocket> peers = new ArrayList<>();
    /**
     * Controllers of activities started through open, kept so that closeSockets can take each one
     * through pause, stop and destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Runs after every test. WebSocketManager is a process-wide singleton, so a connection left
     * open here would still be open in the next test, and the GPS test's position properties would
     * carry over.
     */
    @After
    public void closeSockets() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        WebSocketManager.getInstance().disconnect();
        // 1000 is the WebSocket protocol's normal-closure status code.
        for (WebSocket w : peers) w.close(1000, null);
        System.clearProperty("amap.lat");
        System.clearProperty("amap.lng");
    }

    /**
     * Replaces the field's whole text in one call instead of sending key events.
     */
    private static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }


    /**
     * Collects texts from the whole decor view and uses contains on the result, so one view's text
     * must equal the argument rather than merely include it.
     */
    private static boolean shows(Activity act, String text) {
        return texts(act.getWindow().getDecorView()).contains(text);
    }

    /**
     * Queries the backend directly with the user's token, bypassing the app, so tests can check
     * server-side state. Try-with-resources closes the response after the body is parsed.
     */
    private static JsonObject call(String token, String path) throws Exception {
        Request rq = new Request.Builder().url(backend.url() + path).header("token", token).build();
        try (Response r = new OkHttpClient().newCall(rq).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** The other party's own chat socket at the backend (the app holds one socket per process). */
    private WebSocket peer(String userCode) throws Exception {
        // The latch holds peer until the socket reports open, and the assert fails the test if
        // that takes over 10 s.
        CountDownLatch open = new CountDownLatch(1);
        WebSocket ws = new OkHttpClient().newWebSocket(new Request.Builder().url(backend.wsUrl() + userCode).build(),
                new WebSocketListener() {
                    @Override public void onOpen(WebSocket webSocket, Response response) { open.countDown(); }
                });
        assertTrue(open.await(10, TimeUnit.SECONDS));
        peers.add(ws);
        return ws;
    }

    /**
     * Builds the frame by string concatenation: text goes in unquoted and so must already be a
     * JSON object, while from, to and type are quoted without escaping. date is in seconds, e.g.
     * 1700000000123 ms gives "1700000000".
     */
    private static String frame(String from, String to, String type, String text) {
        return "{\"from\":\"" + from + "\",\"to\":\"" + to + "\",\"name\":\"\",\"photo\":\"\",\"type\":\"" + type
                + "\",\"text\":" + text + ",\"date\":\"" + System.currentTimeMillis() / 1000 + "\"}";
    }

    /** The chat socket as the homes open it (MainAct.LoginWebSocket) for the signed-in user. */
    private void connect(String userCode) {
        // Sets the static sender code before connecting; the URL is the hlw.chat system property
        // followed by the user code.
        WebSocketManager.From = userCode;
        WebSocketManager.getInstance().connectWebSocket(System.getProperty("hlw.chat") + userCode);
        waitFor(WebSocketManager.getInstance()::isConnect);
    }

    /**
     * setup takes the activity through create, start and resume. The controller is recorded so the
     * activity is destroyed after the test.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Builds the ChatInfoBean sent as the "info" extra. Names and photos are blank except toName,
     * which the chat title is expected to show.
     */
    private static ChatInfoBean info(String from, String to, String toName) {
        ChatInfoBean info = new ChatInfoBean();
        info.setFrom(from);
        info.setTo(to);
        info.setFromname("");
        info.setFromphoto("");
        info.setToname(toName);
        info.setTophoto("");
        return info;
    }

    private ChatAct chat(String from, String to, String toName) {
        return open(ChatAct.class, new Intent(app, ChatAct.class).putExtra("info", info(from, to, toName)));
    }

    /**
     * Counts only attached children, not adapter positions, and returns null while that row is not
     * laid out, which is why callers poll on it.
     */
    private static View row(Activity act, int recycler, int position) {
        RecyclerView rv = act.findViewById(recycler);
        return rv.getChildAt(position);
    }

    // C01 message centre: the chat with B is listed with its last message, opens the chat, and is deleted
    @Test
    public void messageCentreListsOpensAndDeletesAChat() throws Exception {
        // B signs in first, then A, and A's token is kept for the later friend-list query.
        signIn("13722200012");
        String b = backend.userCodeOfPhone("13722200012");
        String tokenA = signIn("13722200011");
        String a = backend.userCodeOfPhone("13722200011");
        // B's message goes through its own socket, and the wait for one stored record ensures the
        // message exists before the centre loads.
        peer(b).send(frame(b, a, "text", "{\"message\":\"轮胎还要吗\"}"));
        waitFor(() -> backend.chatBetween(a, b).size() == 1);

        MyMessageAct act = launch(MyMessageAct.class);
        // Lets 300 ms of posted main-looper work run before the user tab is tapped.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        click(act.findViewById(R.id.tv_type_user));
        waitFor(() -> shows(act, "用户0012") && shows(act, "轮胎还要吗"));

        click(act.findViewById(R.id.lin_info));
        Intent chat = nextStarted();
        assertEquals(ChatAct.class.getName(), chat.getComponent().getClassName());
        ChatInfoBean info = (ChatInfoBean) chat.getSerializableExtra("info");
        assertEquals(a, info.getFrom());
        assertEquals(b, info.getTo());

        // Deleting must clear both the row and the server side: the friend-list query afterwards
        // has to report a total of 0.
        click(act.findViewById(R.id.tv_del));
        waitForMessage("确认要删除该消息吗?");
        click(latestDialog().findViewById(R.id.tv_sure));
        waitFor(() -> !shows(act, "轮胎还要吗"));
        assertEquals(0, call(tokenA, "api/message/notice/friendlist?pageNum=1&pageSize=20&userName=")
                .getAsJsonObject("data").get("total").getAsInt());
    }

    // C02 chat: A's typed message goes through the backend to B; B's message shows in A's list
    @Test
    public void chatSendsAndReceivesText() throws Exception {
        signIn("13722200022");
        String b = backend.userCodeOfPhone("13722200022");
        signIn("13722200021");
        String a = backend.userCodeOfPhone("13722200021");
        WebSocket peerB = peer(b);
        connect(a);
        ChatAct act = chat(a, b, "用户0022");
        assertEquals("用户0022", text(act, R.id.title));

        // A whitespace-only message is tried first. The later wait for exactly one stored message
        // shows it was not sent.
        type(act, com.pk.im.R.id.im_chat_input, "   ");
        click(act.findViewById(com.pk.im.R.id.im_send_btn));
        type(act, com.pk.im.R.id.im_chat_input, "你好，还有旧胎吗");
        click(act.findViewById(com.pk.im.R.id.im_send_btn));
        waitFor(() -> backend.chatBetween(a, b).size() == 1);
        assertTrue(backend.chatBetween(a, b).get(0).contains("你好，还有旧胎吗"));
        waitFor(() -> shows(act, "你好，还有旧胎吗"));

        // B's reply also passes through the backend, so the conversation then holds 2 records.
        peerB.send(frame(b, a, "text", "{\"message\":\"有的，四条\"}"));
        waitFor(() -> shows(act, "有的，四条"));
        assertEquals(2, backend.chatBetween(a, b).size());

        // a voice message shows the time it was sent, as a text message does
        peerB.send(frame(b, a, "audio", "{\"voiceUrl\":\"v.mp3\",\"voiceSeconds\":\"3\"}"));
        // The voice frame is the third message, adapter position 2. Its holder may not be bound
        // yet, so the lambda polls and passes the time view out through a one-element array.
        RecyclerView list = act.findViewById(com.pk.im.R.id.message_recyclerview);
        TextView[] time = new TextView[1];
        waitFor(() -> {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(2);
            return h != null && (time[0] = h.itemView.findViewById(com.pk.im.R.id.chat_time_tv)) != null;
        });
        String sent = time[0].getText().toString();
        // Expects two digits, a colon and two digits, e.g. "14:05".
        assertTrue(sent, sent.matches("\\d\\d:\\d\\d")); // today's time, not 1970-01-01
    }

    // C03 report a chat partner: from the chat's title bar, a reason and a text are needed
    @Test
    public void reportChatPartner() throws Exception {
        signIn("13722200032");
        String b = backend.userCodeOfPhone("13722200032");
        signIn("13722200031");
        String a = backend.userCodeOfPhone("13722200031");
        ChatAct chatAct = chat(a, b, "用户0032");
        // The report entry sits in the chat title bar. nextStarted only yields the intent, so the
        // report screen is launched from it separately.
        click(chatAct.findViewById(R.id.right_title));
        Intent next = nextStarted();
        assertEquals(ReportAct.class.getName(), next.getComponent().getClassName());

        ReportAct act = launch(ReportAct.class, next);
        click(act.findViewById(R.id.tv_sure));
        waitForMessage("请选择举报原因");

        // Picks the first reason row, which clears the first check and moves the refusal to the
        // missing text.
        click(row(act, R.id.recyclerview, 0));
        click(act.findViewById(R.id.tv_sure));
        waitForMessage("请输入举报内容");
        type(act, R.id.ed_complianContent, "发广告骚扰");
        click(act.findViewById(R.id.tv_sure));
        // Advances the looper clock around the success message so delayed work after submitting
        // can run before finishing is checked.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        waitForMessage("举报成功");
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(act.isFinishing());
    }

    // C04 floating notice: a chat message arriving while the home is open shows the floating notice for 3 s
    @Test
    public void homeShowsFloatingNoticeForIncomingMessage() throws Exception {
        // Robolectric reports the overlay permission as granted for this test.
        ShadowSettings.setCanDrawOverlays(true);
        signIn("13722200042");
        String b = backend.userCodeOfPhone("13722200042");
        signIn("13722200041");
        String a = backend.userCodeOfPhone("13722200041");
        WebSocket peerB = peer(b);
        // No connect call here: opening the master home is what brings the app's socket up, so the
        // test waits on isConnect.
        open(MainMasterAct.class, new Intent(app, MainMasterAct.class));
        waitFor(WebSocketManager.getInstance()::isConnect);
        // a chat opened and left again does not silence the notices
        ActivityController<ChatAct> talk = Robolectric.buildActivity(ChatAct.class, new Intent(app, ChatAct.class)
                .putExtra("info", info(a, b, "用户0042"))).setup();
        // The chat is opened and torn down before the message arrives, so a notice still appearing
        // shows that leaving a chat does not block notices.
        talk.pause().stop().destroy();

        peerB.send(frame(b, a, "text", "{\"message\":\"师傅在路上了\"}"));
        Intent[] started = new Intent[1];
        // Polls for the started service; its message and code extras must match B's frame.
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(FloatingNotificationService.class.getName(), started[0].getComponent().getClassName());
        assertEquals("师傅在路上了", started[0].getStringExtra("message"));
        assertEquals(b, started[0].getStringExtra("code"));

        // Three seconds of looper time later, the same service must have been stopped.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(FloatingNotificationService.class.getName(), stopped.getComponent().getClassName());
    }

    // C04 new-order sound: the collector home plays the URL the "audio_url" setting gives
    @Test
    public void homeTakesTheOrderSoundFromTheSetting() {
        signIn("13722200043");
        MainMasterAct home = open(MainMasterAct.class, new Intent(app, MainMasterAct.class));
        // The expected URL is the backend base followed by files/order.mp3.
        waitFor(() -> (backend.url() + "files/order.mp3").equals(home.getAudio_url()));
    }

    // C05 GPS report: with the home open the device position reaches the backend, and again 10 s later
    @Test
    public void homeReportsPositionEveryTenSeconds() throws Exception {
        // The position comes from these system properties, which closeSockets clears after the
        // test.
        System.setProperty("amap.lat", "31.230416");
        System.setProperty("amap.lng", "121.473701");
        String token = signIn("13722200051");
        open(MainMasterAct.class, new Intent(app, MainMasterAct.class));
        waitFor(() -> gpsX(token).equals("31.230416"));

        System.setProperty("amap.lat", "31.240000");
        // After 10 s of looper time a second report must arrive; the backend returns 31.240000 as
        // "31.24", so that string is compared.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        waitFor(() -> gpsX(token).equals("31.24"));
    }

    /**
     * Wraps the checked exception in an AssertionError so the call fits inside a waitFor lambda.
     */
    private static String gpsX(String token) {
        try {
            return call(token, "api/frame/scFrameUserVip/personalInfo").getAsJsonObject("data").get("gpsX").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    // C06 pick an address: a nearby place is chosen and returned to the caller; an empty search is refused
    @Test
    public void pickNearbyAddress() {
        SearchAddressAct1 act = launch(SearchAddressAct1.class,
                new Intent(app, SearchAddressAct1.class).putExtra("address_status", 0));
        EditText search = act.findViewById(R.id.ed_content);
        // An empty search confirmed with an Enter down and up must be refused with a message.
        search.setText("");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitForMessage("请输入关键字");

        // Waits until the first nearby result row is laid out.
        waitFor(() -> row(act, R.id.recyclerview, 0) != null);
        View first = row(act, R.id.recyclerview, 0);
        String place = ((TextView) first.findViewById(R.id.title)).getText().toString();
        click(first);
        click(act.findViewById(R.id.tv_sure));
        assertTrue(act.isFinishing());
        Intent result = shadowOf(act).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertEquals(place, result.getStringExtra("address"));
        // The returned latitude must be 39.908823 within 1e-6.
        assertEquals(39.908823, result.getDoubleExtra("latitude", 0), 1e-6);
    }

    // C07 shared location: tapping a location sent in the chat opens the map, which offers navigation
    @Test
    public void sharedLocationOpensMapAndNavigation() throws Exception {
        signIn("13722200072");
        String b = backend.userCodeOfPhone("13722200072");
        signIn("13722200071");
        String a = backend.userCodeOfPhone("13722200071");
        peer(b).send(frame(b, a, "position", "{\"gpsX\":\"39.918823\",\"gpsY\":\"116.397470\",\"areaCode\":\"110101\","
                + "\"addrTitle\":\"故宫\",\"addrDetail\":\"北京市东城区景山前街4号\"}"));
        waitFor(() -> backend.chatBetween(a, b).size() == 1);

        // MainAct is opened on position 1 before the chat with B is started.
        open(MainAct.class, new Intent(app, MainAct.class).putExtra("pos", 1));
        ChatAct chatAct = chat(a, b, "用户0072");
        waitFor(() -> shows(chatAct, "故宫"));
        // Clears intents started so far, so nextStarted returns the one caused by tapping the
        // location.
        shadowOf(app).clearNextStartedActivities();
        click(chatAct.findViewById(com.pk.im.R.id.lin_location));
        Intent map = nextStarted();
        assertEquals(LocationMapAct.class.getName(), map.getComponent().getClassName());

        LocationMapAct act = launch(LocationMapAct.class, map);
        assertEquals("故宫", text(act, R.id.tv_addrTitle));
        // The distance label fills in after launch, so the test polls for its "距离" prefix.
        waitFor(() -> text(act, R.id.tv_distance).startsWith("距离"));
        click(act.findViewById(R.id.tv_nav));
        Intent nav = nextStarted();
        assertEquals(RouteCalculateActivity.class.getName(), nav.getComponent().getClassName());
        // The navigation target must be the gpsX from B's frame, 39.918823.
        assertEquals(39.918823, nav.getDoubleExtra("tolatitude", 0), 1e-6);
    }
}
