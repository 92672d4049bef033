package com.ei.base;

import com.ei.androidgame.framework.Graphics;
import com.ei.cricket.game.Resources;

/**
 * The blinking highlight, centred on the screen: shown for three renders, hidden for three.
 */
public class Animated {
	private int width, height, count;
	private Resources res;

	public Animated(int w, int h, Resources res) {
		width = w;
		height = h;
		this.res = res;
	}

	/** Restarts the blink at the given count. */
	public void init(int count) {
		this.count = count;
	}

	public void render(Graphics g) {
		if (count++ / 3 % 2 == 0)
			g.drawImage(res.highLight, width / 2 - res.highLight.getWidth() / 2, height / 2 - res.highLight.getHeight() / 2);
	}
}
