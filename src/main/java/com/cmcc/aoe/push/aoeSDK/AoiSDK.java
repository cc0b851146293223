package com.cmcc.aoe.push.aoeSDK;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cmcc.aoe.push.AOEService;
import com.cmcc.aoe.service.CommonUtil;

import java.util.HashMap;

/**
 * AOE push SDK of an app
 */
public class AoiSDK {
	private static final HashMap callbacks = new HashMap();
	private Context context;

	/**
	 * register the app with the push service; its token comes through onInit
	 *
	 * @return 0, or -3 without network (the service registers once the network is back)
	 */
	public int init(Context aContext, String appId, AoiCallback callback) {
		context = aContext;
		synchronized (callbacks) {
			callbacks.put(appId, callback);
		}
		Bundle bundle = new Bundle();
		bundle.putInt("what", 1);
		bundle.putString("appid", appId);
		startService(bundle);
		return CommonUtil.isNetworkAvailable(context) ? 0 : -3;
	}

	/**
	 * set the push state of an app after init; the result comes through onSetPushState
	 */
	public void setPushState(String appId, int state) {
		Bundle bundle = new Bundle();
		bundle.putInt("what", 2);
		bundle.putString("appid", appId);
		bundle.putInt("state", state);
		startService(bundle);
	}

	public static AoiCallback getCallback(String appId) {
		synchronized (callbacks) {
			return (AoiCallback) callbacks.get(appId);
		}
	}

	private void startService(Bundle bundle) {
		Intent intent = new Intent(context, AOEService.class);
		intent.putExtra("bundle", bundle);
		context.startService(intent);
	}
}
