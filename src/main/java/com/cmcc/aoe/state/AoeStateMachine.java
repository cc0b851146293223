package com.cmcc.aoe.state;

import android.content.Context;
import android.os.Handler;

import com.cmcc.aoe.event.DataEvent;
import com.cmcc.aoe.event.EventMessage;
import com.cmcc.aoe.event.TextEvent;
import com.cmcc.aoe.network.NetworkChannel;
import com.cmcc.aoe.network.NetworkListener;
import com.cmcc.aoe.data.AoeConfig;
import com.cmcc.aoe.data.AoeState;
import com.cmcc.aoe.state.message.MessageParser;
import com.cmcc.aoe.log.AoeLogger;
import com.cmcc.aoe.service.CommonUtil;

import java.util.ArrayList;

/**
 * AoeStateMachine listens to the network channel, turns its callbacks into
 * events for the state machine and runs the event loop on its own thread.
 *
 */
public class AoeStateMachine extends Thread implements NetworkListener {
	/**
	 * handler used to communicate with upper layer
	 */
	private Handler handler = null;
	/**
	 * class which handles the sending request
	 */
	private MessageQueue messageQueue = null;

	/**
	 * handler which handles the event
	 */
	StateMachine stateMachine;

	/**
	 * AOEState to save the state of AOE module
	 */
	private AoeState aoeState;

	/**
	 * constructor
	 * 
	 * @param aHandler
	 *            handler set to handler
	 * @param aContext
	 *            the context
	 */
	public AoeStateMachine(Handler aHandler, Context aContext) {
		messageQueue = new MessageQueue(this);

		handler = aHandler;
		context = aContext;
		aoeState = new AoeState();
		networkChannel = new NetworkChannel(this,context);
		// The state machine shares aoeState and networkChannel with this listener. The immediate
		// disconnect leaves a new instance unconnected.
		stateMachine = new StateMachine(aoeState, networkChannel,context, handler);
		stateMachine.disconnect();
	}

	private Context context;

	private NetworkChannel networkChannel;

	/**
	 * bytes of an incomplete message kept until more data arrives
	 */
	private byte[] pendingBytes;

	/**
	 * do action for error received
	 */
	@Override
	public void onReceiveError() {
		AoeLogger.verbose("AOESTATEMACHINE", "onReceiveError start");
		// Without network the state becomes 6, but onNoNetwork is signalled only in the AOI phase
		// (12). With network, only an error on an established AOI link leads to a reconnect.
		if (CommonUtil.isNetworkAvailable(context) == false) {
			stateMachine.disconnect();
			stateMachine.closeConnection();// 关闭连接
			aoeState.setState(6); // AOE_STATE_NO_NETWORK
			if (aoeState.getConnectState() == 12) {
				stateMachine.onNoNetwork();// 通知进入NoNetwork状态
			}
		} else {
			// 12: AOE_AOI_CONNECT_STATE, 3: AOE_STATE_CONNECTED
			if (aoeState.getConnectState() == 12
					&& aoeState.getState() == 3) {
				aoeState.setState(4); // AOE_STATE_DISCONNECT
				stateMachine.closeConnection();
				stateMachine.reconnect();
			}
		}
	}

