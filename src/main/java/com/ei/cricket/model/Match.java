/*
 * Holds the state of one match between two named teams: the toss, who bats and bowls first, who is
 * batting now, the innings, target and winner, and the two Team objects. A toss goes through
 * setCoinSelectedSide and then drawToss, which may call makeDicision to fill the batting and
 * bowling fields. setRUBattingFirst reads those fields afterwards. initMatch clears the per-match
 * results but keeps the team names, overs and toss fields.
 */
package com.ei.cricket.model;

import java.util.Random;

public class Match {
	
	public Team currentTeam;
	Team team1Object;
	Team team2Object;

	/**
	 * Each code is the index of the same team in the teams array; for example, INDIA is 2 and
	 * teams[2] is "India".
	 */
	public static final int AUSTRALIA = 0;
	public static final int ENGLAND = 1;
	public static final int INDIA = 2;
	public static final int NEWZEALAND = 3;
	public static final int PAKISTAN = 4;
	public static final int SOUTHAFRICA = 5;
	public static final int SRILANKA = 6;
	public static final int WESTINDIES = 7;
	static final int STATUS_INIT = 0;
	static final int STATUS_TOSS = 1;
	static final int STATUS_TOSS_DECISION = 2;
	static final int STATUS_INNING_1_GOINGON = 3;
	static final int STATUS_INNING_1_COMPLETED = 4;
	static final int STATUS_INNING_2_GOINON = 5;
	static final int STATUS_INNING_2_COMPLETED = 6;
	static final int STATUS_MATCH_OVER = 7;
	public static final int THREE = 0;
	public static final int FIVE = 1;
	public static final int TEN = 2;
	
	public static final int HEAD = 0;
	public static final int TAIL = 1;
	
	public static final String teams[] = new String[] { "Australia", "England", "India", "NewZealand", "Pakistan", "SouthAfrica","SriLanka", "WestIndies" };

	/**
	 * Static, like toss_select below, so the last coin result and the chosen side are shared by
	 * all Match objects.
	 */
	private static int coin;
	
	public String inningMessage1,inningMessage2,message;

	private int over = 3;
	private static int toss_select;
	private String team1 = null;
	private String team2 = null;
	private String toss_winning_team = null;
	private String bat_first_team;
	private String ball_first_team;
	public String getTeam1Name(){ return this.team1;}
	public void setTeam1Name(String name){team1=name;}
	private String toss_decision = null;
	public int target=0;
	/**
	 * Starts at 10, but initMatch resets it to 0, so a reset match reads 0 until code sets it
	 * again.
	 */
	public int maxOver=10;
	private String currentBattingTeam;  
	private String currentBallingTeam;
	public boolean ruBattingFirst;
	
	private String winningTeam;
	
	private int innings=1;
	
	public void initMatch()
	{
		team1Object = null;
		team2Object = null;
		currentTeam = null;
		
		innings = 1;
		target = 0;
		maxOver = 0;
		
		currentBattingTeam = null;  
		currentBallingTeam = null;
		ruBattingFirst = false;
		
		message = null;
		inningMessage1 = null;
		inningMessage2 = null;
		winningTeam = null;
	}
	
	
	public void setRUBattingFirst()
	{
		if(this.getTeam1Name()== this.getCurrentBatTeam())
		{
			ruBattingFirst = true;
		}
		else 
			ruBattingFirst = false;
	}
	
	public boolean getRUBattingFirst()
	{
		return ruBattingFirst;
	}
	
	public void setTeam2Name(String name){team2=name;}
	public String getTeam2Name(){ return this.team2;}
	
	public String getTeamA(){ return this.team1;}
	public void setTeamA(String teamA){this.team1 = teamA;}
	public void setTeamB(String teamB){this.team2 = teamB;}
	public String getTeamB(){ return this.team2;}
	/**
	 * Returns the code whose position in teams matches the name, or -1 for any other name,
	 * including null.
	 */
	public static int getTeamIndex(String name)
	{
		if(name=="Australia") return AUSTRALIA;
		else if(name=="England") return ENGLAND;
		else if(name=="India") return INDIA;
		else if(name=="NewZealand") return NEWZEALAND;
		else if(name=="Pakistan") return PAKISTAN;
		else if(name=="SouthAfrica") return SOUTHAFRICA;
		else if(name=="SriLanka") return SRILANKA;
		else if(name=="WestIndies") return WESTINDIES;
		return -1;
	}
	public void setOvers(int over){this.over=over;}
	public int getOvers(){return this.over;}
	
