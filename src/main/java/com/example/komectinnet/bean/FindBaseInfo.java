/*
 * Queries the devices bound to the current user. The object has no fields, so the request carries
 * only the token. The caller passes the class to parse the reply into. On a non-null reply the
 * callback first hides the dialog through GlobalMsgEvent, then posts the parsed object on the
 * default EventBus.
 */
package com.example.komectinnet.bean;

import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.komectinnet.sdk.CommonCallback;
import com.example.komectinnet.sdk.ZenritorManager;
import com.example.komectinnet.sdk.ResponseCallback;
import com.example.komectinnet.sdk.RetrofitService;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 查询绑定设备信息
 */

public class FindBaseInfo {

    public void post(final Class<?> clz) {

        RetrofitService retrofitService = ZenritorManager.getRetrofitService();
        if (retrofitService != null) {
            Call<JsonObject> call = retrofitService.findBaseInfo(ZenritorManager.getToken(), this);
            call.enqueue(new ResponseCallback(new CommonCallback(){
                @Override
                public void callback(JsonObject jsonObject) {
                    super.callback(jsonObject);
                    if(jsonObject != null){
                        try {
                            // The dialog is hidden before parsing, so it closes even if Gson then
                            // fails.
                            new GlobalMsgEvent().setMsgType(GlobalMsgEvent.MsgType.Dialog).setDisplayDialog(false).send();

                            // Parsing uses the shared Gson from ZenritorManager. A reply that does
                            // not fit clz throws JsonSyntaxException, which is only printed, so no
                            // event is posted.
                            EventBus.getDefault().post(ZenritorManager.getInstance()
                                    .getGson()
                                    .fromJson(jsonObject, clz));
                        }catch (JsonSyntaxException e){
                            e.printStackTrace();
                        }
                    }
                }
            }));
        }
    }
}
