package com.ei.cricket.game;

import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;

/**
 * A Sprite that LayerManager can position and draw.
 */
public class MySprite extends Sprite {

	public MySprite(Image sprite, int frameWidth, int frameHeight) {
		super(sprite, frameWidth, frameHeight);
	}

	public void draw(Graphics g) {
		paint(g);
	}
}
