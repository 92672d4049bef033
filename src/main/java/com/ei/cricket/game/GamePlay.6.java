package com.ei.cricket.game;

import com.ei.androidgame.framework.Game;
import com.ei.base.Animated;
import com.ei.base.Commentry;
import com.ei.base.DialogView;
import com.ei.base.ScoreBoard;
import com.ei.base.TopView;
import com.ei.base.View;
import com.ei.cricket.CrickCanvas;
import com.ei.cricket.MainGame;
import com.ei.cricket.menu.BPMenu;
import com.ei.cricket.model.Match;

import java.util.Random;

public class GamePlay extends View {

	public static boolean matchComplete = false;
	public static boolean badgeVisible = false;
	Commentry commentry;
	private int curPlayState;
	private int currentFrameNo;
	private int counter;
	int m_iDenom;
	int iFrameIncrement;
	private boolean ballTouched;
	private InfoAnimation infoAnim;
	private AnimContainer animContainer;
	private ShotMatrix shotMatrix;
	private boolean ballPathOver;
	private boolean shotMoveOver;
	private boolean shotPlayed;
	private int bowlerHeight;
	private int pitchXPos;
	private int pitchYPos;
	private int ballTipY;
	private int ballTipX;
	private int curShotSelected;
	private int animId;
	int hitOffsetY;
	private int iX;
	private int iY;
	private int runPriority;
	private int curShotEndX;
	private int curShotEndY;
	private int distDx;
	private int distDy;
	public static boolean loadSecond = false;
	private boolean initTopView;
	private TopView topView;
	private int isX;
	private int isY;
	private Animated highLighted;
	private int curBallType;
	private int curBallNo;
	private int cntFocus;
	private int curFocus;
	private int nextFocus;
	private Match match;
	private boolean compelete = false;
	private int clip = 0;
	private CrickCanvas canvas;
	public Game game;
	private Random random;
	private ScoreBoard scoreBaord;
	private int stdPos;
	public static int touchResion = -1;
	private int shotFrame1;
	private int shotFrame2;
	private boolean isInningComplete;
	private boolean isMatchComplete;
	public Sprite spSwing;
	private int swingCntr;
	private Sprite redCrackSp;
	private Sprite whiteCrackSp;
	private Sprite yellowCrackSp;
	/**
	 * This is shared by all instances and overwritten before each facebookCall from the scoreboard
	 * screens.
	 */
	public static String FaceBookMessage4ScoreBoard = "Hello";

	public String getScoreBoardFbMsg() {
		return FaceBookMessage4ScoreBoard;
	}

