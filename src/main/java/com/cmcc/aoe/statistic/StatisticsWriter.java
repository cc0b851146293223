/*
 * Queues statistics records from any caller and, on one background thread, appends each as a
 * one-line text entry to a log file, then posts the whole file to the statistics server and starts
 * a fresh file once a reply with status 200 arrives. getInstance must come first: it resets the
 * directory from the context and starts the thread, while enqueue feeds the shared pendingData
 * list, which the thread drains head first and waits on when idle. Records are held back while no
 * uid is stored in preferences, and type "06" and "02" records share a per-app start time through
 * PrefsHelper to produce a duration in seconds.
 */
package com.cmcc.aoe.statistic;

import android.content.Context;

import com.cmcc.aoe.data.AoeConfig;
import com.cmcc.aoe.data.HttpResponse;
import com.cmcc.aoe.log.AoeLogger;
import com.cmcc.aoe.net.HttpClient;
import com.cmcc.aoe.net.JsonHelper;
import com.cmcc.aoe.net.PrefsHelper;
import com.cmcc.aoe.service.CommonUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 统计文件回写到分析服务器线程
 *
 */
public class StatisticsWriter extends Thread {

    private static String logFileName = "aoe_statistics.log";
    private static String statsDir = AoeConfig.basePath + "statistics/";

    /**
     * Once the log file reaches this many bytes (2048) after a record, its contents are uploaded;
     * a file of 2047 bytes waits for more records or a type "100" record.
     */
    private static int maxLogSize = 2 * 1024; // 2KB

    private static String TAG = "AOEStatisticsThread";
    private Context context = null;
    /**
     * Raw list of AOEStatisticsData shared between callers of enqueue and the writer thread; it is
     * also the monitor that enqueue notifies and run waits on.
     */
    private ArrayList pendingData;

    private boolean stopped = false;
    private File logFile = null;

    private static StatisticsWriter instance = null;

    private StatisticsWriter(Context c) {
        if (pendingData == null) {
            pendingData = new ArrayList();
        }
        context = c;
    }

    public static synchronized StatisticsWriter getInstance(Context c) {

        // Recomputed on every call but read only when run starts, so a writer that is already
        // running keeps the file it opened.
        statsDir = CommonUtil.getBasePath(c)+ "statistics/";

        if (instance == null) {
            instance = new StatisticsWriter(c);
        }

        // The thread is started only once. After run ends (an IOException, no directory), instance
        // is null, so the next call builds and starts a new thread.
        if (instance.getState() == Thread.State.NEW) {
            instance.start();
        }

        return instance;
    }

    private String formatTime(long t) {
        // format(long) takes epoch milliseconds directly, and the pattern keeps the milliseconds
        // in each entry.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
        return sdf.format(t);
    }

    public void enqueue(AOEStatisticsData aData) {

        AoeLogger.debug("AOESTATTREAD", "statistics start");
        // Nothing is queued while statistics are disabled, so records made then are never written
        // later.
        if (AoeConfig.disableStatistics) {
            return;
        }

        if (aData == null || pendingData == null) {
            return;
        }

        AoeLogger.debug("AOESTATTREAD", "aData is not null");

        // Adding and notifying under the list's lock wakes the writer if it is waiting on an empty
        // list.
        synchronized (pendingData) {
            pendingData.add(aData);
            pendingData.notify();
        }
    }

