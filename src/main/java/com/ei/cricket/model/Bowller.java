/*
 * Holds ten fixed tables of two-int rows, one table for each of the ten ball-type codes 0 to 9,
 * built in the constructor and exposed as public fields. Each table has exactly one pair of
 * consecutive {0,0} rows, which splits it into a leading run and a trailing run. The tables range
 * from 18 to 34 rows, so code that walks a table must use that table's own length. In every row
 * the second value is never positive.
 */
package com.ei.cricket.model;

public class Bowller extends Team{
	
	/**
	 * Codes 0 to 5 cover the straight and yorker types and codes 6 to 9 add the in and out
	 * variants, which gives ten codes for the ten tables.
	 */
	public static final int BALLTYPE_SHORT_MID_STRAIGHT = 0;
	public static final int BALLTYPE_SHORT_OFF_STRAIGHT = 1;
	public static final int BALLTYPE_GOOD_MID_STRAIGHT = 2;
	public static final int BALLTYPE_GOOD_OFF_STRAIGHT = 3;
	public static final int BALLTYPE_YORK_MID = 4;
	public static final int BALLTYPE_YORK_OFF = 5;
	
	public static final int BALLTYPE_GOOD_OFF_IN = 6;
	public static final int BALLTYPE_GOOD_MID_OUT = 7;
	public static final int BALLTYPE_SHORT_OFF_IN = 8;
	public static final int BALLTYPE_SHORT_MID_OUT = 9;
	
	/**
	 * 22 rows, with the {0,0} pair at rows 5 and 6.
	 */
	public int[][] shortMidStBall;
	
	/**
	 * 21 rows, with the {0,0} pair at rows 5 and 6.
	 */
	public int[][] shortMidOut;
	
	/**
	 * 23 rows, with the {0,0} pair at rows 4 and 5.
	 */
	public int[][] shortOffStBall;
	
	/**
	 * 22 rows, with the {0,0} pair at rows 4 and 5.
	 */
	public int[][] shortOffIn;
	
	/**
	 * 34 rows, with the {0,0} pair at rows 6 and 7; the trailing run ends in twelve {0,-1} rows.
	 */
	public int[][] goodMidStBall;
	
	/**
	 * 18 rows, with the {0,0} pair at rows 6 and 7.
	 */
	public int[][] goodMidOut;
	
	/**
	 * 24 rows, with the {0,0} pair at rows 4 and 5.
	 */
	public int[][] goodOffStBall;
	
	/**
	 * 20 rows, with the {0,0} pair at rows 5 and 6.
	 */
	public int[][] goodOffIn;
	
	/**
	 * 27 rows, with the {0,0} pair at rows 8 and 9, later than in any other table.
	 */
	public int[][] yorkarMidBall;
	
	/**
	 * 18 rows, with the {0,0} pair at rows 7 and 8.
	 */
	public int[][] yorkarOffBall;

