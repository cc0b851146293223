package com.cmcc.aoe.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cmcc.aoe.data.HttpResponse;
import com.cmcc.aoe.data.TargetedMessage;
import com.cmcc.aoe.log.AoeLogger;

import java.lang.ref.WeakReference;

/**
 * Holds the service through a WeakReference, so pending messages do not keep it reachable.
 */
class MessageHandler extends Handler 
{
	WeakReference serviceRef;
	
	MessageHandler(AoeService service) 
	{
		serviceRef = new WeakReference(service);
	}

	@Override
	public void handleMessage(Message msg) 
	{		
		AoeLogger.debug("AOESDK", "Handle messge: " + msg.what);
		AoeService service = (AoeService)serviceRef.get();
		super.handleMessage(msg);
		
		switch (msg.what) {

		case 47:
			HttpResponse resReg = (HttpResponse) msg.obj;
			// Only an HTTP 200 registration response marks the service as registered. Other codes
			// leave the flag unchanged, and a service already collected has no flag.
			if (resReg.statusCode == 200 && service != null) {
				service.setRegistered(true);
			}
			break;

		case 43:
			TargetedMessage tm = (TargetedMessage) msg.obj;

			// Forwards the error code and the message text under the keys "errorCode" and "appid".
			Bundle bundle = new Bundle();
			bundle.putInt("errorCode", tm.errorCode);
			bundle.putString("appid", tm.message);

			AoeService.dispatchMessage(service, 43, bundle);
			break;
		}
	}
}
