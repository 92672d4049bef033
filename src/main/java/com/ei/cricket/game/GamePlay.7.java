package com.ei.cricket.game;

import android.content.SharedPreferences;
import android.graphics.Color;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.Animated;
import com.ei.base.MyFontClass;
import com.ei.base.ScoreBoard;
import com.ei.base.TopView;
import com.ei.base.View;
import com.ei.cricket.model.Bowller;
import com.ei.cricket.model.Match;
import com.ei.cricket.model.Players;
import com.ei.cricket.model.Team;

import java.util.Random;
import java.util.Vector;

public class GamePlay extends View {
	private int distDx, distDy, iY, iX;
	private int isX, isY;
	private int dCount;
	private ShotMatrix shotMatrix;
	private Match match;

	private int runPriority, animId;
	private int curSwingType;

	private int shots_best[][];
	private int shots_good[][];
	private int shots_better[][];
	private TopView topView;

	Vector playerVector;

	// runPriority is use to get no. of run of a particular shot
	// animId is the identity of frame no. of animation used to show
	// the shot animation.

	private boolean shotMoveOver;

	// for play State
	private int curPlayState;

	public AnimatedSprite midBallSp, smallBallSp;
	public Sprite spSwing;
	private int[][] ballPathArray;
	// these are for drawing ball;

	private int counter;
	int m_iDenom;

	private boolean ballPathOver;
	// this flag is true when iterator move to last element of array.

	public static boolean loadSecond = false;

	public static boolean gamePuse = false;
	public static boolean badgeVisible = false;

	int xShotOffset = 0, yShotOffset = 0;

	private int pitchXPos, pitchYPos;

	private int ballTipX, ballTipY;
	private int[] ballTipX1;
	private int[] ballTipY1;
	private int cntFocus, curFocus, nextFocus;

	private int[] seqMid;
	private int[] seqOutMid;
	private int[] seqMidIn;

	private int curShotSelected;
	private int curBallThrown;
	private int clip;

	private Bowller bowler;

	public static int userTotalPoints;

	private Team team;

	private Sprite redCrackSp;
	private Sprite whiteCrackSp;
	private Sprite yellowCrackSp;

	private Image teamImage;

	private int runOfWicketPlayer ;
	int okDx, okDy, okY, noX, noY, noDy, noDx;

	private AnimContainer animContainer;

	private MyFontClass font;
	private Animated highLighted;
	private InfoAnimation infoAnim;
	private Random random;
	private ScoreBoard scoreBaord;

	/**
	 * Match Runs Fuctions
	 * */

	public int selectShot() {
		// Returns 0 to 7.
		int x = random.nextInt(8);
		return x;
	}

	public void moveShot() {
		int ballSpeed;
		if (runPriority != 4 && runPriority != 6) {
			ballSpeed = 2;
		} else
			ballSpeed = 3;
		// Integer division sets the step count. For example, with divideFactor 30 a shot moves 15
		// steps, but a 4 or a 6 moves only 10. shotMoveOver is set on the call after the last
		// step, and dCount is reset for the next shot.
		if (dCount < (shotMatrix.divideFactor / ballSpeed)) {
			iX = iX + distDx;
			iY = iY + distDy;
			dCount++;
		} else {
			dCount = 0;
			shotMoveOver = true;
		}
	}

	/**
	 * Match Runs Fuctions
	 * */

	public void setAllBallTip() {
		// Even slots use the x + 83 column and odd slots use x + 55. Each pair shares one row (y +
		// 70, + 57, + 41), matching setBallTip for types 0 to 5.
		ballTipX1[0] = pitchXPos + 83;
		ballTipY1[0] = pitchYPos + 70;
		ballTipX1[1] = pitchXPos + 55;
		ballTipY1[1] = pitchYPos + 70;
		ballTipX1[2] = pitchXPos + 83;
		ballTipY1[2] = pitchYPos + 57;
		ballTipX1[3] = pitchXPos + 55;
		ballTipY1[3] = pitchYPos + 57;
		ballTipX1[4] = pitchXPos + 83;
		ballTipY1[4] = pitchYPos + 41;
		ballTipX1[5] = pitchXPos + 55;
		ballTipY1[5] = pitchYPos + 41;
	}

