/*
 * Drives MainGame's menus through GameHarness the way a user does, from the main menu through the
 * side and bottom panels, help and about, the team, opponent and overs pickers, and the toss, up
 * to the match. Each test begins on a new harness at view 2 and taps points worked out from the
 * sizes of the bitmaps in Resources, placed around the screen centre 400,240. It then checks the
 * static CrickCanvas.currViewId, the saved preferences, pixels of the frame buffer, or the Match
 * read out of the canvas by reflection. The toss tests redraw the toss until the side they want
 * has won, and wait out the toss before they tap the dialog.
 */
package com.ei.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.ei.base.BadgeActivity;
import com.ei.cricket.game.Resources;
import com.ei.cricket.menu.BPMenu;
import com.ei.cricket.model.Match;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

/** From the main menu through the pickers and the toss to the match, as a user plays it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuJobsTest {

	private GameHarness h;
	private Resources r;

	/**
	 * Runs before every test: a new activity is started and the ad and splash are passed, and the
	 * view id is asserted to be 2, the screen all the taps below are measured from.
	 */
	@Before
	public void toMenu() {
		h = GameHarness.start();
		h.toMenu();
		r = h.canvas.resources;
		assertEquals(2, CrickCanvas.currViewId);
	}

	@Test
	public void panelsOpenAndCloseAndSoundIsSavedAtOnce() {
		// Opening the side panel gives view 23, and opening the bottom one on top of it gives 25.
		// Closing the side panel then leaves 24, and closing the bottom one returns to 2. Each
		// close tap sits half a close icon further in from the panel image's centre.
		h.tap(800 - r.sideImage1.getWidth() / 2 - 5, 240);
		assertEquals(23, CrickCanvas.currViewId);
		h.tap(400, 480 - r.bottomImage1.getHeight() / 2 - 5);
		assertEquals(25, CrickCanvas.currViewId);
		h.tap(800 - r.sideImage2.getWidth() / 2 - r.sideClose.getWidth() / 2 - 10, 240);
		assertEquals(24, CrickCanvas.currViewId);
		h.tap(400, 480 - r.bottomImage2.getHeight() / 2 - r.bottomClose.getHeight() / 2 - 5);
		assertEquals(2, CrickCanvas.currViewId);

		// The flag is read first, so the test holds whichever value an earlier test left in this
		// static. The second tap puts it back.
		boolean sound = BPMenu.sounFlag;
		int x = r.soundD.getWidth() / 2, y = 480 - r.soundD.getHeight() / 2;
		int icon = h.frame().getPixel(x, y);
		h.tap(x, y);
		assertEquals(!sound, BPMenu.sounFlag);
		// The default passed in is the old value, so the assertion can only pass if the tap itself
		// wrote "sound" to the "cricket" preferences.
		assertEquals(!sound, h.activity.getSharedPreferences("cricket", Context.MODE_PRIVATE).getBoolean("sound", sound));
		assertNotEquals(icon, h.frame().getPixel(x, y));
		h.tap(x, y);
		assertEquals(sound, BPMenu.sounFlag);
	}

	@Test
	public void helpAndAboutScrollAfterASecondAndGoBack() {
		// The row of icons in the open bottom panel lies half a sound icon below the panel image's
		// centre.
		int bottomRow = 480 - r.bottomImage2.getHeight() / 2 + r.sound.getHeight() / 2;
		h.tap(400, 480 - r.bottomImage1.getHeight() / 2 - 5);
		assertEquals(24, CrickCanvas.currViewId);
		// Going 1.5 icon widths left of centre opens view 13, and the middle icon further down
		// opens view 11.
		h.tap(400 - r.sound.getWidth() * 3 / 2, bottomRow);
		assertEquals(13, CrickCanvas.currViewId);
		h.run(150);
		// A copy is kept because the frame buffer is drawn over on each step. The frame is
		// unchanged between 150 and 450 ms and has changed by 1650 ms, so the text only starts to
		// scroll after about a second.
		Bitmap first = h.frame().copy(Bitmap.Config.ARGB_8888, false);
		h.run(300);
		assertTrue(first.sameAs(h.frame()));
		h.run(1200);
		assertFalse(first.sameAs(h.frame()));
		// the scroll stops with its last lines still in the dialog
		Bitmap last;
		// Steps on until two frames taken 500 ms apart are equal, which means the scroll has
		// stopped.
		do {
			last = h.frame().copy(Bitmap.Config.ARGB_8888, false);
			h.run(500);
		} while (!last.sameAs(h.frame()));
		// Counts white pixels inside the Dialogue bitmap's area, centred on the screen. Any white
		// pixel means lines are still shown when the scroll ends.
		int text = 0;
		for (int x = 400 - r.Dialogue.getWidth() / 2; x < 400 + r.Dialogue.getWidth() / 2; x++)
			for (int y = 240 - r.Dialogue.getHeight() / 2; y < 240 + r.Dialogue.getHeight() / 2; y++)
				text += last.getPixel(x, y) == Color.WHITE ? 1 : 0;
		assertTrue(text > 0);
		h.tap(790, 470);
		assertEquals(2, CrickCanvas.currViewId);

		h.tap(400, 480 - r.bottomImage1.getHeight() / 2 - 5);
		h.tap(400, bottomRow);
		assertEquals(11, CrickCanvas.currViewId);
		h.tap(790, 470);
		assertEquals(2, CrickCanvas.currViewId);
	}

	@Test
	public void newMatchWonTossChoosesToBowl() throws Exception {
		toTossOf(2);
		Match m = match();
		assertEquals("Australia", m.getTeam1Name());
		assertEquals("England", m.getTeam2Name());
		assertEquals(20, m.getOvers());
		assertEquals(Match.HEAD, m.getSelectedCoin());
		// Redraws the toss until the user's side, team1, has won it, so that the Bat and Ball
		// choice is offered.
		while (m.getTossWinningTeam() != m.getTeam1Name())
			m.drawToss();
		h.run(3500);
		// Ball sits one button width right of centre. Choosing to bowl makes England, the
		// opponent, bat first.
		h.tap(400 + r.ballButton.getWidth(), dialogButtonY());
		assertEquals(10, CrickCanvas.currViewId);
		assertEquals("England", m.getBattingFirstTeam());
		assertEquals("Australia", m.getBallFirstTeam());
	}

	@Test
	public void lostTossTellsTheOtherSidesChoiceWithOneButton() throws Exception {
		// Item 0 picks 5 overs. When the toss is lost, the dialog has one button at the centre, so
		// a tap where Bat would be leaves view 17.
		toTossOf(0);
		Match m = match();
		while (m.getTossWinningTeam() != m.getTeam2Name())
			m.drawToss();
		h.run(3500);
		h.tap(400 - r.batButton.getWidth(), dialogButtonY());
		assertEquals(17, CrickCanvas.currViewId);
		h.tap(400, dialogButtonY());
		assertEquals(10, CrickCanvas.currViewId);
		// The side that bats first follows the decision drawn for the winning opponent.
		assertEquals(m.getDeciesion().equals("Batting") ? "England" : "Australia", m.getBattingFirstTeam());
	}

	@Test
	public void softKeysGoBackOrHomeAndBackKeyAsksToQuit() {
		// The corner at 790,470 goes back one screen and 10,470 goes home to view 2. Back from 4
		// gives 2, from the screen after the team gives 4, from 20 gives 4, and from 5 gives 20.
		tapPlay();
		h.tap(790, 470);
		assertEquals(2, CrickCanvas.currViewId);
		tapPlay();
		h.tap(400, 230);
		h.tap(790, 470);
		assertEquals(4, CrickCanvas.currViewId);
		h.tap(400, 230);
		h.tap(450, 230);
		assertEquals(20, CrickCanvas.currViewId);
		h.tap(790, 470);
		assertEquals(4, CrickCanvas.currViewId);
		h.tap(400, 230);
		h.tap(10, 470);
		assertEquals(2, CrickCanvas.currViewId);
		tapPlay();
		h.tap(400, 230);
		h.tap(450, 230);
		h.tap(10, 470);
		assertEquals(2, CrickCanvas.currViewId);
		tapPlay();
		h.tap(400, 230);
		h.tap(450, 230);
		h.tap(400, 240);
		assertEquals(5, CrickCanvas.currViewId);
		h.tap(790, 470);
		assertEquals(20, CrickCanvas.currViewId);
		h.tap(400, 240);
		h.tap(10, 470);
		assertEquals(2, CrickCanvas.currViewId);

		// the quit dialog: NO returns to the screen, YES ends the app
		int y = 240 + r.Dialogue.getHeight() / 2 - r.rightButton.getHeight() / 2;
		int w = r.rightButton.getWidth();
		h.back();
		// With button width w, NO is centred 2.5w right of the screen centre (400 + 2w + w/2) and
		// YES 2.5w left of it (400 - 3w + w/2).
		h.tap(400 + w * 2 + w / 2, y);
		assertEquals(CrickCanvas.Running, h.canvas.getState());
		assertFalse(h.activity.isFinishing());
		h.back();
		h.tap(400 - w * 3 + w / 2, y);
		assertTrue(h.activity.isFinishing());
	}

	@Test
	public void badgeIconStartsBadgeActivityWithTheList() {
		// The badge icon near the top left corner starts BadgeActivity, with the badge texts
		// passed in the "listString" extra.
		h.tap(40, 100);
		Intent intent = shadowOf(h.activity).getNextStartedActivity();
		assertEquals(BadgeActivity.class.getName(), intent.getComponent().getClassName());
		assertNotNull(intent.getStringArrayExtra("listString"));
	}

	@Test
	public void teamPickerPicksOnlyATapOnTheFlag() throws Exception {
		tapPlay();
		// A tap away from the flag picks nothing.
		h.tap(100, 100);
		assertEquals(4, CrickCanvas.currViewId);
		// A drag that crosses the flag picks nothing either, but it moves the row: the flag now at
		// the centre is WestIndies, where toTossOf, with no drag, gets Australia.
		h.drag(300, 230, 600, 230);
		assertEquals(4, CrickCanvas.currViewId);
		h.tap(400, 230);
		assertEquals(14, CrickCanvas.currViewId);
		assertEquals("WestIndies", match().getTeam1Name());
	}

	private void tapPlay() {
		h.tap(400, 240 + r.playImage.getHeight() / 20);
		assertEquals(4, CrickCanvas.currViewId);
	}

	/** Your team Australia, opponent England, the overs item given (0: 5, 1: 10, 2: 20), head: the toss. */
	private void toTossOf(int item) {
		tapPlay();
		h.tap(400, 230);
		h.tap(450, 230);
		// Three overs buttons sit one over3 width plus 5 apart. Item 0 is at 400 - (w + 5), item 1
		// at 400, and item 2 at 400 + w + 5.
		h.tap(400 + (item - 1) * (r.over3.getWidth() + 5), 240);
		// With f half the head bitmap's height, the tap goes to x = 400 - 2f + head width / 2. Its
		// y is f above the dialog's bottom edge plus f/2.
		int frame = r.head.getHeight() / 2;
		int y = 240 + r.Dialogue.getHeight() / 2 - frame;
		h.tap(400 - 2 * frame + r.head.getWidth() / 2, y + frame / 2);
		assertEquals(17, CrickCanvas.currViewId);
	}

	private int dialogButtonY() {
		return 240 + r.Dialogue.getHeight() / 2 - r.batButton.getHeight() / 2;
	}

	private Match match() throws Exception {
		// The canvas keeps its Match in a private field, so it is read by reflection.
		Field f = CrickCanvas.class.getDeclaredField("match");
		f.setAccessible(true);
		return (Match) f.get(h.canvas);
	}
}
