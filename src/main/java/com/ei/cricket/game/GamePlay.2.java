package com.ei.cricket.game;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.TopView;
import com.ei.base.View;
import com.ei.cricket.model.Bowller;
import com.ei.cricket.model.Match;

public class GamePlay extends View{

	public AnimatedSprite bigBallSp;
	public AnimatedSprite smallBallSp;
	public AnimatedSprite midBallSp;
	private Sprite redCrackSp;
	private Sprite yellowCrackSp;
	private Sprite whiteCrackSp;
	public static boolean loadSecond = false;
	private ShotMatrix shotMatrix;
	private int pitchYPos;
	private int pitchXPos;
	private int batsmanHeight;
	private int bowlerHeight;
	private int iX, iY;
	private int isX, isY;
	private AnimContainer animContainer;
	private Animation animation;
	Animation anim;
	
	private int[] seqBatInit;
	private int[] seqStandKeeper;
	private int[] seqPlayer1;
	private int[] seqPlayer2;

	private int seqShot1[];
	private int seqShot2[];
	private int seqShot3[];
	private int seqShot4[];
	private int seqShot5[];
	private int seqShot6[];
	private int seqShot7[];
	private int seqShot8[];
	private int seqShot9[];
	

	private TopView topView;
	private int[][] ballPathArray;
	private Bowller bowler;
	public Sprite spSwing;
	public Game game;
	private Image ground;
	private Match match;
	int runState;
	public void loadGame()
	{
		runState=0;
		// Sprites, topView, bowler and ball path are built only in the first innings; later calls
		// keep them and rebuild only the animations.
		if(match.getInnings() == 1)
		{
			bigBallSp = new AnimatedSprite(game, res.ball2, res.ball2.getWidth(), res.ball2.getHeight());
			midBallSp = new AnimatedSprite(game, res.ball0, res.ball0.getWidth(), res.ball0.getHeight());
			smallBallSp = new AnimatedSprite(game, res.ball1, res.ball1.getWidth(), res.ball1.getHeight());
			// Cracker sheets are cut into 6 columns by 3 rows.
			redCrackSp = new Sprite(res.redCracker, res.redCracker.getWidth()/6, res.redCracker.getHeight()/3);
			redCrackSp.setPosition(width/2 -150, (height/2));
			yellowCrackSp = new Sprite(res.yellowCracker, res.yellowCracker.getWidth()/6, res.yellowCracker.getHeight()/3);
			yellowCrackSp.setPosition(width/2 +150, (height/2));
			whiteCrackSp = new Sprite(res.whiteCracker, res.whiteCracker.getWidth()/6, res.whiteCracker.getHeight()/3);
			whiteCrackSp.setPosition((width/2), 60);
			createTeam();
		
			loadTeam();
			shotMatrix = new ShotMatrix(width, height);
			topView = new TopView(game, res, width, height, shotMatrix, match);
			bowler = new Bowller();
			ballPathArray = bowler.goodMidStBall;
			
			pitchXPos = width/2 - 83;
			if(width == 320)
			{
				// A 320-wide screen moves the pitch 30 down; a height of 480 gives 240 - 95 + 30 =
				// 175.
				pitchYPos = height/2 - 95 + 30;
			}
			else
				pitchYPos = height/2 - 95;
			int tilesX = width/ground.getWidth();
			int tilesY = height/ground.getHeight();
			// The swing sheet holds 7 frames side by side, matching the 7-frame swing animation on
			// layer 1.
			spSwing = new Sprite(res.swing, res.swing.getWidth()/7, res.swing.getHeight());
			setAllBallTip();
		}
		animContainer = null;

		animContainer = new AnimContainer();


		// Keeper and fielders on layer 0
		anim  = createAnimation(null, res.keeper, 4, 30, 30, 6, 65, 70, false, 0);
		anim  = createAnimation(null, res.keeperStand, 1, 0, 0, 3, 65, 70, false, 0);
		anim.setFrameSequence(seqStandKeeper);
		anim = createAnimation(null, res.batsMan1[11], 2, 0, 0, 6, 65, 70, false, 0);
		anim.setFrameSequence(seqPlayer1);
		anim = createAnimation(null, res.batsMan1[11], 2, 0, 0, 6, 64, 70, false, 0);
		anim.setFrameSequence(seqPlayer2);
		createAnimation(null, res.batsMan1[11], 2, 0, 0, 6, 65, 70, false, 0);
		createAnimation("out_man", res.batsMan1[11], 2, 0, 0, 6, 65, 70, false, 0);
	
		// Stumps, ball, ball tip and swing on layer 1
		createAnimation(null, res.stump, 0, 30, 30, 1, 16, 30, false, 1);
		createAnimation(null, res.stump, 0, 30, 30, 1, 16, 30, false, 1); 
		createAnimation(null, res.stump_out, 0, 30, 30, 1, 16, 34, false, 1);
		createAnimation(null, res.ball, 0, 30, 30, 1, 6, 6, false, 1);
		createAnimation(null, res.ballTip, 1, 0, 0, 1, 6, 6, false, 1);
		createAnimation(null, res.swing, 3, 0, 0, 7, 15, 15, false, 1);
		
		// Batsman stance and bowler run-up on layer 2
		anim = createAnimation(null, res.batsMan1[9], 1, 0, 0, 4, 65, 86, false, 2);
		anim.setFrameSequence(seqBatInit);
		createAnimation(null, res.batsMan1[10], 2, 0, 0, 4, 75, 75, false, 2);
		createAnimation(null, res.Bowler_run, 1, 0, 0, 11, 75, 75, false, 2);
		createAnimation(null, res.batsMan1[12], 2, 0, 0, 1, 66, 92, false, 2);

		// Batsman shots on layer 3
		anim = createAnimation(null, res.batsMan1[0], 1, 0, 0, 6, 53, 86, false, 3);
		anim.setFrameSequence(seqShot1);
		anim = createAnimation(null, res.batsMan1[1], 1, 0, 0, 2, 61, 89, false, 3);
		anim.setFrameSequence(seqShot2);
		anim = createAnimation(null,res.batsMan1[2], 1, 0, 0, 9, 55, 85, false, 3);
		anim.setFrameSequence(seqShot3);
		anim = createAnimation(null, res.batsMan1[3], 1, 0, 0, 7, 61, 89, false, 3);
		anim.setFrameSequence(seqShot4);
		anim = createAnimation(null, res.batsMan1[4], 1, 0, 0, 7, 38, 83, false, 3);
		anim.setFrameSequence(seqShot5);
		anim = createAnimation(null, res.batsMan1[5], 1, 0, 0, 9, 66, 92, false, 3);
		anim.setFrameSequence(seqShot6);
		anim = createAnimation(null, res.batsMan1[6], 1, 0, 0, 7, 70, 91, false, 3);
		anim.setFrameSequence(seqShot7);
		anim = createAnimation(null,res.batsMan1[7], 1, 0, 0, 8, 32, 108, false, 3);
		anim.setFrameSequence(seqShot8);
		anim = createAnimation(null, res.batsMan1[8], 1, 0, 0, 10, 45, 93, false, 3);
		anim.setFrameSequence(seqShot9);
		
		// Bowlers on layer 4
		createAnimation(null, res.allbowlers, 1, 0, 0, 4, 77, 95, false, 4);
		
		createAnimation(null, res.ball, 0, 0, 0, 1, 6, 6, false, 5);
		createAnimation(null, res.shadow, 0, 0, 0, 1, 2, 2, false, 5);
		
		// animContainer is new at this point, so indices 13 and 25 can only name animations added
		// above; adding, removing or reordering createAnimation calls can change which ones they
		// read.
		batsmanHeight = animContainer.getFrameHeight(13);
		bowlerHeight = animContainer.getFrameHeight(25);
		
		// Since pitchXPos is width/2 - 83, this is width/2 - 26; a 480-wide screen gives 157 + 83
		// - 26 = 214.
		iX = pitchXPos + 83 - 20 - 6;
		// Depends on bowlerHeight, so it must stay after the frame-height lookups.
		iY = pitchYPos + 190 - bowlerHeight - 6;	
		isX = iX;
		isY = iY;
		if(match.getInnings() == 1)
			this.setPlayState(24);
		

		// Runs last, after every res image above has been handed to a sprite or animation.
		res.nullyFyingImages();	
		// Static, so this clears the flag for every GamePlay instance.
		loadSecond = false;
	}
	private void paintTiles(Graphics g)
	{
		
		g.drawImage(res.ground, width/2 - res.ground.getWidth()/2, height/2 - res.ground.getHeight()/2);
	}
	/**
	 * Builds an animation, registers it on the given layer and returns it so callers can set a
	 * frame sequence; the animation field keeps only the latest one.
	 */
	public Animation createAnimation(String imgName, Image animImage, int imgType, int iX, int iY, int iFrameCnt, int frameWidth, int frameHeight, boolean bDrawingOn, int layerIndex){
		animation = new Animation(game,imgName,  animImage, imgType, iX, iY, iFrameCnt, frameWidth, frameHeight, bDrawingOn);
		animation.setRepaintDuration(500);
		animContainer.addAnim(animation, layerIndex);

		return animation;
	}

	
	
}
