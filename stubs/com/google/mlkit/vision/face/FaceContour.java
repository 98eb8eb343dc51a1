// Stand-in for an ML Kit face contour (ML Kit is not served here): the contour's points in image pixels.
package com.google.mlkit.vision.face;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class FaceContour {
	private final List<PointF> points = new ArrayList<>();

	public List<PointF> getPoints() {
		return points;
	}
}
