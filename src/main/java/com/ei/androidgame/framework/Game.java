/*
 * Gives screens the game's input, graphics, audio and activity, and takes ad, social-sharing,
 * badge and closing requests.
 */
package com.ei.androidgame.framework;

import android.app.Activity;

public interface Game {

	enum FBOps {
		FB_LIKE, FB_INVITE, FB_SHARE, FB_SHAREBADGES, FB_SUBMIT_SCORE, SCOREBOARD_SHARE
	}

	Input getInput();

	Graphics getGraphics();

	Audio getAudio();

	Activity getMainContext();

	void showAds();

	void hideAds();

	void showInAd();

	void doFB(FBOps op);

	void setChkBadges(int badgeId);

	void mainClosed();
}
