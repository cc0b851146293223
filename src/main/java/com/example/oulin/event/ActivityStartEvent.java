/*
 * Carries a navigation request over the default greenrobot EventBus to whichever subscriber
 * handles it. Each field keeps its Java default until set, so an unset requestCode or result reads
 * as 0, and an unset target or bundle reads as null. send posts the event exactly as built.
 */
package com.example.oulin.event;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks the activity on screen to start another one (for a result if needed, the bundle under
 * "bundle") and/or to finish, with RESULT_OK if result says so. Setters chain; send() posts it.
 */
public class ActivityStartEvent {
    private Class<?> targetActivityCls;
    private Bundle bundle;
    private boolean needResultBack;
    private int requestCode;
    private boolean finishCurrentActivity;
    private int result;

    public Class<?> getTargetActivityCls() {
        return targetActivityCls;
    }

    /**
     * Every setter returns this, so a request can be built and sent in one chain, e.g. new
     * ActivityStartEvent().setTargetActivityCls(X.class).setFinishCurrentActivity(true).send().
     */
    public ActivityStartEvent setTargetActivityCls(Class<?> targetActivityCls) {
        this.targetActivityCls = targetActivityCls;
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public ActivityStartEvent setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public boolean isNeedResultBack() {
        return needResultBack;
    }

    public ActivityStartEvent setNeedResultBack(boolean needResultBack) {
        this.needResultBack = needResultBack;
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ActivityStartEvent setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public boolean isFinishCurrentActivity() {
        return finishCurrentActivity;
    }

    public ActivityStartEvent setFinishCurrentActivity(boolean finishCurrentActivity) {
        this.finishCurrentActivity = finishCurrentActivity;
        return this;
    }

    public int getResult() {
        return result;
    }

    public ActivityStartEvent setResult(int result) {
        this.result = result;
        return this;
    }

    public void send() {
        // A plain post is not kept: subscribers that register after this call never receive the
        // event.
        EventBus.getDefault().post(this);
    }
}
