/*
 * Wraps a server JsonObject with a bean name and a status so that replies can travel over the
 * default EventBus and subscribers can tell them apart.
 */
package com.example.komectinnet.event;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

public class JsonObjectEvent {

    private JsonObject jsonObject;
    /**
     * Stays at the int default of 0 unless setStatus is called. UploadWaterCount and VerifyCode
     * set only the bean name and the JsonObject.
     */
    private int status;
    private String beanName;

    public JsonObject getJsonObject() {
        return jsonObject;
    }

    public JsonObjectEvent setJsonObject(JsonObject jsonObject) {
        this.jsonObject = jsonObject;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public JsonObjectEvent setStatus(int status) {
        this.status = status;
        return this;
    }

    public String getBeanName() {
        return beanName;
    }

    public JsonObjectEvent setBeanName(String beanName) {
        this.beanName = beanName;
        return this;
    }

    public void post() {
        EventBus.getDefault().post(this);
    }
}
