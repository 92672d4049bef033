/*
 * Shows a circular horizontal picker of every team except the one stored as team 1 in the Match.
 * The constructor copies the other names into a compacted array and records the index of the
 * skipped team. Items below that index use the same image index, and items from it onward use the
 * next image, so each picture stays paired with its name. setSize stacks every item on one centre
 * point, and paint fills a white background under the menu and its heading.
 */
package com.ei.cricket.menu;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.HorizointalMenu.HMenu;
import com.ei.base.HorizointalMenu.HMenuItem;
import com.ei.base.MyFontClass;
import com.ei.base.View;
import com.ei.cricket.game.Resources;
import com.ei.cricket.model.Match;

public class SelectOpponentTeam extends HMenu {

	public static final String[] teams = { "Australia", "England", "India",
		"NewZealand", "Pakistan", "SouthAfrica", "SriLanka", "WestIndies" };
	public SelectOpponentTeam(Game game, int id, Resources r, int capacity,
			int widht, int height, View.Listener l, Match model, MyFontClass f) {
		// There is one fewer slot than there are teams, because the player's own team is left out.
		super(game, id, teams.length-1, widht, height, l, f, r);
		home = true;
		res = r;

		String[] str = new String[capacity];
		int p = 0, s = 0;

		// Collect all teams except the player's own team
		for (int i = 0; i < teams.length; i++) {
			// On a match, p is decremented and then incremented again, so the next team overwrites
			// the same slot, and s keeps the skipped index. With team 1 "India" (index 2), str
			// becomes Australia, England, NewZealand…, and s = 2.
			if (model.getTeam1Name() != teams[i])
				str[p] = teams[i];
			else {
				p = p - 1;
				s = i;
			}
			p = p + 1;
			
		}

		for (int i = 0; i < str.length; i++) {
			// Continuing that example, item 2 is "NewZealand" and takes teamsImg[3], which is the
			// image one past the skipped team.
			if(i<s)
				setItem(i, new HMenuItem(game, loadSprite(r.teamsImg[i], 5),str[i],
					"SELECT OPPONENT TEAM", f, res));
			else
				setItem(i, new HMenuItem(game, loadSprite(r.teamsImg[i+1], 5),str[i],
						"SELECT OPPONENT TEAM", f, res));
		}
		super.getSelected();
		setSize(widht, height);
		isCircularScroll = true;

	}

	public void setSize(int w, int h) {
		super.setSize(w, h);
		width = w;
		height = h;
		// Every item gets the same centre, 50 pixels right of and 10 above the screen centre.
		int x = w / 2 + 50;
		int y = h / 2 - 10;
		for (int i = 0; i < this.getSize(); i++) {
			HMenuItem item = this.getItem(i);
			item.setCenter(x, y);
		}
	}

	public void paint(Graphics g) {
		
		g.setColor(0xffffffff);
		g.fillRect(0, 0, width, height);

		super.paint(g);

		g.drawImage(res.selectopp,
				(width / 2 - (res.selectopp.getWidth() / 2)),
				(height / 2 - (res.Dialogue.getHeight() / 2)));
	}

	@Override
	protected Image loadImage(int fileName) {
		// Team images are loaded in ARGB8888 format, which keeps full alpha and colour depth.
		return graphics.newImage(fileName, Graphics.ImageFormat.ARGB8888);
	}

}
