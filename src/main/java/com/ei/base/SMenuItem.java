/*
 * Represents one menu entry, backed either by a sprite or by a text name. The selected flag picks
 * the sprite frame, 1 when selected and 0 otherwise, and size and hit tests use the sprite's
 * bounds when there is one, else the stored x, y and itemHeight.
 */
package com.ei.base;

import com.ei.androidgame.framework.Graphics;
import com.ei.cricket.game.Sprite;

import java.util.Vector;

public class SMenuItem 
{
    
	public static final int LEFT_RIGHT_MARGIN = 40;
	public static final int TOP_BOTTOM        = 100;	
	public static final int LEFT_MARGIN       = 40;
	private static final int X_OFFSET         = 5;

    protected Sprite sprite = null;
	/**
	 * volatile so a change made on one thread is seen by reads on another.
	 */
	private volatile boolean selected = false;
    protected String itemName = null;
    protected String itemid = null;  // to store the ids
	protected Vector itemWrapped = null;
	protected final int unselColor = 0xFFFFFF;
	protected final int selCol     = 0xFFFF00; 
	private int x=0, y=0;
	private int itemHeight = 0; 
	private boolean textWrap = false;
	private boolean textBigger = false;
	private int align = 160;
	protected boolean menu;

	public SMenuItem(Sprite sprite) {
		this.sprite = sprite;
	}

	public SMenuItem(Sprite sprite,boolean menu) {
		this.sprite = sprite;
		this.menu = menu;
	}

	public SMenuItem(String name) {
		itemName = new String(name);
	}	

	public SMenuItem(String name, String id) 	 {
		itemHeight = 0;
		itemName = name;
		itemid = id;
	}

	public boolean isSprite()
	{
		return sprite!=null;
	}

	public void setAlign(int align) {
		this.align = align;
	}

	public void setTextWrap(boolean textWrap) {
		this.itemHeight = 0;
		this.textWrap = textWrap;
	}

	public void updateMenuItem(String name) {
		itemName = null;
		itemName = new String(name);
		itemHeight = 0;
	}

	/**
	 * Sprite-only: a text item has no sprite and throws NullPointerException here, as does
	 * isVisible.
	 */
	public void setVisible(boolean v) {
		sprite.setVisible(v);
	}
	
	public boolean  isVisible() {
		return sprite.isVisible();
	}

	public void setSelected(boolean s) {
		selected = s;
		if(sprite!=null)
			sprite.setFrame(getFrame());
	}

	protected int getFrame()
	{
		return selected?1:0;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * itemHeight is only ever set to 0 in this class, so a text item reports height 2 here and 0
	 * from getHeightEx; a hidden sprite reports 0.
	 */
	public int getHeight() {
		return sprite!=null?((sprite.isVisible())?sprite.getHeight():0):itemHeight + 2;
	}

	public int getWidth() {
		return sprite!=null?((sprite.isVisible())?sprite.getWidth ():0):0;
	}

	public int getHeightEx(int screenWidth) {
		return sprite!=null?((sprite.isVisible())?sprite.getHeight():0):itemHeight;
	}	

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
	
	/**
	 * Turns a centre into the sprite's top-left corner: a 100 by 40 sprite centred at (240, 200)
	 * lands at (190, 180). Needs a sprite.
	 */
	public void setCenter(int centerX, int centerY) {
		sprite.setPosition(centerX-sprite.getWidth()/2, centerY-sprite.getHeight()/2);
	}

	/**
	 * Unlike setCenter, the values are the top-left position; text items keep them in x and y for
	 * hit tests.
	 */
	public void setCenter1(int x, int y) {
		if(sprite!=null)
			sprite.setPosition(x, y);
		else {
			this.x = x;		
			this.y = y;
		}
	}

	/**
	 * Strict comparisons leave the border pixels out; hidden or text-only items never hit.
	 */
	public boolean hits(int px, int py) {
		boolean hit = false;
		if(sprite!=null && sprite.isVisible())
		{
			int left = sprite.getX();	
			int right = left + sprite.getWidth(); 
			int top = sprite.getY();
			int bottom = top + sprite.getHeight();
			if ((px > left) && (px < right) && (py > top) && (py < bottom)) 
			{
				hit = true;
			}
		}
		return hit;
	}

	public boolean hits(int px, int py, int screenWidth) {
		boolean hit = false;
		if(sprite ==null ||sprite.isVisible())
		{	
			if(sprite != null)
			{				
				int left = sprite.getX();	
				int right = left + sprite.getWidth(); 
				int top = sprite.getY();
				int bottom = top + sprite.getHeight();			
				if ((px > left) && (px < right) && (py > top) && (py < bottom))
				{				
					hit = true;
				}
			}
			else
			{
				// A text item's area spans from X_OFFSET to screenWidth across and itemHeight down
				// from its stored y.
				int left = X_OFFSET;	
				int right = screenWidth; 
				int top = this.y;
				int bottom = top + this.itemHeight;
				if ((px > left) && (px < right) && (py > top) && (py < bottom)) 
				{
					hit = true;
				}
			}
		}
		return hit;
	}
	
	public void paint(Graphics g, int screenWidth, int screenHeight) {
		if (sprite != null) {
			// Draws first, then advances the sprite to its next frame for the following paint.
			sprite.paint(g);
			sprite.nextFrame();
		}
		
	}
}
