/*
 * Holds every bitmap the cricket game draws and tints player sprites in team colours by rewriting
 * the palette inside PNG bytes. The constructor loads the always-needed images and slices a
 * stacked flag sheet, then calls loadMenuResources. Later callers swap menu and match images with
 * the load and unload pairs, which set CrickCanvas.loading while they work. loadPlayersImage sends
 * each player sprite through ChangeColor, which finds the PLTE chunk, swaps base colours for the
 * chosen team's row, and rebuilds the chunk CRC with the table and running value kept in this
 * object. The CRC state is instance fields, so ChangeColor calls must not overlap.
 */
package com.ei.cricket.game;

import android.util.Log;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.cricket.CrickCanvas;
import com.ei.cricket.R;
import com.ei.cricket.model.Match;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

/**
 * Fields stay null until their load method runs and go back to null after the matching unload, so
 * drawing code must only use them between those two calls.
 */
public class Resources {
	public Image rightButton;
	public Image worngButton;
	Match match;
	public Image commentry;
	public Image Expl;

	public Image ballLengh, yellowCracker, ques, redCracker, ball,
			ball0, ball1, ball2, ball3, ball4, ball5, highLight, ballTip, swing,
			whiteCracker, scoreMiniBack, ballSpot, playImage, inning, t20,
			miniture, scoreBoard, soundE, soundD, tail, pause, play,
			scoreBoardBowling, sideImage1, sideImage2, bottomImage1,
			bottomImage2, stump, stump_out, ground, highscore, pitch;
	public Image badgesbat[];
	public Image[] teamsImg;
	/**
	 * Raised once by each loadGameResourses call and once by each unloadGameResources call;
	 * nothing else in this class reads it.
	 */
	public int loadingCnt = 0;

	public static final int ALFA = 4;
	public static final int PLTE = 4;
	public static final int StartOFPalDATA = 24;

	/**
	 * Team indexes 0 to 7 share one order across teams, teamsImg, getImage, getShortTeamName and
	 * initializefinalTeam, so a new team must be added at the same position in all of them.
	 */
	public static final int AUS_INDX = 0;
	public static final int ENG_INDX = 1;
	public static final int IND_INDX = 2;
	public static final int NEW_INDX = 3;
	public static final int PAK_INDX = 4;
	public static final int SOUTH_INDX = 5;
	public static final int SRI_INDX = 6;
	public static final int WEST_INDX = 7;

	/**
	 * Frame lists hold resource ids in play order; loadGameResourses loads them into Vectors with
	 * the same index order.
	 */
	public static final int foursImgNames[] = { R.drawable.four_1,
			R.drawable.four_2, R.drawable.four_3, R.drawable.four_4,
			R.drawable.four_5, R.drawable.four_6, R.drawable.four_7,
			R.drawable.four_8, R.drawable.four_9 };

	public static final int runOutImgNames[] = { R.drawable.run_out_1,
			R.drawable.run_out_2, R.drawable.run_out_3, R.drawable.run_out_4,
			R.drawable.run_out_5 };

	/**
	 * Unlike the other frame lists this one holds file names, and no method here loads it.
	 */
	public static final String lbwImgNames[] = { "lbw_1.png", "lbw_2.png",
			"lbw_3.png", "lbw_4.png", "lbw_5.png", "lbw_6.png", "lbw_7.png",
			"lbw_8.png" };
	public static final int catchOutImgNames[] = { R.drawable.catch_out_1,
			R.drawable.catch_out_2, R.drawable.catch_out_3,
			R.drawable.catch_out_4, R.drawable.catch_out_5,
			R.drawable.catch_out_6 };
	public static final int sixesImgNames[] = { R.drawable.six_1,
			R.drawable.six_2, R.drawable.six_3, R.drawable.six_4,
			R.drawable.six_5, R.drawable.six_6, R.drawable.six_7,
			R.drawable.six_8, R.drawable.six_9 };

	public static final int wickBowledImgNames[] = { R.drawable.bowled_1,
			R.drawable.bowled_2, R.drawable.bowled_3, R.drawable.bowled_4,
			R.drawable.bowled_5, R.drawable.bowled_6 };

	public static final int duckImgNames[] = { R.drawable.duck_1,
			R.drawable.duck_2, R.drawable.duck_3, R.drawable.duck_4,
			R.drawable.duck_5, R.drawable.duck_6, R.drawable.duck_7 };