	public boolean setTouchRegion(int x, int y) {
		boolean flag = false;
		/* Badge dialog share button */
		if (badgeVisible
				&& x >= width / 2 + res.DialogBadgeImage.getWidth() / 2 - 90
				&& x <= width / 2 + res.DialogBadgeImage.getWidth() / 2
				&& y >= height / 2
						+ res.DialogBadgeImage.getHeight()
						/ 2 - 60
				&& y <= height / 2
						+ res.DialogBadgeImage.getHeight()
						/ 2) {
			touchResion = -1;
			facebookCallBadges();
		}
		/* Match Complite */
		else if (curPlayState == 34
				&& x >= width / 2 + res.matchCompleteD.getWidth() / 2
						- 112
				&& x <= width / 2
						+ res.matchCompleteD.getWidth() / 2
				&& y >= height / 2
						+ res.matchCompleteD.getHeight()
						/ 2 - 75
				&& y <= height / 2 + res.matchCompleteD.getHeight()
						/ 2) {

			if (match.getTeam1Name() == match.getWinningTeam())
				FaceBookMessage4ScoreBoard = "Yeppy! I've won the match against "
						+ match.getTeam2Name();
			else if (match.getTeam2Name() == match.getWinningTeam())
				FaceBookMessage4ScoreBoard = "Huhh! I've lost the match against "
						+ match.getTeam2Name();
			else
				FaceBookMessage4ScoreBoard = "Huhh! Match tie.";

			touchResion = -1;
			facebookCall();
		}
		/* Inning complite scoreBoard fb */
		else if (curPlayState == 31
				&& x >= width / 2 + res.inning.getWidth() / 2 - 112
				&& x <= width / 2 + res.inning.getWidth() / 2
				&& y >= height / 2 + res.inning.getHeight() / 2 - 75
				&& y <= height / 2 + res.inning.getHeight() / 2 &&
				scoreBaord.scoreCard == 3) {

			// The wording depends on which side the player batted first for; the figures come from
			// currentTeam.
			if (match.ruBattingFirst)
				FaceBookMessage4ScoreBoard = "I've bat for "
						+ match.getTeam1Name() + " and Scored "
						+ match.currentTeam.getTotalRun() + "/"
						+ match.currentTeam.getWicketCount() + " in "
						+ match.currentTeam.getOverCount() + "."
						+ match.currentTeam.getBallCount()
						+ " Overs Against " + match.getTeam2Name()
						+ " Now I'd bowl for " + match.getTeam2Name();
			else
				FaceBookMessage4ScoreBoard = "I've bowled for "
						+ match.getTeam1Name() + " and Restricted "
						+ match.getTeam2Name() + " On "
						+ match.currentTeam.getTotalRun() + "/"
						+ match.currentTeam.getWicketCount() + " in "
						+ match.currentTeam.getOverCount() + "."
						+ match.currentTeam.getBallCount()
						+ " Overs. Now I'd bat for "
						+ match.getTeam1Name();
			touchResion = -1;
			facebookCall();

			/* Scoreboard share button */
		} else if ((curPlayState == 22 || curPlayState == 24
				|| curPlayState == 25 || curPlayState == 26)
				&& x >= width / 2 + res.scoreBoard.getWidth() / 2 - 112
				&& x <= width / 2 + res.scoreBoard.getWidth() / 2
				&& y >= height / 2 + res.scoreBoard.getHeight() / 2 - 75
				&& y <= height / 2 + res.scoreBoard.getHeight() / 2) {

			System.out
					.println("\tHELLO HELLO BOLKE    HELLO HELLO BOLKE    HELLO HELLO BOLKE   HELLO HELLO BOLKE");
			touchResion = -1;
			facebookCall();
		} else if (curPlayState == 30) {

			touchResion = -1;
			// Both dialog buttons sit on the bottom edge of the centred Dialogue. Both hit tests
			// use batButton's size, even for the right button.
			int okX = width / 2 - res.batButton.getWidth()
					- res.batButton.getWidth() / 2;
			int noX = width / 2 + res.ballButton.getWidth() / 2;
			int dY = height / 2 + res.Dialogue.getHeight() / 2
					- res.batButton.getHeight();

			if (x >= okX && x <= okX + res.batButton.getWidth()
					&& y >= dY && y <= dY + res.batButton.getHeight()) {
				canvas.touchSound();
				touchResion = -1;
				CrickCanvas.loading = true;
				canvas.matchOverAgain();
			} else if (x >= noX && x <= noX + res.batButton.getWidth()
					&& y >= dY && y <= dY + res.batButton.getHeight()) {
				touchResion = -1;
				canvas.touchSound();
				CrickCanvas.loading = true;
				canvas.matchOver();
			}

		} else {
			// In these states any touch counts as region 5, wherever it lands.
			if (curPlayState == 2 || curPlayState == 22
					|| curPlayState == 7 || curPlayState == 9
					|| curPlayState == 29 || curPlayState == 26
					|| curPlayState == 25 || curPlayState == 31
					|| curPlayState == 10 || curPlayState == 24
					|| curPlayState == 34 || curPlayState == 11
					|| curPlayState == 12 || curPlayState == 13
					|| curPlayState == 35 || curPlayState == 16
					|| curPlayState == 15 || curPlayState == 27) {
				touchResion = 5;
				flag = true;
			} else {

				// This is a 3x3 keypad grid numbered 1-9 like a phone pad. The middle column
				// (width/3 to width-width/3) is tested first, so the left and right columns, split
				// at width/2, only catch the outer thirds. For example, on 480x320, (100,50) gives
				// 1 and (240,300) gives 8.
				if (x >= width / 3 && x <= width - width / 3
						&& y >= height - height / 3 && y <= height) {
					touchResion = 8;
					System.out.println("eight pressed");

				} else if (x >= width / 3 && x <= width - width / 3
						&& y >= height / 3 && y <= height - height / 3) {
					touchResion = 5;
					System.out.println("five pressed");

				} else if (x >= width / 3 && x <= width - width / 3
						&& y >= 0 && y <= height / 3) {
					touchResion = 2;
					System.out.println("two pressed");

				} else if (x >= 0 && x <= width / 2 && y >= 0
						&& y <= height / 3) {
					touchResion = 1;
					System.out.println("one pressed");

				} else if (x >= 0 && x <= width / 2
						&& y >= height / 3 && y <= height - height / 3) {

					touchResion = 4;
					System.out.println("four pressed");

				} else if (x >= 0 && x <= width / 2
						&& y >= height - height / 3 && y <= height) {
					touchResion = 7;
					System.out.println("seven pressed");

				} else if (x >= width / 2 && x <= width && y >= 0
						&& y <= height / 3) {
					touchResion = 3;
					System.out.println("three pressed");

				} else if (x >= width / 2 && x <= width
						&& y >= height / 3 && y <= height - height / 3) {
					touchResion = 6;
					System.out.println("six pressed");

				} else if (x >= width / 2 && x <= width
						&& y >= height - height / 3 && y <= height) {
					touchResion = 9;
					System.out.println("nine pressed");

				}
				// A touch outside all nine cells still returns true, keeping the previous
				// touchResion.
				flag = true;
			}
		}
		// Returns false after a share or dialog button was handled, so pointerEvent feeds no key
		// to update.
		return flag;
	}

