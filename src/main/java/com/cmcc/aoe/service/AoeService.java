package com.cmcc.aoe.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.cmcc.aoe.data.AoeConfig;
import com.cmcc.aoe.log.AoeLogger;
import com.cmcc.aoe.push.AOEBroadcastReceiver;
import com.cmcc.aoe.push.AOEService;
import com.cmcc.aoe.push.aoeSDK.AoiCallback;
import com.cmcc.aoe.push.aoeSDK.AoiSDK;
import com.cmcc.aoe.state.AoeStateMachine;
import com.cmcc.aoe.state.StateMachine;

import java.util.Timer;

/**
 * implementation of AOEService: runs the state machine, takes the apps' commands and hands the
 * results to their callbacks
 */
public class AoeService {
	/**
	 * handler of the boot and network timeouts
	 */
	public Handler handler;

	private final AOEService service;
	private final AoeStateMachine stateMachine;
	private final AOEBroadcastReceiver networkReceiver = new AOEBroadcastReceiver();
	private final Timer timer = new Timer(true);
	/**
	 * the terminal information was registered
	 */
	private boolean registered;

	public AoeService(AOEService aService) {
		service = aService;
		handler = new TimeoutHandler(this);
		TelephonyManager tm = (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
		AoeConfig.simCardExists = tm.getSimState() == TelephonyManager.SIM_STATE_READY;
		stateMachine = new AoeStateMachine(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				AoeService.dispatchMessage(AoeService.this, msg.what, msg.getData());
			}
		}, service.getApplicationContext());
		stateMachine.setDaemon(true);
		stateMachine.start();
		// network changes reach no receiver of the manifest
		service.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	public void setRegistered(boolean aRegistered) {
		registered = aRegistered;
	}

	/**
	 * handle a start of the service: a command of an app in "bundle", or a broadcast forwarded
	 * as its "OriginalIntent"
	 */
	public void handleStart(Intent intent, int startId) {
		Bundle bundle = intent == null ? null : intent.getBundleExtra("bundle");
		if (bundle == null || bundle.getBoolean("ServiceRestarted")) {
			// a restarted service has lost its apps: wake them to init again
			Intent rebind = new Intent("com.aoe.action.WAKEUP_APP_REBIND");
			rebind.setPackage(service.getPackageName());
			service.sendBroadcast(rebind);
		}
		if (bundle == null) {
			return;
		}
		if (bundle.getBoolean("CloseOldService")) {
			service.stopSelf();
			return;
		}
		Intent original = (Intent) bundle.getParcelable("OriginalIntent");
		if (original == null) {
			handleCommand(bundle.getInt("what"), bundle);
		} else if (Intent.ACTION_BOOT_COMPLETED.equals(original.getAction())) {
			timer.schedule(new BootTimeoutTask(this, original), 30000);
		} else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(original.getAction())) {
			timer.schedule(new NetworkTimeoutTask(this, original), 5000);
		}
	}

	/**
	 * command of an app: 1 init, 2 set push state
	 */
	public void handleCommand(int what, Bundle data) {
		String appId = data.getString("appid");
		if (what == 1) {
			stateMachine.getMessageQueue().addApp(appId);
		} else if (what == 2) {
			stateMachine.getMessageQueue().setPushState(appId, data.getInt("state"));
		}
	}

	/**
	 * after boot or a network change, connect if the network is up
	 */
	public static void handleTimeout(AoeService service, Intent intent) {
		AoeLogger.info("AOESERVICES", "timeout of " + intent.getAction());
		if (service != null && CommonUtil.isNetworkAvailable(service.service)) {
			service.stateMachine.getMessageQueue().connect();
		}
	}

	/**
	 * hand a result to the callback of the app in "appid"
	 */
	public static void dispatchMessage(AoeService service, int what, Bundle bundle) {
		AoiCallback callback = AoiSDK.getCallback(bundle.getString("appid"));
		if (callback == null) {
			AoeLogger.warn("AOESERVICES", "no callback for " + bundle.getString("appid"));
			return;
		}
		int code = bundle.getInt("errorCode");
		switch (what) {
		case StateMachine.MSG_INIT:
			callback.onInit(code, bundle.getString("token"));
			break;
		case StateMachine.MSG_NOTIFY:
			callback.onNotifyData(code, bundle.getByteArray("data"));
			break;
		case StateMachine.MSG_PUSH_STATE:
			callback.onSetPushState(code);
			break;
		case 43: // tags uploaded
			callback.onSetTags(code);
			break;
		case StateMachine.MSG_POST:
			callback.onPostData(code, bundle.getByteArray("data"));
			break;
		default:
			break;
		}
	}

	public void destroy() {
		service.unregisterReceiver(networkReceiver);
		timer.cancel();
		stateMachine.getMessageQueue().close();
	}
}
