package com.ei.base.HorizointalMenu;

import android.graphics.Color;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.base.MyFontClass;
import com.ei.base.SMenuItem;
import com.ei.cricket.game.Resources;
import com.ei.cricket.game.Sprite;

/**
 * A team of the picker: its waving flag at the centre, its name below it and the picker's caption
 * at the bottom of the screen.
 */
public class HMenuItem extends SMenuItem {

	private final String caption;
	private final MyFontClass font;

	public HMenuItem(Game game, Sprite sprite, String name, String caption, MyFontClass f, Resources r) {
		super(sprite);
		itemName = name;
		this.caption = caption;
		font = f;
	}

	public String getItemName(int index) {
		return itemName;
	}

	public void paint(Graphics g, int screenWidth, int screenHeight) {
		super.paint(g, screenWidth, screenHeight);
		g.setColor(Color.WHITE);
		g.setFontSize(24);
		font.drawString(itemName, sprite.getX() + sprite.getWidth() / 2,
				sprite.getY() + sprite.getHeight() + font.getHeight(), g, 3, screenWidth, screenHeight);
		font.drawString(caption, 0, screenHeight - 20, g, 0, screenWidth, screenHeight);
	}
}
