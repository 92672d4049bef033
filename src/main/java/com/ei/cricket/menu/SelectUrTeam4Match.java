/*
 * Shows a circular horizontal picker holding all eight teams. Each item pairs teams[i] with
 * teamsImg[i] and carries the "SELECT YOUR TEAM" caption. setSize puts every item on one centre
 * point, and paint fills a black background before it draws the menu and heading.
 */
package com.ei.cricket.menu;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.base.HorizointalMenu.HMenu;
import com.ei.base.HorizointalMenu.HMenuItem;
import com.ei.base.MyFontClass;
import com.ei.base.View;
import com.ei.cricket.game.Resources;

public class SelectUrTeam4Match extends HMenu {

	public static final String[] teams = { "Australia", "England", "India",
			"NewZealand", "Pakistan", "SouthAfrica", "SriLanka", "WestIndies" };

	public SelectUrTeam4Match(Game game, int id, Resources r, int capacity,
			int widht, int height, View.Listener l, MyFontClass f) {
		super(game, id, teams.length, widht, height, l, f, r);
		res = r;
		
		for (int i = 0; i < teams.length; i++) {
			// The item index, the name index and the image index are the same here, so teamsImg
			// must keep the same order as teams.
			setItem(i, new HMenuItem(game, loadSprite(r.teamsImg[i], 5), teams[i],
					"SELECT YOUR TEAM", f, res));
		}
		super.getSelected();
		setSize(widht, height);
		isCircularScroll = true;
	}

	public void setSize(int w, int h) {
		super.setSize(w, h);
		width = w;
		height = h;
		int x = w / 2;
		// All items share this centre: horizontally centred and 10 pixels above the middle.
		int y = h / 2 - 10;
		for (int i = 0; i < this.getSize(); i++) {
			HMenuItem item = this.getItem(i);
			item.setCenter(x, y);
		}
	}

	public void paint(Graphics g) {
		
		g.setColor(0xff000000);
		g.fillRect(0, 0, width, height);

		super.paint(g);

		// The heading's top edge is half a Dialogue height above the screen centre.
		g.drawImage(res.selecturteam,
				(width / 2 - (res.selecturteam.getWidth() / 2)),
				(height / 2 - (res.Dialogue.getHeight() / 2)));
	}

}
