/*
 * Maps a ball type and a shot type to a result code from one of three fixed tables. It also turns
 * a shot type into an on-screen end point and a per-step movement toward that point. The end point
 * getters record the shot in curShot, and the priority getters record the code they find in
 * priority, so getShot and getPriority report the latest lookup. Movement is split into moveFactor
 * equal integer steps.
 */
package com.ei.cricket.game;

public class ShotMatrix {
	// Result tables are indexed [ballType][shotType].
	public static int[][] resultPriorArray, resultPriorArray1, resultPriorArray3, shotDistArray;
	public int divideFactor = 20;
	private int moveFactor = 10;
	public int[] leavePriorArray = {-1, -2, -1, -2, -1, -2, -1, -2, -2, -2};
	
	private int width, height, priority, curShot;
	
	public ShotMatrix(int w , int h) {
		width = w;
		height = h;
	}
	
	static {
		resultPriorArray = new int[][] {
//				    0   1   2   3   4   5   6   7   8
			{-2, -2, -2, -2, 0 , 6, -2 , 4 , 3},
			{4 ,-2, -2,4,-2,9, -2, -2 , -2},
			{-2,-1,-1,-2,0,6,-2,4,6},
			{6,-2,-2,3,-2,3,4,-2,-2},
			{-2,-1,-1,-2,0,3,-2,6,4},
			{3,-2,-2,4,-2,3,4,-2,-2},
			{-2,-1,-1,-2,0,6,2,4,-2},
			{2,-2,-2,3,-2,-2,-2,-2, 2},
			{-2,-2,-2,4,-2,3,3,-2,-2},
			{3 , -2 , -2 , 4, 0 , -2 , -2 , 3, 3}
		};
		
		resultPriorArray1 = new int[][] {
				//   0    1    2    3   4   5   6    7   8
				{-2, -2, -2, -2, 0 ,9,-2, 3,3},
				{3,-2, -2,4,-2,9, -2, -2, -2},
				{-2,-1,-1,-2,0,6,-2,4,9},
				{9,-2,-2,3,-2,3,4,-2,-2},
				{-2,-1,-1,-2,0,3,-2,9,4},
				{3,-2,-2,3,-2,3,4,-2,-2},
				{-2,-1,-1,-2,0,6,2,3,-2},
				{2,-2,-2,3,-2,-2,-2,-2, 2},
				{-2,-2,-2,3,-2,3,3,-2,-2},
				{3 , -2 , -2 , 4, 0 , -2 , -2 , 3, 3}
			   
			};
		
		resultPriorArray3 = new int[][] {
				//  0   1   2   3   4   5   6   7   8
				{-2, -2, -2, -2, 0 , 3,-2, 2,3},
				{4,-2, -2,3,-2,9, -2, -2, -2},
				{-2,-1,-1,-2,0,3,-2,2,6},
				{3,-2,-2,3,-2,3,2,-2,-2},
				{-2,-1,-1,-2,0,3,-2,3,2},
				{3,-2,-2,3,-2,3,2,-2,-2},
				{-2,-1,-1,-2,0,3,2,4,-2},
				{2,-2,-2,-2,-2,-2,-2,-2, 2},
				{-2,-2,-2,2,-2,3,3,-2,-2},
				{3 , -2 , -2, 1, 0 , -2 , -2 , -2, 3}
			   
			};
		
	}
	
	static {
		// End point of each shot type, in percent of width and height
		shotDistArray = new int[][] {
			{0, 22},
			{56, 0},
			{88,0},
			{0,47},
			{46,30},
			{100,18},
			{0,75},
			{44,100},
			{100, 78},
		};
	}
			
	/**
	 * The percent is multiplied before dividing so that precision is kept; e.g. shot 4 on a
	 * 480-wide screen gives 46*480/100 = 220.
	 */
	public int getShotEndPointX(int shot){
		curShot = shot;
		return 	( shotDistArray[shot][0]* width) / 100;
		
	}
	
	public int getShotEndPointY(int shot){
		curShot = shot;
		return 	( shotDistArray[shot][1]* height) / 100;
	}
	
	/**
	 * Integer division truncates toward zero, so ten steps of this size can stop up to nine pixels
	 * short; e.g. an end of 220 from bat x 100 gives 12 per step.
	 */
	public int getDxDist(int batx, int batwidth, int shotDist, int shot){
		return (shotDist - batx) / moveFactor;
	}
	
	public int getMoveFactor(){
		return moveFactor;
	}
	
	public int getPriority(){
		return priority;
	}
	
	public int getShot(){
		return curShot;
	}
	
	public int getDyDist(int baty, int batheight, int shotDist, int shot){
		return (shotDist - baty) / moveFactor;
	}
	
	/**
	 * The loops only reach the cell [ball][shot], so for in-range indexes the result is
	 * resultPriorArray[ball][shot]. Out-of-range indexes return -2 and leave priority unchanged,
	 * and that cannot be told apart from a stored -2.
	 */
	public int getResultPriority(int shot, int ball){
		for (int i =0; i < resultPriorArray.length;i++){
			for (int j=0; j < resultPriorArray[i].length;j++){
				if (i == ball && j == shot){
					priority = resultPriorArray[i][j];
					return priority;
				}
			}
		}
			return -2;
		
	}
	
	/**
	 * The same lookup, on resultPriorArray1.
	 */
	public int getResultPriority1(int shot, int ball){
		for (int i =0; i < resultPriorArray1.length;i++){
			for (int j=0; j < resultPriorArray1[i].length;j++){
				if (i == ball && j == shot){
					priority = resultPriorArray1[i][j];
					return priority;
				}
			}
		}
			return -2;
		
	}
	
	/**
	 * The same lookup, on resultPriorArray3; the outer bound comes from resultPriorArray1, which
	 * has the same ten rows.
	 */
	public int getResultPriority2(int shot, int ball){
		for (int i =0; i < resultPriorArray1.length;i++){
			for (int j=0; j < resultPriorArray3[i].length;j++){
				if (i == ball && j == shot){
					priority = resultPriorArray3[i][j];
					return priority;
				}
			}
		}
			return -2;
		
	}
}
