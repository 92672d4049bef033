package com.ei.base.VerticleMenu;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.MyFontClass;
import com.ei.base.SMenu;
import com.ei.base.View;
import com.ei.cricket.game.Resources;
import com.ei.cricket.game.Sprite;
import com.ei.cricket.gamemusic.CricketMusic;

/**
 * The overs (view 20) and head-or-tail (view 5) pickers: items where the subclass puts them, the
 * pressed one on its second frame; a release on one clicks it. Back is drawn at the bottom-right
 * and, where home is set, home at the bottom-left: CrickCanvas answers them.
 */
public class VMenu extends View {

	private final VMenuItem[] items;
	private final View.Listener listener;
	private final CricketMusic.MusicListener musicListener;

	public VMenu(Game game, int id, int count, int w, int h, View.Listener listener, MyFontClass f,
			Resources r, CricketMusic.MusicListener musicListener) {
		super(game, id, w, h, f, r);
		items = new VMenuItem[count];
		this.listener = listener;
		this.musicListener = musicListener;
	}

	public void setItem(int index, VMenuItem item) {
		items[index] = item;
	}

	public VMenuItem getItem(int index) {
		return items[index];
	}

	protected Sprite loadSpriteNew(Image image, int frameWidth, int frameHeight) {
		return new Sprite(image, frameWidth, frameHeight);
	}

	protected void paint(Graphics g) {
		super.paint(g);
		for (int i = 0; i < items.length; i++)
			items[i].paint(g);
		paintSoftKeys(g);
	}

	public void pointerEvent(int type, int x, int y) {
		for (int i = 0; i < items.length; i++) {
			boolean hit = items[i].hits(x, y);
			items[i].setSelected(hit && type != SMenu.POINTER_RELEASED);
			if (hit && type == SMenu.POINTER_RELEASED) {
				listener.itemClicked(i);
				musicListener.menuItemClicked();
				return;
			}
		}
	}
}
