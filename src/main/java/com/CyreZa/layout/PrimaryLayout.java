/*
 * Builds fixed three-piece arrangements of PathShape objects over a layoutWidth by layoutHeight
 * area, with the arrangement chosen by a number from 1 to 15. The constructor passes the size to
 * BaseLayout. createLayout then reuses inherited scratch fields (unitWidth, unitHeight, itemIndex,
 * itemX, itemY, itemWidth, itemHeight, currentItem) to compute each piece and appends it to the
 * inherited items list, giving indices 0, 1 and 2 in insertion order. Choices 1 to 10 tile the
 * area with no gaps. Choices 11 to 15 split it into two halves and add a centered, shaped third
 * piece that overlaps both halves.
 */
package com.CyreZa.layout;

import com.CyreZa.enums.ShapeType;
import com.CyreZa.shapes.PathShape;
import java.util.ArrayList;

public final class PrimaryLayout extends BaseLayout {

	/**
	 * Every position and size computed in createLayout comes from these two values alone, so they
	 * fix the whole geometry for the life of the object.
	 */
	public PrimaryLayout( final float layoutWidth, final float layoutHeight ) {
		super( layoutWidth, layoutHeight );
	}

	/**
	 * Empties the inherited items list, refills it with three shapes for idx 1 to 15 and returns
	 * that same list object, so a list returned by an earlier call is emptied and refilled by the
	 * next call. Any other idx returns null after the list has already been cleared. Each
	 * PathShape is constructed from the shared item fields as they stand at that moment, so the
	 * order of assignments before each constructor call matters.
	 */
	public final ArrayList< PathShape > createLayout( final int idx ) {
		items.clear();
		if ( idx == 1 ) {

			// Three equal full-height columns. With a width of 300, unitWidth is 100 and the
			// columns start at x 0, 100 and 200. unitHeight is zeroed because this branch never
			// reads it.
			unitWidth = layoutWidth / 3;
			unitHeight = 0;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = unitWidth;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			itemX = unitWidth;
			itemY = 0;
			itemWidth = unitWidth;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 2;
			itemX = unitWidth * 2;
			itemY = 0;
			itemWidth = unitWidth;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			return items;
		} else if ( idx == 2 ) {

			unitWidth = 0;
			// Three equal full-width rows. A height of 600 gives rows 200 tall at y 0, 200 and
			// 400.
			unitHeight = layoutHeight / 3;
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
			itemHeight = unitHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 2;
			itemX = 0;
			itemY = unitHeight * 2;
			itemWidth = layoutWidth;
			itemHeight = unitHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			return items;
		} else if ( idx == 3 ) {

			// The left half is split into two stacked quarters (indices 0 and 1), and the right
			// half is one full-height column (index 2). At 300 by 600, each quarter is 150 by 300.
			unitWidth = 0;
			unitHeight = 0;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth/2;
			itemHeight = layoutHeight/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			itemX = 0;
			itemY = layoutHeight/2;
			itemWidth = layoutWidth/2;
			itemHeight = layoutHeight/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 2;
			itemX = layoutWidth/2;
			itemY = 0;
			itemWidth = layoutWidth/2;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			return items;
		} else if ( idx == 4 ) {

			// Mirror of idx 3: index 0 is the full-height left half, then the right half is split
			// into top and bottom quarters.
			unitWidth = 0;
			unitHeight = 0;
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
			itemHeight = layoutHeight/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 2;
			itemX = layoutWidth/2;
			itemY = layoutHeight/2;
			itemWidth = layoutWidth/2;
			itemHeight = layoutHeight/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			return items;
		} else if ( idx == 5 ) {

			// Index 0 is a full-width top half, and the bottom half is split into left and right
			// quarters as indices 1 and 2.
			unitWidth = 0;
			unitHeight = 0;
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
			itemWidth = layoutWidth/2;
			itemHeight = layoutHeight/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 2;
			itemX = layoutWidth/2;
			itemY = layoutHeight/2;
			itemWidth = layoutWidth/2;
			itemHeight = layoutHeight/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			return items;
		} else if ( idx == 6 ) {

			// Opposite of idx 5: two quarters across the top, then a full-width bottom half as
			// index 2.
			unitWidth = 0;
			unitHeight = 0;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth/2;
			itemHeight = layoutHeight/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			itemX = layoutWidth/2;
			itemY = 0;
			itemWidth = layoutWidth/2;
			itemHeight = layoutHeight/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 2;
			itemX = 0;
			itemY = layoutHeight/2;
			itemWidth = layoutWidth;
			itemHeight = layoutHeight/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			return items;
		} else if ( idx == 7 ) {

			// A wide left column two thirds of the width, with the right third split into two
			// rows. At width 300, index 0 is 200 wide, and indices 1 and 2 start at x 200 with
			// width 100. The float expression layoutWidth/3*2 divides before multiplying.
			unitWidth = 0;
			unitHeight = 0;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth/3*2;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			itemX = layoutWidth/3*2;
			itemY = 0;
			itemWidth = layoutWidth/3;
			itemHeight = layoutHeight/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 2;
			itemX = layoutWidth/3*2;
			itemY = layoutHeight/2;
			itemWidth = layoutWidth/3;
			itemHeight = layoutHeight/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			return items;
		} else if ( idx == 8 ) {

			// The left third is split into two rows (indices 0 and 1), then a full-height column
			// two thirds wide starts at x = layoutWidth/3.
			unitWidth = 0;
			unitHeight = 0;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth/3;
			itemHeight = layoutHeight/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			itemX = 0;
			itemY = layoutHeight/2;
			itemWidth = layoutWidth/3;
			itemHeight = layoutHeight/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 2;
			itemX = layoutWidth/3;
			itemY = 0;
			itemWidth = layoutWidth/3*2;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			return items;
		} else if ( idx == 9 ) {

			// The left half is full height, and the right half is cut at two thirds of the height.
			// At 300 by 600, unitHeight is 200, index 1 is 150 by 400, and index 2 starts at y 400
			// with height 200.
			unitWidth = layoutWidth / 2;
			unitHeight = layoutHeight / 3;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = unitWidth;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			itemX = unitWidth;
			itemY = 0;
			itemWidth = unitWidth;
			itemHeight = unitHeight * 2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 2;
			itemX = unitWidth;
			itemY = unitHeight * 2;
			itemWidth = unitWidth;
			itemHeight = unitHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			return items;
		} else if ( idx == 10 ) {

			// The left third is cut unevenly: index 0 takes the top third, and index 1 takes the
			// remaining two thirds from y = layoutHeight/3. Index 2 is the right column, two
			// thirds wide and full height.
			unitWidth = 0;
			unitHeight = 0;
			itemIndex = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = layoutWidth/3;
			itemHeight = layoutHeight/3;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 1;
			itemX = 0;
			itemY = layoutHeight/3;
			itemWidth = layoutWidth/3;
			itemHeight = layoutHeight/3*2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			itemIndex = 2;
			itemX = layoutWidth/3;
			itemY = 0;
			itemWidth = layoutWidth/3*2;
			itemHeight = layoutHeight;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			return items;
		} else if ( idx == 11 ) {
			// Unlike idx 1 to 10, branches 11 to 15 leave unitWidth and unitHeight at whatever an
			// earlier call set. This branch starts with two full-width halves stacked vertically.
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
			itemIndex = 2;
			// The third piece overlaps both halves. It takes 4/5 of each dimension and is centered
			// by splitting the leftover space evenly, so at 300 by 600 it is 240 by 480 at (30,
			// 60). It is switched to the HEART shape type before being added.
			itemWidth = layoutWidth/5*4;
			itemHeight = layoutHeight/5*4;
			itemX = (layoutWidth-itemWidth)/2;
			itemY = (layoutHeight-itemHeight)/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			currentItem.setMode( ShapeType.HEART );
			items.add( currentItem );
			return items;
		} else if ( idx == 12 ) {
			// The same stacked halves as idx 11, with a smaller centered CIRCLE overlay as index
			// 2.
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
			itemIndex = 2;
			// The overlay takes 3/5 of each dimension and is centered: at 300 by 600 it is 180 by
			// 360 at (60, 120).
			itemWidth = layoutWidth/5*3;
			itemHeight = layoutHeight/5*3;
			itemX = (layoutWidth-itemWidth)/2;
			itemY = (layoutHeight-itemHeight)/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			currentItem.setMode( ShapeType.CIRCLE );
			items.add( currentItem );
			return items;
		} else if ( idx == 13 ) {
			// Side-by-side full-height halves, with the same 3/5 centered CIRCLE overlay as idx
			// 12.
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
			itemIndex = 2;
			itemWidth = layoutWidth/5*3;
			itemHeight = layoutHeight/5*3;
			itemX = (layoutWidth-itemWidth)/2;
			itemY = (layoutHeight-itemHeight)/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			currentItem.setMode( ShapeType.CIRCLE );
			items.add( currentItem );
			return items;
			
		} else if ( idx == 14 ) {
			// Stacked halves with a centered RECT overlay half the width and half the height. At
			// 300 by 600 it is 150 by 300 at (75, 150), covering the middle quarter of the area.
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
			itemIndex = 2;
			itemWidth = layoutWidth/2;
			itemHeight = layoutHeight/2;
			itemX = (layoutWidth-itemWidth)/2;
			itemY = (layoutHeight-itemHeight)/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			currentItem.setMode( ShapeType.RECT );
			items.add( currentItem );
			return items;
		} else if ( idx == 15 ) {
			// Side-by-side halves with the same centered half-size RECT overlay as idx 14.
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
			itemIndex = 2;
			itemWidth = layoutWidth/2;
			itemHeight = layoutHeight/2;
			itemX = (layoutWidth-itemWidth)/2;
			itemY = (layoutHeight-itemHeight)/2;
			currentItem = new PathShape( itemIndex, itemX, itemY, itemWidth, itemHeight );
			currentItem.setMode( ShapeType.RECT );
			items.add( currentItem );
			return items;
		} else
			return null;
	}

}
