/*
 * Holds one TCP or SSL socket to the platform and reports to its NetworkListener: connect results
 * with 4096 for success or 4097 for failure, sends with 4096 or 4098, each received chunk, and the
 * loss of a live link. connect closes any old socket, connects with a 15-second timeout, stores
 * the new socket and starts a daemon reader thread for it. The socket and the connecting flag are
 * shared with that thread under the channel's lock.
 */
package com.cmcc.aoe.network;

import android.content.Context;

import com.cmcc.aoe.log.AoeLogger;
import com.cmcc.aoe.service.CommonUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

import javax.net.ssl.SSLSocketFactory;

/**
 * TCP connection to the platform; reports to its listener
 */
public class NetworkChannel {
	private final NetworkListener listener;
	private final Context context;
	private Socket socket;
	/**
	 * while a connect is under way, the loss of a closed link is not reported
	 */
	private volatile boolean connecting;

	public NetworkChannel(NetworkListener aListener, Context aContext) {
		listener = aListener;
		context = aContext;
	}

	public void setConnecting(boolean aConnecting) {
		connecting = aConnecting;
	}

	/**
	 * connect and report through onConnect
	 *
	 * @param aAddrType 1: SSL, else plain
	 */
	public void connect(String aHost, int aPort, int aAddrType) {
		// Closing first ends any previous socket. Its reader then finds it is no longer the
		// current socket and reports nothing.
		close();
		Socket s = null;
		// Without a network no socket is tried, and the connect is reported with 4097.
		if (CommonUtil.isNetworkAvailable(context)) {
			try {
				// For type 1 the default SSL factory gives an unconnected socket, and its
				// handshake runs on the first read or write.
				s = aAddrType == 1 ? SSLSocketFactory.getDefault().createSocket() : new Socket();
				s.connect(new InetSocketAddress(aHost, aPort), 15000);
			} catch (IOException e) {
				AoeLogger.error("AOENETWORK", "connect " + aHost + ":" + aPort + " e: " + e);
				s = null;
			}
		}
		// Both values change under the lock that the reader's loss check takes, so the check sees
		// them together.
		synchronized (this) {
			socket = s;
			connecting = false;
		}
		if (s != null) {
			// The reader starts before onConnect, so received data can reach the listener before
			// the connect report.
			read(s);
		}
		// For example, a refused connect leaves s null and reports 4097.
		listener.onConnect(aHost, aPort, aAddrType, s != null ? 4096 : 4097);
	}

	/**
	 * send data and report through onSend
	 */
	public void send(byte[] aData) {
		int error = 4096;
		try {
			synchronized (this) {
				// With no socket, the exception from the null socket is caught below and reported
				// as 4098, like a failed write.
				socket.getOutputStream().write(aData);
			}
		} catch (Exception e) {
			AoeLogger.error("AOENETWORK", "send e: " + e);
			error = 4098;
		}
		listener.onSend(aData, aData.length, error);
	}

	public synchronized void close() {
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				AoeLogger.error("AOENETWORK", "close e: " + e);
			}
			socket = null;
		}
	}

	private void read(final Socket s) {
		Thread reader = new Thread() {
			public void run() {
				byte[] buffer = new byte[4096];
				try {
					InputStream in = s.getInputStream();
					int n;
					while ((n = in.read(buffer)) > 0) {
						// Each chunk is copied because the same buffer is reused by the next read.
						listener.onReceivedData(Arrays.copyOf(buffer, n));
					}
				} catch (IOException e) {
					AoeLogger.info("AOENETWORK", "read end: " + e);
				}
				boolean lost;
				synchronized (NetworkChannel.this) {
					// A loss is reported only for the current socket and only outside a connect. A
					// socket ended by close() or replaced by connect() leaves socket null or
					// different, so it ends silently.
					lost = s == socket && !connecting;
				}
				if (lost) {
					close();
					listener.onReceiveError();
				}
			}
		};
		// As a daemon, a blocked read does not keep the JVM alive.
		reader.setDaemon(true);
		reader.start();
	}
}
