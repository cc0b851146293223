/*
 * Runs one background thread that appends queued text lines to rotating log files under logDir.
 * Callers get the shared instance from getInstance(), which starts the thread. They hand lines to
 * addLog(), which queues them on pendingLogs and wakes the writer. The thread in run() picks a
 * file through getCurrentLogFile(), writes each line as UTF-8 ending in CRLF, and switches files
 * when one reaches maxFileSize. Rotation keeps at most two numbered files of the form
 * AOEService<n>.log and deletes the lower-numbered one when both are full.
 */
package com.cmcc.aoe.log;

import com.cmcc.aoe.data.AoeConfig;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class FileLogger extends Thread {

	/**
	 * Directory holding the rotated files. getCurrentLogFile counts every entry in it, so any
	 * other file placed here takes part in rotation as number 0.
	 */
	public static String logDir = AoeConfig.ROOT_PATH
			+ "log/";
	public static String logZipPath = AoeConfig.ROOT_PATH
    			+ "log.zip";
	private static String filePrefix = "AOEService";
	private static String fileSuffix = ".log";
	/**
	 * Rotation threshold in bytes (1024 × 1024). A file counts as full once its length reaches
	 * this value, so the last line written may carry it past the limit.
	 */
	private static long maxFileSize = 1048576L;
	
	private static String logTag = "AOEFileLogger";
	private static FileLogger instance = null;

	private boolean stopped = false;
	private File currentFile = null;
	private BufferedOutputStream outputStream = null;
	/**
	 * Queue of lines not yet written, shared by addLog callers and the writer thread. Its own
	 * monitor guards every change and is the object the writer waits on.
	 */
	private ArrayList pendingLogs = new ArrayList();
	
	/**
	 * Creates the shared logger on first use and starts it only while its thread is still NEW,
	 * because a Thread can be started only once. Synchronized, so that two first calls make one.
	 */
	public static synchronized FileLogger getInstance() {
		if (instance == null) {
			instance = new FileLogger();
		}

		if (instance.getState() == Thread.State.NEW)
			instance.start();

		return instance;
	}
	
	/**
	 * Reads the text between the prefix and ".log", e.g. AOEService7.log gives 7. Any failure,
	 * such as no ".log", a non-numeric part or a short name, is printed and yields 0.
	 */
	private int extractNumFromFileName(String aName) {
		AoeLogger.debug(logTag, "[extractNumFromFileName] aName: " + aName);
		int num = 0;
		
		try {
			String nameNum = aName.substring(filePrefix.length(), aName.indexOf(fileSuffix));
			AoeLogger.debug(logTag, "[extractNumFromFileName] nameNum: " + nameNum);
			num = Integer.parseInt(nameNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		AoeLogger.debug(logTag, "[extractNumFromFileName] num: " + num);
		return num;
	}
	
	/**
	 * Picks the file to write to from the files now in logDir and creates it if needed. Returns
	 * null if the directory cannot be made or createNewFile reports failure.
	 */
	private File getCurrentLogFile() {
		File retFile = null;
		File targetFile = null;
		File targetFile1 = null;
		File targetFile2 = null;
		String fileName = "";
		
		File fileDir = new File(logDir);
		if (fileDir.exists() || fileDir.mkdirs()) {
			File[] files = fileDir.listFiles();
			if(files == null || files.length == 0) {
				fileName = filePrefix + "0" + fileSuffix;
				targetFile = new File(fileDir, fileName);
			} else if(files.length == 1) {
				targetFile1 = files[0];
				if (targetFile1.length() >= maxFileSize) {
					int num = extractNumFromFileName(targetFile1.getName());
					num = num + 1;
					fileName = filePrefix + num + fileSuffix;
					targetFile = new File(fileDir, fileName);
				} else {
					targetFile = targetFile1;
				}
				
			} else if(files.length == 2) {
				targetFile1 = files[0];
				if (targetFile1.length() >= maxFileSize) {
					targetFile2 = files[1];
					if (targetFile2.length() >= maxFileSize) { //All files have been full, delete one
						int num1 = extractNumFromFileName(targetFile1.getName());
						int num2 = extractNumFromFileName(targetFile2.getName());
						// When both files are full, the lower-numbered file is deleted and the new
						// file takes the higher number plus one. For example, full files 3 and 4
						// leave 4 and create AOEService5.log.
						if (num1 > num2) {
							// The count cannot grow past Integer.MAX_VALUE, so numbering wraps. If
							// the other file is 0, the MAX_VALUE file is deleted and 1 is created;
							// otherwise the other file is deleted and 0 is created.
							if (num1 == Integer.MAX_VALUE) {
								if (num2 == 0) {
									targetFile1.delete();
									num2 = num2 + 1;
									fileName = filePrefix + num2 + fileSuffix;
									targetFile = new File(fileDir, fileName);
								} else {
									targetFile2.delete();
									fileName = filePrefix + "0" + fileSuffix;
									targetFile = new File(fileDir, fileName);
								}
							} else {
								targetFile2.delete();
								num1 = num1 + 1;
								fileName = filePrefix + num1 + fileSuffix;
								targetFile = new File(fileDir, fileName);
							}
						} else {
							if (num2 == Integer.MAX_VALUE) {
								if (num1 == 0) {
									targetFile2.delete();
									num1 = num1 + 1;
									fileName = filePrefix + num1 + fileSuffix;
									targetFile = new File(fileDir, fileName);
								} else {
									targetFile1.delete();
									fileName = filePrefix + "0" + fileSuffix;
									targetFile = new File(fileDir, fileName);
								}
							} else {
								targetFile1.delete();
								num2 = num2 + 1;
								fileName = filePrefix + num2 + fileSuffix;
								targetFile = new File(fileDir, fileName);								
							}
						}
					} else {
						targetFile = targetFile2;
					}
				} else {
					targetFile = targetFile1;
				}
				
			} else {	//files.length >= 3, delete all the files
				for (int i = 0; i < files.length; i++) {
					files[i].delete();
				}
				
				fileName = filePrefix + "0" + fileSuffix;
				targetFile = new File(fileDir, fileName);
			}
			
			// A file taken from the listing already exists, so only a new name reaches
			// createNewFile. An IOException here is only logged, and the file is still returned.
			if (! targetFile.exists()) {
				try {
					if (targetFile.createNewFile() == false) {
						AoeLogger.error(logTag, "[getCurrentLogFile] make log file failed");
						targetFile = null;
					}
				} catch (IOException e) {
					AoeLogger.error(logTag, "[getCurrentLogFile] e: " + e.getMessage());
				}
			}
			retFile = targetFile;
		} else {
			AoeLogger.warn(logTag, "[getCurrentLogFile] make log file dir failed");
		}
		
		return retFile;
	}
	
	/**
	 * Null lines are dropped. notify wakes the writer thread if it is waiting on an empty queue in
	 * run().
	 */
	public void addLog(String aLogInfo) {
		if (aLogInfo != null) {
			synchronized(pendingLogs) {
				pendingLogs.add(aLogInfo);
				pendingLogs.notify();
			}
		}
	}
	
	@Override
	public void run() {
		AoeLogger.debug(logTag, "[run]");
		
		String line = "";
		
		File fileDir = new File(logDir);
		if (! (fileDir.exists() || fileDir.mkdirs())) {
			AoeLogger.warn(logTag, "[getCurrentLogFile] make log file dir failed");
		}
		
		File[] files = fileDir.listFiles();
		// A lone file named aoeservice.log, in lower case, is removed before rotation starts, so
		// it is not counted as a numbered log.
		if (files != null && files.length == 1 && (files[0].getName()).equals("aoeservice.log")) {
			files[0].delete();
		}

		
		try {
			currentFile = getCurrentLogFile();
			if (currentFile != null) {
				// If the chosen file cannot be written, the loop is skipped and the thread ends.
				if(currentFile.canWrite()) {
					AoeLogger.debug(logTag, "[run] log file:" + currentFile.toString());
					AoeLogger.debug(logTag, "[run] name: " + currentFile.getName());

					// The file is opened in append mode, so a restart continues an existing file
					// instead of truncating it.
					outputStream = new BufferedOutputStream(new FileOutputStream(currentFile, true));

					while(! stopped) {
						if (pendingLogs.size() > 0) {
							synchronized(pendingLogs) {
								// The head line is only read here. It is removed after the write
								// and flush succeed, so a failed write leaves it in the queue.
								line = (String)pendingLogs.get(0) + "\r\n";
							}

							outputStream.write(line.getBytes("UTF-8"));
							outputStream.flush();

							synchronized(pendingLogs) {
								pendingLogs.remove(0);
							}
							// The size is checked after every flushed line, so the file rolls over
							// right after the line that reaches maxFileSize. getCurrentLogFile
							// then sees that file as full.
							if (currentFile.length() >= maxFileSize) {
								AoeLogger.debug(logTag, "[run] log file: " + currentFile.toString() + "is full");
								outputStream.close();

								currentFile = getCurrentLogFile();
								if (currentFile == null) {
									throw new IOException("make log file failed");
								}
								AoeLogger.debug(logTag, "[run] new log file: " + currentFile.toString());
								outputStream = new BufferedOutputStream(new FileOutputStream(currentFile, true));
							}
						} else {
							synchronized(pendingLogs) {
								try {
									while (pendingLogs.isEmpty()) { // a line added since the size check is not missed
										pendingLogs.wait();
									}
								} catch (InterruptedException e) {
									// An interrupt is only logged, and the outer loop then runs
									// again.
									AoeLogger.error(logTag, "[run] e: " + e.getMessage());
								}
							}
						}
					}
				}
				
			}
			// No log file to write: the thread ends, as below.
			instance = null;
		} catch (IOException e) {
			AoeLogger.error(logTag, "[run] e: " + e.getMessage());
			e.printStackTrace();
			// On an I/O error the open file is closed, the thread ends, and the shared instance is
			// cleared so the next getInstance() builds and starts a new logger.
			try {
				if (outputStream != null) outputStream.close();
			} catch (IOException closeError) {
				// the thread ends anyway
			}
			instance = null;
		}
	}
}
