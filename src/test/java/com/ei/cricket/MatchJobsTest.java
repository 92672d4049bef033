package com.ei.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import com.ei.base.DialogView;
import com.ei.base.HorizointalMenu.HMenu;
import com.ei.base.SMenu;
import com.ei.base.SMenuItem;
import com.ei.base.TopView;
import com.ei.base.VerticleMenu.VMenu;
import com.ei.base.View;
import com.ei.cricket.game.GamePlay;
import com.ei.cricket.game.Resources;
import com.ei.cricket.game.Sprite;
import com.ei.cricket.menu.BPMenu;
import com.ei.cricket.model.Match;
import com.ei.cricket.model.Team;
import com.ei.stubs.SocialNetwork;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The match's jobs, played through MainGame and CrickCanvas as a user plays them: from the main
 * menu (sound on) to the match, then taps on the field. Where a job needs a late point of an
 * innings, the test moves the score there with the Team's own setters and plays a ball.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchJobsTest {

	// the result states a ball ends in
	private static final List<Integer> RESULTS = Arrays.asList(1, 7, 11, 12, 13, 15, 16, 22, 27, 34, 35);
	// for each ball type the batsman sees, a shot (key 1-9) that scores off it in every result table
	private static final int[] SHOT_FOR_BALL = { 9, 1, 6, 6, 6, 6, 7, 1, 6, 9 };
	// the middle of each key's hit window, below the pitch's top: the ball is hit 10 above to 5 below
	private static final int[] HIT_Y = { 0, -17, 33, 37, -6, -3, 3, 8, 8, -2 };

	private GameHarness h;
	private GamePlay game;
	private Match match;

	@Before
	public void matchStaticsAtRest() {
		GamePlay.badgeVisible = false;
		GamePlay.gamePuse = false;
		GamePlay.Server_Response = "LOSS";
		SocialNetwork.points.clear();
	}

	/** The sound setting is static: leave it off, as an app starts. */
	@After
	public void soundOff() {
		BPMenu.sounFlag = false;
	}

	static Object get(Object o, String name) throws Exception {
		for (Class<?> c = o.getClass();; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
	}

	private int state() throws Exception {
		return (Integer) get(game, "curPlayState");
	}

	private int scoreCard() throws Exception {
		return (Integer) get(get(game, "scoreBaord"), "scoreCard");
	}

	private Team team() {
		return match.currentTeam;
	}

	private void waitFor(String what, BooleanSupplier done, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("waited for " + what);
			h.run(20);
		}
	}

	private void waitState(Integer... states) throws Exception {
		long end = System.currentTimeMillis() + 8000;
		while (!Arrays.asList(states).contains(state())) {
			if (System.currentTimeMillis() > end)
				fail("waited for state " + Arrays.toString(states) + ", still " + state());
			h.run(20);
		}
	}

	private static void tapItem(GameHarness h, SMenuItem item) throws Exception {
		Sprite s = (Sprite) get(item, "sprite");
		h.tap(s.getX() + s.getWidth() / 2, s.getY() + s.getHeight() / 2);
	}

	private static View view(GameHarness h) throws Exception {
		return (View) get(h.canvas, "currViewObj");
	}

	/** Tap to continue. */
	private void cont() {
		h.tap(400, 240);
	}

	/**
	 * Main menu with sound on → the first team → the first opponent → 5 overs → head → the toss,
	 * then Bat or Ball; when the other side won the toss its decision is set to the order wanted.
	 */
	static GamePlay toMatch(GameHarness h, boolean batFirst) throws Exception {
		h.toMenu();
		Method item = SMenu.class.getDeclaredMethod("getItem", int.class);
		item.setAccessible(true);
		if (!BPMenu.sounFlag)
			tapItem(h, (SMenuItem) item.invoke(view(h), BPMenu.SOUND));
		tapItem(h, (SMenuItem) item.invoke(view(h), BPMenu.PLAYGAME));
		tapItem(h, ((HMenu) view(h)).getItem(0));
		tapItem(h, ((HMenu) view(h)).getItem(0));
		tapItem(h, ((VMenu) view(h)).getItem(0));
		tapItem(h, ((VMenu) view(h)).getItem(0));
		for (int i = 0; i < 300 && (view(h).dialog == null || !view(h).dialog.visible); i++)
			h.run(20);
		Match match = (Match) get(h.canvas, "match");
		DialogView d = view(h).dialog;
		Resources r = h.canvas.resources;
		int y = 240 + r.Dialogue.getHeight() / 2 - r.batButton.getHeight() / 2;
		if (d.type == 2) {
			h.tap(batFirst ? 400 - r.batButton.getWidth() : 400 + r.ballButton.getWidth(), y);
		} else {
			String me = match.getTeam1Name(), other = match.getTeam2Name();
			match.setBatFirstTeam(batFirst ? me : other);
			match.setBallFirstTeam(batFirst ? other : me);
			match.setCurrentBatTeam(batFirst ? me : other);
			match.setCurrentBallTeam(batFirst ? other : me);
			h.tap(400, y);
		}
		assertEquals(10, CrickCanvas.currViewId);
		assertEquals(batFirst, match.ruBattingFirst);
		return (GamePlay) view(h);
	}

	private void toMatch(boolean batFirst) throws Exception {
		h = GameHarness.start();
		game = toMatch(h, batFirst);
		match = (Match) get(h.canvas, "match");
	}

	/** From the innings-start card to the first ball. */
	private void startPlay() throws Exception {
		waitState(24);
		cont();
		cont();
		waitState(1);
	}

	/**
	 * Plays one ball from state 1 to its result. Batting: the shot that suits the ball type the tip
	 * shows, tapped as the ball comes near, then runs taps in the field from above. Bowling: the
	 * length, the spot and the swing.
	 */
	private int playBall(int runs) throws Exception {
		waitState(2);
		cont();
		if (match.ruBattingFirst) {
			waitState(6);
			int key = SHOT_FOR_BALL[(Integer) get(game, "curBallType")];
			int middle = (Integer) get(game, "pitchYPos") + HIT_Y[key];
			// the shot starts an update or two after the tap: tap when the ball's path reaches the
			// window two to four steps on
			waitFor("the ball near the bat", () -> {
				try {
					int[][] path = (int[][]) get(game, "ballPathArray");
					int step = (Integer) get(game, "counter"), y = (Integer) get(game, "iY");
					for (int k = 1; k <= 4 && step + k - 1 < path.length; k++) {
						y += path[step + k - 1][1];
						if (y > middle - 10 && y < middle + 5)
							return k >= 2;
					}
					return state() != 6;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}, 5000);
			h.tap(130 + 270 * ((key - 1) % 3), 80 + 160 * ((key - 1) / 3));
		} else {
			waitState(9);
			cont();
			waitState(29);
			cont();
		}
		waitState(RESULTS.toArray(new Integer[0]));
		if (state() == 7 && match.ruBattingFirst) {
			TopView top = (TopView) get(game, "topView");
			// the field from above is laid out on its first update
			h.run(100);
			for (int i = 0; i < runs; i++) {
				waitFor("the run", () -> !top.run, 3000);
				if (state() == 7)
					cont();
			}
		}
		if (state() == 7)
			waitState(11, 12, 13, 15, 16, 35);
		return state();
	}

	/** Taps on from a result until the given state; the next ball (state 1) comes by itself. */
	private void onTo(int wanted) throws Exception {
		for (int i = 0; i < 12 && state() != wanted; i++) {
			if (state() == 1)
				waitState(2);
			else
				cont();
		}
		assertEquals(wanted, state());
	}

	/** A call that reached the social stand-in since the log was cleared. */
	private static boolean reached(String call) {
		return ShadowLog.getLogsForTag(SocialNetwork.TAG).stream().anyMatch(l -> l.msg.startsWith(call));
	}

	private String spoken() {
		return shadowOf(MainGame.tts).getLastSpokenText();
	}

	@Test
	public void inningsStartsOnTheBattingCardAndPlaysOnATap() throws Exception {
		toMatch(false);
		waitState(24);
		assertEquals(1, scoreCard());
		// the side batting first is the match's first Team, here the opponent
		assertEquals(match.getTeam1(), team());
		assertEquals(match.getTeam2Name(), match.getCurrentBatTeam());
		cont();
		assertEquals(24, state());
		assertEquals(2, scoreCard());
		cont();
		waitState(1);
		waitState(2);
		assertEquals("Tap to Continue!", get(game.dialog, "message"));
	}

	@Test
	public void battingPicksTheShotOnTheGridAndRunsInTheFieldFromAbove() throws Exception {
		toMatch(true);
		startPlay();
		waitState(2);
		cont();
		waitState(5);
		// a tap on the field before the prompt picks no shot
		h.tap(130, 80);
		waitState(9);
		assertEquals("Select your Shot (Tap on Field)", get(game.dialog, "message"));
		assertEquals(-1, get(game, "curShotSelected"));
		waitState(6);
		assertEquals(-1, get(game, "animId"));
		// left alone, the ball is a dot or bowled
		waitState(35, 27);
		assertEquals(GamePlay.comMessage, spoken());
		assertEquals(1, team().getBallCount());
		onTo(1);
		boolean hit = false;
		for (int ball = 0; ball < 4 && !hit; ball++) {
			int before = team().getTotalRun();
			int result = playBall(1);
			hit = result == 11 || result == 12 || result == 13;
			if (hit) {
				assertEquals(before + (result == 11 ? 1 : result == 12 ? 4 : 6), team().getTotalRun());
				assertEquals(GamePlay.comMessage, spoken());
			}
			onTo(1);
		}
		assertTrue("no shot hit in four balls", hit);
	}

	@Test
	public void bowlingSetsLengthSpotAndSwingAndTheComputerBats() throws Exception {
		toMatch(false);
		startPlay();
		waitState(2);
		cont();
		assertEquals(9, state());
		assertTrue((Integer) get(game, "curLength") >= 0);
		cont();
		assertEquals(29, state());
		assertEquals("Tap to select Swing", get(game.dialog, "message"));
		cont();
		waitState(RESULTS.toArray(new Integer[0]));
		waitState(11, 12, 13, 15, 16, 27, 35, 1);
		assertEquals(1, team().getBallCount());
		assertEquals(GamePlay.comMessage, spoken());
	}

	@Test
	public void anOverEndsOnBothCardsTheBadgeAndTheNextBowler() throws Exception {
		toMatch(false);
		startPlay();
		int result = playBall(0);
		for (int ball = 1; ball < 6; ball++) {
			onTo(1);
			result = playBall(0);
		}
		boolean maidenOrWicket = team().getTotalRun() == 0 || team().getWicketCount() > 0;
		assertEquals(maidenOrWicket, GamePlay.badgeVisible);
		if (maidenOrWicket) {
			Resources r = h.canvas.resources;
			ShadowLog.clear();
			h.tap(400 + r.DialogBadgeImage.getWidth() / 2 - 30, 240 + r.DialogBadgeImage.getHeight() / 2 - 20);
			assertTrue(reached("social share badge"));
			cont();
			assertFalse(GamePlay.badgeVisible);
		}
		assertEquals(1, team().getOverCount());
		assertEquals(team().randomOver[1], team().bowlerAtOver);
		if (result == 15 || result == 16 || result == 27) {
			onTo(26);
			assertEquals(1, scoreCard());
			cont();
			assertEquals(2, scoreCard());
		} else {
			onTo(22);
			assertEquals(1, scoreCard());
			cont();
			assertEquals(2, scoreCard());
		}
		onTo(1);
	}

	@Test
	public void anInningsEndsOnTheSummaryAndTheTeamsSwap() throws Exception {
		toMatch(true);
		startPlay();
		team().setOverCount(match.maxOver - 1);
		team().setBallCount(5);
		playBall(1);
		onTo(31);
		assertEquals(3, scoreCard());
		int target = match.getTeam1().getTotalRun() + 1;
		assertEquals(target, match.target);
		assertEquals(match.getTeam2Name() + " has to make " + target + " Runs to win", match.inningMessage2);
		cont();
		waitState(24);
		assertEquals(2, match.getInnings());
		assertEquals(match.getTeam2(), team());
		assertEquals(match.getTeam2Name(), match.getCurrentBatTeam());
		assertEquals(match.getTeam1Name(), match.getCurrentBallTeam());
		assertFalse(match.ruBattingFirst);
		assertEquals(1, scoreCard());
		onTo(1);
	}

	/** Moves the innings to its last ball and plays it. */
	private void lastBall(int total) throws Exception {
		team().setOverCount(match.maxOver - 1);
		team().setBallCount(5);
		team().setTotalRun(total);
		playBall(0);
	}

	private void playAgainDialog() throws Exception {
		onTo(34);
		assertEquals(match.getTeam1Name(), match.getWinningTeam());
		// a badge of the last over lies over the submit button: a tap hides it
		if (GamePlay.badgeVisible)
			cont();
		assertEquals(34, state());
		Resources r = h.canvas.resources;
		ShadowLog.clear();
		h.tap(400 + r.matchCompleteD.getWidth() / 2 - 40, 240 + r.matchCompleteD.getHeight() / 2 - 30);
		assertTrue(reached("social submit points"));
		assertEquals("Highest Scorer", GamePlay.Server_Response);
		cont();
		assertTrue(GamePlay.badgeVisible);
		cont();
		assertEquals(22, state());
		cont();
		cont();
		assertEquals(30, state());
	}

	@Test
	public void aWonMatchEndsWithCrackersAndPlayAgainYesPicksYourTeam() throws Exception {
		toMatch(true);
		startPlay();
		lastBall(200);
		onTo(31);
		cont();
		waitState(24);
		onTo(1);
		lastBall(0);
		playAgainDialog();
		Resources r = h.canvas.resources;
		h.tap(400 - r.batButton.getWidth(), 240 + r.Dialogue.getHeight() / 2 - r.batButton.getHeight() / 2);
		assertEquals(4, CrickCanvas.currViewId);
	}

	@Test
	public void aChaseWonEndsTheMatchAndPlayAgainNoGoesToTheMenu() throws Exception {
		toMatch(false);
		startPlay();
		lastBall(0);
		onTo(31);
		cont();
		waitState(24);
		assertTrue(match.ruBattingFirst);
		onTo(1);
		team().setTotalRun(match.target);
		playBall(0);
		assertTrue(match.message, match.message.contains(match.getTeam1Name() + " Won By"));
		playAgainDialog();
		Resources r = h.canvas.resources;
		h.tap(400 + r.batButton.getWidth(), 240 + r.Dialogue.getHeight() / 2 - r.batButton.getHeight() / 2);
		assertEquals(2, CrickCanvas.currViewId);
	}

	@Test
	public void pauseResumesAndHomeOrBackAskBeforeQuitting() throws Exception {
		toMatch(true);
		startPlay();
		Resources r = h.canvas.resources;
		int buttonY = 240 + r.Dialogue.getHeight() / 2 - r.rightButton.getHeight() / 2;
		h.tap(780, 465);
		assertEquals(CrickCanvas.GameOver, h.canvas.getState());
		assertTrue(GamePlay.gamePuse);
		int paused = state();
		h.run(2500);
		assertEquals(paused, state());
		h.tap(400, 240 + r.Dialogue.getHeight() / 2 - r.resume.getHeight() / 2);
		assertEquals(CrickCanvas.Running, h.canvas.getState());
		assertFalse(GamePlay.gamePuse);
		h.tap(20, 465);
		assertEquals(CrickCanvas.GameOver, h.canvas.getState());
		h.tap(400 + r.worngButton.getWidth() * 5 / 2, buttonY);
		assertEquals(CrickCanvas.Running, h.canvas.getState());
		assertEquals(10, CrickCanvas.currViewId);
		h.back();
		assertEquals(CrickCanvas.GameOver, h.canvas.getState());
		h.tap(400 - r.rightButton.getWidth() * 5 / 2, buttonY);
		assertEquals(2, CrickCanvas.currViewId);
	}
}
