package com.ei.cricket.game;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.Commentry;
import com.ei.base.ScoreBoard;
import com.ei.base.TopView;
import com.ei.base.View;
import com.ei.cricket.CrickCanvas;
import com.ei.cricket.model.Badges;
import com.ei.cricket.model.Match;
import com.ei.cricket.model.Players;

public class GamePlay extends View {
	public static String Server_Response = "LOSS";//For storing responses from  server
	public static String FaceBookMessage4ScoreBoard = "Hello";
	public static String FaceBookMessage4Badges = null;
	/**
	 * -- This value is used for controlling the game pause and play.
	 */
	public static boolean gamePuse = false;
	/** -- This will save the last touched regions. */
	public static int touchResion = -1;
	/** -- This will indicate that the match is completed. */
	public static boolean matchComplete = false;
	/** -- Indicates the badge status. */
	public static boolean badgeVisible = false;
	Image BadgeImage;
	private AnimContainer animContainer;
	public int badgeIdForfacebook;
	private String badgeMessage4Drawing;
	private boolean compelete;
	private int curBallType;
	private int curLength;
	private Players currentBowler;
	private Players currentPlayer;
	private int pitchXPos;
	private int pitchYPos;
	private int runOfWicketPlayer;
	private int shotFrame1;
	private int shotFrame2;
	private TopView topView;
	int xShotOffset = 0;
	int yShotOffset = 0;
	int hitOffsetX ;
	int hitOffsetY;
	private Image pitch;
	private Image ground;
	private int curPlayState;
	int m_iDenom;
	private int ballTipY;
	private int ballTipX;
	private int curShotSelected;
	private Match match;
	private int animId;
	private int curFocus;
	private int nextFocus;
	private int clip;
	private boolean isInningComplete;
	private boolean isMatchComplete;
	public Game game;
	private CrickCanvas canvas;
	Commentry commentry;
	private InfoAnimation infoAnim;
	private ScoreBoard scoreBaord;

	/**
	 * Whenever currentPlayer is set, currentBowler must also be non-null.
	 */
	private void setCommentry() {
		if (currentPlayer != null) {
			commentry.setBatsman(currentPlayer.getPlayerName());
			commentry.setBowler(currentBowler.getBowlerName());

		}
		if (match != null) {
			commentry.setBowlingTeam(match.getCurrentBallTeam());
			commentry.setBattingTeam(match.getCurrentBatTeam());

		}
	}

	void drawHighLighter(Graphics g) {

	}

	public void drawBackground(Graphics g) {

		g.setColor(0x00000000);
		g.fillRect(0, 0, width, height);
		// The ground image is centred. For example, a 480-wide screen and a 400-wide image give x
		// = 240 - 200 = 40.
		g.drawImage(ground, width / 2 - ground.getWidth() / 2, height / 2
				- ground.getHeight() / 2);
		g.drawImage(pitch, pitchXPos, pitchYPos);

	}

	public void drawStadium(Graphics g) {

		g.setColor(13497080);
		g.fillRect(0, 0, width, height);
		if (curPlayState == 5)
			paintTiles(g);
		else
			paintTiles(g);

	}

