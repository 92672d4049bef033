package com.ei.cricket.game;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.speech.tts.TextToSpeech;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.Animated;
import com.ei.base.Commentry;
import com.ei.base.DialogView;
import com.ei.base.MyFontClass;
import com.ei.base.SMenu;
import com.ei.base.ScoreBoard;
import com.ei.base.TextWrapping;
import com.ei.base.TopView;
import com.ei.base.View;
import com.ei.cricket.CrickCanvas;
import com.ei.cricket.MainGame;
import com.ei.cricket.gamemusic.CricketMusic;
import com.ei.cricket.menu.BPMenu;
import com.ei.cricket.model.Badges;
import com.ei.cricket.model.Bowller;
import com.ei.cricket.model.Match;
import com.ei.cricket.model.Players;
import com.ei.cricket.model.Team;

import java.util.Random;
import java.util.Vector;

/**
 * dialog, res, myFont, width and height are used throughout but not declared in this class, so
 * they come from View; the constructor assigns res, width and height again after super() with the
 * same arguments.
 */
public class GamePlay extends View {

	public final static int STRAIGHT = 4;
	public final static int OFF_SIDE = 3;
	public final static int FULL_LENGTH = 0;
	public final static int GOOD_LENGTH = 1;

	public final static int SHOT_FOUR = 12;
	public final static int SHOT_SIX = 13;
	public final static int WICKET_CATCH = 15;
	public final static int WICKET_RUNOUT = 16;
	public final static int WICKET_LBW = 28;
	public final static int BOWLED_OUT = 27;
	public final static int RUNS_TAKEN = 11;

	public final static int INVALID = 0;
	public final static int NONE = 0;

	public final static int TEN_WICKET = 10;

	public final static int FIFTY = 50;
	public final static int ONE_FIFTY = 150;
	public final static int CENTURY = 100;
	public final static int DOUBEL_CENTURY = 200;
	public final static int NO_RUN = 35;

	public static final int SCORE_BOARD = 22;
	public static final int DUCK_STATE = 18;

	public static final int FB_SCORE = 1;
	public static final int FB_INNING_COMPLETE = 2;
	public static final int FB_MATCH_COMPLETE = 3;

	public static final int XOFFSET = -3;
	public static final int YOFFSET = 3;

	/**
	 * Match totals for the user's side that calculatePoints turns into userTotalPoints. Entering
	 * state 31 stores the first innings' half (runs and balls when batting, wickets when bowling),
	 * and calculatePoints fills in the half for the side being played when it runs.
	 */
	public int userTotalWicket;
	public float userTotalRuns;
	public float userTotalBalls;
	/**
	 * Static, so the last computed total stays readable after this object is gone; drawResult
	 * prints it, and the score-submit path in facebookCall recomputes it just before submitting.
	 */
	public static int userTotalPoints = 0;
	public int userBatingPoints;
	public int userBowlingPoints;

	/**
	 * Only tested by the key-5 handler of state 34: when the text contains "Highest Scorer", the
	 * high-score badge is stored, saved and shown before the score board.
	 */
	public static String Server_Response = "LOSS";
	public static String FaceBookMessage4ScoreBoard = "Hello";
	public static String FaceBookMessage4Badges = null;
	/**
	 * Raised on every tick while state 31 is current, just as the animations are released, and
	 * lowered again by loadGame and by the first-innings branch of loadTeam.
	 */
	public static boolean loadSecond = false;
	/**
	 * While true, update ignores every key and skips updateGame entirely, so nothing on the field
	 * moves; render draws the pause icon only while it is false.
	 */
	public static boolean gamePuse = false;
	/**
	 * Region of the last accepted touch, laid out like a phone keypad (1 top-left to 9
	 * bottom-right) by setTouchRegion; -1 means none. getKeyOnTouch turns it into the key passed
	 * to update, so -1 and 5 both become key 5.
	 */
	public static int touchResion = -1;
	/**
	 * Set when the last score board is dismissed after the match ends (going to state 30), and
	 * again on every tick of state 30; nothing in this class clears it.
	 */
	public static boolean matchComplete = false;
	/**
	 * While set, key 5 only hides the badge and returns, and render draws the badge dialog above
	 * everything except the logo; a tap on the badge's share corner starts facebookCallBadges
	 * instead of sending a key.
	 */
	public static boolean badgeVisible = false;
	public static boolean commentryVisible = false;
	public static String comMessage = "HELLO THIS IS ALEX MORGAN";
	
	public final static int NEW_PLAYER_ENTRY = 25;
	public final static int PLAYERS_ENTRY = 24;
	public final static int PLAYER_GOING_OUT = 26;
	public final static int MATCH_COMPLETE = 30;
	public final static int INNING_COMPLETE = 31;

	public final static int FIVE_WICKET = 5;
	
	public final static int RESULT_SCREEN = 34;
    public final static int SECOND_INI_LOAD1 = 32;
    public final static int SECOND_INI_LOAD2 = 33;

	public static final int BALL_DIRECTION = 8;
	public static final int BALL_GOING = 6;
	public static final int BALL_TOP_VIEW = 7;
	public static final int BALL_TIP_SHOW = 9;
	
	// Ball Constants
	public static final int IN_SWING = 5;

	public static final int OUT_SWING = 6;

	public static final int BATSMAN_INIT = 1;
	public static final int BATSMAN_WAITING = 2;
	public static final int BOWLER_RUN = 4;
	public static final int BOWLER_INSET = 5;

	public static final int KEEPER_BATSMAN = 3;

	/**
	 * loadGame centres the pitch with width/2 - 83 and height/2 - 95, which are half of these two
	 * sizes, and PITCH_HEIGHT also places the far stumps, animation 15 and the ball's starting
	 * height.
	 */
	public static final int PITCH_WIDTH = 166;
	
	public static final int PITCH_HEIGHT = 190;
	
	public static final int SHORT_LENGTH = 2;

	/**
	 * Added to pitchYPos only when the screen is exactly 320 px wide, moving the pitch 30 px lower
	 * on that size.
	 */
	public static final int PITCH_YCHANGE_OF_320X240 = 30;
	
	public final static int MID_STUMP = 7;
	public final static int PLAYERS_WAITING = 10;
	public static final int SWING_SELECT = 29;

	Image BadgeImage;
	boolean ChangeTileBoolean;
	/**
	 * Fours and sixes hit in the current over: updateScore counts them, CalculateBadges reads them
	 * at the over's end, and initializeBadgeVariables sets them back to 0.
	 */
	int FOUR;
	int SIX;
	private int animetedtile;
	public int badgeIdForfacebook;
	private String badgeMessage4Drawing;
	public AnimatedSprite bigBallSp;
	public AnimatedSprite midBallSp;
	public AnimatedSprite smallBallSp;
	public Sprite spSwing;
	private Sprite redCrackSp;
	private Sprite whiteCrackSp;
	private Sprite yellowCrackSp;
	int hattrick;
	/**
	 * Wickets taken on consecutive balls: bowled (state 27) and caught (state 15) each add one in
	 * updateScore, and updateBadgeAlways shows the hattrick badge once it reaches 3, then clears
	 * it.
	 */
	int hattrickBallCounter;
	int highLightHeight;
	int highLightWidth;
	Vector msgVector;
	int noDx;
	int noDy;
	int noX;
	int noY;
	int okDx;
	int okDy;
	int okX;
	int okY;
	/**
	 * Runs conceded in the current over, summed by updateScore; a value of 0 when the over ends
	 * counts as a maiden in CalculateBadges and updateBadgeObject.
	 */
	int overRun;
	Vector playerVector;
	/**
	 * Runs of the batter just dismissed, stored by setNewPlayer. A value of 0 starts the animDuck
	 * animation when the wicket screen is dismissed, and makes render draw infoAnim over the score
	 * board in state 26.
	 */
	private int runOfWicketPlayer;
	public int scoreIdForfacebook;
	/**
	 * Frame window of the shot animation in which the bat can meet the ball: updateGame counts
	 * contact only while the animation's current index lies between these two values, inclusive.
	 */
	private int shotFrame1;
	private int shotFrame2;
	private int[][] stadium;
	private Team team;
	private Image teamImage;
	private TextWrapping textWrap;
	private TopView topView;
	/**
	 * Wickets in the current over; any non-zero value gives the wicket badge at the over's end in
	 * place of the maiden badge.
	 */
	int wicketForBadges;
	private int wicketType;
	int facebookScreenID = -1;
	int topMoveCounter = 0;
	/**
	 * Added to the centred position of the shot animation when it is placed, giving each shot its
	 * own x and y shift; hitOffsetY, by contrast, sets where the contact band lies relative to the
	 * animation's top.
	 */
	int xShotOffset = 0;
	int yShotOffset = 0;

	/**
	 * Each row is a {dx, dy} step that moveBall adds once per tick. The chosen row set decides the
	 * ball's whole flight, and its length decides when the flight is over and when the ball sprite
	 * shrinks.
	 */
	private int[][] ballPathArray; // for storing ball path
	/**
	 * Set by moveBall once counter has walked past the last row of ballPathArray; cleared by init
	 * for the next ball.
	 */
	private boolean ballPathOver;
	/**
	 * True from the tick the bat meets the ball. In state 6 it stops moveBall and, with a shot
	 * chosen, moves on to state 8, which clears it again.
	 */
	private boolean ballTouched;
	private int batsmanHeight;
	private Bowller bowler;
	private int bowlerHeight;

	/**
	 * Direction flag for the bowling length bar: false while clip shrinks toward 0, true while it
	 * grows back toward 86.
	 */
	private boolean compelete;

	/**
	 * Balls since the last over score board. updateScoreBoard adds one per booked ball (except
	 * when the current state is 22), and at 6 init shows the score board (state 22) and resets the
	 * count.
	 */
	private int curBallNo;

	/**
	 * Delivery type of the ball in play: 0 to 9 from selectBall when the user bats, 0 to 5 from
	 * the lit spot when the user bowls, and -1 after init. It indexes ShotMatrix.leavePriorArray
	 * and picks the path in setBallType.
	 */
	private int curBallType;

	private int curLength;
	
	/**
	 * 5, 6 or 7, set by setSwingDir from the swing sprite's frame; on the bowling side setBallType
	 * uses it to choose the straight or swinging path for ball types 0 to 3.
	 */
	private int curSwingType;

	private Players currentBowler;
	private Players currentPlayer;

	/**
	 * Ball position, moved by moveBall along the delivery path and by moveShot after contact;
	 * animation 26 is drawn here in states 6 and 8.
	 */
	private int iX;
	private int iY;
	private boolean initTopView;
	/**
	 * Second position kept beside the ball and drawn as animation 27: moveBall sets it 5 px right
	 * of the ball on level steps, and 5 px left and 20 px lower when the step has vertical motion.
	 */
	private int isX;
	
	private int isY;
	/**
	 * Top-left corner of the pitch image, computed in loadGame for the first innings; the stumps,
	 * the ball's start and the six ball spots are all placed relative to it.
	 */
	private int pitchXPos;
	private int pitchYPos;
	/**
	 * Index into playerVector of the batter being dismissed, written in updateScore and read back
	 * through getPlayerAtWicket by setNewPlayer.
	 */
	private int playerAtWicket;

	/**
	 * Result tables and shot geometry, built once in loadGame for the first innings and handed to
	 * TopView.
	 */
	private ShotMatrix shotMatrix;
	/**
	 * Raised by moveShot when the post-contact flight is done; state 8 reads it and clears it.
	 */
	private boolean shotMoveOver;

	/**
	 * Once set during state 6, the batting side stops re-rolling runPriority each tick, so the
	 * result the ball will produce is fixed.
	 */
	private boolean shotPlayed;

	// Shot Position keeping variable
	private int[][] shots_best;
	/**
	 * Each shot table has ten rows, one per delivery path 0 to 9, holding shot numbers 0 to 8 that
	 * selectShot(int) draws from at random. Which table is used depends on the bowling team's
	 * index; shots_best rows have six columns where the others have five.
	 */
	private int[][] shots_better;
	private int[][] shots_good;

	/**
	 * Frame sequences: each entry is a frame number of the animation or sprite it is set on,
	 * played in order, so repeated entries hold a frame for extra steps.
	 */
	private int[] seqWaiting;
	private int[] sweSeq5;
	private int[] seqKeep;
	private int[] seqBatInit;

	private int[] seqKeeper;
	private int[] seqStandKeeper;

	private int[] seqPlayer1;
	private int[] seqPlayer2;

	private int[] seqShot1;
	private int[] seqShot2;
	private int[] seqShot3;
	private int[] seqShot4;

	private int[] seqShot5;
	private int[] seqShot6;
	private int[] seqShot7;
	private int[] seqShot8;
	private int[] seqShot9;
	
	int hitOffsetX;
	int hitOffsetY;

	private Image pitch;
	private Image ground;
	private int curPlayState;
	private int currentFrameNo;
	private int counter;
	private int ctr;
	/**
	 * Time base for every repaint duration. updateGame steps a visible animation when
	 * currentFrameNo * m_iDenom * 20 is a multiple of its duration: with 25, a duration of
	 * m_iDenom*20 (500) steps every tick, m_iDenom*40 every second tick and m_iDenom*400 every
	 * twentieth.
	 */
	int m_iDenom;

	int iFrameIncrement;
	private int ballTipY;
	private int ballTipX;

	/**
	 * Shot number 0 to 8 for the current ball, or -1 when none is chosen. While batting, only the
	 * first shot key pressed in state 6 takes effect, because every shot key checks for -1.
	 */
	private int curShotSelected;

	private Match match;
	/**
	 * Outcome code for the current ball, from the ShotMatrix tables or leavePriorArray: -1 ends
	 * the ball as a dismissal (state 27), 9 is a catch, 0 skips the top view, and -2 is the
	 * undecided value that init restores. Contact is only possible while it is neither -1 nor -2.
	 */
	private int runPriority;
	/**
	 * End point of the chosen shot and the per-tick step toward it, taken from ShotMatrix at
	 * contact; moveShot adds distDx and distDy to the ball position once per step, counting in
	 * dCount.
	 */
	private int curShotEndX;
	private int animId;
	private int curShotEndY;
	private int distDx;
	private int distDy;
	private int dCount;

	/**
	 * Ball-spot blinking while bowling: curFocus and nextFocus index two of the six ballTipX1/Y1
	 * spots (the pair for the chosen length), and setBallFocus swaps them every 10 ticks counted
	 * in cntFocus.
	 */
	private int cntFocus;
	private int curFocus;
	/**
	 * Ticks spent in state 29; the swing sprite moves on one frame each time the count wraps at
	 * 15.
	 */
	private int swingCntr;
	private int[] seqMid;
	private int[] seqOutMid;
	private int[] seqMidIn;

	private int[] seqInMidOut;
	private int stdPos;
	Animation anim;
	/**
	 * Delivery path number 0 to 9 picked by setBallType on the bowling side; it selects the row of
	 * the shot tables and is the ball argument passed to ShotMatrix in setShotType.
	 */
	private int curBallThrown;

	private AnimContainer animContainer;
	private Animation animation;

	int highLightStart;
	int highLightStartY;
	int slideFactor;
	
	private int nextFocus;
	/**
	 * Pixels cut from the bottom of the length bar in drawBowlBgLayer, cycling between about 0 and
	 * 86 in steps of 4 during state 2; its value at the moment key 5 is pressed fixes the length.
	 */
	private int clip;
	/**
	 * Latched by updateScore when an innings or the match ends, and consumed by the score-board
	 * and wicket handlers in update to choose the next screen; the methods with the same names
	 * only test the team's figures.
	 */
	private boolean isInningComplete;
	private boolean isMatchComplete;

