/*
 * Runs the whole cricket app as one Screen: it owns the Match, Resources, Badges and a Factory,
 * and swaps the single current View by the static currViewId. The framework calls update, which
 * runs at most every 50 ms, reads touch events and routes them by state (Running, Paused or
 * GameOver); present, at most every 100 ms, draws the matching UI. Screens are chained through
 * listeners built per view id: main menu 2, team 4, opposite team 14, overs 20, head or tail 5,
 * toss animation 17, then a toss dialog whose choice builds the game view 10. Flags shared across
 * classes are the static currViewId and loading, BPMenu.sounFlag, which gates every MainGame
 * sound, and GamePlay.gamePuse.
 */
package com.ei.cricket;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.androidgame.framework.Input;
import com.ei.androidgame.framework.Screen;
import com.ei.base.BadgeActivity;
import com.ei.base.Commentry;
import com.ei.base.DialogView;
import com.ei.base.Factory;
import com.ei.base.HorizointalMenu.HMenu;
import com.ei.base.MyFontClass;
import com.ei.base.PointerEventHandler;
import com.ei.base.SMenu;
import com.ei.base.Toss_Animation;
import com.ei.base.View;
import com.ei.cricket.game.GamePlay;
import com.ei.cricket.game.Resources;
import com.ei.cricket.game.Sprite;
import com.ei.cricket.gamemusic.CricketMusic;
import com.ei.cricket.gamemusic.MenuMusic;
import com.ei.cricket.menu.BPMenu;
import com.ei.cricket.menu.Item;
import com.ei.cricket.menu.Item1;
import com.ei.cricket.menu.Item3;
import com.ei.cricket.menu.Toss_Selection;
import com.ei.cricket.model.Badges;
import com.ei.cricket.model.Match;
import com.ei.cricket.scoreboard.MenuScoreList;

import java.util.Calendar;
import java.util.List;
import java.util.Timer;

public class CrickCanvas extends Screen {

	/**
	 * Values of gameSoftKeyId: leftGame makes updateGameOver and drawGameOverUI use the quit
	 * dialog with yes and no buttons, and rightGame makes them use the pause dialog with one
	 * resume button.
	 */
	public static final int leftGame = 0;
	public static final int rightGame = 1;
	int gameSoftKeyId = 0;
	String pauseMsg = "Are You  Sure Want To Quit ?";
	/**
	 * Starts at -1 and is stamped by the first drawRunningUI frame that is neither the ad screen
	 * nor loading; the 3 s logo and 6 s splash windows are timed from it.
	 */
	private long logoTime;
	private MyFontClass font;
	
	private Badges badges = null;

	/**
	 * Values of state: update and present each pick their branch from it. Ready is never matched
	 * by either, so a Ready state would process no input and draw nothing.
	 */
	public final static int Ready = 0;
	public final static int Running = 1;
	public final static int Paused = 2;
	public final static int GameOver = 3;
	int state = Running;

	/**
	 * Key codes compared in keyPressed before any other key handling.
	 */
	private static final int RIGHT_SOFTKEY = -7;
	private static final int LEFT_SOFTKEY = -6;

	private static final int MAX_RENDERING_FPS = 10;
	private static final int MAX_LOGIC_FPS = 15;
	private static final int MAX_SPLASH_SECONDS = 10;

	public static final int ADD_HEIGHT = 50;

	// touch area of the badge icon on the menu screens
	public static final int badgeleft = 10;
	public static final int badgeright = 85;
	public static final int badgeTop = 60;
	public static final int badgeBottom = 135;

	boolean soundTouched = false;

	/**
	 * -1 means no frame has run yet; update and present compare the clock against these to
	 * throttle themselves.
	 */
	long renderTime = -1;
	long updateTime = -1;

	/**
	 * While true, pointer, key and soft-key handlers drop their input.
	 */
	boolean appLocked = false;

	private volatile int pointerKeyState = 0;
	private boolean initDone = false;
	private int selected_challenge_ind = 0;

	public Commentry commentryobj;
	Resources resources;
	private View currViewObj;
	/**
	 * Id of the screen being shown. 0 is the in-house ad shown at start, 2 the main menu and 10
	 * the game. Handlers, listeners and draw code all branch on it.
	 */
	public static int currViewId = 0;
	private Match match;

	private Factory factory;

	private Timer gameLogicLoop;

	private Timer renderLoop;

	private MenuMusic menuMusic;

	private Dialog splashDialog;

	private Game game;

	private Graphics g;

	int width;
	int height;
	private PointerEventHandler pointerEvent;
	private BPMenu menu;
	private int touchResion;

	protected long currentTime;

	/**
	 * Set true while the logo, splash or "Loading.." text is drawn and false once a view renders;
	 * pointer and key handlers ignore input while it is true.
	 */
	boolean inputLock;

	Sprite tempSprite;

	public int InviteFb = 2;
	public int ShareFb = 1;
	public int LikeFb = 3;
	
	public SaveScoreDb savePref;