	/**
	 * Only its length is used here: it sizes teamsImg to 8.
	 */
	public static final String teams[] = { "Australia.png", "England.png",
			"India.png", "NewZealand.png", "Pakistan.png", "SouthAfrica.png",
			"SriLanka.png", "WestIndies.png" };

	public Image year, allbowlers, playBall;

	public Vector sixesAnimImages, foursAnimImages, runOutAnimImages,
			catchOutAnimImages, lbwAnimImages, duckAnimImages,
			wickBowledAnimImages;

	public Image[] batsMan1;
	/**
	 * Thirteen sprite ids; loadPlayersImage sizes batsMan1 to 13 to match, so the two must change
	 * together.
	 */
	public final static int batsImageManName[] = { R.drawable.shot1,
			R.drawable.shot2, R.drawable.shot3, R.drawable.shot4,
			R.drawable.shot5, R.drawable.shot6, R.drawable.shot7,
			R.drawable.shot8, R.drawable.shot9, R.drawable.batman_init,
			R.drawable.batsman_waiting, R.drawable.init, R.drawable.non_striker };

	/**
	 * One strip each of the stacked flag sheet, cut in the constructor and returned by getImage.
	 */
	private Image australia1;
	private Image england1;
	private Image india1;
	private Image newzealand1;
	private Image pakistan1;
	private Image southafrica1;
	private Image srilanka1;
	private Image westindies1;

	private Graphics gGraphics;
	private Game game;
	public Image DialogBadgeImage, home, Bowler_run, keeper, keeperStand;
	Image imgTest = null;

	private String resourcePath;
	public Image splash, badgeAchived, coinImage, umpire, head, ok,
			skip, homeButton, backButton, selecturteam, selectopp, selectover,
			selectToss, leftKey, rightKey, sound,
			shareImage, likeImage, inviteImage, base,
			filler, sideOpen, sideClose, bottomOpen, bottomClose, imgAnim,
			imgText, loading1, einame, Dialogue, tossbg, cricLogo, batButton,
			ballButton, countrisSingle, topView, resume,
			contd, eilogo, inHouseAd,
			matchCompleteD, tossResult;

	public Image over3, over5, over10, shadow;

	/**
	 * Source palette colours as RGB byte triples; ChangeColor replaces row j of these with row j
	 * of the team table. Java bytes are signed, so channel values above 127 are written as
	 * negatives, with -1 standing for 255.
	 */
	byte baseCols[][] = { 
			{ 16, 10,  80 }, 
			{  32, 22, 119 }, 
			{  63, 52, -102 }, 
			{  41, 44,  51 }, 
			{  82, 89,  13 }, 
			{ -107, -93, 24 }, 
			{ -63, -48, 43 }, 
			{ 119, -126, 19 }	
	};

	/**
	 * Each team table keeps 8 rows in baseCols order, since ChangeColor indexes it by the row that
	 * matched in baseCols.
	 */
	byte ausCols[][] = {  { -58, -80, 41}, { -36, -49, 79}, 
								{ -31, -11, 118 },
								{  38,  84,  84}, { 68, 105, 121}, 
								{  32,  85,  93}, { 30,  60,  62}, { 109, -116, -114 }};

	byte engCols[][] = {  { 11, 17,  41},  {  0, 8,  40}, 
								{ 24, 43,  83 },
								{ 85,  6,  2}, {-97,  4, 8}, 
								{-127,  4, 10}, { -78, 0, 3}, { 56, 1, 0}};

	byte indiaCols[][] = {  { 32, 33, -112}, { 27,  81, -53},
								 { 47,  -108, -28 },
								 { -38,  47,  17}, { -72,  97,  3}, 
								 { -1,  86, 19}, {  -1, -106, 66}, { -86, 94, 5}};

	byte newzeCols[][] = {  { 0, 0, 0},  		 {  16, 25, 32},
								 { 30,  40, 39}, { 94,  98,  99}, 
								 { 108,  108, 110},
								 { -127,  -121, -121}, { 103, 109,  109}, { 88  , 89, 91}};

	byte pakCols[][] = { { 3,49,47},      {  29, 72,  63 },
								 { 22,  97, 100}, 
								{ 8 ,-118, 48 },
								  { 79, -29,  79 }, { 0,  -91,  11}, { 58, -49,  79 }, { 0, 107,  75}};

