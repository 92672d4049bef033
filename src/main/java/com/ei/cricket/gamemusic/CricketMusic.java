/*
 * Loads the game's sound clips through the framework audio into static fields that every instance
 * and subclass shares. It also declares the listener interface whose callbacks GameMusic and
 * MenuMusic forward to. loadMusic must run before any clip is used, because the static fields
 * start out null.
 */
package com.ei.cricket.gamemusic;

import android.speech.tts.TextToSpeech;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Music;
import com.ei.androidgame.framework.Sound;

public class CricketMusic {

	/**
	 * Guards loadMusic so that one instance creates its clips only once; it is set false only
	 * after every clip has been created and configured.
	 */
	boolean firstTimeCreate = true;
	public Game game;

	public static Music theme1,theme2,theme3,theme4,theme6; 
	public static TextToSpeech tts ;
	public static Sound theme5,theme7,theme8,theme9;



	public interface MusicListener
	{
		void gameMusic();
		void menuItemClicked();
		void bestmanHit();
		void crowdCheer();
		void commentryMusic();
		void crowdMusic();
		void coinSound();
	}

	public CricketMusic(Game game)
	{
		this.game=game;
	}

	public void loadMusic() {

		if (firstTimeCreate) {
			theme3 = game.getAudio().createMusic("destination.mp3");
			theme1 = game.getAudio().createMusic("Bat_Strike_2.mp3" );  //bat hitting sound
			theme2=game.getAudio().createMusic("crwd.mp3"); //crowd cheer sound
			theme5= game.getAudio().createSound("button-4.mp3"); // button click sound
			theme7=game.getAudio().createSound("crwd.mp3");
			theme4 = game.getAudio().createMusic("destination.mp3" );
			theme6=game.getAudio().createMusic("coin-drop-4.mp3");
			theme8= game.getAudio().createSound("Bat_Strike_2.mp3");
			theme9=game.getAudio().createSound("coin-drop-4.mp3");
			

			// theme3 is the only clip set to loop, and the Sound clips get no looping or volume
			// settings here.
			theme3.setLooping(true);
			theme3.setVolume(2f);

			theme1.setLooping(false);
			theme1.setVolume(2f);

			theme2.setLooping(false);
			theme2.setVolume(2f);

			theme4.setLooping(false);
			theme4.setVolume(1f);
			
			theme6.setLooping(false);
			theme6.setVolume(2f);

			firstTimeCreate = false;

		}
	}

	public void Start(){


	}

	public void onClick()
	{

	}

	public void crowdMusic()
	{

	}

	public void crowdCheer()
	{

	}

	public void musicType(int sourceId)
	{

	}

	public void commentryMusic()
	{

	}
}
