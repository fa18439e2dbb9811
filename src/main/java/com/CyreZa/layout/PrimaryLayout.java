package com.CyreZa.layout;

import com.CyreZa.enums.ShapeType;
import com.CyreZa.shapes.PathShape;
import java.util.ArrayList;

/**
 * Splits a width by height area into three PathShape regions, with kind numbered 0, 1 and 2 in the
 * order they are added.
 */
public final class PrimaryLayout extends BaseLayout {

	public PrimaryLayout( final float width, final float height ) {
		super( width, height );
	}

	/**
	 * Builds layout idx, valid from 1 to 15. Any other idx returns null, and the list has already
	 * been cleared by then. The list returned is the inherited shapes field itself, so the next
	 * call clears and refills the same object a caller may still hold.
	 */
	public final ArrayList< PathShape > createLayout( final int idx ) {
		shapes.clear();
		if ( idx == 1 ) {

			// Three equal columns. With width 300, unitW is 100 and the columns start at x 0, 100
			// and 200.
			unitW = width / 3;
			unitH = 0;
			kind = 0;
			x = 0;
			y = 0;
			w = unitW;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			x = unitW;
			y = 0;
			w = unitW;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 2;
			x = unitW * 2;
			y = 0;
			w = unitW;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 2 ) {

			unitW = 0;
			// Three equal rows, the same scheme as layout 1 turned on its side.
			unitH = height / 3;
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
			h = unitH;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 2;
			x = 0;
			y = unitH * 2;
			w = width;
			h = unitH;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 3 ) {

			unitW = 0;
			unitH = 0;
			kind = 0;
			x = 0;
			y = 0;
			w = width/2;
			h = height/2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			x = 0;
			y = height/2;
			w = width/2;
			h = height/2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 2;
			x = width/2;
			y = 0;
			w = width/2;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 4 ) {

			unitW = 0;
			unitH = 0;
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
			h = height/2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 2;
			x = width/2;
			y = height/2;
			w = width/2;
			h = height/2;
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
			h = height/2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			x = 0;
			y = height/2;
			w = width/2;
			h = height/2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 2;
			x = width/2;
			y = height/2;
			w = width/2;
			h = height/2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 6 ) {

			unitW = 0;
			unitH = 0;
			kind = 0;
			x = 0;
			y = 0;
			w = width/2;
			h = height/2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			x = width/2;
			y = 0;
			w = width/2;
			h = height/2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 2;
			x = 0;
			y = height/2;
			w = width;
			h = height/2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 7 ) {

			unitW = 0;
			unitH = 0;
			kind = 0;
			x = 0;
			y = 0;
			// Float arithmetic, so width 300 gives a 200-wide left column, and the two right cells
			// start at x 200 and are 100 wide.
			w = width/3*2;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			x = width/3*2;
			y = 0;
			w = width/3;
			h = height/2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 2;
			x = width/3*2;
			y = height/2;
			w = width/3;
			h = height/2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 8 ) {

			unitW = 0;
			unitH = 0;
			kind = 0;
			x = 0;
			y = 0;
			w = width/3;
			h = height/2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			x = 0;
			y = height/2;
			w = width/3;
			h = height/2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 2;
			x = width/3;
			y = 0;
			w = width/3*2;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 9 ) {

			// The left half runs full height. The right half is split two thirds over one third,
			// so height 600 gives cells 400 and 200 high.
			unitW = width / 2;
			unitH = height / 3;
			kind = 0;
			x = 0;
			y = 0;
			w = unitW;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			x = unitW;
			y = 0;
			w = unitW;
			h = unitH * 2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 2;
			x = unitW;
			y = unitH * 2;
			w = unitW;
			h = unitH;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 10 ) {

			unitW = 0;
			unitH = 0;
			kind = 0;
			x = 0;
			y = 0;
			w = width/3;
			h = height/3;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 1;
			x = 0;
			y = height/3;
			w = width/3;
			// The lower-left cell is two thirds high, so with height 600 it starts at y 200 and is
			// 400 high.
			h = height/3*2;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			kind = 2;
			x = width/3;
			y = 0;
			w = width/3*2;
			h = height;
			shape = new PathShape( kind, x, y, w, h );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 11 ) {
			// Layouts 11 to 15 never assign unitW or unitH, so those keep whatever the previous
			// call left. Two halves fill the area, and the third shape is added last, centred over
			// the line between them.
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
			kind = 2;
			// w and h must be set before x and y, which centre the shape from them. Width 500
			// gives w 400 and x 50.
			w = width/5*4;
			h = height/5*4;
			x = (width-w)/2;
			y = (height-h)/2;
			shape = new PathShape( kind, x, y, w, h );
			shape.setType( ShapeType.HEART );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 12 ) {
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
			kind = 2;
			// Three fifths in each direction, so width 500 gives w 300 and x 100.
			w = width/5*3;
			h = height/5*3;
			x = (width-w)/2;
			y = (height-h)/2;
			shape = new PathShape( kind, x, y, w, h );
			shape.setType( ShapeType.CIRCLE );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 13 ) {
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
			kind = 2;
			w = width/5*3;
			h = height/5*3;
			x = (width-w)/2;
			y = (height-h)/2;
			shape = new PathShape( kind, x, y, w, h );
			shape.setType( ShapeType.CIRCLE );
			shapes.add( shape );
			return shapes;
			
		} else if ( idx == 14 ) {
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
			kind = 2;
			// Half size and centred, so a 400 by 600 area gives a 200 by 300 box at (100, 150).
			w = width/2;
			h = height/2;
			x = (width-w)/2;
			y = (height-h)/2;
			shape = new PathShape( kind, x, y, w, h );
			shape.setType( ShapeType.RECT );
			shapes.add( shape );
			return shapes;
		} else if ( idx == 15 ) {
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
			kind = 2;
			w = width/2;
			h = height/2;
			x = (width-w)/2;
			y = (height-h)/2;
			shape = new PathShape( kind, x, y, w, h );
			shape.setType( ShapeType.RECT );
			shapes.add( shape );
			return shapes;
		} else
			return null;
	}

}
