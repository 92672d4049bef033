package com.ei.cricket.game;

import com.ei.androidgame.framework.Graphics;

import java.util.Vector;

/**
 * Holds the animations of the match, numbered in the order they are added, and paints those
 * switched on layer by layer. The caller steps them with nextIndex.
 */
public class AnimContainer {
	private Vector<Animation> anims = new Vector<Animation>();
	private Vector<Vector<Animation>> layers = new Vector<Vector<Animation>>();

	public void addAnim(Animation anim, int layer) {
		anims.addElement(anim);
		while (layers.size() <= layer)
			layers.addElement(new Vector<Animation>());
		layers.elementAt(layer).addElement(anim);
	}

	public int getFrameWidth(int i) {
		return anims.elementAt(i).sprite.getWidth();
	}

	public int getFrameHeight(int i) {
		return anims.elementAt(i).sprite.getHeight();
	}

	public int getX(int i) {
		return anims.elementAt(i).sprite.getX();
	}

	public int getY(int i) {
		return anims.elementAt(i).sprite.getY();
	}

	public void setPosition(int i, int x, int y) {
		anims.elementAt(i).sprite.setPosition(x, y);
	}

	public void setRepaintDuration(int i, int duration) {
		anims.elementAt(i).repaintDuration = duration;
	}

	public void setDrawingOnOff(int i, boolean on) {
		anims.elementAt(i).drawing = on;
	}

	public boolean getDrawingOnOff(int i) {
		return anims.elementAt(i).drawing;
	}

	/** Index into the frame sequence, or the frame when there is none; 0 also clears getAnimOver. */
	public void setCurrentIndex(int i, int index) {
		anims.elementAt(i).setCurrentIndex(index);
	}

	public int getCurrIndx(int i) {
		return anims.elementAt(i).index;
	}

	public void setAnimFrameSeq(int i, int[] sequence) {
		anims.elementAt(i).setFrameSequence(sequence);
	}

	/** The animation draws this sprite from now on, at the positions given to it. */
	public void setAnimSprite(int i, AnimatedSprite sprite) {
		anims.elementAt(i).sprite = sprite;
	}

	/** True once the animation has shown its last frame or sequence entry, until setCurrentIndex. */
	public boolean getAnimOver(int i) {
		return anims.elementAt(i).over;
	}

	public int getTotalLayers() {
		return layers.size();
	}

	public int getTotalAnims(int layer) {
		return layers.elementAt(layer).size();
	}

	public int getRepaintDuration(int layer, int j) {
		return layers.elementAt(layer).elementAt(j).repaintDuration;
	}

	public boolean getDrawingOnOff(int layer, int j) {
		return layers.elementAt(layer).elementAt(j).drawing;
	}

	public void nextIndex(int layer, int j) {
		layers.elementAt(layer).elementAt(j).nextIndex();
	}

	public void paint(Graphics g) {
		for (Vector<Animation> layer : layers)
			for (Animation anim : layer)
				if (anim.drawing)
					anim.sprite.draw(g);
	}
}
