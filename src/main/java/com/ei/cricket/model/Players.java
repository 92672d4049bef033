package com.ei.cricket.model;

/**
 * One slot of a team: the batsman's name and innings, and the figures of the bowler who bowls
 * against the team under bowlerName.
 */
public class Players {

	private String playerName;
	private String bowlerName;
	private String status;
	private int run;
	private int ball;
	private int four;
	private int six;
	// "overs.balls", null until the bowler comes on
	private String bowlerOvers;
	private int bowlerRuns;
	private int bowlerWK;

	public void setPlayerName(String name) { playerName = name; }
	public String getPlayerName() { return playerName; }
	public void setBowlerName(String name) { bowlerName = name; }
	public String getBowlerName() { return bowlerName; }
	public void setStatus(String s) { status = s; }
	public String getStatus() { return status; }
	public void setRun(int r) { run = r; }
	public int getRun() { return run; }
	public void setBall(int b) { ball = b; }
	public int getBall() { return ball; }
	public void setFour(int f) { four = f; }
	public int getFour() { return four; }
	public void setSix(int s) { six = s; }
	public int getSix() { return six; }
	public void setBowlerOvers(String o) { bowlerOvers = o; }
	public String getBowlerOvers() { return bowlerOvers; }
	public void setBowlerRuns(int r) { bowlerRuns = r; }
	public int getBowlerRuns() { return bowlerRuns; }
	public void setBowlerWK(int w) { bowlerWK = w; }
	public int getBowlerWK() { return bowlerWK; }
}
