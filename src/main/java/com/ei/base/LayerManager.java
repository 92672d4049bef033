/*
 * Keeps an ordered list of sprites and draws them all shifted by a viewport offset, so sprites
 * hold world positions while drawing happens in view space.
 */
package com.ei.base;

import com.ei.androidgame.framework.Graphics;
import com.ei.cricket.game.MySprite;

import java.util.Vector;

public class LayerManager {
    private int viewPortX = 0; 
    private int viewPortY = 0; 
   Vector layerVector = new Vector();

  protected LayerManager(int capacity) 
  {
   
  }
  public void setViewWindow( int x, int y, int width, int height)
  {
	  viewPortX = x;
	  viewPortY = y;
  }
  public void append(MySprite sprite)
  {
	  layerVector.addElement(sprite);
  }
  
  public void remove(MySprite sprite)
  {
	  layerVector.remove(sprite);
  }
  
  public void paint(Graphics g, int x, int y)
  {
	
	  int size =layerVector.size();
	  for(int i =0;i<size;i++)
	  {
		  MySprite ms =(MySprite)layerVector.elementAt(i);
		  int xOrig = ms.getX();
		  int yOrig =ms.getY();
		  // Each sprite is moved by the viewport offset only for the draw and then put back, so
		  // its stored position stays in world coordinates.
		  ms.setPosition(xOrig- viewPortX,yOrig-viewPortY);
		  ms.draw(g);
		  ms.setPosition(xOrig,yOrig);
	  }
	
  }


}