	/**
	 * Rows 4 to 7 equal baseCols rows 4 to 7, so those palette colours stay the same for this
	 * team.
	 */
	byte southCols[][] = {  { 18, 57,  39},  { 52, 104,  66}, 
								{ 25, -97, 124},
								{ 15,  56,  48},  { 82, 89,  13}, 
								{ -107, -93, 24 },
								{ -63, -48, 43 },
								{ 119, -126, 19 } };

	/**
	 * Every row equals baseCols, so recolouring for team index 6 leaves the palette unchanged.
	 */
	byte sriCols[][] = {  { 16, 10,  80},
								{ 32, 22, 119 }, {  63, 52, -102 },
								 { 41, 44,  51},
								 { 82, 89, 13 }, { -107, -93, 24 },
								 { -63, -48, 43 },
								 { 119, -126, 19 }
								};		

	byte westCols[][] = {  { 66, 0,  6},      {  -121, 26,  49 }, 
								 { -84,   37, 52}, 
								{ 73, 1, 12 },
								{ 90,  34, 45}, { -44,  -86, 68}, { -1, -18, 110}, { -116, 90, 39}};

	/**
	 * Table used by the latest ChangeColor; it starts as baseCols and is what initializefinalTeam
	 * returns for an index outside 0 to 7.
	 */
	byte[][] finalTeam = baseCols;
	
	
	/**
	 * The width, height and canvas arguments are not used here; only game, its Graphics and match
	 * are kept.
	 */
	public Resources(Game game, int width, int height, Match match,CrickCanvas com) {
		this.game = game;
		this.gGraphics = game.getGraphics();
		this.match=match;
		resourcePath = "/";
		
		inHouseAd = loadImage( R.drawable.inhousead);
		skip = loadImage( R.drawable.skip);
		ok = loadImage( R.drawable.ok);
		Dialogue = loadImage( R.drawable.dialogue);
		 loading1 = loadImage( R.drawable.loading1);
		 tossbg = loadImage( R.drawable.stbg);
		 cricLogo = loadImage( R.drawable.criclogo);
		 batButton = loadImage( R.drawable.batbutton);
		 ballButton = loadImage( R.drawable.ballbutton);
		// y is the top of the next flag strip in the country_single sheet.
		int y = 0;
		 countrisSingle = loadImage( R.drawable.country_single);
		 // The sheet holds 8 flags stacked vertically, so each strip is full width and one eighth
		 // of the height; a 400-pixel sheet gives 50-pixel strips at y = 0, 50, ..., 350.
		 australia1 = loadImageFromBig( R.drawable.country_single, 0, y,
				countrisSingle.getWidth(), countrisSingle.getHeight() / 8);
		// Later strips step by the first strip's real height, so all eight assume the sheet
		// divides evenly.
		int ytemp = australia1.getHeight();
		y += ytemp;
		 england1 = loadImageFromBig( R.drawable.country_single, 0, y,
				countrisSingle.getWidth(), countrisSingle.getHeight() / 8);
		y += ytemp;
		 india1 = loadImageFromBig( R.drawable.country_single, 0, y,
				countrisSingle.getWidth(), countrisSingle.getHeight() / 8);
		y += ytemp;
		 newzealand1 = loadImageFromBig( R.drawable.country_single, 0, y,
				countrisSingle.getWidth(), countrisSingle.getHeight() / 8);
		y += ytemp;
		 pakistan1 = loadImageFromBig( R.drawable.country_single, 0, y,
				countrisSingle.getWidth(), countrisSingle.getHeight() / 8);
		y += ytemp;
		 southafrica1 = loadImageFromBig( R.drawable.country_single, 0, y,
				countrisSingle.getWidth(), countrisSingle.getHeight() / 8);
		y += ytemp;
		 srilanka1 = loadImageFromBig( R.drawable.country_single, 0, y,
				countrisSingle.getWidth(), countrisSingle.getHeight() / 8);
		y += ytemp;
		 westindies1 = loadImageFromBig( R.drawable.country_single, 0, y,
				countrisSingle.getWidth(), countrisSingle.getHeight() / 8);
		 rightButton = loadImage( R.drawable.right);
		 worngButton = loadImage( R.drawable.wrong);
		 resume = loadImage( R.drawable.resume);

		 contd = loadImage( R.drawable.contd);
		 matchCompleteD = loadImage( R.drawable.matchcompelete);
		 tossResult = loadImage( R.drawable.tossresult);
		
		// Menu images are loaded at once, so a new instance is ready for the menu without another
		// call.
		loadMenuResources();
	}

