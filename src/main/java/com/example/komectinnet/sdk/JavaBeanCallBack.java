/*
 * Turns a reply into a typed bean. It first checks the reply's shape and lets CommonCallback run
 * its 1500 logout check. For result 1200 it parses the whole object into clsOfBean with
 * ZenritorManager's Gson and passes the bean to onResponse. Any other result posts its description
 * text as a GlobalMsgEvent.
 */
package com.example.komectinnet.sdk;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.example.komectinnet.event.GlobalMsgEvent;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public abstract class JavaBeanCallBack<T> extends CommonCallback {
    private final Class<?> clsOfBean;

    public JavaBeanCallBack(Class<?> clsOfBean) {
        this.clsOfBean = clsOfBean;
    }

    private T response;

    @Override
    public final void callback(JsonObject jsonObject) {
        if (jsonObject == null) return;
        // Either key is accepted; the local error replies built by ResponseJson use desc.
        String desKey = jsonObject.has("des") ? "des" : "desc";
        // Replies lacking either field are dropped silently, before the 1500 check runs.
        if (!jsonObject.has("result") || !jsonObject.has(desKey)) return;
        super.callback(jsonObject);
        int result = 0;
        String des = null;
        try {
            result = jsonObject.get("result").getAsInt();
            des = jsonObject.get(desKey).getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If reading fails, result stays 0 and the else branch runs. A network failure arrives as
        // result "1001", which getAsInt reads as 1001, so only its desc is shown. setGson must
        // have been called before a 1200 reply is parsed.
        if (result == 1200) {
            response = null;
            try {
                response = (T) ZenritorManager.getInstance().getGson().fromJson(jsonObject, clsOfBean);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                new GlobalMsgEvent().setMsg(e.getMessage()).send();
            }
            if (response != null) onResponse(response);
        } else if (!TextUtils.isEmpty(des)) {
            new GlobalMsgEvent().setMsg(des).send();
        }
    }

    public abstract void onResponse(@NonNull T bean);
}
