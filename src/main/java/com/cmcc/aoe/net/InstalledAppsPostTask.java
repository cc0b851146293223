/*
 * Gathers app records, turns them into JSON together with the request, gzips and encrypts the
 * bytes, posts them to the URL on whatever thread runs this task, and reports the parsed reply to
 * the handler as message code 46. If compression or encryption throws, the error is logged and the
 * handler gets no message at all, so callers cannot count on a reply.
 */
package com.cmcc.aoe.net;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.cmcc.aoe.data.AppInfo;
import com.cmcc.aoe.data.AppListRequest;
import com.cmcc.aoe.data.CryptoUtil;
import com.cmcc.aoe.data.HttpResponse;
import com.cmcc.aoe.log.AoeLogger;
import com.cmcc.aoe.service.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传安装包信息线程
 */
final class InstalledAppsPostTask implements Runnable {

	final AppListRequest request;
	final Context context;
	final AppInfo app;
	final String url;
	final Handler handler;
	
	InstalledAppsPostTask(AppListRequest request, Context context, AppInfo app, String url, Handler handler) {
		this.request = request;
		this.context = context;
		this.app = app;
		this.url = url;
		this.handler = handler;
	}
	
	public void run() { 
		List list = new ArrayList();
		// Scope 0 replaces the empty list with every installed app and ignores the passed app; any
		// other scope sends only that one app.
		if(request.scope == 0) {
			list = CommonUtil.getInstalledApps(context); //获得安装app
		} else {
			list.add(app);
		}
		
		// 把本地的app信息转换为json，上传到服务器
		String json = JsonHelper.toJson(list, request);
		
		byte[] jsonDst = null;
		try { //加密编码过程
			jsonDst = CryptoUtil.encrypt(
					GzipUtil.compress(json.getBytes("UTF-8")), "YOUR_SECRET_KEY_".getBytes("UTF-8")
					);
		} catch (Exception e) {
			AoeLogger.error("AOE", "submitInstalledAppInfoByPost e:" + e);
			e.printStackTrace();
		}
		
		if (jsonDst != null && jsonDst.length > 0) {
			
			String ret = HttpClient.post(url, jsonDst, false); //post发送http消息

			
			Message message = handler.obtainMessage();
			message.what = 46;
			HttpResponse response = null;
			if (ret != null && ret.length() > 0) {
				response = JsonHelper.parseResponse(ret); //获得返回消息
			}
			
			// A null body, an empty body or one that parses to null all become a response with
			// code -1, so message.obj is never null here.
			if (response == null) {
				response = new HttpResponse();
				response.code = -1;
			}
			
			message.obj = response;

			handler.sendMessage(message);
		}
	}
}
