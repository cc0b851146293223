/*
 * Carries one statistics entry in four public fields, no logic.
 */
package com.cmcc.aoe.statistic;

/**
 * statistics record
 */
public class AOEStatisticsData {
	public String mStaType;
	public String mAppid;
	public long mLogTime;
	public String mLogData;
}