	public void showBallMap(Graphics g) {

		// Both spots are shifted up and left by 8.
		int x = ballTipX1[curFocus] - 8;
		int y = ballTipY1[curFocus] - 8;
		int x1 = ballTipX1[nextFocus] - 8;
		int y1 = ballTipY1[nextFocus] - 8;

		g.drawImage(res.ballSpot, x, y);
		g.drawImage(res.ballSpot, x1, y1);

	}

	/**
	 * Any ballType outside 0 to 5 leaves the current frame sequence in place.
	 */
	public void setSwingFrameSeq(int ballType) {
		switch (ballType) {
		case 0:
			spSwing.setFrameSequence(seqOutMid);
			break;
		case 1:
			spSwing.setFrameSequence(seqMidIn);
			break;
		case 2:
			spSwing.setFrameSequence(seqOutMid);
			break;
		case 3:
			spSwing.setFrameSequence(seqMidIn);
			break;
		case 4:
			spSwing.setFrameSequence(seqMid);
			break;
		case 5:
			spSwing.setFrameSequence(seqMidIn);
			break;

		}

	}

	/**
	 * Only frames 0 to 6 change the swing type. Frame 3 gives 7 and the others give 6. A higher
	 * frame keeps the previous value.
	 */
	public void setSwingDir() {
		int tempSwing;
		tempSwing = spSwing.getFrame();
		if (tempSwing == 0 || tempSwing == 1 || tempSwing == 2) {
			curSwingType = 6;
		} else if (tempSwing == 3) {
			curSwingType = 7;
		} else if (tempSwing == 4 || tempSwing == 5 || tempSwing == 6) {
			curSwingType = 6;
		}
	}

	/**
	 * Match Runs Fuctions
	 * */

	public void setBallType(int ballType) {
		// set the type of ball camera view whether short midstump
		// 0:shortMidStumpBall, 1:shortOffStumpBall, 2:goodMidStumpBall,
		// 3:goodOffStumpBall, 4:yorkerMidStumpBall, 5:yorkerOffStumpBall
		if (!match.ruBattingFirst) {
			// When the user is not batting first, ballType 0 to 5 is combined with curSwingType to
			// pick the path and the code stored in curBallThrown. Codes 6 to 9 are the swinging
			// deliveries, the same numbers the other branch takes directly as ballType. For types
			// 0 to 3, a swing type other than 5, 6 or 7 keeps the previous path and code.
			switch (ballType) {
			case 0:
				switch (curSwingType) {
				case 5:
					ballPathArray = bowler.shortMidStBall;
					curBallThrown = 0;
					break;
				case 6:
					ballPathArray = bowler.shortMidOut;
					curBallThrown = 9;
					break;
				case 7:
					curBallThrown = 0;
					ballPathArray = bowler.shortMidStBall;
					break;
				}
				break;
			case 1:
				switch (curSwingType) {
				case 5:
					ballPathArray = bowler.shortOffIn;
					curBallThrown = 8;
					break;
				case 6:
					ballPathArray = bowler.shortOffStBall;
					curBallThrown=1;
					break;
				case 7:
					ballPathArray = bowler.shortOffStBall;
					curBallThrown=1;
					break;
				}
				break;
			case 2:
				switch (curSwingType) {
				case 5:
					ballPathArray =bowler.goodMidStBall;
					curBallThrown = 2;
					break;
				case 6:
					ballPathArray = bowler.goodMidOut;
					curBallThrown = 7;
					break;
				case 7:
					ballPathArray = bowler.goodMidStBall;
					curBallThrown = 2;
					break;
				}
				break;
			case 3:
				switch (curSwingType) {
				case 5:
					ballPathArray = bowler.goodOffIn;
					curBallThrown = 6;
					break;
				case 6:
					ballPathArray = bowler.goodOffIn;
					curBallThrown = 6;
					break;
				case 7:
					ballPathArray = bowler.goodOffStBall;
					curBallThrown=3;
					break;
				}
				break;
			case 4:
				ballPathArray = bowler.yorkarMidBall;
				curBallThrown = 4;
				break;
			case 5:
				ballPathArray = bowler.yorkarOffBall;
				curBallThrown = 5;
				break;
			}
		} else {

			// This branch never updates curBallThrown, so shot selection still uses the code from
			// the last delivery set above.
			switch (ballType) {
			case 0:
				ballPathArray = bowler.shortMidStBall;
				break;
			case 1:
				ballPathArray = bowler.shortOffStBall;
				break;
			case 2:
				ballPathArray = bowler.goodMidStBall;
				break;
			case 3:
				ballPathArray = bowler.goodOffStBall;
				break;
			case 4:
				ballPathArray = bowler.yorkarMidBall;
				break;
			case 5:
				ballPathArray = bowler.yorkarOffBall;
				break;
			case 6:
				ballPathArray = bowler.goodOffIn;
				break;
			case 7:
				ballPathArray = bowler.goodMidOut;
				break;
			case 8:
				ballPathArray = bowler.shortOffIn;
				break;
			case 9:
				ballPathArray = bowler.shortMidOut;
				break;
			}
		}
		
	}

