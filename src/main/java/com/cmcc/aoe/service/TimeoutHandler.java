/*
 * Receives timeout messages 1000 and 1001 and passes the carried intent to
 * AoeService.handleTimeout.
 */
package com.cmcc.aoe.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cmcc.aoe.log.AoeLogger;

import java.lang.ref.WeakReference;

class TimeoutHandler extends Handler 
{
	WeakReference serviceRef;
	public TimeoutHandler(AoeService service)
	{
		this.serviceRef = new WeakReference(service);
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		try
		{
			// The weak reference lets the service be collected. If it has been, null is passed on
			// to handleTimeout.
			AoeService service = (AoeService)serviceRef.get();
			
			if (msg != null && 
					(msg.what == 1000 || 
					msg.what == 1001))
			{
				AoeLogger.info("AOESERVICES", "Timer handler "
						+ "MSG_BOOT_COMPLETE_TIMER_OUT or MSG_NETWORK_CHANGED_TIMER_OUT");
			
				AoeService.handleTimeout(service, (Intent)msg.obj);

			}
		}
		catch (Exception e)
		{	
			// Any exception from the timeout handling is logged here and does not leave
			// handleMessage.
			AoeLogger.error("AOESERVICES", "TimerHandler e: " + e.toString());
		}
	}
}
