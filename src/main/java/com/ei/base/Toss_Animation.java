package com.ei.base;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.cricket.game.Resources;
import com.ei.cricket.game.Sprite;
import com.ei.cricket.gamemusic.CricketMusic;
import com.ei.cricket.model.Match;

/**
 * View 17, the coin toss: the umpire flips the coin (res.coinImage, square frames side by side,
 * the head first and the tail last), it spins up and down for two seconds and lands on the face
 * the match drew (match.getCoinPos(), drawn just after this view is made). A second later the
 * listener is told, and CrickCanvas shows the toss dialog, which this view then draws on top.
 */
public class Toss_Animation extends View {

	private static final int SPIN = 2000, OVER = 3000;

	/** Set by CrickCanvas once the toss is over and its dialog shows. */
	public static boolean visible;

	private final View.Listener listener;
	private final Match match;
	private final Sprite coin;
	private final long start;

	public Toss_Animation(Game game, int id, Resources r, int w, int h, View.Listener listener, Match match,
			MyFontClass f, CricketMusic.MusicListener musicListener) {
		super(game, id, w, h, f, r);
		this.listener = listener;
		this.match = match;
		visible = false;
		coin = new Sprite(r.coinImage, r.coinImage.getHeight(), r.coinImage.getHeight());
		start = System.currentTimeMillis();
		musicListener.coinSound();
	}

	protected void paint(Graphics g) {
		super.paint(g);
		long t = System.currentTimeMillis() - start;
		int umpireY = height - res.umpire.getHeight();
		g.drawImage(res.umpire, width / 2 - res.umpire.getWidth() / 2, umpireY);
		int handY = umpireY - coin.getHeight();
		if (t < SPIN) {
			coin.nextFrame();
			coin.setPosition(width / 2 - coin.getWidth() / 2, handY - (int) (handY / 2 * Math.sin(Math.PI * t / SPIN)));
		} else {
			coin.setFrame(match.getCoinPos() == Match.HEAD ? 0 : coin.getMaxFrame() - 1);
			coin.setPosition(width / 2 - coin.getWidth() / 2, handY);
		}
		coin.paint(g);
		if (t >= OVER && !visible)
			listener.itemClicked(match.getCoinPos());
		if (dialog != null && dialog.visible)
			dialog.paint(g);
	}
}
