/*
 * Keeps one process-wide OkHttp WebSocket. connectWebSocket tears down any previous socket and its
 * pending heartbeat, then opens a new socket, and a successful open starts a heartbeat loop on the
 * Handler. Incoming text frames are re-posted unparsed as SocketEvent on the default EventBus;
 * binary frames are only logged. The static From and heart fields are shared by every caller.
 * isconnect is cleared by disconnect, or by a close or failure of the socket that is still
 * current.
 */
package com.pk.im.socket;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.pk.im.entity.Heart;
import com.pk.im.event.SocketEvent;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class WebSocketManager {
    /**
     * Must be volatile so that the double-checked locking in getInstance never hands another
     * thread a half-built instance.
     */
    private static volatile WebSocketManager instance;
    /**
     * Static and volatile because OkHttp's callback thread writes it and the heartbeat runnable
     * reads it on the Handler's thread.
     */
    private static volatile boolean isconnect = false;
    /**
     * Created on the first connectWebSocket call. The no-argument Handler binds to that calling
     * thread's Looper, so heartbeats run on that thread.
     */
    private Handler handler;
    private OkHttpClient client;
    private WebSocket webSocket;
    private Gson gson;

    public static String NET_HOST="https://app.example/web/";

    public static int identityid=1;

    public static String To="";
    public static String From="";
    /**
     * Cached heartbeat JSON, built by sendHeart only while empty and reused after that. It keeps
     * the From value it had when built until someone resets it to an empty string.
     */
    public static String heart="";
    public static String orderCode="";
    public static String token="";

    private WebSocketManager() {
        client = new OkHttpClient.Builder().build();
    }

    public static WebSocketManager getInstance() {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
             }
        }
        return instance;
    }

    //连接WebSocket
    public void connectWebSocket(String url) {
        Log.i("mysocket", "url=" + url);
        Request request = new Request.Builder().url(url).build();
        if (handler == null) {
            handler = new Handler();
        }
        //清空队列和消息
        handler.removeCallbacksAndMessages(null);
        // Closing the old socket nulls the field. Any later onClosed or onFailure from that socket
        // then no longer matches and cannot clear the flag of the new one.
        disconnect();
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                Log.i("mysocket", "WebSocket连接成功");
                isconnect = true;
                //10秒发送个心跳
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isConnect()) {
                            return;
                        }
                        sendHeart();
                        handler.postDelayed(this, 10000);
                    }
                }, 2000);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                //文本消息
                Log.i("mysocket", "文本消息=" + text);

                EventBus.getDefault().post(new SocketEvent(text));
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                //二进制消息
                Log.i("mysocket", "二进制消息=" + bytes.toString());
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                Log.i("mysocket", "onClosed");
                // Only the current socket may clear the flag, so a late callback from a replaced
                // socket is ignored.
                if (webSocket == WebSocketManager.this.webSocket) {
                    isconnect = false;
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                Log.i("mysocket", "onFailure=" + t.getMessage());
                if (webSocket == WebSocketManager.this.webSocket) {
                    isconnect = false;
                }
            }
        });
    }

    //发送心跳
    public void sendHeart() {
        if(TextUtils.isEmpty(heart)){
            if (gson == null) {
                gson = new Gson();
            }
            Heart heartmsg = new Heart();
            heartmsg.setFrom(From);
            heartmsg.setTo("server");
            heartmsg.setName("");
            heartmsg.setPhoto("");
            Heart.TextDTO textDTO = new Heart.TextDTO();
            textDTO.setMessage("heart");
            heartmsg.setText(textDTO);
            heartmsg.setType("heart");



            heart=gson.toJson(heartmsg);
        }

        send(heart);
    }

    //发消息
    public void send(String msg) {
        // Does nothing before the first connect or after disconnect.
        if (webSocket != null) {
            webSocket.send(msg);

            Log.i("test21", "message=" + msg);

        }
    }

    public boolean isConnect() {
        // Both checks are needed because the field is assigned before onOpen runs, so a non-null
        // socket alone does not mean the handshake succeeded.
        return webSocket != null && isconnect;
    }

    //关闭连接
    public void disconnect() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (webSocket != null) {
            isconnect = false;
            // 1000 is the WebSocket normal-closure code.
            webSocket.close(1000, "Goodbye");
            // Nulled at once so the listener's identity checks treat this socket as stale.
            webSocket = null;
        }
    }

    public void sendOrder(){
    }

    public void sendOrderTips(){
    }
}
