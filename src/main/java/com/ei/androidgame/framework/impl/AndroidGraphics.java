/*
 * Draws every image, text and rectangle into the frame-buffer bitmap through one canvas, so
 * nothing reaches the screen until that buffer is copied out. Images come from drawable resources,
 * decoded at full pixel size, or from PNG bytes. A canvas save taken at construction marks the
 * unclipped state: clearScreen and setClip go back to it, while clipRect narrows whatever clip is
 * current. The shared paint keeps the last colour and font size for all later text.
 */
package com.ei.androidgame.framework.impl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;

/**
 * Draws into the frame buffer. Images keep the pixel size of their PNG. Text uses the colour and
 * size last set.
 */
public class AndroidGraphics implements Graphics {

	private final Resources resources;
	private final Bitmap frameBuffer;
	private final Canvas canvas;
	private final Paint paint = new Paint();
	/**
	 * Save count of the unclipped canvas, the level that clearScreen and setClip restore to.
	 */
	private final int baseSave;

	public AndroidGraphics(Resources resources, Bitmap frameBuffer) {
		this.resources = resources;
		this.frameBuffer = frameBuffer;
		this.canvas = new Canvas(frameBuffer);
		paint.setAntiAlias(true);
		baseSave = canvas.save();
	}

	private Bitmap decode(int drawableId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Keeps the PNG's own pixel size instead of scaling it by screen density.
		options.inScaled = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		return BitmapFactory.decodeResource(resources, drawableId, options);
	}

	@Override
	public Image newImage(int drawableId, ImageFormat format) {
		return new AndroidImage(decode(drawableId));
	}

	@Override
	public Image createImage(int drawableId, int x, int y, int width, int height) {
		// Cuts a width by height region out of the decoded image, with its top-left corner at (x,
		// y).
		return new AndroidImage(Bitmap.createBitmap(decode(drawableId), x, y, width, height));
	}

	@Override
	public Image createimage(byte[] png, int offset, int length) {
		return new AndroidImage(BitmapFactory.decodeByteArray(png, offset, length));
	}

	@Override
	public void drawImage(Image image, int x, int y) {
		// The cast means only images made by this class can be drawn; any other Image
		// implementation throws ClassCastException.
		canvas.drawBitmap(((AndroidImage) image).bitmap, x, y, null);
	}

	@Override
	public void drawImage(Image image, Rect src, Rect dst) {
		canvas.drawBitmap(((AndroidImage) image).bitmap, src, dst, null);
	}

	@Override
	public void drawString(String text, float x, float y) {
		canvas.drawText(text, x, y, paint);
	}

	@Override
	public int stringWidth(String text) {
		return (int) paint.measureText(text);
	}

	@Override
	public int getFontHeight() {
		Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
		// The ascent is negative, so the difference is the full line height: ascent -19 and
		// descent 5 give 24.
		return metrics.descent - metrics.ascent;
	}

	@Override
	public void setFontSize(int size) {
		paint.setTextSize(size);
	}

	@Override
	public void setColor(int color) {
		paint.setColor(color);
	}

	@Override
	public void fillRect(int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.FILL);
		// Width and height are turned into right and bottom edges: (10, 20, 30, 40) fills from
		// 10,20 to 40,60.
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	@Override
	public void clearScreen(int color) {
		// Drops any clip left from earlier frames, then saves again so a later setClip or
		// clearScreen can undo the next clip.
		canvas.restoreToCount(baseSave);
		canvas.save();
		canvas.drawColor(color);
	}

	@Override
	public void setClip(int x, int y, int width, int height) {
		canvas.restoreToCount(baseSave);
		canvas.save();
		canvas.clipRect(x, y, x + width, y + height);
	}

	@Override
	public void clipRect(int x, int y, int width, int height) {
		// Intersects with the current clip, so repeated calls only shrink it until clearScreen or
		// setClip resets it.
		canvas.clipRect(x, y, x + width, y + height);
	}

	@Override
	public int getWidth() {
		return frameBuffer.getWidth();
	}

	@Override
	public int getHeight() {
		return frameBuffer.getHeight();
	}
}