	public void setBatFirstTeam(String name){bat_first_team=name;}
	public String getBattingFirstTeam(){ return this.bat_first_team;}
	public void setBallFirstTeam(String name){ball_first_team = name;}
	public String getBallFirstTeam() {return this.ball_first_team;}
	
	/**
	 * Draws 0 or 1, stores it as the shared coin and returns it. If it matches the chosen side,
	 * team1 wins the toss; otherwise team2 wins and makeDicision picks its order. For example, a
	 * chosen HEAD (0) and a draw of 1 gives the toss to team2. When team1 wins, nothing here sets
	 * the decision or the batting order, so the setters must supply them. Without an earlier
	 * setCoinSelectedSide, the chosen side is 0.
	 */
	public int drawToss()
	{
		int r = new Random().nextInt(2);
		coin = r;
		if(coin == getSelectedCoin())
		{
			toss_winning_team = team1;
		}
		else
		{
			toss_winning_team = team2;
			//The other team won the toss and picks batting or bowling at random
			makeDicision();
		}
		System.out.println("toss winning team " + toss_winning_team);
		return r;
	}
	
	/**
	 * A draw of 0 makes team2 bat first while team1 bowls; a draw of 1 makes team2 bowl so team1
	 * bats. The first-innings fields and the current fields are set together, so both pairs start
	 * out equal.
	 */
	private void makeDicision()
	{
		int r = new Random().nextInt(2);
		if(r==0)
		{
			toss_decision = "Batting";
			
			//this team takes batting decision 
			setBatFirstTeam(team2);
			setBallFirstTeam(team1);  
			this.setCurrentBatTeam(team2);
			this.setCurrentBallTeam(team1);
		}
		else
		{
			toss_decision = "Bowling";
			
			setBatFirstTeam(team1);
			setBallFirstTeam(team2);
			
			this.setCurrentBatTeam(team1);
			this.setCurrentBallTeam(team2);
		}
	}
	
	public int getCoinPos()
	{
		return coin;
	}
		
	public void setCoinSelectedSide(int teamSide)
	{
		toss_select = teamSide;
	}
	
	public int getSelectedCoin()
	{
		return toss_select;
	}
	
	public String getTossWinningTeam()
	{
		return toss_winning_team;
	}
	
	public String getDeciesion()
	{
		return toss_decision;
	}
	
	/**
	 * Fixed codes 4 and 2, which getTeam1Index and getTeam2Index return whatever names are set on
	 * the match.
	 */
	private static int TEAM1 = PAKISTAN;
	private static int TEAM2 = INDIA;
	public void setDeciesion(String dec){toss_decision = dec;} 
	public void setBattingFirstTeam(String dec){bat_first_team = dec;}
	public int getTeam1Index(){ return TEAM1;}
	public int getTeam2Index(){ return TEAM2;}
	
	/**
	 * Replaces any earlier Team. initMatch sets both objects to null, so after a reset getTeam1
	 * returns null until this runs.
	 */
	public void createTeam1()
	{
		team1Object = new Team();
	}
	public void createTeam2()
	{
		team2Object = new Team();
	}
	
	public Team getTeam1()
	{
		return team1Object;
	}
	
	public Team getTeam2()
	{
		return team2Object;
	}
	
	public int getInnings()
	{
		return innings;
	}
	
	public void setInnings(int iNdx)
	{
		innings = iNdx;
	}
	
	public void setWinningTeam(String team)
	{
		winningTeam = team;
	}
	public String getWinningTeam()
	{
		return this.winningTeam;
	}
	public void setCurrentBatTeam(String team)
	{
		currentBattingTeam = team;
	}
	public String getCurrentBatTeam()
	{
		return currentBattingTeam ;
	}
	
	public void setCurrentBallTeam(String team)
	{
		currentBallingTeam = team;
	}
	public String getCurrentBallTeam()
	{
		return currentBallingTeam ;
	}
}