	/**
	 * This method is for setting the offset according to its shot and other
	 * paramaters used during the game play
	 */
	public void setShotOffset(int curShot) {

		// The key cases in update set their own copies of these offsets and frames, and some
		// values differ from this table. Retuning a shot means editing both places.
		switch (curShot) {
		case 0:
			xShotOffset = -7;
			yShotOffset = -10;
			hitOffsetX = 5;
			hitOffsetY = 30;
			shotFrame1 = 0;
			shotFrame2 = 2;
			break;
		case 1:
			xShotOffset = -4;
			yShotOffset = 4;
			hitOffsetX = 5;
			hitOffsetY = 70;
			shotFrame1 = 0;
			shotFrame2 = 4;
			break;
		case 2:
			xShotOffset = -4;
			yShotOffset = 4;
			hitOffsetX = 5;
			hitOffsetY = 70;
			shotFrame1 = 0;
			shotFrame2 = 4;
			break;
		case 3:
			xShotOffset = -4;
			yShotOffset = -4;
			hitOffsetX = 0;
			hitOffsetY = 37;
			shotFrame1 = 0;
			shotFrame2 = 3;
			break;
		case 4:
			xShotOffset = 5;
			yShotOffset = -4;
			hitOffsetX = 5;
			hitOffsetY = 38;
			shotFrame1 = 0;
			shotFrame2 = 5;
			break;

		case 5:
			xShotOffset = 4;
			yShotOffset = -2;
			hitOffsetX = 5;
			hitOffsetY = 42;
			shotFrame1 = 0;
			shotFrame2 = 3;

			break;
		case 6:
			xShotOffset = -10;
			yShotOffset = -10;
			hitOffsetX = 5;
			hitOffsetY = 55;
			shotFrame1 = 0;
			shotFrame2 = 3;
			break;

		case 7:
			xShotOffset = 10;
			yShotOffset = -15;
			hitOffsetX = 5;
			hitOffsetY = 60;
			shotFrame1 = 0;
			shotFrame2 = 3;

			break;
		case 8:
			xShotOffset = 10;
			yShotOffset = -10;
			hitOffsetX = 5;
			hitOffsetY = 45;
			shotFrame1 = 0;
			shotFrame2 = 3;
			break;
		default:
			break;
		}
	}

