package com.ei.cricket.game;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Image;
import com.ei.base.Animated;
import com.ei.base.Commentry;
import com.ei.base.MyFontClass;
import com.ei.base.ScoreBoard;
import com.ei.base.TextWrapping;
import com.ei.base.TopView;
import com.ei.base.View;
import com.ei.cricket.CrickCanvas;
import com.ei.cricket.gamemusic.CricketMusic;
import com.ei.cricket.model.Badges;
import com.ei.cricket.model.Bowller;
import com.ei.cricket.model.Match;
import com.ei.cricket.model.Players;
import com.ei.cricket.model.Team;

import java.util.Random;
import java.util.Vector;

public class GamePlay extends View {

	/**
	 * Constant groups reuse the same numbers: FULL_LENGTH, INVALID and NONE are all 0, and
	 * IN_SWING, BOWLER_INSET and FIVE_WICKET are all 5. A value is only meaningful when compared
	 * within its own group.
	 */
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

	public int userTotalWicket;
	public float userTotalRuns;
	public float userTotalBalls;
	/**
	 * The static fields are shared by every GamePlay and are not reset by the constructor. A new
	 * instance therefore sees matchComplete, gamePuse and userTotalPoints as the previous one left
	 * them.
	 */
	public static int userTotalPoints = 0;
	public int userBatingPoints;
	public int userBowlingPoints;

	public static String Server_Response = "LOSS";
	public static String FaceBookMessage4ScoreBoard = "Hello";
	public static String FaceBookMessage4Badges = null;
	public static boolean loadSecond = false;
	public static boolean gamePuse = false;
	public static int touchResion = -1;
	public static boolean matchComplete = false;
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

	public static final int PITCH_WIDTH = 166;
	
	public static final int PITCH_HEIGHT = 190;
	
	public static final int SHORT_LENGTH = 2;

	public static final int PITCH_YCHANGE_OF_320X240 = 30;
	
	public final static int MID_STUMP = 7;
	public final static int PLAYERS_WAITING = 10;
	public static final int SWING_SELECT = 29;

	Image BadgeImage;
	boolean ChangeTileBoolean;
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
	int overRun;
	Vector playerVector;
	private int runOfWicketPlayer;
	public int scoreIdForfacebook;
	private int shotFrame1;
	private int shotFrame2;
	private int[][] stadium;
	private Team team;
	private Image teamImage;
	private TextWrapping textWrap;
	private TopView topView;
	int wicketForBadges;
	private int wicketType;
	int facebookScreenID = -1;
	int topMoveCounter = 0;
	int xShotOffset = 0;
	int yShotOffset = 0;

	private int[][] ballPathArray; // for storing ball path
	private boolean ballPathOver;
	private boolean ballTouched;
	private int batsmanHeight;
	private Bowller bowler;
	private int bowlerHeight;

	private boolean compelete;

	private int curBallNo;

	private int curBallType;

	private int curLength;
	
	private int curSwingType;

	private Players currentBowler;
	private Players currentPlayer;

	private int iX;
	private int iY;
	private boolean initTopView;
	private int isX;
	
	private int isY;
	private int pitchXPos;
	private int pitchYPos;
	private int playerAtWicket;

	private ShotMatrix shotMatrix;
	private boolean shotMoveOver;

	private boolean shotPlayed;

	// Shot Position keeping variable
	private int[][] shots_best;
	private int[][] shots_better;
	private int[][] shots_good;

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
	int m_iDenom;

	int iFrameIncrement;
	private int ballTipY;
	private int ballTipX;

	private int curShotSelected;

	private Match match;
	private int runPriority;
	private int curShotEndX;
	private int animId;
	private int curShotEndY;
	private int distDx;
	private int distDy;
	private int dCount;

	private int cntFocus;
	private int curFocus;
	private int swingCntr;
	private int[] seqMid;
	private int[] seqOutMid;
	private int[] seqMidIn;

	private int[] seqInMidOut;
	private int stdPos;
	Animation anim;
	private int curBallThrown;

	private AnimContainer animContainer;
	private Animation animation;

	int highLightStart;
	int highLightStartY;
	int slideFactor;
	
	private int nextFocus;
	private int clip;
	private boolean isInningComplete;
	private boolean isMatchComplete;

	int runState;
	int comX;

	int comY;
	public Game game;
	private MyFontClass font;
	private CrickCanvas canvas;
	Badges badgeObject;
	public CricketMusic.MusicListener musicListener;

	private int[] ballTipX1;
	private int[] ballTipY1;
	Commentry commentry;
	private Animated highLighted;
	private InfoAnimation infoAnim;
	private Random random;
	private ScoreBoard scoreBaord;

	public boolean visible;

	int softKeyTop, leftSoftKeyRight, rightSoftKeyLeft;