	/**
	 * Match Runs Fuctions
	 * */

	public void setShotType() {
		
		curShotSelected = selectShot(curBallThrown);
		setShotOffset(curShotSelected);
		animId = selectAnimId(curShotSelected);
		 // Each of the two priority tables is used with equal odds for the same shot and ball
		 // pair.
		 int r = random.nextInt(2);
		if(r == 0){
		runPriority = shotMatrix.getResultPriority1(curShotSelected, curBallThrown);
		}	else
			runPriority = shotMatrix.getResultPriority(curShotSelected, curBallThrown);
		int iWidth = animContainer.getFrameWidth(animId);
		animContainer.getFrameHeight(animId);
		animContainer.setCurrentIndex(animId, 0);
		// A larger m_iDenom slows the shot animation in steps of 20.
		animContainer.setRepaintDuration(animId, m_iDenom * 20);
		// This centres the frame on the screen, then applies the per-shot offset. For example, a
		// width of 480 and a frame width of 100 give x = 187 plus xShotOffset.
		animContainer.setPosition(animId, (width / 2) - (iWidth / 2) - 3
				+ xShotOffset, (pitchYPos - 40) + 3
				+ yShotOffset);
		
	}

	/**
	 * Types 9, 8, 7 and 6 reuse the spots of 0, 1, 2 and 3, the same pairing as the codes in
	 * setBallType.
	 */
	public void setBallTip(int ballType) {
		switch (ballType) {
		case 0:
		case 9:
			ballTipX = pitchXPos + 83;
			ballTipY = pitchYPos + 70;
			break;
		case 1:
		case 8:
			ballTipX = pitchXPos + 55;
			ballTipY = pitchYPos + 70;
			break;
		case 2:
		case 7:
			ballTipX = pitchXPos + 83;
			ballTipY = pitchYPos + 57;
			break;
		case 3:
		case 6:
			ballTipX = pitchXPos + 55;
			ballTipY = pitchYPos + 57;
			break;
		case 4:
			ballTipX = pitchXPos + 83;
			ballTipY = pitchYPos + 41;
			break;
		case 5:
			ballTipX = pitchXPos + 55;
			ballTipY = pitchYPos + 41;
			break;
		}
	}

	public void moveBall() {
		int yTemp;
		// swap the ball sprite to smaller ones as the ball travels away
		if (counter == (ballPathArray.length / 5)) {
			animContainer.setAnimSprite(26,
					midBallSp);
			
		} else if (counter == (ballPathArray.length * 2 / 6)) {
			animContainer.setAnimSprite(26,
					smallBallSp);
			
		}
		if (counter < ballPathArray.length) {
			yTemp = ballPathArray[counter][1];

			// Path entries are per-step deltas added to the current position, not absolute points.
			iX = iX + ballPathArray[counter][0];
			iY = iY + ballPathArray[counter][1];
			isX = iX + 5;
			isY = iY;
			// A step with vertical movement puts the second point 20 lower and 5 left of the ball.
			// Otherwise it sits 5 to the right.
			if (yTemp != 0) {
				isY = iY + 20;
				isX = iX - 5;
			}
			counter++;
		} else {
			ballPathOver = true;
		}
	}

	/**
	 * Match Runs Fuctions
	 * */

	public int selectBall() {
		// Returns 0 to 8.
		int x = random.nextInt(9);
		return x;
	}

	

	/**
	 * curBall indexes rows of the shot tables and can be as high as 9, so each table needs ten
	 * rows. shots_best rows need at least five columns; the other tables need at least four.
	 */
	public int selectShot(int curBall) { // choose a shot on the basis of the bowling team
		int x = 0, index;
		index = Match.getTeamIndex(match.getCurrentBallTeam());// team name is
																// passed here
		if (index == 2 || index == 0
				|| index == 1 || index == 4) {
			x = random.nextInt(5);
			x = shots_best[curBall][x];
		} else if (index == 6 || index == 7
				|| index == 3 || index == 5) {
			x = random.nextInt(4);
			x = shots_better[curBall][x];
		} else {
			x = random.nextInt(4);
			x = shots_good[curBall][x];
		}

		return x;
	}