	/**
	 * Construction order matters: Resources receives the Match, so createMatch runs first. Badges
	 * needs Resources, savePref.getState fills Badges, and only then does Factory receive Badges.
	 */
	public CrickCanvas(Game game) {
		super(game);

		CrickCanvas.currViewId = 0;
		
		savePref = new SaveScoreDb(game);
		
		this.game = game;
		g = game.getGraphics();
		
		width = g.getWidth();
		height = g.getHeight();
		g.setColor(0);
		g.fillRect(0, 0, width, height);
		g.setColor(0xffffff);
		commentryobj = new Commentry(match, null);

		createMatch();
		resources = new Resources(game, g.getWidth(), g.getHeight(), match, this);
		font = new MyFontClass(game,resources);
		badges = new Badges(resources);
		savePref.getState(badges);
		factory = new Factory(game, resources, width, height, font, this, badges);

		logoTime = -1;
		
		eilogo = new Sprite(resources.eilogo, resources.eilogo.getWidth() / 6, resources.eilogo.getHeight());
		// Centres the logo sprite. For example, on an 800 x 480 screen a 120 x 90 frame lands at
		// (340, 195).
		eilogo.setPosition(width / 2 - (eilogo.getWidth() / 2), height / 2 - (eilogo.getHeight() / 2));
		
		touchResion = 0;
		
		loading1 = resources.loading1;
	}

	/**
	 * Runs callShowNotify once; update calls paint on every tick until initDone is set, so the
	 * first accepted update creates the pointer handler before any touch is routed.
	 */
	public void paint() {

		if (initDone == false) {
			initDone = true;
			callShowNotify();
		}
	}

	public void callShowNotify() {
		
		
		showNotify();
	}

	/**
	 * Gives the press to the current view first and then to the PointerEventHandler; pointerEvent
	 * exists by now because update runs paint, and so showNotify, before it handles touches.
	 */
	protected void pointerPressed(int x, int y) {
		if (!inputLock && !appLocked) {

			if (currViewObj != null)
				currViewObj.pointerEvent(SMenu.POINTER_PRESSED, x, y);

			pointerEvent.pointerPressed(x, y);
		}

	}

	protected void pointerDragged(int x, int y) {

		if (!inputLock && !appLocked) {

			if (currViewObj != null) {
				currViewObj.pointerEvent(SMenu.POINTER_DRAGGED, x, y);
			}
			pointerEvent.pointerDragged(x, y, x, y);
		}
	}

	/**
	 * A release is handled only when a view exists. A visible dialog takes it except on the game
	 * screen 10, where the view itself gets it, and the PointerEventHandler is told in both cases.
	 */
	protected void pointerReleased(int x, int y) {

		if (!inputLock && !appLocked) {

			if (currViewObj != null) {

				// The badge icon is only on menu pages 2, 23, 24 and 25, and its bounds are
				// inclusive. The release still goes on to the view or dialog below.
				if (currViewId == 2 || currViewId == 23 || currViewId == 24 || currViewId == 25) {
					if (x >= badgeleft && x <= badgeright && y >= badgeTop && y <= badgeBottom) {
						touchSound();
						Intent intent = new Intent(game.getMainContext(), BadgeActivity.class);
						intent.putExtra("listString", savePref.getBadgesList(badges));
						game.getMainContext().startActivity(intent);
					}
				}
				if (currViewObj.dialog != null && currViewObj.dialog.visible == true && currViewId != 10) {
					currViewObj.dialog.pointerEvent(x, y);
				} else
					currViewObj.pointerEvent(SMenu.POINTER_RELEASED, x, y);

				pointerEvent.pointerReleased(x, y);
			}

		}
	}

	/**
	 * Called by updateRunning on ticks with no touch events, so views can animate or time out
	 * while untouched.
	 */
	protected void pointerIdle() {

		if (!inputLock && !appLocked && currViewObj != null) {
			currViewObj.pointerIdle();
		}
	}

	/**
	 * Returns -1 when no view has been built yet.
	 */
	public int currentViewId() {
		if (currViewObj != null)
			return currViewObj.getViewId();
		else
			return -1;
	}

	/**
	 * Starts the menu theme unless the game screen is showing, hides ads and builds the pointer
	 * handler lazily. It then draws once; on the game screen it also runs one update unless the
	 * game is paused.
	 */
	protected void showNotify() {
		if(BPMenu.sounFlag&&currViewId!=10){
			
			MainGame.theme3.play();
			MainGame.theme3.setVolume(5.0f);			
		}
		game.hideAds();
		
		
		if (pointerEvent == null)
			createPointerEventHandler();
		present(0);
		if (currViewId == 10) {
			if(!GamePlay.gamePuse){
				update(0);
			}
		}
	}

	/**
	 * Only the game screen reacts: it pauses play and moves to Paused, so the next touch resumes
	 * it through updatePaused. Menu screens keep running.
	 */
	protected void hideNotify() {

		if (currViewId == 10) {
			GamePlay.gamePuse = true;
			state = Paused;

		}
	}

	/**
	 * Only the two soft-key callbacks do anything; they route to the same leftSoftkey and
	 * rightSoftkey used by keyPressed.
	 */
	private void createPointerEventHandler() {

		pointerEvent = new PointerEventHandler(g.getWidth(), g.getHeight(), new PointerEventHandler.Listener() {

			@Override
			public void onPointerReleased(int x, int y) {
			}

			@Override
			public void onPointerPressed(int x, int y) {
			}

			@Override
			public void onPointerDragged(int x, int y) {
			}

			@Override
			public void onMoveUp() {

			}

			@Override
			public void onMoveRight() {

			}

			@Override
			public void onMoveLeft() {

			}

			@Override
			public void onMoveDown() {

			}

			@Override
			public void onLeftSoftKey() {
				leftSoftkey();
			}

			@Override
			public void onFire() {

			}

			@Override
			public void onRightSoftKey() {
				rightSoftkey();
			}
		});
	}