	public GamePlay(Game game, int id, Resources r, int w, int h, Match m, MyFontClass f, CrickCanvas c,
			CricketMusic.MusicListener musicListener, Badges bdg) {
		super(game, id, w, h, f, r);
		// Ten rows per shot table. Rows in shots_best hold six entries while shots_better and
		// shots_good hold five, so any column index must be bounded by the table actually chosen.
		shots_best = new int[][] { { 7, 5, 7, 7, 4, 8 }, { 3, 3, 0, 0, 3, 6 }, { 8, 2, 4, 5, 1, 7 },
				{ 5, 3, 5, 6, 6, 0 }, { 4, 5, 5, 4, 7, 8 }, { 0, 3, 1, 3, 5, 6 }, { 6, 2, 4, 5, 6, 7 },
				{ 0, 1, 3, 3, 7, 7 }, { 5, 3, 5, 5, 3, 1 }, { 6, 0, 3, 8, 3, 0 } };
		shots_better = new int[][] { { 7, 5, 1, 4, 8 }, { 1, 0, 4, 3, 6 }, { 2, 4, 5, 1, 7 },
				{ 5, 3, 5, 1, 0 }, { 8, 5, 5, 7, 5 }, { 0, 2, 1, 5, 6 }, { 1, 2, 4, 5, 6 },
				{ 0, 1, 3, 3, 7 }, { 5, 3, 5, 5, 1 }, { 1, 0, 3, 8, 7 } };
		shots_good = new int[][] { { 4, 0, 1, 4, 8 }, { 1, 0, 1, 2, 6 }, { 2, 4, 4, 1, 7 }, { 1, 3, 5, 1, 0 },
				{ 5, 2, 1, 7, 1 }, { 0, 2, 1, 5, 6 }, { 1, 2, 4, 6, 0 }, { 0, 1, 3, 3, 7 },
				{ 5, 3, 4, 4, 1 }, { 1, 0, 4, 5, 7 } };
		// Each seq array lists frame numbers played one per tick. A repeated entry holds that
		// frame for an extra tick: seqShot2 {0,0,1,1} shows frames 0 and 1 for two ticks each.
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
		// -1 lies outside every array index, so a stale value cannot address a real entry.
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
		// Goes up to frame 3 and comes back only to 1, so wrapping to the start continues straight
		// into frame 0 without a jump. seqMidIn and seqInMidOut end one step short of their first
		// frame in the same way.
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
		clip = 86;
		isInningComplete = false;
		isMatchComplete = false;
		runState = 50;
		comX = 20;
		comY = 150;
		this.game = game;
		// Must be assigned before Commentry and ScoreBoard are built below, because both receive
		// match. Earlier in this constructor it is null.
		match = m;
		// InfoAnimation and the pitch and ground images below read this.res, so this assignment
		// has to come first.
		res = r;
		width = w;
		height = h;
		font = f;
		canvas = c;
		badgeObject = bdg;
		this.musicListener = musicListener;
		// Receives this while the constructor is still running. highLighted, infoAnim, random,
		// scoreBaord, the ball-tip arrays and the soft-key bounds are not yet set at that point.
		commentry = new Commentry(match, this);
		highLighted = new Animated(w, h, r);
		infoAnim = new InfoAnimation(game, this.res, w, h);
		random = new Random();
		pitch = this.res.pitch;
		ground = this.res.ground;
		scoreBaord = new ScoreBoard(match, font, w, h, this.res);
		ballTipX1 = new int[6];
		ballTipY1 = new int[6];

		// Soft keys are 50-pixel bands along the bottom, left and right edges. On a 320x240 screen
		// softKeyTop is 190 and rightSoftKeyLeft is 270.
		softKeyTop = h - 50;
		leftSoftKeyRight = 50;
		rightSoftKeyLeft = w - 50;
	}

	/**
	 * Fills each team with 11 players in batting order. The matching name tables therefore need at
	 * least 11 entries for every team index used here.
	 */
	public void createTeam() {

		// Both teams must exist before getTeam1() and getTeam2() are used in the loops below.
		match.createTeam1();
		match.createTeam2();
		
		int index = 0;
		int index1 = 0;
		
		for (index = 0; index < 11; index++) {
 
			Players player = match.getTeam1().addPlayers();
			match.getTeam1().playerVector.addElement(player);
			index1 = Match.getTeamIndex(match.getBattingFirstTeam());
			player.setPlayerName(match.getTeam1().m_pPlayers[index1][index]);
			// Bowler names are taken in reverse, so player 0 gets bowler slot 10 and player 10
			// gets slot 0. Team1's batting names come from the batting-first team and its bowler
			// names from the bowling-first team.
			player.setBowlerName(match.getTeam1().m_pBowlers[Match.getTeamIndex(match.getBallFirstTeam())][10 - index]);
			
		}

		for (index = 0; index < 11; index++) {
			Players player = match.getTeam2().addPlayers();
			match.getTeam2().playerVector.addElement(player);
			// Mirrors the team1 loop with the roles swapped: names from the bowling-first team,
			// bowler names from the batting-first team.
			player.setPlayerName(match.getTeam2().m_pPlayers[Match.getTeamIndex(match.getBallFirstTeam())][index]);
			player.setBowlerName(match.getTeam2().m_pBowlers[Match.getTeamIndex(match.getBattingFirstTeam())][10 - index]);
		}
	}

	public void unloadGame() {
		// Only the animation container is released. All other fields stay set, and System.gc() is
		// only a request to the runtime.
		animContainer = null;
		System.gc();
	}

}
