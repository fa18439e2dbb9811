/*
 * Builds two-piece arrangements of PathShape objects for a layoutWidth by layoutHeight area, with
 * the arrangement chosen by a number from 1 to 15. Like PrimaryLayout, createLayout fills the
 * inherited scratch fields, constructs each PathShape from them and appends it to the inherited
 * items list. Choices 1 to 4 split the area into two tiles. Choices 5 to 15 make index 0 cover the
 * whole area and place a smaller shaped piece inside it as index 1. In choices 5 to 12, that inner
 * piece's margin is taken from the width alone.
 */
package com.CyreZa.layout;

import com.CyreZa.enums.ShapeType;
import com.CyreZa.shapes.PathShape;
import java.util.ArrayList;

public final class SecondaryLayout extends BaseLayout {

	public SecondaryLayout( final float layoutWidth, final float layoutHeight ) {
		super( layoutWidth, layoutHeight );
	}

	/**
	 * Clears items, refills it for idx 1 to 15 and returns the same list object, so a later call
	 * empties a list an earlier caller still holds. Any other value returns null, leaving items
	 * empty.
	 */
	public final ArrayList< PathShape > createLayout( final int idx ) {
		items.clear();
		if ( idx == 1 ) {

			// Two full-height halves side by side.
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth/2;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			itemX = layoutWidth/2;
			itemY = 0;
			itemWidth = layoutWidth/2;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			return items;
		} else if ( idx == 2 ) {

			// Two full-width halves, one stacked above the other.
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth;
			itemHeight = layoutHeight/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			itemX = 0;
			itemY = layoutHeight/2;
			itemWidth = layoutWidth;
			itemHeight = layoutHeight/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			return items;
		} else if ( idx == 3 ) {
			// Columns at two thirds and one third of the width. At width 300, index 0 is 200 wide,
			// and index 1 starts at x 200 and is 100 wide. Only unitWidth is set here; unitHeight
			// keeps its earlier value.
			unitWidth = layoutWidth/3;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = unitWidth*2;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			itemX = unitWidth*2;
			itemY = 0;
			itemWidth = unitWidth;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			return items;
		} else if ( idx == 4 ) {
			// Rows at one third and two thirds of the height. At height 600, index 0 is 200 tall,
			// and index 1 starts at y 200 and is 400 tall. Only unitHeight is set here.
			unitHeight = layoutHeight/3;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth;
			itemHeight = unitHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			itemX = 0;
			itemY = unitHeight;
			itemWidth = layoutWidth;
			itemHeight = unitHeight*2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			return items;
		} else if ( idx == 5 ) {
			// Index 0 covers the whole area, and index 1 is a square RECT inside the first
			// half-width cell.
			unitWidth = 0;
			unitHeight = 0;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			// The margin is a tenth of half the width, and the square's side is half the width
			// minus that margin, with the height copied from the width. At width 300 the square is
			// 135 by 135 at (15, 15), so its size never depends on layoutHeight.
			unitWidth = layoutWidth/2;
			itemX = unitWidth/10;
			itemY = itemX;
			itemWidth = unitWidth-itemX;
			itemHeight = itemWidth;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			currentItem.setMode( ShapeType.RECT );
			items.add( currentItem );
			return items;
		} else if ( idx == 6 ) {
			unitWidth = 0;
			unitHeight = 0;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			// Sized exactly as in idx 5. Only after the size is fixed from the margin is itemX
			// moved to half the width, so at width 300 the square sits at (150, 15).
			unitWidth = layoutWidth/2;
			itemIndex = 1;
			itemX = unitWidth/10;
			itemY = itemX;
			itemWidth = unitWidth-itemX;
			itemHeight = itemWidth;
			itemX = unitWidth;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			currentItem.setMode( ShapeType.RECT );
			items.add( currentItem );
			return items;
			
		} else if ( idx == 7 ) {
			unitWidth = 0;
			unitHeight = 0;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			// The same 135 square, with itemY replaced by half the width after sizing. This gives
			// (15, 150) at width 300, whatever the height.
			unitWidth = layoutWidth/2;
			itemIndex = 1;
			itemX = unitWidth/10;
			itemY = itemX;
			itemWidth = unitWidth-itemX;
			itemHeight = itemWidth;
			itemY = unitWidth;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			currentItem.setMode( ShapeType.RECT );
			items.add( currentItem );
			return items;
		} else if ( idx == 8 ) {

			unitWidth = 0;
			unitHeight = 0;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			// The same square, computed from a local half instead of unitWidth, which stays 0.
			// Both coordinates become half the width after sizing, so at width 300 the square sits
			// at (150, 150).
			float half = layoutWidth/2;
			itemIndex = 1;
			itemX = half/10;
			itemY = itemX;
			itemWidth = half-itemX;
			itemHeight = itemWidth;
			itemX = half;
			itemY = half;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			currentItem.setMode( ShapeType.RECT );
			items.add( currentItem );
			return items;
			
		} else if ( idx == 9 ) {

			unitWidth = 0;
			unitHeight = 0;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			// An inset RECT with a margin of a tenth of the width on the left, top and right,
			// reaching down to half the height. At 300 by 600 it is 240 by 270 at (30, 30).
			itemX = layoutWidth/10;
			itemY = itemX;
			itemWidth = layoutWidth-itemX*2;
			itemHeight = layoutHeight/2-itemY;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			currentItem.setMode( ShapeType.RECT );
			items.add( currentItem );
			return items;
			
		} else if ( idx == 10 ) {

			unitWidth = 0;
			unitHeight = 0;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			// An inset RECT in the left half, with the width-based margin on the top, bottom and
			// left. At 300 by 600 it is 120 by 540 at (30, 30).
			itemX = layoutWidth/10;
			itemY = itemX;
			itemWidth = layoutWidth/2-itemX;
			itemHeight = layoutHeight-itemY*2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			currentItem.setMode( ShapeType.RECT );
			items.add( currentItem );
			return items;
			
		} else if ( idx == 11 ) {

			unitWidth = 0;
			unitHeight = 0;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			// An inset RECT in the bottom half, starting at half the height, with the width-based
			// margin on the left, right and bottom. At 300 by 600 it is 240 by 270 at (30, 300).
			itemX = layoutWidth/10;
			itemY = layoutHeight/2;
			itemWidth = layoutWidth-itemX*2;
			itemHeight = layoutHeight/2-itemX;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			currentItem.setMode( ShapeType.RECT );
			items.add( currentItem );
			return items;
			
		} else if ( idx == 12 ) {

			unitWidth = 0;
			unitHeight = 0;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			// Sized like idx 10 (120 by 540 at 300 by 600), then itemX is moved to half the width,
			// which places the piece at (150, 30).
			itemX = layoutWidth/10;
			itemY = itemX;
			itemWidth = layoutWidth/2-itemX;
			itemHeight = layoutHeight-itemY*2;
			itemX = layoutWidth/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			currentItem.setMode( ShapeType.RECT );
			items.add( currentItem );
			return items;
			
		} else if ( idx == 13 ) {

			// A full-area piece plus a centered HEART at 4/5 of each dimension: at 300 by 600,
			// that is 240 by 480 at (30, 60). unitWidth and unitHeight are left as an earlier call
			// set them. Because the overlay is held in a local, currentItem still refers to the
			// full-area piece afterwards.
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			itemWidth = layoutWidth/5*4;
			itemHeight = layoutHeight/5*4;
			itemX = (layoutWidth-itemWidth)/2;
			itemY = (layoutHeight-itemHeight)/2;
			PathShape inner = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			inner.setMode( ShapeType.HEART );
			items.add( inner );
			return items;
		} else if ( idx == 14 ) {

			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			// A centered CIRCLE at 3/5 size: 180 by 360 at (60, 120) for a 300 by 600 area.
			itemWidth = layoutWidth/5*3;
			itemHeight = layoutHeight/5*3;
			itemX = (layoutWidth-itemWidth)/2;
			itemY = (layoutHeight-itemHeight)/2;
			PathShape inner = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			inner.setMode( ShapeType.CIRCLE );
			// This is the only piece in this method on which disable() is called before it is
			// added.
			inner.disable();
			items.add( inner );
			return items;
		} else if ( idx == 15 ) {
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			// A centered RECT half the width and half the height: 150 by 300 at (75, 150) for a
			// 300 by 600 area.
			itemWidth = layoutWidth/2;
			itemHeight = layoutHeight/2;
			itemX = (layoutWidth-itemWidth)/2;
			itemY = (layoutHeight-itemHeight)/2;
			PathShape inner = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			inner.setMode( ShapeType.RECT );
			items.add( inner );
			return items;
		} else
			return null;
	}


}
