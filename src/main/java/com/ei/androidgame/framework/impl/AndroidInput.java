/*
 * Collects touches on the view as TouchEvents in frame-buffer coordinates. The touch listener adds
 * events and a screen drains them with getTouchEvents, both under this object's lock, so no event
 * is lost between the two.
 */
package com.ei.androidgame.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import com.ei.androidgame.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Touches on the render view, scaled into frame-buffer pixels and kept until the screen asks for
 * them.
 */
public class AndroidInput implements Input, View.OnTouchListener {

	private final int bufferWidth, bufferHeight;
	private final List<TouchEvent> buffer = new ArrayList<TouchEvent>();

	public AndroidInput(View view, int bufferWidth, int bufferHeight) {
		this.bufferWidth = bufferWidth;
		this.bufferHeight = bufferHeight;
		view.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		TouchEvent touchEvent = new TouchEvent();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touchEvent.type = TouchEvent.TOUCH_DOWN;
			break;
		case MotionEvent.ACTION_MOVE:
			touchEvent.type = TouchEvent.TOUCH_DRAGGED;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			touchEvent.type = TouchEvent.TOUCH_UP;
			break;
		default:
			// Other actions, such as a second finger going down, are consumed but not recorded.
			return true;
		}
		int w = v.getWidth() > 0 ? v.getWidth() : bufferWidth;
		int h = v.getHeight() > 0 ? v.getHeight() : bufferHeight;
		// Scales view pixels to buffer pixels: on a 1600-wide view, x 1200 becomes 1200 * 800 /
		// 1600 = 600. A view that reports zero size is treated as buffer-sized, which gives a
		// scale of 1.
		touchEvent.x = (int) (event.getX() * bufferWidth / w);
		touchEvent.y = (int) (event.getY() * bufferHeight / h);
		synchronized (this) {
			buffer.add(touchEvent);
		}
		return true;
	}

	@Override
	public synchronized List<TouchEvent> getTouchEvents() {
		// Copying and then clearing returns each event exactly once.
		List<TouchEvent> events = new ArrayList<TouchEvent>(buffer);
		buffer.clear();
		return events;
	}
}
