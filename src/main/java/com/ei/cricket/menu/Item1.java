/*
 * Builds the main menu as it looks with the bottom panel open: seven items on the SMenu base.
 * Help, about and a res.sound-image button sit in a row on the panel, with the bottom toggle above
 * them. paint overlays res.soundD at the bottom left while BPMenu.sounFlag is false, as the other
 * menus do.
 */
package com.ei.cricket.menu;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.base.MyFontClass;
import com.ei.base.SMenu;
import com.ei.base.SMenuItem;
import com.ei.base.View;
import com.ei.cricket.game.Resources;
import com.ei.cricket.gamemusic.CricketMusic;

public class Item1 extends SMenu { 

	public static final int PLAYGAME = 0;
	public static final int SIDEMENU = 1;
	public static final int BOTTOMMENU = 2;
	public static final int SOUND = 3;
	public static final int HELP = 4;
	public static final int ABOUT = 5;
	public static final int HIGHSCORE = 6;

	
	public Item1(Game game,int id, int w, int h, View.Listener listener,
			MyFontClass f, Resources r,CricketMusic.MusicListener musicListener) {
		super(game,id, 7, w, h, listener, f,r,musicListener);
		res=r;
		setItem(PLAYGAME, new SMenuItem(loadSprite(r.playImage,10), true));
		setItem(SIDEMENU, new SMenuItem(loadSprite(r.sideOpen,1), true));
		setItem(SOUND, new SMenuItem(loadSprite(r.soundE,1), true));
		setItem(HELP, new SMenuItem(loadSprite(r.ques,1), true));
		setItem(ABOUT, new SMenuItem(loadSprite(r.Expl,1), true));
		setItem(BOTTOMMENU, new SMenuItem(loadSprite(r.bottomClose,1), true));
		setItem(HIGHSCORE, new SMenuItem(loadSprite(r.sound,1), true));
		setSize(w, h);

	}

	public final void setSize(int w, int h) {
		super.size(w, h);
		width=w;
		height=h;


		SMenuItem item = getItem(HIGHSCORE);
		
		// The row buttons are spaced 1.5 res.sound widths apart around the horizontal centre. For
		// example, width 800 and image width 40 give x 340, 400 and 460. Their y adds half that
		// width below the middle of a bottomImage2-tall strip at the screen's foot.
		item.setCenter(width/2+(res.sound.getWidth()*3/2),height-(res.bottomImage2.getHeight()/2) +(res.sound.getWidth()/2));
	
		item = getItem(ABOUT);
		item.setCenter(width/2,height-(res.bottomImage2.getHeight()/2)+(res.sound.getWidth()/2));
		
		item = getItem(HELP);
		item.setCenter(width/2-(res.sound.getWidth()*3/2),height-(res.bottomImage2.getHeight()/2) +(res.sound.getWidth()/2)  );
		
		item = getItem(SOUND);
		item.setCenter(res.soundD.getWidth()/2,height-res.soundD.getHeight()/2 );
		
		item = getItem(BOTTOMMENU);
		// Puts the toggle's bottom edge 5 pixels above the middle of that same bottomImage2-tall
		// strip.
		item.setCenter(width/2,height-(res.bottomImage2.getHeight()/2)-(res.bottomClose.getHeight()/2)-5);
		
		item = getItem(PLAYGAME);
		item.setCenter1(width/2-res.playImage.getWidth()/2,height/2 ); 
		
		item = getItem(SIDEMENU);
		item.setCenter(width-res.sideImage1.getWidth()/2-5,height/2 );
	}

	public void pointerEvent(int type, int x, int y) {
		super.pointerEvent(type, x, y);
	}

	protected void paint(Graphics g) {
		super.paint(g);    
		if(!BPMenu.sounFlag)
			g.drawImage(res.soundD, 0, height-res.soundD.getHeight());
	}
}
