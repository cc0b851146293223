/*
 * Mutable event reporting a connection outcome as an int state plus a success flag, built through
 * chained setters.
 */
package com.zenritor.olqrcode.event;

public class ConnectResultEvent {
    /**
     * Callers assign the state values; nothing here limits their range.
     */
    private int state;
    private boolean isSucceed;

    public int getState() {
        return state;
    }

    public ConnectResultEvent setState(int state) {
        this.state = state;
        return this;
    }

    public boolean isSucceed() {
        return isSucceed;
    }

    public ConnectResultEvent setSucceed(boolean succeed) {
        isSucceed = succeed;
        return this;
    }
}