	private View createView(int viewId) {
		return createView(viewId, null);
	}

	/**
	 * For the main menu 2 and team select 4 this shows ads, loads menu resources when splash is
	 * null, starts the menu theme and clears the pause flag; entering 4 also calls initMatch on
	 * the existing Match. The old view reference is dropped before Factory builds the new one with
	 * the listener for the same id. Game resources are unloaded only after the new menu view
	 * exists.
	 */
	private View createView(int viewId, Match model) {

		if (viewId == 2 || viewId == 4 ) {
			game.showAds();
			
			if(resources.splash == null){
				resources.loadMenuResources();				
			}
			if(BPMenu.sounFlag){
			MainGame.theme3.play();  //menu theme
			}
			GamePlay.gamePuse = false ;
			System.gc();
			
			if( viewId == 4 && match != null){
				match.initMatch();
			}
			
		}
		
		// Clears the only reference held here to the old view so that it can be collected before
		// the new view is allocated.
		currViewObj = null;
		System.gc();
		currViewObj = factory.createView(viewId, createListener(viewId), model, createMusicListener());
		
		if (viewId == 2 || viewId == 4) {
			
			resources.unloadGameResources();
		}

		return currViewObj;
	}

	/**
	 * If team1, the player's team, is the toss winner, a type 2 dialog asks for bat or bowl;
	 * otherwise a type 1 dialog announces the winner's decision. Both use dialog listener 17, so
	 * either dialog's click starts the game.
	 */
	public void showDialog() {
		if (match.getTeam1Name() == match.getTossWinningTeam()) {
			commentryobj.playCommnentry("Congrates, You've won the toss  choose Bat or Bowl?");
			currViewObj.dialog = new DialogView(game, 2, resources, g.getWidth(), g.getHeight(), createDialogeListener(17), font,
					match, createMusicListener());
			currViewObj.dialog.setDialogueMsg("Congrates, You've won the toss. You want to Bat or Ball first?");
			currViewObj.dialog.visible = true;
		} else {
			commentryobj.playCommnentry(match.getTossWinningTeam() + " won the toss and chooses " + match.getDeciesion());
			currViewObj.dialog = new DialogView(game, 1, resources, g.getWidth(), g.getHeight(), createDialogeListener(17),
					font, match, createMusicListener());
			currViewObj.dialog.setDialogueMsg(match.getTossWinningTeam() + " won the toss and chooses " + match.getDeciesion());
			currViewObj.dialog.visible = true;
		}
	}

	public void sizeChange(int w, int h) {
		width = w;
		height = h;
	}

	/**
	 * Returns to the main menu after a match and clears the loading flag so drawRunningUI shows
	 * the view again. matchOverAgain below does the same but goes to team select 4.
	 */
	public void matchOver() {
		GamePlay.gamePuse = false ;
		currViewId = 2;
		createView(currViewId);

		loading = false;
		System.gc();

	}

	public void matchOverAgain() {
		GamePlay.gamePuse = false;
		currViewId = 4;
		createView(currViewId);
		
		System.gc();
		loading = false;

	}

	/**
	 * While true, drawRunningUI and drawGameOverUI show the loading image instead of the current
	 * view.
	 */
	public static boolean loading = false;

	/**
	 * Builds the game view 10 straight from the current Match and then runs one update tick.
	 */
	public void createGameOnLoading() {
		GamePlay.loadSecond = false;
		createView(10, match);
		currViewId = 10;
		update(0);
	}

	public int getKeyState() {
		return 5;

	}

	/**
	 * Called by the toss animation's listener once the animation finishes: it sets
	 * Toss_Animation.visible and opens the toss result dialog.
	 */
	private void hideTossAnimation() {
		Toss_Animation.visible = true;
		showDialog();
	}

	/**
	 * Soft keys go to their handlers. On the game screen any other key is passed to
	 * GamePlay.update; on other screens only getKeyState is called, which returns the constant 5.
	 */
	protected void keyPressed(int key) {

		if (!appLocked && !inputLock) {
			switch (key) {

			case LEFT_SOFTKEY:
				leftSoftkey();
				break;
			case RIGHT_SOFTKEY:
				rightSoftkey();
				break;
			default:
				if (currViewId == 10 && currViewObj != null)
					((GamePlay) currViewObj).update(key);
				else if (currViewObj != null && currViewObj.dialog != null) {
					getKeyState();
				} else if (currViewObj != null)
					getKeyState();
				switch (key) {

				case LEFT_SOFTKEY:
					leftSoftkey();
					break;
				case RIGHT_SOFTKEY:
					rightSoftkey();
					break;
				}
				break;
			}
		}
	}

	public void touchSound() {
		if(BPMenu.sounFlag)
		MainGame.theme5.play(1);
	}

