/*
 * Drives the app's start through a test harness: an ad view (id 0) that a skip goes past, a tap
 * opens the store from and back leaves, then logo and splash under an input lock until the menu
 * (id 2), and pause and resume on the menu and in a match (id 10). Screens are told apart by
 * comparing frame copies, and by the static CrickCanvas.currViewId.
 */
package com.ei.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start through the ad, logo and splash, and leaving and coming back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobsTest {

	/**
	 * Copies the frame into an immutable ARGB_8888 bitmap so each screen can later be compared
	 * with the others through sameAs.
	 */
	private static Bitmap copy(GameHarness h) {
		return h.frame().copy(Bitmap.Config.ARGB_8888, false);
	}

	@Test
	public void adSkipCornerLeadsThroughLogoAndSplashToTheMenu() {
		GameHarness h = GameHarness.start();
		h.run(200);
		assertEquals(0, CrickCanvas.currViewId);
		Bitmap ad = copy(h);
		// The pixel at (400, 240) must not be black, so the ad has drawn something there.
		assertTrue(ad.getPixel(400, 240) != Color.BLACK);

		h.skipAd();
		// The id is already the menu's while logo and splash still play, so those screens are told
		// apart by their frames and the input lock rather than the id.
		assertEquals(2, CrickCanvas.currViewId);
		h.run(1000);
		Bitmap logo = copy(h);
		assertTrue(h.canvas.inputLock);
		h.run(3000);
		Bitmap splash = copy(h);
		assertTrue(h.canvas.inputLock);
		h.run(2500);
		Bitmap menu = copy(h);
		assertFalse(h.canvas.inputLock);
		assertFalse(logo.sameAs(splash));
		assertFalse(splash.sameAs(menu));
		assertFalse(ad.sameAs(menu));
		assertEquals(2, CrickCanvas.currViewId);
	}

	@Test
	public void aTapElsewhereOnTheAdOpensTheStorePage() {
		GameHarness h = GameHarness.start();
		// A tap away from the skip corner starts a view intent for the store host and leaves the
		// ad showing.
		h.tap(400, 240);
		Intent intent = shadowOf(h.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("play.google.com", intent.getData().getHost());
		assertEquals(0, CrickCanvas.currViewId);
	}

	@Test
	public void backOnTheAdGoesToTheMenu() {
		GameHarness h = GameHarness.start();
		h.back();
		assertEquals(2, CrickCanvas.currViewId);
		assertEquals(CrickCanvas.Running, h.canvas.getState());
	}

	@Test
	public void pauseAndResumeKeepTheMenuAndTheMatch() {
		GameHarness h = GameHarness.start();
		h.toMenu();
		h.pause();
		assertEquals(CrickCanvas.Paused, h.canvas.getState());
		h.resume();
		assertEquals(CrickCanvas.Running, h.canvas.getState());
		assertEquals(2, CrickCanvas.currViewId);

		h.toMatch();
		assertEquals(10, CrickCanvas.currViewId);
		h.pause();
		assertEquals(CrickCanvas.Paused, h.canvas.getState());
		h.resume();
		assertEquals(CrickCanvas.Running, h.canvas.getState());
		assertEquals(10, CrickCanvas.currViewId);
		h.run(300);
		assertEquals(10, CrickCanvas.currViewId);
		assertFalse(com.ei.cricket.game.GamePlay.gamePuse);
	}
}
