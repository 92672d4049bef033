/*
 * Builds the first screen: getInitScreen loads CricketMusic, copies its clips into the static
 * fields here for the rest of the game, starts the speech engine and returns CrickCanvas. The ad
 * and social calls pass straight to AdNetwork and SocialNetwork; setChkBadges only stores the
 * badge that a later FB_SHAREBADGES shares, so it must be called first.
 */
package com.ei.cricket;

import android.speech.tts.TextToSpeech;

import com.ei.androidgame.framework.Music;
import com.ei.androidgame.framework.Screen;
import com.ei.androidgame.framework.Sound;
import com.ei.androidgame.framework.impl.AndroidGame;
import com.ei.cricket.game.GamePlay;
import com.ei.cricket.gamemusic.CricketMusic;
import com.ei.stubs.AdNetwork;
import com.ei.stubs.SocialNetwork;

import java.util.Locale;

/**
 * The launcher activity: loads the music, sounds and speech the game plays, then shows CrickCanvas.
 */
public class MainGame extends AndroidGame {

	public static Music theme1, theme2, theme3, theme6, bat;
	public static Sound theme5, theme7, theme10;
	public static TextToSpeech tts;
	// the badge FB_SHAREBADGES shares
	private int chkBadge;

	@Override
	public Screen getInitScreen() {
		CricketMusic music = new CricketMusic(this);
		// Loads before the copies below, which read CricketMusic's static clips.
		music.loadMusic();
		theme1 = CricketMusic.theme1;
		theme2 = CricketMusic.theme2;
		theme3 = CricketMusic.theme3;
		theme6 = CricketMusic.theme6;
		theme5 = CricketMusic.theme5;
		theme7 = CricketMusic.theme7;
		// the bat (Bat_Strike_2.mp3) and the crowd cheer (crwd.mp3) as CricketMusic loaded them
		bat = CricketMusic.theme1;
		theme10 = CricketMusic.theme7;
		// The engine reports through onInit; US English is set only when it reports success, and
		// nothing is set otherwise.
		tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				if (status == TextToSpeech.SUCCESS)
					tts.setLanguage(Locale.US);
			}
		});
		return new CrickCanvas(this);
	}

	@Override
	public void showAds() {
		AdNetwork.showBanner();
	}

	@Override
	public void hideAds() {
		AdNetwork.hideBanner();
	}

	@Override
	public void showInAd() {
		AdNetwork.showInterstitial();
	}

	@Override
	public void doFB(FBOps op) {
		// Operations without a case do nothing.
		switch (op) {
		case FB_LIKE:
			SocialNetwork.like();
			break;
		case FB_INVITE:
			SocialNetwork.invite();
			break;
		case FB_SHARE:
			SocialNetwork.share(GamePlay.FaceBookMessage4ScoreBoard);
			break;
		case FB_SHAREBADGES:
			SocialNetwork.shareBadge(chkBadge, GamePlay.FaceBookMessage4Badges);
			break;
		case FB_SUBMIT_SCORE:
			// The reply from SocialNetwork is kept in GamePlay.Server_Response.
			GamePlay.Server_Response = SocialNetwork.submitPoints(GamePlay.userTotalPoints);
			break;
		case SCOREBOARD_SHARE:
			SocialNetwork.shareScoreBoard(GamePlay.FaceBookMessage4ScoreBoard);
			break;
		}
	}

	@Override
	public void setChkBadges(int badgeId) {
		chkBadge = badgeId;
	}

	@Override
	public void mainClosed() {
		finish();
	}
}
