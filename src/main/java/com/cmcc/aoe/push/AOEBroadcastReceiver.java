/*
 * Decides, on each broadcast, which copy of the push service should run when more than one app on
 * the device ships it. It takes the current process name, strips any colon suffix to get the
 * package, looks up the service currently running and the one with the newest service_version
 * meta-data, then either starts a service with the original intent packed in a "bundle" extra or
 * kills its own process. onReceive stores the platform tag in AoeConfig first, and the message
 * receiver subclass reuses handleIntent.
 */
package com.cmcc.aoe.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Process;

import com.cmcc.aoe.data.AoeConfig;
import com.cmcc.aoe.log.AoeLogger;
import com.cmcc.aoe.service.CommonUtil;

/**
 * 默认的广播接收类
 */
public class AOEBroadcastReceiver extends BroadcastReceiver {
	private final static String moduleTitle = "AOEBCRECEIVER"; //广播标题
	
	protected void handleIntent(Context context, Intent intent) { 
        String action = intent.getAction(); //消息action
        
        AoeLogger.info(moduleTitle, "Action:"+action);
        
        String currentProcessName = CommonUtil.getProcessName(context, Process.myPid()); //获得当前进程名
        AoeLogger.info(moduleTitle, "processName:"+currentProcessName);
        // A secondary process is named like "pkg:remote"; cutting at the first colon leaves "pkg".
        // A colon at index 0 is left in place, so only a name with text before the colon is cut.
        int index = currentProcessName.indexOf(":"); //查找:的分隔符
        if (index > 0) { //判断是否包含
        	currentProcessName = currentProcessName.substring(0, index); //截取
        }

        AoeLogger.info(moduleTitle, "packageName:"+currentProcessName);
 
      
        //得到service信息
        ResolveInfo runningService = CommonUtil.getServiceInfo(context, "com.cmcc.aoe.push.AOEService"); //当前运行中的service
        // Service versions are read as floats from each service's meta-data and compared with the
        // package name derived above.
        ResolveInfo latestService = CommonUtil.getLatestServiceInfo(context); //最新的服务
        
        AoeLogger.warn("AOE","LATEST SERVICE PACKAGE NAME:" + latestService.serviceInfo.packageName);
        AoeLogger.warn("AOE","LATEST SERVICE VERSION:" + latestService.serviceInfo.metaData.getFloat("service_version"));
        
        // One intent is shared by every branch; each branch sets its target before calling
        // startService.
        Intent serviceIntent = new Intent();
        
        if (runningService == null) { //判断是否正在运行
            AoeLogger.warn("AOE","NO SERVICE IS RUNNING");
        	
        	/**
        	 * 如果是安装包广播，或当前进程等于最新service所在的包，则启动service，
        	 * 否则杀掉当前进程
        	 */
        	if(action.equals("android.intent.action.PACKAGE_ADDED") || currentProcessName.equals(latestService.serviceInfo.packageName)) {
                serviceIntent.setClassName(latestService.serviceInfo.packageName, latestService.serviceInfo.name);

        		Bundle bundle = new Bundle();
        		bundle.putParcelable("OriginalIntent", intent);
        		bundle.putBoolean("ServiceRestarted", true);
        		
        		serviceIntent.putExtra("bundle", bundle);
        		context.startService(serviceIntent);
                AoeLogger.warn("AOE","START SERVICE " + currentProcessName);         		
        	}else {
        		Process.killProcess(Process.myPid());
        	}
        } else { 
            AoeLogger.warn("AOE","SERVICE IS RUNNING");
            AoeLogger.warn("AOE","RUNNING SERVICE PACKAGE NAME:" + runningService.serviceInfo.packageName);
            AoeLogger.warn("AOE","RUNNING SERVICE VERSION:" + runningService.serviceInfo.metaData.getFloat("service_version"));
        	serviceIntent.setClassName(runningService.serviceInfo.packageName, runningService.serviceInfo.name);
            // Only the process whose package owns the running service restarts or replaces it.
            if(currentProcessName.equals(runningService.serviceInfo.packageName)) {
            	AoeLogger.info(moduleTitle, " packagename euqal to runningservice ");
            	// Versions are floats, so equality uses a 0.001 tolerance: 1.2 against 1.2004
            	// counts as the same version, while 1.2 against 1.3 does not.
            	if(Math.abs(runningService.serviceInfo.metaData.getFloat("service_version") - latestService.serviceInfo.metaData.getFloat("service_version")) < 0.001) {
            		AoeLogger.info(moduleTitle, " high service is running ");            		
            		Bundle bundle = new Bundle();
            		bundle.putParcelable("OriginalIntent", intent);
            		serviceIntent.putExtra("bundle", bundle);
            		context.startService(serviceIntent);
                    AoeLogger.warn("AOE","RUNNING SERVICE IS THE LATEST ONE");         		
            	}else {
            		AoeLogger.info(moduleTitle, " old service is running ");
                    //通知运行中的旧版本service关闭
            		Bundle bundle = new Bundle();
            		bundle.putParcelable("OriginalIntent", intent);
            		bundle.putBoolean("CloseOldService", true);
            		serviceIntent.putExtra("bundle", bundle);
            		context.startService(serviceIntent);
                    AoeLogger.warn("AOE","START SERVICE " + currentProcessName);         		
            	}
            }else {
            	AoeLogger.info(moduleTitle, " packagename not euqal to runningservice ");
            	// A process from another package only forwards incoming push messages to the
            	// running service; for any other action it kills itself.
            	if(action != null && action.equals("com.aoe.action.MESSAGE_RECEIVED")) {
            		//把消息转交给运行中的service
            		Bundle bundle = new Bundle();
            		bundle.putParcelable("OriginalIntent", intent);
            		serviceIntent.putExtra("bundle", bundle);
            		context.startService(serviceIntent);
            	}else {
            		Process.killProcess(Process.myPid());
            	}
            }
        }
	}
	
	/*
	 * 接收广播，记录平台标签后处理
	 */
	public void onReceive(Context context, Intent intent) {
		// The tag is refreshed on every broadcast, before handleIntent runs.
		AoeConfig.platformTag = CommonUtil.getPlatformTag(context); //app 标签
		AoeLogger.info(moduleTitle, "Receive broadcast");
		handleIntent(context, intent);
	}
}
