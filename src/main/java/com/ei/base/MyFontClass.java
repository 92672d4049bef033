/*
 * Measures and draws text through the game's Graphics, with anchor options for placing a string
 * against a window width. The constructor captures the game's Graphics, which stringWidth and
 * getHeight query, while drawString draws on whichever Graphics it is passed. initialize fills the
 * character and width tables and reports an exception by returning false.
 */
package com.ei.base;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.cricket.game.Resources;

public class MyFontClass {
    private String characterArray;
    private int[] widthArray;
    private int[] positionArray;
    private int length;
    public int height;
    public Resources res;
   private Graphics g;
	public MyFontClass(Game game,Resources r)
	{
		res = r;
		g= game.getGraphics();
	}
	public void setImage(Image img)
	{
	}
    public boolean initialize() {
        try {
            characterArray = "!\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_ `abcdefghijklmnopqrstuvwxyz{:}~ ";
            widthArray = new int[] {
            4, 6, 8, 8, 6, 7, 4, 5, 5, 8, 8, 5, 8, 4, 8, 8, 6, 8, 8, 8, 8, 8, 7, 8, 8, 4, 5, 6, 8, 6, 8, 8,
            8, 8, 7, 8, 8, 8, 8, 8, 4, 6, 8, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 5, 8, 5, 6, 7, 3,
            8, 8, 8, 7, 8, 8, 8, 8, 8, 4, 6, 8, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 6, 4, 6, 6, 4
            };
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void drawString(String str, float x, float y, Graphics g, int anchorTag, int windowWidth, int windowHeight) {
        int strWidth = stringWidth(str);
        // 0: centre in window, 2: right-align in window, 3: centre on x
        switch (anchorTag) {
                // Anchor 0 with windowWidth 480 and a 100 px string moves x right by 190; anchor 2
                // ignores the incoming x and gives 380; anchor 3 with x 240 gives 190. Any other
                // anchor leaves x unchanged.
                case 0 :
                x += (windowWidth - strWidth)/2;
                break;
                case 2 :
                x = windowWidth - strWidth;
            	break;
                case 3 :
                x -= strWidth/2;
                break;
                default :
                break;
        }
        length = str.length();
        g.drawString(str, x, y);
    }

    public int stringWidth(String str) {
       return g.stringWidth(str);
    }

    public int getHeight() {
       return g.getFontHeight();
    }

    /**
     * Returns the character's position in the table, or -1 when it is absent; the table must be
     * filled by initialize first.
     */
    private int indexOf(char inputCharacter) {
        return characterArray.indexOf(inputCharacter);
    }

}