	public void updateScoreBoard() {
		// No ball is counted while the scoreboard (22) is up.
		if (curPlayState != 22)
			curBallNo++;
		updateScore(topView.runs);
	}

	public boolean handleSoftKeys(int x, int y) {
		// The soft keys are the two strips below softKeyTop at the left and right edges.
		if (x < leftSoftKeyRight && y > softKeyTop
				|| x > rightSoftKeyLeft && y > softKeyTop)
			return true;
		else
			return false;
	}

	public void init() {
		touchResion = -1;

		highLighted.init(1);

		if (isMatchComplete)
			curPlayState = 34;
		else {
			// After six balls or a finished innings, an ad is shown and the state moves to the
			// scoreboard (22). The state check stops a second pass from showing it again.
			if ((curBallNo == 6 && curPlayState != 22) || isInningComplete) {
				game.showInAd();
				setPlayState(22);
				curBallNo = 0;
			} else
				setPlayState(1);
		}

		// The start of the ball is measured from the pitch origin and the bowler height. isX/isY
		// keep their own copy for layer 27.
		iX = pitchXPos + 83 - 20 - 6;
		iY = pitchYPos + 190 - bowlerHeight - 6;
		isX = iX;
		isY = iY;
		animId = -1;

		curShotSelected = -1;
		// With 1500, the hit window tested in state 6 lies 1500 pixels below the shot animation.
		hitOffsetY = 1500;
		curBallType = -1;
		// -2 means no result yet and -1 means the ball is left. Neither can produce a hit.
		runPriority = -2;

		shotMoveOver = false;
		ballPathOver = false;
		ballTouched = false;
		shotPlayed = false;

		counter = 0;
		curFocus = 0;
		nextFocus = 1;
		cntFocus = 0;
	}

	int noX, okX;
	int softKeyTop;
	int leftSoftKeyRight;
	int rightSoftKeyLeft;

	public void showShotMove() {
		moveShot();
	}

	@Override
	public void pointerEvent(int type, int x, int y) {

		// Only type-2 events outside the soft-key corners reach the game.
		if (type == 2 && !handleSoftKeys(x, y))
		{
			if (type == 2) {
				if (setTouchRegion(x, y))
					update(getKeyOnTouch());
			}
		}
	}

	public DialogView.Listener createDialogeListener(int screenId) {
		DialogView.Listener o = null;
		switch (screenId) {

		case 0:
			o = (new DialogView.Listener() {

				@Override
				public void itemClicked(int item) {

				}
			});
			break;
		}
		return o;
	}

	@Override
	public void pointerIdle() {
		update(0);
	}

