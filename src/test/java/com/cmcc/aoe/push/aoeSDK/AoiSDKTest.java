/*
 * Robolectric tests of the push SDK against local servers. They cover registration and message
 * delivery through a local push platform, retries to a DNS server that never answers, and
 * splitting received data into frames. They also cover timer alarms and their receivers, a tag
 * upload answered with HTML, a push for an unknown activity, and statistics logging that waits for
 * a uid. The SDK's hosts and DNS port are static settings shared with other tests, so tearDown
 * puts them back and shuts down the service and platform. runService hands each service start the
 * SDK requested to a ServiceController. The await helpers poll with a timeout while idling the
 * main looper, so posted callbacks run.
 */
package com.cmcc.aoe.push.aoeSDK;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import com.cmcc.aoe.data.AoeConfig;
import com.cmcc.aoe.data.AoeInfo;
import com.cmcc.aoe.data.SerializableRecord;
import com.cmcc.aoe.data.TargetedMessage;
import com.cmcc.aoe.event.DataEvent;
import com.cmcc.aoe.net.PrefsHelper;
import com.cmcc.aoe.push.AOEMessageBroadcastReceiver;
import com.cmcc.aoe.push.AOEService;
import com.cmcc.aoe.state.AoeStateMachine;
import com.cmcc.aoe.state.StateMachine;
import com.cmcc.aoe.state.message.MessageParser;
import com.cmcc.aoe.statistic.AOEStatisticsData;
import com.cmcc.aoe.statistic.StatisticsWriter;
import com.cmcc.aoe.timer.CallbackTimer;
import com.example.oulin.testsupport.TestServers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubpush.PushPlatform;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AoiSDKTest {
    private static final String APP_ID = "test_app";

    private Application app;
    private ServiceController<AOEService> service;
    private PushPlatform platform;
    private int startId;
    /**
     * Each SDK callback is recorded as its name and result, in order. The list is synchronized
     * because callbacks may arrive off the test thread, and tests compare it with the expected
     * sequence.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    /**
     * The last token from onInit. The first test sends a message to it, and the failing test
     * expects it to stay null.
     */
    private String token;

    private final AoiCallback callback = new AoiCallback() {
        public void onInit(int result, String aToken) {
            token = aToken;
            calls.add("init " + result);
        }

        public void onNotifyData(int result, byte[] buff) {
            calls.add("notify " + result + " " + new String(buff));
        }

        public void onPostData(int resultCode, byte[] buff) {
            calls.add("post " + resultCode);
        }

        public void onSetPushState(int resultCode) {
            calls.add("state " + resultCode);
        }

        public void onSetTags(int resultCode) {
            calls.add("tags " + resultCode);
        }

        public void onUnregister(int result) {
            calls.add("unregister " + result);
        }
    };

    @BeforeClass
    public static void servers() throws Exception {
        TestServers.app(); // before AoeConfig reads the push settings that the app's tests share
    }

    /**
     * Read when the test object is built, which is after servers() has run. This lets tearDown
     * restore the port that each test changes.
     */
    private final int dnsPort = AoeConfig.dnsPort;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both hosts point at the loopback address, so the SDK reaches only the servers each test
        // starts.
        AoeConfig.dnsHost = "127.0.0.1";
        AoeConfig.aoiHost = "127.0.0.1";
    }

    @After
    public void tearDown() {
        AoeConfig.dnsPort = dnsPort; // the app's tests share these settings
        AoeConfig.regKey = null; // and its session's key
        if (service != null) {
            service.destroy();
        }
        if (platform != null) {
            platform.stop();
        }
    }

    @Test
    public void registrationGivesTokenAndMessagesReachTheApp() throws Exception {
        setNetwork(ConnectivityManager.TYPE_WIFI); // with a DES key before the DNS request
        platform = PushPlatform.start(0, 0, 0);
        AoeConfig.dnsPort = platform.getDnsPort();
        AoiSDK sdk = new AoiSDK();
        // Init returns 0 at once when a network is present. The registration outcome comes later,
        // as the init callback, once runService delivers the service start that init requested.
        assertEquals(0, sdk.init(app, APP_ID, callback));
        runService();
        awaitCalls(1);
        assertEquals(Arrays.asList("init 0"), calls);

        sdk.setPushState(APP_ID, 1);
        runService();
        awaitCalls(2);
        assertEquals(Arrays.asList("init 0", "state 0"), calls);

        // The platform's send returns 1 here, and the message body reaches onNotifyData unchanged.
        assertEquals(1, PushPlatform.send(token, "{\"id\":\"a\"}".getBytes()));
        awaitCalls(3);
        assertEquals(Arrays.asList("init 0", "state 0", "notify 0 {\"id\":\"a\"}"), calls);
    }

    @Test
    public void noNetworkThenNoAnswerEndsInFailedInit() throws Exception {
        // a DNS server that takes connections and never answers
        final ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        final List<Socket> connections = Collections.synchronizedList(new ArrayList<Socket>());
        new Thread() {
            public void run() {
                try {
                    while (true) {
                        connections.add(silent.accept());
                    }
                } catch (Exception e) {
                    // closed
                }
            }
        }.start();
        AoeConfig.dnsPort = silent.getLocalPort();
        try {
            setNetwork(-1);
            AoiSDK sdk = new AoiSDK();
            // With no active network, init returns -3. The service is then expected to log its
            // no-network state without opening any connection.
            assertEquals(-3, sdk.init(app, APP_ID, callback));
            runService();
            awaitNoNetwork();
            assertEquals(0, connections.size());

            // network back: the SDK connects by itself, sends three requests a round, three
            // rounds on alarms, then init fails
            setNetwork(ConnectivityManager.TYPE_MOBILE);
            // Robolectric's ActivityManager lists no running services unless told to, so the
            // service is listed here before the connectivity broadcast goes out.
            ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
            running.service = new ComponentName(app, AOEService.class);
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                    .setServices(Collections.singletonList(running));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(getMainLooper()).idle();
            runService();
            ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
            // Each round waits up to 10 seconds for the SDK to schedule its retry alarm or report
            // a result, then fires the alarm at once instead of waiting out its time. The 20
            // rounds are a cap, and the loop stops early when no alarm is pending.
            for (int i = 0; i < 20 && calls.isEmpty(); i++) {
                long end = System.currentTimeMillis() + 10000;
                while (alarms.peekNextScheduledAlarm() == null && calls.isEmpty() && System.currentTimeMillis() < end) {
                    shadowOf(getMainLooper()).idle();
                    Thread.sleep(10);
                }
                if (alarms.peekNextScheduledAlarm() == null) {
                    break;
                }
                alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            }
            awaitCalls(1);
            assertEquals(Arrays.asList("init -6"), calls);
            assertNull(token);
            // Nine connections are three rounds of three requests. After them, init reports -6, no
            // token is given, and no alarm is left.
            assertEquals(9, connections.size());
            assertNull(alarms.peekNextScheduledAlarm());
        } finally {
            silent.close();
        }
    }

    @Test
    public void twoFramesInOneChunkAreBothTaken() throws Exception {
        AoeStateMachine machine = new AoeStateMachine(new Handler(getMainLooper()), app); // its loop not started
        // Two packed frames are joined into one buffer. The test checks that a single read holding
        // both is split into two DataEvents, each with the exact bytes of its frame.
        byte[] first = MessageParser.pack(1, 1, "{\"a\":1}");
        byte[] second = MessageParser.pack(1, 2, "{\"b\":2}");
        byte[] chunk = new byte[first.length + second.length];
        System.arraycopy(first, 0, chunk, 0, first.length);
        System.arraycopy(second, 0, chunk, first.length, second.length);
        machine.onReceivedData(chunk);

        // The event queue is not public, so reflection reads the state machine's field and calls
        // getEventQueue on it.
        Field field = AoeStateMachine.class.getDeclaredField("stateMachine");
        field.setAccessible(true);
        Method events = StateMachine.class.getDeclaredMethod("getEventQueue");
        events.setAccessible(true);
        List<?> queue = (List<?>) events.invoke(field.get(machine));
        assertEquals(2, queue.size());
        assertArrayEquals(first, ((DataEvent) queue.get(0)).data);
        assertArrayEquals(second, ((DataEvent) queue.get(1)).data);
    }

    @Test
    public void timerInMinutesWaitsThem() {
        CallbackTimer timer = new CallbackTimer(null, 2, TimeUnit.MINUTES, true, app);
        timer.start();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .peekNextScheduledAlarm();
        // Two minutes give an interval of 2 * 60 * 1000 = 120000 ms. cancel stops the timer at the
        // end.
        assertEquals(120000, alarm.interval);
        timer.cancel();
    }

    @Test
    public void timersStopListeningWhenTheServiceEnds() throws Exception {
        service = Robolectric.buildService(AOEService.class).create();
        // Creating the service registers four timer receivers, counted by their TimeOut action
        // prefix.
        assertEquals(4, timerReceivers());
        service.destroy();
        // Cleared so tearDown does not destroy the service a second time.
        service = null;
        // Receivers may be unregistered after destroy returns, so the count is polled for up to 5
        // seconds.
        for (int i = 0; i < 500 && timerReceivers() > 0; i++) {
            Thread.sleep(10);
        }
        assertEquals(0, timerReceivers());
    }

    @Test
    public void tagUploadAnsweredWithNoResponseReportsAFailure() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                // The server answers every path with status 200 and an HTML page, the case the
                // test name calls no response.
                byte[] page = "<html>busy</html>".getBytes("UTF-8");
                exchange.sendResponseHeaders(200, page.length);
                exchange.getResponseBody().write(page);
                exchange.close();
            }
        });
        server.start();
        try {
            final List<Object> answers = new ArrayList<Object>();
            Handler handler = new Handler(getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    answers.add(msg.what);
                    answers.add(msg.obj);
                }
            };
            SerializableRecord tags = new SerializableRecord();
            tags.appId = APP_ID;
            // The task class is reached by name and reflection and run directly on the test
            // thread. Its answer is posted to the handler and delivered only once the main looper
            // is idled.
            Constructor<?> task = Class.forName("com.cmcc.aoe.net.TagUploadTask")
                    .getDeclaredConstructor(SerializableRecord.class, String.class, Handler.class);
            task.setAccessible(true);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/tags";
            ((Runnable) task.newInstance(tags, url, handler)).run();
            shadowOf(getMainLooper()).idle();
            // The posted message must carry what 43 and a TargetedMessage with code -1.
            assertEquals(43, answers.get(0));
            assertEquals(-1, ((TargetedMessage) answers.get(1)).code);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void pushOfAMissingActivityOpensTheApp() {
        // With activity checking on, starting an activity that no package declares fails, as it
        // would on a device.
        shadowOf(app).checkActivities(true); // as a phone: no such activity
        Intent push = new Intent("com.aoe.action.MESSAGE_RECEIVED");
        push.putExtra("PushType", 2);
        push.putExtra("PushPropertyData", "com.example.oulin.app.activity.NoSuchActivity");
        new AOEMessageBroadcastReceiver().onReceive(app, push);
        // The receiver is expected to fall back to the app's launch intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                started.getComponent());
    }

    @Test
    public void statisticsRecordWaitsForTheUid() throws Exception {
        StatisticsWriter writer = StatisticsWriter.getInstance(app);
        AOEStatisticsData record = new AOEStatisticsData();
        record.mStaType = "01";
        record.mAppid = APP_ID;
        record.mLogTime = System.currentTimeMillis();
        writer.enqueue(record);
        // no uid yet: the writer waits
        for (int i = 0; i < 300 && writer.getState() != Thread.State.TIMED_WAITING; i++) {
            Thread.sleep(10);
        }
        assertEquals(Thread.State.TIMED_WAITING, writer.getState());

        AoeInfo info = new AoeInfo();
        info.uid = "u1";
        // Saving a uid lets the writer go on. The log is then polled for up to 5 seconds, until it
        // holds a line ending in CRLF.
        PrefsHelper.save(app, info);
        File log = new File(app.getFilesDir(), "statistics/aoe_statistics.log");
        String text = "";
        for (int i = 0; i < 500 && !text.contains("\r\n"); i++) {
            Thread.sleep(10);
            text = log.exists() ? new String(Files.readAllBytes(log.toPath()), "UTF-8") : "";
        }
        assertTrue(text, text.endsWith("#uid[u1]#appid[" + APP_ID + "]#type[01]\r\n"));
    }

    /** the Timer receivers registered */
    private int timerReceivers() {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            // Only the first action of each filter is compared with the TimeOut prefix.
            if (wrapper.intentFilter.getAction(0).startsWith("TimeOut")) {
                count++;
            }
        }
        return count;
    }

    /** the active network, none for -1 */
    private void setNetwork(int type) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // For -1 the active network is cleared, so the SDK sees no connection. Any other type
        // becomes a connected, available network.
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** runs the service with the intents the SDK started it with */
    private void runService() {
        Intent intent;
        // Drains every pending service start. The controller is built once from the first intent,
        // and later intents go to the same service with rising start ids, as the system would send
        // them.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(AOEService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
    }

    private void awaitNoNetwork() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Looks for the SDK's no-network log line, rereading the log on each pass, and fails
            // after 10 seconds.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AOE")) {
                if (item.msg.equals("NO NETWORK")) {
                    return;
                }
            }
            Thread.sleep(10);
        }
        fail("no network state not reached");
    }

    private void awaitCalls(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Returns on timeout without failing, leaving the assertion that follows to report the
        // shortfall. Idling the main looper lets callbacks posted there run.
        while (calls.size() < count && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