	/**
	 * Loads menu images between setting and clearing CrickCanvas.loading; an exception midway
	 * would leave the flag true.
	 */
	public void loadMenuResources() {
		CrickCanvas.loading=true;
		playBall = loadImage( R.drawable.boll);
		splash = loadImage( R.drawable.splash);
		badgeAchived = loadImage( R.drawable.badges);
		year = loadImage( R.drawable.year);
		t20 = loadImage( R.drawable.t20);
		coinImage = loadImage( R.drawable.toss_ani);
		umpire = loadImage( R.drawable.umpire);
		head = loadImage( R.drawable.head);
		tail = loadImage( R.drawable.tail);

		homeButton = loadImage( R.drawable.homebutton);
		backButton = loadImage( R.drawable.backbutton);

		selecturteam = loadImage( R.drawable.selecturteam);
		selectopp = loadImage( R.drawable.selectopp);
		selectover = loadImage( R.drawable.select_over);
		eilogo = loadImage( R.drawable.eilogo);
		einame = loadImage( R.drawable.eianimation);
		base = loadImage( R.drawable.base);
		filler = loadImage( R.drawable.filler);
		leftKey = loadImage( R.drawable.leftkey);
		rightKey = loadImage( R.drawable.rightkey);
		over3 = loadImage( R.drawable.over3);
		over5 = loadImage( R.drawable.over5);
		over10 = loadImage( R.drawable.over10);
		soundE = loadImage( R.drawable.sounde);
		soundD = loadImage( R.drawable.soundd);
		sideOpen = loadImage(R.drawable.side_open);
		sideClose = loadImage( R.drawable.side_close);
		bottomOpen = loadImage( R.drawable.bottom_open);
		bottomClose = loadImage( R.drawable.bottom_close);
		selectToss = loadImage( R.drawable.selectover);
		sideImage1 = loadImage( R.drawable.side);
		sideImage2 = loadImage( R.drawable.side1);
		bottomImage1 = loadImage( R.drawable.bottom);
		bottomImage2 = loadImage( R.drawable.bottom2);
		sound = loadImage(R.drawable.sound);
		likeImage = loadImage( R.drawable.like);
		shareImage = loadImage( R.drawable.share);
		inviteImage = loadImage( R.drawable.invite);
		ques = loadImage( R.drawable.ques);
		Expl = loadImage( R.drawable.expl);
		playImage = loadImage( R.drawable.play_animation);

			// Slots follow the team index constants, so teamsImg[2] is the India flag.
			teamsImg = new Image[teams.length];

			teamsImg[0] = loadImage( R.drawable.australia);
			teamsImg[1] = loadImage( R.drawable.england);
			teamsImg[2] = loadImage( R.drawable.india_flag);
			teamsImg[3] = loadImage( R.drawable.newzeeland);
			teamsImg[4] = loadImage( R.drawable.pakistaan);
			teamsImg[5] = loadImage( R.drawable.south_afrika);
			teamsImg[6] = loadImage( R.drawable.srilanka);
			teamsImg[7] = loadImage( R.drawable.westindies);

		CrickCanvas.loading=false;
	}

	/**
	 * Drops menu image references so they can be collected; the fields must be reloaded with
	 * loadMenuResources before menu drawing runs again.
	 */
	public void unloadMenuResources() {
		splash = null;
		badgeAchived = null;
		year = null;
		t20 = null;
		coinImage = null;
		umpire = null;
		head = null;
		tail = null;

		homeButton = null;
		backButton = null;

		selecturteam = null;
		selectopp = null;
		selectover = null;
		eilogo = null;
		einame = null;
		base = null;
		filler = null;
		leftKey = null;
		rightKey = null;
		over3 = null;
		over5 = null;
		over10 = null;
		soundE = null;
		soundD = null;
		sideOpen = null;
		sideClose = null;
		bottomOpen = null;
		bottomClose = null;
		selectToss = null;
		sideImage1 = null;
		sideImage2 = null;
		bottomImage1 = null;
		bottomImage2 = null;
		sound = null;
		likeImage = null;
		shareImage = null;
		inviteImage = null;
		ques = null;
		Expl = null;
		playImage = null;
			teamsImg = null;

		// Only a hint to the runtime to collect the dropped bitmaps now.
		System.gc();
	}

