package com.pk.im.component;

/**
 * Entry of the chat module, set up by ChatAct before the chat fragment is shown. The chat keeps no
 * service state of its own: the socket is WebSocketManager's and the history comes over HttpUtil,
 * so init has nothing to prepare.
 */
public class TUIChatService {

    private static final TUIChatService sInstance = new TUIChatService();

    private TUIChatService() {
    }

    public static TUIChatService getInstance() {
        return sInstance;
    }

    public void init() {
    }
}
