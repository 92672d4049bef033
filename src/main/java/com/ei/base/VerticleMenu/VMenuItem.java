package com.ei.base.VerticleMenu;

import com.ei.androidgame.framework.Graphics;
import com.ei.base.SMenuItem;
import com.ei.cricket.game.Sprite;

/**
 * An item of the overs and head-or-tail pickers: frame 0, or frame 1 while pressed.
 */
public class VMenuItem extends SMenuItem {

	public VMenuItem(Sprite sprite) {
		super(sprite);
	}

	public VMenuItem(Sprite sprite, boolean menu) {
		super(sprite, menu);
	}

	/** Callers pass the top-left corner: SelectOver centres its row of three with it. */
	public void setCenter(int x, int y) {
		setCenter1(x, y);
	}

	public void paint(Graphics g) {
		sprite.paint(g);
	}
}
