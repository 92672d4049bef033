/*
 * Checks state that outlives one activity. This covers the sound flag, badge counters and
 * highest-run badge restored when a second GameHarness starts, and the BadgeActivity and
 * MenuScoreList built from the intents MainGame starts. It also covers the calls logged under
 * SocialNetwork.TAG by the like, invite, share, submit and ad paths. Statics are reset before and
 * after each test. A restart is a second harness in the same test after the static has been
 * cleared, so only saved state can bring a value back.
 */
package com.ei.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ei.androidgame.framework.Game;
import com.ei.base.BadgeActivity;
import com.ei.cricket.game.GamePlay;
import com.ei.cricket.game.Resources;
import com.ei.cricket.menu.BPMenu;
import com.ei.cricket.model.Badges;
import com.ei.cricket.scoreboard.MenuScoreList;
import com.ei.stubs.SocialNetwork;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Saved state, the badge and score screens, and the sharing and ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedStateJobsTest {

	private GameHarness h;
	private Resources r;

	@Before
	public void start() {
		// Resets the statics before the harness starts, since starting it loads saved values into
		// them.
		fresh();
		h = GameHarness.start();
		r = h.canvas.resources;
	}

	/** As a fresh process: the statics the saved state and the stand-in hold start over. */
	@After
	public void fresh() {
		BPMenu.sounFlag = false;
		Badges.HighestRun = 0;
		GamePlay.Server_Response = "LOSS";
		GamePlay.badgeVisible = false;
		SocialNetwork.points.clear();
	}

	@Test
	public void soundAndBadgeCountersAreBackAfterRestart() throws Exception {
		h.toMenu();
		badges(h).bat6x6_Counter = 2;
		h.tap(r.soundD.getWidth() / 2, 480 - r.soundD.getHeight() / 2);
		assertTrue(BPMenu.sounFlag);

		// The flag is cleared before the second start, so it returning true shows it was loaded
		// from saved state.
		BPMenu.sounFlag = false;
		GameHarness again = GameHarness.start();
		assertTrue(BPMenu.sounFlag);
		assertEquals(2, badges(again).bat6x6_Counter);
	}

	@Test
	public void badgeIconShowsEachBattingBadgeWithItsCountAndTheHighScoreLine() throws Exception {
		h.toMenu();
		badges(h).bat4x6_Counter = 3;
		h.tap(40, 100);
		Intent intent = shadowOf(h.activity).getNextStartedActivity();
		// The grid is checked on a BadgeActivity built from the very intent MainGame started.
		BadgeActivity a = Robolectric.buildActivity(BadgeActivity.class, intent).setup().get();

		ViewGroup grid = (ViewGroup) a.findViewById(R.id.badge_grid);
		// The grid has eight cells. Cell 1 shows the 4x6 counter with the badge6x4 drawable, and
		// cell 7 was never counted, so it shows x0.
		assertEquals(8, grid.getChildCount());
		TextView fourX6 = (TextView) grid.getChildAt(1);
		assertEquals("x3", fourX6.getText().toString());
		assertEquals(R.drawable.badge6x4, shadowOf(fourX6.getCompoundDrawables()[0]).getCreatedFromResId());
		assertEquals("x0", ((TextView) grid.getChildAt(7)).getText().toString());
		// HighestRun is 0 after fresh(), so the high-score line gives the not-topper text.
		assertEquals("Sorry you are not Topper", ((TextView) a.findViewById(R.id.badge_high)).getText().toString());
	}

	@Test
	public void highScoreButtonListsTheSubmittedPointsHighestFirst() {
		// Each submit adds the current userTotalPoints to SocialNetwork.points. The list must show
		// 120, 300 and 80 sorted highest first.
		for (int points : new int[] { 120, 300, 80 }) {
			GamePlay.userTotalPoints = points;
			h.activity.doFB(Game.FBOps.FB_SUBMIT_SCORE);
		}
		h.toMenu();
		h.tap(400, 480 - r.bottomImage1.getHeight() / 2 - 5);
		assertEquals(24, CrickCanvas.currViewId);
		h.tap(400 + r.sound.getWidth() * 3 / 2, 480 - r.bottomImage2.getHeight() / 2 + r.sound.getWidth() / 2);
		Intent intent = shadowOf(h.activity).getNextStartedActivity();
		assertEquals(MenuScoreList.class.getName(), intent.getComponent().getClassName());

		ListView list = (ListView) Robolectric.buildActivity(MenuScoreList.class, intent).setup().get()
				.findViewById(R.id.score_list);
		assertEquals(3, list.getCount());
		assertEquals(300, list.getItemAtPosition(0));
		assertEquals(120, list.getItemAtPosition(1));
		assertEquals(80, list.getItemAtPosition(2));
	}

	@Test
	public void sharesReachTheStandInAndTheBestSubmitGivesTheHighScoreBadge() throws Exception {
		h.toMenu();
		h.tap(800 - r.sideImage1.getWidth() / 2 - 5, 240);
		assertEquals(23, CrickCanvas.currViewId);
		// The like, invite and share buttons stand 1.5 icon heights apart in the side panel. They
		// are tapped from below to above, and the logged calls must come in that order.
		int x = 800 - r.sideImage2.getWidth() / 2 + r.likeImage.getWidth() / 2;
		int step = r.likeImage.getHeight() * 3 / 2;
		ShadowLog.reset();
		h.tap(x, 240 + step);
		h.tap(x, 240);
		h.tap(x, 240 - step);
		assertEquals(List.of("social like", "social invite", "social share: " + GamePlay.FaceBookMessage4ScoreBoard),
				calls());

		h = GameHarness.start();
		GamePlay g = MatchJobsTest.toMatch(h, true);
		r = h.canvas.resources;
		// Jumps straight to state 22, where the scoreboard and its share button are drawn.
		g.setPlayState(22);
		ShadowLog.reset();
		h.tap(400 + r.scoreBoard.getWidth() / 2 - 50, 240 + r.scoreBoard.getHeight() / 2 - 30);
		assertEquals(List.of("social share scoreboard: " + GamePlay.FaceBookMessage4ScoreBoard), calls());
		assertTrue(GamePlay.FaceBookMessage4ScoreBoard.startsWith("I'm batting as "));

		ShadowLog.reset();
		// Picks badge 3's message and shows the badge dialog, so its share corner answers the tap.
		g.setFaceBookMessage(3);
		g.badgeIdForfacebook = 3;
		GamePlay.badgeVisible = true;
		h.tap(400 + r.DialogBadgeImage.getWidth() / 2 - 40, 240 + r.DialogBadgeImage.getHeight() / 2 - 30);
		assertEquals(List.of("social share badge 3: I've achieved badge for 6'sX6"), calls());
		GamePlay.badgeVisible = false;

		g.setPlayState(34);
		ShadowLog.reset();
		h.tap(400 + r.matchCompleteD.getWidth() / 2 - 50, 240 + r.matchCompleteD.getHeight() / 2 - 30);
		assertEquals(List.of("social submit points " + GamePlay.userTotalPoints + ": Highest Scorer"), calls());
		assertEquals(List.of(GamePlay.userTotalPoints), SocialNetwork.points);
		assertEquals("Highest Scorer", GamePlay.Server_Response);
		// Continuing after the "Highest Scorer" reply sets HighestRun to 1 and shows the badge.
		h.tap(400, 240);
		assertEquals(1, Badges.HighestRun);
		assertTrue(GamePlay.badgeVisible);

		// Clearing the static before a restart proves HighestRun is loaded again. Entry 8 of the
		// badge list then gives the winner line.
		Badges.HighestRun = 0;
		GameHarness again = GameHarness.start();
		assertEquals(1, Badges.HighestRun);
		assertEquals("Great you are the Winner", badges(again).getBadgesList()[8]);
	}

	@Test
	public void adsReachTheAdStandIn() {
		h.toMenu();
		List<String> calls = calls();
		assertTrue(calls.contains("ad banner hidden"));
		assertTrue(calls.contains("ad banner shown"));
		ShadowLog.reset();
		h.tap(400, 240 + r.playImage.getHeight() / 20);
		assertEquals(4, CrickCanvas.currViewId);
		assertEquals("ad interstitial shown", calls().get(0));
	}

	/**
	 * Collects the messages logged under SocialNetwork.TAG since the last reset, oldest first.
	 */
	private static List<String> calls() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(SocialNetwork.TAG))
			calls.add(item.msg);
		return calls;
	}

	private static Badges badges(GameHarness h) throws Exception {
		// Uses MatchJobsTest.get, which searches superclasses too, to read the canvas's private
		// Badges.
		return (Badges) MatchJobsTest.get(h.canvas, "badges");
	}
}
