// Plain stand-in for ML Kit face detection (ML Kit is not served here): its detector finds no faces.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

public class FaceDetection {
	public static FaceDetector getClient(FaceDetectorOptions options) {
		return image -> Tasks.forResult(new ArrayList<>());
	}
}
