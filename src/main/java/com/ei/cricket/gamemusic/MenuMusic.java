/*
 * Wraps a listener so that playMusic triggers its menuItemClicked callback; the listener decides
 * which sound is heard.
 */
package com.ei.cricket.gamemusic;

import com.ei.androidgame.framework.Game;

public class MenuMusic extends CricketMusic{
	public Game game;
	private final MusicListener listener;

	public MenuMusic(Game game,MusicListener listener) {
		super(game);
		this.listener=listener;
	}

	public void playMusic()
	{
		listener.menuItemClicked();
	}
}
