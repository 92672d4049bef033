/*
 * Builds a menu screen from a fixed-size array of items, tracks which item is selected, and turns
 * key and pointer input into selection changes and clicks. The selection lives in each item's own
 * flag: selectItem sets one flag or none, and getSelected scans for the first one set. Clicks go
 * to the View.Listener and then to the optional music callback. paint draws the base view, then
 * decorations chosen by MENU_ID, then the sprite-backed items; updatePos shifts all items so the
 * selected one stays inside the visible band.
 */
package com.ei.base;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.cricket.game.Resources;
import com.ei.cricket.game.Sprite;
import com.ei.cricket.gamemusic.CricketMusic;

public class SMenu extends View {
	public static final int POINTER_PRESSED = 0;
	public static final int POINTER_DRAGGED = 1;
	public static final int POINTER_RELEASED = 2;
	int cWidth, cHeight, cX, cY; // cursor Height, Width, x and y
	/**
	 * When true, moving past either end wraps to the other end; when false, the selection stops at
	 * the ends.
	 */
	boolean isCircularScroll = true;
	protected int xPos = 0, yPos = 0;
	int xPressed = 0, yPressed = 0, xDiff = 0, yDiff = 0, xPressedIni = 0,
			yPressedIni = 0, min = 0;
	public static final int LEFT_RIGHT_MARGIN = 40;
	public static final int TOP_BOTTOM = 100;
	public static final int LEFT_MARGIN = 40;
	public int MENU_ID;
	
	private String resourcePath;
	private final View.Listener listener;
	private Game game;
	protected boolean mainmenu;
	public CricketMusic.MusicListener musicListener;

	protected String Caption;

	protected SMenu(Game game, int MENU_ID, int length, int w, int h,
			View.Listener listener, MyFontClass f,Resources r,CricketMusic.MusicListener musicListener) {
		super(game, MENU_ID, w, h, f,r);
		this.MENU_ID = MENU_ID;
		// The array length is fixed here; every slot must be filled through setItem before any
		// method that walks the items, since each of them dereferences every slot.
		items = new SMenuItem[length];
		resourcePath = "/";
		this.listener = listener;
		this.musicListener = musicListener;
		
	}

	/**
	 * This variant stores a caption and leaves musicListener null, so clicks reach only the
	 * listener.
	 */
	protected SMenu(Game game, int MENU_ID, int length, int w, int h,
			View.Listener listener,MyFontClass f,Resources r, String caption) {
		super(game, MENU_ID, w, h, f,r);
		this.MENU_ID = MENU_ID;
		items = new SMenuItem[length];
		resourcePath = "/";
		this.listener = listener;
		this.Caption = caption;
	
	}

	public void setSize(int w, int h) {
		super.setSize(w, h);
		this.width = w;
		height = h;
	}

	protected void setCircularScroll(boolean c) {
		isCircularScroll = c;
	}

	protected void setAlign(int align) {
		for (int i = 0; i < items.length; i++) {
			items[i].setAlign(align);
		}
	}

	protected void setTextWrap(boolean textWrap) {
		for (int i = 0; i < items.length; i++) {
			items[i].setTextWrap(textWrap);
		}
	}

	protected final int getSize() {
		return items.length;
	}

	protected final void setItem(int index, SMenuItem item) {
		items[index] = item;
	}

	protected final void updateItem(int index, String str) {
		items[index].updateMenuItem(str);
	}

	protected final SMenuItem getItem(int index) {
		return items[index];
	}

	private final SMenuItem[] items;

	public final void render(Graphics g) {
		this.paint(g);
	}

	protected void paint(Graphics g) {

		super.paint(g);
		
		 // Menu ids 2, 23, 24 and 25 each get a side image, the ball in the centre and a bottom
		 // image, mixing the two image sets differently; other ids get no decorations.
		 if(MENU_ID == 2)
		   {
			  g.drawImage(res.sideImage1, width -res.sideImage1.getWidth(),height/2-res.sideImage1.getHeight()/2);
			  g.drawImage(res.playBall, width/2-res.playBall.getWidth()/2, height/2);
			  g.drawImage(res.bottomImage1, width/2-res.bottomImage1.getWidth()/2,
						height-res.bottomImage1.getHeight());
		   }
		   else if(MENU_ID == 25)
		   {
			      g.drawImage(res.sideImage2, width -res.sideImage2.getWidth(),height/2-res.sideImage2.getHeight()/2);
			      g.drawImage(res.playBall, width/2-res.playBall.getWidth()/2, height/2);
				  g.drawImage(res.bottomImage2, width/2-res.bottomImage2.getWidth()/2,
							height-res.bottomImage2.getHeight());
		   } 
		   else if(MENU_ID == 23)
		   {
			   
				  g.drawImage(res.playBall, width/2-res.playBall.getWidth()/2, height/2);
			      g.drawImage(res.sideImage2, width -res.sideImage2.getWidth(),height/2-res.sideImage2.getHeight()/2);
				  g.drawImage(res.bottomImage1, width/2-res.bottomImage1.getWidth()/2,
							height-res.bottomImage1.getHeight());
		   }
		   else if(MENU_ID == 24)
		   {
			   
			      g.drawImage(res.sideImage1, width -res.sideImage1.getWidth(),height/2-res.sideImage1.getHeight()/2);
			      g.drawImage(res.playBall, width/2-res.playBall.getWidth()/2, height/2);
				  g.drawImage(res.bottomImage2, width/2-res.bottomImage2.getWidth()/2,
							height-res.bottomImage2.getHeight());
		   }
		  
		

		for (int i = 0; i < items.length; i++) {
			if (items[i].isSprite()) {
				items[i].paint(g, width, height);
			}
		}
	}

