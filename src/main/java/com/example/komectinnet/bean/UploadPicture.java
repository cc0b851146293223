/*
 * Uploads one picture file to the server with the session token and reports the outcome through
 * the caller's callback.
 */
package com.example.komectinnet.bean;

import com.example.komectinnet.sdk.CommonCallback;
import com.example.komectinnet.sdk.ZenritorManager;
import com.example.komectinnet.sdk.Komectinet;
import com.example.komectinnet.sdk.ResponseCallback;
import com.example.komectinnet.sdk.ResponseJson;
import com.example.komectinnet.sdk.RetrofitService;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class UploadPicture {
    /**
     * 上传的文件路径
     */
    private List<String> files;

    public List<String> getFiles() {
        return files;
    }

    public UploadPicture setFiles(List<String> files) {
        this.files = files;
        return this;
    }

    /**
     * Only the first path in files is read and sent as the request body, with a
     * multipart/form-data media type; any later entries are ignored. A null or empty list gets the
     * input-missing response instead. If no Retrofit service is available, nothing is sent and the
     * callback is not called.
     */
    public void post(CommonCallback resultCallBack) {
        if (files != null && !files.isEmpty()) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), new File(files.get(0)));
            RetrofitService retrofitService = ZenritorManager.getRetrofitService();
            if (retrofitService != null) {
                Call<JsonObject> call = retrofitService.uploadPicture(ZenritorManager.getToken(),body);
                call.enqueue(new ResponseCallback(resultCallBack));
            }
        }else {
            Komectinet.getInstance().callback(resultCallBack,ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
        }
    }
}
