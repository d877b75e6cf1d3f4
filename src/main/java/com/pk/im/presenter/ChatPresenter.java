package com.pk.im.presenter;

/**
 * Presenter of one chat screen, handed to its InputView. Messages travel over WebSocketManager and
 * EventBus, which the fragment registers for itself, so there are no further listeners to set up.
 */
public class ChatPresenter {

    public void initListener() {
    }
}
