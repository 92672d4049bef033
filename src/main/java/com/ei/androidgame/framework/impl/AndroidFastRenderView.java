package com.ei.androidgame.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Shows the frame buffer scaled to the view. While the activity runs, a thread takes one step per
 * frame (update, then present, on the current screen) and draws the buffer on the surface.
 */
public class AndroidFastRenderView extends SurfaceView implements Runnable {

	private final AndroidGame game;
	private final Bitmap frameBuffer;
	private final SurfaceHolder holder;
	private Thread renderThread;
	private volatile boolean running;
	private long startTime = System.nanoTime();

	public AndroidFastRenderView(AndroidGame game, Bitmap frameBuffer) {
		super(game);
		this.game = game;
		this.frameBuffer = frameBuffer;
		this.holder = getHolder();
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	public void resume() {
		running = true;
		startTime = System.nanoTime();
		renderThread = new Thread(this);
		renderThread.start();
	}

	public void pause() {
		running = false;
		while (renderThread != null) {
			try {
				renderThread.join();
				renderThread = null;
			} catch (InterruptedException e) {
				// retry
			}
		}
	}

	@Override
	public void run() {
		Rect dstRect = new Rect();
		while (running) {
			Surface surface = holder.getSurface();
			if (surface == null || !surface.isValid()) {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
				continue;
			}
			step();
			Canvas canvas = holder.lockCanvas();
			if (canvas == null)
				continue;
			canvas.getClipBounds(dstRect);
			canvas.drawBitmap(frameBuffer, null, dstRect, null);
			holder.unlockCanvasAndPost(canvas);
		}
	}

	/** One frame of the game: the current screen's update, then its present, into the frame buffer. */
	public void step() {
		float deltaTime = (System.nanoTime() - startTime) / 10000000.000f;
		startTime = System.nanoTime();
		if (deltaTime > 3.15f)
			deltaTime = 3.15f;
		game.getCurrentScreen().update(deltaTime);
		game.getCurrentScreen().present(deltaTime);
	}

	public Bitmap getFrameBuffer() {
		return frameBuffer;
	}
}