	/**
	 * Swatches sit side by side in one row of countrycolor, each 6 pixels wide, so index 3 reads
	 * the 6x6 block starting at x = 18.
	 */
	public Image getCountryCOlor(int index) {
		// cut the 6x6 colour swatch of the given team index
		int x = (index * 6);
		return gGraphics.createImage(R.drawable.countrycolor, x, 0, 6, 6);
	}

	/**
	 * Loads match-screen images and the event animation frames, then sets the static lodingDone so
	 * other code can tell the match images exist.
	 */
	public void loadGameResourses() {
		CrickCanvas.loading=true;
		home = loadImage( R.drawable.home);
		pause = loadImage( R.drawable.pause);
		play = loadImage( R.drawable.play);

		DialogBadgeImage = loadImage( R.drawable.dialogbadgeimage);
		// Thirteen badge slots; callers pick a badge by its position here.
		badgesbat = new Image[13];
		badgesbat[0] = loadImage( R.drawable.badge3x4);
		badgesbat[1] = loadImage( R.drawable.badge3x6);
		badgesbat[2] = loadImage( R.drawable.badge6x4);
		badgesbat[3] = loadImage( R.drawable.badge6x6);
		badgesbat[4] = loadImage( R.drawable.badge50);
		badgesbat[5] = loadImage( R.drawable.badge100);
		badgesbat[6] = loadImage( R.drawable.badge150);
		badgesbat[7] = loadImage( R.drawable.badge200);
		badgesbat[8] = loadImage( R.drawable.wicket);
		badgesbat[9] = loadImage( R.drawable.maden);
		badgesbat[10] = loadImage( R.drawable.w_hatric);
		badgesbat[11] = loadImage( R.drawable.w_5);
		badgesbat[12] = loadImage( R.drawable.w_10);

	
		highscore = loadImage( R.drawable.highscore);
		inning = loadImage( R.drawable.inning);
		miniture = loadImage( R.drawable.miniture);
		commentry = loadImage( R.drawable.comment);
		scoreBoard = loadImage( R.drawable.sbatting);
		scoreBoardBowling= loadImage(R.drawable.sbowling);
		yellowCracker = loadImage( R.drawable.yellow_cracker);
		redCracker = loadImage( R.drawable.red_cracker);
		whiteCracker = loadImage( R.drawable.white_cracker);

		ball0 = loadImage( R.drawable.ball0);
		ball1 = loadImage( R.drawable.ball1);
		ball2 = loadImage( R.drawable.ball2);
		ball3 = loadImage( R.drawable.ball3);
		ball4 = loadImage( R.drawable.ball4);
		ball5 = loadImage( R.drawable.ball5);
		highLight = loadImage( R.drawable.highlight);
		ballLengh = loadImage( R.drawable.balllength);
		ballSpot = loadImage( R.drawable.ballspot);
		loadingCnt++;
		ball = loadImage( R.drawable.ball1);
		stump = loadImage( R.drawable.stump);
		stump_out = loadImage( R.drawable.stump_out);
		ballTip = loadImage( R.drawable.balltip);
		swing = loadImage( R.drawable.swing);
		scoreMiniBack = loadImage( R.drawable.scoreboardmini);
		ground = loadImage( R.drawable.ground);
		pitch = loadImage( R.drawable.pitchnew1);
		imgAnim = loadImage( R.drawable.navigbuttons);
		imgText = loadImage( R.drawable.animtext);
		shadow = loadImage( R.drawable.shadow);
		topView = loadImage( R.drawable.topmin);
		
		// Each Vector starts with a small capacity and grows by one; insertElementAt(i) with i
		// equal to the current size appends, so frame order matches the id array.
		duckAnimImages = new Vector(7, 1);
		int i;
		for (i = 0; i < duckImgNames.length; i++)
			duckAnimImages.insertElementAt(loadImage(duckImgNames[i]), i);
		
		wickBowledAnimImages = new Vector(6, 1);
		for (i = 0; i < wickBowledImgNames.length; i++)
			wickBowledAnimImages.insertElementAt(loadImage(wickBowledImgNames[i]), i);

		foursAnimImages = new Vector(5, 1);
		for (i = 0; i < foursImgNames.length; i++)
			foursAnimImages.insertElementAt(loadImage(foursImgNames[i]), i);
		
		sixesAnimImages = new Vector(5, 1);
		for (i = 0; i < sixesImgNames.length; i++)
			sixesAnimImages.insertElementAt(loadImage(sixesImgNames[i]), i);
		
		runOutAnimImages = new Vector(runOutImgNames.length, 1);
		for (i = 0; i < runOutImgNames.length; i++)
			runOutAnimImages.insertElementAt(loadImage(runOutImgNames[i]), i);
		
		
		catchOutAnimImages= new Vector(catchOutImgNames.length, 1);
		for (i = 0; i < catchOutImgNames.length; i++)
			catchOutAnimImages.insertElementAt(loadImage(catchOutImgNames[i]), i);
			
		// lodingDone is static, so it stays true across instances once any instance has loaded
		// match images.
		lodingDone = true;
		CrickCanvas.loading=false;
		
	}