	/**
	 * Handles a key: shot selection while batting, length and direction
	 * selection while bowling, and dialogue / score card navigation.
	 */
	public void update(int keyState) {
		// While paused, key input and game updates are both skipped.
		if (!gamePuse) {
			// While batting, keys 1 to 9 are handled. While bowling, only key 5 is handled.
			if (match.ruBattingFirst) {
				switch (keyState) {

				case 1:
					// A shot key counts only in play state 6 and only while no shot is chosen
					// (-1), so the first key wins. Key n sets shot n-1 and animation 15+n.
					if (curPlayState == 6) {
						if (curShotSelected == -1) {
							curShotSelected = 0;
							animId = 16;
							xShotOffset = -7;
							yShotOffset = -10;
							hitOffsetX = 5;
							hitOffsetY = 30;
							shotFrame1 = 0;
							shotFrame2 = 3;
						}
					}
					break;

				case 2:

					if (curPlayState == 6) {
						if (curShotSelected == -1) {
							curShotSelected = 1;
							animId = 17;
							xShotOffset = -4;

							yShotOffset = 0;
							hitOffsetX = 5;
							hitOffsetY = 70;
							shotFrame1 = 0;
							shotFrame2 = 4;
						}
					}

					break;

				case 3:

					if (curPlayState == 6) {
						if (curShotSelected == -1) {
							curShotSelected = 2;
							animId = 18;
							xShotOffset = -4;

							yShotOffset = 4;
							hitOffsetX = 5;
							hitOffsetY = 70;
							shotFrame1 = 0;
							shotFrame2 = 4;
						}
					}

					break;

				case 4:
					if (curPlayState == 6) {
						if (curShotSelected == -1) {

							curShotSelected = 3;
							animId = 19;
							xShotOffset = -4;
							yShotOffset = -4;
							hitOffsetX = 0;
							hitOffsetY = 35;
							shotFrame1 = 0;
							shotFrame2 = 3;
						}
					}

					break;

				case 5:
					// A visible badge absorbs the key 5 press. The method returns before any state
					// change or updateGame.
					if (badgeVisible) { // If badge has drawn on the screen, on
										// touch just hide the badge.
						hideBadge();
						return;
					}
					switch (curPlayState) {
					case 2:
						setPlayState(5);
						break;
					case 6:
						if (curShotSelected == -1) {
							curShotSelected = 4;
							animId = 20;
							xShotOffset = 5;
							yShotOffset = -4;
							hitOffsetX = 0;
							hitOffsetY = 38;
							shotFrame1 = 0;
							shotFrame2 = 5;
						}
						break;
					case 7:
						if (!topView.run)
							topView.run = true;
						break;
					case 10:
						setPlayState(1);
						break;
					case 11:
					case 12:
					case 13:
					case 35:
						hideInfoDialogue();
						init();
						infoAnim.initInfoVar();
						infoAnim.setAnimOnOff(false);
						break;
					case 15:
					case 16:
					case 27:
						init();
						// The duck animation is requested only when the dismissed batsman scored
						// zero.
						if (runOfWicketPlayer == 0) {
							infoAnim.setAnimOnOff(true);
							infoAnim.animDuck = true;

							infoAnim.setInfoAnimation(10);
						}
						infoAnim.setAnimOnOff(false);
						scoreBaord.scoreCard = 1;
						setPlayState(26);

						break;

					// The first press pages the score card from 1 to 2. Later presses leave the
					// state. A completed match returns early, so updateGame is skipped on that
					// press.
					case 22:
						if (scoreBaord.scoreCard == 1) {
							scoreBaord.scoreCard = 2;
						} else if (isMatchComplete) {
							GamePlay.matchComplete = true;
							isMatchComplete = false;
							setPlayState(30);
							return;
						} else if (isInningComplete) {
							isInningComplete = false;
							setPlayState(31);
						} else
							setPlayState(1);
						break;
					case 24:
						if (scoreBaord.scoreCard == 1) {
							scoreBaord.scoreCard = 2;
						} else
							setPlayState(1);
						break;
					case 25:
						if (scoreBaord.scoreCard == 1) {
							scoreBaord.scoreCard = 2;
						} else
							setPlayState(10);
						break;
					// Match completion is checked before innings completion, so a finished match
					// goes to state 34 and not to 22.
					case 26:
						infoAnim.initInfoVar();
						infoAnim.setCurrentImage(0);
						scoreBaord.scoreCard = 2;
						if (isMatchComplete) {
							setPlayState(34);
						} else if (isInningComplete) {
							setPlayState(22);
						} else
							setPlayState(25);
						break;
					case 31:
						scoreBaord.scoreCard = 1;
						setPlayState(32);
						break;
					case 34:

						// The badge appears only when the server response contains "Highest
						// Scorer". With the default "LOSS" no badge is shown, and the state moves
						// to 22 either way.
						if (Server_Response.contains("Highest Scorer")) {
							Badges.HighestRun = 1;
							BadgeImage = res.highscore;
							badgeIdForfacebook = 13;
							badgeMessage4Drawing = "HIGHER SCORE";
							setFaceBookMessage(badgeIdForfacebook);
							showBadge();
						}
						setPlayState(22);
						break;
					default:
						break;
					}
					break;
				case 6:

					if (curPlayState == 6) {
						if (curShotSelected == -1) {
							curShotSelected = 5;
							animId = 21;
							xShotOffset = 4;
							yShotOffset = -2;
							hitOffsetX = 0;
							hitOffsetY = 42;
							shotFrame1 = 0;
							shotFrame2 = 3;
						}
					}

					break;
				case 7:

					if (curPlayState == 6) {
						if (curShotSelected == -1) {
							curShotSelected = 6;
							animId = 22;
							xShotOffset = -10;
							yShotOffset = -10;

							hitOffsetX = 0;
							hitOffsetY = 55;
							shotFrame1 = 0;
							shotFrame2 = 3;
						}
					}

					break;
				case 8:

					if (curPlayState == 6) {
						if (curShotSelected == -1) {
							curShotSelected = 7;
							animId = 23;
							xShotOffset = 10;
							yShotOffset = -15;
							hitOffsetX = 0;
							hitOffsetY = 60;
							shotFrame1 = 0;
							shotFrame2 = 3;
						}
					}

					break;
				case 9:

					if (curPlayState == 6) {
						if (curShotSelected == -1) {
							curShotSelected = 8;
							animId = 24;
							xShotOffset = 10;
							yShotOffset = -10;
							hitOffsetX = 0;
							hitOffsetY = 45;
							shotFrame1 = 0;
							shotFrame2 = 3;
						}
					}

					break;
				default:
					break;

				}
			} else {
				switch (keyState) {
				case 5:
					if (badgeVisible) { // If badge has drawn on the screen, on
										// touch just hide the badge.
						hideBadge();
						return;
					}
					switch (curPlayState) {
					case 2:

						// The clip value picks the bowling length: 0 to 28 gives length 2 with
						// focus 0/1, 29 to 52 gives length 1 with focus 2/3, and 53 to 86 gives
						// length 0 with focus 4/5. A clip outside 0 to 86 leaves the previous
						// length and focus in place. Clip is then reset to 86.
						if (clip <= 28 && clip >= 0) {
							curLength = 2;

							curFocus = 0;
							nextFocus = 1;

						} else if (clip <= 52 && clip > 28) {
							curLength = 1;
							curFocus = 2;
							nextFocus = 3;
						} else if (clip <= 86 && clip > 52) {
							curLength = 0;
							curFocus = 4;
							nextFocus = 5;
						}
						clip = 86;
						compelete = false;

						setPlayState(9);

						break;

					// Animation 10 is placed 3 pixels up and left of the ball tip.
					case 9:
						animContainer.setPosition(10,
								(ballTipX - 3), (ballTipY - 3));
						// The ball type is the focus minus one, wrapping -1 to 5. For example,
						// focus 2 gives type 1 and focus 0 gives type 5.
						curBallType = curFocus - 1;
						if (curBallType == -1)
							curBallType = 5;
						setSwingFrameSeq(curBallType);
						setPlayState(29);
						break;

					case 10:
						setPlayState(1);
						break;

					case 11:
					case 12:
					case 13:
					case 35:
						hideInfoDialogue();
						infoAnim.initInfoVar();

						init();
						break;

					case 15:
					case 16:
					case 27:
						init();
						if (runOfWicketPlayer == 0) {
							infoAnim.setAnimOnOff(true);
							infoAnim.animDuck = true;

							infoAnim.setInfoAnimation(10);
						}
						scoreBaord.scoreCard = 1;
						setPlayState(26);
						break;
					case 22:
						if (scoreBaord.scoreCard == 1) {
							scoreBaord.scoreCard = 2;
						} else {

							if (isMatchComplete) {
								GamePlay.matchComplete = true;
								isMatchComplete = false;
								setPlayState(30);
								return;
							} else if (isInningComplete) {
								isInningComplete = false;
								setPlayState(31);

							} else {
								setPlayState(1);
							}
						}
						break;

					case 24:

						if (scoreBaord.scoreCard == 1) {
							scoreBaord.scoreCard = 2;
						} else {
							setPlayState(1);
						}
						break;

					// While bowling, this state goes straight to state 10 without paging the score
					// card.
					case 25:
						setPlayState(10);
						break;

					case 26:
						infoAnim.initInfoVar();
						infoAnim.setCurrentImage(0);
						scoreBaord.scoreCard = 2;
						if (isMatchComplete) {
							setPlayState(34);
						} else if (isInningComplete) {
							setPlayState(22);
						} else
							setPlayState(25);
						break;

					// Swing direction, ball type and shot type are all set before play state 5
					// starts the delivery.
					case 29:
						setSwingDir();
						setBallType(curBallType);
						setShotType();
						setPlayState(5);
						break;

					case 31:
						scoreBaord.scoreCard = 1;
						setPlayState(32);
						break;

					case 34:

						if (Server_Response.contains("Highest Scorer")) {
							Badges.HighestRun = 1;
							BadgeImage = res.highscore;
							badgeIdForfacebook = 13;
							badgeMessage4Drawing = "HIGHER SCORE";
							setFaceBookMessage(badgeIdForfacebook);
							showBadge();
						}
						setPlayState(22);

						break;
					default:
						break;
					}
					break;

				default:
					break;
				}
			}
			// The chosen shot animation starts only once. It needs a selected animId, an animation
			// that is not yet drawing, and frame index 0. For width 480, frame width 60 and
			// xShotOffset -7, x = 240 - 30 - 3 - 7 = 200. Animation 13 is switched off when the
			// shot appears.
			if (match.ruBattingFirst) {
				if (curPlayState == 6) {
					if (animId != -1) {
						if (!animContainer.getDrawingOnOff(animId)
								&& (animContainer.getCurrIndx(animId) == 0)) {
							int iWidth = animContainer.getFrameWidth(animId);
							animContainer.getFrameHeight(animId);
							animContainer.setCurrentIndex(animId, 0);
							animContainer.setPosition(animId,
									(width / 2 - iWidth / 2
											- 3 + xShotOffset),
									((pitchYPos - 40) + 3 + yShotOffset));

							animContainer.setRepaintDuration(animId,
									m_iDenom * 20);
							animContainer.setDrawingOnOff(animId, true);
							animContainer.setDrawingOnOff(13, false);
						}
					}
				}
			}
			// The game advances on every unpaused call, even when the key was not handled.
			updateGame();
		}
	}

