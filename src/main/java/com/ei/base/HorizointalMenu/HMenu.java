package com.ei.base.HorizointalMenu;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.MyFontClass;
import com.ei.base.SMenu;
import com.ei.base.View;
import com.ei.cricket.game.Resources;
import com.ei.cricket.game.Sprite;

/**
 * The team pickers (views 4 and 14): one team at a time. A sideways drag shows the next team
 * (leftwards) or the previous one (rightwards); a tap on the flag picks it. Back is drawn at the
 * bottom-right and, where home is set, home at the bottom-left: CrickCanvas answers them.
 */
public class HMenu extends View {

	/** How far a drag must go sideways to change the team: a shorter one still counts as a tap. */
	private static final int DRAG = 30;

	private final HMenuItem[] items;
	private final View.Listener listener;
	private int selected, xPressed;
	private boolean dragged;
	protected boolean isCircularScroll;

	public HMenu(Game game, int id, int capacity, int w, int h, View.Listener listener, MyFontClass f,
			Resources r) {
		super(game, id, w, h, f, r);
		items = new HMenuItem[capacity];
		this.listener = listener;
	}

	public void setItem(int index, HMenuItem item) {
		items[index] = item;
	}

	public HMenuItem getItem(int index) {
		return items[index];
	}

	public int getSize() {
		return items.length;
	}

	public int getSelected() {
		return selected;
	}

	/** The flag sheets hold frames in the given number of columns and two rows. */
	protected Sprite loadSprite(Image image, int columns) {
		return new Sprite(image, image.getWidth() / columns, image.getHeight() / 2);
	}

	public void paint(Graphics g) {
		super.paint(g);
		items[selected].paint(g, width, height);
		paintSoftKeys(g);
	}

	public void pointerEvent(int type, int x, int y) {
		if (type == SMenu.POINTER_PRESSED) {
			xPressed = x;
			dragged = false;
		} else if (type == SMenu.POINTER_DRAGGED) {
			// one team per drag, however far it goes
			if (!dragged && Math.abs(x - xPressed) > DRAG) {
				dragged = true;
				int next = selected + (x < xPressed ? 1 : -1);
				if (isCircularScroll)
					next = (next + items.length) % items.length;
				if (next >= 0 && next < items.length)
					selected = next;
			}
		} else if (!dragged && items[selected].hits(x, y)) {
			listener.itemClicked(selected);
		}
	}
}
