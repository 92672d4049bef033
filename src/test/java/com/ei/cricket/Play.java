/*
 * Reads a step file named by the "steps" system property, with play/example.steps as the default,
 * and plays each line on one GameHarness. Screenshots are saved as PNGs in target/play. After each
 * step it prints the line and the current view id, then the activities started, the texts spoken
 * and the log items under the "StandIn" tag that appeared since the last report.
 */
package com.ei.cricket;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

/**
 * Plays a step file (-Dsteps=FILE) on MainGame: wait MS, tap X Y, drag X1 Y1 X2 Y2, back, pause,
 * resume, shot NAME (target/play/NAME.png). Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	/**
	 * These are indexes of the spoken texts and log items already printed. They persist across
	 * steps, so each report prints only what is new.
	 */
	private int spoken, called;

	@Test
	public void play() throws Exception {
		List<String> steps = Files.readAllLines(new File(System.getProperty("steps", "play/example.steps")).toPath());
		File shots = new File("target/play");
		shots.mkdirs();
		GameHarness h = GameHarness.start();
		for (String line : steps) {
			// A blank line splits to one empty word and falls to default. A known word with too
			// few numbers throws and ends the run.
			String[] a = line.trim().split("\\s+");
			switch (a[0]) {
			case "wait": h.run(Long.parseLong(a[1])); break;
			case "tap": h.tap(Integer.parseInt(a[1]), Integer.parseInt(a[2])); break;
			case "drag": h.drag(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4])); break;
			case "back": h.back(); break;
			case "pause": h.pause(); break;
			case "resume": h.resume(); break;
			case "shot":
				try (FileOutputStream out = new FileOutputStream(new File(shots, a[1] + ".png"))) {
					h.frame().compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				break;
			// Unknown lines are skipped without printing or reporting.
			default: continue;
			}
			System.out.println("> " + line.trim() + "   view " + CrickCanvas.currViewId);
			report(h);
		}
	}

	private void report(GameHarness h) {
		Intent intent;
		// Takes started activities off the shadow's queue, so each one is printed once.
		while ((intent = shadowOf(h.activity).getNextStartedActivity()) != null)
			System.out.println("  intent: " + intent);
		List<String> lines = shadowOf(MainGame.tts).getSpokenTextList();
		for (; spoken < lines.size(); spoken++)
			System.out.println("  spoken: " + lines.get(spoken));
		List<ShadowLog.LogItem> calls = ShadowLog.getLogsForTag("StandIn");
		for (; called < calls.size(); called++)
			System.out.println("  stand-in: " + calls.get(called).msg);
	}
}
