/*
 * Hosts the push service. The Android service object owns an AoeService implementation, which it
 * creates in onCreate, hands each start to through handleStart and destroys in onDestroy. Bound
 * clients talk to it through a Messenger backed by an IncomingHandler that receives this service.
 * Start commands return START_STICKY, so the system recreates the service after killing it.
 */
package com.cmcc.aoe.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import com.cmcc.aoe.log.AoeLogger;
import com.cmcc.aoe.service.AoeService;
import com.cmcc.aoe.service.IncomingHandler;

/**
 * aoe 服务类
 */
public class AOEService extends Service {

	/**
	 * Built with the service instance at field initialization, before onCreate has created
	 * mImplement.
	 */
	final Messenger messenger = new Messenger(new IncomingHandler(this)); //初始化通信类
	private AoeService mImplement;   //具体的实现类

	/**
	 * 获取实现类
	 */
	public AoeService getImplement() {
		return mImplement;
	}

	public IBinder onBind(Intent intent) { //绑定服务
		AoeLogger.debug("AOESERVICES", "onBind()");
		return messenger.getBinder();
	}

	@Override
	public void onCreate() {   //服务创建
		super.onCreate();
		if (mImplement == null) {  //实现类为空，则初始化。
			mImplement = new AoeService(this);
		}
		AoeLogger.debug("AOESERVICES", "onCreate end ");
	}

	@Override
	public void onDestroy() {  //销毁服务
		AoeLogger.info("AOESERVICES", "onDestroy");
		super.onDestroy();
		if (mImplement != null) {
			mImplement.destroy();
		} else {
			AoeLogger.debug("AOESERVICES", "onDestroy mImplement is null");
		}
	}

	@Override   //onStart
	public void onStart(Intent intent, int startId) {
		if (mImplement != null) {
			mImplement.handleStart(intent, startId);
		} else {
			AoeLogger.debug("AOESERVICES", "onStart mImplement is null");
		}
	}

	//服务启动命令，转交给 onStart
	public int onStartCommand(Intent intent, int flags, int startId) {
		AoeLogger.debug("AOESERVICES", "onStartCommand()");
		onStart(intent, startId); //调用onStart函数。
		return START_STICKY;
	}

}
