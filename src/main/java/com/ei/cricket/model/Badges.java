/*
 * Keeps badge counters as public fields that other code increments, turns the batting counters and
 * the static HighestRun flag into display strings, and draws a badge image from the Resources
 * given to the constructor.
 */
package com.ei.cricket.model;

import com.ei.androidgame.framework.Graphics;
import com.ei.cricket.game.Resources;

public class Badges {

	Resources resources;
	/**
	 * Static, so every Badges instance shares one value; only the exact value 1 picks the winner
	 * message in getBadgesList.
	 */
	public static int HighestRun = 0;
	// Bat
	public static final int BAT_4X3 = 0;
	public static final int BAT_6X3 = 1;
	public static final int BAT_4X6 = 2;
	public static final int BAT_6X6 = 3;
	public static final int BAT_50 = 4;
	public static final int BAT_100 = 5;
	public static final int BAT_150 = 6;
	public static final int BAT_200 = 7;
	// Bowling
	public static final int BALL_WICKET = 8;
	public static final int BALL_MAIDEN = 9;
	public static final int BALL_HATTRICK = 10;
	public static final int BALL_FIVE_WICKET = 11;
	public static final int BALL_TEN_WICKET = 12;
	public static final int HIGH_SCORE = 13;

	public int bat4x3_Counter = 0;
	public int bat4x6_Counter = 0;
	public int bat6x3_Counter = 0;
	public int bat6x6_Counter = 0;

	public int bat_50_Counter = 0;
	public int bat_100_Counter = 0;
	public int bat_150_Counter = 0;
	public int bat_200_Counter = 0;

	public int ball_Wicket_Counter = 0;
	public int ball_Hattrick_Counter = 0;
	public int ball_Meden_Counter = 0;
	public int ball_Five_Wicket_Counter = 0;
	public int ball_Ten_Wicket_Counter = 0;

	/**
	 * Returns nine strings: each batting counter as "x" plus its count (a count of 3 gives "x3")
	 * in the order 4x3, 4x6, 6x3, 6x6, 50, 100, 150, 200, then the HighestRun message.
	 */
	public String[] getBadgesList() {
		String high;
		if (HighestRun == 1)
			high = "Great you are the Winner";
		else
			high = "Sorry you are not Topper";

		return new String[] {
				"x" + new Integer(bat4x3_Counter).toString(),
				"x" + new Integer(bat4x6_Counter).toString(),
				"x" + new Integer(bat6x3_Counter).toString(),
				"x" + new Integer(bat6x6_Counter).toString(),
				"x" + new Integer(bat_50_Counter).toString(),
				"x" + new Integer(bat_100_Counter).toString(),
				"x" + new Integer(bat_150_Counter).toString(),
				"x" + new Integer(bat_200_Counter).toString(), high };
	}

	public Badges(Resources res) {

		resources = res;
	}

	/**
	 * Draws the achieved-badge image at x 10, y 60; a null Graphics or a null image makes the call
	 * do nothing.
	 */
	public void drawBadges(Graphics gfx) {

		int xPad = 10;
		int yTop = 60;

		if (gfx == null)
			return;

		if (resources.badgeAchived != null)
			gfx.drawImage(resources.badgeAchived, xPad, yTop);
	}

}
