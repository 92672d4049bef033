/*
 * Draws the about screen: a dialog image centred on the view, with a column of title and credit
 * text that scrolls upward inside it. The text's top is tempY, which is set from the dialog's top
 * edge on construction and again on resize. Each render draws the lines downward from tempY + 80
 * and then calls autoScroll, which moves tempY up after a one-second delay until it reaches a
 * lower limit.
 */
package com.ei.cricket.menu;

import android.graphics.Color;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.MyFontClass;
import com.ei.base.View;
import com.ei.cricket.R;
import com.ei.cricket.game.Resources;

public class AboutMenu extends View {

	public static final int BACK = 0;
	Image background;
	int tempY=0;
	public boolean visible;
	/**
	 * Construction time in milliseconds; scrolling waits until a second has passed since then, and
	 * setSize does not reset it.
	 */
	long scrolStart;
	private String resourcePath = "/";

	private final Image splash;
	public AboutMenu(Game game, int id,Resources r,int w, int h,
			MyFontClass f) {
		super(game, id, w, h, f,r);
		res=r;
		myFont=f;
		splash = loadImage(R.drawable.splash);
		tempY= height/2-res.Dialogue.getHeight()/2;
		scrolStart=System.currentTimeMillis();

	}


	/**
	 * Resizing puts tempY back at the dialog's top plus 15, so the text restarts from the top on
	 * every resize.
	 */
	public final void setSize(int w, int h) {
		super.size(w, h);
		width=w;
		height=h;
		int tempX= width/2;
		tempY= (height/2-res.Dialogue.getHeight()/2)+15;

	}
	
	public void render(Graphics g) {
		
		super.paint(g);  
		
		g.setColor(Color.WHITE);

		g.drawImage(res.Dialogue, (width/2)-(res.Dialogue.getWidth()/2), (height/2)-res.Dialogue.getHeight()/2);
		int anchor=0;
		int Ypos=tempY+80;

		// Clipping to the dialog's rectangle hides lines that have scrolled outside it; the clip
		// is widened back to the full view after the text is drawn.
		g.setClip(width/2-res.Dialogue.getWidth()/2,height/2-res.Dialogue.getHeight()/2,res.Dialogue.getWidth(),res.Dialogue.getHeight()); 
		myFont.drawString("World T20 Cricket 2014", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight();
		myFont.drawString("V 2.22", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight();
		myFont.drawString("by: Sample Studio", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight();
		myFont.drawString("visit us: www.studio.example", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight();
		myFont.drawString("mail us: info@studio.example", 0, Ypos, g, 	anchor, width,height);
		// Double steps leave a blank row between groups; in all, the lines run 23 font heights
		// below the first one.
		Ypos+=myFont.getHeight()*2;
		myFont.drawString("Game Credits", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight();
		myFont.drawString("-------------------", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight();
		myFont.drawString(":Pragrammers:", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight();
		myFont.drawString("Alex Reed", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight();
		myFont.drawString("Sam Carter", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight();
		myFont.drawString("Jordan Blake", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight();
		myFont.drawString("Taylor Moss", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight();
		myFont.drawString("Casey Lane", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight()*2;
		myFont.drawString(":Designers:", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight();
		myFont.drawString("Morgan Hale", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight();
		myFont.drawString("Riley Quinn", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight()*2;
		myFont.drawString(":Development Director:", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight();
		myFont.drawString("Jamie Stone", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight()*2;
		myFont.drawString("(c) Copyright:", 0, Ypos, g, 	anchor, width,height);
		Ypos+=myFont.getHeight();    
		myFont.drawString("Sample Studio", 0, Ypos, g, 	anchor, width,height);

		g.setClip(0,0,width,height);
		autoScroll();
	}

	protected Image loadImage(int fileName) {
		return graphics.newImage(fileName, Graphics.ImageFormat.ARGB8888);
	}


	/**
	 * On each call after the first second, moves the text up two pixels. It stops once tempY drops
	 * below half the height minus 21 font heights. For example, height 480 and font height 20 give
	 * a limit of 240 - 420 = -180.
	 */
	public void autoScroll() {

		if(tempY>=height/2-myFont.getHeight()*21)
		{
			if(System.currentTimeMillis()-scrolStart>=1000)
				tempY -= 2;
		}
	}

}
