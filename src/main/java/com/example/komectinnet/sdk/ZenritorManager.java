/*
 * Holds static configuration for the network layer: server URL, session token, connectivity flag,
 * optional TLS socket factory, and the Gson used by JavaBeanCallBack. From these it builds a fresh
 * OkHttp client and RetrofitService on demand. getInstance() must run first, because its
 * constructor creates the shared builder with body logging and a 20 second connect timeout.
 * setServerURL, setIsConnected(true) and setGson should precede getRetrofitService.
 */
package com.example.komectinnet.sdk;

import android.text.TextUtils;
import android.util.Log;

import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.komectinnet.utils.Constant;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ZenritorManager {
    private static final String TAG = "ZenritorManager";
    private static String url;
    private static String token;
    private static ZenritorManager instance;
    /**
     * Starts false, so getRetrofitService returns null until setIsConnected(true) is called.
     */
    private static boolean isConnected = false;
    private Gson gson;

    public static ZenritorManager getInstance() {
        if (instance == null) {
            instance = new ZenritorManager();
        }
        return instance;
    }

    private ZenritorManager() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // 设定日志级别
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // 为请求添加 Content-Type 头的拦截器（未加入客户端）
        Interceptor intercepter = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request request = original.newBuilder()
                        .addHeader("Content-Type", "application/octet-stream; charset=UTF-8")
                        .build();


                return chain.proceed(request);
            }
        };

        // Static and shared: every later getOkHttpClient call builds its client from this same
        // builder.
        builder = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(20, TimeUnit.SECONDS);

        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory, new HTTPSTrustManager())
                    .hostnameVerifier(mHostnameVerifier);
        }
    }

    private static SSLSocketFactory sslSocketFactory;
    private static OkHttpClient.Builder builder;

    /**
     * Re-applies the socket factory on each build, so certificates given after construction take
     * effect. It reads instance.mHostnameVerifier, so getInstance() must have run.
     */
    private static OkHttpClient getOkHttpClient() {
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory, new HTTPSTrustManager())
                    .hostnameVerifier(instance.mHostnameVerifier);
        }
        return builder.build();
    }

    public void setCertificates(InputStream certificates) {
        if (certificates != null) {
            // Replaces any earlier factory; a null stream keeps the current one.
            sslSocketFactory = HTTPSTrustManager.buildSSLSocketFactory(certificates);
        }
    }

    public void setServerURL(String url) {
        ZenritorManager.url = url;
    }

    /**
     * Builds a new Retrofit and client on every call. GsonConverterFactory.create() uses its own
     * default Gson, not the one given to setGson.
     */
    public static RetrofitService getRetrofitService() {
        RetrofitService retrofitService = null;
        if (isConnected) {
            OkHttpClient okHttpClient = getOkHttpClient();
            if (okHttpClient != null) {
                Retrofit retrofit = new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(okHttpClient)
                        .baseUrl(url)
                        .build();
                retrofitService = retrofit.create(RetrofitService.class);
            }
        } else {
            // When offline, the caller gets null and subscribers get a GlobalMsgEvent carrying
            // Constant.NET_WORK_FAILED.
            EventBus.getDefault().post(new GlobalMsgEvent().setMsg(Constant.NET_WORK_FAILED));
        }
        return retrofitService;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        // A null or empty token is only logged, and the previous token is kept.
        if (TextUtils.isEmpty(token)) {
            Log.d(TAG, ResponseJson.RESPONSE_MEMERID_NULL);
        } else {
            ZenritorManager.token = token;
        }
    }

    public static boolean isConnected() {
        return isConnected;
    }

    public static void setIsConnected(boolean isConnected) {
        ZenritorManager.isConnected = isConnected;
    }

    /**
     * Null until setGson is called; JavaBeanCallBack parses beans with it.
     */
    public Gson getGson() {
        return gson;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    /**
     * Delegates to OkHttp's standard host name check. As a field initializer it is set before the
     * constructor body, which reads it, runs.
     */
    private HostnameVerifier mHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return OkHostnameVerifier.INSTANCE.verify(hostname, session);
        }
    };
}
