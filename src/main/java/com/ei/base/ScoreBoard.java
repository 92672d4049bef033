/*
 * Draws one of three scorecards for match.currentTeam, chosen by scoreCard: batting, bowling or
 * the innings summary. Each card image is centred on the screen. Columns are placed as percentages
 * of the card's width, so the text lines up with the image at any card size. Rows follow the
 * team's player order, and on the bowling card players with no bowling figures are skipped.
 */
package com.ei.base;

import android.graphics.Color;

import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.cricket.game.Resources;
import com.ei.cricket.model.Match;
import com.ei.cricket.model.Players;
import com.ei.cricket.model.Team;

/**
 * The cards of the side batting now (match.currentTeam): 1 batting, 2 bowling, 3 the innings
 * summary.
 */
public class ScoreBoard {

	// column starts in percent of the card's width
	private static final int[] BAT_COLS = { 5, 34, 62, 72, 81, 90 };
	/**
	 * Bowler, overs, runs and wickets.
	 */
	private static final int[] BOWL_COLS = { 5, 50, 65, 80 };

	/**
	 * 1 shows the batting card, 2 the bowling card and 3 the summary.
	 */
	public int scoreCard = 1;
	private Match match;
	private MyFontClass font;
	private int width, height;
	private Resources res;

	public ScoreBoard(Match match, MyFontClass font, int w, int h, Resources res) {
		this.match = match;
		this.font = font;
		width = w;
		height = h;
		this.res = res;
	}

	public void scoreBoardRender(Graphics g) {
		// Any value other than 1 or 2 picks the innings image.
		Image card = scoreCard == 1 ? res.scoreBoard : scoreCard == 2 ? res.scoreBoardBowling : res.inning;
		int x = width / 2 - card.getWidth() / 2;
		int y = height / 2 - card.getHeight() / 2;
		g.drawImage(card, x, y);
		g.setColor(Color.WHITE);
		if (scoreCard == 3) {
			g.setFontSize(24);
			font.drawString(match.inningMessage1, 0, height / 2 - 10, g, 0, width, height);
			font.drawString(match.inningMessage2, 0, height / 2 + 25, g, 0, width, height);
			return;
		}
		Team team = match.currentTeam;
		g.setFontSize(20);
		// The batting header reads, for example, "Team  120/3  (14.2 Overs)".
		if (scoreCard == 1)
			g.drawString(match.getCurrentBatTeam() + "  " + team.getTotalRun() + "/" + team.getWicketCount() + "  ("
					+ team.getOverCount() + "." + team.getBallCount() + " Overs)", x + 20, y + 30);
		else
			g.drawString(match.getCurrentBallTeam() + " Bowling", x + 20, y + 30);
		g.setFontSize(16);
		int w = card.getWidth();
		if (scoreCard == 1)
			row(g, new String[] { "Batsman", "", "R", "B", "4s", "6s" }, BAT_COLS, x, y + 55, w);
		else
			row(g, new String[] { "Bowler", "O", "R", "W" }, BOWL_COLS, x, y + 55, w);
		// r counts only the rows drawn, so skipped bowlers leave no gap: the third drawn row sits
		// at y + 77 + 40.
		int r = 0;
		for (int i = 0; i < team.getPlayer().size(); i++) {
			Players p = (Players) team.getPlayer().elementAt(i);
			String[] cells;
			// A player with no status gets only his name, leaving the other batting columns blank.
			if (scoreCard == 1)
				cells = p.getStatus() == null ? new String[] { p.getPlayerName() }
						: new String[] { p.getPlayerName(), p.getStatus(), "" + p.getRun(), "" + p.getBall(),
								"" + p.getFour(), "" + p.getSix() };
			else if (p.getBowlerOvers() != null)
				cells = new String[] { p.getBowlerName(), p.getBowlerOvers(), "" + p.getBowlerRuns(),
						"" + p.getBowlerWK() };
			else
				continue;
			row(g, cells, scoreCard == 1 ? BAT_COLS : BOWL_COLS, x, y + 77 + 20 * r++, w);
		}
	}

	/**
	 * Column i starts at x + w * cols[i] / 100: on a 600-wide card, the runs column at 62% starts
	 * at x + 372. cells may be shorter than cols, but not longer.
	 */
	private void row(Graphics g, String[] cells, int[] cols, int x, int y, int w) {
		for (int i = 0; i < cells.length; i++)
			g.drawString(cells[i], x + w * cols[i] / 100, y);
	}
}
