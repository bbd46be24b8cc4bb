package com.SyroTix;

/**
 * Global mutable state shared by scenes; Levelfinish reads SOUND and Mainlevel, and advances
 * Mainlevel.
 */
public class CONSTANT {

	public static boolean SOUND=true;
	public static int Mainlevel=1;
	public static int Mainscore=0;
	public static int MainBonus=0;
	public static int MainTotalscore=0;
	public static int MainLife=3;
	/**
	 * Base address of the score server, where scores are submitted and read; the system property
	 * score.server points it elsewhere.
	 */
	public static String SCORE_SERVER=System.getProperty("score.server", "http://scores.example");
}
