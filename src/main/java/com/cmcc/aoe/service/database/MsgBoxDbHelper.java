/*
 * Opens the message-box database file under the app's data directory. getReadableDatabase and
 * getWritableDatabase both build the path, create the directory and an empty file if absent, and
 * open a new SQLiteDatabase on each call. The caller owns that handle and must close it.
 */
package com.cmcc.aoe.service.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cmcc.aoe.log.AoeLogger;
import com.cmcc.aoe.service.CommonUtil;

import java.io.File;
import java.io.IOException;

public class MsgBoxDbHelper extends SQLiteOpenHelper 
{
	private Context context;

	/**
	 * Constructor，根据指定的Context，数据库名，数据库版本
	 */
	public MsgBoxDbHelper(Context ctx, String fullPath) 
	{
		super(ctx, fullPath, null, 1);

		context = ctx;
	}

	/**
	 * Empty because MsgBoxDao creates tables on demand. The overridden open methods never call the
	 * superclass versions, which are what run onCreate and onUpgrade.
	 */
	public void onCreate(SQLiteDatabase db) 
	{
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
	}
	
	private SQLiteDatabase openMsgBoxDatabase() 
	{
		SQLiteDatabase boxDB = null;
		boolean dbFileExists = true;
		
		AoeLogger.info("AOEDATABASEMANAGER", "Create DB FILE START");
		// 建立存放sqlite数据库的文件夹路径
		String dirPath = CommonUtil.getDataDir(context) + "database/";

		// 判断放置数据库文件的目录是否存在,如果不存在就创建
		File filePath = new File(dirPath);
		if (!filePath.exists()) 
		{
			AoeLogger.info("AOEDATABASEMANAGER", "Make dir");
			// A failed mkdirs is only logged. createNewFile then throws for the missing directory,
			// so null is returned.
			if (!filePath.mkdirs()) 
			{
				AoeLogger.error("AOEDATABASEMANAGER","Make dir error");
			}
		}
		
		// 实际数据库文件路径
		String dbFilePath = dirPath + "AOEMsgBox.db";

		// 对实际存放sqlite数据库文件的操作
		File dbFile = new File(dbFilePath);
		if (!dbFile.exists()) 
		{
			try 
			{
				// If the file cannot be created, dbFileExists becomes false, the database is not
				// opened, and callers receive null.
				if (!dbFile.createNewFile()) 
				{
					dbFileExists = false;
				}
			} 
			catch (IOException e) 
			{
				dbFileExists = false;
				AoeLogger.error("AOESERVICES", "Create db file error： " + e.toString());
				e.printStackTrace();
			}
		}
		
		if(dbFileExists) 
		{
			// openOrCreateDatabase turns the empty file into a database, and a new handle is
			// returned on each call.
			boxDB = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
			AoeLogger.info("AOEDATABASEMANAGER", "Create DB FILE SUCCESS");
		}
		
		return boxDB;
	}

	@Override
	public synchronized SQLiteDatabase getReadableDatabase()
	{
		return openMsgBoxDatabase();
	}

	@Override
	public synchronized SQLiteDatabase getWritableDatabase() 
	{
		return openMsgBoxDatabase();
	}
}
