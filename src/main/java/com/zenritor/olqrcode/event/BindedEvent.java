/*
 * Mutable event carrying a device id and a bound flag; setters return this, so both can be set in
 * one chain.
 */
package com.zenritor.olqrcode.event;

public class BindedEvent {
    public String did;
    public boolean isBinded;

    public String getDid() {
        return did;
    }

    public BindedEvent setDid(String did) {
        this.did = did;
        return this;
    }

    public boolean isBinded() {
        return isBinded;
    }

    public BindedEvent setBinded(boolean binded) {
        isBinded = binded;
        return this;
    }
}
