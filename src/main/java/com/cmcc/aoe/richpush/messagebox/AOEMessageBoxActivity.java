/*
 * Shows the message box as a plain list. Each stored rich push message for the intent's MsgId
 * appears as its title over its text. With none, it shows the intent's PushPropertyData, or a
 * fixed placeholder when that is also missing.
 */
package com.cmcc.aoe.richpush.messagebox;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cmcc.aoe.richpush.RichPushMessage;
import com.cmcc.aoe.service.database.MsgBoxDao;

import java.util.ArrayList;

/**
 * 消息中心: the stored rich push messages
 */
public class AOEMessageBoxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("消息中心");
		ArrayList texts = new ArrayList();
		// MsgId carries an app id: StateMachine.onRichPush sets it to the app id and stores the
		// messages under that same id.
		ArrayList messages = new MsgBoxDao(this).queryMessages(getIntent().getStringExtra("MsgId"));
		// A null result is treated like an empty one.
		for (int i = 0; messages != null && i < messages.size(); i++) {
			RichPushMessage msg = (RichPushMessage) messages.get(i);
			texts.add(msg.msgTitle + "\n" + msg.msgText);
		}
		String data = getIntent().getStringExtra("PushPropertyData");
		if (texts.isEmpty()) {
			texts.add(data != null ? data : "暂无消息");
		}
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, texts));
		setContentView(list);
	}
}
