package com.ei.cricket;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ei.androidgame.framework.impl.AndroidFastRenderView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts MainGame under Robolectric and plays it as a user would: real touch events on the game's
 * view, the back key, the activity's lifecycle, and the render loop's per-frame step in real time.
 * The view has no surface here, so its own thread would never draw: the harness stops it and takes
 * the steps itself.
 */
public class GameHarness {

	public final MainGame activity;
	public final CrickCanvas canvas;
	private final ActivityController<MainGame> controller;
	private final AndroidFastRenderView view;

	private GameHarness(ActivityController<MainGame> controller) {
		this.controller = controller;
		this.activity = controller.get();
		this.canvas = (CrickCanvas) activity.getCurrentScreen();
		this.view = activity.getRenderView();
		view.pause();
	}

	/** Registers the sound assets with Robolectric's MediaPlayer, then starts the activity. */
	public static GameHarness start() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return new GameHarness(Robolectric.buildActivity(MainGame.class).setup());
	}

	/** Steps the game for ms of real time, as the render loop does. */
	public void run(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			view.step();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		} while (System.currentTimeMillis() < end);
	}

	/** Sends a touch to the game's view and steps until an update has taken it. */
	private void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		long sent = System.currentTimeMillis();
		do {
			run(10);
		} while (canvas.updateTime < sent);
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		run(120);
	}

	public void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 4; i++)
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
		touch(MotionEvent.ACTION_UP, x2, y2);
		run(120);
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(120);
	}

	public void pause() {
		controller.pause();
	}

	public void resume() {
		controller.resume();
		view.pause();
	}

	/** Taps the in-house ad's skip corner. */
	public void skipAd() {
		int adW = canvas.resources.inHouseAd.getWidth();
		int adH = canvas.resources.inHouseAd.getHeight();
		tap(400 + adW / 2 - 25, 240 - adH / 2 + 25);
	}

	/** Skips the ad and waits out the logo and the splash. */
	public void toMenu() {
		skipAd();
		run(6300);
	}

	/**
	 * From the main menu to the match: play, the first team shown, the first opponent, 5 overs,
	 * head, the toss, then Bat if the toss is won or OK if it is lost.
	 */
	public void toMatch() {
		tap(400, 270);
		tap(400, 230);
		tap(450, 230);
		tap(296, 240);
		tap(296, 355);
		run(3500);
		tap(320, 370);
		if (CrickCanvas.currViewId != 10)
			tap(400, 370);
	}

	public Bitmap frame() {
		return view.getFrameBuffer();
	}
}
