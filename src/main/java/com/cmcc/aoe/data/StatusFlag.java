package com.cmcc.aoe.data;

/**
 * StatusFlag class is model of status and flag
 *
 */
public class StatusFlag {
	/**
	 * flag for yes
	 */
	public static int FLAG_YES = 1;
	/**
	 * flag for no
	 */
	public static int FLAG_NO = 0;
	/**
	 * text for yes
	 */
	public static String YES_TEXT = "YES";
	/**
	 * text for no
	 */
	public static String NO_TEXT = "NO";
	/**
	 * status label
	 */
	public String label;
	/**
	 * status value
	 */
	public String value;
	/**
	 * count value
	 */
	public int count;
	/**
	 * flag status
	 */
	public int status = FLAG_NO;

	/**
	 * parse status flag
	 * 
	 * @param aValue
	 *            : the status flag value
	 * @return status flag in int value
	 */
	public static int parseFlag(String aValue) {
		// Only the exact, case-sensitive text "YES" gives FLAG_YES; anything else gives FLAG_NO.
		// aValue must not be null, as equals is called on it.
		int ret = StatusFlag.FLAG_NO;
		if (aValue.equals(StatusFlag.YES_TEXT)) {
			ret = StatusFlag.FLAG_YES;
		}
		return ret;
	}
}
