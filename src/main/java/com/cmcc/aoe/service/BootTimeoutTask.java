/*
 * Timer task that posts message 1000 with the saved intent to the service's handler, moving the
 * timeout work off the timer thread.
 */
package com.cmcc.aoe.service;

import android.content.Intent;
import android.os.Message;

import java.util.TimerTask;

class BootTimeoutTask extends TimerTask 
{	
	final AoeService owner;
	final Intent intent;
	
	BootTimeoutTask(AoeService service, Intent intent)
	{
		this.owner = service;
		this.intent = intent;
	}
	
	@Override
	public void run() 
	{
		Message msg = owner.handler.obtainMessage();
		msg.what = 1000;
		msg.obj = intent;
		owner.handler.sendMessage(msg);
	}
}