	/**
	 * On the game screen this pauses play, stops speech and music and enters GameOver.
	 * gameSoftKeyId is left as it is, so it is leftGame unless rightSoftkey set it, and leftGame
	 * gives the quit dialog. On the toss, opposite-team and overs screens it returns to the main
	 * menu.
	 */
	private void leftSoftkey() {

		if (!appLocked) {

			switch (currViewId) {
			case 10:
				touchSound();
				state = GameOver;
				GamePlay.gamePuse = true;
				MainGame.tts.stop();
				if(BPMenu.sounFlag){
				MainGame.theme3.pause();
				MainGame.theme2.pause();
				MainGame.theme1.pause();
				}
				break;
			case 5:
			case 14:
			case 20:
				touchSound();
				currViewId = 2;
				createView(currViewId);
				break;

			}
		}
	}

	/**
	 * On the game screen this pauses play and music and selects the pause dialog. gamePuse is set
	 * true just before the check, so the first branch sets the "Resume OR Exit" text and enters
	 * GameOver. On other screens it steps back one menu level.
	 */
	private void rightSoftkey() {
		if (!appLocked) {

			switch (currViewId) {
			case 10:
				touchSound();

				MainGame.tts.stop();
				GamePlay.gamePuse = true;
				gameSoftKeyId = rightGame;
				if(BPMenu.sounFlag){
				MainGame.theme3.pause();
				MainGame.theme2.pause();
				MainGame.theme1.pause();}

				if (GamePlay.gamePuse) {
					pauseMsg = "Resume OR Exit";
					state = GameOver;
				} else {
					pauseMsg = "Are You  Sure Want To Quit ?";
					state = Running;
					update(0);
				}

				break;
			// About 11, help 13 and team select 4 go back to the main menu; 14 and 20 go back to
			// team select, and 5 goes back to overs.
			case 4:
			case 11:
			case 13:
				touchSound();
				currViewId = 2;
				createView(currViewId);
				break;
			case 14:
			case 20:
				touchSound();
				commentryobj.playCommnentry("select your team");
				currViewId = 4;
				createView(currViewId);
				break;
			case 5:
				touchSound();
				commentryobj.playCommnentry("select over");
				currViewId = 20;
				createView(currViewId);
				break;

			}
		}
	}

	/**
	 * Id 10 gives a listener that ignores every item. Id 17 gives the listener that starts the
	 * match from the toss dialog. Any other id returns null.
	 */
	public DialogView.Listener createDialogeListener(int screenId) {
		DialogView.Listener listener = null;

		switch (screenId) {

		case 10: // game screen

			listener = new DialogView.Listener() {

				@Override
				public void itemClicked(int item) {
					switch (item) {

					default:
						break;
					}

				}
			};

			break;

		case 17: // create toss framework
			listener = new DialogView.Listener() {

				@Override
				public void itemClicked(int item) {
					// Loading is raised first so that frames drawn during the resource swap show
					// the loading image. Menu resources are freed before game resources load, so
					// both sets are never held together.
					loading = true;
					
					resources.unloadMenuResources();
					resources.loadGameResourses();
					Calendar cal = Calendar.getInstance(); 
					int hour = cal.get(Calendar.HOUR_OF_DAY);
					if(commentryobj!=null){
					
					// Hours 0 to 6 play no greeting; afternoon starts at 12 and evening at 18.
					if (hour>6 && hour<12) {
						commentryobj.playCommnentry("WELCOME & GOOD MORNING");
					}else if (hour>=12 && hour<18) {
						commentryobj.playCommnentry("WELCOME & GOOD AFTERNOON");
					}else if (hour>=18 && hour<24) {
						commentryobj.playCommnentry("WELCOME & GOOD EVENING");
					}}

					switch (item) {

					// Bat makes team1 bat first only when the dialog is not type 1, that is when
					// the player won the toss. With a type 1 dialog this item leaves the batting
					// and bowling teams unchanged.
					case 0:// Bat
						touchSound();
						if (currViewObj.dialog.type != 1) {
							match.setBatFirstTeam(match.getTeam1Name());
							match.setBallFirstTeam(match.getTeam2Name());
							match.setCurrentBatTeam(match.getTeam1Name());
							match.setCurrentBallTeam(match.getTeam2Name());
							

						}

						break;
					// Ball always makes team2 bat first and team1 bowl, whatever the dialog type.
					case 1: // Ball
						touchSound();
						match.setBatFirstTeam(match.getTeam2Name());
						match.setBallFirstTeam(match.getTeam1Name());
						match.setCurrentBatTeam(match.getTeam2Name());
						match.setCurrentBallTeam(match.getTeam1Name());
						break;

					default:
						break;
					}
					// After resources.run, the game view is built with the Match and currViewId is
					// set to 10. Then pause and loading are cleared and the state is set to
					// Running, so the next frame draws the game.
					resources.run();
					GamePlay.loadSecond = false;
					createView(10, match);
						
					currViewId = 10;
					GamePlay.gamePuse = false;
					loading = false;
					state = Running;

				}
			};

			break;
		}

		return listener;
	}

	/**
	 * Each callback plays its MainGame sound only when sound is on; commentryMusic does nothing.
	 * coinSound pauses the menu theme before it plays the coin sound.
	 */
	public CricketMusic.MusicListener createMusicListener() {
		return new CricketMusic.MusicListener() {

			@Override
			public void menuItemClicked() {
				if(BPMenu.sounFlag)
				MainGame.theme5.play(1);
			}

			@Override
			public void gameMusic() {
				if(BPMenu.sounFlag)
				MainGame.theme3.play();

			}

			@Override
			public void crowdMusic() {
				if(BPMenu.sounFlag)
				MainGame.theme7.play(1);
			}

			@Override
			public void commentryMusic() {

			}

			@Override
			public void crowdCheer() {
				if(BPMenu.sounFlag)
				MainGame.theme10.play(1);
			}

			@Override
			public void bestmanHit() {
				if(BPMenu.sounFlag){
				MainGame.theme2.play();
				MainGame.theme7.play(1);
				}
			}

			@Override
			public void coinSound() {

				if(BPMenu.sounFlag){				
				MainGame.theme3.pause();
				MainGame.theme6.play();
				}

			}
		};

	}