	/**
	 * Next batting milestone (50, 100, 150, 200 runs) or next bowling one (5 or 10 wickets) for
	 * updateBadgeAlways. 0 means not yet armed, which loadGame restores for each innings, and -1
	 * means every milestone has been given.
	 */
	int runState;
	int comX;

	int comY;
	public Game game;
	private MyFontClass font;
	private CrickCanvas canvas;
	Badges badgeObject;
	public CricketMusic.MusicListener musicListener;

	/**
	 * Screen positions of the six bowling spots, filled by setAllBallTip: pairs (0,1), (2,3) and
	 * (4,5) share a row, with the even index on the pitch's centre line.
	 */
	private int[] ballTipX1;
	private int[] ballTipY1;
	Commentry commentry;
	private Animated highLighted;
	private InfoAnimation infoAnim;
	private Random random;
	private ScoreBoard scoreBaord;

	public boolean visible;

	/**
	 * Soft-key corners: a release whose x is left of leftSoftKeyRight or right of
	 * rightSoftKeyLeft, and whose y is below softKeyTop, is swallowed by handleSoftKeys.
	 */
	int softKeyTop, leftSoftKeyRight, rightSoftKeyLeft;

	/**
	 * Only sets up objects that do not depend on the innings; sprites, teams, ShotMatrix, TopView
	 * and the animation container are made later by loadGame, and until it runs animContainer and
	 * topView are null.
	 */
	public GamePlay(Game game, int id, Resources r, int w, int h, Match m, MyFontClass f, CrickCanvas c,
			CricketMusic.MusicListener musicListener, Badges bdg) {
		super(game, id, w, h, f, r);
		shots_best = new int[][] { { 7, 5, 7, 7, 4, 8 }, { 3, 3, 0, 0, 3, 6 }, { 8, 2, 4, 5, 1, 7 },
				{ 5, 3, 5, 6, 6, 0 }, { 4, 5, 5, 4, 7, 8 }, { 0, 3, 1, 3, 5, 6 }, { 6, 2, 4, 5, 6, 7 },
				{ 0, 1, 3, 3, 7, 7 }, { 5, 3, 5, 5, 3, 1 }, { 6, 0, 3, 8, 3, 0 } };
		shots_better = new int[][] { { 7, 5, 1, 4, 8 }, { 1, 0, 4, 3, 6 }, { 2, 4, 5, 1, 7 },
				{ 5, 3, 5, 1, 0 }, { 8, 5, 5, 7, 5 }, { 0, 2, 1, 5, 6 }, { 1, 2, 4, 5, 6 },
				{ 0, 1, 3, 3, 7 }, { 5, 3, 5, 5, 1 }, { 1, 0, 3, 8, 7 } };
		shots_good = new int[][] { { 4, 0, 1, 4, 8 }, { 1, 0, 1, 2, 6 }, { 2, 4, 4, 1, 7 }, { 1, 3, 5, 1, 0 },
				{ 5, 2, 1, 7, 1 }, { 0, 2, 1, 5, 6 }, { 1, 2, 4, 6, 0 }, { 0, 1, 3, 3, 7 },
				{ 5, 3, 4, 4, 1 }, { 1, 0, 4, 5, 7 } };
		seqWaiting = new int[] { 0 };
		sweSeq5 = new int[] { 0, 0, 0, 0, 1, 1, 2, 2 };
		seqKeep = new int[] { 2 };
		seqBatInit = new int[] { 0, 0, 0, 1, 1, 1, 2, 3, 2, 3 };
		seqKeeper = new int[] { 5, 4, 3, 2, 1, 0 };
		seqStandKeeper = new int[] { 0, 1, 2, 2 };
		seqPlayer1 = new int[] { 1, 2, 3, 4, 5, 0 };
		seqPlayer2 = new int[] { 0, 1, 2, 3, 4, 5 };
		seqShot1 = new int[] { 0, 1, 2, 2, 3, 4, 5, 5 };
		seqShot2 = new int[] { 0, 0, 1, 1 };
		seqShot3 = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 8 };
		seqShot4 = new int[] { 0, 0, 1, 1, 2, 3, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9 };
		seqShot5 = new int[] { 0, 1, 2, 3, 4, 5, 2, 2 };
		seqShot6 = new int[] { 0, 0, 1, 2, 2, 2, 3, 3, 4, 4, 5, 6, 7, 7, 8 };
		seqShot7 = new int[] { 0, 0, 1, 1, 2, 2, 2, 3, 3, 4, 5, 6, 6, 7, 8 };
		seqShot8 = new int[] { 0, 1, 1, 2, 3, 3, 4, 5, 6, 7 };
		seqShot9 = new int[] { 0, 1, 2, 2, 3, 4, 5, 5, 6, 7, 8, 9 };
		hitOffsetX = 0;
		hitOffsetY = 0;
		pitch = null;
		ground = null;
		curPlayState = 0;
		currentFrameNo = 0;
		counter = 0;
		ctr = 0;
		m_iDenom = 25;
		iFrameIncrement = 1;
		ballTipY = 0;
		ballTipX = 0;
		curShotSelected = -1;
		match = null;
		runPriority = -2;
		curShotEndX = 0;
		animId = -1;
		curShotEndY = 0;
		distDx = 0;
		distDy = 0;
		dCount = 0;
		cntFocus = 0;
		curFocus = 0;
		swingCntr = 0;
		seqMid = new int[] { 3 };
		seqOutMid = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 2, 2, 1, 1 };
		seqMidIn = new int[] { 3, 3, 4, 4, 5, 5, 6, 6, 5, 5, 4, 4 };
		seqInMidOut = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 5, 5, 4, 4, 3, 3, 2, 2, 1, 1 };
		stdPos = -80;
		anim = null;
		curBallThrown = 0;
		highLightStart = 120;
		highLightStartY = 120;
		slideFactor = 12;
		nextFocus = 1;
		// 86 leaves the length bar fully cut back; the same value is restored after every length
		// choice.
		clip = 86;
		isInningComplete = false;
		isMatchComplete = false;
		// loadGame overwrites this with 0, so the milestone chain is actually armed from there by
		// updateBadgeAlways.
		runState = FIFTY;
		comX = 20;
		comY = 150;
		this.game = game;
		match = m;
		res = r;
		width = w;
		height = h;
		font = f;
		canvas = c;
		badgeObject = bdg;
		this.musicListener = musicListener;
		commentry = new Commentry(match, this);
		highLighted = new Animated(w, h, r);
		infoAnim = new InfoAnimation(game, this.res, w, h);
		random = new Random();
		pitch = this.res.pitch;
		ground = this.res.ground;
		scoreBaord = new ScoreBoard(match, font, w, h, this.res);
		ballTipX1 = new int[6];
		ballTipY1 = new int[6];

		// The corner boxes are 50 px square at the bottom of the screen; on a 480x320 screen a
		// release counts when y > 270 and either x < 50 or x > 430.
		softKeyTop = h - 50;
		leftSoftKeyRight = 50;
		rightSoftKeyLeft = w - 50;
	}

	/**
	 * Builds the eleven Players of each team once per match; loadGame calls it only for the first
	 * innings.
	 */
	public void createTeam() {

		match.createTeam1();
		match.createTeam2();
		
		int index = 0;
		
		// Team 1 takes its names from the batting-first side's row of m_pPlayers, team 2 from the
		// bowling-first side's row. Bowler names are taken in reverse (10 - index), so player 0
		// holds the last bowler name of the row and player 10 the first.
		for (index = 0; index < 11; index++) {
 
			Players player = match.getTeam1().addPlayers();
			match.getTeam1().playerVector.addElement(player);
			player.setPlayerName(match.getTeam1().m_pPlayers[Match.getTeamIndex(match.getBattingFirstTeam())][index]);
			player.setBowlerName(match.getTeam1().m_pBowlers[Match.getTeamIndex(match.getBallFirstTeam())][10 - index]);
			
		}

		for (index = 0; index < 11; index++) {
			Players player = match.getTeam2().addPlayers();
			match.getTeam2().playerVector.addElement(player);
			player.setPlayerName(match.getTeam2().m_pPlayers[Match.getTeamIndex(match.getBallFirstTeam())][index]);
			player.setBowlerName(match.getTeam2().m_pBowlers[Match.getTeamIndex(match.getBattingFirstTeam())][10 - index]);
		}
	}

	/**
	 * Drops the whole animation container between innings; System.gc() only asks the runtime to
	 * collect. Until loadGame builds a new container, updateGame's animation stepping and the
	 * render paths that test for null skip it.
	 */
	public void unloadGame() {
		animContainer = null;
		System.gc();
	}

	/**
	 * Rebuilds the animations for an innings. The first innings also builds the sprites, teams,
	 * ShotMatrix, TopView and bowler paths, which the second innings reuses; in the second innings
	 * InningComplete has already swapped the teams through loadTeam before this runs.
	 */
	public void loadGame()
	{
		// Re-arms the badge milestones for this innings; updateBadgeAlways turns 0 into the first
		// run or wicket milestone, depending on the user's side.
		runState=0;
		if(match.getInnings() == 1)
		{
			bigBallSp = new AnimatedSprite(game, res.ball2, res.ball2.getWidth(), res.ball2.getHeight());
			midBallSp = new AnimatedSprite(game, res.ball0, res.ball0.getWidth(), res.ball0.getHeight());
			smallBallSp = new AnimatedSprite(game, res.ball1, res.ball1.getWidth(), res.ball1.getHeight());
			// Each cracker sheet is cut into 6 columns by 3 rows of frames; the three sprites
			// start left of centre, right of centre and near the top, and are moved at random once
			// shown in state 34.
			redCrackSp = new Sprite(res.redCracker, res.redCracker.getWidth()/6, res.redCracker.getHeight()/3);
			redCrackSp.setPosition(width/2 -150, (height/2));
			yellowCrackSp = new Sprite(res.yellowCracker, res.yellowCracker.getWidth()/6, res.yellowCracker.getHeight()/3);
			yellowCrackSp.setPosition(width/2 +150, (height/2));
			whiteCrackSp = new Sprite(res.whiteCracker, res.whiteCracker.getWidth()/6, res.whiteCracker.getHeight()/3);
			whiteCrackSp.setPosition((width/2), 60);
			// Order matters here: createTeam fills the player vectors that loadTeam reads, and
			// loadTeam runs before TopView exists, which is why loadTeam calls topView.load() only
			// in the second innings.
			createTeam();
		
			loadTeam();
			// ShotMatrix is created first because TopView receives it.
			shotMatrix = new ShotMatrix(width, height);
			topView = new TopView(game, res, width, height, shotMatrix, match);
			bowler = new Bowller();
			// Default path until setBallType picks one for the first delivery.
			ballPathArray = bowler.goodMidStBall;
			
			// 83 and 95 are half of PITCH_WIDTH and PITCH_HEIGHT, so the pitch sits centred: on a
			// 480x320 screen pitchXPos = 157 and pitchYPos = 65.
			pitchXPos = width/2 - 83;
			// A 320x240 screen would give 120 - 95 = 25; the extra 30 makes pitchYPos 55.
			if(width == 320)
			{
				pitchYPos = height/2 - 95 + PITCH_YCHANGE_OF_320X240;
			}
			else
				pitchYPos = height/2 - 95;
			// The swing sheet has seven frames in one row; setSwingFrameSeq limits which of them
			// play for the chosen spot.
			spSwing = new Sprite(res.swing, res.swing.getWidth()/7, res.swing.getHeight());
			// Needs pitchXPos and pitchYPos, so it must come after they are set.
			setAllBallTip();
		}
		animContainer = null;

		// A fresh container per innings; every animation index used later in this class addresses
		// one of the 28 animations created below.
		animContainer = new AnimContainer();


		// Keeper and fielders on layer 0
		anim  = createAnimation(null, res.keeper, 4, 30, 30, 6, 65, 70, false, 0);
		// createAnimation returns the new Animation so its frame sequence can be set straight
		// away; anim is only held for that.
		anim  = createAnimation(null, res.keeperStand, 1, 0, 0, 3, 65, 70, false, 0);
		anim.setFrameSequence(seqStandKeeper);
		anim = createAnimation(null, res.batsMan1[11], 2, 0, 0, 6, 65, 70, false, 0);
		anim.setFrameSequence(seqPlayer1);
		anim = createAnimation(null, res.batsMan1[11], 2, 0, 0, 6, 64, 70, false, 0);
		anim.setFrameSequence(seqPlayer2);
		createAnimation(null, res.batsMan1[11], 2, 0, 0, 6, 65, 70, false, 0);
		// The only animation given a name; all the others are addressed by index.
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
		
		// Read once the frames exist: batsmanHeight offsets animation 8's y in states 1 and 10,
		// and bowlerHeight sets the ball's starting height.
		batsmanHeight = animContainer.getFrameHeight(13);
		bowlerHeight = animContainer.getFrameHeight(25);
		
		// Ball start: 57 px right of the pitch's left edge and bowlerHeight + 6 above its bottom;
		// with pitchXPos 157 and pitchYPos 65 that is x = 214, y = 249 - bowlerHeight. init
		// recomputes the same values for every ball.
		iX = pitchXPos + 83 - 20 - 6;
		iY = pitchYPos + PITCH_HEIGHT - bowlerHeight - 6;	
		isX = iX;
		isY = iY;
		// Only the first innings opens the player-entry screen here; in the second, state 32 calls
		// setPlayState(24) itself right after this method.
		if(match.getInnings() == 1)
			this.setPlayState(24);
		

		res.nullyFyingImages();	
		loadSecond = false;
	}
	/**
	 * Draws the ground image centred on the screen; drawStadium calls it after its solid fill.
	 */
	private void paintTiles(Graphics g)
	{
		
		g.drawImage(res.ground, width/2 - res.ground.getWidth()/2, height/2 - res.ground.getHeight()/2);
	}
	/**
	 * Every animation starts with a 500 repaint duration, which setPlayState replaces per state,
	 * and is filed on the given layer. The most recently created one also stays in the animation
	 * field.
	 */
	public Animation createAnimation(String imgName, Image animImage, int imgType, int iX, int iY, int iFrameCnt, int frameWidth, int frameHeight, boolean bDrawingOn, int layerIndex){
		animation = new Animation(game,imgName,  animImage, imgType, iX, iY, iFrameCnt, frameWidth, frameHeight, bDrawingOn);
		animation.setRepaintDuration(500);
		animContainer.addAnim(animation, layerIndex);

		return animation;
	}

	// Hides and rewinds the animations of the current play state, then resets it
	public void eraseState(int state) {
		// Chooses by the state being left (curPlayState), not by the argument; state matters only
		// when leaving state 6. Each case hides the animations that state showed and rewinds them
		// to frame 0, so they replay from the start next time.
		switch (curPlayState) {
		case 1:
			animContainer.setDrawingOnOff(12, false);
			animContainer.setCurrentIndex(12, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			curPlayState = 0;
			break;

		case 2:
			hideInfoDialogue();
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			curPlayState = 0;
			break;

		case 4:
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(10, false);
			animContainer.setCurrentIndex(10, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			curPlayState = 0;
			break;

		case 5:
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(14, false);
			animContainer.setCurrentIndex(14, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			curPlayState = 0;
			break;

		case 6:
			hideInfoDialogue();
			// Leaving state 6 clears the field only when the next state is 1 or 22; on the way to
			// 8, 27, 35 or another state, the ball and players stay as they are until that next
			// state is itself left.
			if (state == 1 || state == 22) {
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				animContainer.setDrawingOnOff(1, false);
				animContainer.setCurrentIndex(1, 0);
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);
				animContainer.setDrawingOnOff(25, false);
				animContainer.setCurrentIndex(25, 0);
				animContainer.setDrawingOnOff(10, false);
				animContainer.setCurrentIndex(10, 0);
				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				animContainer.setDrawingOnOff(16, false);
				animContainer.setCurrentIndex(16, 0);
				animContainer.setDrawingOnOff(17, false);
				animContainer.setCurrentIndex(17, 0);
				animContainer.setDrawingOnOff(18, false);
				animContainer.setCurrentIndex(18, 0);
				animContainer.setDrawingOnOff(19, false);
				animContainer.setCurrentIndex(19, 0);
				animContainer.setDrawingOnOff(20, false);
				animContainer.setCurrentIndex(20, 0);
				animContainer.setDrawingOnOff(21, false);
				animContainer.setCurrentIndex(21, 0);
				animContainer.setDrawingOnOff(22, false);
				animContainer.setCurrentIndex(22, 0);
				animContainer.setDrawingOnOff(23, false);
				animContainer.setCurrentIndex(23, 0);
				animContainer.setDrawingOnOff(24, false);
				animContainer.setCurrentIndex(24, 0);
				// Animations 26 and 27 are only hidden here, not rewound; their positions are set
				// again on the next entry to state 6.
				animContainer.setDrawingOnOff(26, false);
				animContainer.setDrawingOnOff(27, false);
			}
			curPlayState = 0;
			break;

		case 7:
			hideInfoDialogue();
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(1, false);
			animContainer.setCurrentIndex(1, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(25, false);
			animContainer.setCurrentIndex(25, 0);
			animContainer.setDrawingOnOff(10, false);
			animContainer.setCurrentIndex(10, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			animContainer.setDrawingOnOff(16, false);
			animContainer.setCurrentIndex(16, 0);
			animContainer.setDrawingOnOff(17, false);
			animContainer.setCurrentIndex(17, 0);
			animContainer.setDrawingOnOff(18, false);
			animContainer.setCurrentIndex(18, 0);
			animContainer.setDrawingOnOff(19, false);
			animContainer.setCurrentIndex(19, 0);
			animContainer.setDrawingOnOff(20, false);
			animContainer.setCurrentIndex(20, 0);
			animContainer.setDrawingOnOff(21, false);
			animContainer.setCurrentIndex(21, 0);
			animContainer.setDrawingOnOff(22, false);
			animContainer.setCurrentIndex(22, 0);
			animContainer.setDrawingOnOff(23, false);
			animContainer.setCurrentIndex(23, 0);
			animContainer.setDrawingOnOff(24, false);
			animContainer.setCurrentIndex(24, 0);
			animContainer.setDrawingOnOff(26, false);
			animContainer.setDrawingOnOff(27, false);
			curPlayState = 0;
			break;

		case 8:
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(1, false);
			animContainer.setCurrentIndex(1, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(25, false);
			animContainer.setCurrentIndex(25, 0);
			animContainer.setDrawingOnOff(10, false);
			animContainer.setCurrentIndex(10, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			animContainer.setDrawingOnOff(16, false);
			animContainer.setCurrentIndex(16, 0);
			animContainer.setDrawingOnOff(17, false);
			animContainer.setCurrentIndex(17, 0);
			animContainer.setDrawingOnOff(18, false);
			animContainer.setCurrentIndex(18, 0);
			animContainer.setDrawingOnOff(19, false);
			animContainer.setCurrentIndex(19, 0);
			animContainer.setDrawingOnOff(20, false);
			animContainer.setCurrentIndex(20, 0);
			animContainer.setDrawingOnOff(21, false);
			animContainer.setCurrentIndex(21, 0);
			animContainer.setDrawingOnOff(22, false);
			animContainer.setCurrentIndex(22, 0);
			animContainer.setDrawingOnOff(23, false);
			animContainer.setCurrentIndex(23, 0);
			animContainer.setDrawingOnOff(24, false);
			animContainer.setCurrentIndex(24, 0);
			animContainer.setDrawingOnOff(26, false);
			animContainer.setDrawingOnOff(27, false);
			curPlayState = 0;
			break;

		case 9:
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(10, false);
			animContainer.setCurrentIndex(10, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			curPlayState = 0;
			break;

		case 10:
			hideInfoDialogue();
			animContainer.setDrawingOnOff(12, false);
			animContainer.setCurrentIndex(12, 0);
			// State 10 replaced the frame sequences of 12, 0 and 20, so leaving it restores their
			// load-time sequences (seqBatInit, none, seqShot5) for the other states.
			animContainer.setAnimFrameSeq(12, seqBatInit);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setAnimFrameSeq(0, null);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			animContainer.setDrawingOnOff(20, false);
			animContainer.setCurrentIndex(20, 0);
			animContainer.setAnimFrameSeq(20, seqShot5);
			curPlayState = 0;
			break;

		case 11:
		case 12:
		case 35:
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(1, false);
			animContainer.setCurrentIndex(1, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(25, false);
			animContainer.setCurrentIndex(25, 0);
			animContainer.setDrawingOnOff(10, false);
			animContainer.setCurrentIndex(10, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			animContainer.setDrawingOnOff(16, false);
			animContainer.setCurrentIndex(16, 0);
			animContainer.setDrawingOnOff(17, false);
			animContainer.setCurrentIndex(17, 0);
			animContainer.setDrawingOnOff(18, false);
			animContainer.setCurrentIndex(18, 0);
			animContainer.setDrawingOnOff(19, false);
			animContainer.setCurrentIndex(19, 0);
			animContainer.setDrawingOnOff(20, false);
			animContainer.setCurrentIndex(20, 0);
			animContainer.setDrawingOnOff(21, false);
			animContainer.setCurrentIndex(21, 0);
			animContainer.setDrawingOnOff(22, false);
			animContainer.setCurrentIndex(22, 0);
			animContainer.setDrawingOnOff(23, false);
			animContainer.setCurrentIndex(23, 0);
			animContainer.setDrawingOnOff(24, false);
			animContainer.setCurrentIndex(24, 0);
			animContainer.setDrawingOnOff(26, false);
			animContainer.setDrawingOnOff(27, false);
			// Rewinds the result animation to its first image for the next result screen.
			infoAnim.setCurrentImage(0);
			curPlayState = 0;
			break;

		case 13:
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(1, false);
			animContainer.setCurrentIndex(1, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(25, false);
			animContainer.setCurrentIndex(25, 0);
			animContainer.setDrawingOnOff(10, false);
			animContainer.setCurrentIndex(10, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			animContainer.setDrawingOnOff(16, false);
			animContainer.setCurrentIndex(16, 0);
			animContainer.setDrawingOnOff(17, false);
			animContainer.setCurrentIndex(17, 0);
			animContainer.setDrawingOnOff(18, false);
			animContainer.setCurrentIndex(18, 0);
			animContainer.setDrawingOnOff(19, false);
			animContainer.setCurrentIndex(19, 0);
			animContainer.setDrawingOnOff(20, false);
			animContainer.setCurrentIndex(20, 0);
			animContainer.setDrawingOnOff(21, false);
			animContainer.setCurrentIndex(21, 0);
			animContainer.setDrawingOnOff(22, false);
			animContainer.setCurrentIndex(22, 0);
			animContainer.setDrawingOnOff(23, false);
			animContainer.setCurrentIndex(23, 0);
			animContainer.setDrawingOnOff(24, false);
			animContainer.setCurrentIndex(24, 0);
			animContainer.setDrawingOnOff(26, false);
			animContainer.setDrawingOnOff(27, false);
			infoAnim.setCurrentImage(0);
			curPlayState = 0;
			break;

		case 16:
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(1, false);
			animContainer.setCurrentIndex(1, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(25, false);
			animContainer.setCurrentIndex(25, 0);
			animContainer.setDrawingOnOff(10, false);
			animContainer.setCurrentIndex(10, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			animContainer.setDrawingOnOff(16, false);
			animContainer.setCurrentIndex(16, 0);
			animContainer.setDrawingOnOff(17, false);
			animContainer.setCurrentIndex(17, 0);
			animContainer.setDrawingOnOff(18, false);
			animContainer.setCurrentIndex(18, 0);
			animContainer.setDrawingOnOff(19, false);
			animContainer.setCurrentIndex(19, 0);
			animContainer.setDrawingOnOff(20, false);
			animContainer.setCurrentIndex(20, 0);
			animContainer.setDrawingOnOff(21, false);
			animContainer.setCurrentIndex(21, 0);
			animContainer.setDrawingOnOff(22, false);
			animContainer.setCurrentIndex(22, 0);
			animContainer.setDrawingOnOff(23, false);
			animContainer.setCurrentIndex(23, 0);
			animContainer.setDrawingOnOff(24, false);
			animContainer.setCurrentIndex(24, 0);
			animContainer.setDrawingOnOff(26, false);
			animContainer.setDrawingOnOff(27, false);
			infoAnim.setCurrentImage(0);
			curPlayState = 0;
			break;

		case 22:
			hideInfoDialogue();
			// Score-board states restart on page 1 (scoreCard 1); key 5 turns them to page 2
			// before they move on.
			scoreBaord.scoreCard = 1;
			curPlayState = 0;
			break;

		case 24:
			scoreBaord.scoreCard = 1;
			animContainer.setDrawingOnOff(2, false);
			animContainer.setCurrentIndex(2, 0);
			animContainer.setDrawingOnOff(3, false);
			animContainer.setCurrentIndex(3, 0);
			curPlayState = 0;
			break;

		case 25:
			scoreBaord.scoreCard = 1;
			animContainer.setDrawingOnOff(4, false);
			animContainer.setCurrentIndex(4, 0);
			curPlayState = 0;
			break;

		case 26:
			animContainer.setDrawingOnOff(5, false);
			animContainer.setCurrentIndex(5, 0);
			curPlayState = 0;
			break;

		case 27:
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(1, false);
			animContainer.setCurrentIndex(1, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(25, false);
			animContainer.setCurrentIndex(25, 0);
			animContainer.setDrawingOnOff(10, false);
			animContainer.setCurrentIndex(10, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			animContainer.setDrawingOnOff(16, false);
			animContainer.setCurrentIndex(16, 0);
			animContainer.setDrawingOnOff(17, false);
			animContainer.setCurrentIndex(17, 0);
			animContainer.setDrawingOnOff(18, false);
			animContainer.setCurrentIndex(18, 0);
			animContainer.setDrawingOnOff(19, false);
			animContainer.setCurrentIndex(19, 0);
			animContainer.setDrawingOnOff(20, false);
			animContainer.setCurrentIndex(20, 0);
			animContainer.setDrawingOnOff(21, false);
			animContainer.setCurrentIndex(21, 0);
			animContainer.setDrawingOnOff(22, false);
			animContainer.setCurrentIndex(22, 0);
			animContainer.setDrawingOnOff(23, false);
			animContainer.setCurrentIndex(23, 0);
			animContainer.setDrawingOnOff(24, false);
			animContainer.setCurrentIndex(24, 0);
			animContainer.setDrawingOnOff(26, false);
			animContainer.setDrawingOnOff(27, false);
			infoAnim.setCurrentImage(0);
			curPlayState = 0;
			break;

		case 29:
			hideInfoDialogue();
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(11, false);
			animContainer.setCurrentIndex(11, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			curPlayState = 0;
			break;

		case 31:
			// Unlike the other cases, this one keeps curPlayState at 31 until the next state's own
			// case sets it; state 32 does.
			scoreBaord.scoreCard = 1;
			break;

		// Other states, such as 15, 28, 30 and 34, have nothing to clear here, and curPlayState
		// keeps its old value until the next case assigns it.
		default:
			break;
		}

	}

	/**
	 * Switches to the given play state: shows or hides the ads, plays the
	 * sounds of the state and places and times its animations.
	 * @param state the new play state
	 * @return always true
	 */
	public boolean setPlayState(int state) {
		// Refreshes the share text from the current score on every state change; setTouchRegion
		// overwrites it for the innings and result screens just before sharing. The argument is
		// not read.
		setFaceBookMessage4ScoreBoard("hello");
		// Ads are hidden in the states where the field is played (1, 2, 4, 6, 8, 9, 10, 29) and
		// shown in all others, including the top view (7) and the score boards.
		if((state == 1)||(state == 2)||(state == 6)||(state == 4)||(state == 9)||(state == 29)||(state == 8)||(state == 10))
		{
			game.hideAds();
		}
		else
		{	
			game.showAds();
		}
		// The bat sound plays on entering state 8, the shot flight, and only when the sound flag
		// is on.
		if((state == 8) && (BPMenu.sounFlag)) // batshot sound
		{
			MainGame.bat.pause();
			MainGame.bat.play();
		}
		// Music by state: 4, 6 and 7 leave it alone; 8 plays the hit cue when sound is on; the
		// player-entry, wicket and result states start crowd music with a cheer; and the score
		// board (22) plays only crowd music. State 25 also calls bestmanHit in its own case below.
		if(state == 6 || state == 7 || state== 4)
			{
				// no music change for these states
			}
		else if((state == 8) && (BPMenu.sounFlag))
			{
				musicListener.bestmanHit();
			
			}
		else if((state == 24)||(state == 25)||(state == 26)||(state==5)||(state==13)||(state==12)||(state==16)||(state==15)||(state==28)||(state==27))
			{
				musicListener.crowdMusic();
				musicListener.crowdCheer();
			}		
		else if(state == 22)
		{
			musicListener.crowdMusic();
		}
		// Must run before curPlayState is overwritten, because eraseState decides what to clear
		// from the old value.
		eraseState(state);
		switch(state){

		case 1:
			curPlayState = state;
			// Gives back the full-size ball sprite that moveBall swapped for smaller ones during
			// the last delivery.
			animContainer.setAnimSprite(26, bigBallSp);
			int iWidth = animContainer.getFrameWidth(0);
			int iHeight = animContainer.getFrameHeight(0);
			// Rule used for animation 0 in every state: its left edge is three quarters of its
			// frame width left of centre, and its bottom is 10 px above the pitch. For example, a
			// 64 px frame on a 480 px screen starts at 240 - 48 = 192.
			animContainer.setPosition(0, width/2-iWidth*3/4, pitchYPos-iHeight-10); 
			animContainer.setRepaintDuration(0, m_iDenom*40);
			// Only state 1 starts animation 0 at frame 5 instead of 0.
			animContainer.setCurrentIndex(0,5);
			animContainer.setDrawingOnOff(0, true);
			
			iWidth = animContainer.getFrameWidth(12);
			iHeight = animContainer.getFrameHeight(12);
			animContainer.setPosition(12, width/2-iWidth/2+10-3,pitchYPos-55+3);
			// m_iDenom*80 = 2000, so animation 12 steps every fourth tick; updateGame leaves state
			// 1 once it has played through.
			animContainer.setRepaintDuration(12, m_iDenom*80);
			animContainer.setDrawingOnOff(12, true);
			
			iWidth = animContainer.getFrameWidth(6);
			iHeight = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, width/2-iWidth/2, pitchYPos-iHeight+10);
			animContainer.setRepaintDuration(6, m_iDenom*20);
			animContainer.setDrawingOnOff(6, true);
			
			iWidth = animContainer.getFrameWidth(7);
			iHeight = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, width/2-iWidth/2, pitchYPos+PITCH_HEIGHT-iHeight-10);
			animContainer.setRepaintDuration(7, m_iDenom*20);
			animContainer.setDrawingOnOff(7, true);
			

			iWidth = animContainer.getFrameWidth(8);
			iHeight = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, width/2-iWidth/2, batsmanHeight+20-10-iHeight);
			animContainer.setRepaintDuration(8, m_iDenom*20);
			// Animation 8 is positioned but kept hidden; in state 6 it replaces animation 6 when a
			// ball that is left ends in a dismissal.
			animContainer.setDrawingOnOff(8, false);
		
			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			// Index 15 starts a quarter of its width right of centre, with its bottom 177 px below
			// pitchYPos. State 10 uses a different layout.
			animContainer.setPosition(15, width/2+iWidth/4, pitchYPos+PITCH_HEIGHT-13-iHeight);
			animContainer.setRepaintDuration(15, m_iDenom*50);
			animContainer.setDrawingOnOff(15, true);
            
			break;
		case 2:
			curPlayState = state;
			// The prompt text depends on whether the device reports pointer events.
			if(canvas.hasPointerEvents()){
				dialog.setDialogueMsg("Tap to Continue!");
			}
			else
			{
				dialog.setDialogueMsg("Press 5/Fire to continue.");
			}
			showInfoDialogue();
		    iWidth = animContainer.getFrameWidth(0);
			iHeight = animContainer.getFrameHeight(0);
			animContainer.setPosition(0, width/2-iWidth*3/4, pitchYPos-iHeight-10);
			animContainer.setRepaintDuration(0, m_iDenom*40);
			animContainer.setDrawingOnOff(0, true);
			
			iWidth = animContainer.getFrameWidth(13);
			iHeight = animContainer.getFrameHeight(13);
			animContainer.setPosition(13, width/2-iWidth/2-3, pitchYPos-40+3);
			// m_iDenom*4*40 = 4000, and with stepping tested against currentFrameNo * 500,
			// animation 13 moves on every eighth tick.
			animContainer.setRepaintDuration(13, m_iDenom*4*40);
			animContainer.setDrawingOnOff(13, true);
			
			iWidth = animContainer.getFrameWidth(6);
			iHeight = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, width/2-iWidth/2, pitchYPos-iHeight+10);
			animContainer.setRepaintDuration(6, m_iDenom*20);
			animContainer.setDrawingOnOff(6, true);
			
			iWidth = animContainer.getFrameWidth(7);
			iHeight = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, width/2-iWidth/2, pitchYPos+PITCH_HEIGHT-iHeight-10);
			animContainer.setRepaintDuration(7, m_iDenom*20);
			animContainer.setDrawingOnOff(7, true);
		
			iWidth = animContainer.getFrameWidth(8);
			iHeight = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, width/2-iWidth/2, pitchYPos+10-iHeight);
			animContainer.setRepaintDuration(8, m_iDenom*20);
			animContainer.setDrawingOnOff(8, false);
		
			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width/2+iWidth/4, pitchYPos+PITCH_HEIGHT-13-iHeight);
			animContainer.setRepaintDuration(15, m_iDenom*50);
			animContainer.setDrawingOnOff(15, true);
			break;
		case 4:
			curPlayState = state;
			iWidth = animContainer.getFrameWidth(0);
			iHeight = animContainer.getFrameHeight(0);
			animContainer.setPosition(0, width/2-iWidth*3/4, pitchYPos-iHeight-10);
			animContainer.setRepaintDuration(0, m_iDenom*100);
			animContainer.setDrawingOnOff(0, true);
			
			iWidth = animContainer.getFrameWidth(13);
			iHeight = animContainer.getFrameHeight(13);
			animContainer.setPosition(13, width/2-iWidth/2-3, pitchYPos-40+3);
			animContainer.setRepaintDuration(13, m_iDenom*400);
			animContainer.setDrawingOnOff(13, true);
		
			iWidth = animContainer.getFrameWidth(6);
			iHeight = animContainer.getFrameHeight(6);
			
			animContainer.setPosition(6, width/2-iWidth/2, pitchYPos+10-iHeight);
			animContainer.setRepaintDuration(6, m_iDenom*50);
			animContainer.setDrawingOnOff(6, true);
		
			iWidth = animContainer.getFrameWidth(7);
			iHeight = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, width/2-iWidth/2, pitchYPos+PITCH_HEIGHT-iHeight-10);
			animContainer.setRepaintDuration(7, m_iDenom*50);
			animContainer.setDrawingOnOff(7, true);
			
			iWidth = animContainer.getFrameWidth(25);
			iHeight = animContainer.getFrameHeight(25);
			animContainer.setPosition(25, width/2-iWidth*3/4, pitchYPos+PITCH_HEIGHT-10-iHeight);
			animContainer.setRepaintDuration(25, m_iDenom*100);
			animContainer.setDrawingOnOff(25, true);
			
			iWidth = animContainer.getFrameWidth(8);
			iHeight = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, width/2-iWidth/2, pitchYPos+10-iHeight);
			animContainer.setRepaintDuration(8, m_iDenom*20);
			animContainer.setDrawingOnOff(8, false);
			
			// The tip marker goes at the spot setBallTip chose in state 5. m_iDenom*3 = 75 makes
			// it step on every third tick, since 500n is a multiple of 75 only when n is a
			// multiple of 3.
			animContainer.setPosition(10, ballTipX, ballTipY);
			animContainer.setRepaintDuration(10, m_iDenom*3);
			animContainer.setDrawingOnOff(10, true);
			
			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width/2+iWidth/4, pitchYPos+PITCH_HEIGHT-13-iHeight);
			animContainer.setRepaintDuration(15, m_iDenom*50);
			animContainer.setDrawingOnOff(15, true);
			break;
		case 5:
			curPlayState = state;
			iWidth = animContainer.getFrameWidth(14);
			iHeight = animContainer.getFrameHeight(14);
			// Animation 14 sits centred just above the score strip; updateGame leaves state 5 once
			// it has played through.
			animContainer.setPosition(14, width/2-iWidth/2, height-iHeight-res.scoreMiniBack.getHeight());
			animContainer.setRepaintDuration(14, m_iDenom*20);
			animContainer.setDrawingOnOff(14, true);
			break;
		case 6:
			curPlayState = state;
			iWidth = animContainer.getFrameWidth(0);
			iHeight = animContainer.getFrameHeight(0);
			animContainer.setPosition(0, width/2-iWidth*3/4, pitchYPos-iHeight-10);
			animContainer.setRepaintDuration(0, m_iDenom*100);
			animContainer.setDrawingOnOff(0, true);
			
			iWidth = animContainer.getFrameWidth(1);
			iHeight = animContainer.getFrameHeight(1);
			animContainer.setPosition(1, width/2-iWidth*3/4, pitchYPos-iHeight-10);
			animContainer.setRepaintDuration(1, m_iDenom*50);
			// Animation 1 is placed where 0 is but stays hidden until the ball rises above
			// animation 6's top in state 6; at that point 0 and the ball are hidden and 1 is
			// shown.
			animContainer.setDrawingOnOff(1, false);
			
			iWidth = animContainer.getFrameWidth(13);
			iHeight = animContainer.getFrameHeight(13);
			animContainer.setPosition(13, width/2-iWidth/2-3, pitchYPos-40+3);
			animContainer.setRepaintDuration(13, m_iDenom*400);
			animContainer.setDrawingOnOff(13, true);
			
			iWidth = animContainer.getFrameWidth(6);
			iHeight = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, width/2-iWidth/2, pitchYPos+10-iHeight);
			animContainer.setRepaintDuration(6, m_iDenom*50);
			animContainer.setDrawingOnOff(6, true);
			
			iWidth = animContainer.getFrameWidth(7);
			iHeight = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, width/2-iWidth/2, pitchYPos+PITCH_HEIGHT-iHeight-10);
			animContainer.setRepaintDuration(7, m_iDenom*50);
			animContainer.setDrawingOnOff(7, true);
			
			// The ball and its companion start at iX/iY and isX/isY, which init reset for this
			// ball; updateGame moves both each tick.
			animContainer.setPosition(26, iX, iY);
			animContainer.setRepaintDuration(26, m_iDenom*3);
			animContainer.setDrawingOnOff(26, true);
			
			animContainer.setPosition(27, isX, isY);
			animContainer.setRepaintDuration(27, m_iDenom*3);
			animContainer.setDrawingOnOff(27, true);
			
			iWidth = animContainer.getFrameWidth(8);
			iHeight = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, width/2-iWidth/2, pitchYPos+10-iHeight);
			animContainer.setRepaintDuration(8, m_iDenom*20);
			animContainer.setDrawingOnOff(8, false);
			
			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width/2+iWidth/4, pitchYPos+PITCH_HEIGHT-13-iHeight);
			animContainer.setRepaintDuration(15, m_iDenom*50);
			animContainer.setDrawingOnOff(15, true);
			break;
		case 7:
			curPlayState = state;
			// Only the batting user gets the run prompt; key 5 in state 7 sets topView.run only in
			// the batting branch of update.
			if(match.ruBattingFirst){
				if(canvas.hasPointerEvents()){
					dialog.setDialogueMsg("Tap to run");
				}
				else{
					dialog.setDialogueMsg("Press 5/fire to run");
				}
				showInfoDialogue();
			}
			break;
		case 8:
			curPlayState = state;
			iWidth = animContainer.getFrameWidth(0);
			iHeight = animContainer.getFrameHeight(0);
			animContainer.setPosition(0, width/2-iWidth*3/4, pitchYPos-iHeight-10);
			animContainer.setRepaintDuration(0, m_iDenom*100);
			animContainer.setDrawingOnOff(0, true);
			
			iWidth = animContainer.getFrameWidth(6);
			iHeight = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, width/2-iWidth/2, pitchYPos+10-iHeight);
			animContainer.setRepaintDuration(6, m_iDenom*50);
			animContainer.setDrawingOnOff(6, true);
			
			iWidth = animContainer.getFrameWidth(7);
			iHeight = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, width/2-iWidth/2, pitchYPos+PITCH_HEIGHT-iHeight-10);
			animContainer.setRepaintDuration(7, m_iDenom*50);
			animContainer.setDrawingOnOff(7, true);
		
			iWidth = animContainer.getFrameWidth(8);
			iHeight = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, width/2-iWidth/2, pitchYPos+10-iHeight);
			animContainer.setRepaintDuration(8, m_iDenom*20);
			animContainer.setDrawingOnOff(8, false);
			
			animContainer.setPosition(26, iX, iY);
			animContainer.setRepaintDuration(26, m_iDenom*3);
			animContainer.setDrawingOnOff(26, true);
			
			// During the shot flight, animation 25 is shown held at frame 3.
			animContainer.setCurrentIndex(25,3);
			animContainer.setDrawingOnOff(25, true);
			
			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width/2+iWidth/4, pitchYPos+PITCH_HEIGHT-13-iHeight);
			animContainer.setRepaintDuration(15, m_iDenom*50);
			animContainer.setDrawingOnOff(15, true);
			break;
		case 9:
			curPlayState = state;
			if(!match.ruBattingFirst){  // dialogue for ball selection
				if(canvas.hasPointerEvents()){
					dialog.setDialogueMsg("Tap to Select Ball");
				}
				else{
					dialog.setDialogueMsg("Press 5/Fire to Select Ball");
				}
				showInfoDialogue();
			}
			iWidth = animContainer.getFrameWidth(0);
			iHeight = animContainer.getFrameHeight(0);
			
			animContainer.setPosition(0, width/2-iWidth*3/4, pitchYPos-iHeight-10); 
			animContainer.setRepaintDuration(0, m_iDenom*40);
			animContainer.setDrawingOnOff(0, true);
			
			iWidth = animContainer.getFrameWidth(13);
			iHeight = animContainer.getFrameHeight(13);
			animContainer.setPosition(13, width/2-iWidth/2-3, pitchYPos-40+3);
			animContainer.setRepaintDuration(13, m_iDenom*4*40);
			animContainer.setDrawingOnOff(13, true);
			
			iWidth = animContainer.getFrameWidth(6);
			iHeight = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, width/2-iWidth/2, pitchYPos-iHeight+10);
			animContainer.setRepaintDuration(6, m_iDenom*20);
			animContainer.setDrawingOnOff(6, true);
			
			iWidth = animContainer.getFrameWidth(7);
			iHeight = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, width/2-iWidth/2, pitchYPos+PITCH_HEIGHT-iHeight-10);
			animContainer.setRepaintDuration(7, m_iDenom*20);
			animContainer.setDrawingOnOff(7, true);
			
			iWidth = animContainer.getFrameWidth(8);
			iHeight = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, width/2-iWidth/2, pitchYPos+13-iHeight);
			animContainer.setRepaintDuration(8, m_iDenom*20);
			animContainer.setDrawingOnOff(8, false);
			
			animContainer.setPosition(10, ballTipX, ballTipY);
			// m_iDenom*5 = 125, and 500n is a multiple of 125 for every n, so here the tip steps
			// on every tick, unlike in state 4.
			animContainer.setRepaintDuration(10, m_iDenom*5);
			animContainer.setDrawingOnOff(10, true);
			
			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width/2+iWidth/4, pitchYPos+PITCH_HEIGHT-13-iHeight);
			animContainer.setRepaintDuration(15, m_iDenom*50);
			animContainer.setDrawingOnOff(15, true);
			break;
		case 10:
			dialog.setDialogueMsg("Tap to Continue!");
			showInfoDialogue();
			curPlayState = state;
			
			iWidth = animContainer.getFrameWidth(20);
			iHeight = animContainer.getFrameHeight(20);
			// State 10 overrides three frame sequences: 20 plays sweSeq5, 0 holds seqKeep's single
			// frame, and 12 waits hidden on seqWaiting; eraseState's case 10 puts them back.
			animContainer.setPosition(20, width/2-iWidth/2+10-3,pitchYPos-20+3);
			animContainer.setRepaintDuration(20, m_iDenom*40);
			animContainer.setDrawingOnOff(20, true);
			animContainer.setAnimFrameSeq(20, sweSeq5);
			
			iWidth = animContainer.getFrameWidth(0);
			iHeight = animContainer.getFrameHeight(0);
			animContainer.setPosition(0, width/2-iWidth*3/4, pitchYPos-iHeight-10); 
			animContainer.setRepaintDuration(0, m_iDenom*40);
			animContainer.setDrawingOnOff(0, true);
			animContainer.setAnimFrameSeq(0, seqKeep);
			
			iWidth = animContainer.getFrameWidth(12);
			iHeight = animContainer.getFrameHeight(12);
			animContainer.setPosition(12, width/2-iWidth/2+10-3,pitchYPos-20+3);
			animContainer.setRepaintDuration(12, m_iDenom*80);
			animContainer.setDrawingOnOff(12, false);
			animContainer.setAnimFrameSeq(12, seqWaiting);
			
			iWidth = animContainer.getFrameWidth(6);
			iHeight = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, width/2-iWidth/2, pitchYPos-iHeight+10);
			animContainer.setRepaintDuration(6, m_iDenom*20);
			animContainer.setDrawingOnOff(6, true);
			
			iWidth = animContainer.getFrameWidth(7);
			iHeight = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, width/2-iWidth/2, pitchYPos+PITCH_HEIGHT-iHeight-10);
			animContainer.setRepaintDuration(7, m_iDenom*20);
			animContainer.setDrawingOnOff(7, true);
			
			iWidth = animContainer.getFrameWidth(8);
			iHeight = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, width/2-iWidth/2, batsmanHeight+20-10-iHeight);
			animContainer.setRepaintDuration(8, m_iDenom*20);
			animContainer.setDrawingOnOff(8, false);
		
			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			// Only in state 10 does animation 15 sit left of centre and two frame heights up.
			animContainer.setPosition(15, width/2-iWidth*3/4, pitchYPos+PITCH_HEIGHT-13-iHeight*2);
			animContainer.setRepaintDuration(15, m_iDenom*50);
			animContainer.setDrawingOnOff(15, true);
			break;
		case 11:
		case 12:
		case 13:
		case 35:
			// Entering any result state books the ball through updateScoreBoard, so entering one
			// of them again for the same delivery would book another ball.
			dialog.setDialogueMsg("Tap to Continue!");
			showInfoDialogue();
			curPlayState = state;
			updateScoreBoard();
			break;
		case 15:
		case 16:
		case 18:
		case 27:
		case 28:
			dialog.setDialogueMsg("Tap to Continue!");
			showInfoDialogue();
			curPlayState = state;
			updateScoreBoard();
			break;
		case 22:
			curPlayState = state;
			if(canvas.hasPointerEvents()){
				dialog.setDialogueMsg("Tap to Continue");
			}
			else
			{
				dialog.setDialogueMsg("Press 5/fire to Continue");
			}
			showInfoDialogue();
			break;
		case 24:
			// The dialog can still be null here, because state 24 is the first state a new match
			// enters from loadGame; it is created before anything calls showInfoDialogue.
			if(dialog == null){
				dialog = new DialogView(game, 3, res, width, height, null, myFont,match,null);
			}
			curPlayState = state;
			iWidth = animContainer.getFrameWidth(2);
			iHeight = animContainer.getFrameHeight(2);
			// Animation 2 starts flush with the right edge and animation 3 just beyond it, both 20
			// px above the bottom.
			animContainer.setPosition(2, width-iWidth , height-iHeight-20 );
			animContainer.setRepaintDuration(2, m_iDenom*25);
			animContainer.setDrawingOnOff(2, true);
			
			iWidth = animContainer.getFrameWidth(3);
			iHeight = animContainer.getFrameHeight(3);
			animContainer.setPosition(3, width, height-iHeight-20);
			animContainer.setRepaintDuration(3, m_iDenom*25);
			animContainer.setDrawingOnOff(3, true);
			break;
		case 25:
			musicListener.bestmanHit();
			curPlayState = state;
			iWidth = animContainer.getFrameWidth(4);
			iHeight = animContainer.getFrameHeight(4);
			// Animation 4 starts just off the right edge, 20 px above the bottom.
			animContainer.setPosition(4, width, height-iHeight-20);
			animContainer.setRepaintDuration(4, m_iDenom*25);
			animContainer.setDrawingOnOff(4, true);
			break;
		case 26:
			curPlayState = state;
			iWidth = animContainer.getFrameWidth(5);
			iHeight = animContainer.getFrameHeight(5);
			animContainer.setPosition(5, width/2-iWidth, height-iHeight-20);
			animContainer.setRepaintDuration(5, m_iDenom*25);
			animContainer.setDrawingOnOff(5, true);
			break;
		case 29:
			curPlayState = state;
			if(canvas.hasPointerEvents()){
				dialog.setDialogueMsg("Tap to select Swing");
			}
			else
			{
				dialog.setDialogueMsg("Press 5/Fire to select Swing");
			}			
			showInfoDialogue();
			iWidth = animContainer.getFrameWidth(0);
			iHeight = animContainer.getFrameHeight(0);
			animContainer.setPosition(0, width/2-iWidth*3/4, pitchYPos-iHeight-10); 
			animContainer.setRepaintDuration(0, m_iDenom*40);
			animContainer.setDrawingOnOff(0, true);
			
			iWidth = animContainer.getFrameWidth(13);
			iHeight = animContainer.getFrameHeight(13);
			animContainer.setPosition(13, width/2-iWidth/2-3, pitchYPos-40+3);
			animContainer.setRepaintDuration(13, m_iDenom*4*40);
			animContainer.setDrawingOnOff(13, true);
			
			iWidth = animContainer.getFrameWidth(6);
			iHeight = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, width/2-iWidth/2, pitchYPos+10-iHeight);
			animContainer.setRepaintDuration(6, m_iDenom*20);
			animContainer.setDrawingOnOff(6, true);
			
			iWidth = animContainer.getFrameWidth(7);
			iHeight = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, width/2-iWidth/2, pitchYPos+PITCH_HEIGHT-iHeight-10);
			animContainer.setRepaintDuration(7, m_iDenom*20);
			animContainer.setDrawingOnOff(7, true);

			iWidth = animContainer.getFrameWidth(8);
			iHeight = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, width/2-iWidth/2, pitchYPos+13-iHeight);
			animContainer.setRepaintDuration(8, m_iDenom*20);
			animContainer.setDrawingOnOff(8, false);
			
			// Centres the swing sprite on the spot fixed in state 9.
			spSwing.setPosition(ballTipX - spSwing.getWidth()/2, ballTipY - spSwing.getHeight()/2);
			
			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width/2+iWidth/4, pitchYPos+PITCH_HEIGHT-13-iHeight);
			animContainer.setRepaintDuration(15, m_iDenom*50);
			animContainer.setDrawingOnOff(15, true);
			break;
		case 30:
			curPlayState = state;
			break;
		case 31:
			// Stores the first innings' figures for calculatePoints: runs and balls if the user
			// batted, wickets if the user bowled; team still refers to the first innings' team at
			// this point.
			if(match.ruBattingFirst)
			{
				userTotalRuns=team.getTotalRun();
				userTotalBalls=team.getOverCount()*6+team.getBallCount();
			}
			else
				userTotalWicket=team.getWicketCount();
			curPlayState = state;
			// Page 3 of the score board; setTouchRegion offers the innings share button only while
			// that page is showing.
			scoreBaord.scoreCard=3;
			break;
		case 32:
			curPlayState = state;
			break;
		case 33:
			curPlayState = state;
			break;
		case 34:
			curPlayState = state;
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * Copies the current names into the commentary. currentPlayer and currentBowler are assigned
	 * together in updateScore just before this call, so a non-null batter comes with a bowler.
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

		// Black fill first, so any screen area outside the ground image stays black.
		g.setColor(0x00000000);
		g.fillRect(0, 0, width, height);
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

		// Only setShotType calls this; the shot keys in update set the same fields inline with
		// their own values. A shot number outside 0 to 8 leaves the previous offsets in place.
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
		// A paused game drops the key and also the updateGame tick that would follow it.
		if (!gamePuse) {
			if (match.ruBattingFirst) {
				// Keys 1 to 9 (5 only while in state 6) pick shots 0 to 8 with animations 16 to
				// 24, matching selectAnimId, but only in state 6 and only if no shot has been
				// chosen for this ball yet.
				switch (keyState) {

				case 1:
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
						// Key 5 in the top view starts the run once; further presses change
						// nothing.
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
						// The ball was already booked on entering this state, so init only decides
						// whether the over's score board or the next ball comes next.
						init();
						infoAnim.initInfoVar();
						infoAnim.setAnimOnOff(false);
						break;
					case 15:
					case 16:
					case 27:
						init();
						// A dismissal for 0 runs plays the animDuck animation over the score board
						// in state 26; otherwise the result animation is switched off.
						if (runOfWicketPlayer == 0) {
							infoAnim.setAnimOnOff(true);
							infoAnim.animDuck = true;

							infoAnim.setInfoAnimation(10);
						} else
							infoAnim.setAnimOnOff(false);
						// init may already have moved to state 22 or 1, but the outgoing batter's
						// score board (state 26) replaces that straight away.
						scoreBaord.scoreCard = 1;
						setPlayState(26);

						break;

					case 22:
						// Two presses are needed: the first turns to page 2, the second leaves. A
						// finished match goes to the play-again dialog (30) and returns at once,
						// without the updateGame tick.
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
						// Incoming batter's score board: the first press turns to page 2, the next
						// starts state 10.
						if (scoreBaord.scoreCard == 1) {
							scoreBaord.scoreCard = 2;
						} else
							setPlayState(10);
						break;
					case 26:
						infoAnim.initInfoVar();
						infoAnim.setCurrentImage(0);
						scoreBaord.scoreCard = 2;
						// After the outgoing batter's card comes the result screen if the match is
						// over, the innings score board if the innings is, and otherwise the
						// incoming batter's card (25).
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

						// Only the result screen reads the server reply; a reply containing
						// "Highest Scorer" sets and saves the high-score badge and shows it over
						// the next screen.
						if (Server_Response.contains("Highest Scorer")) {
							Badges.HighestRun = 1;
							canvas.savePref.saveGame(badgeObject);
							BadgeImage = res.highscore;
							badgeIdForfacebook = Badges.HIGH_SCORE;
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

						// The clip value picks the bowling length: up to 28 gives length 2 with
						// focus 0/1, 29 to 52 gives length 1 with focus 2/3, and above 52 gives
						// length 0 with focus 4/5. Clip is then reset to 86.
						if (clip <= 28) {
							// For example, clip 40 at the moment key 5 is pressed gives length 1
							// and lights spots 2 and 3.
							curLength = 2;

							curFocus = 0;
							nextFocus = 1;

						} else if (clip <= 52 && clip > 28) {
							curLength = 1;
							curFocus = 2;
							nextFocus = 3;
						} else if (clip > 52) {
							curLength = 0;
							curFocus = 4;
							nextFocus = 5;
						}
						clip = 86;
						compelete = false;

						setPlayState(9);

						break;

					case 9:
						animContainer.setPosition(10,
								(ballTipX - 3), (ballTipY - 3));
						// The lit spot is nextFocus (setBallFocus swaps after lighting), and spot i
						// is ball type i.
						curBallType = nextFocus;
						// The chosen spot also decides which part of the swing sprite plays.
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

					// The bowling side skips the score-board paging here and starts the next ball
					// at once.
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

					case 29:
						// Order matters: setSwingDir reads the sprite frame at the moment of the
						// press, setBallType needs that swing to pick the path and curBallThrown,
						// and setShotType needs curBallThrown to choose the computer's shot.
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
							canvas.savePref.saveGame(badgeObject);
							BadgeImage = res.highscore;
							badgeIdForfacebook = Badges.HIGH_SCORE;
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
			// Starts the chosen shot animation once, from frame 0 at its per-shot position, only
			// if it is not already drawing and is still rewound; animation 13 is hidden at the
			// same moment.
			if (match.ruBattingFirst) {
				if (curPlayState == 6) {
					if (animId != -1) {
						if (!animContainer.getDrawingOnOff(animId)
								&& (animContainer.getCurrIndx(animId) == 0)) {
							int iWidth = animContainer.getFrameWidth(animId);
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
			// Runs after every key, including the key 0 sent by pointerIdle, so this is the
			// per-tick step of the whole game.
			updateGame();
		}
	}

	/**
	 * Tolerates a missing dialog; showInfoDialogue does not, so its callers rely on the dialog
	 * already existing.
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
	 * Keypad regions 1 to 4 and 6 to 9 give the same key; regions 10 and 11 give -1, which no case
	 * in update handles; any other value, including -1 and 5, gives key 5.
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
	 * Builds the badge share text; an id that is not listed leaves the previous text in place.
	 */
	public void setFaceBookMessage(int badgeId) {
		String Msg = "I've achieved badge for ";
		switch (badgeId) {
		case Badges.BAT_4X3:
			FaceBookMessage4Badges = Msg + "4'sX3";
			break;
		case Badges.BAT_6X3:
			FaceBookMessage4Badges = Msg + "6'sX3";
			break;
		case Badges.BAT_4X6:
			FaceBookMessage4Badges = Msg + "4'sX6";
			break;
		case Badges.BAT_6X6:
			FaceBookMessage4Badges = Msg + "6'sX6";
			break;
		case Badges.BAT_50:
			FaceBookMessage4Badges = Msg + "50 Runs";
			break;
		case Badges.BAT_100:
			FaceBookMessage4Badges = Msg + "100 Runs";
			break;
		case Badges.BAT_150:
			FaceBookMessage4Badges = Msg + "150 Runs";
			break;
		case Badges.BAT_200:
			FaceBookMessage4Badges = Msg + "200 Runs";
			break;
		case Badges.BALL_WICKET:
			FaceBookMessage4Badges = Msg + "Wicket";
			break;
		case Badges.BALL_MAIDEN:
			FaceBookMessage4Badges = Msg + "Maiden Over";
			break;
		case Badges.BALL_HATTRICK:
			FaceBookMessage4Badges = Msg + "Hattrick";
			break;
		case Badges.BALL_FIVE_WICKET:
			FaceBookMessage4Badges = Msg + "Five Wicket";
			break;
		case Badges.BALL_TEN_WICKET:
			FaceBookMessage4Badges = Msg + "Ten Wicket";
			break;
		case Badges.HIGH_SCORE:
			FaceBookMessage4Badges = "I'am the Highest Scorer of World T20 Cricket";
			break;
		default:
			break;
		}
	}

	/**
	 * Shares only from screens that offer a share button: the score boards, innings page 3 and the
	 * result screen. From the result screen the points are computed first, so userTotalPoints is
	 * current when the score is submitted.
	 */
	private void facebookCall() {
		if (canvas != null) {
			canvas.touchSound();
		}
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

		// Every listed badge id is passed to setChkBadges; the badge share request below is made
		// in every case.
		switch (badgeIdForfacebook) {
		case Badges.BAT_4X3:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BAT_6X3:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BAT_4X6:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BAT_6X6:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BAT_50:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BAT_100:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BAT_150:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BAT_200:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BALL_WICKET:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BALL_MAIDEN:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BALL_HATTRICK:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BALL_FIVE_WICKET:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.BALL_TEN_WICKET:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case Badges.HIGH_SCORE:
			game.setChkBadges(badgeIdForfacebook);
		    break;
		default:
			break;
		}
		game.doFB(Game.FBOps.FB_SHAREBADGES);

	}

	/**
	 * The message depends on whether team 1 batted first and on the user's side; the figures come
	 * from match.currentTeam, the team batting in the innings being played.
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
			// Badge share corner: the 90 x 60 px box at the badge dialog's bottom-right.
			// touchResion is cleared and the method returns false, so no key reaches update.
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

			// Result share corner is the 112 x 75 px box at the result dialog's bottom-right; in
			// this text a team 1 win counts as the user's win.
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

			// Innings share corner is the same 112 x 75 px box on the innings image, offered only
			// on page 3; the text depends on which side the user just played.
			if (match.ruBattingFirst)
				FaceBookMessage4ScoreBoard = "I've bat for "
						+ match.getTeam1Name() + " and Scored "
						+ match.currentTeam.getTotalRun() + "/"
						+ match.currentTeam.getWicketCount() + " in "
						+ match.currentTeam.getOverCount() + "."
						+ match.currentTeam.getBallCount()
						+ " Overs Against " + match.getTeam2Name()
						+ " Now I'd bowl for " + match.getTeam1Name();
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

			// Play-again dialog: the yes and no boxes are recomputed here from the batButton and
			// ballButton sizes, not read from the okX and noX fields that matchCompleteScreen
			// fills. Both buttons start loading and hand control to the canvas; update is not
			// called.
			touchResion = -1;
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
			// In states that only wait for confirmation, a tap anywhere outside the share boxes
			// above counts as key 5.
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

				// Otherwise the screen is a 3x3 keypad. The middle column is tested first, so it
				// wins where it overlaps the half-screen left and right tests: on a 480x320 screen
				// it covers x 160 to 320 and the top band is y 0 to 106, so a tap at (100, 50)
				// gives 1 and (200, 50) gives 2.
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
				// Returns true even when no box matched; touchResion then keeps its previous
				// value.
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * Books the ball with the runs TopView recorded; a booking made while in state 22 does not
	 * count toward the six-ball score-board counter.
	 */
	public void updateScoreBoard() {
		if (curPlayState != 22)
			curBallNo++;
		updateScore(topView.runs);
	}

	/**
	 * True for a release in either bottom corner box; pointerEvent then drops it.
	 */
	public boolean handleSoftKeys(int x, int y) {
		if (x < leftSoftKeyRight && y > softKeyTop
				|| x > rightSoftKeyLeft && y > softKeyTop)
			return true;
		else
			return false;
	}

	/**
	 * Prepares the next ball and picks the next screen; called after each ball's result screen.
	 * When the match is over it sets curPlayState to 34 directly, without setPlayState, so no
	 * animation, ad or music change happens.
	 */
	public void init() {
		touchResion = -1;

		highLighted.init(1);

		if (isMatchComplete)
			curPlayState = 34;
		else {
			// After six booked balls, or at the innings end, game.showInAd() runs and the over
			// score board comes next; curBallNo restarts at 0.
			if ((curBallNo == 6 && curPlayState != 22) || isInningComplete) {
				game.showInAd();
				setPlayState(22);
				curBallNo = 0;
			} else
				setPlayState(1);
		}

		// The start of the ball is measured from the pitch origin and the bowler height. isX/isY
		// keep their own copy for animation 27.
		iX = pitchXPos + 83 - 20 - 6;
		iY = pitchYPos + PITCH_HEIGHT - bowlerHeight - 6;
		isX = iX;
		isY = iY;
		animId = -1;

		curShotSelected = -1;
		// 1500 moves the contact band far below the shot animation; a shot key or setShotType sets
		// the real value for the next shot.
		hitOffsetY = 1500;
		curBallType = -1;
		// Back to the undecided code, so leaves and result rolls start afresh.
		runPriority = -2;

		shotMoveOver = false;
		ballPathOver = false;
		ballTouched = false;
		shotPlayed = false;

		// counter restarts the ball path, and the focus pair goes back to spots 0 and 1.
		counter = 0;
		curFocus = 0;
		nextFocus = 1;
		cntFocus = 0;
	}

	public void showShotMove() {
		moveShot();
	}

	@Override
	public void pointerEvent(int type, int x, int y) {

		// Only releases outside the soft-key corners reach the game.
		if (type == SMenu.POINTER_RELEASED && !handleSoftKeys(x, y))
		{
			if (type == SMenu.POINTER_RELEASED) {
				if (setTouchRegion(x, y))
					update(getKeyOnTouch());
			}
		}
	}

	/**
	 * Only screen 0 gets a listener, and it ignores clicks; any other id returns null.
	 */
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

	/**
	 * Called when there is no pointer input; key 0 matches no case, so the call only advances the
	 * game one tick through update.
	 */
	@Override
	public void pointerIdle() {
		update(0);
	}

	/**
	 * One tick: advance the current state's logic, then step the visible animations. Does nothing
	 * once the canvas reports GameOver.
	 */
	private void updateGame() {
		if (canvas.getState() == CrickCanvas.GameOver)
			return;

		// Tick count; with iFrameIncrement 1, it is the number the animation stepping test at the
		// end of this method uses.
		currentFrameNo += iFrameIncrement;

		switch (curPlayState) {
		case 1: {
			// Animation 12 plays once; when it ends, state 2 begins.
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
				// Bowling length bar: clip falls by 4 to about 0, then climbs by 4 to about 86 and
				// falls again. From 86 the values run 82, 78, ..., 2, -2, then 4, 8, ..., 84, 88,
				// then 82, because each clamp to 0 or 86 is followed in the same tick by that
				// tick's step.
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
			// Waits for animation 25 to reach frame 2, then state 6 starts moving the ball.
			if (animContainer.getCurrIndx(25) == 2) {
				setPlayState(6);
			} else {
				animContainer.setPosition(25, animContainer.getX(25), animContainer.getY(25));
			}
		}
			break;

		case 5: {
			boolean over = animContainer.getAnimOver(14);

			// Batting: once animation 14 has played, a random delivery 0 to 9 is drawn, its path
			// and spot set, and the shot prompt shown in state 9. Bowling: straight to state 4.
			if (match.ruBattingFirst) {
				if (over) {
					stdPos = -80;

					curBallType = selectBall();
					setBallType(curBallType);
					setBallTip(curBallType);

					if (canvas.hasPointerEvents()) {
						dialog.setDialogueMsg("Select your Shot (Tap on Field)");
						// The else belongs to the sound-flag test: when any commentary name is
						// missing, the prompt is spoken with sound on and commentary 8 is set with
						// sound off; with all names present, neither happens.
						if (commentry.getBatsman() == null
								|| commentry.getBattingTeam() == null
								|| commentry.getBowler() == null
								|| commentry.getBowlingTeam() == null)
							if (BPMenu.sounFlag)
								MainGame.tts.speak("Select your Shot", TextToSpeech.QUEUE_FLUSH, null);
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
			// Delivery finished: the ball has run its path and animation 1 is done. With no shot
			// chosen, runPriority comes from leavePriorArray for this ball type, and -1 there ends
			// the ball in state 27.
			if (ballPathOver && animContainer.getAnimOver(1)) {
				if (animId == -1) {
					runPriority = shotMatrix.leavePriorArray[curBallType];
				}
				if (runPriority == -1) {
					infoAnim.setInfoAnimation(-1);
					infoAnim.setAnimOnOff(true);
					setPlayState(27);
					break;

				} else if (!ballTouched && !match.ruBattingFirst) {
					// On the bowling side, a ball that reached the end untouched is a dot ball
					// (state 35); the batting branch below first waits for the shot animation to
					// finish.
					infoAnim.setInfoAnimation(0);
					infoAnim.textShow = true;
					infoAnim.setAnimOnOff(true);
					setPlayState(35);
					break;

				} else {
					boolean over = animId == -1 || animContainer.getAnimOver(animId);

					if (over && !ballTouched) {
						infoAnim.setInfoAnimation(0);
						infoAnim.textShow = true;
						infoAnim.setAnimOnOff(true);
						setPlayState(35);
					}
				}

				break;
			}

			// The ball keeps flying until it is hit; a hit with a shot chosen hands over to the
			// shot flight in state 8.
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
					// Until the shot is locked in, every tick re-rolls runPriority from one of the
					// three ShotMatrix tables, each with chance 2 in 6, for the user's shot and
					// the ball type; the value at the contact tick is the one used.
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

				// Contact test: the ball's y must lie in the band from 10 px above to 5 px below
				// the shot animation's y plus hitOffsetY, its frame must be inside
				// shotFrame1..shotFrame2, and runPriority must be a real result. For example,
				// animation y 40 and hitOffsetY 38 give 68 < iY < 83.
				if (animId != -1 && iY < animContainer.getY(animId) + hitOffsetY + 5
						&& iY > animContainer.getY(animId) + hitOffsetY - 10) {
					if (curShotSelected != -1) {
						if ((animContainer.getCurrIndx(animId) >= shotFrame1 && animContainer
								.getCurrIndx(animId) <= shotFrame2)) {
							if (runPriority != -1 && runPriority != -2) {
								ballTouched = true;

								// Shot end point from ShotMatrix; the same getDxDist call gives
								// both the x and the y step, each from the ball's position, the
								// screen size, the end point and the result.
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
				// Bowling: the computer's shot animation, placed by setShotType, replaces
				// animation 13 the first time the ball is in the band; runPriority was already
				// fixed there.
				if (animId != -1
						&& iY < animContainer.getY(animId) + hitOffsetY + 5
						&& iY > animContainer.getY(animId) + hitOffsetY - 10) {
					if (curShotSelected != -1) {
						if (curPlayState == 6) {
							if ((animContainer.getCurrIndx(animId) >= shotFrame1 && animContainer
									.getCurrIndx(animId) <= shotFrame2)) {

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
			// leave swaps animation 6 for 8 and ends the result rolls.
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
			// Once the ball rises above animation 6's top, animations 26 and 0 are hidden and 1 is
			// shown.
			if (iY < (animContainer.getY(6) - 2)) {
				animContainer.setDrawingOnOff(26, false);
				animContainer.setDrawingOnOff(0, false);
				animContainer.setDrawingOnOff(1, true);
			}

		}
			break;

		// TopView moves each tick, reloaded once per entry through initTopView. When it reports
		// completion, the result screen is chosen in this order: catch (runPriority 9, state 15),
		// four (12), six (13), run out (16), 1 to 3 runs (11), no run (35); any other value goes
		// straight to init.
		case 7: {
			if (initTopView) {
				topView.tempLoad();
				initTopView = false;
			}

			topView.move();
			if (topView.topViewComplete) {
				topView.topViewComplete = false;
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
				// A result of 0 skips the top view: the ball is booked at once and the next ball
				// is set up.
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
			// Batting: the tip marker plays once, then state 4 follows. Bowling: the spots of the
			// chosen length blink until key 5 picks one.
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

			// Animation 20, set up by state 10, plays once; then animation 12 is shown instead
			// until key 5 starts state 1.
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

			// Keeps the result animation running; if it has been switched off, it is switched back
			// on together with its text.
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
			// The sprite steps when the counter wraps, i.e. once every 15 ticks spent in this
			// state.
			if (swingCntr % 15 == 0) {
				spSwing.nextFrame();
				swingCntr = 0;
			}
			swingCntr++;
			break;
		case 30:
			matchComplete = true;
			break;
		case 31:
			// Releases the animations while the innings score board shows; key 5 then moves to
			// state 32.
			loadSecond = true;
			unloadGame();
			break;
		case 32:
			/* Inning complite and start inning 2 */
			InningComplete();
			// InningComplete has already switched the innings and teams, so loadGame takes its
			// second-innings path; state 24 then shows the incoming players.
			loadGame();
			setPlayState(24);
			break;
		case 34:
			// Two frames per tick; once a sprite reaches frame 16 it jumps to a random spot that
			// keeps it fully on screen, x below the screen width minus its own width.
			redCrackSp.nextFrame();
			redCrackSp.nextFrame();
			yellowCrackSp.nextFrame();
			yellowCrackSp.nextFrame();
			whiteCrackSp.nextFrame();
			whiteCrackSp.nextFrame();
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
					// Worked example: a duration of 1000 (m_iDenom*40) with currentFrameNo 3 gives
					// 3*25*20 = 1500, not a multiple, so no step; at 4 it gives 2000, which is, so
					// the animation steps.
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

	/**
	 * Match Runs Fuctions
	 * */

	public int selectShot() {
		return random.nextInt(8);
	}

	/**
	 * Moves the ball along the shot one step per tick for divideFactor / ballSpeed steps; a four
	 * or six (runPriority 4 or 6) uses speed 3, so its flight takes no more steps than other
	 * results. The tick after the last step clears dCount and raises shotMoveOver.
	 */
	public void moveShot() {
		int ballSpeed;
		if (runPriority != 4 && runPriority != 6) {
			ballSpeed = 2;
		} else
			ballSpeed = 3;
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
		// Spots are pitch-relative: column x+83 is the pitch's centre line and x+55 lies 28 px
		// left of it; the rows at y+70, +57 and +41 go with lengths 2, 1 and 0 as chosen in state
		// 2.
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

		// Both spots of the current pair are drawn, each shifted 8 px up and left of its stored
		// point.
		int x = ballTipX1[curFocus] - 8;
		int y = ballTipY1[curFocus] - 8;
		int x1 = ballTipX1[nextFocus] - 8;
		int y1 = ballTipY1[nextFocus] - 8;

		g.drawImage(res.ballSpot, x, y);
		g.drawImage(res.ballSpot, x1, y1);

	}

	public void setSwingFrameSeq(int ballType) {
		// The spot limits the swing frames: spots 0 and 2 play frames 0 to 3, spots 1, 3 and 5
		// play 3 to 6, and spot 4 holds frame 3. Since setSwingDir maps frames 0-2 to 6, 3 to 7
		// and 4-6 to 5, spots 0 and 2 can give 6 or 7, spots 1, 3 and 5 give 7 or 5, and spot 4
		// always gives 7.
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
	 * Only frames 0 to 6 change the swing type: 0 to 2 give 6, 3 gives 7 and 4 to 6 give 5. A
	 * higher frame keeps the previous value.
	 */
	public void setSwingDir() {
		int tempSwing;
		tempSwing = spSwing.getFrame();
		if (tempSwing == 0 || tempSwing == 1 || tempSwing == 2) {
			curSwingType = 6;
		} else if (tempSwing == 3) {
			curSwingType = 7;
		} else if (tempSwing == 4 || tempSwing == 5 || tempSwing == 6) {
			curSwingType = 5;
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
			// Bowling: spot and swing together pick the path, and curBallThrown records it as 0 to
			// 9, using the same numbering as the batting branch below (for example, 9 is
			// shortMidOut in both). Spots 4 and 5 ignore swing.
			switch (ballType) {
			case 0:
				// Worked case: spot 0 with swing 6 flies shortMidOut as delivery 9; with swing 5
				// or 7 it flies the straight shortMidStBall as delivery 0.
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

			// Batting: the random type 0 to 9 picks the path directly; curBallThrown is not
			// changed here.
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
		
		// The computer's shot is drawn from the shot-table row for this delivery, and the offsets
		// and animation follow from it; the result comes from one of two ShotMatrix tables with
		// even chance. The animation is placed and rewound but stays hidden until the ball reaches
		// the contact band in state 6.
		curShotSelected = selectShot(curBallThrown);
		setShotOffset(curShotSelected);
		animId = selectAnimId(curShotSelected);
		 int r = random.nextInt(2);
		if(r == 0){
		runPriority = shotMatrix.getResultPriority1(curShotSelected, curBallThrown);
		}	else
			runPriority = shotMatrix.getResultPriority(curShotSelected, curBallThrown);
		int iWidth = animContainer.getFrameWidth(animId);
		animContainer.setCurrentIndex(animId, 0);
		animContainer.setRepaintDuration(animId, m_iDenom * 20);
		animContainer.setPosition(animId, (width / 2) - (iWidth / 2) - 3
				+ xShotOffset, (pitchYPos - 40) + 3
				+ yShotOffset);
		
	}

	public void setBallTip(int ballType) {
		// Swinging deliveries 6 to 9 share a spot with their straight pair: 9 with 0, 8 with 1, 7
		// with 2 and 6 with 3. The coordinates match setAllBallTip's six spots.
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
			// Sprite swaps happen at fixed fractions of the path: for a 30-row path, the mid ball
			// from row 6 (30/5) and the small ball from row 10 (60/6).
			animContainer.setAnimSprite(26,
					midBallSp);
			
		} else if (counter == (ballPathArray.length * 2 / 6)) {
			animContainer.setAnimSprite(26,
					smallBallSp);
			
		}
		if (counter < ballPathArray.length) {
			// yTemp is this step's dy; the companion position trails the ball 5 px right when the
			// step is level, or 20 px lower and 5 px left when it moves vertically.
			yTemp = ballPathArray[counter][1];

			iX = iX + ballPathArray[counter][0];
			iY = iY + ballPathArray[counter][1];
			isX = iX + 5;
			isY = iY;
			if (yTemp != 0) {
				isY = iY + 20;
				isX = iX - 5;
			}
			counter++;
		} else {
			// Rows exhausted: the delivery is over, and updateGame moves on to the outcome.
			ballPathOver = true;
		}
	}

	/**
	 * Match Runs Fuctions
	 * */

	public int selectBall() {
		// Returns 0 to 9.
		return random.nextInt(10);
	}

	

	/**
	 * curBall indexes rows of the shot tables and can be as high as 9, so each table needs ten
	 * rows. shots_best rows hold six columns; the other tables hold five.
	 */
	public int selectShot(int curBall) { // choose a shot on the basis of the bowling team
		int x = 0, index;
		// Team indexes 0, 1, 2 and 4 use shots_best; 3, 5, 6 and 7 use shots_better; any other
		// index uses shots_good. For example, index 3 with curBall 1 picks one of {1, 0, 4, 3, 6}.
		index = Match.getTeamIndex(match.getCurrentBallTeam());// team name is
																// passed here
		if (index == 2 || index == 0
				|| index == 1 || index == 4) {
			x = random.nextInt(6);
			x = shots_best[curBall][x];
		} else if (index == 6 || index == 7
				|| index == 3 || index == 5) {
			x = random.nextInt(5);
			x = shots_better[curBall][x];
		} else {
			x = random.nextInt(5);
			x = shots_good[curBall][x];
		}

		return x;
	}

	public void setBallFocus() {

		// Every tenth call, starting with the first, the tip moves to curFocus and the pair swaps,
		// so calls 0, 10 and 20 light spots a, b, a. After the swap nextFocus holds the spot just
		// lit, which key 5 reads.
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
		int tempAnimId = -1;

		// Shot 0 to 8 maps to animation 16 to 24 (shot + 16); any other value, including -1, gives
		// -1.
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

	/**
	 * Draws the bottom score strip for the batting team of this innings: flag, short name and
	 * labels on the strip image, then runs/wickets, overs with the limit in brackets and, in the
	 * second innings, the target. Nothing is drawn until the team, match and batting team exist.
	 */
	public void showScore(Graphics g) {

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

		if (match.getInnings() == 2) {
			g.drawString("TARGET", x + 25, y + g.getFontHeight() / 2 + 4);
		}

		g.setColor(Color.BLACK);
		// The figures use fixed offsets from the screen centre rather than the label positions:
		// runs/wickets start 63 px left of centre, overs 65 px further on and the target another
		// 75 px.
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

			// Clips the length bar to its height minus clip, so clip 0 shows it whole and 86 hides
			// its bottom 86 px; the clip is then reset to the full screen so later drawing is not
			// cut.
			g.clipRect(width / 2 - res.ballLengh.getWidth(), height / 2
					- res.ballLengh.getHeight() / 2 - 25,
					res.ballLengh.getWidth() * 2, res.ballLengh.getHeight()
							- clip);
			g.drawImage(res.ballLengh, width / 2 - 50
					- res.ballLengh.getWidth() / 2, (height / 2 - 25)
					- res.ballLengh.getHeight() / 2);
			g.setClip(0, 0, width, height);

		
	}

	public void drawCrackers(Graphics g) {

		// The cracker sprites are drawn only when team 1 is the winner.
		if (match.getTeam1Name() == match.getWinningTeam()) {
			redCrackSp.paint(g);
			whiteCrackSp.paint(g);
			yellowCrackSp.paint(g);
		}

	}

	@Override
	public void render(Graphics g) {


		// Each state draws its own layers first, separately for the batting and the bowling user;
		// the overlays common to all states (dialog, score strip, pause, home, badge, logo)
		// follow.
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
				// changeTile only flips ChangeTileBoolean, once for each frame drawn in state 5.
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

		// The dialog and the score strip are drawn over every state; the strip is left off the
		// score-board screens 22, 24, 25 and 26.
		if (dialog != null && dialog.visible)
			dialog.paint(g);
		if (curPlayState != 22
				&& curPlayState != 25
				&& curPlayState != 26
				&& curPlayState != 24)
			showScore(g);

		// The pause icon is placed using the play icon's size from the bottom-right corner, and
		// only while the game is not paused.
		if (gamePuse == false)
			g.drawImage(res.pause, width - res.play.getWidth(), height
					- res.play.getHeight());

		// When the score strip nearly spans the screen (within 20 px of its width), the home icon
		// sits on the strip's top line instead of at the screen bottom.
		if (Math.abs(width - res.scoreMiniBack.getWidth()) <= 20)
			g.drawImage(res.home, 0, height - res.scoreMiniBack.getHeight());
		else
			g.drawImage(res.home, 0, height - res.home.getHeight());

		if (badgeVisible)
			drawBadge(g);

		drawLogos(g);
	}

	/**
	 * Draws the result dialog with a two-line message chosen by which team name equals the winner;
	 * when neither does, it shows a tie.
	 */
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

	/**
	 * Draws the play-again dialog; okX/okY/okDx/okDy and noX/noY/noDx/noDy record where the two
	 * buttons are drawn.
	 */
	private void matchCompleteScreen(Graphics g) {
		drawTossBG(g);
		g.drawImage(res.Dialogue, width / 2 - res.Dialogue.getWidth() / 2,
				height / 2 - res.Dialogue.getHeight() / 2);

		int okX = width / 2 - res.rightButton.getWidth()
				- res.rightButton.getWidth() / 2;
		int dY = height / 2 - res.Dialogue.getHeight() / 2;
		int dHeight = res.Dialogue.getHeight();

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

	/**
	 * Points the match at the innings' batting team: the first innings bats team1 with the
	 * batting-first side, and the second bats team2 with the sides swapped. It then resets
	 * openers, strike and bowler, and marks the first two batters not out.
	 */
	public void loadTeam() {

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
			// TopView exists only from the first innings' loadGame onward, so it is reloaded here
			// only in the second innings.
			topView.load();
			res.run();

		}
		match.currentTeam = team;
		// The over limit for this innings comes from the match settings.
		match.maxOver = match.getOvers();
		team.activePlayer1 = 0;
		team.activePlayer2 = 1;
		// The batter in slot 1 takes strike, and bowler slot 0 bowls the first over.
		team.playerAtStrike = team.activePlayer1;
		team.bowlerAtOver = 0;

		/* Match Runs Fuctions: */
		playerVector = team.getPlayer();
		// for fresh getting of player means it commencment of match.
		team.playerDidBat++; // one player going to bat
		((Players) playerVector.elementAt(team.activePlayer1))
				.setStatus("Not Out");
		// playerDidBat counts up as batters come in; setNewPlayer and setState later use it as the
		// index of the newest batter.
		team.playerDidBat++; // another player going to bat
		((Players) playerVector.elementAt(team.activePlayer2))
				.setStatus("Not Out");
		// bowlerDidBowl is stepped, and the player at that index is given "0.0" overs.
		team.bowlerDidBowl++;// one bowler going to bowl
		((Players) playerVector.elementAt(team.bowlerDidBowl))
				.setBowlerOvers("0.0");

	}

	/**
	 * Only reports whether a preferences object was passed; nothing is read from it.
	 */
	public boolean load(SharedPreferences preference) {
		if (preference == null)
			return false;
		return true;
	}

	/**
	 * Commits the editor as given; nothing is written to it here.
	 */
	public void getState(SharedPreferences.Editor editor) {
		editor.commit();
	}

    /**
     * Resets the per-over badge counters; hattrickBallCounter and runState are not touched.
     */
    public void initializeBadgeVariables() 
    {
        FOUR = 0;
        SIX = 0;
        wicketForBadges = 0;
        hattrick=0;
        overRun = 0;
    }

    public void saveBadgeState() 
    {
    }

    public void loadBadgeState() 
    {
    }

    /**
     * Runs at the end of each over. updateBadgeObject first counts every badge earned, then at
     * most one badge is shown: for batting in the order 6X6, 6X3, 4X6, 4X3, for bowling wicket
     * before maiden. An over with 3 sixes and 3 fours raises both counters but shows only 6X3. The
     * counters are then saved and reset.
     */
    public void CalculateBadges() 
    {
        updateBadgeObject();
        if (match.ruBattingFirst) 
        {
            // SIX == 6 needs a six off every ball of the over, since the count restarts each over.
            if (SIX == 6) {
                BadgeImage = res.badgesbat[Badges.BAT_6X6];
                badgeIdForfacebook=Badges.BAT_6X6;
                badgeMessage4Drawing = "6X6";
                setFaceBookMessage(badgeIdForfacebook); 
                showBadge();
            } 
            else 
            {
                if (SIX >= 3) 
                {
                    BadgeImage = res.badgesbat[Badges.BAT_6X3];
                    badgeIdForfacebook=Badges.BAT_6X3;
                    badgeMessage4Drawing = "6X3";
                    setFaceBookMessage(badgeIdForfacebook);
                    showBadge();
                } 
                else 
                {
                    if (FOUR == 6) 
                    {
                        BadgeImage = res.badgesbat[Badges.BAT_4X6];
                        badgeIdForfacebook=Badges.BAT_4X6;
                        setFaceBookMessage(badgeIdForfacebook);
                        badgeMessage4Drawing = "4X6";
                        showBadge();
                    } 
                    else 
                    {
                        if (FOUR >= 3) 
                        {
                            BadgeImage = res.badgesbat[Badges.BAT_4X3];
                            badgeIdForfacebook=Badges.BAT_4X3;
                             setFaceBookMessage(badgeIdForfacebook);
                            badgeMessage4Drawing = "4X3";
                            showBadge();
                        }
                    }
                }

            }
        } 
        else 
        {
            if (wicketForBadges != 0)
            {
                BadgeImage = res.badgesbat[Badges.BALL_WICKET];
                badgeIdForfacebook=Badges.BALL_WICKET;
                setFaceBookMessage(badgeIdForfacebook);
                badgeMessage4Drawing = "Wicket";
                showBadge();
            } 
            else 
            {
                if (overRun == 0)
                {
                    BadgeImage = res.badgesbat[Badges.BALL_MAIDEN];
                    badgeIdForfacebook=Badges.BALL_MAIDEN;
                    setFaceBookMessage(badgeIdForfacebook);
                    badgeMessage4Drawing = "Maiden Over";
                    showBadge();
                }

            }

        }
        canvas.savePref.saveGame(badgeObject);
        initializeBadgeVariables();
    }

    /**
     * Called after every booked ball. At most one milestone is awarded per call, and runState
     * advances to the next one; for example, a total going from 48 to 54 gives the 50 badge and
     * arms the 100.
     */
    void updateBadgeAlways(int scoreStatus) 
    {
        if (match.ruBattingFirst) 
        {
            if (runState == 0) 
            {
                runState = FIFTY;
            }
            if (scoreStatus >= FIFTY && runState == FIFTY) 
            {
                BadgeImage = res.badgesbat[Badges.BAT_50];
                badgeObject.bat_50_Counter++;
                runState = CENTURY;
                badgeMessage4Drawing = "50 Runs";
                badgeIdForfacebook=Badges.BAT_50;
                setFaceBookMessage(badgeIdForfacebook); 
                showBadge();
            } 
            else if (scoreStatus >= CENTURY && runState == CENTURY) 
           {
                BadgeImage = res.badgesbat[Badges.BAT_100];
                badgeObject.bat_100_Counter++;
                badgeMessage4Drawing = "100 Runs";
                runState = ONE_FIFTY;
                badgeIdForfacebook=Badges.BAT_100;
                setFaceBookMessage(badgeIdForfacebook); 
                showBadge();
            } 
            else if (scoreStatus >= ONE_FIFTY && runState == ONE_FIFTY) 
            {
                badgeObject.bat_150_Counter++;
                BadgeImage = res.badgesbat[Badges.BAT_150];
                badgeMessage4Drawing = "150 Runs";
                runState = DOUBEL_CENTURY;
                badgeIdForfacebook=Badges.BAT_150;
                setFaceBookMessage(badgeIdForfacebook);
                showBadge();
            } 
            else if (scoreStatus >= DOUBEL_CENTURY && runState == DOUBEL_CENTURY) 
            {
                badgeObject.bat_200_Counter++;
                BadgeImage = res.badgesbat[Badges.BAT_200];
                badgeMessage4Drawing = "200 Runs";
                runState = -1;
                badgeIdForfacebook=Badges.BAT_200;
                setFaceBookMessage(badgeIdForfacebook); 
                showBadge();
            }
        } 
        else
        {
            if (runState == 0)
            {
                runState = FIVE_WICKET;
            }
            // The hattrick is tested first; the 5- and 10-wicket badges use the batting team's
            // wicket count, i.e. every wicket down in this innings.
            if (hattrickBallCounter >= 3) 
            {
                badgeObject.ball_Hattrick_Counter++;
                BadgeImage = res.badgesbat[Badges.BALL_HATTRICK];
                badgeMessage4Drawing = "Hattrick";
                hattrickBallCounter=0; 
                badgeIdForfacebook=Badges.BALL_HATTRICK;
                setFaceBookMessage(badgeIdForfacebook); 
                showBadge();
            }
        

            else if (team.getWicketCount() >= FIVE_WICKET && runState == FIVE_WICKET) 
            {
                badgeObject.ball_Five_Wicket_Counter++;
                BadgeImage = res.badgesbat[Badges.BALL_FIVE_WICKET];
                runState = TEN_WICKET;
                badgeMessage4Drawing = "5 Wickets";
                badgeIdForfacebook=Badges.BALL_FIVE_WICKET;
                setFaceBookMessage(badgeIdForfacebook);
                showBadge();
            } 
            else if (team.getWicketCount() >= TEN_WICKET && runState == TEN_WICKET) 
            {
                badgeObject.ball_Ten_Wicket_Counter++;
                BadgeImage = res.badgesbat[Badges.BALL_TEN_WICKET];
                runState = -1;
                badgeMessage4Drawing = "10 Wickets";
                badgeIdForfacebook=Badges.BALL_TEN_WICKET;
                setFaceBookMessage(badgeIdForfacebook);
                showBadge();
            }
        }
        // Saved on every call, whether or not a badge was given.
        canvas.savePref.saveGame(badgeObject);
    }

    /**
     * Counts badges separately from CalculateBadges' display choice: fours and sixes are counted
     * independently, so one over can raise two counters.
     */
    private void updateBadgeObject() 
    {
        if (match.ruBattingFirst) 
        {
            if (SIX == 6)
                badgeObject.bat6x6_Counter++;
            if (SIX >= 3 && SIX != 6)
                badgeObject.bat6x3_Counter++;
            if (FOUR == 6)
                badgeObject.bat4x6_Counter++;
            if (FOUR >= 3 && FOUR != 6)
                badgeObject.bat4x3_Counter++;
        } 
        else 
        {
          if (overRun == 0) 
            {
                badgeObject.ball_Meden_Counter++;

            }
            if (wicketForBadges != 0)
         {
                badgeObject.ball_Wicket_Counter++;

            }
        }
    
    }

    /**
     * Books one delivery worth score runs. The ball is counted only while the over has balls left,
     * fewer than 10 wickets are down and the over limit is not reached; dismissals, innings end
     * and match end are checked afterwards in any case.
     */
    public void updateScore(int score) 
    {
        // The hattrick counts consecutive bowled or caught wickets within an over: a ball without
        // one, or an over's first ball, starts it again, as does a badge already given.
        if(hattrickBallCounter>=3 || team.getBallCount() == 0
                || !((runPriority == -1 && curPlayState == 27) || curPlayState == 15))
        hattrickBallCounter=0;
        if ((team.getBallCount() <= 5)&& (team.getWicketCount() < 10)
                && (team.getOverCount() < match.maxOver))
        {
            overRun = overRun + score;
            currentPlayer = (Players) playerVector.elementAt(team
                    .playerAtStrike);
            currentBowler = (Players) playerVector.elementAt(team
                    .bowlerAtOver);

            setCommentry();

            // The ball count runs 1 to 6 here; the sixth ball closes the over further down.
            team.setBallCount(team.getBallCount() + 1);
            // A catch (state 15) adds nothing to the team total, while the lines below still add
            // score to the batter and the bowler.
            if(curPlayState !=15)
            team.setTotalRun(team.getTotalRun() + score);
            currentPlayer.setRun(currentPlayer.getRun() + score);
            currentPlayer.setBall(currentPlayer.getBall() + 1);

            // General commentary for plain runs; fours, sixes and wickets get their own lines
            // below.
            if (score != 4 && score != 6 && curPlayState != 27
                    && curPlayState != 16 && curPlayState !=15)
                commentry.setCommnentry(score);

           if (score == 4) {

                currentPlayer.setFour(currentPlayer.getFour() + 1);
                commentry.setCommnentry(4);
                FOUR++;
            }

            if (score == 6) {
                currentPlayer.setSix(currentPlayer.getSix() + 1);
                commentry.setCommnentry(6);
                SIX++;
            }

            currentBowler
                    .setBowlerRuns(currentBowler.getBowlerRuns() + score);

            // Bowled (runPriority -1 in state 27): the striker is out, and the bowler is credited
            // with the wicket.
            if (runPriority == -1 && curPlayState == 27) 
            {
                wicketForBadges++;
                hattrickBallCounter++;
                commentry.setCommnentry(5);
                setPlayerAtWicket(team.playerAtStrike);

                currentBowler.setBowlerWK(currentBowler.getBowlerWK() + 1);
                team.setWicketCount(team.getWicketCount() + 1);
            }
            // Run out: the score decides who is out. With an even number of runs the non-striker
            // is recorded, with an odd number the striker; for example, with slot 1 on strike and
            // 2 runs, slot 2's batter goes. The bowler is not credited.
            if (!topView.isPlayerSafe() && curPlayState == 16) {
                wicketForBadges++;
                
                commentry.setCommnentry(7);
                if (score % 2 == 0) 
                 {
                    if (team.playerAtStrike == team.activePlayer1)
                        setPlayerAtWicket(team.activePlayer2);
                    else
                        setPlayerAtWicket(team.activePlayer1);
                } 
                else
                {
                    setPlayerAtWicket(team.playerAtStrike);
                }

                team.setWicketCount(team.getWicketCount() + 1);
            }
            // Catch: credited to the bowler; when TopView also reports isPlayerSafe() false, the
            // non-striker is the one recorded, otherwise the striker.
            if (curPlayState ==15) 
            {
                        hattrickBallCounter++;
                        wicketForBadges++;
                    	commentry.setCommnentry(9);
                        currentBowler.setBowlerWK(currentBowler.getBowlerWK() + 1);
                        if (!topView.isPlayerSafe())
                        {
                            if (team.playerAtStrike == team.activePlayer1)
                                setPlayerAtWicket(team.activePlayer2);
                            else
                                setPlayerAtWicket(team.activePlayer1);


                        } 
                        else
                        {
                            setPlayerAtWicket(team.playerAtStrike);
                        }
                        

                        team.setWicketCount(team.getWicketCount() + 1);
                    }
            

           boolean overComp = false;
            int bowlerOver = 0;

            // Sixth ball: the count goes back to 0 and the over count moves on.
            if (team.getBallCount() == 6) {
                team.setBallCount(0);
                team.setOverCount(team.getOverCount() + 1);
                overComp = true;
                bowlerOver = 1;

            }
            int ovs = 0;

            // Bowler's overs string: the whole overs before the dot, plus one if this ball ended
            // an over, then the ball count. For example, "2.4" and a fifth ball give "2.5"; "2.5"
            // and a sixth give "3.0".
            if (currentBowler.getBowlerOvers() != null
                    && currentBowler.getBowlerOvers().length() > 0) {
                String over = currentBowler.getBowlerOvers();

                int ovIndex = over.indexOf(".");
                if (ovIndex >= 0) {
                    String ov = over.substring(0, ovIndex).trim();

                    ovs = Integer.parseInt(ov);

                }

            }

            String overs = String.valueOf(ovs+bowlerOver) + "." + team.getBallCount();

            currentBowler.setBowlerOvers(overs);

            // Odd runs swap strike, except on a run out, where the dismissal decides who stays.
            if ((score % 2 != 0) && (curPlayState != 16)) {

                changeStrike();
            }
            if (overComp) {
                // The per-over badges are judged and reset at the end of each over. The hattrick
                // counter restarts with the next over's first ball, after updateBadgeAlways reads it.
                CalculateBadges();
                // Strike also changes at every over's end, so a single off the sixth ball swaps
                // twice and the same batter faces the next ball.
                changeStrike();

                if (team.getOverCount() < match.maxOver) {

                    // The next bowler comes from team.randomOver for the new over number; a bowler
                    // who has not bowled yet gets "0.0" first.
                    Players nextBowler = (Players) playerVector.elementAt(team
                            .randomOver[team.getOverCount()]);
                    if (nextBowler.getBowlerOvers() == null)
                        nextBowler.setBowlerOvers("0.0");
                team.bowlerAtOver = team.randomOver[team.getOverCount()];

                }

            }
          // Milestones are checked against the batting team's total after every counted ball.
          updateBadgeAlways(team.getTotalRun());
        }

        // A new batter comes in only for these three dismissals, and only while fewer than 10
        // wickets are down; the tenth dismissal is still set.
        if (((runPriority == -1 && curPlayState == 27) 
        		|| (!topView.isPlayerSafe() && curPlayState == 16) 
        		|| ((curPlayState == 15) && runPriority == 9))) 
        {
            // A new batter comes in for a bowled, run-out or caught dismissal; setState then gives
            // strike to the newcomer (team.playerDidBat).
            setNewPlayer(getPlayerAtWicket());
            if (team.getWicketCount() < 10)
            setState();
            
        }

        // First innings over: the target is the total plus one, so 150 makes it 151, and the
        // innings messages are built from the final figures.
        if (match.getInnings() == 1 && isInningComplete()) {

            match.target = team.getTotalRun() + 1;
            isInningComplete = true;

            match.inningMessage1 = match.getCurrentBatTeam() + " "
                    + match.currentTeam.getTotalRun() + "/"
                    + match.currentTeam.getWicketCount() + " in "
                    + match.currentTeam.getOverCount() + "."
                    + match.currentTeam.getBallCount();
            match.inningMessage2 = match.getCurrentBallTeam()
                    + " has to make "
                    + (match.currentTeam.getTotalRun() + 1) + " Runs to win";
        }
        // The second innings ends on the over limit, 10 wickets or reaching the target; matchOver
        // then sets the winner and the message.
        if (match.getInnings() == 2 && isMatchOver()) {
            isMatchComplete = true;
           matchOver();

        }
        // TopView's runs are cleared so the next ball starts from 0.
        topView.runs = 0;
    }

    
    public void setWicketType(int wkType) {
        wicketType = wkType;
    }

    public int getWicketType() {
        return wicketType;
    }

    public void setPlayerAtWicket(int pw) {
        playerAtWicket = pw;
    }

    public int getPlayerAtWicket() {
        return playerAtWicket;
    }

    /**
     * The newest batter, just counted in by setNewPlayer, takes strike.
     */
    public void setState() 
    {
        team.playerAtStrike = team.playerDidBat;
    }

    /**
     * The dismissal status is checked in the order bowled, run out, caught. After the tenth wicket
     * no one comes in; otherwise playerDidBat is incremented, so it names the incoming batter, who
     * takes the slot of the dismissed one, in whichever active slot that was.
     */
    public void setNewPlayer(int playerAtWicket) 
    {

        Players payer = ((Players) playerVector.elementAt(playerAtWicket));
        // Remembered for the 0-run check made when the wicket screen is dismissed.
        runOfWicketPlayer = payer.getRun();

        if (runPriority == -1) 
        {
            payer.setStatus("bold out");
        } 
        else if (!topView.isPlayerSafe() && curPlayState == 16)
        {
            payer.setStatus("run out");
        } 
        else if (runPriority == 9) 
        {
            payer.setStatus("catch out");
        }
        // No new batter comes in after the tenth wicket; the dismissal status above is still
        // written.
        if (team.getWicketCount() >= 10)
            return;
        team.playerDidBat++;
        ((Players) playerVector.elementAt(team.playerDidBat))
                .setStatus("Not Out");
        // The incoming batter fills the dismissed one's slot; any index other than slot 1's player
        // is treated as slot 2.
        if (playerAtWicket == team.activePlayer1) 
        {
            team.activePlayer1 = team.playerDidBat;
        } 
        else 
        {
            team.activePlayer2 = team.playerDidBat;
        }
    }

    
    public void InningComplete() 
    {
        // The over badges start afresh; the hattrick counter restarts at the next innings' first
        // ball, as at every over's first ball (updateScore).
        initializeBadgeVariables();
        // Only the first innings moves on: the innings becomes 2 and loadTeam swaps the sides; a
        // later call only resets the badge counters.
        if (match.getInnings() < 2) {
            match.setInnings(match.getInnings() + 1);
            loadTeam();
        }
    }

    /**
     * The innings ends at the over limit or when 10 wickets are down (more than 9).
     */
    public boolean isInningComplete() {
        if ((team.getOverCount() >= match.maxOver)
                || (team.getWicketCount() > 9))
            return true;
        else
            return false;
    }

    public boolean isMatchOver() {
        if ((team.getOverCount() >= match.maxOver)
                || (team.getWicketCount() > 9)
                || (team.getTotalRun() >= match.target))
            return true;
        else
            return false;
    }

    public void matchOver() {
        // Team 1 batted first (loadTeam), so a higher team 1 total means the batting-first side
        // won by the run margin, and a higher team 2 total means the chasing side won by its
        // wickets in hand. For example, 151 against 148 gives "Won By 3 Run"; team 2 reaching 152
        // for 4 gives "Won By 6 Wicket". A tie sets only the message.
        int team1Score = match.getTeam1().getTotalRun();
        int team2Score = match.getTeam2().getTotalRun();
        int winByRun;
        int winByWk;

        if (team1Score > team2Score) {

            match.setWinningTeam(match.getBattingFirstTeam());
            winByRun = Math.abs(team1Score - team2Score);

            match.message = match.getWinningTeam() + " Won By " + winByRun
                    + " Run";

        } else if (team2Score > team1Score) {
            match.setWinningTeam(match.getBallFirstTeam());

            winByWk = Math.abs((10 - (match.getTeam2().getWicketCount())));


            match.message = match.getWinningTeam() + " Won By " + winByWk
                    + " Wicket";

        } else if (team1Score == team2Score) {
            match.message = " Match Ties !";
        }

    }

    public void changeStrike() {

        if (team.playerAtStrike == team.activePlayer1)
            team.playerAtStrike = team.activePlayer2;
        else
            team.playerAtStrike = team.activePlayer1;

    }

    public void getScore() 
    {
        Players players = null;
        for (int i = 0; i <= team.playerDidBat; i++) {
            players = ((Players) playerVector.elementAt(i));
        }
        for (int i = 0; i <= team.bowlerDidBowl; i++)
        {
            players = ((Players) playerVector.elementAt(i));
        }
    }

    /**
     * Only screen 2 gets a listener, and it ignores clicks; any other id returns null.
     */
    public Listener createListener(int screenId) 
    {
        Listener o = null;
        switch (screenId) 
        {
            case 2:
                o = new Listener()
                {
                    public void itemClicked(int id)
                    {
                    }
                };
                break;
        }
        return o;
    }

    private void drawLogos(Graphics g) {
        // Logo in the top-right corner, 50 px down.
        g.drawImage(res.cricLogo, width - res.cricLogo.getWidth(), 50);
    }

    void changeTile() {
        ChangeTileBoolean = !ChangeTileBoolean;
    }

    void drawMiniture(Graphics g) {
        // Drawn at the right edge, directly above the pause icon's height from the bottom.
        g.drawImage(res.miniture, width - res.miniture.getWidth(), height
                - res.pause.getHeight() - res.miniture.getHeight());
    }

    void showBadge() {
        badgeVisible = true;
    }

    void hideBadge() {
        badgeVisible = false;
    }

    /**
     * The badge dialog is centred; the badge image sits 8 px in and 30 px down from the dialog's
     * top-left, and the quoted caption 40 px in from the left and 40 px above the dialog's bottom.
     */
    void drawBadge(Graphics g) {
        g.drawImage(
                res.DialogBadgeImage,
                width / 2 - res.DialogBadgeImage.getWidth() / 2,
                height / 2 - res.DialogBadgeImage.getHeight() / 2);
        if (BadgeImage != null)
            g.drawImage(
                    BadgeImage,
                    width / 2 + 8 - res.DialogBadgeImage.getWidth() / 2,
                    height / 2 - res.DialogBadgeImage.getHeight() / 2
                            + 30);

        // draw Quotes on Badges
        g.setFontSize(24);
        if (badgeMessage4Drawing != null) {
            g.setColor(0xffffffff);
            g.drawString("\"" + badgeMessage4Drawing + "\"", width / 2 - res.DialogBadgeImage.getWidth() / 2 + 40,
                    height / 2 + res.DialogBadgeImage.getHeight() / 2 - 40);

        }
    }

    /**
     * Scores the match out of 1000: batting by run rate and bowling by wickets, each scaled to a
     * share of 500.
     */
    public void calculatePoints() 
    {
        if (match.ruBattingFirst)
        {
            userTotalRuns = team.getTotalRun();
            userTotalBalls = (team.getOverCount() * 6) + team.getBallCount();
        } 
        else 
        {
            userTotalWicket = team.getWicketCount();
        }
        // Run rate per over is runs / balls * 6; for example, 120 runs in 90 balls is 8.0.
        float runRate = userTotalRuns / userTotalBalls * 6;

        // Rate bands: 12 and above gives 100, 10 to 12 gives 80, 8 to 10 gives 60, 6 to 8 gives 50
        // and below 6 gives 30 points. The 8.0 example gets 60, scaled to 300 below.
        if (runRate >= 12)
        {
            userBatingPoints = 100;
        } 
        else if (((runRate) >= 10) && ((runRate) < 12)) 
        {
            userBatingPoints = 80;
        } 
        else if (((runRate) >= 8) && ((runRate) < 10)) 
        {
            userBatingPoints = 60;
        } 
        else if (((runRate) >= 6) && ((runRate) < 8)) 
        {
            userBatingPoints = 50;
        } 
        else if ((runRate) < 6)
        {
            userBatingPoints = 30;
        }
        // Wicket bands: 10 gives 100, 8 or 9 gives 80, 6 or 7 gives 60, 3 to 5 gives 50 and fewer
        // than 3 gives 30. For example, 4 wickets give 50, scaled to 250, for a total of 550 with
        // the batting example.
        if (userTotalWicket == 10) 
        {
            userBowlingPoints = 100;
        } 
        else if (userTotalWicket == 9 || userTotalWicket == 8) 
        {
            userBowlingPoints = 80;
        } 
        else if (userTotalWicket == 7 || userTotalWicket == 6) 
        {
            userBowlingPoints = 60;
        } 
        else if (userTotalWicket > 5 || userTotalWicket < 3) 
        {
            userBowlingPoints = 30;
        } else 
        {
            userBowlingPoints = 50;
        }
        // scale batting and bowling points to a share of 500

        userBatingPoints = 500 * userBatingPoints / 100;
        // Integer scaling, 500 * points / 100, so 60 becomes 300 and 100 becomes 500.
        userBowlingPoints = 500 * userBowlingPoints / 100;

        userTotalPoints = userBatingPoints + userBowlingPoints;
    }

    // This is to show commentry text

    void showCommentry(Graphics g) {
        g.setFontSize(18);
        g.drawImage(res.commentry, width / 2 - res.commentry.getWidth() / 2,
                height / 2 - res.imgAnim.getHeight() / 2
                        - res.commentry.getHeight() - 10);

        g.setColor(0xFFFFFFFF);
        if (msgVector != null) {
            for (int i = 0; i < msgVector.size(); i++) {
                // The first line starts 35 px below the commentary box's top, one line height apart.
                g.drawString(
                        (String) msgVector.elementAt(i),
                        width / 2 - 125,
                        height / 2 - res.imgAnim.getHeight() / 2
                                - res.commentry.getHeight() - 10 + 25 + 10 + i
                                * g.getFontHeight());

            }

        }

    }

    /**
     * Splits comMessage into lines that fit the commentary box less 70 px; showCommentry draws
     * whatever msgVector holds, so the shown lines change only after this runs.
     */
    public void textWrap() {
        msgVector = null;
        msgVector = new Vector();
        textWrap = new TextWrapping(game, res, comMessage,
                res.commentry.getWidth() - 70);
        while (textWrap.hasMoreElements()) {
            msgVector.addElement(textWrap.nextElement());
        }

    }

    // ==============TOSS Gamecode Here=========================
    void drawTossBG(Graphics g) {
        // Centred background image used under the result, info and bowling-side score-board
        // screens.
        g.drawImage(res.tossbg, width / 2 - res.tossbg.getWidth() / 2, height
                / 2 - res.tossbg.getHeight() / 2);
    }
}
