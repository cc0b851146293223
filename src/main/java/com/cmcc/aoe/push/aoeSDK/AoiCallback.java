/*
 * Methods through which AoeService.dispatchMessage gives an app its init token, pushed data and
 * command results, each with a result code first.
 */
package com.cmcc.aoe.push.aoeSDK;

/**
 * AOE push callback of an app
 */
public interface AoiCallback {
	void onInit(int result, String token);

	void onNotifyData(int result, byte[] buff);

	void onPostData(int resultCode, byte[] buff);

	void onSetPushState(int resultCode);

	void onSetTags(int resultCode);

	void onUnregister(int result);
}