    @Override
    public void run() {
        AoeLogger.debug(TAG, "[run]");

        BufferedOutputStream out = null;
        FileInputStream in = null;
        try {

            File dir = new File(statsDir);
            // If the directory can neither be found nor made, instance is cleared so a later
            // getInstance starts a new writer.
            if (!dir.exists() && !dir.mkdirs()) {
                AoeLogger.warn(TAG, "make stat file dir failed");
                instance = null;
                return;
            }

            logFile = new File(statsDir + logFileName);

            if (!logFile.exists()) {
                logFile.createNewFile();
            }

            // Append mode keeps entries from earlier runs in the file until an upload succeeds.
            out = new BufferedOutputStream(new FileOutputStream(logFile,
                    true));
            while (!stopped) {

                // get first AOEStatisticsData and write to file

                while (pendingData.size() > 0) {
                    // 记录Uid
                    String logUid = PrefsHelper.getString(context, "AOE_PUSH_UID");
                    // The record is left at the head of the queue, so order is kept while the wait
                    // below retries every second.
                    if (logUid == null || logUid.length() <= 0) {
                        // no uid yet: wait below and retry until a uid is available
                        break;
                    }

                    AOEStatisticsData aData;
                    // The head is only read here and removed after it has been handled, so enqueue
                    // can keep appending meanwhile.
                    synchronized (pendingData) {
                        aData = (AOEStatisticsData) pendingData.get(0);
                    }

                    // Each entry is fields joined by '#', each in name[value] form, e.g.
                    // time#uid[42]#appid[7]#type[05]#data[x].
                    String log = formatTime(aData.mLogTime) + "#";
                    log = log + "uid";
                    log = log + "[";
                    log = log + logUid;
                    log = log + "]";
                    log = log + "#";

                    // type "100" records are not written, they only trigger an upload
                    if (!aData.mStaType.equals("100")) {

                        if (aData.mStaType.equals("06")) {
                            //认证开始记录时间
                            PrefsHelper.setAppTime(context, aData.mAppid, aData.mLogTime);
                            log = log + "appid";
                            log = log + "[";
                            log = log + aData.mAppid;
                            log = log + "]";
                            log = log + "#";
                            log = log + "type";
                            log = log + "[";
                            log = log + aData.mStaType;
                            log = log + "]";
                        } else if(aData.mStaType.equals("02")) {
                            long startTime = PrefsHelper.getAppTime(context,aData.mAppid);
                            // -1 means no start time is stored, so the entry is dropped by
                            // emptying log.
                            if(-1 == startTime){
                                log = "";
                            }else {
                                long endTime = aData.mLogTime;
                                // Elapsed whole seconds, truncated: start 10000 ms and end 15500
                                // ms give 5.
                                long duration = (endTime - startTime)/1000;

                                log = log + "appid";
                                log = log + "[";
                                log = log + aData.mAppid;
                                log = log + "]";
                                log = log + "#";
                                log = log + "type";
                                log = log + "[";
                                log = log + aData.mStaType;
                                log = log + "]";
                                log = log + "#";
                                log = log + "data";
                                log = log + "[";
                                log = log + String.valueOf(duration);
                                log = log + "]";
                            }

                            // The start time is reset to -1 in both branches, so each "06" pairs
                            // with at most one "02".
                            PrefsHelper.setAppTime(context,aData.mAppid,-1);
                        } else {
                            log = log + "appid";
                            log = log + "[";
                            log = log + aData.mAppid;
                            log = log + "]";
                            log = log + "#";
                            log = log + "type";
                            log = log + "[";
                            log = log + aData.mStaType;
                            log = log + "]";
                            if (aData.mLogData != null && aData.mLogData.length() > 0) {
                                log = log + "#";
                                log = log + "data";
                                log = log + "[";
                                log = log + aData.mLogData;
                                log = log + "]";
                            }
                        }

                        // Skips the dropped "02" case; CRLF ends each entry, and flushing after
                        // each write lets logFile.length() below count the new bytes.
                        if (log != null && log.length() > 0){
                            log = log + "\r\n";

                            out.write(log.getBytes("UTF-8"));
                            out.flush();
                        }
                    }

                    synchronized (pendingData) {
                        pendingData.remove(0);
                    }

                    // if the log has exceeded maxLogSize or a type "100" record arrives, upload
                    // and clean the log file
                    if (aData.mStaType.equals("100") || logFile.length() >= maxLogSize) {

                        // upload
                        in = new FileInputStream(logFile);
                        // The array is sized by available() on the freshly opened stream, meant to
                        // hold the whole log in one read.
                        byte[] data = new byte[in.available()];
                        in.read(data);
                        in.close();

                        ArrayList headers = new ArrayList();
                        // An empty header list is sent, with the raw log bytes as the body.
                        HttpResponse httpRes = JsonHelper.parseResponse(HttpClient.post("http://" + AoeConfig.serverHost
                                + "/self_help/aoe/log?os=android", headers, data));

                        // clean file
                        if (httpRes != null && httpRes.statusCode == 200) {
                            out.close();
                            logFile.delete();
                            if (!logFile.exists()) {
                                logFile.createNewFile();
                            }
                            out = new BufferedOutputStream(new FileOutputStream(logFile, true));
                        }
                    }
                }
                synchronized (pendingData) {
                    try {
                        // Records that wait for a uid are tried again after a second; an empty
                        // list is checked under the lock, so a record enqueued meanwhile is not missed.
                        pendingData.wait(pendingData.isEmpty() ? 0 : 1000);
                    } catch (InterruptedException e) {
                        AoeLogger.error(TAG, "[run] e: " + e.getMessage());
                    }
                }
            }
            out.close();
        } catch (IOException e) {
            AoeLogger.error(TAG, "[run] e: " + e.getMessage());
            e.printStackTrace();
            try { // the open files are closed as the thread ends
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException closeError) {
                // the thread ends anyway
            }
            // Cleared so the next getInstance builds and starts a new writer with its own empty
            // list; records left in this one's list are not carried over.
            instance = null;
        }
    }
}
