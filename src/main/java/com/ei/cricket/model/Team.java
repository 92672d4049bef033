package com.ei.cricket.model;

import java.util.Random;
import java.util.Vector;

/**
 * One innings' side: the eleven Players in batting order, who is in and on strike, who bowls, and
 * the score.
 */
public class Team {

	/**
	 * Invented names, 11 a team, in the order of Match's country constants. A team's bowlers are its
	 * players: GamePlay gives batting slot i the bowler name of slot 10 - i.
	 */
	public static final String[][] m_pPlayers = {
		{ "Liam Harker", "Owen Treloar", "Cody Marsland", "Rhys Cuthbert", "Dane Ollery", "Kurt Penfold",
			"Ned Yarrow", "Jed Bramble", "Tate Quill", "Finn Ashgrove", "Beau Lindell" },
		{ "Alfie Thornby", "Hugo Pilkett", "Ollie Brackwell", "Rupert Sayle", "Toby Linfield", "Harry Grimsdale",
			"Fred Ashcombe", "Jasper Nuttall", "Miles Fernleigh", "Dom Catterall", "Archie Holroyd" },
		{ "Arjun Telang", "Vikram Sethi", "Nikhil Varde", "Rohan Ketkar", "Aditya Bhave", "Sameer Joglekar",
			"Kunal Mhatre", "Pranav Iyengar", "Tarun Dhanda", "Manoj Rawal", "Varun Khatri" },
		{ "Hamish Ropata", "Angus Kerridge", "Blair Tomoana", "Logan Fairley", "Cam Whitcombe", "Nate Pukeroa",
			"Reuben Lysaght", "Corey Dunstan", "Tane Morland", "Gus Halloway", "Ira Bellamy" },
		{ "Faraz Lodhi", "Hamza Niazi", "Omer Durrani", "Bilal Tareen", "Zain Ghauri", "Saad Marwat",
			"Raheel Kasi", "Taimur Baig", "Adeel Jatoi", "Nabeel Sheraz", "Junaid Mirani" },
		{ "Pieter Vosloo", "Thabo Mokena", "Ruan Brandt", "Sipho Ndlela", "Jaco Oosthuys", "Lwazi Mabena",
			"Hennie Rautenbach", "Tumelo Sekgala", "Dewald Kriel", "Wian Coetsee", "Marco Louw" },
		{ "Dilan Wickrama", "Sahan Abeykoon", "Tharaka Ellawala", "Ruwan Senadhira", "Chamod Pathirage",
			"Isuru Kodikara", "Lahiru Wijekoon", "Nipun Hettige", "Ravindu Jayakody", "Shehan Amunugama",
			"Pasan Weerakkody" },
		{ "Keron Wiltshire", "Andre Bascombe", "Shamar Lovell", "Rovell Clarkson", "Jermaine Pilgrim",
			"Devon Hinkson", "Kemar Trotman", "Akeem Sealy", "Rashawn Brathe", "Odean Gittens", "Tevin Gollop" } };
	public static final String[][] m_pBowlers = m_pPlayers;

	public Vector playerVector = new Vector();
	public int activePlayer1, activePlayer2, playerAtStrike, bowlerAtOver;
	// index of the last player sent in to bat and of the last bowler put on: none yet
	public int playerDidBat = -1;
	public int bowlerDidBowl = -1;
	/**
	 * The player index whose bowler bowls each over. Over 0 is slot 0's (loadTeam puts it on); the
	 * five bowlers take turns in a random order, so none bowls two overs running or more than four.
	 */
	public int[] randomOver = new int[20];

	private int totalRun, wicketCount, overCount, ballCount;

	public Team() {
		int[] order = { 0, 1, 2, 3, 4 };
		Random r = new Random();
		for (int i = 4; i > 1; i--) {
			int j = 1 + r.nextInt(i);
			int t = order[i];
			order[i] = order[j];
			order[j] = t;
		}
		for (int i = 0; i < randomOver.length; i++)
			randomOver[i] = order[i % 5];
	}

	public Players addPlayers() {
		return new Players();
	}

	public Vector getPlayer() {
		return playerVector;
	}

	public int getTotalRun() { return totalRun; }
	public void setTotalRun(int r) { totalRun = r; }
	public int getWicketCount() { return wicketCount; }
	public void setWicketCount(int w) { wicketCount = w; }
	public int getOverCount() { return overCount; }
	public void setOverCount(int o) { overCount = o; }
	public int getBallCount() { return ballCount; }
	public void setBallCount(int b) { ballCount = b; }
}
