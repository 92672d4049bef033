/*
 * Plays a short preloaded sound at a given volume.
 */
package com.ei.androidgame.framework;

public interface Sound {

	void play(float volume);
}
