/*
 * Checks the SDK's request beans against a stub app server that TestServers starts. Replies to
 * posts made without a callback arrive on the EventBus as JsonObjectEvent. Pushes arrive there as
 * PushEntity. Both land in `received`, and so do the replies that replyCallback sees. next() runs
 * the main looper and polls that list for the first entry of a wanted type. The tests cover a
 * phone and SMS-code login whose token then works, a logOut that ends the token, and how a server
 * error and an ended token reach the callbacks.
 */
package com.example.komectinnet.sdk;

import android.app.Application;

import com.example.komectinnet.bean.GetValidateCode;
import com.example.komectinnet.bean.LogOut;
import com.example.komectinnet.bean.LoginReq;
import com.example.komectinnet.bean.PushEntity;
import com.example.komectinnet.bean.UserOnlineStatus;
import com.example.komectinnet.event.JsonObjectEvent;
import com.example.oulin.app.util.NetworkUtils;
import com.example.oulin.testsupport.TestServers;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;
import stubserver.AppServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The beans against the app's server replacement: login by phone and SMS code, and a token ended by logOut. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenTest {
    /**
     * Shared inbox filled by both subscribers and by replyCallback; next() takes entries out by
     * type, so each assertion consumes the reply it checks.
     */
    private final List<Object> received = new ArrayList<>();
    /**
     * Kept so the tests can read the SMS codes the stub server issued, without a real SMS.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.app();
        ZenritorManager.getInstance().setServerURL(TestServers.appServer());
        // The connectivity flag is set from the Robolectric application's network state before any
        // bean posts.
        ZenritorManager.setIsConnected(NetworkUtils.isNetworkEnable(RuntimeEnvironment.getApplication()));
        // Registering is what makes onReply and onPush receive anything; it must follow the server
        // URL setup only because requests start in the tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // EventBus.getDefault() is a process-wide bus, so an instance left registered would keep
        // collecting events meant for later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onReply(JsonObjectEvent event) {
        // Only the JSON payload is kept, so next(JsonObject.class) matches replies from both the
        // bus and replyCallback.
        received.add(event.getJsonObject());
    }

    @Subscribe
    public void onPush(PushEntity push) {
        received.add(push);
    }

    @Test
    public void phoneLoginTakesTheSmsCodeAndGivesAWorkingToken() throws Exception {
        // Each test uses its own phone, so codes and tokens on the shared server don't mix between
        // tests.
        String phone = "13800000001";
        new GetValidateCode().setPhone(phone).post();
        assertEquals(1200, next(JsonObject.class).get("result").getAsInt());
        String code = server.smsCodes.get(phone);

        // The wrong code is always the other of two fixed strings: if the server issued "000000"
        // the test sends "111111", otherwise "000000", so it never equals the real code.
        login(phone, code.equals("000000") ? "111111" : "000000");
        assertEquals(1400, next(JsonObject.class).get("result").getAsInt());
        login(phone, code);
        JsonObject reply = next(JsonObject.class);
        assertEquals(1200, reply.get("result").getAsInt());

        // The token from the login reply is put on the manager so the following UserOnlineStatus
        // request is sent as this member.
        ZenritorManager.setToken(reply.get("token").getAsString());
        new UserOnlineStatus().setStatus("1").post(replyCallback());
        assertEquals(1200, next(JsonObject.class).get("result").getAsInt());
    }

    @Test
    public void tokenEndedByLogOutPostsTheLogOutPush() throws Exception {
        String phone = "13800000002";
        new GetValidateCode().setPhone(phone).post();
        next(JsonObject.class);
        login(phone, server.smsCodes.get(phone));
        String token = next(JsonObject.class).get("token").getAsString();
        ZenritorManager.setToken(token);
        new LogOut().post(replyCallback());
        assertEquals(1200, next(JsonObject.class).get("result").getAsInt());

        // The request still carries the logged-out token; the result comes back as a PushEntity on
        // the bus, not through this callback's inbox.
        new UserOnlineStatus().setStatus("0").post(new CommonCallback());
        PushEntity push = next(PushEntity.class);
        assertEquals("logOut", push.getId());
        assertEquals(token, push.getOldToken());
    }

    @Test
    public void serverErrorReachesTheCallbackAsAFailure() throws Exception {
        // Port 0 lets the system pick a free port, read back below through getAddress().
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // A length of -1 sends the 500 status with no body at all.
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            }
        });
        failing.start();
        try {
            ZenritorManager.getInstance().setServerURL("http://127.0.0.1:" + failing.getAddress().getPort());
            new UserOnlineStatus().setStatus("1").post(replyCallback());
            assertEquals(1001, next(JsonObject.class).get("result").getAsInt());
        } finally {
            // Stopped in finally so the listener is released even when the assertion fails.
            failing.stop(0);
        }
        // ResponseCallback is an inner class, so it needs a Komectinet instance; it is fed an
        // error Response directly with a null call to check the non-network path yields the same
        // result 1001.
        Komectinet.getInstance().new ResponseCallback(replyCallback())
                .onResponse(null, Response.<JsonObject>error(500, ResponseBody.create(null, "")));
        assertEquals(1001, next(JsonObject.class).get("result").getAsInt());
    }

    @Test
    public void beanCallbackPostsTheLogOutPushOfAnEndedToken() throws Exception {
        // A token the server never issued, which the test treats as ended, as in the logOut case.
        ZenritorManager.setToken("ended-token");
        new UserOnlineStatus().setStatus("0").post(new JavaBeanCallBack<Object>(Object.class) {
            @Override
            public void onResponse(Object bean) {
            }
        });
        assertEquals("logOut", next(PushEntity.class).getId());
    }

    /**
     * Posted without a callback, so the reply reaches the test as a JsonObjectEvent.
     */
    private static void login(String phone, String code) {
        new LoginReq().setPhone(phone).setCode(code).setPushToken("push-token").post();
    }

    private CommonCallback replyCallback() {
        return new CommonCallback() {
            @Override
            public void callback(JsonObject jsonObject) {
                // super runs first so CommonCallback's own handling still happens before the reply
                // is recorded.
                super.callback(jsonObject);
                received.add(jsonObject);
            }
        };
    }

    /** Waits (10 s at most) for the next reply or event of the type, delivered on the main looper. */
    private <T> T next(Class<T> type) throws InterruptedException {
        // Up to 1000 rounds with a 10 ms sleep each, about 10 s in all, before the test fails.
        for (int i = 0; i < 1000; i++) {
            // Runs the tasks queued on the main looper, where replies and events are delivered;
            // without it nothing would reach `received`.
            shadowOf(getMainLooper()).idle();
            for (Object o : received) {
                if (type.isInstance(o)) {
                    // Removing inside the for-each is followed at once by return, so the iteration
                    // never continues after the change.
                    received.remove(o);
                    return type.cast(o);
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
