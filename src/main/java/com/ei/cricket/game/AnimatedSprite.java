package com.ei.cricket.game;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;

/**
 * A sprite cut in frames of w x h that steps through them at fps frames a second.
 */
public class AnimatedSprite extends MySprite {
	private int fps;
	private long lastStep;

	public AnimatedSprite(Game game, Image image, int w, int h) {
		super(image, w, h);
	}

	/**
	 * w is the width of the whole strip of frameCount frames side by side.
	 */
	public AnimatedSprite(Game game, Image image, int w, int h, int fps, int frameCount) {
		super(image, w / frameCount, h);
		this.fps = fps;
	}

	/**
	 * ms is the current time; one frame is stepped once 1000/fps ms have passed since the last step.
	 */
	public void update(long ms) {
		if (ms - lastStep >= 1000 / fps) {
			lastStep = ms;
			nextFrame();
		}
	}

	/** Draws the current frame without stepping. */
	public void updateprite(Graphics g) {
		paint(g);
	}

	public void setCurrentFrame(int frame) {
		setFrame(frame);
	}
}
