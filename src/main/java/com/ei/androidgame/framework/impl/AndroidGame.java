package com.ei.androidgame.framework.impl;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.ei.androidgame.framework.Audio;
import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Input;
import com.ei.androidgame.framework.Screen;

/**
 * Activity base of the game: a landscape 800x480 frame buffer that the render view scales to the
 * screen, the input, graphics and audio over it, and the current screen that the render loop
 * updates and presents.
 */
public abstract class AndroidGame extends Activity implements Game {

	public static final int FRAME_WIDTH = 800;
	public static final int FRAME_HEIGHT = 480;

	AndroidFastRenderView renderView;
	Graphics graphics;
	Audio audio;
	Input input;
	Screen screen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		Bitmap frameBuffer = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
		renderView = new AndroidFastRenderView(this, frameBuffer);
		graphics = new AndroidGraphics(getResources(), frameBuffer);
		input = new AndroidInput(renderView, FRAME_WIDTH, FRAME_HEIGHT);
		audio = new AndroidAudio(this);
		screen = getInitScreen();
		setContentView(renderView);
	}

	@Override
	public void onResume() {
		super.onResume();
		screen.resume();
		renderView.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		renderView.pause();
		screen.pause();
		if (isFinishing())
			screen.dispose();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			screen.backButton();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/** The screen the game starts on; the graphics, input and audio exist when it is called. */
	public abstract Screen getInitScreen();

	public Screen getCurrentScreen() {
		return screen;
	}

	public AndroidFastRenderView getRenderView() {
		return renderView;
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public Activity getMainContext() {
		return this;
	}
}