	public void setBallFocus() {

		// The first call always swaps, because cntFocus starts at zero. After that, the two spots
		// trade roles every 10 calls.
		if (cntFocus % 10 == 0) {
			ballTipX = ballTipX1[curFocus];
			ballTipY = ballTipY1[curFocus];
			cntFocus = 0;
			int temp = curFocus;
			curFocus = nextFocus;
			nextFocus = temp;

		}
		cntFocus++;

	}

	/**
	 * Match Runs Fuctions
	 * */
	public int selectAnimId(int shotType) {
		// Shots 0 to 8 map to animation ids 16 to 24, so shot 3 gives 19. Any other shot gives -1.
		int tempAnimId = -1;

		switch (shotType + 1) {
		case 1:
			tempAnimId = 16;
			break;
		case 2:
			tempAnimId = 17;
			break;
		case 3:
			tempAnimId = 18;
			break;
		case 4:
			tempAnimId = 19;
			break;
		case 5:
			tempAnimId = 20;
			break;
		case 6:
			tempAnimId = 21;
			break;
		case 7:
			tempAnimId = 22;
			break;
		case 8:
			tempAnimId = 23;
			break;
		case 9:
			tempAnimId = 24;
			break;
		}
		return tempAnimId;
	}

	public void showScore(Graphics g) {

		// Nothing is drawn until the match, the team, the graphics object and the batting team are
		// all set.
		if(match != null && team != null && g != null && match.getCurrentBatTeam() != null){
		g.setFontSize(18);
		int index = Match.getTeamIndex(match.getCurrentBatTeam());
		teamImage = res.getImage(index);

		g.setColor(Color.BLACK);

		int y = height - res.scoreMiniBack.getHeight() + 5;

		int x = width / 2;
		x = x - res.scoreMiniBack.getWidth() / 2;
		g.drawImage(res.scoreMiniBack, x, y - 4);
		g.drawImage(teamImage, x + 4, y);
		g.setColor(Color.WHITE);
		x = x + teamImage.getWidth() + 5;
		g.setColor(Color.WHITE);
		g.drawString(
				res.getShortTeamName(Match
						.getTeamIndex(match.getCurrentBatTeam())), x,
				y + g.getFontHeight() / 2);

		g.setColor(Color.WHITE);
		x = x + 50;
		g.drawString("SCORE", x + 3, y + g.getFontHeight() / 2 + 4);

		x = x + 65;
		g.drawString("OVERS", x + 22, y + g.getFontHeight() / 2 + 4);

		x = x + 65;

		// The target is shown only in the second innings.
		if (match.getInnings() == 2) {
			g.drawString("TARGET", x + 25, y + g.getFontHeight() / 2 + 4);
		}

		g.setColor(Color.BLACK);
		x = width / 2 - 63;
		y = height - res.scoreMiniBack.getHeight() / 2 + 4 + g.getFontHeight()
				/ 2 + 2;
		g.drawString(team.getTotalRun() + "/" + team.getWicketCount(), x, y);

		x = x + 65;
		g.drawString(team.getOverCount() + "." + team.getBallCount() + " ("
				+ match.maxOver + ")", x, y);

		x = x + 75;
		if (match.getInnings() == 2)
			g.drawString("" + match.target, x, y);
		}

	}

	public void drawBowlBgLayer(Graphics g) {

			// The clip height shrinks as clip grows, revealing less of the image.
			g.clipRect(width / 2 - res.ballLengh.getWidth(), height / 2
					- res.ballLengh.getHeight() / 2 - 25,
					res.ballLengh.getWidth() * 2, res.ballLengh.getHeight()
							- clip);
			g.drawImage(res.ballLengh, width / 2 - 50
					- res.ballLengh.getWidth() / 2, (height / 2 - 25)
					- res.ballLengh.getHeight() / 2);
			// The full-screen clip is restored so that later drawing in this frame is not cut off.
			g.setClip(0, 0, width, height);

		
	}

	public void drawCrackers(Graphics g) {

		if (match.getTeam1Name() == match.getWinningTeam()) {
			redCrackSp.paint(g);
			whiteCrackSp.paint(g);
			yellowCrackSp.paint(g);
		}

	}

