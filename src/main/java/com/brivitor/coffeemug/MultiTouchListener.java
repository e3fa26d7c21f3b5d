/*
 * Turns each touch event into a translation or uniform scale of the touched view. The first two
 * pointers are mapped through the view's current transform. lastX, lastY, startSpacing and
 * startScale carry state from one event to the next, so an instance must not be shared between
 * views.
 */
package com.brivitor.coffeemug;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the view it is set on: one finger drags it, two fingers pinch to scale it. Background puts
 * it on the photo and Text on the placed caption. Touch points are taken in the parent's
 * coordinates, so they stay still while the view moves and scales under them.
 */
public class MultiTouchListener implements View.OnTouchListener {

	private float lastX, lastY, startSpacing, startScale;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		float[] points = new float[4];
		for (int p = 0; p < Math.min(2, event.getPointerCount()); p++) {
			points[2 * p] = event.getX(p);
			points[2 * p + 1] = event.getY(p);
		}
		// Example: with the view translated by (-60, -80) and unscaled, a touch at (100, 100) maps
		// to (40, 20).
		view.getMatrix().mapPoints(points);

		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			startSpacing = spacing(points);
			startScale = view.getScaleX();
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() > 1) {
				// startSpacing stays 0 until a second finger lands, or if both land on one point;
				// dividing by it then would fail.
				if (startSpacing > 0) {
					// Example: fingers 100 apart at POINTER_DOWN and 200 apart now, with a start
					// scale of 1, give a scale of 2.
					float scale = startScale * spacing(points) / startSpacing;
					view.setScaleX(scale);
					view.setScaleY(scale);
				}
			} else {
				view.setTranslationX(view.getTranslationX() + points[0] - lastX);
				view.setTranslationY(view.getTranslationY() + points[1] - lastY);
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger that stays goes on dragging from where it is.
			if (event.getActionIndex() == 0) {
				points[0] = points[2];
				points[1] = points[3];
			}
			break;
		}
		// This also runs for ACTION_DOWN, which has no case, so a drag measures from where the
		// finger first landed.
		lastX = points[0];
		lastY = points[1];
		return true;
	}

	private static float spacing(float[] points) {
		return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
	}
}
