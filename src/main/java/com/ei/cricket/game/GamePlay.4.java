package com.ei.cricket.game;

import com.ei.androidgame.framework.Game;
import com.ei.base.DialogView;
import com.ei.base.ScoreBoard;
import com.ei.base.View;
import com.ei.cricket.CrickCanvas;
import com.ei.cricket.MainGame;
import com.ei.cricket.gamemusic.CricketMusic;
import com.ei.cricket.menu.BPMenu;
import com.ei.cricket.model.Match;
import com.ei.cricket.model.Team;

/**
 * View that drives match play through numbered states. Each state places, times and shows slots of
 * animContainer relative to the screen width, pitchYPos and batsmanHeight.
 */
public class GamePlay extends View {
	private AnimContainer animContainer;
	private int batsmanHeight;
	public AnimatedSprite bigBallSp;
	private int iX;
	private int iY;
	private int isX,isY;
	private int pitchYPos;
	public Sprite spSwing;
	private Team team;
	/**
	 * Set only by state 31, and only when ruBattingFirst is set.
	 */
	public float userTotalBalls;
	public float userTotalRuns;
	public int userTotalWicket;
	private int[] seqWaiting;
	private int[] sweSeq5;
	private int[] seqKeep;
	private int curPlayState;
	int m_iDenom;
	private int ballTipY;
	private int ballTipX;
	private Match match;
	public Game game;
	private CrickCanvas canvas;
	public CricketMusic.MusicListener musicListener;
	private ScoreBoard scoreBaord;

	/**
	 * Switches to the given play state: shows or hides the ads, plays the
	 * sounds of the state and places and times its animations.
	 * @param state the new play state
	 * @return always true
	 */
	public boolean setPlayState(int state) {
		setFaceBookMessage4ScoreBoard("hello");
		// Exactly the states that lay out the pitch animations hide the ads. Every other value,
		// including 5, 7 and unknown states, shows them.
		if((state == 1)||(state == 2)||(state == 6)||(state == 4)||(state == 9)||(state == 29)||(state == 8)||(state == 10))
		{
			game.hideAds();
		}
		else
		{	
			game.showAds();
		}
		if((state == 8) && (BPMenu.sounFlag)) // batshot sound
		{
			MainGame.bat.pause();
			MainGame.bat.play();
		}
		// This is one else-if chain, so state 8 with sound off changes no music, and any state not
		// listed keeps the current music. State 25 gets crowd music and a cheer here, then
		// bestmanHit in its case below whether or not sound is on.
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
		// Runs for every value, even those the switch ignores, and always after the ad and sound
		// choices above.
		eraseState(state);
		switch(state){

		case 1:
			curPlayState = state;
			// Index 26 gets the ball sprite only here. States 6 and 8 then move it to iX, iY.
			animContainer.setAnimSprite(26, bigBallSp);
			int iWidth = animContainer.getFrameWidth(0);
			int iHeight = animContainer.getFrameHeight(0);
			// x puts the frame a quarter of its width left of centre. With width 480 and a frame
			// 100 wide, 240 - 75 = 165, so it spans 165 to 265. y puts its bottom 10 px above
			// pitchYPos. Multiplying before dividing keeps the integer rounding to one step, e.g.
			// 101*3/4 = 75.
			animContainer.setPosition(0, width/2-iWidth*3/4, pitchYPos-iHeight-10); 
			// Every repaint duration is a multiple of m_iDenom, so changing it rescales all
			// animation timings together.
			animContainer.setRepaintDuration(0, m_iDenom*40);
			animContainer.setCurrentIndex(0,5);
			animContainer.setDrawingOnOff(0, true);
			
			iWidth = animContainer.getFrameWidth(12);
			iHeight = animContainer.getFrameHeight(12);
			animContainer.setPosition(12, width/2-iWidth/2+10-3,pitchYPos-55+3);
			animContainer.setRepaintDuration(12, m_iDenom*80);
			animContainer.setDrawingOnOff(12, true);
			
			iWidth = animContainer.getFrameWidth(6);
			iHeight = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, width/2-iWidth/2, pitchYPos-iHeight+10);
			animContainer.setRepaintDuration(6, m_iDenom*20);
			animContainer.setDrawingOnOff(6, true);
			
			iWidth = animContainer.getFrameWidth(7);
			iHeight = animContainer.getFrameHeight(7);
			// Index 7's bottom sits 180 px below pitchYPos (190 - 10) in every pitch state.
			animContainer.setPosition(7, width/2-iWidth/2, pitchYPos+190-iHeight-10);
			animContainer.setRepaintDuration(7, m_iDenom*20);
			animContainer.setDrawingOnOff(7, true);
			

			iWidth = animContainer.getFrameWidth(8);
			iHeight = animContainer.getFrameHeight(8);
			// Index 8 is placed in every pitch state, but its drawing is switched off in all of
			// them. In states 1 and 10 its bottom is measured from batsmanHeight (10 px below it)
			// instead of from pitchYPos.
			animContainer.setPosition(8, width/2-iWidth/2, batsmanHeight+20-10-iHeight);
			animContainer.setRepaintDuration(8, m_iDenom*20);
			animContainer.setDrawingOnOff(8, false);
		
			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			// Index 15 starts a quarter of its width right of centre, with its bottom 177 px below
			// pitchYPos. State 6 uses 180, and state 10 uses a different layout.
			animContainer.setPosition(15, width/2+iWidth/4, pitchYPos+190-13-iHeight);
			animContainer.setRepaintDuration(15, m_iDenom*50);
			animContainer.setDrawingOnOff(15, true);
            
			break;
		case 2:
			curPlayState = state;
			if(canvas.hasPointerEvents()){
				// This state and states 7, 9, 22 and 29 choose the prompt wording by input type.
				// State 10 and the score states always use the tap wording.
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
			// Index 13 repaints every 160 m_iDenom here and in states 9 and 29, against 400 in
			// states 4 and 6.
			animContainer.setRepaintDuration(13, m_iDenom*4*40);
			animContainer.setDrawingOnOff(13, true);
			
			iWidth = animContainer.getFrameWidth(6);
			iHeight = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, width/2-iWidth/2, pitchYPos-iHeight+10);
			animContainer.setRepaintDuration(6, m_iDenom*20);
			animContainer.setDrawingOnOff(6, true);
			
			iWidth = animContainer.getFrameWidth(7);
			iHeight = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, width/2-iWidth/2, pitchYPos+190-iHeight-10);
			animContainer.setRepaintDuration(7, m_iDenom*20);
			animContainer.setDrawingOnOff(7, true);
		
