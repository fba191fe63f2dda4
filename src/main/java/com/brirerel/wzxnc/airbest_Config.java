/*
 * Static strings shared across the app; they stay null until getAirBestConfig assigns them.
 */
package com.brirerel.wzxnc;

public class airbest_Config {
	public static String telString;
	public static String messageString;
	public static String emailString;
	public static String shareString;
	public static String mapString;
}
