/*
 * A FrameLayout that hosts one cell of a collage: an ImageViewCollage child, an optional handle
 * icon and a control icon, with its own drawing clipped to a path. Which editing model applies
 * depends on SharedState.mode. In PHOTO_FRAME mode the container listens to touches itself and
 * moves, scales and rotates the child view directly, while single-step edits change the child's
 * view transform. In PHOTO_COLLAGE mode the single-step edits are passed to the child's own
 * methods. After inflation, findViews must run before any bitmap is set, and every touch is
 * reported to SharedState.current.
 */
package com.CyreZa.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.Logger;
import com.photocollageart2016.collage2016.R;
import com.CyreZa.SharedState;
import com.CyreZa.TouchGeometry;
import com.CyreZa.enums.CollageType;
import com.CyreZa.enums.TouchState;
import com.CyreZa.shapes.PathShape;

public class CollageItemContainer extends FrameLayout implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener
{		
	/**
	 * onDraw overwrites pathDefault with a fresh rounded rectangle whenever neither pathDefine nor
	 * pathOneShape is set, so a path passed to setPathDefault lasts only until the next such draw.
	 */
	private Path pathDefault;
	private Path pathDefine;
	private Path pathOneShape;
	/**
	 * Stored and returned here only; onDraw never clips to it.
	 */
	private Path pathDefineWithCorner;
	/**
	 * Written both by setItemCollage and by setTag, which casts the tag.
	 */
	private PathShape itemCollage;

	private ImageViewCollage imageViewCollage;
	private ImageView handleIcon;
	private ImageView controlIcon;
	
	private final String logTag = "ViewItemCollage";
	/**
	 * Hold the right and bottom coordinates from the last onLayout; onDraw uses them as the far
	 * corner of the default clip rectangle.
	 */
	private int viewWidth = 0;
	private int viewHeight = 0;
	/**
	 * Corner radius of the default clip; setRadius invalidates so the next draw picks it up.
	 */
	private float radius = 0;
	private float space = 0;
	/**
	 * Shown as the child's background while the handle icon is pressed, then replaced by
	 * releasedBackground on ACTION_UP.
	 */
	private int pressedBackground = Color.RED;
	private int releasedBackground = Color.WHITE;
	/**
	 * Last x and y handed to setX/setY or setRealPx/setRealPy, kept so callers can read the
	 * intended position before a posted move lands.
	 */
	private float realPx = 0;
	private float realPy = 0;
	
	//touch state	
	private TouchState touchState = TouchState.NONE;
	/**
	 * Created only when the mode is PHOTO_FRAME at construction; onTouch feeds it every event in
	 * the drag/zoom branch.
	 */
	private ScaleGestureDetector scaleDetector;
	/**
	 * Unsigned scale magnitude for the child in frame mode; the sign of the child's current
	 * scaleX/scaleY carries any flip, so every writer reapplies that sign.
	 */
	private float zoomScale = 1;
	/**
	 * Zero means no previous pinch factor is recorded, which lets onScale apply the next factor
	 * unconditionally.
	 */
	private float lastScaleFactor = 0;	
	private PointF touchStart = new PointF();
	/**
	 * Midpoint of the two fingers when a zoom starts; it is written here but not read.
	 */
	private PointF zoomStart = new PointF();
	/**
	 * Distance between the first two fingers at ACTION_POINTER_DOWN, in pixels.
	 */
	private float pointerSpacing=1;
	/** Save the initial angle between the 2 fingers */
	private float startAngle=0,currentAngle=0;
	/**
	 * The child's x and y at ACTION_DOWN; a drag adds the finger delta to these.
	 */
	private PointF imageStart = new PointF();
	private float startRotation = 0;
	/**
	 * Bounds applied to zoomScale by zoomIn, zoomOut and onScale.
	 */
	public static final float MIN_SCALE = 0.1f;
    public static final float MAX_SCALE = 8.0f;

	/**
	 * Every constructor ends in init, so whether touch handling exists is fixed by
	 * SharedState.mode at the moment the view is created.
	 */
	public CollageItemContainer(@NonNull Context context)
	{
		super(context);
		init(context);
	}