	/**
	 * Builds new arrays on each construction, so each Bowller gets its own tables that callers can
	 * change without touching other instances. The implicit super call runs Team's no-argument
	 * constructor first.
	 */
	public Bowller() {
		
		/****************************************************************
		 * 
		 * 				SHORT MID STRAIGHT
		 * 
		 ****************************************************************/
		
		 shortMidStBall = new int[][] { 
		
	    			{5, -15},
	    			{10,-10},
	    			{11,-2},
	    			{4,0},
	    			{0,0},
	    			{0,0},
	    			{-1,-6},
	    			{-1,-10},
	    			{-1,-10},
	    			{-1,-10},
	    			{-1,-10},
	    			{-1,-16},
	    			{-1,-11},
	    			{-1,-10},
	    			{-2,-16},
	    			{0,-8},
	    			{0,-8},
	    			{0,-8},
	    			{0,-8},
	    			{0,-8},
	    			{0,-5},
	    			{0,-5}
		};
		
		 /****************************************************************
		 * 
		 * 				SHORT MID OUT
		 * 
		 ****************************************************************/
		 
		 shortMidOut = new int[][] {		
		 			 	
				    {3,-12}, {8,-10}, 	
				    {11,-5}, {7,-1},
					{0,0},{0,0},{0,-2},
					{-2,-16}, {-2,-13}, {-2,-10},{-4,-12}, {-6,-12},
					{-5,-8}, {-5,-8},{0,-10}, {0,-10},{0,-10},{0,-10},{0,-10},
					{0,-5}, {0,-5}
		 		};
		 
		 /****************************************************************
		 * 
		 * 				SHORT OFF STRAIGHT
		 * 
		 ****************************************************************/
		 
		 shortOffStBall = new int[][] {		
		 			
		 				{-5,-8},{2,-6},
		 				{2,-4},
		 				{0,0},{0,0},
		 				{1,-6},{-1,-8},{0,-7},{-1,-10},{0,-12},{1,-10},
		 				{0,-9},{2,-8},{2,-8},{2,-6},{2,-6},{2,-5},{0,-7},
		 				{0,-7},{0,-7},{0,-7},{0,-5},{0,-5}
		 		};
		 
		 /****************************************************************
		 * 
		 * 				SHORT OFF IN
		 * 
		 ****************************************************************/
		 
		 shortOffIn = new int[][] {		
				    {-7,-7}, {2,-12}, {4,-7},
					{0,0}, {0,0}, {0,-6}, {0,-5}, {1,-10},{0,-11}, {1,-10},{0,-7},
					{2,-7},{3,-10},{3,-6},{3,-5},{3,-6},{2,-6},{2,-3},{1,-4},{1,-4},{0,-5},{0,-5}
		 			 		
		 	
		 };
		 
		   /****************************************************************
		 * 
		 * 				GOOD MID STRAIGHT
		 * 
		 ****************************************************************/

		 goodMidStBall = new int[][] {		
		    	
		 		{2,-11},{2,-7},
		 		{4,-6},
		 		{7,-6},{6,-2},
		 		{0,0},{0,0},
		 		{-2,-10},{0,-7},{1,-2},{0,-11},
		 		{1,-5},{1,-5},{0,-11},
		 		{0,-5},{0,-5},{0,-5},{0,-5},{0,-2},{0,-2},{0,-2},{0,-2},{0,-1},{0,-1},{0,-1},{0,-1},{0,-1},{0,-1},{0,-1},{0,-1},{0,-1},{0,-1},{0,-1},{0,-1}
		 		
		 };
		
		   /****************************************************************
		 * 
		 * 				GOOD MID OUT
		 * 
		 ****************************************************************/

		 goodMidOut = new int[][] {	
		 	{-3,-9},{-3,-9},{7,-9},
		 	{11,-5},{7,-2},
		 	{0,0},{0,0},{0,-9},
		 	{-3,-12},{-2,-12},{-3,-11},{-4,-13},{-4,-9},
		 	{-3,-7},{0,-1},{0,-2},{0,-2},{0,-2}
		 		
		};
		
		  /****************************************************************
		 * 
		 * 				GOOD OFF STRAIGHT
		 * 
		 ****************************************************************/

		 goodOffStBall = new int[][] {		
		 		{-2,-15},{2,-13},{6,-11},
		 		{0,0},{0,0},{0,-7},{0,-12},{0,-12},{0,-12},
		 		{1,-7},{1,-8},{2,-10},{0,-5},{0,-5},{0,-5},{0,-5},{0,-5},{0,-5},{0,-5},{0,-5},{0,-5},{0,-5},{0,-5},{0,-5}
		 		
		 };
		
		  /****************************************************************
		 * 
		 * 				GOOD OFF IN
		 * 
		 ****************************************************************/

		 goodOffIn = new int[][] {		
		 		{-2,-14},{0,-12},{5,-6},
		 		{3,-4},{0,0},{0,0},{-1,-7},{0,-13},
		 		{1,-8},{2,-9},{3,-7},{7,-9},{6,-7},{4,-5},{1,-4},{1,-4},{1,-4},{1,-4},{1,-4},{1,-4}
		 		
		 };
		 
		    /****************************************************************
		 * 
		 * 				YORKAR MID 
		 * 
		 ****************************************************************/

		 yorkarMidBall = new int[][] {		
		 		{-3,-15},{2,-5},{2,-12},
		 		{4,-9},{7,-7},{6,-5},{9,-4},{0,0},{0,0},
		 		{-2,-9},{-1,-7},{0,-8},{-1,-9},{-1,-7},{0,-2},{0,-2},{0,-2},{0,-2},{0,-2},{0,-2},{0,-2},{0,-2},{0,-2},{0,-2},{0,-2},
		 		{0,-4},{0,-4}
		 		
		 };
		
		    /****************************************************************
		 * 
		 * 				YORKAR OFF 
		 * 
		 ****************************************************************/

		 yorkarOffBall = new int[][] {		
		 		{-1,-14},{-2,-10},{-1,-11},
		 		{1,-10},{3,-6},{5,-7},{0,0},{0,0},
		 		{-2,-9},{-2,-11},{0,-12},{3,-10},{4,-5},{4,-8},{0,-6},{0,-6},{0,-6},{0,-6}
		 		
		 };

		
	}

}
