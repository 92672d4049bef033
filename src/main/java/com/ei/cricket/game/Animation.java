package com.ei.cricket.game;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Image;

/**
 * One animation of an AnimContainer: a sheet of frameCount frames, played in order or through a
 * frame sequence. Frames past the sheet are ignored, as Sprite.setFrame does.
 */
public class Animation {
	AnimatedSprite sprite;
	private int frameCount;
	private int[] sequence;
	int index;
	int repaintDuration;
	boolean drawing;
	/** Set when a step passes the last frame or sequence entry; cleared by setCurrentIndex. */
	boolean over;

	public Animation(Game game, String name, Image image, int imgType, int x, int y, int frameCount,
			int frameWidth, int frameHeight, boolean drawing) {
		sprite = new AnimatedSprite(game, image, frameWidth, frameHeight);
		sprite.setPosition(x, y);
		this.frameCount = frameCount;
		this.drawing = drawing;
	}

	public void setRepaintDuration(int duration) {
		repaintDuration = duration;
	}

	/** A null sequence plays the frames in order. The animation starts again from its first entry. */
	public void setFrameSequence(int[] sequence) {
		this.sequence = sequence;
		setCurrentIndex(0);
	}

	void setCurrentIndex(int i) {
		index = i;
		over = false;
		showFrame();
	}

	/** Steps to the next entry; after the last it starts again from the first and is over. */
	void nextIndex() {
		if (++index >= (sequence == null ? frameCount : sequence.length)) {
			index = 0;
			over = true;
		}
		showFrame();
	}

	private void showFrame() {
		sprite.setFrame(sequence == null ? index : sequence[index]);
	}
}
