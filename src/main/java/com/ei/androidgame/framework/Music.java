/*
 * Controls playback, looping and volume of one loaded music track.
 */
package com.ei.androidgame.framework;

public interface Music {

	void play();

	void pause();

	void setLooping(boolean looping);

	void setVolume(float volume);
}
