package com.ei.base;

import android.graphics.Color;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.cricket.game.Resources;
import com.ei.cricket.gamemusic.CricketMusic;
import com.ei.cricket.model.Match;

/**
 * A message box. Type 2: the toss is won, Bat (item 0) or Ball (item 1); type 1: the other side's
 * choice told, OK (item 0); both on the centred Dialogue with the buttons on its bottom edge, where
 * GamePlay also looks for its dialog buttons. Type 3: a prompt over the match, the message alone at
 * the top of the screen.
 */
public class DialogView {

	public interface Listener {
		void itemClicked(int item);
	}

	public boolean visible;
	public int type;

	private final Game game;
	private final Resources res;
	private final int width, height;
	private final Listener listener;
	private final MyFontClass font;
	private String message;

	public DialogView(Game game, int type, Resources r, int w, int h, Listener listener, MyFontClass f,
			Match match, CricketMusic.MusicListener musicListener) {
		this.game = game;
		this.type = type;
		res = r;
		width = w;
		height = h;
		this.listener = listener;
		font = f;
	}

	public void setDialogueMsg(String msg) {
		message = msg;
	}

	public void paint(Graphics g) {
		g.setColor(Color.WHITE);
		g.setFontSize(20);
		if (type == 3) {
			font.drawString(message, 0, font.getHeight(), g, 0, width, height);
			return;
		}
		int top = height / 2 - res.Dialogue.getHeight() / 2;
		g.drawImage(res.Dialogue, width / 2 - res.Dialogue.getWidth() / 2, top);
		TextWrapping lines = new TextWrapping(game, res, message, res.Dialogue.getWidth() - 40);
		for (int y = top + font.getHeight() * 2; lines.hasMoreElements(); y += font.getHeight())
			font.drawString((String) lines.nextElement(), 0, y, g, 0, width, height);
		if (type == 2) {
			g.drawImage(res.batButton, batX(), buttonY());
			g.drawImage(res.ballButton, ballX(), buttonY());
		} else {
			g.drawImage(res.ok, okX(), buttonY());
		}
	}

	public void pointerEvent(int x, int y) {
		if (y < buttonY() || y > buttonY() + res.batButton.getHeight())
			return;
		if (type == 2 && x >= batX() && x <= batX() + res.batButton.getWidth())
			listener.itemClicked(0);
		else if (type == 2 && x >= ballX() && x <= ballX() + res.ballButton.getWidth())
			listener.itemClicked(1);
		else if (type == 1 && x >= okX() && x <= okX() + res.ok.getWidth())
			listener.itemClicked(0);
	}

	private int buttonY() {
		return height / 2 + res.Dialogue.getHeight() / 2 - res.batButton.getHeight();
	}

	private int batX() {
		return width / 2 - res.batButton.getWidth() - res.batButton.getWidth() / 2;
	}

	private int ballX() {
		return width / 2 + res.ballButton.getWidth() / 2;
	}

	private int okX() {
		return width / 2 - res.ok.getWidth() / 2;
	}
}
