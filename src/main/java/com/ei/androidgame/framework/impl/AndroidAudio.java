/*
 * Opens audio assets by name and wraps them for playback. Each music track gets its own player,
 * while every sound is loaded into one shared pool that plays up to 20 streams at once. An asset
 * that cannot be opened becomes an unchecked exception that names the asset.
 */
package com.ei.androidgame.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.ei.androidgame.framework.Audio;
import com.ei.androidgame.framework.Music;
import com.ei.androidgame.framework.Sound;

import java.io.IOException;

/** Music through MediaPlayer and short sounds through one SoundPool, both from the assets. */
public class AndroidAudio implements Audio {

	private final AssetManager assets;
	private final SoundPool soundPool;

	public AndroidAudio(Activity activity) {
		// Makes the hardware volume keys adjust the music stream while this activity is in front.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		assets = activity.getAssets();
		soundPool = new SoundPool.Builder().setMaxStreams(20).build();
	}

	@Override
	public Music createMusic(String asset) {
		try {
			return new AndroidMusic(assets.openFd(asset));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + asset + "'", e);
		}
	}

	@Override
	public Sound createSound(String asset) {
		try {
			AssetFileDescriptor descriptor = assets.openFd(asset);
			// The pool's load returns the sound id that AndroidSound later plays; 0 is the load
			// priority.
			return new AndroidSound(soundPool, soundPool.load(descriptor, 0));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + asset + "'", e);
		}
	}
}
