/*
 * Builds a ten-slot menu of sprite buttons taken from Resources, then places each one relative to
 * the screen size and the side and bottom panel images. The constructor fills every slot before it
 * calls setSize, so positions exist before the first paint. setSize is public and final, and it
 * recomputes all centers whenever the view size changes. paint draws the base menu first, then
 * lays the disabled-sound image over the sound button while BPMenu.sounFlag is false.
 */
package com.ei.cricket.menu;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.base.MyFontClass;
import com.ei.base.SMenu;
import com.ei.base.SMenuItem;
import com.ei.base.View;
import com.ei.cricket.game.Resources;
import com.ei.cricket.gamemusic.CricketMusic;

public class Item3 extends SMenu {

	public static final int PLAYGAME = 0, BOTTOMMENU = 1, HELP = 3, ABOUT = 5;
	public static final int SIDEMENU = 2, SOUND = 4, LIKEFB = 6, INVITEFB = 7,
			SHAREFB = 8, HIGHSCORE = 9;
	 
	public Item3(Game game, int id, int w, int h, View.Listener listener,
			MyFontClass f, Resources r, CricketMusic.MusicListener musicListener) {
		super(game, id, 10, w, h, listener, f, r, musicListener);
		res = r;
		// The play sprite is loaded with 10 where every other button passes 1.
		setItem(PLAYGAME, new SMenuItem(loadSprite(r.playImage, 10), true));
		setItem(SOUND, new SMenuItem(loadSprite(r.soundE, 1), true));
		setItem(ABOUT, new SMenuItem(loadSprite(r.Expl, 1), true));
		setItem(HELP, new SMenuItem(loadSprite(r.ques, 1), true));
		setItem(BOTTOMMENU, new SMenuItem(loadSprite(r.bottomClose, 1), true));
		setItem(SIDEMENU, new SMenuItem(loadSprite(r.sideClose, 1), true));

		setItem(LIKEFB, new SMenuItem(loadSprite(res.likeImage, 1), true));
		setItem(INVITEFB, new SMenuItem(loadSprite(res.inviteImage, 1), true));
		setItem(SHAREFB, new SMenuItem(loadSprite(res.shareImage, 1), true));
		setItem(HIGHSCORE, new SMenuItem(loadSprite(r.sound, 1), true));

		setSize(w, h);
	}

	public final void setSize(int w, int h) {
		super.size(w, h);
		width = w;
		height = h;

		// Only this item uses setCenter1. Its x is shifted left by half the play image width, so
		// with width 800 and a 200-wide image x = 300.
		SMenuItem item = getItem(PLAYGAME);
		item.setCenter1((width / 2)
				- (res.playImage.getWidth() / 2), height / 2);
		item = getItem(SIDEMENU);
		// This button sits just left of the side panel: with width 800, sideImage2 200 and
		// sideClose 40, x = 800 - 100 - 20 - 10 = 670.
		item.setCenter(width - (res.sideImage2.getWidth() / 2) - (res.sideClose.getWidth() / 2) - 10,
				height / 2);
		item = getItem(ABOUT);
		// ABOUT, HELP and HIGHSCORE share this row height: the bottom panel's vertical centre plus
		// half the button's own height. HELP and HIGHSCORE sit 1.5 sound-widths either side of
		// ABOUT.
		item.setCenter(width / 2, height - (res.bottomImage2.getHeight() / 2)
				+ (res.sound.getHeight() / 2));
		item = getItem(SOUND);
		// This centre is half a soundD size in from the left and bottom edges, so it matches the
		// overlay paint draws at (0, height - soundD height).
		item.setCenter(res.soundD.getWidth() / 2, height
				- (res.soundD.getHeight() / 2));
		item = getItem(HELP);
		item.setCenter(width / 2 - (res.sound.getWidth() * 3 / 2), height
				- (res.bottomImage2.getHeight() / 2)
				+ (res.ques.getHeight() / 2));
		item = getItem(BOTTOMMENU);
		// The close button sits above the bottom panel's centre by half its own height plus 5
		// pixels.
		item.setCenter(width / 2, height
				- (res.bottomImage2.getHeight() / 2)
				- (res.bottomClose.getHeight() / 2) - 5);
		
		//Social media tab buttons
		item = getItem(LIKEFB);
		// The three social buttons share one x, inside the side panel. Their y values step by 1.5
		// likeImage heights: LIKEFB below centre, INVITEFB at centre and SHAREFB above. Each step
		// uses likeImage, even for the other images.
		item.setCenter(
				width
						- (res.sideImage2.getWidth() / 2)
						+ (res.likeImage.getWidth() / 2),
				height / 2 + (res.likeImage.getHeight() *3 / 2));
		item = getItem(INVITEFB);
		item.setCenter(
				width
						- (res.sideImage2.getWidth() / 2)
						+ (res.inviteImage.getWidth() / 2),
				height / 2);
		item = getItem(SHAREFB);
		item.setCenter(
				width
						- (res.sideImage2.getWidth() / 2)
						+ (res.shareImage.getWidth() / 2),
				height / 2 - (res.likeImage.getHeight() *3 / 2));
		
		item = getItem(HIGHSCORE);
		item.setCenter(
				width / 2 +( res.sound.getWidth()*3/2),
				height
						- (res.bottomImage2.getHeight() / 2)
						+(res.sound.getHeight() / 2));
		
	}

	protected void paint(Graphics g) {
		// The base menu is painted first so that the sound overlay below lands on top of it.
		super.paint(g);

		if (!BPMenu.sounFlag)
			g.drawImage(res.soundD, 0, height - res.soundD.getHeight());
	}
}