	/**
	 * Dialog may be null here, unlike in showInfoDialogue.
	 */
	private void hideInfoDialogue() {
		if (dialog != null) {
			dialog.visible = false;
		}
	}

	private void hideChildDialog() {

	}

	private void showInfoDialogue() {
		dialog.visible = true;
	}

	private void setDialogueInfo(int statePriority) {

	}

	/**
	 * Any region not listed, including the initial -1 and region 5, maps to key 5, which is the
	 * confirm/advance key. Regions 10 and 11 give -1, which update ignores.
	 */
	public int getKeyOnTouch() {
		int key = 5;
		switch (touchResion) {
		case 1:
			key = 1;
			break;
		case 2:
			key = 2;
			break;
		case 3:
			key = 3;
			break;
		case 4:
			key = 4;
			break;
		case 6:
			key = 6;
			break;
		case 7:
			key = 7;
			break;
		case 8:
			key = 8;
			break;
		case 9:
			key = 9;
			break;
		case 10:
			key = -1;
			break;
		case 11:
			key = -1;
			break;
		default:
			break;
		}
		return key;
	}

	/**
	 * Id 13 replaces the whole message. An unknown id leaves the previous message, which starts
	 * out null.
	 */
	public void setFaceBookMessage(int badgeId) {
		String Msg = "I've achieved badge for ";
		switch (badgeId) {
		case 0:
			FaceBookMessage4Badges = Msg + "4'sX3";
			break;
		case 1:
			FaceBookMessage4Badges = Msg + "6'sX3";
			break;
		case 2:
			FaceBookMessage4Badges = Msg + "4'sX6";
			break;
		case 3:
			FaceBookMessage4Badges = Msg + "6'sX6";
			break;
		case 4:
			FaceBookMessage4Badges = Msg + "50 Runs";
			break;
		case 5:
			FaceBookMessage4Badges = Msg + "100 Runs";
			break;
		case 6:
			FaceBookMessage4Badges = Msg + "150 Runs";
			break;
		case 7:
			FaceBookMessage4Badges = Msg + "200 Runs";
			break;
		case 8:
			FaceBookMessage4Badges = Msg + "Wicket";
			break;
		case 9:
			FaceBookMessage4Badges = Msg + "Maiden Over";
			break;
		case 10:
			FaceBookMessage4Badges = Msg + "Hattrick";
			break;
		case 11:
			FaceBookMessage4Badges = Msg + "Five Wicket";
			break;
		case 12:
			FaceBookMessage4Badges = Msg + "Ten Wicket";
			break;
		case 13:
			FaceBookMessage4Badges = "I'am the Highest Scorer of World T20 Cricket";
			break;
		default:
			break;
		}
	}

