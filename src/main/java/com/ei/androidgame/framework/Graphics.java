/*
 * Loads images from drawable resources or PNG bytes and draws images, text, filled rectangles and
 * clips onto one drawing surface. Text is drawn in the colour and font size set beforehand. The
 * width and height are those of that surface.
 */
package com.ei.androidgame.framework;

import android.graphics.Rect;

public interface Graphics {

	enum ImageFormat {
		ARGB8888
	}

	Image newImage(int drawableId, ImageFormat format);

	Image createImage(int drawableId, int x, int y, int width, int height);

	/**
	 * Decodes length bytes of PNG data, starting at offset in the array.
	 */
	Image createimage(byte[] png, int offset, int length);

	void drawImage(Image image, int x, int y);

	void drawImage(Image image, Rect src, Rect dst);

	void drawString(String text, float x, float y);

	int stringWidth(String text);

	int getFontHeight();

	void setFontSize(int size);

	void setColor(int color);

	void fillRect(int x, int y, int width, int height);

	void clearScreen(int color);

	void setClip(int x, int y, int width, int height);

	void clipRect(int x, int y, int width, int height);

	int getWidth();

	int getHeight();
}
