package com.ei.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ei.cricket.CrickCanvas;
import com.ei.cricket.GameHarness;
import com.ei.cricket.game.Resources;
import com.ei.cricket.game.ShotMatrix;
import com.ei.cricket.model.Match;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The field from above: the runs a shot leaves time for, boundaries, catches and the run out. */
@RunWith(RobolectricTestRunner.class)
public class TopViewTest {

	private Match match;
	private ShotMatrix shots;
	private TopView top;

	@Before
	public void field() throws Exception {
		GameHarness h = GameHarness.start();
		Field res = CrickCanvas.class.getDeclaredField("resources");
		res.setAccessible(true);
		match = new Match();
		match.setCurrentBatTeam(Match.teams[Match.INDIA]);
		match.setCurrentBallTeam(Match.teams[Match.ENGLAND]);
		shots = new ShotMatrix(800, 480);
		top = new TopView(h.activity, (Resources) res.get(h.canvas), 800, 480, shots, match);
	}

	/** A shot off the given ball, as GamePlay reads it on a hit. */
	private void hit(int shot, int ball) {
		shots.getResultPriority(shot, ball);
		shots.getShotEndPointX(shot);
		top.tempLoad();
	}

	/** Moves until the ball is back; a run is started whenever none is on, up to starts runs. */
	private void play(int starts) {
		for (int i = 0; i < 200 && !top.topViewComplete; i++) {
			if (!top.run && starts > 0) {
				top.run = true;
				starts--;
			}
			top.move();
		}
		assertTrue(top.topViewComplete);
	}

	@Test
	public void theComputerRunsWhatTheShotGivesTimeForAndTheBatsmanIsRunOutTryingOneMore() {
		match.ruBattingFirst = false;
		hit(0, 7); // priority 2
		play(0);
		assertEquals(2, top.runs);
		assertTrue(top.isPlayerSafe());

		match.ruBattingFirst = true;
		hit(0, 7);
		play(2);
		assertEquals(2, top.runs);
		assertTrue(top.isPlayerSafe());

		hit(0, 7);
		play(3);
		assertEquals(2, top.runs);
		assertFalse(top.isPlayerSafe());

		hit(8, 0); // priority 3, no tap: no run
		play(0);
		assertEquals(0, top.runs);
		assertTrue(top.isPlayerSafe());
	}

	@Test
	public void boundariesScoreWithoutRunningAndACatchScoresNothing() {
		match.ruBattingFirst = true;
		hit(0, 1); // priority 4
		play(5);
		assertEquals(4, top.runs);
		assertTrue(top.isPlayerSafe());

		hit(5, 0); // priority 6
		play(0);
		assertEquals(6, top.runs);

		hit(5, 1); // priority 9
		play(5);
		assertEquals(0, top.runs);
		assertTrue(top.isPlayerSafe());
	}
}