	private void facebookCall() {
		if (canvas != null) {
			canvas.touchSound();
		}
		// Sharing works only from score card states. State 31 qualifies only on score card page 3.
		// State 34 computes points before submitting the score, while the other states share the
		// score board.
		if ((curPlayState == 22)
				|| (curPlayState == 25)
				|| (curPlayState == 26)
				|| (curPlayState == 24)
				|| ((curPlayState == 31) && (scoreBaord.scoreCard == 3))
				|| (curPlayState == 34)) {
			if (curPlayState == 34) {
				calculatePoints();
				game.doFB(Game.FBOps.FB_SUBMIT_SCORE);
			} else {
				game.doFB(Game.FBOps.SCOREBOARD_SHARE);
			}
		}

	}

	private void facebookCallBadges() {
		if (canvas != null) {
			canvas.touchSound();
		}

		// Badge ids 0 to 13 are recorded before sharing. Any other id skips the record, but the
		// share is still requested.
		switch (badgeIdForfacebook) {
		case 0:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 1:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 2:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 3:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 4:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 5:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 6:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 7:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 8:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 9:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 10:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 11:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 12:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 13:
			game.setChkBadges(badgeIdForfacebook);
		    break;
		default:
			break;
		}
		game.doFB(Game.FBOps.FB_SHAREBADGES);

	}

