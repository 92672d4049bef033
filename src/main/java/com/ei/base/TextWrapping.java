/*
 * Wraps the text once, in the constructor, then hands the lines out in order through
 * hasMoreElements and nextElement; next counts those already given.
 */
package com.ei.base;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.cricket.game.Resources;

import java.util.Vector;

/**
 * Splits a text at spaces into lines no wider than width, measured with the game's Graphics.
 */
public class TextWrapping {

	private Vector lines = new Vector();
	private int next;

	public TextWrapping(Game game, Resources res, String text, int width) {
		Graphics g = game.getGraphics();
		String line = "";
		for (String word : text.split(" ")) {
			String longer = line.length() == 0 ? word : line + " " + word;
			// Breaks only after a non-empty line, so a word wider than width gets a line of its
			// own.
			if (line.length() > 0 && g.stringWidth(longer) > width) {
				lines.addElement(line);
				line = word;
			} else
				line = longer;
		}
		if (line.length() > 0)
			lines.addElement(line);
	}

	public boolean hasMoreElements() {
		return next < lines.size();
	}

	public Object nextElement() {
		return lines.elementAt(next++);
	}
}