			iWidth = animContainer.getFrameWidth(8);
			iHeight = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, width/2-iWidth/2, pitchYPos+10-iHeight);
			animContainer.setRepaintDuration(8, m_iDenom*20);
			animContainer.setDrawingOnOff(8, false);
		
			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width/2+iWidth/4, pitchYPos+190-13-iHeight);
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
			animContainer.setPosition(7, width/2-iWidth/2, pitchYPos+190-iHeight-10);
			animContainer.setRepaintDuration(7, m_iDenom*50);
			animContainer.setDrawingOnOff(7, true);
			
			animContainer.getCurrIndx(25);
		
			iWidth = animContainer.getFrameWidth(25);
			iHeight = animContainer.getFrameHeight(25);
			animContainer.setPosition(25, width/2-iWidth*3/4, pitchYPos+190-10-iHeight);
			animContainer.setRepaintDuration(25, m_iDenom*100);
			animContainer.setDrawingOnOff(25, true);
			
			iWidth = animContainer.getFrameWidth(8);
			iHeight = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, width/2-iWidth/2, pitchYPos+10-iHeight);
			animContainer.setRepaintDuration(8, m_iDenom*20);
			animContainer.setDrawingOnOff(8, false);
			
			// Index 10's top-left corner goes on the ball tip, whereas spSwing in state 29 is
			// centred on it.
			animContainer.setPosition(10, ballTipX, ballTipY);
			animContainer.setRepaintDuration(10, m_iDenom*3);
			animContainer.setDrawingOnOff(10, true);
			
			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width/2+iWidth/4, pitchYPos+190-13-iHeight);
			animContainer.setRepaintDuration(15, m_iDenom*50);
			animContainer.setDrawingOnOff(15, true);
			break;
		case 5:
			curPlayState = state;
			iWidth = animContainer.getFrameWidth(14);
			iHeight = animContainer.getFrameHeight(14);
			// The bottom of index 14 rests on the top of the mini score background at the foot of
			// the screen.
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
			animContainer.setPosition(7, width/2-iWidth/2, pitchYPos+190-iHeight-10);
			animContainer.setRepaintDuration(7, m_iDenom*50);
			animContainer.setDrawingOnOff(7, true);
			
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
			animContainer.setPosition(15, width/2+iWidth/4, pitchYPos+190-10-iHeight);
			animContainer.setRepaintDuration(15, m_iDenom*50);
			animContainer.setDrawingOnOff(15, true);
			break;
		case 7:
			curPlayState = state;
			// The run prompt is shown only while ruBattingFirst is set. State 9 prompts only in
			// the opposite case.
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
			animContainer.setPosition(7, width/2-iWidth/2, pitchYPos+190-iHeight-10);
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
			
			// Animation 25 is not repositioned here. It keeps the place and timing last given to
			// it in state 4 and restarts at frame 3.
			animContainer.setCurrentIndex(25,3);
			animContainer.setDrawingOnOff(25, true);
			
			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width/2+iWidth/4, pitchYPos+190-13-iHeight);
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
			animContainer.setPosition(7, width/2-iWidth/2, pitchYPos+190-iHeight-10);
			animContainer.setRepaintDuration(7, m_iDenom*20);
			animContainer.setDrawingOnOff(7, true);
			
			iWidth = animContainer.getFrameWidth(8);
			iHeight = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, width/2-iWidth/2, pitchYPos+13-iHeight);
			animContainer.setRepaintDuration(8, m_iDenom*20);
			animContainer.setDrawingOnOff(8, false);
			
			animContainer.setPosition(10, ballTipX, ballTipY);
			animContainer.setRepaintDuration(10, m_iDenom*5);
			animContainer.setDrawingOnOff(10, true);
			
			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width/2+iWidth/4, pitchYPos+190-13-iHeight);
			animContainer.setRepaintDuration(15, m_iDenom*50);
			animContainer.setDrawingOnOff(15, true);
			break;
		case 10:
			dialog.setDialogueMsg("Tap to Continue!");
			showInfoDialogue();
			curPlayState = state;
			
			iWidth = animContainer.getFrameWidth(20);
			iHeight = animContainer.getFrameHeight(20);
			animContainer.setPosition(20, width/2-iWidth/2+10-3,pitchYPos-20+3);
			animContainer.setRepaintDuration(20, m_iDenom*40);
			animContainer.setDrawingOnOff(20, true);
			// The frame sequences for indices 20, 0 and 12 are set only in state 10, and no other
			// state in this method sets them back.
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
			// Unlike state 1, index 12 is kept hidden in this state.
			animContainer.setDrawingOnOff(12, false);
			animContainer.setAnimFrameSeq(12, seqWaiting);
			
			iWidth = animContainer.getFrameWidth(6);
			iHeight = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, width/2-iWidth/2, pitchYPos-iHeight+10);
			animContainer.setRepaintDuration(6, m_iDenom*20);
			animContainer.setDrawingOnOff(6, true);
			
			iWidth = animContainer.getFrameWidth(7);
			iHeight = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, width/2-iWidth/2, pitchYPos+190-iHeight-10);
			animContainer.setRepaintDuration(7, m_iDenom*20);
			animContainer.setDrawingOnOff(7, true);
			
			iWidth = animContainer.getFrameWidth(8);
			iHeight = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, width/2-iWidth/2, batsmanHeight+20-10-iHeight);
			animContainer.setRepaintDuration(8, m_iDenom*20);
			animContainer.setDrawingOnOff(8, false);
		
			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			// In this state index 15 moves left of centre and is raised by a further full frame
			// height.
			animContainer.setPosition(15, width/2-iWidth*3/4, pitchYPos+190-13-iHeight*2);
			animContainer.setRepaintDuration(15, m_iDenom*50);
			animContainer.setDrawingOnOff(15, true);
			break;
		case 11:
		case 12:
		case 13:
		case 35:
			dialog.setDialogueMsg("Tap to Continue!");
			showInfoDialogue();
			curPlayState = state;
			// The score states refresh the scoreboard after the prompt is shown.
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
			// Only this state creates the dialogue when it is missing. Every other state that
			// shows a message calls dialog without a check, so dialog must already be set before
			// those states are entered.
			if(dialog == null){
				dialog = new DialogView(game, 3, res, width, height, null, myFont,match,null);
			}
			curPlayState = state;
			iWidth = animContainer.getFrameWidth(2);
			iHeight = animContainer.getFrameHeight(2);
			// Index 2 ends at the right edge. Indices 3 and 4 start at x = width, just beyond it.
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
			animContainer.setPosition(4, width, height-iHeight-20);
			animContainer.setRepaintDuration(4, m_iDenom*25);
			animContainer.setDrawingOnOff(4, true);
			break;
		case 26:
			curPlayState = state;
			iWidth = animContainer.getFrameWidth(5);
			iHeight = animContainer.getFrameHeight(5);
			// The right edge of index 5 lands on the screen centre.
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
			animContainer.setPosition(7, width/2-iWidth/2, pitchYPos+190-iHeight-10);
			animContainer.setRepaintDuration(7, m_iDenom*20);
			animContainer.setDrawingOnOff(7, true);

			iWidth = animContainer.getFrameWidth(8);
			iHeight = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, width/2-iWidth/2, pitchYPos+13-iHeight);
			animContainer.setRepaintDuration(8, m_iDenom*20);
			animContainer.setDrawingOnOff(8, false);
			
			// Centres the swing sprite on the ball tip. A 20 x 20 sprite with the tip at (100,
			// 200) is placed at (90, 190).
			spSwing.setPosition(ballTipX - spSwing.getWidth()/2, ballTipY - spSwing.getHeight()/2);
			
			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, width/2+iWidth/4, pitchYPos+190-13-iHeight);
			animContainer.setRepaintDuration(15, m_iDenom*50);
			animContainer.setDrawingOnOff(15, true);
			break;
		// States 30 and 32 to 34 only record the state. An unknown value falls to default and
		// leaves curPlayState unchanged.
		case 30:
			curPlayState = state;
			break;
		case 31:
			// With ruBattingFirst set, this records runs and balls from team; otherwise it records
			// only wickets. Balls are overs*6 + balls, so 3 overs and 4 balls give 22.
			if(match.ruBattingFirst)
			{
				userTotalRuns=team.getTotalRun();
				userTotalBalls=team.getOverCount()*6+team.getBallCount();
			}
			else
				userTotalWicket=team.getWicketCount();
			curPlayState = state;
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
}
