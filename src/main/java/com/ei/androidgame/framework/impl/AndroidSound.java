/*
 * Plays its sound id from the shared pool at equal left and right volume, priority 0, no loop,
 * normal speed.
 */
package com.ei.androidgame.framework.impl;

import android.media.SoundPool;

import com.ei.androidgame.framework.Sound;

public class AndroidSound implements Sound {

	private final SoundPool soundPool;
	private final int soundId;

	public AndroidSound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	@Override
	public void play(float volume) {
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}
}