	/**
	 * Builds one anonymous listener per menu screen id; other ids get null. Each click sets
	 * currViewId and calls createView, so that id also selects the listener for the next view.
	 */
	public View.Listener createListener(int screenId) {
		View.Listener listener = null;

		switch (screenId) {
		case 2: // main menu
			listener = new View.Listener() {

				@Override
				public void itemClicked(int item) {

					switch (item) {
					case BPMenu.PLAYGAME: // start match
						game.showInAd();
						commentryobj.playCommnentry("select your team");
						currViewId = 4;
						createView(currViewId);

						break;
					case BPMenu.SIDEMENU: // continue match
						currViewId = 23;
						createView(currViewId);

						break;
					case BPMenu.BOTTOMMENU: // option
						currViewId = 24;
						createView(currViewId);

						break;
					// Flips the global sound flag, saves it through savePref, then starts the menu
					// theme or pauses all three themes. The same toggle appears on pages 23, 24
					// and 25.
					case BPMenu.SOUND: // sound on/off
						BPMenu.sounFlag = !BPMenu.sounFlag;
						savePref.saveGame(badges);
						if (BPMenu.sounFlag) {
							MainGame.theme3.play();
						} else {
							MainGame.theme3.pause();
							MainGame.theme2.pause();
							MainGame.theme1.pause();
						}
						break;
					}
				}
			};

			break;

		// The clicked index is looked up in the view's menu to get the team name, so the view
		// built for id 4 must be an HMenu or the cast fails. The name becomes team1, the player's
		// side.
		case 4: // select your team
			listener = new View.Listener() {

				@Override
				public void itemClicked(int item) {
					if(BPMenu.sounFlag)
					MainGame.theme5.play(1);
					commentryobj.playCommnentry("select opposite team");
					currViewId = 14;

					HMenu h = (HMenu) currViewObj;
					String s = h.getItem(item).getItemName(item);

					match.setTeam1Name(s);
					createView(currViewId, match);

				}
			};

			break;

		// Same lookup as team select, but the name becomes team2, the opposing side.
		case 14: // select opposite team
			listener = new View.Listener() {

				@Override
				public void itemClicked(int item) {
					if(BPMenu.sounFlag)
					MainGame.theme5.play(1);
					if(BPMenu.sounFlag)
					MainGame.theme2.play();
					commentryobj.playCommnentry("select over");
					currViewId = 20;

					HMenu h = (HMenu) currViewObj;
					String s = h.getItem(item).getItemName(item);

					match.setTeam2Name(s);
					createView(currViewId, match);

				}
			};

			break;
		// Item 0 sets 5 overs, item 1 sets 10 and item 2 sets 20, and each then opens the
		// head-or-tail screen 5. Any other item sets currViewId to 5 but builds no view.
		case 20: // select number of over

			listener = new View.Listener() {

				@Override
				public void itemClicked(int item) {
					currViewId = 5;
					if(commentryobj!= null)
					commentryobj.playCommnentry("SELECT HEAD OR TAIL");

					switch (item) {
					case 0:

						match.setOvers(5);
						createView(currViewId, match);

						break;
					case 1:
						match.setOvers(10);
						createView(currViewId, match);

						break;
					case 2:
						match.setOvers(20);
						createView(currViewId, match);

						break;

					}
				}
			};

			break;

		// Stores the chosen coin side, builds the toss animation view 17 and then calls
		// match.drawToss. The toss is drawn after the view is created and after the call sounds
		// have already started.
		case 5: // head tail selection
			listener = new View.Listener() {

				@Override
				public void itemClicked(int item) {
					commentryobj.playCommnentry("umpire ready to toss");
					if(BPMenu.sounFlag)
					MainGame.theme2.play();
					currViewId = 17;
					switch (item) {
					case Toss_Selection.HEAD:
						match.setCoinSelectedSide(Match.HEAD);
						createView(17, match);

						break;
					case Toss_Selection.TAIL:
						match.setCoinSelectedSide(Match.TAIL);
						createView(17, match);
						break;
					}
					match.drawToss();
				}
			};

			break;
		case 17: // toss animation over
			listener = new View.Listener() {

				@Override
				public void itemClicked(int item) {
					hideTossAnimation();
				}
			};

			break;
		// Pages 23, 24 and 25 link to each other and to team select. The like, invite and share
		// items hand the matching Game.FBOps value to game.doFB and stay on the page.
		case 23: // continue match
			listener = new View.Listener() {

				@Override
				public void itemClicked(int item) {
					currViewId = 23;
					switch (item) {
					case Item.PLAYGAME: // start match
						game.showInAd();
						commentryobj.playCommnentry("select your team");
						currViewId = 4;
						createView(currViewId);
						break;
					case Item.SIDEMENU:
						currViewId = 2;
						createView(currViewId);
						break;
					case Item.BOTTOMMENU:
						currViewId = 25;
						createView(currViewId);
						break;
					case Item.LIKEFB:
						game.doFB(Game.FBOps.FB_LIKE);
						break;
					case Item.INVITEFB:
						game.doFB(Game.FBOps.FB_INVITE);
						break;
					case Item.SHAREFB:
						game.doFB(Game.FBOps.FB_SHARE);
						break;
					case Item.SOUND: // sound on/off
						BPMenu.sounFlag = !BPMenu.sounFlag;
						savePref.saveGame(badges);
						if (BPMenu.sounFlag) {
							MainGame.theme3.play();
						} else {
							MainGame.theme3.pause();
							MainGame.theme2.pause();
							MainGame.theme1.pause();
						}
						break;
					}
				}
			};

			break;
		case 24: // option
			listener = new View.Listener() {

				@Override
				public void itemClicked(int item) {
					currViewId = 24;
					switch (item) {
					case Item1.PLAYGAME: // start match
						game.showInAd();
						commentryobj.playCommnentry("select your team");
						currViewId = 4;
						createView(currViewId);
						break;
					case Item1.SIDEMENU:
						currViewId = 25;
						createView(currViewId);
						break;
					case Item1.BOTTOMMENU:
						currViewId = 2;

						createView(currViewId);
						break;
					case Item1.SOUND: // sound on/off
						BPMenu.sounFlag = !BPMenu.sounFlag;
						savePref.saveGame(badges);
						if (BPMenu.sounFlag) {
							MainGame.theme3.play();
						} else {
							MainGame.theme3.pause();
							MainGame.theme2.pause();
							MainGame.theme1.pause();
						}
						break;
					case Item1.HELP:
						currViewId = 13;
						createView(currViewId);

						break;
					case Item1.ABOUT:
						currViewId = 11;
						createView(currViewId);

						break;
					case Item1.HIGHSCORE:
						// Opens the score list as a separate activity from the main context; the
						// canvas view stays as it was.
						Intent intent = new Intent(game.getMainContext(), MenuScoreList.class);
						game.getMainContext().startActivity(intent);
						break;

					}
				}
			};

			break;
		// currViewId is set to 23 before the switch, so an item that builds no view leaves the id
		// at 23 while page 25's view is still shown.
		case 25:
			listener = new View.Listener() {

				@Override
				public void itemClicked(int item) {
					currViewId = 23;
					switch (item) {
					case Item3.PLAYGAME: // start match
						game.showInAd();
						commentryobj.playCommnentry("select your team");
						currViewId = 4;
						createView(currViewId);
						break;
					case Item3.BOTTOMMENU:
						currViewId = 23;
						createView(currViewId);
						break;
					case Item3.SIDEMENU:
						currViewId = 24;

						createView(currViewId);
						break;
					case Item3.HELP:
						currViewId = 13;
						createView(currViewId);

						break;
					case Item3.SOUND: // sound on/off
						BPMenu.sounFlag = !BPMenu.sounFlag;
						savePref.saveGame(badges);
						if (BPMenu.sounFlag) {
							MainGame.theme3.play();
						} else {
							MainGame.theme3.pause();
							MainGame.theme2.pause();
							MainGame.theme1.pause();
						}
						break;

					case Item3.ABOUT:
						currViewId = 11;
						createView(currViewId);

						break;

					case Item3.LIKEFB:
						game.doFB(Game.FBOps.FB_LIKE);
						break;
					case Item3.INVITEFB:
						game.doFB(Game.FBOps.FB_INVITE);
						break;
					case Item3.SHAREFB:
						game.doFB(Game.FBOps.FB_SHARE);
						break;
					case Item3.HIGHSCORE:
						Intent intent = new Intent(game.getMainContext(), MenuScoreList.class);
						game.getMainContext().startActivity(intent);
						break;
					}
				}
			};

			break;

		}

		return listener;
	}