	public static boolean lodingDone;

	/**
	 * Releases match images; home is kept, and lodingDone is not cleared here.
	 */
	public void unloadGameResources() {
		pause = null;
		play = null;

		DialogBadgeImage = null;
		badgesbat = null;

		highscore = null;
		inning = null;
		miniture = null;
		commentry = null;
		scoreBoard = null;
		scoreBoardBowling = null;
		yellowCracker = null;
		redCracker = null;
		whiteCracker = null;

		ball0 = null;
		ball1 = null;
		ball2 = null;
		ball3 = null;
		ball4 = null;
		ball5 = null;
		highLight = null;
		ballLengh = null;
		ballSpot = null;
		
		loadingCnt++;
		ball = null;
		stump = null;
		stump_out = null;
		ballTip = null;
		swing = null;
		scoreMiniBack = null;
		ground = null;
		pitch = null;
		imgAnim = null;
		imgText = null;
		shadow = null;
		topView = null;
		
		duckAnimImages = null;
		wickBowledAnimImages = null;
		foursAnimImages = null;
		sixesAnimImages = null;
		runOutAnimImages = null;
		catchOutAnimImages = null;
		
	}

	/**
	 * batsMan1 must already be allocated by loadPlayersImage, or the loop throws
	 * NullPointerException.
	 */
	public void nullyFyingImages() {
		for (int i = 0; i < batsImageManName.length; i++)
			batsMan1[i] = null;
		Bowler_run = null;
		allbowlers = null;
		keeperStand = null;
		keeper = null;

		// Requests collection right after the sprites are dropped, before new team colours are
		// built.
		System.gc();

	}

	/**
	 * Bowler, keeper and bowling-run sprites take the bowling team's colours; the batsman sprites
	 * take the batting team's.
	 */
	public void loadPlayersImage() {
		int batTeam = Match.getTeamIndex(match.getCurrentBatTeam());
		int ballTeam = Match.getTeamIndex(match.getCurrentBallTeam());
		Bowler_run = ChangeColor(R.drawable.bowler_run, ballTeam);
		// for keeper
		keeperStand = ChangeColor(R.drawable.keeper_stand, ballTeam);
		keeper = ChangeColor(R.drawable.keeper, ballTeam);
		// for bowlers
		allbowlers = ChangeColor(R.drawable.allbowlers, ballTeam);
		// for batsman
		 batsMan1 = new Image[13];

		for (int i = 0; i < batsImageManName.length; i++)
			batsMan1[i] = ChangeColor(batsImageManName[i], batTeam);
	}

	/**
	 * Every whole image is decoded as 32-bit ARGB.
	 */
	private Image loadImage( int fileName) {
		return gGraphics.newImage(fileName, Graphics.ImageFormat.ARGB8888);
	}

	/**
	 * Cuts a rectangle out of a larger drawable, as used for the flag strips.
	 */
	private Image loadImageFromBig( int image, int x, int y,
			int width, int height) {
		return gGraphics
				.createImage(image, x, y, width, height);
	}

	/**
	 * Indexes 0 to 7 return the flag strips cut in the constructor; any other index returns null.
	 */
	public Image getImage(int i) {
		switch (i) {
		case 0:
			return australia1;

		case 1:
			return england1;

		case 2:
			return india1;

		case 3:
			return newzealand1;

		case 4:
			return pakistan1;

		case 5:
			return southafrica1;

		case 6:
			return srilanka1;

		case 7:
			return westindies1;
		default:
			return null;
		}

	}
	
	/* 0=ausCol 1=engCol 2=indCol 3=newzeCol 4=pakCol  5=soutCol 6=sriCol 7=westCol*/
	private byte[][] initializefinalTeam(int teamIndex) {
		// Picks the team's replacement colour table by team index.
		switch (teamIndex) {
				case 0:
					return ausCols;
				case 1:
					return engCols;
				case 2:
					return indiaCols;
				case 3:
					return newzeCols;
				case 4:
					return pakCols;
				case 5:
					return southCols;
				case 6:
					return sriCols;
				case 7:
					return westCols;
			}
			// Out-of-range indexes reuse whatever table finalTeam already holds.
			return finalTeam;
	}