	/**
	 * handle the event when received connect message
	 * 
	 * @param aDestAddr
	 *            : the destination address
	 * @param aDestPort
	 *            : the destination port
	 * @param aAddrType
	 *            : the address type
	 * @param aError
	 *            : the error code
	 */
	@Override
	public void onConnect(String aDestAddr, int aDestPort, int aAddrType,
			int aError) {

		AoeLogger.info("AOESTATEMACHINE", "onConnect start");
		AoeLogger.verbose("AOESTATEMACHINE", "aError = " + aError);
		AoeLogger.verbose("AOESTATEMACHINE", "aDestAddr = " + aDestAddr);
		AoeLogger.verbose("AOESTATEMACHINE", "aDestAddr = " + aDestPort);
		AoeLogger.verbose("AOESTATEMACHINE", "aType = " + aAddrType);
		// 4096: no error
		if (aError == 4096) {
			AoeLogger.verbose("AOE", "CONNECT SUCCESS");
			// setRetryCount sets the retry budget. Each failure below passes getRetryCount() - 1,
			// and retries go on while it stays above 0: from 3 it goes 2, 1, 0, giving three
			// attempts.
			stateMachine.setRetryCount(3);
			// 10: AOE_DNS_CONNECT_STATE
			if (aoeState.getConnectState() == 10) {

				// After a DNS-phase connect the DES key is requested only on Wi-Fi with skipDesKey
				// false; otherwise event 7 is posted directly.
				if (CommonUtil.isWifiConnected(context)
						&& AoeConfig.skipDesKey == false) {
					// request des key
					stateMachine.requestDesKey();
				} else {
					// skip des key
					EventMessage msg = new EventMessage();
					msg.type = 7; // dns connected
					stateMachine.postEvent(msg);
				}

			} else if (aoeState.getConnectState() == 11) { // AOE_SSL_CONNECT_STATE
				EventMessage msg = new EventMessage();
				msg.type = 13; // ssl connected
				stateMachine.postEvent(msg);
			} else if (aoeState.getConnectState() == 12) { // AOE_AOI_CONNECT_STATE
				aoeState.setConnectFlag(false);
				// Registration is sent only while the state is still 2, so a connect that
				// completes in any other state does not register.
				if (aoeState.getState() == 2) { // AOE_STATE_CONNECTING
					TextEvent msg = new TextEvent();
					msg.type = 14; // send AOI registration request
					msg.value = AoeConfig.regKey;
					stateMachine.postEvent(msg);
				}
			}
		} else {
			AoeLogger.verbose("AOE", "CONNECT FAILED");
			if (CommonUtil.isNetworkAvailable(context)) {
				aoeState.setState(5); // AOE_STATE_CONNECT_TIMEOUT
				int retryInCount = stateMachine.getRetryCount() - 1;
				stateMachine.setRetryCount(retryInCount);
				if (stateMachine.getRetryCount() > 0) {
					aoeState.setState(2); // AOE_STATE_CONNECTING
					networkChannel.setConnecting(true);
					networkChannel.connect(aDestAddr, aDestPort, aAddrType);
				} else {
					if (aoeState.getConnectState() == 12) {
						AoeLogger.error("AOE", "CONNECT AOI FAILED");
						aoeState.setState(4); // AOE_STATE_DISCONNECT
						// When AOI fails off Wi-Fi and isDirectConnect is true, the connect state
						// switches to 11 and connectAoi runs again. On Wi-Fi, retryAoi is used
						// instead.
						if (CommonUtil.isWifiConnected(context) == false) {
							if (CommonUtil.isDirectConnect()) {
								aoeState.setConnectState(11);
								stateMachine.connectAoi(AoeConfig.aoiHost,
										AoeConfig.aoiPort);
							} else {
								stateMachine.onNoNetwork();
							}
						} else {
							stateMachine.retryAoi();// connect Aoi failed, retry
													// it
						}
					} else {
						// A DNS failure retries DNS and an SSL failure is only logged; both end
						// disconnected in state 0.
						if (aoeState.getConnectState() == 10) {
							AoeLogger.error("AOE", "CONNECT DNS FAILED");
							stateMachine.retryDns();
						} else if (aoeState.getConnectState() == 11) {
							AoeLogger.error("AOE", "CONNECT SSL FAILED");
						}
						stateMachine.disconnect();
						aoeState.setState(0); // AOE_STATE_INIT
					}
					// The budget is reset to 3 for the next connect.
					stateMachine.setRetryCount(3);
				}

			} else {
				stateMachine.disconnect();
				aoeState.setConnectFlag(true);
				aoeState.setState(6); // AOE_STATE_NO_NETWORK
				stateMachine.onNoNetwork(); // no network
			}

		}
		AoeLogger.info("AOESTATEMACHINE", "onConnect end");

	}

