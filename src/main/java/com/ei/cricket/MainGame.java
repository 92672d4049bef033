package com.ei.cricket;

import android.speech.tts.TextToSpeech;

import com.ei.androidgame.framework.Music;
import com.ei.androidgame.framework.Screen;
import com.ei.androidgame.framework.Sound;
import com.ei.androidgame.framework.impl.AndroidGame;
import com.ei.cricket.gamemusic.CricketMusic;

import java.util.Locale;

/**
 * The launcher activity: loads the music, sounds and speech the game plays, then shows CrickCanvas.
 */
public class MainGame extends AndroidGame {

	public static Music theme1, theme2, theme3, theme6, bat;
	public static Sound theme5, theme7, theme10;
	public static TextToSpeech tts;

	@Override
	public Screen getInitScreen() {
		CricketMusic music = new CricketMusic(this);
		music.loadMusic();
		theme1 = CricketMusic.theme1;
		theme2 = CricketMusic.theme2;
		theme3 = CricketMusic.theme3;
		theme6 = CricketMusic.theme6;
		theme5 = CricketMusic.theme5;
		theme7 = CricketMusic.theme7;
		bat = getAudio().createMusic("Bat_Strike_2.mp3");
		theme10 = getAudio().createSound("crwd.mp3");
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
		// TODO issue 7: banner shown through the ad stand-in
	}

	@Override
	public void hideAds() {
		// TODO issue 7: banner hidden through the ad stand-in
	}

	@Override
	public void showInAd() {
		// TODO issue 7: interstitial through the ad stand-in
	}

	@Override
	public void doFB(FBOps op) {
		// TODO issue 7: hand the op and what it carries to the social stand-in
	}

	@Override
	public void setChkBadges(int badgeId) {
		// TODO issue 7: keep the badge that FB_SHAREBADGES shares
	}

	@Override
	public void mainClosed() {
		finish();
	}
}
