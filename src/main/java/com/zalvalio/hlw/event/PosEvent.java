package com.zalvalio.hlw.event;

/**
 * Asks the master home to switch to the tab at pos.
 */
public class PosEvent {
    private int pos;

    public PosEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
