package com.cmcc.aoe.state;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.cmcc.aoe.data.AoeConfig;
import com.cmcc.aoe.data.AoeState;
import com.cmcc.aoe.data.SessionInfo;
import com.cmcc.aoe.event.DataEvent;
import com.cmcc.aoe.event.EventMessage;
import com.cmcc.aoe.event.TextEvent;
import com.cmcc.aoe.log.AoeLogger;
import com.cmcc.aoe.network.NetworkChannel;
import com.cmcc.aoe.richpush.RichPushMessage;
import com.cmcc.aoe.service.database.MsgBoxDao;
import com.cmcc.aoe.state.message.ActivateRequest;
import com.cmcc.aoe.state.message.DesKeyRequest;
import com.cmcc.aoe.state.message.MessageParser;
import com.cmcc.aoe.state.message.PostMessageRequest;
import com.cmcc.aoe.state.message.PushStateRequest;
import com.cmcc.aoe.state.message.RegAoiRequest;
import com.cmcc.aoe.state.message.RegDnsRequest;
import com.cmcc.aoe.timer.CallbackTimer;
import com.cmcc.aoe.timer.TimerListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * StateMachine runs the phases of the AOE client. In the DNS phase (connect state 10) it asks
 * the DNS server for the AOI gateway, on Wi-Fi after a DES key; in the AOI phase (12, or 11 over
 * SSL) it registers the apps, gets their tokens, sends their push states and hands their messages
 * up. Events run on the AoeStateMachine thread, request timeouts on a timer thread, and the DNS
 * and registration timeouts, the retries and the heartbeat on alarms.
 *
 * Messages are those of MessageParser. Types: 1 DNS request (answered unframed by "host:port"),
 * 2 DES key request (answered unframed by the key), 3 AOI registration, 4 push state, 5 message
 * to a token (no answer; "data", or "rich" for the SDK's own receiver), 6 activate.
 */
public class StateMachine implements TimerListener {
	/**
	 * messages to the upper layer, with "appid", "errorCode", "token" and "data"
	 */
	public static final int MSG_INIT = 40;
	public static final int MSG_NOTIFY = 41;
	public static final int MSG_PUSH_STATE = 42;
	public static final int MSG_POST = 45;

	private static final long ANSWER_TIMEOUT = 30000;
	private static final long QUEUE_TIMEOUT = 60000;
	private static final long RETRY_DELAY = 60000;
	private static final long HEARTBEAT = 240000;

	AoeState aoeState;
	NetworkChannel networkChannel;
	Context context;
	private Handler handler;

	/**
	 * AOI registrations and DNS requests sent in the current round
	 */
	int regAoiCount;
	int regDnsCount;
	/**
	 * connect attempts left
	 */
	private int retryCount = 3;
	/**
	 * rounds retried after failed phases; the third gives up
	 */
	private int retryRound;
	private boolean retryAoiNext;
	private int sequence;

	private final ArrayList eventQueue = new ArrayList();
	/**
	 * pending: push state requests waiting for the link
	 */
	private final SessionInfo session = new SessionInfo();
	private final HashMap inFlight = new HashMap();
	private final HashMap timeouts = new HashMap();
	private final Timer taskTimer = new Timer(true);
	/**
	 * app id to token, null until registered
	 */
	private final LinkedHashMap apps = new LinkedHashMap();
	/**
	 * apps waiting for their init result
	 */
	private final HashSet initPending = new HashSet();

	private final CallbackTimer dnsTimer;
	private final CallbackTimer aoiTimer;
	private final CallbackTimer retryTimer;
	private final CallbackTimer heartbeatTimer;
	private RegDnsRequest dnsRequest;
	private RegAoiRequest aoiRequest;
	private DesKeyRequest desKeyRequest;
	private ActivateRequest activateRequest;

	StateMachine(AoeState aAoeState, NetworkChannel aNetworkChannel, Context aContext, Handler aHandler) {
		aoeState = aAoeState;
		networkChannel = aNetworkChannel;
		context = aContext;
		handler = aHandler;
		dnsTimer = new CallbackTimer(this, ANSWER_TIMEOUT, TimeUnit.MILLISECONDS, false, context);
		aoiTimer = new CallbackTimer(this, ANSWER_TIMEOUT, TimeUnit.MILLISECONDS, false, context);
		retryTimer = new CallbackTimer(this, RETRY_DELAY, TimeUnit.MILLISECONDS, false, context);
		heartbeatTimer = new CallbackTimer(this, HEARTBEAT, TimeUnit.MILLISECONDS, true, context);
	}

	ArrayList getEventQueue() {
		return eventQueue;
	}

	void postEvent(Object event) {
		synchronized (eventQueue) {
			eventQueue.add(event);
			eventQueue.notify();
		}
	}

	void handleEvents() {
		while (true) {
			Object event;
			synchronized (eventQueue) {
				if (eventQueue.isEmpty()) {
					return;
				}
				event = eventQueue.remove(0);
			}
			try {
				handle(event);
			} catch (Exception e) {
				// a malformed answer is dropped; its timeout retries
				AoeLogger.error("AOESTATEMACHINE", "handle event e: " + e);
			}
		}
	}

	/**
	 * alarms are handled on the state machine thread
	 */
	public void onTimer(CallbackTimer timer) {
		postEvent(timer);
	}

	private synchronized void handle(Object event) throws Exception {
		if (event instanceof CallbackTimer) {
			onTimeout((CallbackTimer) event);
			return;
		}
		if (event instanceof PushStateRequest) {
			session.pending.add(event);
			arm(event, new PushStateTimeoutTask(this, (PushStateRequest) event), QUEUE_TIMEOUT);
			processQueue();
			return;
		}
		EventMessage msg = (EventMessage) event;
		AoeLogger.verbose("AOESTATEMACHINE", "event " + msg.type);
		switch (msg.type) {
		case 1: // connect
			if (isIdle() && !apps.isEmpty()) {
				connectDns();
			}
			break;
		case 2: // register app
			String appId = ((TextEvent) msg).value;
			if (!apps.containsKey(appId)) {
				apps.put(appId, null);
			}
			initPending.add(appId);
			if (aoeState.getState() == 3 || aoeState.getState() == 1) {
				sendRegAoi(AoeConfig.regKey);
			} else if (isIdle()) {
				connectDns();
			}
			break;
		case 3: // close
			disconnect();
			retryTimer.cancel();
			aoeState.setState(0);
			// the service ends: its timers stop listening
			dnsTimer.release();
			aoiTimer.release();
			retryTimer.release();
			heartbeatTimer.release();
			break;
		case 5: // received data
			onData(((DataEvent) msg).data);
			break;
		case 7: // dns connected
			sendDnsRequest();
			break;
		case 8: // send failed
			if (aoeState.getConnectState() == 12) {
				closeConnection();
				reconnect();
			}
			break;
		case 13: // ssl connected
			aoeState.setConnectState(12);
			sendRegAoi(AoeConfig.regKey);
			break;
		case 14: // send AOI registration request
			sendRegAoi(((TextEvent) msg).value);
			break;
		default:
			break;
		}
	}

	private boolean isIdle() {
		int state = aoeState.getState();
		return state == 0 || state >= 4;
	}

	private void onTimeout(CallbackTimer timer) {
		if (timer == dnsTimer && dnsRequest != null) {
			new RegDnsTimeoutTask(this, dnsRequest).run();
		} else if (timer == aoiTimer && aoiRequest != null) {
			new RegAoiTimeoutTask(this, aoiRequest).run();
		} else if (timer == retryTimer) {
			if (retryAoiNext) {
				reconnect();
			} else {
				connectDns();
			}
		} else if (timer == heartbeatTimer && aoeState.getState() == 3) {
			activateRequest = new ActivateRequest();
			arm(activateRequest, new ActivateTimeoutTask(this, activateRequest), ANSWER_TIMEOUT);
			send(6, new HashMap());
		}
	}

	private void onData(byte[] data) throws Exception {
		if (aoeState.getConnectState() == 10) {
			String text = new String(data, "UTF-8").trim();
			if (desKeyRequest != null) {
				removeRequest(desKeyRequest);
				AoeConfig.regKey = text;
				sendDnsRequest();
			} else if (dnsRequest != null) {
				removeRequest(dnsRequest);
				AoeConfig.setAoiAddress(text);
				connectAoi(AoeConfig.aoiHost, AoeConfig.aoiPort);
			}
			return;
		}
		JSONObject body = new JSONObject(MessageParser.getBody(data));
		switch (MessageParser.getType(data)) {
		case 3:
			onRegistered(body);
			break;
		case 4:
			PushStateRequest request = (PushStateRequest) inFlight.get(MessageParser.getSequence(data));
			if (request != null) {
				removeRequest(request);
				notifyApp(MSG_PUSH_STATE, request.appId, body.optInt("result", -1), null, null);
			}
			break;
		case 5:
			String token = body.getString("token");
			for (Iterator it = apps.entrySet().iterator(); it.hasNext();) {
				Map.Entry app = (Map.Entry) it.next();
				if (token.equals(app.getValue()) && body.has("rich")) {
					onRichPush((String) app.getKey(), body.getJSONObject("rich"));
				} else if (token.equals(app.getValue())) {
					notifyApp(MSG_NOTIFY, (String) app.getKey(), 0, token,
							Base64.decode(body.getString("data"), Base64.DEFAULT));
				}
			}
			break;
		case 6:
			if (activateRequest != null) {
				removeRequest(activateRequest);
			}
			break;
		default:
			break;
		}
	}

	private void onRegistered(JSONObject body) throws Exception {
		if (aoiRequest != null) {
			removeRequest(aoiRequest);
		}
		int result = body.optInt("result", -1);
		if (result != 0) {
			AoeLogger.error("AOE", "AOI REGISTRATION REFUSED: " + result);
			giveUp(result);
			disconnect();
			aoeState.setState(4); // AOE_STATE_DISCONNECT
			return;
		}
		JSONArray list = body.getJSONArray("apps");
		for (int i = 0; i < list.length(); i++) {
			String appId = list.getJSONObject(i).getString("appId");
			String token = list.getJSONObject(i).getString("token");
			apps.put(appId, token);
			if (initPending.remove(appId)) {
				notifyApp(MSG_INIT, appId, 0, token, null);
			}
		}
		regAoiCount = 0;
		retryRound = 0;
		aoeState.setState(3); // AOE_STATE_CONNECTED
		heartbeatTimer.start();
		processQueue();
	}

	/**
	 * a rich push {type, data, title} goes to the app's AOEMessageBroadcastReceiver; one for the
	 * message box (type 5) is first kept in the app's box
	 */
	private void onRichPush(String appId, JSONObject rich) {
		int type = rich.optInt("type", -1);
		String data = rich.optString("data", null);
		if (type == 5) {
			RichPushMessage msg = new RichPushMessage();
			msg.msgId = appId;
			msg.msgType = type;
			msg.msgTitle = rich.optString("title", null);
			msg.msgText = data;
			new MsgBoxDao(context).insertMessage(appId, msg);
		}
		Intent intent = new Intent("com.aoe.action.MESSAGE_RECEIVED");
		intent.setPackage(context.getPackageName());
		intent.putExtra("appid", appId);
		intent.putExtra("MsgId", appId);
		intent.putExtra("PushType", type);
		intent.putExtra("PushPropertyData", data);
		context.sendBroadcast(intent);
	}

	private void sendDnsRequest() {
		dnsRequest = new RegDnsRequest();
		dnsRequest.timer = dnsTimer;
		HashMap body = new HashMap();
		body.put("platform", AoeConfig.platformTag);
		send(1, body);
		dnsTimer.start();
	}

	private void sendRegAoi(String regKey) {
		ArrayList list = new ArrayList();
		for (Iterator it = apps.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			HashMap app = new HashMap();
			app.put("appId", entry.getKey());
			app.put("token", entry.getValue());
			list.add(app);
		}
		HashMap body = new HashMap();
		body.put("regKey", regKey);
		body.put("apps", list);
		aoiRequest = new RegAoiRequest();
		aoiRequest.timer = aoiTimer;
		regAoiCount++;
		aoeState.setState(1); // AOE_STATE_REG
		send(3, body);
		aoiTimer.start();
	}

	/**
	 * @return the sequence of the message
	 */
	private int send(int type, Map body) {
		sequence++;
		networkChannel.send(MessageParser.pack(type, sequence, new JSONObject(body).toString()));
		return sequence;
	}

	private void notifyApp(int what, String appId, int code, String token, byte[] data) {
		Message msg = handler.obtainMessage(what);
		Bundle bundle = new Bundle();
		bundle.putString("appid", appId);
		bundle.putInt("errorCode", code);
		bundle.putString("token", token);
		bundle.putByteArray("data", data);
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

	/**
	 * report the failure to the apps waiting for their init
	 */
	private void giveUp(int code) {
		for (Iterator it = initPending.iterator(); it.hasNext();) {
			notifyApp(MSG_INIT, (String) it.next(), code, null, null);
		}
		initPending.clear();
	}

	private void arm(Object request, TimerTask task, long delay) {
		timeouts.put(request, task);
		taskTimer.schedule(task, delay);
	}

	private void connectDns() {
		retryTimer.cancel();
		regDnsCount = 0;
		sendDns(AoeConfig.dnsHost, AoeConfig.dnsPort);
	}

	/**
	 * connect to the DNS server; the request is sent once connected
	 */
	synchronized void sendDns(String host, int port) {
		regDnsCount++;
		aoeState.setConnectState(10); // AOE_DNS_CONNECT_STATE
		aoeState.setState(2); // AOE_STATE_CONNECTING
		networkChannel.setConnecting(true);
		networkChannel.connect(host, port, 0);
	}

	synchronized void requestDesKey() {
		desKeyRequest = new DesKeyRequest();
		arm(desKeyRequest, new DesKeyTimeoutTask(this, desKeyRequest), ANSWER_TIMEOUT);
		send(2, new HashMap());
	}

	/**
	 * connect to the AOI gateway, over SSL in connect state 11; registration follows
	 */
	synchronized void connectAoi(String host, int port) {
		if (aoeState.getConnectState() != 11) {
			aoeState.setConnectState(12); // AOE_AOI_CONNECT_STATE
		}
		aoeState.setState(2); // AOE_STATE_CONNECTING
		networkChannel.setConnecting(true);
		networkChannel.connect(host, port, aoeState.getConnectState() == 11 ? 1 : 0);
	}

	synchronized void reconnect() {
		connectAoi(AoeConfig.aoiHost, AoeConfig.aoiPort);
	}

	/**
	 * register again from the DNS step
	 */
	synchronized void reRegister() {
		connectDns();
	}

	synchronized void retryDns() {
		retry(false);
	}

	synchronized void retryAoi() {
		retry(true);
	}

	private void retry(boolean aoi) {
		retryRound++;
		if (retryRound < 3) {
			retryAoiNext = aoi;
			retryTimer.start();
		} else {
			AoeLogger.error("AOE", "CONNECT GIVEN UP");
			retryRound = 0;
			giveUp(-6); // AOE_ERROR_TIME_OUT
		}
	}

	synchronized void closeConnection() {
		networkChannel.close();
	}

	/**
	 * close the link and stop its timers
	 */
	synchronized void disconnect() {
		networkChannel.close();
		heartbeatTimer.cancel();
		dnsTimer.cancel();
		aoiTimer.cancel();
	}

	synchronized void onNoNetwork() {
		AoeLogger.error("AOE", "NO NETWORK");
		disconnect();
		aoeState.setState(6); // AOE_STATE_NO_NETWORK
	}

	/**
	 * the key belongs to the session
	 */
	synchronized void clearSession() {
		AoeConfig.regKey = null;
	}

	synchronized int getRetryCount() {
		return retryCount;
	}

	synchronized void setRetryCount(int aRetryCount) {
		retryCount = aRetryCount;
	}

	/**
	 * send the waiting push states once the link is up
	 */
	synchronized void processQueue() {
		if (aoeState.getState() != 3) {
			return;
		}
		while (!session.pending.isEmpty()) {
			PushStateRequest request = (PushStateRequest) session.pending.remove(0);
			cancelTimeout(request);
			HashMap body = new HashMap();
			body.put("appId", request.appId);
			body.put("token", apps.get(request.appId));
			body.put("state", request.state);
			request.sequence = send(4, body);
			inFlight.put(request.sequence, request);
			arm(request, new SendPushStateTimeoutTask(this, request), ANSWER_TIMEOUT);
		}
	}

	synchronized void removeRequest(Object request) {
		cancelTimeout(request);
		inFlight.values().remove(request);
		if (request == dnsRequest) {
			dnsTimer.cancel();
			dnsRequest = null;
		} else if (request == aoiRequest) {
			aoiTimer.cancel();
			aoiRequest = null;
		} else if (request == desKeyRequest) {
			desKeyRequest = null;
		} else if (request == activateRequest) {
			activateRequest = null;
		}
	}

	/**
	 * a request left the waiting queue
	 */
	synchronized void onRequestDone(Object request) {
		session.pending.remove(request);
		cancelTimeout(request);
	}

	synchronized void failRequest(PushStateRequest request, int code) {
		notifyApp(MSG_PUSH_STATE, request.appId, code, null, null);
	}

	synchronized void failRequest(PostMessageRequest request, int code) {
		notifyApp(MSG_POST, request.appId, code, null, null);
	}

	private void cancelTimeout(Object request) {
		TimerTask task = (TimerTask) timeouts.remove(request);
		if (task != null) {
			task.cancel();
		}
	}
}
