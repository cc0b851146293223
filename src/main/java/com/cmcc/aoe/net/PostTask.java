/*
 * Posts the given items and optional attachment to a URL on the thread that runs it, then hands
 * the parsed reply to the handler as message code 44.
 */
package com.cmcc.aoe.net;

import android.os.Handler;
import android.os.Message;

import com.cmcc.aoe.data.HttpResponse;

import java.util.ArrayList;

/**
 * 上传线程
 */
final class PostTask implements Runnable {

	final String url; //url地址
	final ArrayList items;  //需要上传的内容
	final byte[] attachment;
	final Handler handler;   //消息回调

	PostTask(String url, ArrayList items, byte[] attachment, Handler handler) {
		this.url = url;
		this.items = items;
		this.attachment = attachment;
		this.handler = handler;
	}

	public void run() {

		String ret = HttpClient.post(url, items, attachment); //post上传消息

		Message message = handler.obtainMessage(); //message消息通知
		message.what = 44;
		HttpResponse response = null; //相应
		if (ret != null && ret.length() > 0) {
			response = JsonHelper.parseResponse(ret); //解析相应
		}

		// A null or empty body, or one that parses to null, yields code -1, so the handler never
		// receives a null obj.
		if (response == null) {
			response = new HttpResponse();
			response.code = -1; //解析错误
		}

		message.obj = response; //将数据通知
		handler.sendMessage(message); //handle 发送响应情况
	}
}