	public CollageItemContainer(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public CollageItemContainer(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context);
	}

	@SuppressLint("NewApi")
	public CollageItemContainer(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);		
		viewWidth = right;
		viewHeight = bottom;
	}
	
	private void init(Context context){
		// Software rendering is forced so that canvas.clipPath in onDraw works with arbitrary
		// paths, which hardware-accelerated canvases do not support on older API levels.
		setLayerType(LAYER_TYPE_SOFTWARE, null);
		if(SharedState.mode == CollageType.PHOTO_FRAME){
			setOnTouchListener(this);
			scaleDetector = new ScaleGestureDetector(context, this);
		}
	}
	
	/**
	 * Must run after the children are inflated and before setImageBitmap, resetFramePosition or
	 * refreshImage, because those methods dereference imageViewCollage without a null check.
	 */
	public final void findViews(){
		imageViewCollage = (ImageViewCollage) findViewById(R.id.image_view_collage);
		handleIcon = (ImageView) findViewById(R.id.handle_icon);
 		controlIcon = (ImageView) findViewById(R.id.control_icon);
		// In collage mode, the handle icon is removed from the hierarchy and the field is nulled,
		// so the null checks elsewhere treat it as absent.
		if(SharedState.mode == CollageType.PHOTO_COLLAGE){
			removeView(handleIcon);
			handleIcon = null;
		}
		imageViewCollage.setCollageItemContainer(this);
	}

	/**
	 * Keeps the original bitmap on the child for later rescaling and displays a copy scaled to
	 * cover this container. A null input still clears the stored original, but it leaves the
	 * display unchanged.
	 */
	public void setImageBitmap(Bitmap bitmapOrigin)
	{
		Bitmap scale = scaleBitmapToContainer(bitmapOrigin,this);
		imageViewCollage.setBitmapOrigin(bitmapOrigin);		
		if(scale!=null){
			if(SharedState.mode == CollageType.PHOTO_COLLAGE)
				imageViewCollage.setImageBitmap(scale);
			else{
				// In frame mode the picture is laid out by setFrameBitmap, and the handle icon is
				// dropped once a picture is present. After that, onTouch always takes the
				// drag/zoom branch.
				setFrameBitmap(scale);
				if(handleIcon != null){
					removeView(handleIcon);
					handleIcon = null;
				}
			}
		}
	}
	
	
	/**
	 * Re-centres the frame picture and clears its transforms. It does this only once the child has
	 * been measured and has an original bitmap, since scaleBitmapToContainer needs both sizes.
	 */
	public final void resetFramePosition(){
		if(imageViewCollage.getWidth()>0 && imageViewCollage.getHeight()>0 && imageViewCollage.getBitmapOrigin() != null){
			setFrameBitmap(scaleBitmapToContainer(imageViewCollage.getBitmapOrigin(), this));
			Logger.error(logTag, "resetPositionImageViewCollageForFrame");
		}
	}
	
	/**
	 * Shows the bitmap as the child's background at the bitmap's own pixel size, centred in the
	 * container. For a 400x300 container and a 400x500 bitmap, x = 200 - 200 = 0 and y = 150 - 250
	 * = -100, using integer division.
	 */
	private void setFrameBitmap(Bitmap bitmap){
		BitmapDrawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
		// Scale is reset to +1 on both axes, which also clears any flip, because flips are stored
		// as negative scale.
		imageViewCollage.setScaleX(1);
		imageViewCollage.setScaleY(1);
		imageViewCollage.setRotation(0);		
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		imageViewCollage.getLayoutParams().width = w;
		imageViewCollage.getLayoutParams().height = h;	
		imageViewCollage
			.setX(getLayoutParams().width/2 - w/2);
		imageViewCollage
			.setY(getLayoutParams().height/2 - h/2);
		imageViewCollage.setBackgroundDrawable(drawable);
		// The image content is cleared so that only the background drawable shows.
		imageViewCollage.setImageBitmap(null);
		// Resetting the zoom state makes the next pinch or zoom step start from scale 1.
		zoomScale = 1;
		lastScaleFactor = 0;
	}
	
	public final void refreshImage(){
		// The scaled bitmap is computed now, but it is applied on a task posted to AppHelper, so
		// the child changes only when that task runs.
		final Bitmap bitmap = scaleBitmapToContainer(imageViewCollage.getBitmapOrigin(),this);
		if (bitmap != null)
		{
			AppHelper.getInstance().post(new DelayedTask() {
				
				@Override
				public void run() {
					imageViewCollage.setImageBitmap(bitmap);
					imageViewCollage.requestLayout();
				}
			});
			Logger.error(logTag, "onLayoutChange");
		}
	}
	
	/**
	 * Cover-fit scaling. The width is matched first, and if the resulting height falls short, the
	 * height is matched instead. For a 400x300 box and a 1000x500 bitmap, w = 400 gives h = 200 <
	 * 300, so h = 300 and w = 600. The box comes from the layout params, so they must hold pixel
	 * sizes. Null input returns null.
	 */
	private static Bitmap scaleBitmapToContainer(Bitmap bitmapOrigin,CollageItemContainer container){
		if(bitmapOrigin!=null){
			float w = container.getLayoutParams().width;
			float h = w * bitmapOrigin.getHeight() / bitmapOrigin.getWidth();
			if(h<container.getLayoutParams().height){
				h = container.getLayoutParams().height;
				w = h * bitmapOrigin.getWidth() / bitmapOrigin.getHeight();
			}	
			Logger.error("WH","w,h = " + w + "\t" + h);
			return AppHelper.scaleBitmap(bitmapOrigin, (int)h,(int)w);
		}else return null;

	}

	@Override
	public void setTag(Object tag)
	{
		super.setTag(tag);
		// Any non-null tag must be a PathShape, or the cast throws ClassCastException.
		itemCollage = (PathShape) tag;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		// The clip priority is pathDefine, then pathOneShape, then a rounded rectangle of the last
		// layout size. The clip is not saved and restored, so it stays in force for the children
		// drawn after onDraw returns.
		if(pathDefine != null){
			canvas.clipPath(pathDefine);
		}else if(pathOneShape != null){
			canvas.clipPath(pathOneShape);			
			Logger.error(logTag, "onDraw pathOneShape");
		}else{
			pathDefault = new Path();
			final RectF rect = new RectF(0,0,viewWidth,viewHeight);
			pathDefault.addRoundRect(rect, radius, radius, Path.Direction.CW);
			pathDefault.close();
			canvas.clipPath(pathDefault);
		}
		super.onDraw(canvas);
	}

	/**
	 * Traces a plus-shaped polygon notched by radius at each corner, then adds a full circle of
	 * diameter 2*radius in each corner square. Together the pieces cover a rounded rectangle of
	 * size viewWidth by viewHeight.
	 */
	@SuppressLint("NewApi")
	private void buildCornerPath()
	{
		pathDefault = new Path();
		pathDefault.moveTo(radius, 0);
		pathDefault.lineTo(viewWidth - radius, 0);
		pathDefault.lineTo(viewWidth - radius, radius);
		pathDefault.lineTo(viewWidth, radius);
		pathDefault.lineTo(viewWidth, viewHeight - radius);
		pathDefault.lineTo(viewWidth - radius, viewHeight - radius);
		pathDefault.lineTo(viewWidth - radius, viewHeight);
		pathDefault.lineTo(radius, viewHeight);
		pathDefault.lineTo(radius, viewHeight - radius);
		pathDefault.lineTo(0, viewHeight - radius);
		pathDefault.lineTo(0, radius);
		pathDefault.lineTo(radius, radius);
		//top left
		float d = radius*2;
		pathDefault.addArc(0, 0,d ,d, 0, 360);
		//bottom left
		pathDefault.addArc(0, viewHeight-d,0+d ,viewHeight-d+d, 0, 360);
		//top right
		pathDefault.addArc(viewWidth-d, 0, viewWidth-d + d, 0+d, 0, 360);
		//bot right
		pathDefault.addArc(viewWidth-d, viewHeight-d, viewWidth-d + d, viewHeight-d + d, 0, 360);
	}

	private float getRadius()
	{
		return radius;
	}

	/**
	 * Only the default clip uses the radius, so the change is visible only while pathDefine and
	 * pathOneShape are null.
	 */
	public void setRadius(float radius)
	{
		this.radius = radius;
		invalidate();
	}

	/**
	 * Frame mode flips by negating scaleY; the zoom code keeps that sign whenever it rewrites the
	 * scale.
	 */
	public final void flipVertical()
	{
		if(imageViewCollage != null){
			if(SharedState.mode == CollageType.PHOTO_FRAME)
				imageViewCollage.setScaleY(imageViewCollage.getScaleY() * -1);
			else
				imageViewCollage.flipVertical();
		}
	}

	public final void flipHorizontal()
	{
		if(imageViewCollage != null){
			if(SharedState.mode == CollageType.PHOTO_FRAME)
				imageViewCollage.setScaleX(imageViewCollage.getScaleX() * -1);
			else
				imageViewCollage.flipHorizontal();
		}
	}

	public final void rotateLeft()
	{
		if(imageViewCollage != null){
			if(SharedState.mode == CollageType.PHOTO_FRAME){
				// Each call turns 2 degrees counter-clockwise. Once the value passes -360 it
				// resets to 0, so starting from -360 the next call gives 0.
				float r = imageViewCollage.getRotation() - 2;
				if(r < -360){
					r = 0;
				}
				imageViewCollage.setRotation(r);
			}
			else
				imageViewCollage.rotateLeft();
		}
	}

	public final void rotateRight()
	{
		if(imageViewCollage != null){
			if(SharedState.mode == CollageType.PHOTO_FRAME){
				// Each call turns 2 degrees clockwise, with a reset to 0 after the value passes
				// 360.
				float r = imageViewCollage.getRotation() + 2;
				if(r > 360){
					r = 0;
				}
				imageViewCollage.setRotation(r);
			}
			else
				imageViewCollage.rotateRight();
		}
	}

	public final void zoomIn()
	{
		if(imageViewCollage != null){
			if(SharedState.mode == CollageType.PHOTO_FRAME){					
				// Each step adds 0.02 and is capped at MAX_SCALE; for example, 7.99 becomes 8.01
				// and is clamped to 8.0. The magnitude is then written with the current sign of
				// each axis, so a flipped picture stays flipped.
				zoomScale += 0.02f;
				if(zoomScale > MAX_SCALE)
				{
					zoomScale = MAX_SCALE;
				}
				if(imageViewCollage.getScaleX() < 0){
					imageViewCollage.setScaleX(-zoomScale);
				}
				else{
					imageViewCollage.setScaleX(zoomScale);
				}
				if(imageViewCollage.getScaleY() < 0){
					imageViewCollage.setScaleY(-zoomScale);
				}
				else{
					imageViewCollage.setScaleY(zoomScale);
				}
			}
			else
				imageViewCollage.zoomIn();
		}
	}

	public final void zoomOut()
	{
		if(imageViewCollage != null){
			if(SharedState.mode == CollageType.PHOTO_FRAME){
				// Each step subtracts 0.02 and is floored at MIN_SCALE, with the axis signs
				// preserved as in zoomIn.
				zoomScale -= 0.02f;
				if (zoomScale < MIN_SCALE)
				{
					zoomScale = MIN_SCALE;
				}
				if(imageViewCollage.getScaleX()<0){					
					imageViewCollage.setScaleX(-zoomScale);
				}else{
					imageViewCollage.setScaleX(zoomScale);
				}
				if(imageViewCollage.getScaleY()<0){					
					imageViewCollage.setScaleY(-zoomScale);
				}else{
					imageViewCollage.setScaleY(zoomScale);
				}
			}
			else
				imageViewCollage.zoomOut();
		}			
	}

	/**
	 * Every event is first forwarded to SharedState.current. While the handle icon shows, a touch
	 * only selects the item and gives press feedback; otherwise it drives a one-finger drag or a
	 * two-finger zoom and rotate. Returning true keeps the rest of the gesture coming to this
	 * view.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		if(SharedState.current != null){
			SharedState.current.onTouch(event);
		}
		//handle icon is shown
		if (handleIcon != null && handleIcon.isShown())
		{				
			switch (event.getAction() & MotionEvent.ACTION_MASK)
			{
				case MotionEvent.ACTION_DOWN:
					SharedState.current.onItemSelected(this);//save this is current
					handleIcon.setScaleX(0.8f);
					handleIcon.setScaleY(0.8f);
					imageViewCollage.setBackgroundColor(pressedBackground);
					break;
				case MotionEvent.ACTION_UP:
					handleIcon.setScaleX(1);
					handleIcon.setScaleY(1);
					imageViewCollage.setBackgroundColor(releasedBackground);
					if(SharedState.current != null)
						SharedState.current.onItemStart();
					break;
			}
		}
		//if the user is touch on this container -> doing 2 case:
		//1. drag(1 finger) to move the content of image view.
		//2. drag(2 finger) to zoom and rotate the content of image view.
		else
		{
			switch (event.getAction() & MotionEvent.ACTION_MASK)
			{
				case MotionEvent.ACTION_DOWN:
					// The previously active item is ended before this one is recorded as the
					// current selection.
					SharedState.current.onItemEnd();
					SharedState.current.onItemSelected(this);//save this is current
					touchStart.set(event.getX(), event.getY());
					imageStart.set(imageViewCollage.getX(), imageViewCollage.getY());
					startRotation = imageViewCollage.getRotation();
					touchState = TouchState.DRAG;
					break;
				case MotionEvent.ACTION_UP:
					// Lifting any finger ends the gesture, and dragging resumes only on a new
					// ACTION_DOWN.
					touchState = TouchState.NONE;
					break;
				case MotionEvent.ACTION_POINTER_UP:
					touchState = TouchState.NONE;
					break;
				case MotionEvent.ACTION_POINTER_DOWN:
					pointerSpacing = TouchGeometry
						.spacing(event);
					// Fingers 10 px or less apart do not start a zoom, and in that case the state
					// stays as it was. The start angle is still recorded either way.
					if(pointerSpacing>10){
						TouchGeometry
							.midpoint(zoomStart, event);
						touchState = TouchState.ZOOM;
					}
					startAngle = TouchGeometry
						.angle(event);
					// A second finger put down again continues from the rotation reached so far.
					startRotation = imageViewCollage.getRotation();
					break;
				case MotionEvent.ACTION_MOVE:
					// Translation is the start position plus the finger delta. With a start at
					// (20,30), a down at (100,100) and a move to (130,90), the result is (50,20).
					if(touchState == TouchState.DRAG){
						final float dx = event.getX() - touchStart.x;
						final float dy = event.getY() - touchStart.y;
						imageViewCollage.setTranslationX(imageStart.x + dx);
						imageViewCollage.setTranslationY(imageStart.y + dy);
					}else if(touchState == TouchState.ZOOM){
						// The rotation follows the change in angle of the line through the two
						// fingers. The scale written here is the value left by the previous event,
						// because scaleDetector sees this event only after the switch.
						currentAngle = TouchGeometry.angle(event);
						float r = currentAngle - startAngle;
						imageViewCollage.setRotation(startRotation + r);
						if(imageViewCollage.getScaleX()<0){					
							imageViewCollage.setScaleX(-zoomScale);
						}else{
							imageViewCollage.setScaleX(zoomScale);
						}
						if(imageViewCollage.getScaleY()<0){					
							imageViewCollage.setScaleY(-zoomScale);
						}else{
							imageViewCollage.setScaleY(zoomScale);
						}
					}
					break;
			}
			scaleDetector.onTouchEvent(event);
		}
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector)
	{
		// Returning true lets the detector go on to deliver onScale calls.
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector scaleGestureDetector)
	{
		float scaleFactor = scaleGestureDetector.getScaleFactor();
		Logger.error(logTag, " scaleFactor = " + scaleFactor);

		// Don't let the object get too small or too large.
		if (lastScaleFactor == 0 || (Math.signum(scaleFactor) == Math.signum(lastScaleFactor)))
		{
			zoomScale *= scaleFactor;
			zoomScale = Math.max(MIN_SCALE, Math.min(zoomScale, MAX_SCALE));
			lastScaleFactor = scaleFactor;
		}
		else
		{
			lastScaleFactor = 0;
		}
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector scaleGestureDetector)
	{
	}

	public final void setIconVisibility(int visibility, boolean allowAnimation)
	{
		// Any value other than VISIBLE hides the icon as GONE, including INVISIBLE. Nothing
		// happens, not even the animation, when the icon is already in the requested state.
		if (visibility == View.VISIBLE)
		{
			if (controlIcon.getVisibility() != View.VISIBLE)
			{
				controlIcon.setVisibility(View.VISIBLE);
				if (allowAnimation)
				{
					Animation scaleUp = AnimationUtils.loadAnimation(getContext(), R.anim.scale_up);
					controlIcon.startAnimation(scaleUp);
				}
			}
		}
		else
		{
			if (controlIcon.getVisibility() != View.GONE)
			{
				controlIcon.setVisibility(View.GONE);
				if (allowAnimation)
				{
					Animation scaleDown = AnimationUtils.loadAnimation(getContext(), R.anim.scale_down);
					controlIcon.startAnimation(scaleDown);
				}

			}
		}
	}
	
	public final void refresh(){
		// Layout and redraw are posted so that they run after the current message, once pending
		// property changes are in place.
		post(new Runnable()
		{
			@Override
			public void run()
			{
				requestLayout();
				invalidate();
			}
		});
	}

	@Override
	public void setX(float x)
	{
		// The value is recorded before moving, so getRealPx matches the latest requested position.
		realPx = x;			
		super.setX(x);
	}
	@Override
	public void setY(float y)
	{
		realPy = y;	
		super.setY(y);
	}

	private Path getPathDefault()
	{
		return pathDefault;
	}

	public void setPathDefault(Path pathDefault)
	{
		this.pathDefault = pathDefault;
	}

	public final Path getPathDefine()
	{
		return pathDefine;
	}

	public void setPathDefine(Path pathDefine)
	{
		this.pathDefine = pathDefine;
	}

	public final ImageViewCollage getImageViewCollage()
	{
		return imageViewCollage;
	}

	public void setImageViewCollage(ImageViewCollage imageViewCollage)
	{
		this.imageViewCollage = imageViewCollage;
	}

	public final Path getPathDefineWithCorner()
	{
		return pathDefineWithCorner;
	}

	public void setPathDefineWithCorner(Path pathDefineWithCorner)
	{
		this.pathDefineWithCorner = pathDefineWithCorner;
	}

	public final float getSpace()
	{
		return space;
	}

	public void setSpace(float space)
	{
		this.space = space;
	}

	private PathShape getItemCollage()
	{
		return itemCollage;
	}

	public void setItemCollage(PathShape itemCollage)
	{
		this.itemCollage = itemCollage;
	}

	private Path getPathOneShape()
	{
		return pathOneShape;
	}

	public void setPathOneShape(Path pathOneShape)
	{
		this.pathOneShape = pathOneShape;
	}

	public final float getRealPx()
	{
		return realPx;
	}

	public void setRealPx(final float px)
	{
		// The stored value changes at once, but the view moves only when the posted runnable runs.
		// Until then, getRealPx and getX can differ.
		realPx = px;
		post(new Runnable()
		{
			@Override
			public void run()
			{
				setX(px);
			}
		});
	}

	public final float getRealPy()
	{
		return realPy;
	}

	public void setRealPy(final float py)
	{
		// Same deferred pattern as setRealPx, applied to the vertical position.
		realPy = py;
		post(new Runnable()
		{
			@Override
			public void run()
			{
				setY(py);
			}
		});
	}
}