	/**
	 * handle the event when received receive data
	 * 
	 * @param aOutBuffer
	 *            : the data received
	 * 
	 */
	@Override
	public synchronized void onReceivedData(byte[] aOutBuffer) {

		// synchronized lets only one caller at a time update pendingBytes. A null buffer is
		// ignored.
		AoeLogger.verbose("AOESTATEMACHINE", "onReceivedData start");
		if (aOutBuffer != null) {
			// add the code to resolve not enough packet
			if (aoeState.getConnectState() == 10) {// this is dns packet

				// DNS-phase data is posted unframed and never touches pendingBytes.
				DataEvent msg = new DataEvent();
				msg.type = 5; // received data
				msg.data = aOutBuffer;
				stateMachine.postEvent(msg);
				return;
			} else { // this is aoi packet, mostly sized message
				byte[] messageBuffer = null;
				if (pendingBytes != null && pendingBytes.length > 0) {
					byte[] tempBytes = new byte[pendingBytes.length
							+ aOutBuffer.length];
					System.arraycopy(pendingBytes, 0, tempBytes, 0,
							pendingBytes.length);
					System.arraycopy(aOutBuffer, 0, tempBytes,
							pendingBytes.length, aOutBuffer.length);
					messageBuffer = tempBytes;
				} else {
					// The copy keeps the posted event from sharing the caller's array.
					messageBuffer = new byte[aOutBuffer.length];
					System.arraycopy(aOutBuffer, 0, messageBuffer, 0,messageBuffer.length);
				}

				// a message is a 12-byte header followed by the body
				int length = MessageParser.getMessageLength(messageBuffer);
				AoeLogger.verbose("AOESTATEMACHINE", "MESSAGE LEN:" + length);
				AoeLogger.verbose("AOESTATEMACHINE", "RECEIVERD TOTAL DATA LENGTH:" + messageBuffer.length);
				// The upper bound keeps length + 12 within int range, since Integer.MAX_VALUE - 11
				// plus 12 would wrap negative. An invalid length drops all buffered bytes, this
				// chunk included.
				if (length < 0 || length > Integer.MAX_VALUE - 12) {
					AoeLogger.error("AOESTATEMACHINE", "INVALID MESSAGE LEN:" + length);
					pendingBytes = null;
				} else if (messageBuffer.length == length + 12) {

					DataEvent msg = new DataEvent();
					msg.type = 5; // received data
					msg.data = messageBuffer;
					stateMachine.postEvent(msg);

					pendingBytes = null;
				} else if (messageBuffer.length > length + 12) {
					// For example, length 20 gives a 32-byte frame. From 40 bytes, the first 32
					// are posted and the last 8 kept; the kept bytes are framed again at once.
					byte[] tempMsg = new byte[length + 12];
					byte[] remainder = new byte[messageBuffer.length
							- tempMsg.length];
					System.arraycopy(messageBuffer, 0, tempMsg, 0,
							12 + length);
					System.arraycopy(messageBuffer, tempMsg.length, remainder, 0,
							messageBuffer.length - tempMsg.length);
					pendingBytes = remainder;

					DataEvent msg = new DataEvent();
					msg.type = 5; // received data
					msg.data = tempMsg;
					stateMachine.postEvent(msg);
					onReceivedData(new byte[0]);
				} else {
					// A short buffer, such as 20 of 32 bytes, is kept whole until later data
					// completes it.
					pendingBytes = messageBuffer;
				}
			}
		}
		AoeLogger.verbose("AOESTATEMACHINE", "onReceivedData end");
	}

	/**
	 * handle th event when send data
	 * 
	 * @param aOutBuffer
	 *            : the data to be send
	 * @param aLen
	 *            : data length
	 * @param aError
	 *            : the error code
	 * 
	 */
	@Override
	public void onSend(byte[] aOutBuffer, int aLen, int aError) {

		AoeLogger.verbose("AOESTATEMACHINE", "onSend aError = " + aError);
		// Only failures (codes other than 4096) become event 8, with offset carrying aLen.
		if (aError != 4096) {
			DataEvent msg = new DataEvent();
			msg.type = 8; // send failed
			msg.data = aOutBuffer;
			msg.offset = aLen;
			stateMachine.postEvent(msg);
		}
	}

	/**
	 * get the message queue
	 * 
	 * @return the message queue
	 */
	public MessageQueue getMessageQueue() {
		return messageQueue;
	}

	/**
	 * test if the module is in the initial state
	 * 
	 * @return true if the state is AOE_STATE_INIT,else false
	 */
	public boolean isInitialState() {
		return aoeState.getState() == 0;
	}

	/**
	 * the module will run
	 */
	public void run() {
		while (true) {
			// The thread waits on the event list's own monitor, so posters must notify that same
			// list to wake it. An interrupt is printed and the loop never ends.
			ArrayList eventQueue = stateMachine.getEventQueue();
			if (eventQueue.size() > 0) {
				AoeLogger.info("AOESTATEMACHINE", "handle event start");
				stateMachine.handleEvents();
			} else {
				synchronized (eventQueue) {
					try {
						AoeLogger.info("AOESTATEMACHINE", "thread wait");
						if (eventQueue.isEmpty()) { // no wait if an event came after the size check
							eventQueue.wait();
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}

	}

}
