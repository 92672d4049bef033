/*
 * Shows the toss screen: head and tail buttons below the two teams' flags, with short team names
 * and "vs" between them. The constructor maps each team name in the Match to an index and then to
 * an image. loadS slices that image into frames, and setSize positions the flags and the two
 * buttons. paint draws the menu, then the flags, heading and labels over it.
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
import com.ei.cricket.game.Sprite;
import com.ei.cricket.gamemusic.CricketMusic;
import com.ei.cricket.model.Match;

public class Toss_Selection extends VMenu{

	
	public static final int HEAD = 0, TAIL = 1;
	public Game game;
	private final Sprite team1, team2;
	private final Image splash;
	Match match;
	
	public Toss_Selection(Game game, int id, Resources r, int w, int h,
			View.Listener l, Match model, MyFontClass font,
			CricketMusic.MusicListener musicListener) {
		super(game, id, 2, w, h, l, font, r, musicListener);
		this.home = true;
		res = r;
		match = model;
		// Match.getTeamIndex turns the stored team name into the index that both getImageByName
		// and getShortTeamName use.
		Image image1 = r.getImageByName(Match.getTeamIndex(match.getTeam1Name()));
		Image image2 = r.getImageByName(Match.getTeamIndex(match.getTeam2Name()));

		team1 = loadS(image1, 5);
		team2 = loadS(image2, 5);
		splash = r.splash;

		setItem(HEAD, new VMenuItem(loadSpriteNew(r.head,
				r.head.getWidth(), r.head.getHeight() / 2)));
		setItem(TAIL, new VMenuItem(loadSpriteNew(r.tail,
				r.tail.getWidth(), r.tail.getHeight() / 2)));
		setSize(w, h);
		// next is set only after setSize has positioned the items.
		next = true;
	}
	protected Sprite loadS(Image image, int columns) {
		System.out.println("height  "+image.getHeight());
		System.out.println("width  "+image.getWidth());
		// Cuts the given columns and two rows. A 500x200 image with 5 columns gives 100x100 frames.
		return new Sprite(image, image.getWidth() / columns, image.getHeight() / 2);
	}

	public final void setSize(int w, int h) {
		super.size(w, h);

		if (team1 != null){
			// Both flags share one y, taken from team1's height. The x values are offsets in
			// countrisSingle widths: with w 800 and a width of 40, team1 x = 400-200 = 200 and
			// team2 x = 400+80 = 480.
			team1.setPosition(w/2-res.countrisSingle.getWidth()*5,
					h/2-team1.getHeight()+10);
		}
		if (team2 != null){
			
			team2.setPosition(w/2+res.countrisSingle.getWidth()*2,
					h/2-team1.getHeight()+10);
		}
		width = w;
		height = h;

		int bgW = splash.getWidth();
		int bgH = h;
		int x = (w - bgW) / 2;
		int y =  h / 2;

		int menuW = Math.min(w, bgW);
		int menuH = Math.min(h, bgH);

		x = width / 2;

		VMenuItem item;
		item = getItem(HEAD);
		// The buttons' row height is the bottom of the Dialogue area, centred on screen, minus one
		// item height.
		int y2 = height/2+res.Dialogue.getHeight()/2-item.getHeight();
		
		// Both x offsets use the item height. With x 400, height 60 and width 120, HEAD is at
		// 400-120 = 280 and TAIL is at 400+120-60 = 460.
		item.setCenter(x-(item.getHeight()*2), y2);

		item = getItem(TAIL);
		item.setCenter(x+item.getHeight()*2-item.getWidth() / 2,
				y2);

	}

	public void paint(Graphics g) {
		super.paint(g);

		g.setColor(0xffffffff);

		// The flags are painted after super.paint so that they sit over the menu.
		team1.paint(g);
		g.drawImage(res.selectToss,
				(width / 2 - (res.selectToss.getWidth() / 2)),
				(height / 2 - (res.Dialogue.getHeight() / 2)));
		
		// The x arguments -90, 0 and 90 order the labels as team 1, "vs", team 2. Each name is 20
		// pixels below the bottom of its flag.
		myFont.drawString(res.getShortTeamName(Match
				.getTeamIndex(match.getTeam1Name())), -90,
				team1.getHeight() + 20 + team1.getY(), g, 0, width, height);
		
		myFont.drawString("vs", 0, team1.getHeight()/2 + team1.getY()+10 , g, 0, width, height);


		// ---------Side2-----------------------
		team2.paint(g);
		
		myFont.drawString(res.getShortTeamName(Match
				.getTeamIndex(match.getTeam2Name())), 90,
				team2.getY() + team2.getHeight() + 20, g, 0, width, height);
	}

}
