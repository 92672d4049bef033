/*
 * Gives the pixel width and height of a loaded picture.
 */
package com.ei.androidgame.framework;

public interface Image {

	int getWidth();

	int getHeight();
}
