package com.welvaro.desainrumahminimalisidaman;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * One page of the viewer: an ImageView that fits its image, zooms it with a pinch (up to
 * MAX_SCALE) and lets a zoomed image be dragged about with one finger.
 */
public class TouchImageView extends ImageView {
	static final float MAX_SCALE = 3f;
	Matrix matrix = new Matrix();
	float saveScale = 1f;
	PointF last = new PointF();
	ScaleGestureDetector mScaleDetector;

	public TouchImageView(Context context) {
		super(context);
		setScaleType(ScaleType.FIT_CENTER);
		mScaleDetector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						// Clamps the step so saveScale stays within 1 to MAX_SCALE: at 2.5, a 1.5
						// step becomes 1.2, ending at 3.
						float factor = Math.max(1f / saveScale,
								Math.min(detector.getScaleFactor(), MAX_SCALE / saveScale));
						// The first zoom starts from the fitted image's matrix.
						if (getScaleType() != ScaleType.MATRIX) {
							matrix.set(getImageMatrix());
							setScaleType(ScaleType.MATRIX);
						}
						saveScale *= factor;
						matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
						setImageMatrix(matrix);
						return true;
					}
				});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mScaleDetector.onTouchEvent(event);
		// When the first finger lifts, the one that stays is index 1 of this event; tracking it
		// avoids a jump on the next move.
		int index = 0;
		if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0) {
			index = 1;
		} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
				&& event.getPointerCount() == 1 && isZoomed()) {
			matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
			setImageMatrix(matrix);
		}
		last.set(event.getX(index), event.getY(index));
		// Every event is consumed so the detector sees the whole gesture.
		return true;
	}

	public boolean isZoomed() {
		return saveScale > 1f;
	}
}
