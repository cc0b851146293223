package com.cmcc.aoe.state;

import com.cmcc.aoe.event.EventMessage;
import com.cmcc.aoe.event.TextEvent;
import com.cmcc.aoe.state.message.PushStateRequest;

/**
 * MessageQueue takes the requests of the upper layer and queues them as events of the state
 * machine; the answers come through the upper layer's handler.
 */
public class MessageQueue {
	private final AoeStateMachine owner;

	public MessageQueue(AoeStateMachine aOwner) {
		owner = aOwner;
	}

	/**
	 * register an app; connects if the link is down
	 */
	public void addApp(String appId) {
		TextEvent msg = new TextEvent();
		msg.type = 2; // register app
		msg.value = appId;
		owner.stateMachine.postEvent(msg);
	}

	/**
	 * queue a push state request until the link is up
	 */
	public void setPushState(String appId, int state) {
		PushStateRequest request = new PushStateRequest();
		request.appId = appId;
		request.state = state;
		owner.stateMachine.postEvent(request);
	}

	/**
	 * connect if apps are registered and the link is down
	 */
	public void connect() {
		post(1);
	}

	/**
	 * close the link at once, so that its loss is not taken for an error
	 */
	public void close() {
		owner.stateMachine.networkChannel.close();
		post(3);
	}

	private void post(int type) {
		EventMessage msg = new EventMessage();
		msg.type = type;
		owner.stateMachine.postEvent(msg);
	}
}