	/**
	 * The message is reset first, so a branch that sets nothing leaves "Hello". Overs print as
	 * over.ball; for example, over 5 and ball 3 print "5.3".
	 */
	public void setFaceBookMessage4ScoreBoard(String faceBook) {

		FaceBookMessage4ScoreBoard="Hello";
		if (match.getTeam1Name() == match.getBattingFirstTeam()) {
			if (match.ruBattingFirst) {
				FaceBookMessage4ScoreBoard = "I'm batting as "
						+ match.getTeam1Name() + " & Just Scored "
						+ match.currentTeam.getTotalRun() + "/"
						+ match.currentTeam.getWicketCount() + " in "
						+ match.currentTeam.getOverCount() + "."
						+ match.currentTeam.getBallCount() + " Overs against "
						+ match.getTeam2Name();
			} else {
				FaceBookMessage4ScoreBoard = "I'm bowling as  "
						+ match.getTeam1Name() + "  & got "
						+ match.currentTeam.getWicketCount() + " wickets.  "
						+ match.getTeam2Name() + " needs "
						+ (match.target - match.currentTeam.getTotalRun())
						+ " more runs to win.";
			}
		} else {
			if (match.ruBattingFirst) {
				FaceBookMessage4ScoreBoard = "I'm batting as "
						+ match.getTeam1Name() + "  & Just Scored "
						+ match.currentTeam.getTotalRun() + "/"
						+ match.currentTeam.getWicketCount() + " in "
						+ match.currentTeam.getOverCount() + "."
						+ match.currentTeam.getBallCount() + " Overs against "
						+ match.getTeam2Name() + "."
						+ "Target"+match.target
						+ " runs in "+ match.maxOver+" Overs.";
			} else {
				FaceBookMessage4ScoreBoard = "I'm bowling as "
						+ match.getTeam1Name() + " & got "
						+ match.currentTeam.getWicketCount() + " wickets. "
						+ match.getTeam2Name() + " " + match.currentTeam.getTotalRun()
						+ "/" + match.currentTeam.getWicketCount() + " in "
						+ match.currentTeam.getOverCount() + "."
						+ match.currentTeam.getBallCount() + " Overs.";
			}
		}
	}
	

}
