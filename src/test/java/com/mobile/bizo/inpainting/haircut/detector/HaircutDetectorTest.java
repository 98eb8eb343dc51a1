/*
 * Checks the plain-Java packing around the TFLite hair model. convertBitmapToByteBuffer writes
 * four floats per pixel, column by column. convertBufferToBitmap reads two logits per pixel in the
 * same order and marks as hair only the pixels whose second logit wins.
 */
package com.mobile.bizo.inpainting.haircut.detector;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import java.nio.ByteBuffer;

// OpenCV and the TFLite interpreter need native code that cannot load here; the model's input and output
// packing around the interpreter is plain Java.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HaircutDetectorTest {
	@Test
	public void modelInputAndOutputArePackedColumnByColumnAndTheSecondClassBecomesTheMask() {
		HaircutDetector detector = new HaircutDetector(RuntimeEnvironment.getApplication(), "hair.tflite");
		Bitmap bitmap = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888);
		bitmap.setPixel(1, 0, Color.rgb(255, 0, 51));

		ByteBuffer input = detector.convertBitmapToByteBuffer(bitmap);
		// 2 by 3 pixels, times 4 floats, times 4 bytes, is 96 bytes.
		assertEquals(2 * 3 * 4 * 4, input.capacity());
		// Pixel (1, 0) is index 1 times the height 3 plus 0, which is 3; 3 times 16 bytes puts it
		// at offset 48.
		int at = (1 * 3 + 0) * 4 * 4;
		assertEquals(1f, input.getFloat(at), 1e-6);
		assertEquals(0f, input.getFloat(at + 4), 1e-6);
		// Channels are scaled to 0..1, so 255 becomes 1 and 51 becomes 0.2.
		assertEquals(0.2f, input.getFloat(at + 8), 1e-6);
		assertEquals(0f, input.getFloat(at + 12), 1e-6);

		// Logits (background, hair) per pixel in the same x-then-y order; only pixel (1, 2) is hair.
		float[] logits = new float[2 * 3 * 2];
		for (int i = 0; i < logits.length; i += 2) {
			// Background gets logit 20 everywhere; each hair slot starts at 0.
			logits[i] = 20;
		}
		// Pixel (1, 2) is at (1 times 3 plus 2) times 2, which is slot 10. Swapping its pair to 0
		// and 20 makes hair win there only.
		int hair = (1 * 3 + 2) * 2;
		logits[hair] = 0;
		logits[hair + 1] = 20;
		TensorBuffer output = TensorBuffer.createFixedSize(new int[]{1, 3, 2, 2}, DataType.FLOAT32);
		output.loadArray(logits);
		// The mask is written into the bitmap in place, so it replaces the pixel set earlier.
		detector.convertBufferToBitmap(output, bitmap);

		for (int x = 0; x < 2; x++) {
			for (int y = 0; y < 3; y++) {
				// Hair pixels become red 255 with alpha 255, and every other pixel ends with red
				// and alpha 0.
				int expected = x == 1 && y == 2 ? 255 : 0;
				assertEquals("pixel " + x + "," + y, expected, Color.red(bitmap.getPixel(x, y)));
				assertEquals("pixel " + x + "," + y, expected, Color.alpha(bitmap.getPixel(x, y)));
			}
		}
	}
}
