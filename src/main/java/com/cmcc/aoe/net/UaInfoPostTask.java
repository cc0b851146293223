/*
 * Serializes session info to JSON, gzips and encrypts it, posts it to the URL and reports the
 * parsed reply to the handler as message code 47. The pipeline is the same as the installed-apps
 * upload apart from payload and code. If encryption throws, the error is logged and no request or
 * message follows.
 */
package com.cmcc.aoe.net;

import android.os.Handler;
import android.os.Message;

import com.cmcc.aoe.data.CryptoUtil;
import com.cmcc.aoe.data.HttpResponse;
import com.cmcc.aoe.data.SessionInfo;
import com.cmcc.aoe.log.AoeLogger;

/**
 * 终端信息上传线程类
 */
final class UaInfoPostTask implements Runnable {
	
	final SessionInfo uaInfo;  //会话信息
	final String url; //地址
	final Handler handler; //handle消息回调
	
	UaInfoPostTask(SessionInfo uaInfo, String url, Handler handler) {
		this.uaInfo = uaInfo;
		this.url = url;
		this.handler = handler;
	}
	
	public void run() {
		String json = JsonHelper.toJson(uaInfo); //将内容转换为json

		byte[] jsonDst = null;
		try {
			jsonDst = CryptoUtil.encrypt(
					GzipUtil.compress(json.getBytes("UTF-8")), "YOUR_SECRET_KEY_".getBytes("UTF-8")
					);
		} catch (Exception e) {
			AoeLogger.error("AOE", "submitUAInfoByPost e:" + e);
			e.printStackTrace();
		}
		
		if (jsonDst != null && jsonDst.length > 0) {
			
			String ret = HttpClient.post(url, jsonDst, false);//http消息上传

			
			Message message = handler.obtainMessage();
			message.what = 47;
			HttpResponse response = null;
			if (ret != null && ret.length() > 0) {
				response = JsonHelper.parseResponse(ret);
			}
			
			// Missing or unparseable replies become code -1, which keeps message.obj non-null.
			if (response == null) {
				response = new HttpResponse();
				response.code = -1;
			}
			
			message.obj = response;

			handler.sendMessage(message);
		}
	}
}
