/*
 * Builds the starting main menu on the shared SMenu base with four items: a play button, side and
 * bottom panel toggles, and a sound toggle, all placed by setSize relative to the screen edges.
 * The static sounFlag holds the sound state for this menu and also for Item and Item1, which read
 * it when painting.
 */
package com.ei.cricket.menu;

import android.widget.Button;
import android.widget.ViewFlipper;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.MyFontClass;
import com.ei.base.SMenu;
import com.ei.base.SMenuItem;
import com.ei.base.View;
import com.ei.cricket.game.Resources;
import com.ei.cricket.gamemusic.CricketMusic;

public class BPMenu extends SMenu { 


	public static final int PLAYGAME = 0;
	public static final int SIDEMENU = 1;
	public static final int BOTTOMMENU = 2; 
	public static final int SOUND = 3;
	public static final int CREDITS=5;

	private Button button1;
	private Button button2;
	/**
	 * While this is false, paint draws res.soundD over the bottom-left sound button. changeSound
	 * flips it for every menu at once, because the field is static.
	 */
	public static boolean sounFlag = false;
	Graphics graphics;
	int width;
	int height;
	View.Listener listener;
	CricketMusic.MusicListener musicListener;
	
	public Game game ;

	private ViewFlipper flipper;
	public BPMenu(Game game,int id, Resources r,int w, int h, View.Listener l, MyFontClass f,CricketMusic.MusicListener musicListener) {
		super(game,id, 4, w, h, l, f,r,musicListener);
		this.game=game;
		graphics = game.getGraphics();
		res = r;
		width=w;
		height=h;
		listener=l;
		this.musicListener=musicListener;
		splash = r.splash;
		// All four items must be set before setSize, because setSize looks each of them up in
		// order to place it.
		setItem(PLAYGAME, new SMenuItem(loadSprite(r.playImage,10), true));
		setItem(SIDEMENU, new SMenuItem(loadSprite(r.sideOpen,1), true));
		setItem(BOTTOMMENU, new SMenuItem(loadSprite(r.bottomOpen,1), true));
		setItem(SOUND, new SMenuItem(loadSprite(r.soundE,1), true));
		mainmenu=true;
		
		setSize(w, h);

	}
	
	

	/**
	 * Builds a new Item menu on each call and paints it once to the game's graphics; this class
	 * does not keep the Item.
	 */
	public void createMenuView(int id)
	{
		Item iteam=new Item(game,id,width,height,listener,null,res,musicListener);
		iteam.paint(graphics);
	}


	private final Image splash;

	public final void setSize(int w, int h) {
		super.size(w, h);
		width=w;
		height=h;
		int fontWidth=width/4;
		int fontHeight=height/4;
		SMenuItem item = getItem(PLAYGAME);
		item.setCenter1(width/2-res.playImage.getWidth()/2,height/2 );

		item = getItem(SIDEMENU);
		// Places the side toggle 5 pixels in from the right edge, using sideImage1's width. For
		// example, width 800 and image width 100 give centre x 745.
		item.setCenter(width-res.sideImage1.getWidth()/2-5,height/2 );
		
		item = getItem(BOTTOMMENU);
		item.setCenter(width/2,height-res.bottomImage1.getHeight()/2-5 );
		
		item = getItem(SOUND);
		// Centres the sound item half a soundD size in from the bottom-left corner, the same spot
		// where paint draws soundD.
		item.setCenter(res.soundD.getWidth()/2,height-res.soundD.getHeight()/2 );
	}
	protected void paint(Graphics g) {
		super.paint(g);    
		if(!sounFlag)
			g.drawImage(res.soundD, 0, height-res.soundD.getHeight());

	}
	public static void changeSound()
	{
		sounFlag = !sounFlag;
	}

	public boolean getSoundFlag()
	{
		return sounFlag;
	}
}
