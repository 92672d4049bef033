/*
 * Builds a fresh match in a harness and drives GamePlay by setting its play state directly, after
 * putting the top view's runs and the private runPriority in place through reflection. It then
 * checks the team, player, bowler, badge and match figures that result. Each test starts from
 * newMatch, which loads resources, wires a new GamePlay to the harness canvas and pulls out its
 * private topView and shotMatrix. chase ends India's innings so England bats second. Static
 * GamePlay fields such as comMessage, FaceBookMessage4ScoreBoard and userTotalPoints carry the
 * messages and points the assertions read.
 */
package com.ei.cricket.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Image;
import com.ei.base.MyFontClass;
import com.ei.base.TopView;
import com.ei.cricket.GameHarness;
import com.ei.cricket.R;
import com.ei.cricket.model.Badges;
import com.ei.cricket.model.Match;
import com.ei.cricket.model.Players;
import com.ei.cricket.model.Team;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

/**
 * The scoring rules GamePlay applies when a ball's result state is entered: India (your team)
 * bats first against England over 5 overs.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePlayRulesTest {

	/**
	 * Names come from Match.teams by index, so the expected messages follow whatever those entries
	 * hold.
	 */
	private static final String INDIA = Match.teams[Match.INDIA], ENGLAND = Match.teams[Match.ENGLAND];

	private Resources res;
	private Match match;
	private GamePlay game;
	private TopView top;
	private ShotMatrix shots;
	private Team team;
	private GameHarness h;

	/**
	 * Looks the field up on the object's own runtime class, so a field declared only in a
	 * superclass is not found; setAccessible lets private fields be read and written.
	 */
	private static Field field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	@Before
	public void newMatch() throws Exception {
		// badgeVisible is static and would otherwise keep a value from an earlier test, so it is
		// cleared before the harness starts.
		GamePlay.badgeVisible = false;
		h = GameHarness.start();
		// The canvas's own resources and match are taken so the GamePlay built below shares them
		// with the harness.
		res = (Resources) field(h.canvas, "resources").get(h.canvas);
		match = (Match) field(h.canvas, "match").get(h.canvas);
		match.setTeam1Name(INDIA);
		match.setTeam2Name(ENGLAND);
		match.setBatFirstTeam(INDIA);
		match.setBallFirstTeam(ENGLAND);
		match.setOvers(5);
		res.loadGameResourses();
		game = new GamePlay(h.activity, 10, res, 800, 480, match, new MyFontClass(h.activity, res), h.canvas,
				h.canvas.createMusicListener(), new Badges(res));
		game.loadGame();
		top = (TopView) field(game, "topView").get(game);
		shots = (ShotMatrix) field(game, "shotMatrix").get(game);
		// team is the batting side; tests that move to the next innings reassign it from
		// match.currentTeam.
		team = match.currentTeam;
	}

	/** The ball ends in the given result state with the runs the field from above gave. */
	private void ball(int state, int runs) {
		// Set before the state change, so the result state entered next scores these runs.
		top.runs = runs;
		game.setPlayState(state);
	}

	private void out(int state, int priority) throws Exception {
		// The out tests pass -1 with state 27 (status bold out) and 9 with state 15 (status catch
		// out).
		field(game, "runPriority").set(game, priority);
		ball(state, 0);
	}

	/**
	 * A hit that gives time for two runs, where the batsman waits the given steps, then starts runs
	 * one after another as often as given.
	 */
	private void runOut(int wait, int starts) throws Exception {
		// The priority and end point come from shot 0 of the matrix before tempLoad sets the top
		// view up for the hit.
		field(game, "runPriority").set(game, shots.getResultPriority(0, 7));
		shots.getShotEndPointX(0);
		top.tempLoad();
		for (int step = 0; !top.topViewComplete; step++) {
			// Because && short-circuits, starts is spent only on a step where a run actually
			// begins: at or after wait, and only when no run is under way.
			if (step >= wait && !top.run && starts-- > 0)
				top.run = true;
			top.move();
		}
		// The result state is entered only once the top view has completed, so the runs finished
		// and any run left short are settled first.
		game.setPlayState(16);
	}

	private int get(String name) throws Exception {
		return field(game, name).getInt(game);
	}

	private Players player(int i) {
		// Entries are in batting order and also hold bowling figures, as the bowler tests read
		// getBowlerName and getBowlerWK from them.
		return (Players) team.getPlayer().elementAt(i);
	}

	@Test
	public void oddRunsAndTheOversEndChangeTheStrike() {
		// Runs 1, 2, 0, 4, 3, 1 move the strike 0→1→1→1→1→0→1, and the over's end swaps it back to
		// 0; player 1 faced balls two to five for 2+0+4+3 = 9 with one four, and the total is 11.
		assertEquals(0, team.playerAtStrike);
		ball(11, 1);
		assertEquals(1, team.playerAtStrike);
		ball(11, 2);
		ball(35, 0);
		ball(12, 4);
		assertEquals(1, team.playerAtStrike);
		ball(11, 3);
		assertEquals(0, team.playerAtStrike);
		ball(11, 1);
		// the sixth ball's single and the over's end
		assertEquals(0, team.playerAtStrike);
		assertEquals(11, team.getTotalRun());
		assertEquals(1, team.getOverCount());
		assertEquals(0, team.getBallCount());
		assertEquals(9, player(1).getRun());
		assertEquals(1, player(1).getFour());
		assertEquals(4, player(1).getBall());
	}

	@Test
	public void bowledCaughtAndRunOutTakeTheRightBatsman() throws Exception {
		// Bowled removes the striker, player 0; batsman 2 comes in at his end and takes strike.
		out(27, -1);
		assertEquals("bold out", player(0).getStatus());
		assertEquals(1, team.getWicketCount());
		assertEquals(2, team.activePlayer1);
		assertEquals(2, team.playerAtStrike);
		assertTrue(GamePlay.comMessage.startsWith("Bowled!"));

		ball(11, 1);
		// The single puts player 1 on strike, so the catch removes him, 3 takes his place and the
		// total stays at 1.
		out(15, 9);
		assertEquals("catch out", player(1).getStatus());
		assertEquals(1, team.getTotalRun());
		assertEquals(3, team.activePlayer2);
		assertTrue(GamePlay.comMessage.startsWith("Caught!"));
		// Player 0's entry holds the first bowler's figures: both wickets are credited there.
		assertEquals(2, player(0).getBowlerWK());

		// two runs done, the third not: the non-striker is out, the runs count
		runOut(0, 3);
		assertEquals("run out", player(2).getStatus());
		assertEquals("Not Out", player(3).getStatus());
		assertEquals(3, team.getTotalRun());
		assertEquals(3, team.getWicketCount());
		assertEquals(4, team.playerAtStrike);
		assertEquals(2, player(0).getBowlerWK());
		assertTrue(GamePlay.comMessage.startsWith("Run out!"));

		// a late start: one run done, the second not: the striker is out
		runOut(20, 2);
		assertEquals("run out", player(4).getStatus());
		assertEquals(4, team.getTotalRun());
		assertEquals(4, team.getWicketCount());
	}

	@Test
	public void theBowlerIsCreditedWithBallsRunsAndWicketsAndTheNextComesFromRandomOver() throws Exception {
		// The first bowler's name is England's bowler table entry 10, read from the batting side's
		// player 0.
		Players first = player(0);
		assertEquals(Team.m_pBowlers[Match.ENGLAND][10], first.getBowlerName());
		ball(11, 1);
		ball(35, 0);
		ball(12, 4);
		// Three balls for 1 + 0 + 4 = 5 runs give 0.3 overs; the next three, 0 + 0 + 6, make 1.0
		// over and 11 runs.
		assertEquals("0.3", first.getBowlerOvers());
		assertEquals(5, first.getBowlerRuns());
		ball(35, 0);
		ball(35, 0);
		ball(13, 6);
		assertEquals("1.0", first.getBowlerOvers());
		assertEquals(11, first.getBowlerRuns());
		// After the over the bowler index is taken from randomOver[1], and the following wicket
		// goes to that bowler, not the first.
		assertEquals(team.randomOver[1], team.bowlerAtOver);
		Players next = player(team.bowlerAtOver);
		assertEquals("0.0", next.getBowlerOvers());
		out(27, -1);
		assertEquals("0.1", next.getBowlerOvers());
		assertEquals(1, next.getBowlerWK());
		assertEquals(0, first.getBowlerWK());
	}

	@Test
	public void anInningsEndsWhenTheOversOrTenWicketsAreDoneAndSetsTheTarget() throws Exception {
		// 4.5 overs on 40; a two ends the fifth over on 42, giving a target of one more, 43.
		team.setOverCount(4);
		team.setBallCount(5);
		team.setTotalRun(40);
		assertFalse(game.isInningComplete());
		ball(11, 2);
		assertTrue(game.isInningComplete());
		assertEquals(43, match.target);
		assertEquals(INDIA + " 42/0 in 5.0", match.inningMessage1);
		assertEquals(ENGLAND + " has to make 43 Runs to win", match.inningMessage2);

		// Back at 2 overs and 9 down, the innings is open again so the tenth wicket ends it;
		// playerDidBat does not change, as no batsman comes in after it.
		team.setOverCount(2);
		team.setWicketCount(9);
		assertFalse(game.isInningComplete());
		int batted = team.playerDidBat;
		out(27, -1);
		assertEquals(10, team.getWicketCount());
		assertEquals(batted, team.playerDidBat);
		assertEquals("bold out", player(team.playerAtStrike).getStatus());
		assertTrue(game.isInningComplete());

		// The touch lies 40 px left of and 30 px above the lower-right corner of an inning-sized
		// box centred at (400, 240).
		game.setPlayState(31);
		game.setTouchRegion(400 + res.inning.getWidth() / 2 - 40, 240 + res.inning.getHeight() / 2 - 30);
		assertTrue(GamePlay.FaceBookMessage4ScoreBoard.endsWith(" Overs Against " + ENGLAND + " Now I'd bowl for " + INDIA));
	}

	/** Bowling as loadGame sets up the second innings; the lit spot is the ball bowled. */
	@Test
	public void theBallBowledIsTheLengthSpotAndSwingPicked() throws Exception {
		chase();
		game.loadGame();
		Set<Integer> bowled = new HashSet<Integer>();
		// clip below 0 picks length 2, above 86 length 0, otherwise 1; with waits of 0 and 10
		// updates, the six bowls must cover ball types 0 to 5.
		for (int clip : new int[] { -2, 40, 88 })
			for (int wait = 0; wait <= 10; wait += 10) {
				game.init();
				// Cleared to -1 so the assertion shows the length this update picked, not one left
				// from the last bowl.
				field(game, "curLength").set(game, -1);
				game.setPlayState(2);
				field(game, "clip").set(game, clip);
				game.update(5);
				assertEquals(clip < 0 ? 2 : clip > 86 ? 0 : 1, get("curLength"));
				for (int i = 0; i < wait; i++)
					game.update(0);
				int x = get("ballTipX"), y = get("ballTipY");
				game.update(5);
				assertEquals(29, get("curPlayState"));
				// setBallTip for the bowled type must give back the spot lit before release, so
				// spot and type agree.
				game.setBallTip(get("curBallType"));
				assertEquals(x, get("ballTipX"));
				assertEquals(y, get("ballTipY"));
				bowled.add(get("curBallType"));
			}
		assertEquals(Set.of(0, 1, 2, 3, 4, 5), bowled);

		// the swing arrow holds each step for 15 updates
		int changes = 0;
		// At 15 updates a step, 30 updates allow at most two changes, depending on where the hold
		// began.
		for (int i = 0, frame = game.spSwing.getFrame(); i < 30; i++, frame = game.spSwing.getFrame()) {
			game.update(0);
			changes += game.spSwing.getFrame() == frame ? 0 : 1;
		}
		assertTrue(changes <= 2);
		// Swing frames 0–2 give type 6, frame 3 gives 7, and frames 4–6 give 5.
		int[] swing = { 6, 6, 6, 7, 5, 5, 5 };
		for (int frame = 0; frame < 7; frame++) {
			game.spSwing.setFrame(frame);
			game.setSwingDir();
			assertEquals(swing[frame], get("curSwingType"));
		}

		// the non-striker stands where he stood when the ball is released
		AnimContainer anims = (AnimContainer) field(game, "animContainer").get(game);
		game.setPlayState(5);
		int y = anims.getY(15);
		game.setPlayState(6);
		assertEquals(y, anims.getY(15));
	}

	@Test
	public void theComputerBowlsEveryTypeAndPlaysEveryShotOfItsRow() {
		Set<Integer> balls = new HashSet<Integer>(), shots = new HashSet<Integer>();
		// Over 600 draws the test expects all 10 ball types, and only shots 4, 5, 7 and 8 for row
		// 0.
		for (int i = 0; i < 600; i++) {
			balls.add(game.selectBall());
			shots.add(game.selectShot(0));
		}
		assertEquals(Set.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), balls);
		assertEquals(Set.of(4, 5, 7, 8), shots);
	}

	/** England chasing, you bowl: W . W . W . gives no hattrick, three to end an over do. */
	@Test
	public void wicketBadgesCountTheInningsAndTheHattrickThreeInARow() throws Exception {
		chase();
		game.loadGame();
		Badges b = game.badgeObject;
		// Wickets on balls 1, 3 and 5 of the first over are never consecutive, so no hattrick is
		// counted.
		for (int i = 0; i < 6; i++)
			if (i % 2 == 0)
				out(27, -1);
			else
				ball(35, 0);
		assertEquals(0, b.ball_Hattrick_Counter);
		// Three dots, then wickets on balls 4, 5 and 6 close the second over three in a row; the
		// catch among them makes five in the innings.
		ball(35, 0);
		ball(35, 0);
		ball(35, 0);
		out(27, -1);
		out(15, 9);
		assertEquals(1, b.ball_Five_Wicket_Counter);
		out(27, -1);
		assertEquals(2, team.getOverCount());
		assertEquals(1, b.ball_Hattrick_Counter);
		// Wickets seven to ten make ten; the five-wicket badge stays at 1, counted once.
		for (int w = 6; w < 10; w++)
			out(27, -1);
		assertEquals(1, b.ball_Ten_Wicket_Counter);
		assertEquals(1, b.ball_Five_Wicket_Counter);
	}

	@Test
	public void anAllOutMidOverLeavesNoOverRunsToTheNextInnings() throws Exception {
		// A four, then a wicket at nine down, ends India's innings two balls into an over;
		// England's first six dots must then count as a maiden.
		ball(12, 4);
		team.setWicketCount(9);
		out(27, -1);
		game.InningComplete();
		team = match.currentTeam;
		for (int i = 0; i < 6; i++)
			ball(35, 0);
		assertEquals(1, game.badgeObject.ball_Meden_Counter);
	}

	/** Ends the first innings on 38 + 2 (target 41) and starts England's chase. */
	private void chase() {
		// India finish on 38 + 2 = 40 in 5.0 overs; team is then England's.
		team.setOverCount(4);
		team.setBallCount(5);
		team.setTotalRun(38);
		ball(11, 2);
		game.InningComplete();
		team = match.currentTeam;
	}

	private String shareOnTheResult() {
		// Enters the result screen and touches 40 px in and 30 px up from the lower-right corner
		// of a matchCompleteD-sized box centred at (400, 240), then returns the message that touch
		// left.
		game.setPlayState(34);
		game.setTouchRegion(400 + res.matchCompleteD.getWidth() / 2 - 40, 240 + res.matchCompleteD.getHeight() / 2 - 30);
		return GamePlay.FaceBookMessage4ScoreBoard;
	}

	@Test
	public void theMatchEndsWonLostOrTiedWithItsMessages() {
		chase();
		assertEquals(2, match.getInnings());
		assertEquals(match.getTeam2(), team);
		assertEquals(ENGLAND, match.getCurrentBatTeam());
		assertFalse(match.ruBattingFirst);
		// A single takes England from 39 to 40, level with India as the fifth over ends, so the
		// match is a tie with no winner.
		team.setOverCount(4);
		team.setBallCount(5);
		team.setTotalRun(39);
		assertFalse(game.isMatchOver());
		ball(11, 1);
		assertTrue(game.isMatchOver());
		assertEquals(" Match Ties !", match.message);
		assertNull(match.getWinningTeam());
		assertEquals("Huhh! Match tie.", shareOnTheResult());

		// matchOver is called again on changed totals: 40 − 30 = 10 runs to India, then 45 with 3
		// down is England by 10 − 3 = 7 wickets.
		team.setTotalRun(30);
		game.matchOver();
		assertEquals(INDIA + " Won By 10 Run", match.message);
		assertEquals("Yeppy! I've won the match against " + ENGLAND, shareOnTheResult());

		team.setTotalRun(45);
		team.setWicketCount(3);
		game.matchOver();
		assertEquals(ENGLAND + " Won By 7 Wicket", match.message);
		assertEquals("Huhh! I've lost the match against " + ENGLAND, shareOnTheResult());
	}

	@Test
	public void theChaseEndsAsSoonAsTheTargetIsReached() {
		chase();
		// 40 after the two is one short of 41; the four takes England to 44 with no wicket lost,
		// so the chase ends at once.
		team.setTotalRun(38);
		ball(11, 2);
		assertFalse(game.isMatchOver());
		ball(12, 4);
		assertTrue(game.isMatchOver());
		assertEquals(ENGLAND + " Won By 10 Wicket", match.message);
	}

	@Test
	public void pointsRateTheRunRateAndTheWicketsOutOfAThousand() {
		team.setTotalRun(30);
		team.setOverCount(3);
		game.calculatePoints();
		// 10 an over: 400; no wickets yet: 150
		assertEquals(550, GamePlay.userTotalPoints);
		// The same call on England's innings gives 650 with 4 wickets down and 900 with all 10.
		chase();
		team.setWicketCount(4);
		game.calculatePoints();
		assertEquals(650, GamePlay.userTotalPoints);
		team.setWicketCount(10);
		game.calculatePoints();
		assertEquals(900, GamePlay.userTotalPoints);
	}

	/** A player sheet that its stream hands over a little at a time is recoloured as one read whole. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aSheetReadInPiecesIsRecoloured() {
		// Each read through openRawResource hands over at most 100 bytes, so decoding has to cope
		// with short reads.
		android.content.res.Resources whole = h.activity.getResources();
		android.content.res.Resources pieces = new android.content.res.Resources(whole.getAssets(),
				whole.getDisplayMetrics(), whole.getConfiguration()) {
			@Override
			public InputStream openRawResource(int id) {
				return new FilterInputStream(super.openRawResource(id)) {
					@Override
					public int read(byte[] b, int off, int len) throws IOException {
						return super.read(b, off, Math.min(len, 100));
					}
				};
			}
		};
		Activity host = new Activity() {
			@Override
			public android.content.res.Resources getResources() {
				return pieces;
			}
		};
		// Every Game call goes to the harness activity except getMainContext, which returns the
		// host whose resources read in pieces.
		Game inPieces = (Game) Proxy.newProxyInstance(Game.class.getClassLoader(), new Class<?>[] { Game.class },
				(p, m, a) -> m.getName().equals("getMainContext") ? host : m.invoke(h.activity, a));
		Image keeper = new Resources(inPieces, 800, 480, match, null).ChangeColor(R.drawable.keeper, Match.ENGLAND);
		assertNotNull(keeper);
		// Equal width to the sheet decoded through the normal resources shows the piecewise read
		// gave the same image size.
		assertEquals(res.ChangeColor(R.drawable.keeper, Match.ENGLAND).getWidth(), keeper.getWidth());
	}
}
