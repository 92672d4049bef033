/*
 * Plays game music by handing each playMusic call to the supplied listener's gameMusic callback;
 * no audio is touched here.
 */
package com.ei.cricket.gamemusic;

import com.ei.androidgame.framework.Game;

public class GameMusic extends CricketMusic {
	private final MusicListener listener;
	public Game game;

	public GameMusic(Game game,MusicListener listener) {
		super(game);
		this.listener=listener;
		this.game=game;
	}

	public void playMusic()
	{
		listener.gameMusic();
	}
}
