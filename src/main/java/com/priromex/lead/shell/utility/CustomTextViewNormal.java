/*
 * Provides a text view in the futura_Book asset font that reports taps on its compound drawables
 * to a PlacementListener. setCompoundDrawables records each side's drawable, and onTouchEvent
 * tests an ACTION_DOWN against those drawables' bounds in the order bottom, top, left, right,
 * calling the listener with the matching placement. Top and bottom hits still pass on to normal
 * touch handling. Left and right hits turn the event into a cancel and return false.
 */
package com.priromex.lead.shell.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import app.document.PlacementListener;

public class CustomTextViewNormal extends AppCompatTextView {

	private PlacementListener drawableClickListener;
	/**
	 * Coordinates of the most recent ACTION_DOWN, in view pixels.
	 */
	int lastX;
	int lastY;

	private Drawable rightDrawable;
	private Drawable leftDrawable;
	private Drawable topDrawable;
	private Drawable bottomDrawable;

	public CustomTextViewNormal(Context context) {
		super(context);
		applyFont();
	}

	public CustomTextViewNormal(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont();
	}

	public CustomTextViewNormal(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyFont();
	}


	private void applyFont() {
		Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/"+ "futura_Book.ttf");
		setTypeface(customFont);
	}

	@Override
	protected void finalize() throws Throwable {
		rightDrawable = null;
		bottomDrawable = null;
		leftDrawable = null;
		topDrawable = null;
		super.finalize();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			lastX = (int) event.getX();
			lastY = (int) event.getY();
			if (bottomDrawable != null && // Wenn keine height oder
										// width, wird das Event verworfen
					bottomDrawable.getBounds().contains(lastX, lastY)) {
				if (drawableClickListener != null) {
					drawableClickListener.onPlacementChanged(PlacementListener.Placement.BOTTOM);
				}
				return super.onTouchEvent(event);
			}

			if (topDrawable != null && topDrawable.getBounds().contains(lastX, lastY)) {
				if (drawableClickListener != null) {
					drawableClickListener.onPlacementChanged(PlacementListener.Placement.TOP);
				}
				return super.onTouchEvent(event);
			}

			if (leftDrawable != null) {
				Rect bounds = leftDrawable.getBounds();
				// The fuzz is 13 dp rounded to pixels: at density 2 it is (int)26.5 = 26. A touch
				// at (30, 40) outside the bounds becomes (4, 14), and since 4 < 14 the tested
				// point is (4, 4). A shifted coordinate at or below zero falls back to the raw
				// value.
				int fuzz = (int) (13 * getResources().getDisplayMetrics().density + 0.5);
				int x = lastX;
				int y = lastY;

				// Vergrößern der range um das Event zu erhalten
				if (!bounds.contains(lastX, lastY)) {
					x = lastX - fuzz;
					y = lastY - fuzz;
					if (x <= 0)
						x = lastX;
					if (y <= 0)
						y = lastY;
					if (x < y)
						y = x;
				}
				if (bounds.contains(x, y) && drawableClickListener != null) {
					drawableClickListener.onPlacementChanged(PlacementListener.Placement.LEFT);
					event.setAction(MotionEvent.ACTION_CANCEL); // Ansonsten
																// bleibt
																// die
																// Textview
																// ausgewählt
					return false;
				}
			}

			if (rightDrawable != null) {
				Rect bounds = rightDrawable.getBounds();
				// Here fuzz is 13 raw pixels and x is measured back from the right edge. With
				// width 200 and a touch at (190, 50), x is 200 - 203 = -3, raised to 10, and y is
				// 37, so (10, 37) is tested.
				int fuzz = 13;
				int x = lastX + fuzz;
				int y = lastY - fuzz;

				x = getWidth() - x;
				if (x <= 0)
					x = x + fuzz;
				if (y <= 0)
					y = lastY;
				if (bounds.contains(x, y) && drawableClickListener != null) {
					drawableClickListener.onPlacementChanged(PlacementListener.Placement.RIGHT);
					event.setAction(MotionEvent.ACTION_CANCEL); // Ansonsten
																// bleibt die
																// Textview
																// ausgewählt

					return false;
				}
				return super.onTouchEvent(event);
			}
		}

		return super.onTouchEvent(event);
	}

	/**
	 * Null arguments leave the stored drawable unchanged. Hit testing therefore keeps using the
	 * last non-null drawable for that side, even after super stops drawing it.
	 */
	@Override
	public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
		if (left != null) {
			leftDrawable = left;
		}
		if (right != null) {
			rightDrawable = right;
		}
		if (top != null) {
			topDrawable = top;
		}
		if (bottom != null) {
			bottomDrawable = bottom;
		}
		super.setCompoundDrawables(left, top, right, bottom);
	}

	/**
	 * The listener may be null. Each hit test checks for it, and a left or right hit with no
	 * listener falls through to normal touch handling.
	 */
	public void setDrawableClickListener(PlacementListener listener) {
		drawableClickListener = listener;
	}

	@Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/"+ "futura_Book.ttf"));
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/"+ "futura_Book.ttf"),style);
    }

}
