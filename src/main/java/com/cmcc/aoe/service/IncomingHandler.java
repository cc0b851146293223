/*
 * Passes each message from a bound client to AoeService.handleCommand, with what as the command
 * and the message data as its bundle.
 */
package com.cmcc.aoe.service;

import android.os.Handler;
import android.os.Message;

import com.cmcc.aoe.push.AOEService;

import java.lang.ref.WeakReference;

/**
 * handler of the commands that bound clients send to AOEService
 */
public class IncomingHandler extends Handler {
	/**
	 * A weak reference lets the service be collected while messages are still queued. Messages
	 * that arrive after that are dropped.
	 */
	private final WeakReference serviceRef;

	public IncomingHandler(AOEService service) {
		serviceRef = new WeakReference(service);
	}

	@Override
	public void handleMessage(Message msg) {
		AOEService service = (AOEService) serviceRef.get();
		if (service != null && service.getImplement() != null) {
			service.getImplement().handleCommand(msg.what, msg.getData());
		}
	}
}
