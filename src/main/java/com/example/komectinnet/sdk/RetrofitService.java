/*
 * Declares the server API as a Retrofit interface. Each method maps to one POST endpoint and
 * returns an unexecuted Call whose reply is read as a raw JsonObject, left for JavaBeanCallBack or
 * similar handlers to interpret. Request beans are written as the JSON body by the Gson converter
 * that ZenritorManager installs. Every endpoint except the verification-code and login ones also
 * sends the session token as the token query parameter. Endpoints sit under two path prefixes,
 * MemberToApp and BaseInfoToApp.
 */
package com.example.komectinnet.sdk;

import android.support.annotation.NonNull;

import com.example.komectinnet.bean.AddBaseInfo;
import com.example.komectinnet.bean.AddFilterCode;
import com.example.komectinnet.bean.ControlCommand;
import com.example.komectinnet.bean.DeleteBaseInfo;
import com.example.komectinnet.bean.FindBaseInfo;
import com.example.komectinnet.bean.FindFilterCodeInf;
import com.example.komectinnet.bean.FindOneBaseInfo;
import com.example.komectinnet.bean.FindOrderList;
import com.example.komectinnet.bean.GetAvailableFilterList;
import com.example.komectinnet.bean.GetLogisticsInf;
import com.example.komectinnet.bean.GetReceiptInf;
import com.example.komectinnet.bean.GetValidateCode;
import com.example.komectinnet.bean.LogOut;
import com.example.komectinnet.bean.LoginReq;
import com.example.komectinnet.bean.ModifyNickName;
import com.example.komectinnet.bean.OrderDetails;
import com.example.komectinnet.bean.ProductOrder;
import com.example.komectinnet.bean.QueryPayment;
import com.example.komectinnet.bean.SureOrder;
import com.example.komectinnet.bean.UpdateOrSubmitReceiptInf;
import com.example.komectinnet.bean.UploadWaterCount;
import com.example.komectinnet.bean.UserOnlineStatus;
import com.example.komectinnet.bean.ValidateFilterCode;
import com.example.komectinnet.bean.VerifyCode;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * No base URL is set here; ZenritorManager.getRetrofitService supplies the one given to
 * setServerURL when it builds the proxy.
 */
public interface RetrofitService {

    @POST("/MemberToApp/verificationCode")
    Call<JsonObject> getValidateCode(@Body @NonNull GetValidateCode phoneNum);

    /**
     * Takes no token query parameter, unlike the calls that follow.
     */
    @POST("/MemberToApp/login")
    Call<JsonObject> login(@Body @NonNull LoginReq validateCode);

    /**
     * The token argument is sent as token=value in the query, URL-encoded by Retrofit; a null
     * value is left out of the URL rather than sent.
     */
    @POST("/MemberToApp/uploadWaterCount")
    Call<JsonObject> uploadWaterCount(@Query("token") @NonNull String memerid, @Body @NonNull UploadWaterCount waterCntBody);

    @POST("/MemberToApp/logOut")
    Call<JsonObject> logOut(@Query("token") @NonNull String memerid, @Body @NonNull LogOut logout);

    @POST("/MemberToApp/userOnLineStatus")
    Call<JsonObject> userOnLineStatus(@Query("token") @NonNull String memerid, @Body @NonNull UserOnlineStatus userOnlineStatus);

    /**
     * Multipart upload whose part name embeds a filename. Retrofit therefore writes
     * Content-Disposition: form-data; name="file"; filename="test.jpg", and takes the part's
     * content type from the RequestBody's own media type.
     */
    @Multipart
    @POST("/MemberToApp/uploadPicture")
    Call<JsonObject> uploadPicture(@Query("token") @NonNull String memerid, @Part("file\"; filename=\"test.jpg") RequestBody body);

    @POST("/MemberToApp/modifyNickName")
    Call<JsonObject> modifyNickName(@Query("token") @NonNull String memerid, @Body @NonNull ModifyNickName nickName);

