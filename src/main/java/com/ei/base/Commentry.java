/*
 * Builds a one-line commentary for each ball from the stored batsman, bowler and team names. The
 * line is stored in GamePlay.comMessage for the commentary box and spoken through the shared
 * text-to-speech engine when sound is on. The names must be set before setCommnentry is called, or
 * the line shows null in their place.
 */
package com.ei.base;

import android.speech.tts.TextToSpeech;

import com.ei.cricket.MainGame;
import com.ei.cricket.game.GamePlay;
import com.ei.cricket.menu.BPMenu;
import com.ei.cricket.model.Match;

/**
 * The commentator: speaks lines while sound is on, and makes the line for each ball's result.
 */
public class Commentry {

	private GamePlay gamePlay;
	private String batsman, bowler, battingTeam, bowlingTeam;

	public Commentry(Match match, GamePlay gamePlay) {
		this.gamePlay = gamePlay;
	}

	public void playCommnentry(String line) {
		// QUEUE_FLUSH cuts off any line still being spoken, so the newest ball is heard at once.
		if (BPMenu.sounFlag)
			MainGame.tts.speak(line, TextToSpeech.QUEUE_FLUSH, null);
	}

	/**
	 * 0-3 runs, 4 four, 5 bowled, 6 six, 7 run out, 8 select shot, 9 caught: the line goes to
	 * GamePlay.comMessage, is wrapped for the commentary box and spoken.
	 */
	public void setCommnentry(int type) {
		String line;
		// With bowler A and batsman B, type 2 gives "A to B, 2 runs." An unknown type returns
		// early, leaving the message unchanged and saying nothing.
		switch (type) {
		case 0:
			line = bowler + " to " + batsman + ", no run.";
			break;
		case 1:
			line = bowler + " to " + batsman + ", 1 run.";
			break;
		case 2:
		case 3:
			line = bowler + " to " + batsman + ", " + type + " runs.";
			break;
		case 4:
			line = "FOUR! " + batsman + " hits " + bowler + " to the boundary.";
			break;
		case 5:
			line = "Bowled! " + bowler + " hits the stumps, " + batsman + " has to go.";
			break;
		case 6:
			line = "SIX! " + batsman + " hits " + bowler + " over the rope.";
			break;
		case 7:
			line = "Run out! " + battingTeam + " lose a wicket going for a run.";
			break;
		case 8:
			line = "Select your Shot";
			break;
		case 9:
			line = "Caught! " + batsman + " is out, caught off " + bowler + ".";
			break;
		default:
			return;
		}
		// The static message is stored before textWrap is called, so the box is wrapped from the
		// new line.
		GamePlay.comMessage = line;
		gamePlay.textWrap();
		playCommnentry(line);
	}

	public void setBatsman(String name) { batsman = name; }
	public String getBatsman() { return batsman; }
	public void setBowler(String name) { bowler = name; }
	public String getBowler() { return bowler; }
	public void setBattingTeam(String team) { battingTeam = team; }
	public String getBattingTeam() { return battingTeam; }
	public void setBowlingTeam(String team) { bowlingTeam = team; }
	public String getBowlingTeam() { return bowlingTeam; }
}