	@Override
	public void render(Graphics g) {


		if (match.ruBattingFirst) {

			switch (curPlayState) {
			case 1:
			case 4:
			case 6:
			case 9:
			case 10:
				drawBackground(g);
				if (animContainer != null)
					animContainer.paint(g);
				drawMiniture(g);
				
				break;
			case 2:
				drawBackground(g);
				if (animContainer != null)  
					animContainer.paint(g);
				drawMiniture(g);
				highLighted.render(g);
								
				break;

			case 5:
				changeTile();
				drawTossBG(g);
				
				if (animContainer != null)  
					animContainer.paint(g);
				
				drawMiniture(g);
				break;

			case 7:
				topView.render(g);
				break;

			case 8:
				drawBackground(g);
				if (animContainer != null)
					animContainer.paint(g);
				drawMiniture(g);
				
				break;

			case 11:
			case 12:
			case 13:
			case 15:
			case 16:
			case 27:
			case 35:
				drawTossBG(g);
				infoAnim.render(g);
				showCommentry(g);
				break;

			case 22:
			case 31:
				scoreBaord.scoreBoardRender(g);
				break;

			case 24:
			case 25:
				drawStadium(g);
				scoreBaord.scoreBoardRender(g);
				break;

			case 26:
				drawStadium(g);
				scoreBaord.scoreBoardRender(g);
				if (runOfWicketPlayer == 0)
					infoAnim.render(g);
				break;

			case 30:
				matchCompleteScreen(g);
				break;

			case 34:
				drawTossBG(g);
				drawResult(g);
				drawCrackers(g);
				break;

			}

		} else {
			switch (curPlayState) {
			case 1:
			case 4:
			case 6:
			case 10:
				drawBackground(g);
				if (animContainer != null) 
					animContainer.paint(g);
				drawMiniture(g);
				break;

			case 2:
				drawMiniture(g);
				drawBackground(g);
				if (animContainer != null) 
					animContainer.paint(g);
				drawBowlBgLayer(g);
				
				break;

			case 5:
				changeTile();
				drawTossBG(g);
				if (animContainer != null)
					animContainer.paint(g);
				break;

			case 7:
				topView.render(g);
				break;

			case 8:
				drawBackground(g);
				if (animContainer != null) 
					animContainer.paint(g);
				drawMiniture(g);
				break;

			case 9:
				drawMiniture(g);
				drawBackground(g);
				showBallMap(g);
				if (animContainer != null) 
					animContainer.paint(g);

				break;

			case 11:
			case 12:
			case 13:
			case 15:
			case 16:
			case 27:
			case 35:
				drawTossBG(g);
				infoAnim.render(g);
				showCommentry(g);
				break;

			case 22:
			case 31:
				scoreBaord.scoreBoardRender(g);
				break;

			case 24:
			case 25:
				drawTossBG(g);
				scoreBaord.scoreBoardRender(g);
				break;

			case 26:
				drawTossBG(g);
				scoreBaord.scoreBoardRender(g);
				if (runOfWicketPlayer == 0)
					infoAnim.render(g);
				break;

			case 29:
				drawMiniture(g);
				drawBackground(g);
				
				if (animContainer != null)  
					animContainer.paint(g);
				spSwing.paint(g);
				break;

			case 30:
				matchCompleteScreen(g);
				break;

			case 34:
				drawStadium(g);
				drawResult(g);
				drawCrackers(g);
				break;

			}
		}

		if (dialog != null && dialog.visible)
			dialog.paint(g);
		// The score strip is hidden only in scoreboard states 22, 24, 25 and 26. It still shows in
		// state 31.
		if (curPlayState != 22
				&& curPlayState != 25
				&& curPlayState != 26
				&& curPlayState != 24)
			showScore(g);

		// The pause icon is drawn only while the game is running. Its position is taken from the
		// play image size.
		if (gamePuse == false)
			g.drawImage(res.pause, width - res.play.getWidth(), height
					- res.play.getHeight());

		// When the score strip spans nearly the whole width, the home button is raised to the
		// strip's top edge.
		if (Math.abs(width - res.scoreMiniBack.getWidth()) <= 20)
			g.drawImage(res.home, 0, height - res.scoreMiniBack.getHeight());
		else
			g.drawImage(res.home, 0, height - res.home.getHeight());

		if (badgeVisible)
			drawBadge(g);

		drawLogos(g);
	}

