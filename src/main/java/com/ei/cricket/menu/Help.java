/*
 * Draws the help screen: the dialog image centred on the view, with instruction text clipped to it
 * and scrolling upward. Lines start at tempY + 80, where tempY begins at the dialog's top edge.
 * Each render ends with autoScroll, which moves tempY up one pixel once a second has passed.
 */
package com.ei.cricket.menu;

import android.graphics.Color;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.MyFontClass;
import com.ei.base.View;
import com.ei.cricket.R;
import com.ei.cricket.game.Resources;

public class Help extends View {

	public static final int BACK = 0;

	public boolean visible;

	private String resourcePath;

	private final Image splash;

	Image background;

	int tempY;

	long scrolStart;

	public Help(Game game, int id, int w, int h, MyFontClass f,Resources r) {
		super(game, id, w, h, f,r);
		width = w;
		height = h;
		resourcePath = "/";
		splash = loadImage(R.drawable.splash);
		// Starting at the dialog's top edge, the first line lands 80 pixels below it.
		tempY = height / 2 - res.Dialogue.getHeight() / 2;
		scrolStart = System.currentTimeMillis();
	}

	/**
	 * Only the base size changes here, so tempY keeps its current scroll position.
	 */
	public final void setSize(int w, int h) {
		super.size(w, h);
	}

	public void render(Graphics g) {

		super.paint(g); 
		g.drawImage(res.Dialogue, width / 2 - res.Dialogue.getWidth() / 2,
				height / 2 - res.Dialogue.getHeight() / 2);

		g.setColor(Color.WHITE);
		int anchor = 0;
		int Ypos = tempY + 80;
		// Clipping to the dialog box keeps lines that have scrolled outside it from being drawn.
		g.setClip(width / 2 - res.Dialogue.getWidth() / 2, height / 2
				- res.Dialogue.getHeight() / 2, res.Dialogue.getWidth(),
				res.Dialogue.getHeight());

		myFont.drawString("World T20 Cricket 2014", 0, Ypos, g, anchor, width,
				height);
		Ypos += myFont.getHeight();
		myFont.drawString("==================", 0, Ypos, g, anchor, width,
				height);
		Ypos += myFont.getHeight();
		myFont.drawString("This is professional Cricket Game.", 0, Ypos, g,
				anchor, width, height);
		Ypos += myFont.getHeight();
		myFont.drawString("Controls:", 0, Ypos, g, anchor, width, height);
		Ypos += myFont.getHeight();
		// The empty string still takes a row, which leaves a blank line after Controls.
		myFont.drawString("", 0, Ypos, g, anchor, width, height);
		Ypos += myFont.getHeight();
		myFont.drawString("Use Tap/Touch to select.", 0, Ypos, g, anchor,
				width, height);
		Ypos += myFont.getHeight();
		myFont.drawString("To play a shot - ", 0, Ypos, g, anchor, width,
				height);
		// Steps of two font heights leave a blank row between sentences.
		Ypos += myFont.getHeight() * 2;
		myFont.drawString("Tap on the proper field,", 0, Ypos, g, anchor, width,
				height);
		Ypos += myFont.getHeight();
		myFont.drawString("e.g. to play Square Cut/Cover", 0, Ypos, g, anchor, width,
				height);
		Ypos += myFont.getHeight();
		myFont.drawString("Shot just Tap on square Field.", 0, Ypos, g, anchor, width,
				height);
		Ypos += myFont.getHeight() * 2;
		myFont.drawString("You will get achievement", 0, Ypos, g, anchor, width,
				height);
		Ypos += myFont.getHeight() * 2;
		myFont.drawString("badges for 4's, 6's,",0, Ypos, g, anchor, width,
				height);
		Ypos += myFont.getHeight();
		myFont.drawString("50 Runs, 100 Runs,", 0, Ypos, g, anchor, width,
				height);
		Ypos += myFont.getHeight();
		myFont.drawString("Hatrick, Maiden etc.", 0, Ypos, g, anchor, width,
				height);
		Ypos += myFont.getHeight();
		myFont.drawString("You can Like, Invite and",0, Ypos, g, anchor, width,
				height);
		Ypos += myFont.getHeight() * 2;
		myFont.drawString("share your game-achievements.", 0, Ypos, g,
				anchor, width, height);

		autoScroll();
	}

	protected Image loadImage(int fileName) {
		return graphics.newImage(fileName, Graphics.ImageFormat.ARGB8888);
	}

	/**
	 * Called at the end of every render, so the text climbs one pixel per frame. Nothing moves
	 * until a second after construction, since scrolStart is set only in the constructor.
	 */
	public void autoScroll() {

		// Stops once tempY falls below half the height minus 17 font heights, with the last of its
		// 19 line steps in view. For example, height 480 and font 20 give 240 - 340 = -100.
		if (tempY >= height / 2 - myFont.getHeight() * 17)
		{
			if (System.currentTimeMillis() - scrolStart >= 1000)
				tempY--;
		}
	}

}
