/*
 * Stores rich push messages in SQLite with one table per id, and reads them back newest first.
 * Each call opens the database through MsgBoxDbHelper, creates or queries the table, and closes
 * the database in finally. Both public methods are synchronized on the DAO.
 */
package com.cmcc.aoe.service.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.cmcc.aoe.log.AoeLogger;
import com.cmcc.aoe.richpush.RichPushMessage;

import java.util.ArrayList;

public class MsgBoxDao 
{
	private MsgBoxDbHelper dbHelper;

	public MsgBoxDao(Context context) 
	{
		dbHelper = new MsgBoxDbHelper(context, getDbPath());
	}
	
	/**
	 * The helper's overridden open methods build their own path from the app data directory, so
	 * this value reaches only the SQLiteOpenHelper constructor.
	 */
	private String getDbPath()
	{
		final boolean state = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
		if(state)
		{
			String dirPath = 
					Environment.getExternalStorageDirectory().getAbsolutePath() + "database/";
			return dirPath + "/AOEMsgBox.db";
		}
		return "";
	}

	// Table names cannot be bound as parameters, so the id is quoted as an identifier
	private static String tableName(String id)
	{
		// Embedded quotes are doubled so the id cannot end the identifier, e.g. a"b becomes
		// "msg_a""b". A null id becomes msg_null.
		return "\"msg_" + String.valueOf(id).replace("\"", "\"\"") + "\"";
	}

	/**
	 * Creates the id's table on first use, then inserts the message. Returns the new row id, -1 if
	 * insert reports failure, or 0 if an SQLException is thrown.
	 */
	public synchronized long insertMessage(String msgId, RichPushMessage push) 
	{
		long recordID = 0;
		SQLiteDatabase msgBoxDB = null;

		AoeLogger.info("AOEDATABASEMANAGER","New message insert: " + msgId);
		try 
		{
			msgBoxDB = dbHelper.getWritableDatabase();
			// id is INTEGER PRIMARY KEY, so SQLite assigns its value on insert. queryMessages
			// sorts on this column to list the newest messages first.
			String createSql = "CREATE TABLE IF NOT EXISTS " + tableName(msgId) + " ( "
					+ "id INTEGER PRIMARY KEY ," + "msgId VARCHAR" + ","
					+ "msgType INTERGER" + "," + "msgTitle VARCHAR" + ","
					+ "msgText VARCHAR" + "," + "msgUrl VARCHAR" + " )";

			AoeLogger.info("AOEDATABASEMANAGER","create table, sql:" + createSql);
			msgBoxDB.execSQL(createSql);

			ContentValues mapping = new ContentValues();

			mapping.put("msgId", push.msgId);
			mapping.put("msgTitle", push.msgTitle);
			mapping.put("msgText", push.msgText);
			mapping.put("msgUrl", push.msgUrl);
			mapping.put("msgType", push.msgType);

			recordID = msgBoxDB.insert(tableName(msgId), null, mapping);
		} 
		catch (SQLException e) 
		{
			AoeLogger.error("AOEDATABASEMANAGER",e.toString());
			e.printStackTrace();
		} 
		finally 
		{
			if (msgBoxDB != null) 
			{
				msgBoxDB.close();
			}
		}
		
		AoeLogger.info("AOEDATABASEMANAGER","New message insert END, ROW: " + recordID);
		return recordID;
	}

	/**
	 * Returns every row of the id's table, newest first. A missing table makes rawQuery throw,
	 * which is logged and returns null; an existing empty table gives an empty list.
	 */
	public synchronized ArrayList queryMessages(String appId) 
	{
		SQLiteDatabase msgBoxDB = null;
		ArrayList result = null;
		Cursor cursor = null;

		AoeLogger.info("AOEDATABASEMANAGER", "Query message: " + appId);
		try 
		{
			msgBoxDB = dbHelper.getWritableDatabase();
			String sql = "select * from " + tableName(appId) + " order by id desc";
			AoeLogger.info("AOEDATABASEMANAGER", "Query message sql: " + sql);
			cursor = msgBoxDB.rawQuery(sql, null);
			if (cursor != null) 
			{
				result = new ArrayList();
				// Each row is copied into a new RichPushMessage before the cursor is closed in
				// finally.
				for (int i = 0; i < cursor.getCount(); i++) 
				{
					cursor.moveToPosition(i);

					RichPushMessage msg = new RichPushMessage();

					msg.msgId = cursor
							.getString(cursor.getColumnIndex("msgId"));
					msg.msgTitle = cursor.getString(cursor
							.getColumnIndex("msgTitle"));
					msg.msgText = cursor.getString(cursor
							.getColumnIndex("msgText"));
					msg.msgUrl = cursor.getString(cursor.getColumnIndex("msgUrl"));
					msg.msgType = cursor.getInt(cursor.getColumnIndex("msgType"));

					result.add(msg);
				}
			}
		} 
		catch (SQLException e) 
		{
			AoeLogger.error("AOEDATABASEMANAGER", e.toString());
			e.printStackTrace();
		}

		finally 
		{
			if (cursor != null) 
			{
				cursor.close();
			}

			if (msgBoxDB != null) 
			{
				msgBoxDB.close();
			}
		}

		return result;
	}

}