	private void drawResult(Graphics g) {
		System.out.println("user total pointsssssssssssssssss"+userTotalPoints);
		int x = width / 2 - res.matchCompleteD.getWidth() / 2;
		int y = height / 2 - res.matchCompleteD.getHeight() / 2;	
		g.drawImage(res.matchCompleteD, x, y);
		g.setColor(Color.WHITE);
		g.setFontSize(24);
		x += 20;
if(match != null){
		if (match.getWinningTeam() == match.getTeam1Name()) {
			g.drawString("Congrats!!", x, y + 60);
			g.drawString("\"You Won this Match!\"", x, y + 80);

		} else if (match.getWinningTeam() == match.getTeam2Name()) {
			g.drawString("Hard Luck!!", x, y + 60);
			g.drawString("\"You Lost this Match\"", x, y + 80);

		} else {
			g.drawString("Huhh!!", x, y + 60);
			g.drawString("\"Match tie!\"", x, y + 80);
		}
}
	}

	private void matchCompleteScreen(Graphics g) {
		drawTossBG(g);
		g.drawImage(res.Dialogue, width / 2 - res.Dialogue.getWidth() / 2,
				height / 2 - res.Dialogue.getHeight() / 2);

		// The OK button ends half a button width left of centre, and the other button starts half
		// a width right of it. Both sit on the bottom edge of the dialogue.
		int okX = width / 2 - res.rightButton.getWidth()
				- res.rightButton.getWidth() / 2;
		int dY = height / 2 - res.Dialogue.getHeight() / 2;
		int dHeight = res.Dialogue.getHeight();

		// The button bounds are stored in fields and recomputed every frame from the current image
		// sizes.
		okDx = okX + res.rightButton.getWidth();
		okY = dY + dHeight - res.rightButton.getHeight();
		okDy = okY + res.rightButton.getHeight();

		noX = width / 2 + res.worngButton.getWidth() / 2;
		noDx = noX + res.worngButton.getWidth();
		noY = dY + dHeight - res.worngButton.getHeight();
		noDy = noY + res.worngButton.getHeight();

		g.setColor(Color.WHITE);
		g.setFontSize(24);
		font.drawString("Do you Want to Play Again ?", 0, height / 2, g, 0,
				width, height);

		g.drawImage(res.rightButton, okX, okY);
		g.drawImage(res.worngButton, noX, noY);
	}

	public void loadTeam() {

		// The innings decides which team bats. Innings 2 swaps the batting and bowling teams of
		// innings 1. For any other value, team keeps its previous object.
		if (match.getInnings() == 1) {
			team = match.getTeam1();
			match.setCurrentBatTeam(match.getBattingFirstTeam());
			match.setCurrentBallTeam(match.getBallFirstTeam());
			match.setRUBattingFirst();
			res.run();
			loadSecond = false;
		} else if (match.getInnings() == 2) {
			team = match.getTeam2();
			match.setCurrentBatTeam(match.getBallFirstTeam());
			match.setCurrentBallTeam(match.getBattingFirstTeam());
			match.setRUBattingFirst();
			topView.load();
			res.run();

		}
		match.currentTeam = team;
		match.maxOver = match.getOvers();
		// The openers are always players 0 and 1, and player 0 takes strike.
		team.activePlayer1 = 0;
		team.activePlayer2 = 1;
		team.playerAtStrike = team.activePlayer1;
		team.bowlerAtOver = 0;

		/* Match Runs Fuctions: */
		playerVector = team.getPlayer();
		// for fresh getting of player means it commencment of match.
		team.playerDidBat++; // one player going to bat
		((Players) playerVector.elementAt(team.activePlayer1))
				.setStatus("Not Out");
		team.playerDidBat++; // another player going to bat
		((Players) playerVector.elementAt(team.activePlayer2))
				.setStatus("Not Out");
		// The count is incremented before it is used as the index of the player given the opening
		// bowler figures.
		team.bowlerDidBowl++;// one bowler going to bowl
		((Players) playerVector.elementAt(team.bowlerDidBowl))
				.setBowlerOvers("0.0");

	}

	/**
	 * Returns false only for a null preference. Nothing is read from it.
	 */
	public boolean load(SharedPreferences preference) {
		if (preference == null)
			return false;
		return true;
	}

	/**
	 * Commits whatever the caller has already put in the editor.
	 */
	public void getState(SharedPreferences.Editor editor) {
		editor.commit();
	}

}
