package com.ei.base;

import static org.junit.Assert.assertEquals;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Image;
import com.ei.cricket.GameHarness;
import com.ei.cricket.game.Sprite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The menu base: clicks through its items, text items beside sprite ones, and scrolling into view. */
@RunWith(RobolectricTestRunner.class)
public class SMenuTest {

	private Game game;
	private final List<Integer> clicks = new ArrayList<>();

	@Before
	public void start() {
		game = GameHarness.start().activity;
	}

	/** A 40x10 button with its two frames stacked, its top-left corner at (x, y). */
	private static SMenuItem button(int x, int y) {
		SMenuItem item = new SMenuItem(new Sprite(new Image() {
			public int getWidth() { return 40; }
			public int getHeight() { return 20; }
		}, 40, 10));
		item.setCenter1(x, y);
		return item;
	}

	/** A menu made with a caption keeps its id and clicks its button past a text item. */
	@Test
	public void aCaptionMenuClicksPastATextItem() {
		SMenuItem text = new SMenuItem("Play"), play = button(100, 100);
		SMenu menu = new SMenu(game, 2, 2, 800, 480, clicks::add, null, null, "Menu") {
			{
				setItem(0, text);
				setItem(1, play);
			}
		};
		assertEquals(2, menu.MENU_ID);
		assertEquals(2, text.getHeight());
		menu.pointerEvent(SMenu.POINTER_RELEASED, 120, 105);
		assertEquals(Arrays.asList(1), clicks);
	}

	/** The selected item below the band brings every item up with it, each keeping its place. */
	@Test
	public void updatePosScrollsTheSelectedItemIntoView() {
		SMenuItem top = button(300, 400), low = button(300, 475);
		SMenu menu = new SMenu(game, 2, 2, 800, 480, clicks::add, null, null, "Menu") {
			{
				setItem(0, top);
				setItem(1, low);
			}
		};
		menu.selectItem(1);
		menu.updatePos();
		assertEquals(300, low.sprite.getX());
		assertEquals(470, low.sprite.getY());
		assertEquals(300, top.sprite.getX());
		assertEquals(395, top.sprite.getY());
	}
}
