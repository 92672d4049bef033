/*
 * Builds the main menu as it looks with the side panel open: seven items on the SMenu base. These
 * are the play, bottom-panel and sound items, a close toggle, and like, invite and share buttons.
 * setSize stacks the last three in a column on the side panel, and paint overlays res.soundD at
 * the bottom left whenever BPMenu.sounFlag is false.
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

public class Item extends SMenu {
	public static final int PLAYGAME = 0;
	public static final int SIDEMENU = 1;
	public static final int BOTTOMMENU = 2;
	public static final int LIKEFB = 3;
	public static final int INVITEFB=4;
	public static final int SHAREFB=5;
	public static final int SOUND=6;
	
	public Item(Game game, int id, int w, int h, View.Listener listener,
			MyFontClass f, Resources r,CricketMusic.MusicListener musicListener) {
		super(game,id, 7, w, h, listener, f,r,musicListener);
		res = r;
		setItem(PLAYGAME, new SMenuItem(loadSprite(res.playImage, 10), true));
		setItem(BOTTOMMENU, new SMenuItem(loadSprite(r.bottomOpen, 1), true));
		setItem(SIDEMENU, new SMenuItem(loadSprite(r.sideClose, 1), true));
		setItem(LIKEFB, new SMenuItem(loadSprite(res.likeImage, 1), true));
		setItem(INVITEFB, new SMenuItem(loadSprite(res.inviteImage, 1), true));
		setItem(SHAREFB, new SMenuItem(loadSprite(res.shareImage, 1), true));
		setItem(SOUND, new SMenuItem(loadSprite(r.soundE, 1), true));
		setSize(w, h);
	}

	public final void setSize(int w, int h) {
		super.size(w, h);
		width = w;
		height = h;

		SMenuItem item = getItem(PLAYGAME);
		item.setCenter1(width / 2 - res.playImage.getWidth() / 2, height / 2);


		item = getItem(SIDEMENU);
		// The toggle's right edge ends 10 pixels short of the point half a sideImage2 width in
		// from the right edge.
		item.setCenter(width-res.sideImage2.getWidth()/2-res.sideClose.getWidth()/2-10,height/2 );
		
		item=getItem(BOTTOMMENU);
		item.setCenter(width/2, height-res.bottomImage1.getHeight()/2-5);
		
		item = getItem(LIKEFB);
		// Invite sits on the vertical middle, with like 1.5 likeImage heights below it and share
		// the same distance above. Each button's left edge is half a sideImage2 width in from the
		// right. For example, height 480 and likeImage height 60 put like at y 330 and share at y
		// 150.
		item.setCenter(width-res.sideImage2.getWidth()/2+res.likeImage.getWidth()/2,height/2+ (res.likeImage.getHeight()*3 / 2));
		
		item=getItem(INVITEFB);
		item.setCenter(width-res.sideImage2.getWidth()/2+res.inviteImage.getWidth()/2,height/2);
		
		item=getItem(SHAREFB);
		item.setCenter(width-res.sideImage2.getWidth()/2+res.shareImage.getWidth()/2,height/2-(res.likeImage.getHeight()*3 / 2));
		
		item = getItem(SOUND);
		item.setCenter(res.soundD.getWidth()/2,height-res.soundD.getHeight()/2 );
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
