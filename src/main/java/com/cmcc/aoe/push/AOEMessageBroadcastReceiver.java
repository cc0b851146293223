/*
 * Turns a received push message into an activity launch chosen by its PushType, then runs the
 * inherited service routing. An internal sync broadcast instead saves the attached AoeInfo to
 * preferences. Null intents, null actions and other actions are ignored, and unlike the parent,
 * this onReceive does not refresh the platform tag.
 */
package com.cmcc.aoe.push;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cmcc.aoe.data.AoeInfo;
import com.cmcc.aoe.log.AoeLogger;
import com.cmcc.aoe.net.PrefsHelper;
import com.cmcc.aoe.richpush.messagebox.AOEMessageBoxActivity;

/**
 * 信息广播转发类 ，用于Activity启动
 */
public class AOEMessageBroadcastReceiver extends AOEBroadcastReceiver {
	
	/**
	 * Fallback used when the chosen activity cannot be found; it opens the app's own launcher
	 * activity.
	 */
	private void launchApp(Context context){ //获取app的启动intent并设置标志
		Intent localIntent = context.getPackageManager()
		.getLaunchIntentForPackage(context.getApplicationInfo().packageName);
		
		localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(localIntent);
	}
	
	/**
	 * appId is unused; the call reduces to the parent's routing.
	 */
	private void handleMessage(Context context, Intent intent, String appId) {
		handleIntent(context, intent);
	}
	
	/**
	 * 广播事件
	 */
	public void onReceive(Context context, Intent intent) {
		if (intent != null) {
			AoeLogger.info("AOEBCRECEIVER", "Receive message broadcast");
			String action = intent.getAction();
			if (action != null) {
				if (action.equals("com.aoe.action.MESSAGE_RECEIVED")) {
					int pushType = intent.getIntExtra("PushType",-1);
					String pushPropertyData=intent.getStringExtra("PushPropertyData");
					String msgId=intent.getStringExtra("MsgId");
					String appId = intent.getStringExtra("appid");
					Intent intentPush = null;
					// PushType 2 opens the activity class named in PushPropertyData, or the
					// launcher if that is empty. Type 3 views PushPropertyData as a URI, and 5
					// opens the message box with MsgId and the data. Type 4 and any other value,
					// including a missing extra read as -1, open the launcher.
					if(pushType == 2) { // 展示activity
						if(pushPropertyData!=null&&pushPropertyData.length()>0) {
							intentPush = new Intent();
							intentPush.setClassName(context, pushPropertyData);
						}else {
							intentPush =  context.getPackageManager()
							.getLaunchIntentForPackage(context.getApplicationInfo().packageName);
						}
					}else if(pushType == 3) { //展示Web页面
						intentPush = new Intent();
						intentPush.setAction("android.intent.action.VIEW");    
					    Uri contentUrl = Uri.parse(pushPropertyData);   
					    intentPush.setData(contentUrl); 
					}else if(pushType ==4) {
						intentPush =  context.getPackageManager()
						.getLaunchIntentForPackage(context.getApplicationInfo().packageName);
					}else if(pushType ==5) { //消息中心
						intentPush= new Intent();
						intentPush.putExtra("MsgId", msgId);
						intentPush.putExtra("PushPropertyData", pushPropertyData);
						intentPush.setClass(context, AOEMessageBoxActivity.class);
					}else {
						intentPush =  context.getPackageManager()
						.getLaunchIntentForPackage(context.getApplicationInfo().packageName);
					}
					// NEW_TASK is needed because a receiver's context has no activity task to
					// start into.
					intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					try {
						context.startActivity(intentPush);
					}
					catch (ActivityNotFoundException e) {
						AoeLogger.info("AOEBCRECEIVER", "Start activity error: " + e.toString());
						launchApp(context);
					}
					// Service routing runs after the launch attempt whether or not it succeeded.
					handleMessage(context, intent, appId);
				}else if(action.equals("com.aoe.action.INTERNAL_SYNC")) {
					AoeInfo aoeInfo = (AoeInfo)intent.getSerializableExtra("AOEInfo");
					PrefsHelper.save(context.getApplicationContext(), aoeInfo);					
				}
			}
		}
	}
}