    /**
     * Each BaseInfoToApp call follows one contract: token in the query, one bean as JSON body, and
     * the reply as a JsonObject.
     */
    @POST("/BaseInfoToApp/addBaseInfo")
    Call<JsonObject> addBaseInfo(@Query("token") @NonNull String memerid, @Body @NonNull AddBaseInfo addBaseInfo);

    @POST("/BaseInfoToApp/findBaseInfo")
    Call<JsonObject> findBaseInfo(@Query("token") @NonNull String memerid, @Body @NonNull FindBaseInfo findBaseInfo);


    @POST("/BaseInfoToApp/findOneBaseInfo")
    Call<JsonObject> findOneBaseInfo(@Query("token") @NonNull String memerid, @Body @NonNull FindOneBaseInfo findOneBaseInfo);

    @POST("/BaseInfoToApp/deleteBaseInfo")
    Call<JsonObject> deleteBaseInfo(@Query("token") @NonNull String memerid, @Body @NonNull DeleteBaseInfo deleteBaseInfo);

    @POST("/BaseInfoToApp/sureOrder")
    Call<JsonObject> sureOrder(@Query("token") @NonNull String memerid, @Body @NonNull SureOrder sureOrder);

    @POST("/BaseInfoToApp/findOrderList")
    Call<JsonObject> findOrderList(@Query("token") @NonNull String memerid, @Body @NonNull FindOrderList findOrderList);

    @POST("/BaseInfoToApp/orderDetails")
    Call<JsonObject> orderDetails(@Query("token") @NonNull String memerid, @Body @NonNull OrderDetails orderDetails);

    @POST("/BaseInfoToApp/productOrder")
    Call<JsonObject> productOrder(@Query("token") @NonNull String memerid, @Body @NonNull ProductOrder productOrder);

    @POST("/BaseInfoToApp/queryPaymentResult")
    Call<JsonObject> queryPaymentResult(@Query("token") @NonNull String memerid, @Body @NonNull QueryPayment queryPayment);

    @POST("/BaseInfoToApp/validateFilterCode")
    Call<JsonObject> validateFilterCode(@Query("token") @NonNull String memerid, @Body @NonNull ValidateFilterCode validateFilterCode);

    @POST("/BaseInfoToApp/findFilterCodeInf")
    Call<JsonObject> findFilterCodeInf(@Query("token") @NonNull String memerid, @Body @NonNull FindFilterCodeInf findFilterCodeInf);

    @POST("/BaseInfoToApp/controlCommand")
    Call<JsonObject> controlCommand(@Query("token") @NonNull String memerid, @Body @NonNull ControlCommand controlCommand);

    @POST("/BaseInfoToApp/getReceiptInf")
    Call<JsonObject> getReceiptInf(@Query("token") @NonNull String memerid, @Body @NonNull GetReceiptInf getReceiptInf);

    @POST("/BaseInfoToApp/updateOrSubmitReceiptInf")
    Call<JsonObject> updateOrSubmitReceiptInf(@Query("token") @NonNull String memerid, @Body @NonNull UpdateOrSubmitReceiptInf updateOrSubmitReceiptInf);

    @POST("/BaseInfoToApp/getAvailableFilterList")
    Call<JsonObject> getAvailableFilterList(@Query("token") @NonNull String memerid, @Body @NonNull GetAvailableFilterList getAvailableFilterList);

    @POST("/BaseInfoToApp/verifyCode")
    Call<JsonObject> verifyCode(@Query("token") @NonNull String memerid, @Body @NonNull VerifyCode verifyCode);

    @POST("/BaseInfoToApp/addFilterCode")
    Call<JsonObject> addFilterCode(@Query("token") @NonNull String memerid, @Body @NonNull AddFilterCode addFilterCode);

    /**
     * Adding an endpoint only needs another annotated method here, since the reply stays an
     * untyped JsonObject until a callback parses it.
     */
    @POST("/BaseInfoToApp/getLogisticsInf")
    Call<JsonObject> getLogisticsInf(@Query("token") @NonNull String memerid, @Body @NonNull GetLogisticsInf getLogisticsInf);

}
