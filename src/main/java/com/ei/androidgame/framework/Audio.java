/*
 * Creates playable music and short sounds from named asset files.
 */
package com.ei.androidgame.framework;

public interface Audio {

	Music createMusic(String asset);

	Sound createSound(String asset);
}
