package com.ei.stubs;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A stand-in for the social network the game shares to (like, invite, share, badge and scoreboard
 * shares, match points): nothing is sent anywhere. Each call is logged under the tag StandIn with
 * what it carries, and the submitted match points are kept in points.
 */
public class SocialNetwork {

	public static final String TAG = "StandIn";

	/** The match points submitted so far, in the order they came. */
	public static final List<Integer> points = new ArrayList<Integer>();

	public static void like() {
		Log.i(TAG, "social like");
	}

	public static void invite() {
		Log.i(TAG, "social invite");
	}

	public static void share(String message) {
		Log.i(TAG, "social share: " + message);
	}

	public static void shareBadge(int badgeId, String message) {
		Log.i(TAG, "social share badge " + badgeId + ": " + message);
	}

	public static void shareScoreBoard(String message) {
		Log.i(TAG, "social share scoreboard: " + message);
	}

	/** Keeps the points; the answer says "Highest Scorer" when they are the best submitted so far. */
	public static String submitPoints(int matchPoints) {
		String answer = points.isEmpty() || matchPoints >= Collections.max(points) ? "Highest Scorer" : "Submitted";
		points.add(matchPoints);
		Log.i(TAG, "social submit points " + matchPoints + ": " + answer);
		return answer;
	}
}
