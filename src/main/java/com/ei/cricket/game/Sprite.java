package com.ei.cricket.game;

import android.graphics.Paint;
import android.graphics.Rect;

import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;

/**
 * This class represents a Sprite Object
 * which contains the animation information and
 * positional information for drawing a
 * sprite from a frame sheet.
 */
public class Sprite {
	private boolean visibility = true;
	private int[] sequence = new int[1];
	private int maxFrame = 0;
	private Rect src,dest;
	
	/**
	 * frameWidth and frameHeight are the dimensions of each element
	 * src is the source rectangle containing the current frame
	 * dest is the rectangle where the current frame is to be drawn
	 */
	
	private int color;
	private Paint p = new Paint();

	private int x;
	private int spInitX, spInitY;

	private int y;

	private int currentFrame;
	private int frameCount;
	private int rotate = 0;

	private int verticalFrame;
	private int horizontalFrame;

	private Image sprite;

	private int frameWidth;
	
	private int frameHeight;

	/**
	 * Constructs a Sprite from a given image
	 * No of frames set to 1
	 * @param sprite
	 */
	public Sprite(Image sprite) {
		super();
		this.sprite = sprite;
		frameWidth = sprite.getWidth();
		frameHeight = sprite.getHeight();
		setFrameCount();
	}

	public Sprite(Image sprite, int frameWidth, int frameHeight) {
		super();
		this.sprite = sprite;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		setFrameCount();
	}

	/**
	 * The frame grid, maxFrame and the src and dest rectangles are not recomputed here.
	 */
	public void setImage(Image bm, int frameWidth, int frameHeight) {
		sprite = bm;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
	}
	
	public Image getBitmap(){
		return sprite;
	}

	/**
	 * Paints the sprite in the graphics if it is visible
	 * The sprite is painted at the currentFrame
	 * @param g 
	 */
	public void paint(Graphics g) {
		// dest follows the position on every call, even while the sprite is hidden.
		dest.offsetTo(getX(), getY());
		if (isVisible())
			g.drawImage(sprite, src, dest);
	}
	
	public int getMaxFrame(){
		return maxFrame;
	}

	public int getFrameSequenceLength() {
		return sequence.length;
	}

	public void setFrameSequence(int[] sequence) {
		this.sequence = sequence;
	}

	/**
	 * Steps the same counter that nextFrame uses, but backward, wrapping to the last entry or
	 * frame; a count at or past the sequence's end also restarts from its last entry.
	 */
	public void previousFrame() {
		if (sequence.length > 1) {
			if (frameCount > 0 && frameCount < sequence.length) {
				setFrame(sequence[frameCount]);
				frameCount--;
			} else {
				frameCount = sequence.length - 1;
				setFrame(sequence[frameCount]);
			}
		} else {
			setFrame(frameCount);
			if (frameCount > 0) {
				frameCount--;
			} else {
				frameCount = maxFrame - 1;
			}
		}
	}

	public void setPixel(int x2, int y2) {
		spInitX = x2;
		spInitY = y2;
	}

	/**
	 * With no sequence, frameCount runs from 0 to maxFrame; setFrame ignores the maxFrame step, so
	 * the last frame holds for one extra call before wrapping to 0.
	 */
	public void nextFrame() {
		if (sequence.length > 1) {
			if (frameCount < sequence.length) {
				setFrame(sequence[frameCount]);
				frameCount++;
			} else {
				frameCount = 0;
				setFrame(sequence[frameCount]);
			}
		} else {
			setFrame(frameCount);
			if (frameCount < maxFrame) {
				frameCount++;
			} else {
				frameCount = 0;
			}
		}
	}

	public int getFrame() {
		return currentFrame;
	}

	/**
	 * Frames sit in a grid read row by row, and partial frames are dropped. A 600x200 sheet of
	 * 100x100 frames gives 6 by 2, so maxFrame is 12.
	 */
	private void setFrameCount() {
		verticalFrame = sprite.getHeight() / frameHeight;
		horizontalFrame = sprite.getWidth() / frameWidth;
		src = new Rect(0, 0, frameWidth, frameHeight);
		dest = new Rect(0, 0, frameWidth, frameHeight);

		maxFrame = verticalFrame * horizontalFrame;
	}
	
	/**
	 * A frame at or past maxFrame keeps the current frame, but src is still rebuilt. With 6
	 * columns of 100x100 frames, frame 8 gives column 2, row 1, so src starts at (200, 100).
	 */
	public void setFrame(int frame){
		if (frame < maxFrame){
			currentFrame = frame;
	    }
		
		int hf = currentFrame % horizontalFrame; 
		int vf  = currentFrame / horizontalFrame;
		
		
		src.left = hf * frameWidth;
		src.right = src.left + frameWidth;
		src.top = vf * frameHeight;
		src.bottom = src.top + frameHeight;
		
	}
	
	/**
	 * Checks whether two Sprite objects collide by testing whether their
	 * bounding boxes overlap.
	 * @param sp - The colliding Sprite
	 * @param cl - unused
	 * @return false if bounding boxes of both the sprites
	 * 		do not overlap.
	 */
	public boolean collidesWith(Sprite sp, boolean cl){
		int maxHGap = (this.getWidth() + sp.getWidth()) / 2;
		int maxVGap = (this.getHeight() + sp.getHeight()) / 2;
		
		int x = this.getX() + this.getWidth() / 2;
		int y = this.getY() + this.getHeight() / 2;
		
		int x1 = sp.getX() + sp.getWidth() / 2;
		int y1 = sp.getY() + sp.getHeight() / 2;
		
		
		// Compares the distance between centres with half the summed sizes; strict less-than means
		// boxes that only touch do not collide. Widths of 40 and 60 give 50, so centres 50 apart
		// miss.
		if (Math.abs(x - x1) < maxHGap && Math.abs(y - y1) < maxVGap){
			return true;
		}
		return false;
	}
	
	/**
	 * @param v - true for showing the sprite, false for hiding it
	 */
	public void setVisible(boolean v) {
		visibility = v;
	}

	/**
	 * Check if the sprite is visible or not
	 */
	public final boolean isVisible() {
		return visibility;
	}

	/**
	 * Returns the x-coordinate of the upper left point
	 * of the sprite
	 */
	public final int getX() {
		return x;
	}

	/**
	 * Returns the y-coordinate of the upper left point of
	 * the sprite
	 */
	public final int getY() {
		return y;
	}

	/**
	 * @param x -  The new x-coordinate to  which the sprite is moved
	 * @param y -  The new y-coordinate to  which the sprite is moved
	 */
	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Modifies the sprite's x and y coordinate.
	 * 
	 * @param moveX -  the increase/decrease in x
	 * @param moveY - the increase/decrease in y
	 * 
	 */
	public void move(int moveX, int moveY) {
		this.x += moveX;
		this.y += moveY;
	}

	public final int getWidth() {
		return frameWidth;
	}

	public final int getHeight() {
		return frameHeight;
	}
}
