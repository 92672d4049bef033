package com.ei.base;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.cricket.game.Resources;

/**
 * Base of every screen: its size, fonts and resources, the dialog it may show, and the soft keys
 * (home, next) it draws.
 */
public class View {

	public interface Listener {
		void itemClicked(int item);
	}

	public int width, height;
	public Resources res;
	public MyFontClass myFont;
	protected Graphics graphics;
	protected Game game;
	public DialogView dialog;
	public boolean home, next;
	private final int viewId;

	public View(Game game, int id, int w, int h, MyFontClass f, Resources r) {
		this.game = game;
		this.viewId = id;
		this.myFont = f;
		this.res = r;
		this.graphics = game.getGraphics();
		size(w, h);
	}

	public final void size(int w, int h) {
		width = w;
		height = h;
	}

	public void setSize(int w, int h) {
		size(w, h);
	}

	public int getViewId() {
		return viewId;
	}

	public void render(Graphics g) {
		paint(g);
	}

	/** The shared part: the menu background, centred. */
	protected void paint(Graphics g) {
		if (res.tossbg != null)
			g.drawImage(res.tossbg, width / 2 - res.tossbg.getWidth() / 2, height / 2 - res.tossbg.getHeight() / 2);
	}

	/** Back at the bottom-right and, where home is set, home at the bottom-left. */
	protected void paintSoftKeys(Graphics g) {
		g.drawImage(res.backButton, width - res.backButton.getWidth(), height - res.backButton.getHeight());
		if (home)
			g.drawImage(res.homeButton, 0, height - res.homeButton.getHeight());
	}

	public void pointerEvent(int type, int x, int y) {
	}

	public void pointerIdle() {
	}

	protected Image loadImage(int drawableId) {
		return graphics.newImage(drawableId, Graphics.ImageFormat.ARGB8888);
	}
}
