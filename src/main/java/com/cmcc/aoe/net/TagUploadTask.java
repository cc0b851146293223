/*
 * Serializes a tag record to JSON, encrypts it without gzip compression, posts it and sends the
 * handler a TargetedMessage with code 43 that carries the reply's code and body. The record's
 * appId and sign ride along in the same message. When encryption throws, only a debug line is
 * logged and no request or message follows.
 */
package com.cmcc.aoe.net;

import android.os.Handler;
import android.os.Message;

import com.cmcc.aoe.data.CryptoUtil;
import com.cmcc.aoe.data.HttpResponse;
import com.cmcc.aoe.data.SerializableRecord;
import com.cmcc.aoe.data.TargetedMessage;
import com.cmcc.aoe.log.AoeLogger;

/**
 * 标签上传task类
 */
final class TagUploadTask implements Runnable {

	final SerializableRecord tagInfo;
	final String url;
	final Handler handler;
	
	TagUploadTask(SerializableRecord tagInfo, String url, Handler handler) {
		this.tagInfo = tagInfo;
		this.url = url;
		this.handler = handler;
	}
	
	public void run() {
		String json = JsonHelper.toJson(tagInfo); //数据转换为json

		byte[] jsonDst = null;
		try {
			jsonDst = CryptoUtil.encrypt(json.getBytes("UTF-8"), "YOUR_SECRET_KEY_".getBytes("UTF-8"));
		} catch (Exception e) {
			AoeLogger.debug("AOE", "TagJsonString: Exception");
		}
		if (jsonDst != null && jsonDst.length > 0) {
			
			String ret = HttpClient.post(url, jsonDst,true); //发送http消息
			
			
			Message message = handler.obtainMessage();
			message.what = 43;
			TargetedMessage dataObj = new TargetedMessage();
			// a body that is no response counts as no answer
			HttpResponse response = ret != null && ret.length() > 0 ? JsonHelper.parseResponse(ret) : null;
			if (response != null) {
				dataObj.code = response.code;
				dataObj.body = response.body;
			} else {
				// Code -1 marks a missing or unparseable reply; body is left at its default.
				dataObj.code = -1;
			}
			
			// Copying appId and sign back lets the handler match the result to the record that was
			// uploaded.
			dataObj.message = tagInfo.appId;
			dataObj.target = tagInfo.sign;			
			message.obj = dataObj;

			handler.sendMessage(message);
		}
	}
}