	/**
	 * teamsImg is null after unloadMenuResources, and an index outside 0 to 7 throws.
	 */
	public Image getImageByName(int index) {
		return teamsImg[index];
	}

	/**
	 * Three-letter or two-letter labels in team index order; any other index gives null.
	 */
	public String getShortTeamName(int index) {
		switch (index) {
		case 0:
			return "AUS";

		case 1:
			return "ENG";

		case 2:
			return "IND";

		case 3:
			return "NZ";

		case 4:
			return "PAK";

		case 5:
			return "SA";

		case 6:
			return "SL";

		case 7:
			return "WI";
		}
		return null;
	}

	/**
	 * Runnable-style entry point that only rebuilds the player sprites.
	 */
	public void run() {
		loadPlayersImage();
	}

	/**
	 * Reads raw PNG bytes, tints the palette, writes a new PLTE CRC into the same bytes and
	 * decodes the result. Returns null if any step throws or the PLTE tag check fails.
	 */
	public Image ChangeColor( int imageData, int teamIndex) {
		 // Cleared first so a failed call returns null instead of the previous call's image.
		 imgTest=null;
		InputStream is = null;
		try {
			byte[] b;
			int iPLTEStart = 0;
			int pdata=0;
			finalTeam= initializefinalTeam(teamIndex);
			is = this.game.getMainContext().getResources().openRawResource(imageData);
			DataInputStream dis = new DataInputStream(is);
			// The buffer is sized from available(), which the loop below trusts as the full
			// resource length.
			byte[] buf2 = new byte[dis.available()];
			int offset = 0;
			while(true)
			{
				// read may return fewer bytes than asked, so offset moves forward until the buffer
				// is full or the stream ends.
				int count = dis.read(buf2,offset,buf2.length-offset);
				if (count > 0)
					offset += count;
				// Parsing begins once the buffer is full or read reports end of stream with -1.
				if(count == -1 || offset == buf2.length)
				{
					b=buf2;
					// Scans for the PLTE and IDAT chunk tags; the last PLTE before the first IDAT
					// wins, and the scan stops at IDAT.
					for (int i = 0; i < b.length - 1; i++) {
						if (b[i] == 'P'
								&& b[i + 1] == 'L'
								&& b[i + 2] == 'T'
								&& b[i + 3] == 'E') {
							iPLTEStart = i;
						}
						if (b[i] == 'I'
								&& b[i + 1] == 'D'
								&& b[i + 2] == 'A'
								&& b[i + 3] == 'T') {
							pdata=i;
							break;
						}
	
					}
					Log.i("Plate", b.length + "   length of b");
					Log.i("Plate", iPLTEStart + "value of i"+imageData);
			
					// A PNG chunk's 4-byte big-endian length sits just before its type tag. If no
					// PLTE was found, iPLTEStart stays 0, b[-4] throws, the catch runs and null is
					// returned.
					int PLTELen = ((b[iPLTEStart - 4] & 0xFF) << 24)
							| ((b[iPLTEStart - 3] & 0xFF) << 16)
							| ((b[iPLTEStart - 2] & 0xFF) << 8)
							| (b[iPLTEStart - 1] & 0xFF);
			
					Log.i("Plate", "PLTE Chunk Length = " + PLTELen);
			
					byte PLTEData[] = new byte[PLTELen];
					// Repeats the tag check at the chosen position; if it fails no image is built
					// and null is returned.
					if (b[iPLTEStart] == 'P' && b[iPLTEStart + 1] == 'L'
							&& b[iPLTEStart + 2] == 'T'
							&& b[iPLTEStart + 3] == 'E') {
						// Moves iPLTEStart from the tag to the first palette byte.
						iPLTEStart += 4;
						// replace every base colour in the palette with the team colour
						for (int i = iPLTEStart; i < iPLTEStart + PLTELen; i += 3) {
							// Palette entries are 3 bytes each, scanned to the end of the PLTE
							// data. Row j of baseCols maps to row j of finalTeam, so every team
							// table must keep 8 rows in the same order; the first matching row
							// wins.
							for (int j = 0; j < baseCols.length; j++) {
								// Compares signed bytes against signed table values, so the
								// negative entries match palette bytes above 127 exactly.
								if (b[i] == baseCols[j][0]
										&& b[i + 1] == baseCols[j][1]
										&& b[i + 2] == baseCols[j][2]) {
									b[i] = finalTeam[j][0];
									b[i + 1] = finalTeam[j][1];
									b[i + 2] = finalTeam[j][2];
									break;
								}
							}
						}
						// The table is rebuilt on every call; the running CRC is then reset to all
						// ones.
						make_crc_table();
						resetCRC();
						writeInt(PLTELen);
						// CRC over the chunk type and the PLTE data
						write(b, iPLTEStart - 4, PLTELen + 4);
						// getCRC gives the final value, and writeInt stores it big-endian in
						// buffer[0..3], replacing the length written just before.
						writeInt(getCRC());
						// A chunk's CRC follows its data directly, so the four bytes at iPLTEStart
						// + PLTELen are overwritten with the new value; a 24-byte palette of 8
						// entries puts them 24 bytes after the first palette byte.
						b[iPLTEStart + PLTELen] = buffer[0];
						b[iPLTEStart + PLTELen + 1] = buffer[1];
						b[iPLTEStart + PLTELen + 2] = buffer[2];
						b[iPLTEStart + PLTELen + 3] = buffer[3];
						// Decodes the edited bytes, which Graphics must accept as a complete PNG.
						imgTest = gGraphics.createimage(b, 0, b.length);
					}
					// The success path closes through the DataInputStream, which also closes is.
					dis.close();
					break;
				}
				
			}
		} catch (Exception e) {
			// Any exception, including a bad palette index, ends here and the method returns the
			// null set at the start.
			e.printStackTrace();
			// A failed read or recolour still releases the stream.
			try {
				if (is != null)
					is.close();
			} catch (IOException e1) {
			}
		}return imgTest;
	}
	
