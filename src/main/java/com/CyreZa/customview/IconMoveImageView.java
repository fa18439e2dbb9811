/*
 * An ImageView that drags itself along a single axis under one finger. The axis is chosen by
 * comparing moveType, which is read from the typeMove XML attribute and defaults to the up-down
 * value, against two integer resources. On ACTION_DOWN the view records where inside itself it was
 * grabbed. Because event coordinates are relative to the view, and the view moves with the finger,
 * each move adds the finger's offset from that grab point, which keeps the grab point under the
 * finger.
 */
package com.CyreZa.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ZaldeVan.cache.Logger;
import com.photocollageart2016.collage2016.R;

public class IconMoveImageView extends ImageView implements View.OnTouchListener
{
	private final String logTag = "IconMove";
    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;
	private int moveUpDownType;
	private int moveLeftRightType;
	private int moveType = -1;
	private int touchState = STATE_IDLE;
	private PointF touchStart = new PointF();
	private PointF scratchPoint = new PointF();

	public IconMoveImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context, attrs);
	}

	public IconMoveImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private IconMoveImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	private void init(Context context, @Nullable AttributeSet attrs)
	{
		// Both axis codes come from integer resources, so moveType must equal one of these values
		// for any movement to happen.
		moveUpDownType = context.getResources().getInteger(R.integer.type_icon_move_up_down);
		moveLeftRightType = context.getResources().getInteger(R.integer.type_icon_move_left_right);
		Logger.error(logTag, "TYPE_ICON_MOVE_UP_DOWN = " + moveUpDownType);
		Logger.error(logTag, "TYPE_ICON_MOVE_LEFT_RIGHT = " + moveLeftRightType);
		setOnTouchListener(this);

		TypedArray a = null;
		try
		{
			a = context.obtainStyledAttributes(attrs, R.styleable.IconMoveImageView);
			// When the attribute is absent, the view moves vertically.
			moveType =  a.getInteger(R.styleable.IconMoveImageView_typeMove, moveUpDownType);
			Logger.error(logTag, "typeMove = " + moveType);
		}
		finally
		{
			// Recycling happens in finally so the TypedArray is returned even if reading the
			// attribute throws.
			if (a != null)
				a.recycle();
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction() & MotionEvent.ACTION_MASK)
		{
			case MotionEvent.ACTION_DOWN:
				touchStart.set(event.getX(), event.getY());
				touchState = STATE_DRAGGING;
				break;
			case MotionEvent.ACTION_UP:
				touchState = STATE_IDLE;
				break;
			case MotionEvent.ACTION_POINTER_UP:
				touchState = STATE_IDLE;
				break;
			case MotionEvent.ACTION_MOVE:
				if(touchState == STATE_DRAGGING){
					final float dx = event.getX() - touchStart.x;
					final float dy = event.getY() - touchStart.y;

					// The two checks are independent: if both resource values were equal the view
					// would move on both axes, and a moveType matching neither leaves it still.
					if (moveType == moveLeftRightType)
					{
						v.setX(v.getX() + dx);
					}
					if (moveType == moveUpDownType)
					{
						v.setY(v.getY() + dy);
					}
				}
				break;
		}
		return true;
	}

	/** Determine the space between the first two fingers */
	private static float getSpacing(MotionEvent event)
	{
		// Straight-line distance between the first two pointers; fingers at (0,0) and (3,4) give
		// 5. The event must carry at least two pointers.
		double x = event.getX(0) - event.getX(1);
		double y = event.getY(0) - event.getY(1);
		double spaing = Math.sqrt(x * x + y * y);
		return (float) spaing;
	}

	/***
	 * calculate the mid point of the first two fingers
	 */
	private static void getMidPoint(PointF midPoint, MotionEvent event)
	{
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		midPoint.set(x / 2, y / 2);
	}

	/***
	 * calculate the degree to be rotated by.
	 * 
	 * @param event
	 * @return Degrees
	 */
	private static float getAngle(MotionEvent event)
	{
		float delta_x = (event.getX(0) - event.getX(1));
		float delta_y = (event.getY(0) - event.getY(1));
		// atan2 yields a result between -180 and 180 degrees. Pointer 0 at (10,0) and pointer 1 at
		// (0,10) give dx = 10 and dy = -10, so the result is -45.
		double radians = Math.atan2(delta_y, delta_x);
		return (float) Math.toDegrees(radians);
	}

	private int getMoveType()
	{
		return moveType;
	}

	/**
	 * Takes effect on the next move event; the value should equal one of the two resource codes
	 * read in init.
	 */
	public void setTypeMove(int typeMove)
	{
		this.moveType = typeMove;
	}
}
