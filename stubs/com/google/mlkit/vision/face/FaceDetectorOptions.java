// Stand-in for ML Kit's face detector options (ML Kit is not served here): keeps the chosen modes.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
	private final int performanceMode;
	private final int landmarkMode;
	private final int contourMode;

	private FaceDetectorOptions(int performanceMode, int landmarkMode, int contourMode) {
		this.performanceMode = performanceMode;
		this.landmarkMode = landmarkMode;
		this.contourMode = contourMode;
	}

	public static class Builder {
		/**
		 * Unset modes stay 0 here; ML Kit's builder defaults to fast mode without landmarks or
		 * contours.
		 */
		private int performanceMode;
		private int landmarkMode;
		private int contourMode;

		public Builder setPerformanceMode(int performanceMode) {
			this.performanceMode = performanceMode;
			return this;
		}

		public Builder setLandmarkMode(int landmarkMode) {
			this.landmarkMode = landmarkMode;
			return this;
		}

		public Builder setContourMode(int contourMode) {
			this.contourMode = contourMode;
			return this;
		}

		public FaceDetectorOptions build() {
			return new FaceDetectorOptions(performanceMode, landmarkMode, contourMode);
		}
	}
}