	/**
	 * CRC-32 lookup table and running value shared by all ChangeColor calls on this object.
	 */
	long crc_table[] = new long[256];
	boolean crc_table_computed = false;
	OutputStream os = null;
	 
    /* Make the table for a fast CRC. */
    void make_crc_table() {
        // Builds the standard reflected CRC-32 table with polynomial 0xEDB88320, the one PNG
        // chunks use: each byte value is shifted 8 times, XORing the polynomial whenever the low
        // bit is 1.
        long c;
        int n, k;
 
        for (n = 0; n < 256; n++) {
            c = (long) n;
            for (k = 0; k < 8; k++) {
                if ((c & 1) == 1) c = (0xedb88320L) ^ (c >> 1);
                else c >>= 1;
            }
            crc_table[n] = c;
        }
        crc_table_computed = true;
    }
	
	/**
	 * Output bytes for writeInt; only the first 4 are used here.
	 */
	private byte[] buffer = new byte[8];
	private int crc = -1;
	
	/**
	 * Reset our CRC.
	 */
	public void resetCRC() {
		// The starting value -1 sets all 32 bits, as CRC-32 requires.
		crc = -1;
	}

	/**
	 * Get the value of our CRC.
	 * 
	 * @return Our current CRC checksum.
	 */
	public int getCRC() {
		// The final complement turns the running register into the CRC stored in the file.
		return ~crc;
	}

	/**
	 * Feed a range of bytes into our CRC.
	 * 
	 * @param b
	 *            The array of bytes to add.
	 * @throws IOException
	 *             Thrown on I/O error.
	 */
	public void write(byte[] b, int off, int len) throws IOException {
		 // Each byte indexes the table with the low 8 bits of crc XOR byte; masking with 0xff
		 // removes the sign extension of negative bytes, and >>> shifts in zeros so the register
		 // acts as unsigned.
		 for (int n = off; n < off + len; n++) {
		        crc = (int) (crc_table[(crc ^ b[n]) & 0xff] ^ (crc >>> 8));
		    }
	}

	/**
	 * Store an integer big-endian in the first four bytes of the buffer.
	 * 
	 * @param v
	 *            The integer to store.
	 * @throws IOException
	 *             Thrown on I/O error.
	 */
	public void writeInt(int v) throws IOException {
		// Most significant byte first, the byte order PNG uses; for example 24 becomes 0, 0, 0,
		// 24.
		buffer[0] = (byte) (v >> 24);
		buffer[1] = (byte) (v >> 16);
		buffer[2] = (byte) (v >> 8);
		buffer[3] = (byte) (v >> 0);
	}
}
