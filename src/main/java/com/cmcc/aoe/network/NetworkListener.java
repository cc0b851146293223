package com.cmcc.aoe.network;

/**
 * listener of the network channel
 */
public interface NetworkListener {
	/**
	 * connect finished, aError 4096 means success
	 */
	void onConnect(String aDestAddr, int aDestPort, int aAddrType, int aError);

	void onReceivedData(byte[] aOutBuffer);

	/**
	 * data sent, aError 4096 means success
	 */
	void onSend(byte[] aOutBuffer, int aLen, int aError);

	void onReceiveError();
}