	/**
	 * Records a cursor rectangle centred on x and y and draws the dialogue image at its top-left
	 * corner; with x 240 and width 200, cX is 140. The image is drawn at its own size, while width
	 * and height are only stored.
	 */
	void drawAnchorWiseRect(Graphics g, int x, int y, int width, int height) {
		cX = x - width / 2;
		cY = y - height / 2;
		cWidth = width;
		cHeight = height;
		g.drawImage(res.Dialogue, cX, cY);
	}

	/**
	 * Every item other than index is deselected, so an out-of-range index such as -1 clears the
	 * selection.
	 */
	public void selectItem(int index) {
		for (int i = 0; i < items.length; i++) {
			items[i].setSelected(i == index);
		}
	}

	public int getSelected() {
		for (int i = 0; i < items.length; i++) {
			if (items[i].isSelected()) {
				return i;
			}
		}
		return -1;
	}

	public void updatePos() {
		int x, y, h;
		int i;
		// Only menus whose first item has a sprite are scrolled, and an item must be selected
		// here, since getSelected returns -1 otherwise.
		if (items[0].sprite != null) {
			x = items[getSelected()].sprite.getX();
			y = items[getSelected()].sprite.getY();
			h = items[getSelected()].getHeightEx(width);
			// The visible band runs from yPos to yPos + height; nothing moves while the item lies
			// fully inside it.
			if (y < yPos || y + h > yPos + height) {
				if (y + h > yPos + height) {
					// If the item falls off the bottom, everything moves up until its bottom meets
					// the band's bottom. With yPos 0, height 480, y 470 and h 40, diff is 470 -
					// 440 = 30.
					int diff = y - (yPos + height - h);
					for (i = 0; i < items.length; i++) {
						items[i].setCenter1(items[i].sprite.getX(), items[i].sprite.getY()
								- diff);
					}
				} else {
					// If the item is above the band, everything moves down until its top sits 15
					// px below yPos. With yPos 0 and y -20, the shift is 35.
					int diff = yPos - y;
					diff += 15;
					for (i = 0; i < items.length; i++) {
						items[i].setCenter1(items[i].sprite.getX(), items[i].sprite.getY()
								+ diff);
					}
				}
			}
		}
	}

	/**
	 * Without wrap-around, nothing selected (-1) moves to item 0, and the last item stays put.
	 */
	public void selectNext() {
		if (isCircularScroll) {
			selectItem((getSelected() + 1) % items.length);
		} else if (getSelected() + 1 < items.length) {
			selectItem(getSelected() + 1);
		}
	}

	public void selectPrev() {
		if (isCircularScroll) {
			// With nothing selected (-1), Math.max treats the selection as index 0, so "previous"
			// wraps to the last item. With 5 items, (0 - 1 + 5) % 5 = 4. "Next" from -1 gives (-1
			// + 1) % 5 = 0, the first item.
			selectItem((Math.max(getSelected(), 0) - 1 + items.length)
					% items.length);
		} else if (getSelected() > 0) {
			// Without wrap-around, the selection stays unchanged at the first item or when nothing
			// is selected.
			selectItem(getSelected() - 1);
		}
	}

	/**
	 * Same stepping as selectNext and selectPrev below, offered as separate entry points for
	 * horizontal input.
	 */
	public void selectRight() {
		if (isCircularScroll) {
			selectItem((getSelected() + 1) % items.length);
		} else if (getSelected() + 1 < items.length) {
			selectItem(getSelected() + 1);
		}
	}

	public void selectLeft() {
		if (isCircularScroll) {
			selectItem((Math.max(getSelected(), 0) - 1 + items.length)
					% items.length);
		} else if (getSelected() > 0) {
			selectItem(getSelected() - 1);
		}
	}

	public void clickSelected() {
		clickItem(getSelected());
	}

	private void clickItem(int index) {
		// Index -1 (nothing selected) is ignored. The listener is told before the music callback
		// runs; a menu built with a caption has none.
		if (index > -1 && index < items.length) {
			listener.itemClicked(index);
			if (musicListener != null)
				musicListener.menuItemClicked();
		}
	}

	/**
	 * The first item whose area contains the point wins: a release clicks it without changing the
	 * selection, while a press or drag selects it. A point outside every item clears the
	 * selection.
	 */
	public void pointerEvent(int pEventType, int x, int y) {
		
		for (int i = 0; i < items.length; i++) {
			if (items[i].hits(x, y)) {
				if (pEventType == POINTER_RELEASED) {
					clickItem(i);
				} else {
					selectItem(i);
				}
				return;
			}

		}
		selectItem(-1);
	}

	/**
	 * Frames are stacked vertically, so each frame is the full image width and height / numFrames
	 * tall: a 200 px image with 2 frames gives 100 px frames. A null image yields null; numFrames
	 * 0 throws ArithmeticException.
	 */
	protected Sprite loadSprite(Image srcImg, int numFrames) {
		return srcImg != null ? new Sprite(srcImg, srcImg.getWidth(),
				srcImg.getHeight() / numFrames) : null;
	}

	/**
	 * Same slicing without the null check, so a null image fails when its width is read.
	 */
	protected Sprite loadSprite1(Image srcImg, int numFrames) {
		return new Sprite(srcImg, srcImg.getWidth(), srcImg.getHeight()
				/ numFrames);
	}

	/**
	 * Loads the image with the given resource id in ARGB8888 format through the view's graphics.
	 */
	protected Image loadImage(int name) {
		return graphics.newImage(name,Graphics.ImageFormat.ARGB8888);
	}
}
