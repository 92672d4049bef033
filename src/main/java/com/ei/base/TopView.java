package com.ei.base;

import android.graphics.Rect;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.cricket.game.Resources;
import com.ei.cricket.game.ShotMatrix;
import com.ei.cricket.model.Match;

/**
 * Play state 7: the field from above after a hit. The ball goes from the bat to the shot's end
 * point. By the shot's priority: 4 or 6 reach the boundary, 9 is caught there, and 1 to 3 are the
 * runs there is time for before the fielder has the ball back at the stumps. While a run is on the
 * batsmen cross; a run not finished when the ball is back is a run out.
 */
public class TopView {

	// steps (update ticks) one run takes
	static final int RUN_STEPS = 20;
	// half the pitch's length on the field image
	static final int CREASE = 30;

	/** Set by a tap in state 7 (batting) or by the computer (bowling): a run is on. */
	public boolean run;
	public boolean topViewComplete;
	/** Runs completed on this ball. */
	public int runs;

	private Resources res;
	private int width, height;
	private ShotMatrix shotMatrix;
	private Match match;
	private Image batColor, fieldColor;
	private int priority, endX, endY, ballX, ballY, step, ballTime, runStep;
	private boolean safe;

	public TopView(Game game, Resources res, int w, int h, ShotMatrix shotMatrix, Match match) {
		this.res = res;
		width = w;
		height = h;
		this.shotMatrix = shotMatrix;
		this.match = match;
		load();
	}

	/** A new innings: the batsmen take the colours of the side batting now, the fielder the other's. */
	public void load() {
		batColor = res.getCountryCOlor(Match.getTeamIndex(match.getCurrentBatTeam()));
		fieldColor = res.getCountryCOlor(Match.getTeamIndex(match.getCurrentBallTeam()));
		tempLoad();
	}

	/** A new shot, read from the shot matrix. */
	public void tempLoad() {
		priority = shotMatrix.getPriority();
		endX = shotMatrix.getShotEndPointX(shotMatrix.getShot());
		endY = shotMatrix.getShotEndPointY(shotMatrix.getShot());
		ballX = width / 2;
		ballY = height / 2 + CREASE;
		// time for priority runs but not for one more
		ballTime = isRunning() ? (priority + 1) * RUN_STEPS - 1 : 24;
		step = 0;
		runStep = 0;
		runs = 0;
		run = false;
		safe = true;
		topViewComplete = false;
	}

	private boolean isRunning() {
		return priority >= 1 && priority <= 3;
	}

	public void move() {
		if (topViewComplete)
			return;
		step++;
		int out = isRunning() ? ballTime / 2 : ballTime;
		int fromX = width / 2, fromY = height / 2 + CREASE;
		if (step <= out) {
			ballX = fromX + (endX - fromX) * step / out;
			ballY = fromY + (endY - fromY) * step / out;
		} else {
			ballX = endX + (fromX - endX) * (step - out) / (ballTime - out);
			ballY = endY + (fromY - endY) * (step - out) / (ballTime - out);
		}
		if (isRunning()) {
			if (!match.ruBattingFirst && !run && runs < priority)
				run = true;
			if (run && ++runStep == RUN_STEPS) {
				runs++;
				run = false;
				runStep = 0;
			}
		} else
			run = false;
		if (step >= ballTime) {
			if (!isRunning())
				runs = priority == 9 ? 0 : priority;
			safe = !run;
			topViewComplete = true;
		}
	}

	public boolean isPlayerSafe() {
		return safe;
	}

	public void render(Graphics g) {
		g.drawImage(res.topView, width / 2 - res.topView.getWidth() / 2, height / 2 - res.topView.getHeight() / 2);
		// the batsmen swap ends with each run; d is how far this run has gone
		int d = 2 * CREASE * runStep / RUN_STEPS;
		int near = height / 2 + CREASE, far = height / 2 - CREASE;
		int y1 = runs % 2 == 0 ? near - d : far + d;
		int y2 = runs % 2 == 0 ? far + d : near - d;
		drawPlayer(g, batColor, width / 2 - 14, y1);
		drawPlayer(g, batColor, width / 2 + 14, y2);
		if (priority != 4 && priority != 6)
			drawPlayer(g, fieldColor, endX, endY);
		g.drawImage(res.ball, ballX - res.ball.getWidth() / 2, ballY - res.ball.getHeight() / 2);
	}

	private void drawPlayer(Graphics g, Image color, int x, int y) {
		g.drawImage(color, new Rect(0, 0, color.getWidth(), color.getHeight()), new Rect(x - 6, y - 6, x + 6, y + 6));
	}
}
