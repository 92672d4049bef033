/*
 * Offers three over-count buttons (over3, over5, over10) in one horizontal row across the screen
 * centre, with a heading image painted above them. Each sprite takes its full image width and half
 * its image height as the frame size. The constructor calls setSize after it fills all three
 * slots, and setSize centres them from their own sprite sizes.
 */
package com.ei.cricket.menu;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.MyFontClass;
import com.ei.base.VerticleMenu.VMenu;
import com.ei.base.VerticleMenu.VMenuItem;
import com.ei.base.View;
import com.ei.cricket.game.Resources;
import com.ei.cricket.gamemusic.CricketMusic;

public class SelectOver extends VMenu {
	public static final int NEWGAME = 0, RESUME = 1, HELP = 2, CREDITS = 3,
			ABOUT = 4, EXIT = 5;
	private final Image splash;

	public SelectOver(Game game, int id, Resources r, int w, int h,
			View.Listener l, MyFontClass f, CricketMusic.MusicListener musicListener) {
		super(game, id, 3, w, h, l, f, r, musicListener);

		home = true;
		res = r;
		splash = res.splash;

		// The frame height is half the image height, so each image holds two stacked frames.
		setItem(0, new VMenuItem(loadSpriteNew(r.over3, r.over3.getWidth(),
				r.over3.getHeight() / 2), true));
		setItem(1, new VMenuItem(loadSpriteNew(r.over5, r.over5.getWidth(),
				r.over5.getHeight() / 2), true));
		setItem(2, new VMenuItem(loadSpriteNew(r.over10, r.over10.getWidth(),
				r.over10.getHeight() / 2), true));
		setSize(w, h);
	}

	public final void setSize(int w, int h) {
		super.size(w, h);
		width = w;
		height = h;

		int bgW = splash.getWidth();
		int bgH = h;
		int x = (w - bgW) / 2;
		int y = ((h - bgH) / 2);

		if (y <= 0)
			y = 0;

		int menuW = Math.min(w, bgW);
		int menuH = Math.min(h, bgH);

		x = x + (menuW / 4);
		int max = 3;
		VMenuItem item;
		y = y + (menuH / (max + 2));

		item = getItem(0);
		// The row is spaced evenly. With width 800 and item width 100, the x values are
		// 400-100-50-5 = 245, 400-50 = 350 and 400+50+5 = 455, each 105 apart.
		item.setCenter(width / 2 - item.getWidth()
				- item.getWidth() / 2 - 5, height / 2
				- item.getHeight() / 2);

		item = getItem(1);
		item.setCenter(width / 2 - item.getWidth() / 2, height / 2
				- item.getHeight() / 2);

		item = getItem(2);
		item.setCenter(width / 2 + item.getWidth() / 2 + 5, height / 2
				- item.getHeight() / 2);
	}

	protected void paint(Graphics g) {
		// The heading is drawn after the menu so that it stays on top, with its top edge half a
		// Dialogue height above the screen centre.
		super.paint(g);

		g.setColor(0xffffffff);
		g.drawImage(res.selectover, (width / 2 - (res.selectover.getWidth() / 2)),
				(height / 2 - (res.Dialogue.getHeight() / 2)));

	}
}
