/*
 * Wraps a decoded bitmap as an Image; AndroidGraphics reads the bitmap field directly to draw it.
 */
package com.ei.androidgame.framework.impl;

import android.graphics.Bitmap;

import com.ei.androidgame.framework.Image;

public class AndroidImage implements Image {

	final Bitmap bitmap;

	public AndroidImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	public int getWidth() {
		return bitmap.getWidth();
	}

	@Override
	public int getHeight() {
		return bitmap.getHeight();
	}
}
