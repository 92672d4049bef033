/*
 * Maps a numeric view id from CrickCanvas to a new menu, team picker, toss, play or info view.
 * Each view is given the shared game, resources, screen size and font it needs. Every call builds
 * a fresh object, so nothing is carried over from an earlier view with the same id. An id with no
 * case returns null, which the caller must handle.
 */
package com.ei.base;

import com.ei.androidgame.framework.Game;
import com.ei.cricket.CrickCanvas;
import com.ei.cricket.game.GamePlay;
import com.ei.cricket.game.Resources;
import com.ei.cricket.gamemusic.CricketMusic;
import com.ei.cricket.menu.AboutMenu;
import com.ei.cricket.menu.BPMenu;
import com.ei.cricket.menu.Help;
import com.ei.cricket.menu.Item;
import com.ei.cricket.menu.Item1;
import com.ei.cricket.menu.Item3;
import com.ei.cricket.menu.SelectOpponentTeam;
import com.ei.cricket.menu.SelectOver;
import com.ei.cricket.menu.SelectUrTeam4Match;
import com.ei.cricket.menu.Toss_Selection;
import com.ei.cricket.model.Badges;
import com.ei.cricket.model.Match;

/** Builds the view CrickCanvas asks for by its id. */
public class Factory {

	private final Game game;
	private final Resources res;
	private final int width, height;
	private final MyFontClass font;
	private final CrickCanvas canvas;
	private final Badges badges;

	public Factory(Game game, Resources r, int w, int h, MyFontClass f, CrickCanvas canvas, Badges badges) {
		this.game = game;
		res = r;
		width = w;
		height = h;
		font = f;
		this.canvas = canvas;
		this.badges = badges;
	}

	public View createView(int viewId, View.Listener listener, Match match,
			CricketMusic.MusicListener musicListener) {
		// Only some views take the listener, match or music listener; the others ignore those
		// arguments.
		switch (viewId) {
		case 2:
			return new BPMenu(game, viewId, res, width, height, listener, font, musicListener);
		case 23:
			return new Item(game, viewId, width, height, listener, font, res, musicListener);
		case 24:
			return new Item1(game, viewId, width, height, listener, font, res, musicListener);
		case 25:
			return new Item3(game, viewId, width, height, listener, font, res, musicListener);
		case 4:
			return new SelectUrTeam4Match(game, viewId, res, 8, width, height, listener, font);
		case 14:
			return new SelectOpponentTeam(game, viewId, res, 7, width, height, listener, match, font);
		case 20:
			return new SelectOver(game, viewId, res, width, height, listener, font, musicListener);
		case 5:
			return new Toss_Selection(game, viewId, res, width, height, listener, match, font, musicListener);
		case 17:
			return new Toss_Animation(game, viewId, res, width, height, listener, match, font, musicListener);
		case 10:
			// The play view also gets the canvas and badges, and it is loaded before it is
			// returned so the caller receives it ready.
			GamePlay gamePlay = new GamePlay(game, viewId, res, width, height, match, font, canvas, musicListener,
					badges);
			gamePlay.loadGame();
			return gamePlay;
		case 11:
			return new AboutMenu(game, viewId, res, width, height, font);
		case 13:
			return new Help(game, viewId, width, height, font, res);
		}
		// Any id without a case, such as 3, ends here.
		return null;
	}
}