	/**
	 * In canvas state 3 nothing advances, not even the animation frames.
	 */
	private void updateGame() {
		if (canvas.getState() == 3)
			return;

		currentFrameNo += iFrameIncrement;

		switch (curPlayState) {
		case 1: {
			boolean over = animContainer.getAnimOver(12);
			if (over) {
				showInfoDialogue();
				setPlayState(2);
				break;
			}
		}
			break;

		case 2:
			if (!match.ruBattingFirst) {
				// When the player is bowling, clip bounces in steps of 4 between 0 and about 88.
				// The clamp to 0 or 86 only applies on the frame it turns.
				if (clip <= 0 && !compelete) {
					clip = 0;
					compelete = true;
				} else if (clip >= 86 && compelete) {
					clip = 86;
					compelete = false;
				}

				if (!compelete)
					clip -= 4;
				else
					clip += 4;
			}

			break;

		case 4: {
			if (animContainer.getCurrIndx(25) == 2) {
				setPlayState(6);
			} else {
				int iX = (animContainer.getX(25));
				int iY = (animContainer.getY(25));

				animContainer.setPosition(25, iX, iY);
			}
		}
			break;

		case 5: {
			boolean over = animContainer.getAnimOver(14);

			if (match.ruBattingFirst) {
				if (over) {
					// stdPos restarts at -80 for the next ball and otherwise advances 8 per frame
					// while animation 14 runs.
					stdPos = -80;

					curBallType = selectBall();
					setBallType(curBallType);
					setBallTip(curBallType);

					if (canvas.hasPointerEvents()) {
						dialog.setDialogueMsg("Select your Shot (Tap on Field)");
						if (commentry.getBatsman() == null
								|| commentry.getBattingTeam() == null
								|| commentry.getBowler() == null
								|| commentry.getBowlingTeam() == null)
							if (BPMenu.sounFlag)
								MainGame.tts.speak("Select your Shot", 0, null);
							else
								commentry.setCommnentry(8);
					} else {
						dialog.setDialogueMsg("Select your Shot (Press 1-9 Key)");
					}

					showInfoDialogue();
					setPlayState(9);
					break;
				} else {
					stdPos += 8;
					break;
				}

			} else {

				if (over) {
					stdPos = -80;

					setPlayState(4);
					break;
				} else {
					stdPos += 8;
					break;
				}
			}
		}

		case 6: {
			if (ballPathOver && animContainer.getAnimOver(1)) {
				if (animId == -1) {
					// With no shot animation chosen, the result comes from the leave table for the
					// ball type.
					runPriority = shotMatrix.leavePriorArray[curBallType];
				}
				if (runPriority == -1) {
					infoAnim.setInfoAnimation(-1);
					infoAnim.setAnimOnOff(true);
					setPlayState(27);
					break;

				} else if (!ballTouched && !match.ruBattingFirst) {
					infoAnim.setInfoAnimation(0);
					infoAnim.textShow = true;
					infoAnim.setAnimOnOff(true);
					setPlayState(35);
					break;

				} else {
					boolean over = animContainer.getAnimOver(animId);

					if (over && !ballTouched) {
						infoAnim.setInfoAnimation(0);
						infoAnim.textShow = true;
						infoAnim.setAnimOnOff(true);
						setPlayState(35);
					}
				}

				break;
			}

			if (!ballTouched) {
				moveBall();
				animContainer.setPosition(26, iX, iY);
				animContainer.setPosition(27, isX, isY);
			} else if (ballTouched && animId != -1) {
				ballTouched = false;
				setPlayState(8);
				break;
			}
			if (match.ruBattingFirst) {
				if (!shotPlayed) {
					// pick one of the three result tables at random
					int roll = random.nextInt(6);
					if (roll == 0 || roll == 3) {
						runPriority = shotMatrix.getResultPriority1(
								curShotSelected, curBallType);
					} else if (roll == 1 || roll == 4) {

						runPriority = shotMatrix.getResultPriority(
								curShotSelected, curBallType);
					} else if (roll == 5 || roll == 2) {
						runPriority = shotMatrix.getResultPriority2(
								curShotSelected, curBallType);
					}
				}

				// A hit needs all four conditions: the ball y within -10..+5 of the shot
				// animation's y plus hitOffsetY, the shot frame within shotFrame1..shotFrame2, a
				// selected shot, and a runPriority other than -1 or -2.
				if (iY < animContainer.getY(animId) + hitOffsetY + 5
						&& iY > animContainer.getY(animId) + hitOffsetY - 10) {
					if (curShotSelected != -1) {
						if ((animContainer.getCurrIndx(animId) >= shotFrame1 && animContainer
								.getCurrIndx(animId) <= shotFrame2)) {
							if (runPriority != -1 && runPriority != -2) {
								ballTouched = true;

								curShotEndX = shotMatrix
										.getShotEndPointX(curShotSelected);
								curShotEndY = shotMatrix
										.getShotEndPointY(curShotSelected);
								distDx = shotMatrix.getDxDist(iX, width,
										curShotEndX, runPriority);
								distDy = shotMatrix.getDxDist(iY, height,
										curShotEndY, runPriority);
							}
						}
					}
				}
			} else if (match.getRUBattingFirst() == false) {
				// Unlike the batting branch, this one guards animId, so no animation lookup uses
				// -1.
				if (animId != -1
						&& iY < animContainer.getY(animId) + hitOffsetY + 5
						&& iY > animContainer.getY(animId) + hitOffsetY - 10) {
					if (curShotSelected != -1) {
						if (curPlayState == 6) {
							if ((animContainer.getCurrIndx(animId) >= shotFrame1 && animContainer
									.getCurrIndx(animId) <= shotFrame2)) {

								// Replaces the drawing of animation 13 with the selected shot
								// animation at the moment of contact.
								if (animContainer.getDrawingOnOff(13)) {
									animContainer.setDrawingOnOff(animId, true);
									animContainer
											.setDrawingOnOff(13, false);
								}
								if (runPriority != -1 && runPriority != -2) {
									ballTouched = true;

									curShotEndX = shotMatrix
											.getShotEndPointX(curShotSelected);
									curShotEndY = shotMatrix
											.getShotEndPointY(curShotSelected);
									distDx = shotMatrix.getDxDist(iX, width,
											curShotEndX, runPriority);
									distDy = shotMatrix.getDxDist(iY, height,
											curShotEndY, runPriority);
								}
							}
						}
					}
				}
			}
			// The ball crossing the band 20 pixels above pitchYPos inside animation 6's frame on a
			// leave swaps layer 6 for 8 and ends the result rolls.
			if ((iY > pitchYPos - 20 && iY < pitchYPos)
					&& (iX > animContainer.getX(6) && iX < animContainer
							.getX(6)
							+ animContainer.getFrameWidth(6))) {
				if (animId == -1) {
					runPriority = shotMatrix.leavePriorArray[curBallType];
				}
				if (runPriority == -1) {
					animContainer.setDrawingOnOff(6, false);
					animContainer.setDrawingOnOff(8, true);
					shotPlayed = true;
				}
			}
			// Once the ball rises above animation 6's top, layers 26 and 0 are hidden and 1 is
			// shown.
			if (iY < (animContainer.getY(6) - 2)) {
				animContainer.setDrawingOnOff(26, false);
				animContainer.setDrawingOnOff(0, false);
				animContainer.setDrawingOnOff(1, true);
			}

		}
			break;

		case 7: {
			if (initTopView) {
				topView.tempLoad();
				initTopView = false;
			}

			topView.move();
			if (topView.topViewComplete) {
				topView.topViewComplete = false;
				// runPriority 9 is checked before runs, and 4 and 6 before isPlayerSafe, so these
				// take precedence.
				if (runPriority == 9) {
					infoAnim.setInfoAnimation(9);
					infoAnim.setAnimOnOff(true);

					setPlayState(15);

				} else if (topView.runs == 4) {

					infoAnim.setInfoAnimation(4);
					infoAnim.setAnimOnOff(true);
					setPlayState(12);
					break;

				} else if (topView.runs == 6) {

					infoAnim.setInfoAnimation(6);
					infoAnim.setAnimOnOff(true);
					setPlayState(13);
					break;

				} else if (topView.isPlayerSafe() == false) {
					infoAnim.setInfoAnimation(7);
					infoAnim.setAnimOnOff(true);
					setPlayState(16);
					break;

				} else if (topView.runs == 1) {
					infoAnim.setInfoAnimation(1);
					infoAnim.setAnimOnOff(true);
					infoAnim.textShow = true;
					setPlayState(11);
					break;

				} else if (topView.runs == 2) {
					infoAnim.setInfoAnimation(2);
					infoAnim.setAnimOnOff(true);
					infoAnim.textShow = true;
					setPlayState(11);
					break;

				} else if (topView.runs == 3) {
					infoAnim.setInfoAnimation(3);
					infoAnim.textShow = true;
					infoAnim.setAnimOnOff(true);
					setPlayState(11);
					break;
				} else if (topView.runs == 0) {

					infoAnim.setInfoAnimation(0);
					infoAnim.textShow = true;
					infoAnim.setAnimOnOff(true);
					setPlayState(35);
					break;

				} else {

					init();
				}
			}
			break;
		}

		case 8: {

			if (shotMoveOver == false) {
				showShotMove();
				animContainer.setPosition(26, iX, iY);
			} else {
				shotMoveOver = false;
				initTopView = true;
				// A result of 0 skips the top view, updates the score and starts the next ball at
				// once.
				if (runPriority != 0) {
					setPlayState(7);
					break;
				} else {
					updateScoreBoard();
					init();
					break;
				}
			}
		}
			break;

		case 9:
			if (match.ruBattingFirst) {
				boolean over = animContainer.getAnimOver(10);
				if (over) {
					setPlayState(4);
					break;
				} else
					break;
			} else {
				setBallFocus();
				animContainer.setPosition(10, ballTipX - 3, ballTipY - 3);
				break;
			}
		case 10: {
			boolean over = animContainer.getAnimOver(20);

			if (over) {
				animContainer.setDrawingOnOff(20, false);
				animContainer.setDrawingOnOff(12, true);
				break;
			}
		}
			break;
		case 26:

			if (infoAnim.getAnimOnOff())
				infoAnim.nextImage();
			break;

		case 11:
		case 12:
		case 13:
		case 35:

			if (infoAnim.getAnimOnOff())
				infoAnim.nextImage();
			else {
				infoAnim.setAnimOnOff(true);
				infoAnim.textShow = true;
			}
			break;
		case 27:
		case 15:
		case 16:
		case 28:

			if (infoAnim.getAnimOnOff())
				infoAnim.nextImage();
			else {
				infoAnim.setAnimOnOff(true);
				infoAnim.textShow = true;
			}

			break;
		case 29:
			// Steps the swing sprite once per 15 counts of swingCntr, then resets the counter.
			if (swingCntr % 15 == 0) {
				spSwing.nextFrame();
				swingCntr = 0;
			}
			break;
		case 30:
			matchComplete = true;
			break;
		case 31:
			// State 31 only unloads. State 32 then closes the innings, reloads and moves to 24.
			loadSecond = true;
			unloadGame();
			break;
		case 32:
			/* Inning complite and start inning 2 */
			InningComplete();
			loadGame();
			setPlayState(24);
			break;
		case 34:
			redCrackSp.nextFrame();
			redCrackSp.nextFrame();
			yellowCrackSp.nextFrame();
			yellowCrackSp.nextFrame();
			whiteCrackSp.nextFrame();
			whiteCrackSp.nextFrame();
			// Each state-34 update steps every crack sprite two frames. At frame 16 the sprite
			// jumps to a random on-screen spot. nextInt needs the screen to be larger than the
			// sprite on both axes.
			if (redCrackSp.getFrame() == 16) {
				int xC = random.nextInt(width - redCrackSp.getWidth());
				int yC = random.nextInt(height - redCrackSp.getHeight());

				redCrackSp.setPosition(xC, yC);
			}
			if (whiteCrackSp.getFrame() == 16) {
				int xC = random.nextInt(width - whiteCrackSp.getWidth());
				int yC = random.nextInt(height - whiteCrackSp.getHeight());

				whiteCrackSp.setPosition(xC, yC);
			}
			if (yellowCrackSp.getFrame() == 16) {
				int xC = random.nextInt(width - yellowCrackSp.getWidth());
				int yC = random.nextInt(height - yellowCrackSp.getHeight());

				yellowCrackSp.setPosition(xC, yC);
			}
			break;
		}

		// advance every visible animation whose repaint interval has elapsed
		if (animContainer != null) {
			for (int i = 0; i < animContainer.getTotalLayers(); i++) {
				for (int j = 0; j < animContainer.getTotalAnims(i); j++) {
					int iDuration = animContainer.getRepaintDuration(i, j);
					boolean bDraw = animContainer.getDrawingOnOff(i, j);
					if (bDraw
							&& (currentFrameNo * m_iDenom * 20 % iDuration == 0)) {
						animContainer.nextIndex(i, j);
					}
				}
			}
		}

	}
}
