package com.ei.base;

/**
 * Hands the pointer on to its listener and turns a release in a bottom corner into a soft key:
 * the bottom-left 50x50 is the left soft key, the bottom-right the right one.
 */
public class PointerEventHandler {

	public interface Listener {
		void onPointerPressed(int x, int y);

		void onPointerDragged(int x, int y);

		void onPointerReleased(int x, int y);

		void onMoveUp();

		void onMoveDown();

		void onMoveLeft();

		void onMoveRight();

		void onFire();

		void onLeftSoftKey();

		void onRightSoftKey();
	}

	private static final int SOFT_KEY = 50;

	private final int width, height;
	private final Listener listener;

	public PointerEventHandler(int w, int h, Listener listener) {
		width = w;
		height = h;
		this.listener = listener;
	}

	public void pointerPressed(int x, int y) {
		listener.onPointerPressed(x, y);
	}

	public void pointerDragged(int x1, int y1, int x2, int y2) {
		listener.onPointerDragged(x2, y2);
	}

	public void pointerReleased(int x, int y) {
		listener.onPointerReleased(x, y);
		if (y > height - SOFT_KEY) {
			if (x < SOFT_KEY)
				listener.onLeftSoftKey();
			else if (x > width - SOFT_KEY)
				listener.onRightSoftKey();
		}
	}
}
