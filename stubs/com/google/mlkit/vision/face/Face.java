// Stand-in for an ML Kit detected face (ML Kit is not served here; the stand-in detector makes none).
package com.google.mlkit.vision.face;

import android.graphics.Rect;
import android.util.SparseArray;

public class Face {
	private final Rect boundingBox = new Rect();
	private final SparseArray<FaceContour> contours = new SparseArray<>();

	public Rect getBoundingBox() {
		return boundingBox;
	}

	public FaceContour getContour(int contourType) {
		return contours.get(contourType);
	}
}
