package com.ei.cricket.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ei.androidgame.framework.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimContainerTest {

	/**
	 * The play states wait on getAnimOver: it turns true once the last entry has had its step,
	 * stays true while the animation loops on, and a rewind to 0 clears it.
	 */
	@Test
	public void overAfterTheLastEntryUntilRewound() {
		Image sheet = new Image() {
			public int getWidth() { return 40; }
			public int getHeight() { return 10; }
		};
		AnimContainer c = new AnimContainer();
		c.addAnim(new Animation(null, null, sheet, 1, 0, 0, 4, 10, 10, false), 0);
		Animation seq = new Animation(null, null, sheet, 1, 0, 0, 4, 10, 10, false);
		seq.setFrameSequence(new int[] { 0, 3, 3 });
		c.addAnim(seq, 1);

		c.nextIndex(1, 0);
		c.nextIndex(1, 0);
		assertEquals(2, c.getCurrIndx(1));
		assertFalse(c.getAnimOver(1));
		c.nextIndex(1, 0);
		c.nextIndex(1, 0);
		assertEquals(1, c.getCurrIndx(1));
		assertTrue(c.getAnimOver(1));
		assertFalse(c.getAnimOver(0));
		c.setCurrentIndex(1, 0);
		assertFalse(c.getAnimOver(1));
	}

	/** Stepping back after nextFrame has run to the end of a sequence starts again from its last entry. */
	@Test
	public void previousFrameAfterTheSequenceEnd() {
		Sprite s = new Sprite(new Image() {
			public int getWidth() { return 40; }
			public int getHeight() { return 10; }
		}, 10, 10);
		s.setFrameSequence(new int[] { 0, 1, 2 });
		for (int i = 0; i < 3; i++)
			s.nextFrame();
		s.previousFrame();
		assertEquals(2, s.getFrame());
	}
}