	public void createMatch() {
		match = new Match();
	}

	/**
	 * The first call only stamps the time and runs; later calls return unless 50 ms have passed.
	 * For example, calls at 0, 30 and 60 ms run, return and run. An accepted tick routes the touch
	 * events by state.
	 */
	@Override
	public void update(float deltaTime) {
		
		if (updateTime == -1){
			updateTime = System.currentTimeMillis();
			}
		else {
			if (System.currentTimeMillis() - updateTime < 50) {
				return; // fps control
			}
			updateTime = System.currentTimeMillis();
		}
		
		if (!initDone)
			paint();
		
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		
		if (state == Running){
			updateRunning(touchEvents, deltaTime);
		}
		else if (state == Paused)
			updatePaused(touchEvents);
		else if (state == GameOver)
			updateGameOver(touchEvents);
		
	}

	/** Used by update functions */
	private boolean inBounds(Input.TouchEvent event, int x, int y, int width, int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y && event.y < y + height - 1)
			return true;
		else
			return false;
	}

	/**
	 * Only releases count. In the quit dialog, yes on the game screen builds the main menu and
	 * sets Running, while on any other screen it calls game.mainClosed; no resumes play. In the
	 * pause dialog the resume button resumes and resets to the quit dialog and its message. Each
	 * hit returns, so later events in the list are dropped.
	 */
	private void updateGameOver(List<Input.TouchEvent> touchEvents) {
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_UP) {

				///////// For EXIT DIALOGUE/////////////////////////////////////
				if (gameSoftKeyId == leftGame) {
					// The yes button's box sits three button widths left of centre along the
					// dialog's bottom edge, the same place drawGameOverUI draws rightButton. For
					// example, on an 800-wide screen with a 60-wide button, x starts at 220.
					if (inBounds(event, ((width / 2) - (resources.rightButton.getWidth()) * 3), ((height / 2) + resources.Dialogue.getHeight() / 2) - (resources.rightButton.getHeight()), resources.rightButton.getWidth(), resources.rightButton.getHeight())) {
						touchSound();

						if (currViewId == 10) {
							createView(2);
							currViewId = 2;
							state = Running;
						} else {
							game.mainClosed();
						}

						return;
					}
					if (inBounds(event, (width / 2)+(resources.rightButton.getWidth()*2), ((height / 2) + resources.Dialogue.getHeight() / 2) - (resources.rightButton.getHeight()), resources.rightButton.getWidth(), resources.rightButton.getHeight())){
						touchSound();
							state = Running;
							GamePlay.gamePuse = false;
							if(BPMenu.sounFlag){
							MainGame.theme3.play();
							}
							return;
					}
				}
				// //////////// For GAME PUSE DIALOGUE ////////////////////////
				else if (gameSoftKeyId == rightGame) {
					if (inBounds(event, (width / 2) - (resources.resume.getWidth() / 2)
							,((height / 2) + resources.Dialogue.getHeight() / 2) - (resources.resume.getHeight()),
							(resources.resume.getWidth()),
							(resources.resume.getHeight()))) {
						if(BPMenu.sounFlag)
						MainGame.theme3.play();
						touchSound();
						state = Running;
						GamePlay.gamePuse = false ;
						gameSoftKeyId = leftGame ;
						pauseMsg ="Are You  Sure Want To Quit ?";
						state = Running;
						update(0);
						return;
					}
				}
				// /////////////////////////////////////////////////////////

			}
		}
	}

	/**
	 * On the game screen any release sets the state back to Running; GamePlay.gamePuse is not
	 * changed here.
	 */
	private void updatePaused(List<Input.TouchEvent> touchEvents) {

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				if (currViewId == 10) {

					state = Running;
				}
			}
		}
	}

	/**
	 * With no events, views get an idle call. Otherwise drag, release and press map to the pointer
	 * methods. On the ad screen 0 a press never reaches the pointer methods: it either skips to
	 * the main menu or opens the link.
	 */
	private void updateRunning(List<Input.TouchEvent> touchEvents, float deltaTime) {

		int len = touchEvents.size();
		
		if( len == 0 ){
			pointerIdle();
		}
		
		for (int i = 0; i < len; i++) {
			
			Input.TouchEvent event = touchEvents.get(i);
			
			if (event.type == Input.TouchEvent.TOUCH_DRAGGED) {

				pointerDragged(event.x, event.y);
				
			} else if (event.type == Input.TouchEvent.TOUCH_UP) {

				pointerReleased(event.x, event.y);

			} else if (event.type == Input.TouchEvent.TOUCH_DOWN) {

				if (currViewId == 0) {
					
					// skip corner of the in-house ad, elsewhere opens the store page
					if(event.x <= ((width / 2) + resources.inHouseAd.getWidth() / 2) && event.x >= (((width / 2) + resources.inHouseAd.getWidth() / 2) -50)
							&& event.y >((height / 2) - resources.inHouseAd.getHeight() /2 ) && event.y <= (((height / 2) - resources.inHouseAd.getHeight() /2 ) +50) ){
						currViewId = 2;
						createView(currViewId);
						// Returning here drops the rest of this tick's events, so they cannot
						// reach the newly built menu.
						return;
					}
					hitUrl();
					return;
				}
				
				pointerPressed(event.x, event.y);
			}
		} 

	}

	private void hitUrl() {
		
		Intent httpIntent = new Intent(Intent.ACTION_VIEW);
		httpIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ei.crickwcc"));
		game.getMainContext().startActivity(httpIntent);

	}

	/**
	 * Draws at most once per 100 ms, so about 10 frames per second. GameOver draws the running
	 * screen first and puts the dialog over it.
	 */
	@Override
	public void present(float deltaTime) {

		if (renderTime == -1)
			renderTime = System.currentTimeMillis();
		else {
			if (System.currentTimeMillis() - renderTime < 100)
				return; // fps control

			renderTime = System.currentTimeMillis();
		}

		if (state == Running)
			drawRunningUI();
		else if (state == Paused)
			drawPausedUI();
		else if (state == GameOver) {
			drawRunningUI();
			drawGameOverUI();
		}

	}

	public int getState() {
		return state;
	}

	/** Draw buttons to resume or quit */
	private void drawGameOverUI() {
		
		if(loading){
			drawLoading(g);
		}
			
		else if (gameSoftKeyId == leftGame) {
			g.drawImage(resources.Dialogue, (width / 2) - (resources.Dialogue.getWidth() / 2),(height / 2) - resources.Dialogue.getHeight() / 2);
			g.drawImage(resources.rightButton, ((width / 2) - (resources.rightButton.getWidth()) * 3), ((height / 2) + resources.Dialogue.getHeight() / 2) - (resources.rightButton.getHeight()));
			g.drawImage(resources.worngButton, (width / 2)+(resources.worngButton.getWidth()*2), ((height / 2) + resources.Dialogue.getHeight() / 2) - (resources.worngButton.getHeight()));
			
			g.setColor(-1);
			g.setFontSize(18);
			if(pauseMsg!=null)
				font.drawString(pauseMsg, 0, (height / 2), g, 0, width, height);
		}
		// ////// for GAME PUSE DIALOGUE //////////////////////////////
		else {
			g.drawImage(resources.Dialogue, (width / 2) - (resources.Dialogue.getWidth() / 2),(height / 2) - resources.Dialogue.getHeight() / 2);
			g.drawImage(resources.resume, (width / 2) - resources.resume.getWidth() / 2, ((height / 2) + resources.Dialogue.getHeight() / 2) - (resources.resume.getHeight()));
			
			g.setColor(-1);
			g.setFontSize(36);
			if(pauseMsg!=null)
				font.drawString("Game Paused", 0, (height / 2), g, 0, width, height);
		}
		// /////////////////////////////////////////////////////////

	}

	/** Clears the screen while the system has paused the game */
	private void drawPausedUI() {
		Graphics g = game.getGraphics();
		g.clearScreen(0xff000000);
	}

	/**
	 * Centres the toss background and draws the loading image 50 px below the screen centre.
	 */
	public void drawLoading(Graphics g) {
		g.drawImage(resources.tossbg, (width / 2) - (resources.tossbg.getWidth() /2), (height/2) - (resources.tossbg.getHeight()/2));
		g.drawImage( loading1, (width/2 ) - ( loading1.getWidth()/2) , (height/2) - (loading1.getHeight()/2) + 50 );
	}

	Sprite eilogo;
	Image loading1;

	/**
	 * Branches are checked in order: the ad screen, then loading, then the logo and splash timing,
	 * and only after that the current view. For example, if the first such frame is at 10 s, the
	 * logo shows until 13 s, the splash until 16 s, and then the view.
	 */
	private void drawRunningUI() {
		Graphics g = game.getGraphics();
		g.clearScreen(0xff000000);

		if (currViewId == 0)
			drawInHouseAdd(g);
		else if (loading) {
			drawLoading(g);
		} else {
			
			if ( logoTime == -1 )
				logoTime = System.currentTimeMillis();
			
			// logo for the first 3 seconds, then the splash until 6 seconds
			if ( ( System.currentTimeMillis() - logoTime) <= 6000 ) {
				// Input stays locked for the whole logo and splash window, so taps on the splash
				// are ignored.
				inputLock = true;
				g.setColor( 0xffffffff );
				g.clearScreen(0xffffffff);
				if ( ( System.currentTimeMillis() - logoTime) <= 3000 ) {
					
					eilogo.nextFrame();
					eilogo.paint(g);
					
					g.drawImage(resources.einame, (width/2) - (resources.einame.getWidth()/2), eilogo.getY() + eilogo.getHeight() + 10 );
				} else {

					g.drawImage(resources.splash, (width/2) - (resources.splash.getWidth()/2), (height/2) - (resources.splash.getHeight()/2) );
					g.drawImage(resources.year, (width) - (resources.year.getWidth()) - 50, 50);
					
					g.drawImage(resources.t20, (width/2)-(resources.t20.getWidth()/2), (height/2)+30);
				}
				
			} else {
				if ( currViewId == 0 ) {
					currViewId = 2;
					createView(2);
				} else if (currViewId == 7) {
					inputLock = true;
					g.setColor(0xff000000);
					g.fillRect(0,0,width, height);
					this.g.drawString("Loading..", width/2 - 15, height/2 + 10);
				} else {
					if (currViewObj != null) {
						inputLock = false;
						g = game.getGraphics();
						currViewObj.render(g);
					}
					
					// Badges are drawn on the same menu pages where pointerReleased tests the
					// badge icon's touch area.
					if (currViewId == 2 || currViewId == 23 || currViewId == 24 || currViewId == 25) {
						badges.drawBadges(g);
					}
				}
			}
		}
	}

	/**
	 * Draws the ad centred when either image is loaded; drawing it still reads inHouseAd's size.
	 */
	private void drawInHouseAdd(Graphics g) {
		g.clearScreen(0xff000000);
		if ( resources.inHouseAd != null || resources.skip != null)
		{
			g.drawImage(resources.inHouseAd, width / 2 - (resources.inHouseAd.getWidth() / 2), height / 2 - (resources.inHouseAd.getHeight() / 2));
		}

		g.setColor(0xff000000);
	}

	/**
	 * Only Running becomes Paused, so a quit or pause dialog in GameOver survives a system pause;
	 * resume below only undoes this change.
	 */
	@Override
	public void pause() {
		if (state == Running)
			state = Paused;
	}

	@Override
	public void resume() {

		if (state == Paused)
			state = Running;

	}

	@Override
	public void dispose() {

	}

	/**
	 * On the ad screen it skips to the main menu. Otherwise, when Running, it opens whichever
	 * dialog gameSoftKeyId selects; outside the game the quit dialog's yes button closes the app
	 * through game.mainClosed.
	 */
	@Override
	public void backButton() {

		if (currViewId == 0) {
			currViewId = 2;
			createView(currViewId);

		} else if (state == Running) {
			state = GameOver;
		}

	}

	public boolean hasPointerEvents() {
		return true;
	}
	
}
