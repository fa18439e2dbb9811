package com.CyreZa.layout;

import com.CyreZa.enums.ShapeType;
import com.CyreZa.shapes.PathShape;
import java.util.ArrayList;

/**
 * Builds two-shape layouts, with kind 0 for the first shape and kind 1 for the second. From layout
 * 5 on, the first shape covers the whole area and the second sits inside it.
 */
public final class SecondaryLayout extends BaseLayout {

	public SecondaryLayout( final float width, final float height ) {
		super( width, height );
	}

	/**
	 * Builds layout idx, valid from 1 to 15. Any other idx returns null after the list is cleared.
	 * It returns the inherited shapes field, so a later call clears and refills the list a caller
	 * got earlier.
	 */
	private ArrayList< PathShape > createAltLayout( final int idx ) {
		shapes.clear();
		if ( idx == 1 ) {

			kind = 0;
			x = 0;
			y = 0;
			w = width/2;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			x = width/2;
			y = 0;
			w = width/2;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 2 ) {

			kind = 0;
			x = 0;
			y = 0;
			w = width;
			h = height/2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			x = 0;
			y = height/2;
			w = width;
			h = height/2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 3 ) {
			// Two thirds and one third side by side, so width 300 gives columns 200 and 100 wide.
			unitW = width/3;
			kind = 0;
			x = 0;
			y = 0;
			w = unitW*2;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			x = unitW*2;
			y = 0;
			w = unitW;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 4 ) {
			unitH = height/3;
			kind = 0;
			x = 0;
			y = 0;
			w = width;
			h = unitH;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			x = 0;
			y = unitH;
			w = width;
			h = unitH*2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 5 ) {
			unitW = 0;
			unitH = 0;
			kind = 0;
			x = 0;
			y = 0;
			w = width;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			// The inset square is sized from half the width only. Width 400 gives x and y of 20
			// and a side of 180, so its right edge lands on the vertical midline at 200. Because h
			// copies w, the height plays no part.
			unitW = width/2;
			x = unitW/10;
			y = x;
			w = unitW-x;
			h = w;
			shape = new PathShape( kind, x, y, w, h );
			shape.setType( ShapeType.RECT );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 6 ) {
			unitW = 0;
			unitH = 0;
			kind = 0;
			x = 0;
			y = 0;
			w = width;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			unitW = width/2;
			kind = 1;
			x = unitW/10;
			y = x;
			w = unitW-x;
			h = w;
			// x moves to the midline only after w was taken from the inset. For width 400 the
			// square then spans 200 to 380, leaving the same 20 margin on the right.
			x = unitW;
			shape = new PathShape( kind, x, y, w, h );
			shape.setType( ShapeType.RECT );
			shapes.add( shape );
			return shapes;
			
		} else if ( idx == 7 ) {
			unitW = 0;
			unitH = 0;
			kind = 0;
			x = 0;
			y = 0;
			w = width;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			unitW = width/2;
			kind = 1;
			x = unitW/10;
			y = x;
			w = unitW-x;
			h = w;
			// After h is fixed, y becomes half the width, not half the height. For width 400 the
			// square starts at y 200.
			y = unitW;
			shape = new PathShape( kind, x, y, w, h );
			shape.setType( ShapeType.RECT );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 8 ) {

			unitW = 0;
			unitH = 0;
			kind = 0;
			x = 0;
			y = 0;
			w = width;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			// Same 180 side as layouts 5 to 7 for width 400, placed at (200, 200).
			float half = width/2;
			x = half/10;
			y = x;
			w = half-x;
			h = w;
			x = half;
			y = half;
			shape = new PathShape( kind, x, y, w, h );
			shape.setType( ShapeType.RECT );
			shapes.add( shape );
			return shapes;
			
		} else if ( idx == 9 ) {

			unitW = 0;
			unitH = 0;
			kind = 0;
			x = 0;
			y = 0;
			w = width;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			// The margin comes from the width on both axes. A 400 by 600 area gives x and y of 40,
			// w 320 and h 260, so the box ends at the horizontal midline, 300.
			x = width/10;
			y = x;
			w = width-x*2;
			h = height/2-y;
			shape = new PathShape( kind, x, y, w, h );
			shape.setType( ShapeType.RECT );
			shapes.add( shape );
			return shapes;
			
		} else if ( idx == 10 ) {

			unitW = 0;
			unitH = 0;
			kind = 0;
			x = 0;
			y = 0;
			w = width;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			// Left-half box. For 400 by 600, w is 160 and ends at x 200, and h is 520 with 40
			// margins top and bottom.
			x = width/10;
			y = x;
			w = width/2-x;
			h = height-y*2;
			shape = new PathShape( kind, x, y, w, h );
			shape.setType( ShapeType.RECT );
			shapes.add( shape );
			return shapes;
			
		} else if ( idx == 11 ) {

			unitW = 0;
			unitH = 0;
			kind = 0;
			x = 0;
			y = 0;
			w = width;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			x = width/10;
			// Lower-half box. The bottom margin equals the width margin, so 400 by 600 gives y 300
			// and h 260.
			y = height/2;
			w = width-x*2;
			h = height/2-x;
			shape = new PathShape( kind, x, y, w, h );
			shape.setType( ShapeType.RECT );
			shapes.add( shape );
			return shapes;
			
		} else if ( idx == 12 ) {

			unitW = 0;
			unitH = 0;
			kind = 0;
			x = 0;
			y = 0;
			w = width;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			x = width/10;
			y = x;
			w = width/2-x;
			h = height-y*2;
			// x moves to the midline after w was computed, so for width 400 the box runs from 200
			// to 360.
			x = width/2;
			shape = new PathShape( kind, x, y, w, h );
			shape.setType( ShapeType.RECT );
			shapes.add( shape );
			return shapes;
			
		} else if ( idx == 13 ) {

			kind = 0;
			x = 0;
			y = 0;
			w = width;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			// w and h come first, since x and y centre from them. Width 500 gives w 400 and x 50.
			w = width/5*4;
			h = height/5*4;
			x = (width-w)/2;
			y = (height-h)/2;
			PathShape inner = new PathShape( kind, x, y, w, h );
			inner.setType( ShapeType.HEART );
			shapes.add( inner );
			return shapes;
		} else if ( idx == 14 ) {

			kind = 0;
			x = 0;
			y = 0;
			w = width;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			w = width/5*3;
			h = height/5*3;
			x = (width-w)/2;
			y = (height-h)/2;
			PathShape inner = new PathShape( kind, x, y, w, h );
			inner.setType( ShapeType.CIRCLE );
			// Only this layout calls disable on its inner shape.
			inner.disable();
			shapes.add( inner );
			return shapes;
		} else if ( idx == 15 ) {
			kind = 0;
			x = 0;
			y = 0;
			w = width;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			w = width/2;
			h = height/2;
			x = (width-w)/2;
			y = (height-h)/2;
			PathShape inner = new PathShape( kind, x, y, w, h );
			inner.setType( ShapeType.RECT );
			shapes.add( inner );
			return shapes;
		} else
			return null;
	}


}
