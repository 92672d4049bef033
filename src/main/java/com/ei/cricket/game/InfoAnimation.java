/*
 * Plays a result announcement in two phases: first a list of full images, picked by
 * setInfoAnimation, is stepped through and drawn centred; once the list is used up, a looping
 * sprite animation is drawn with a text sprite over it. nextImage advances the state and render
 * draws it, and both share curImage, textShow and counterDelay. Before a new run, initInfoVar and
 * setCurrentImage reset that state. setInfoAnimation must have set imgArray before the image
 * phase, since nextImage reads its size.
 */
package com.ei.cricket.game;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;

import java.util.Vector;

public class InfoAnimation {
	private AnimatedSprite spAnim;
	private AnimatedSprite spTextAnim;
	private int width, height, curImage;
	public boolean textShow, animDuck;
	private boolean animOnOff = false;
	private int counterDelay = 0;
	public Resources res;
	private Vector<Image> imgArray;
	/**
	 * Only the length of six is read here, and it sets how many sprite updates make up one loop.
	 */
	public int[] frameSeq = {0 , 1 , 2 , 3 , 4, 5 };
	
	int seqIndex= 0;
	
	public InfoAnimation(Game game , Resources res , int w ,int h) {
		this.res = res;
		width = w;
		height = h;
		// The sheet is split into six frames across its width, so the centring below takes off
		// half of one frame's width but half of the full height; e.g. w=480 and a 600-wide sheet
		// give x = 240 - 50 = 190.
		spAnim = new AnimatedSprite(game, res.imgAnim, res.imgAnim.getWidth(), res.imgAnim.getHeight(), 
									6, 6);
		spTextAnim = new AnimatedSprite(game, res.imgText, res.imgText.getWidth(), res.imgText.getHeight(), 
									9, 9);
		
		spAnim.setPosition(w/2 - res.imgAnim.getWidth()/(2*6), h/2 - res.imgAnim.getHeight()/(2));
		spTextAnim.setPosition(w/2 - res.imgAnim.getWidth()/(2*6), h/2 - res.imgAnim.getHeight()/(2));
	}
	
	public void setInfoAnimation(int value){
		// Values 0 to 3 only change the text frame and keep whatever image list an earlier call
		// chose; 10 only changes the list; other values change nothing.
		switch (value) {
		case 4:
			imgArray = res.foursAnimImages;
			spTextAnim.setCurrentFrame(0);
			break;
		case 6:
			imgArray = res.sixesAnimImages;
			spTextAnim.setCurrentFrame(1);
			break;
		case 9:
			imgArray = res.catchOutAnimImages;
			spTextAnim.setCurrentFrame(5);
			break;
		case 7:
			imgArray = res.runOutAnimImages;
			spTextAnim.setCurrentFrame(3);
			break;
		case 0:
			spTextAnim.setCurrentFrame(4);
			break;
		case -1:
			imgArray = res.wickBowledAnimImages;
			spTextAnim.setCurrentFrame(2);
			break;
		case 2:
			spTextAnim.setFrame(7);
			break;
		case 3:
			spTextAnim.setFrame(8);
			break;
		case 1:
			spTextAnim.setFrame(6);
			break;
		case 10:
			imgArray = res.duckAnimImages;
			break;
		default:
			break;
		}
	}
	
	/**
	 * curImage is not reset here, so setCurrentImage is needed to restart the image phase at its
	 * first image.
	 */
	public void initInfoVar(){
		textShow = false;
		animOnOff = false;
		counterDelay = 0;
		seqIndex = 0;
		animDuck = false;
	}
	
	
	public void nextImage(){
		if(textShow){
			// counterDelay is zeroed on each step and then incremented, so the first call steps
			// and after that every third call does: counts 0, 1, 2, 3 step at 0 and at 3.
			if(counterDelay % 3 == 0){
				if( seqIndex < frameSeq.length){
					spAnim.update(System.currentTimeMillis());
					seqIndex++;
					counterDelay = 0;
				}else{
					// After six updates, one step is spent resetting instead of updating, so each
					// loop spans seven steps.
					seqIndex = 0;
				}
			}
		}
		else{
			if(curImage < imgArray.size()){
				if(counterDelay % 3 == 0){
					curImage++;
					counterDelay = 0;
				}
			}
			
			// This is checked after the increment, so textShow turns on as soon as the last image
			// is passed, and render never indexes imgArray at size().
			if(curImage == imgArray.size()){
				textShow = true;
				counterDelay = 0;
			}
		}
		counterDelay++;
	}
	
	public void setCurrentImage(int no){
		curImage = no;
		
	}
	
	public void setAnimOnOff(boolean onoff){
		animOnOff = onoff;
	}
	
	public boolean getAnimOnOff(){
		return animOnOff;
	}
	
	public void render(Graphics g){
		
		if (textShow){
			// While animDuck is set, nothing is drawn in the text phase.
			if (!animDuck){
				spAnim.update(System.currentTimeMillis());
				spAnim.draw(g);
				spTextAnim.updateprite(g);
			}
		}else{
			// Images are drawn only while animOnOff is set, though nextImage keeps stepping either
			// way.
			if(animOnOff){
				g.drawImage(imgArray.elementAt(curImage), 
						width/2 - imgArray.elementAt(curImage).getWidth()/2,
						height/2 - imgArray.elementAt(curImage).getHeight()/2);
			}
		}
	}
}
