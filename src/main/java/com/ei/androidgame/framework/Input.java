/*
 * Hands out touch events, each a down, up or drag at a position.
 */
package com.ei.androidgame.framework;

import java.util.List;

public interface Input {

	class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;
		public static final int TOUCH_DRAGGED = 2;

		/**
		 * One of TOUCH_DOWN, TOUCH_UP or TOUCH_DRAGGED.
		 */
		public int type;
		public int x, y;
	}

	List<TouchEvent> getTouchEvents();
}
