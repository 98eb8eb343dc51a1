/*
 * Finds hair in a photo and returns outlines of the hair and of a band around each detected face,
 * as point arrays normalized to 0..1. detect scales the photo into a 512x512 bitmap and runs a
 * TensorFlow Lite model on it, while ML Kit face detection runs on the original photo at the same
 * time, and then waits for both. The model output overwrites the 512x512 bitmap, storing a
 * per-pixel hair probability in its red channel. postprocess thresholds and cleans that mask,
 * builds and subtracts the face regions through createFaceMask, then extracts, filters and
 * resamples the contours. OpenCV is loaded on the main looper before any Mat is created.
 */
package com.mobile.bizo.inpainting.haircut.detector;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.mobile.bizo.common.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.Interpreter;

import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Scalar;
import org.opencv.core.Size;

import com.google.mlkit.vision.common.InputImage;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.google.mlkit.vision.face.FaceContour;

import androidx.core.math.MathUtils;

/**
 * Holds only the context, used for assets and the main looper, and the model asset name; each
 * detect call builds its own interpreter, buffers and mats.
 */
public class HaircutDetector {
    protected Context context;
    protected String modelNameInAssets;

    public HaircutDetector(Context context, String modelNameInAssets) {
        this.context = context;
        this.modelNameInAssets = modelNameInAssets;
    }

    /**
     * Packs the bitmap into a native-order direct float buffer with four floats per pixel: red,
     * green and blue scaled from 0..255 to 0..1, then a constant 0. Pixels are read one column at
     * a time (x outer, y inner), and convertBufferToBitmap reads the output in that same column
     * order. The size is 4 bytes × 4 channels × width × height, so 512×512 gives 4,194,304 bytes.
     */
    protected ByteBuffer convertBitmapToByteBuffer(Bitmap src) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(4 * src.getWidth() * 4 * src.getHeight());
        buffer.order(ByteOrder.nativeOrder());
        int[] pixels = new int[src.getHeight()];
        for (int x = 0; x < src.getWidth(); x++) {
            // Reads column x as height pixels, using a stride of 1.
            src.getPixels(pixels, 0, 1, x, 0, 1, src.getHeight());
            for (int y = 0; y < src.getHeight(); y++) {
                buffer.putFloat((((pixels[y] >> 16) & 255) - 0.0F) / 255.0F);
                buffer.putFloat((((pixels[y] >> 8) & 255) - 0.0F) / 255.0F);
                buffer.putFloat((((pixels[y] >> 0) & 255) - 0.0F) / 255.0F);
                buffer.putFloat(0);
            }
        }
        return buffer;
    }

    /**
     * Writes the model's two-channel output back into the bitmap as a hair probability. The
     * probability goes into both alpha and red; postprocess reads red. Example: first=1, second=3
     * gives exps e^-2≈0.135 and 1, p≈0.881, value 224.
     */
    protected void convertBufferToBitmap(TensorBuffer mask, Bitmap result) {
        int[] pixels = new int[result.getHeight()];
        int offset = 0;

        for (int x = 0; x < result.getWidth(); x++) {
            for (int y = 0; y < result.getHeight(); y++) {
                // The offset moves two floats per pixel, which matches a [1,512,512,2] output read
                // in the same x-outer order as the input.
                float first = mask.getFloatValue(offset++);
                float second = mask.getFloatValue(offset++);
                // Softmax over the two channels, the second one becomes the alpha
                float mx = Math.max(first, second);
                // Subtracting the larger logit before exp keeps large values from overflowing, and
                // the result is unchanged.
                float sum = (float) (Math.exp((double) (first - mx)) + Math.exp((double) (second - mx)));
                float probability = (float) (Math.exp((double) (second - mx)) / (double) sum);
                float alpha = 255.0F * probability;
                int value = (int) alpha;
                pixels[y] = Color.argb(value, value, 0, 0);
            }
            result.setPixels(pixels, 0, 1, x, 0, 1, result.getHeight());
        }

    }

    /**
     * Builds an 8-bit mask, the same size as mask, that holds a blurred band around each face.
     * Each face's fill polygon is dilated mostly upward, then the face's inner polygon is cleared.
     * Returns null when faces is null or empty, or when no face has the requested contour.
     */
    protected Mat createFaceMask(Mat mask, Bitmap inputBitmap, boolean showPreview, @Nullable List<Face> facesInternal) {
        List<Face> faces = facesInternal == null ? new ArrayList<>() : facesInternal;

        Mat result = new Mat(mask.rows(), mask.cols(), 0, new Scalar(0));
        Mat faceMask = new Mat(mask.rows(), mask.cols(), 0);
        boolean any = false;
        // Starts at the mask's full diagonal and shrinks to the smallest face-box diagonal in mask
        // pixels; this value later sets the blur size.
        double imgDiagMin = Math.hypot(faceMask.cols(), faceMask.rows());
        List<MatOfPoint> faceContours = new ArrayList<>();
        List<MatOfPoint> innerFaceContours = new ArrayList<>();
        for (Face face : faces) {
            // Cleared for each face so that the dilation below grows only this face's polygon.
            faceMask.setTo(new Scalar(0));
            FaceContour landmarks = face.getContour(1);
            // Faces without this contour are skipped and do not set any.
            if (landmarks == null || landmarks.getPoints() == null) continue;
            // The box is scaled from source-bitmap pixels to mask pixels. Example: a 400x500 box
            // in a 1024x1024 photo with a 512 mask becomes 200x250, with a diagonal of about 320.
            imgDiagMin = Math.min(imgDiagMin, Math.hypot(face.getBoundingBox().width() * (double) faceMask.cols() / inputBitmap.getWidth(),
                    face.getBoundingBox().height() * (double) faceMask.rows() / inputBitmap.getHeight()));

            List<Point> polyPoints = new ArrayList<>();
            List<Point> polyPoints2 = new ArrayList<>();
            List<Point> polyPoints3 = new ArrayList<>();
            PointF a0 = landmarks.getPoints().get(0);
            PointF b0 = landmarks.getPoints().get(18);
            PointF c0 = landmarks.getPoints().get(27);
            PointF d0 = landmarks.getPoints().get(9);
            // The center x is the midpoint of points 27 and 9, and the center y is the midpoint of
            // points 0 and 18.
            float cntrX = (c0.x + d0.x) / 2F;
            float cntrY = (a0.y + b0.y) / 2F;
            PointF center = new PointF(cntrX, cntrY);
            for (int i = 0; i < landmarks.getPoints().size(); i++) {
                PointF p = landmarks.getPoints().get(i);

                // Pull each point slightly towards the center
                float newPPX = p.x * 0.9f + center.x * (1f - 0.9f);
                float newPPY = p.y * 0.9f + center.y * (1f - 0.9f);
                PointF p2 = new PointF(newPPX, newPPY);
                // Maps the shrunk point from source pixels to mask pixels. Example: x=600 in a
                // 1200-wide photo lands at 256 on a 512-wide mask.
                double px = p2.x / inputBitmap.getWidth() * faceMask.cols();
                double py = p2.y / inputBitmap.getHeight() * faceMask.rows();

                Point newP = new Point(px, py);
                polyPoints.add(newP);

                // For points 11..25 of the inner polygon, x is blended between the side point's
                // raw x (9 before 18, 27 after) and the point's own x, with weight t=|i-18|/8.
                // Example: i=14 gives t=0.5, the halfway x; point 18 is left out.
                if (i >= 11 && i <= 25) {
                    if (i == 18) {
                        continue;
                    }
                    float t = Math.abs(i - 18) / 8f;
                    float nearestC = i < 18 ? d0.x : c0.x;
                    nearestC = (1 - t) * nearestC + t * p2.x;
                    px = nearestC / inputBitmap.getWidth() * faceMask.cols();
                    py = p2.y / inputBitmap.getHeight() * faceMask.rows();
                    polyPoints3.add(new Point(px, py));
                } else {
                    polyPoints3.add(new Point(newP.x, newP.y));
                }

                // In the fill polygon, points 10..26 take the x of side point 9 or 27 but keep
                // their own shrunk y; point 18 is dropped.
                if (i <= 9 || i >= 27) {
                    polyPoints2.add(new Point(newP.x, newP.y));
                } else if (i != 18) {
                    p = i < 18 ? d0 : c0;
                    float nearestX = p.x * 1f + 0f * center.x;
                    px = nearestX / inputBitmap.getWidth() * faceMask.cols();
                    py = p2.y / inputBitmap.getHeight() * faceMask.rows();
                    polyPoints2.add(new Point(px, py));
                }
            }
            // Both polygons are clamped to the mask bounds before they are stored for the later
            // fills.
            faceContours.add(polyFromPoints(polyPoints, faceMask));
            innerFaceContours.add(polyFromPoints(polyPoints3, faceMask));

            Imgproc.fillPoly(faceMask, Collections.singletonList(polyFromPoints(polyPoints2, faceMask)), new Scalar(255));

            // w and h are 65% of the width between points 8 and 28 and 60% of the height from
            // point 0 to 18, in mask pixels. Example: w=130, h=120 gives kw=6, pw≈21.7, ph=20.
            float w = (landmarks.getPoints().get(8).x - landmarks.getPoints().get(28).x) * 0.65f / inputBitmap.getWidth() * faceMask.cols();
            float h = (landmarks.getPoints().get(18).y - landmarks.getPoints().get(0).y) * 0.6f / inputBitmap.getHeight() * faceMask.rows();
            int kw = MathUtils.clamp((int) (Math.min(w, h) / 20), 1, 8);
            float pw = w / kw;
            float ph = h / kw;
            // With the anchor on the kernel's top row, each of the kw passes takes the max from
            // pixels below, so the mask grows upward by about ph and sideways by about pw/2 per
            // pass.
            Point anchor = new Point(pw * 0.5f, ph * 0f);
            Mat kernel = Imgproc.getStructuringElement(Imgproc.MORPH_ELLIPSE, new Size(pw, ph));
            Imgproc.dilate(faceMask, faceMask, kernel, anchor, kw);
            // faceMask serves as its own copy mask, so only 255 pixels are copied; earlier faces
            // stay in result and the faces accumulate.
            faceMask.copyTo(result, faceMask);

            any = true;
        }

        if (!any) {
            return null;
        }

        // Runs after every face is merged, so a neighbour's dilation cannot refill an inner
        // polygon; what remains is the ring outside the inner polygons.
        Imgproc.fillPoly(result, innerFaceContours, new Scalar(0));

        double ms = System.currentTimeMillis();
        // The blur size is 2.5% of the smallest diagonal, clamped to 1..51. Example: a diagonal of
        // 400 gives 10.
        int imgDelt = MathUtils.clamp((int) (imgDiagMin * 0.025f), 1, 51);
        // GaussianBlur needs an odd size: 10 becomes 11, while 11 stays 11.
        imgDelt = imgDelt + 1 - imgDelt % 2;

        Imgproc.GaussianBlur(result, result, new Size(imgDelt, imgDelt), 0, 0);

        // Changes the caller's mask in place, clearing each face's shrunk outline out of the hair
        // mask.
        if (showPreview) {
            Imgproc.fillPoly(mask, faceContours, new Scalar(0));
        }
        return result;
    }

    /**
     * Converts the Mat to an ARGB bitmap of the same size and writes it as a quality-100 JPEG in
     * the public Downloads folder; write errors are ignored.
     */
    protected void debugSaveMat(Mat a, String fileName) {
        Bitmap vis2 = Bitmap.createBitmap(a.cols(), a.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(a, vis2);
        OutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName));
            vis2.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception ignored) {
        } finally {
            try {
                fos.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Blocks while OpenCV loads on the main looper and while it polls for face detection, so the
     * caller needs to be off the main thread. reusableBitmap is reconfigured and overwritten with
     * the mask. Returns hair contours first, then face-band contours.
     */
    public List<PointF[]> detect(Bitmap srcBitmap, Bitmap reusableBitmap) throws OpenCVException, IOException, InferenceException {
        initOpenCV();
        Bitmap inputBitmap = prepareBitmap(srcBitmap, reusableBitmap);

        MappedByteBuffer byteBuffer = loadModelFromAssets(modelNameInAssets);
        try {
            HaircutDetector.AsyncResult<List<Face>> facesAsync = new HaircutDetector.AsyncResult<>();
            // Started before inference so that both run at once. It uses the original bitmap, so
            // the face coordinates are in source pixels and createFaceMask rescales them.
            detectFacesAsync(srcBitmap, facesAsync);

            doInference(inputBitmap, byteBuffer, 0.75F);

            // A failed detection also sets finished, with a null result, and createFaceMask treats
            // that as no faces.
            while (!facesAsync.isFinished()) {
                Thread.sleep(100);
            }

            return postprocess(inputBitmap, 0.75F, srcBitmap, facesAsync.getResult());
        } catch (Exception e) {
            // Any failure here, including an interrupted sleep, is wrapped in InferenceException.
            throw new InferenceException(e);
        }
    }

    /**
     * Creates a new ML Kit client on each call; the success or failure listener completes result,
     * and a null result is allowed.
     */
    protected void detectFacesAsync(Bitmap srcBitmap, HaircutDetector.AsyncResult<List<Face>> result) {
        FaceDetectorOptions options = new FaceDetectorOptions.Builder()
                .setPerformanceMode(1)
                .setLandmarkMode(1)
                .setContourMode(2)
                .build();

        // A rotation of 0 means the bitmap is processed as upright.
        InputImage image = InputImage.fromBitmap(srcBitmap, 0);

        FaceDetection.getClient(options).process(image)
                .addOnSuccessListener(new OnSuccessListener<List<Face>>() {
                    @Override
                    public void onSuccess(List<Face> faces) {
                        Logger.info("test", "Face detection found " + faces.size() + " faces");
                        if (result != null) {
                            result.setResult(faces);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Logger.error("test", "Face detection failed", e);
                        if (result != null) {
                            result.setException(e);
                        }
                    }
                });
    }

    /**
     * Builds a new interpreter on each call and closes it in finally. The fixed 1x512x512x2 output
     * relies on prepareBitmap's 512x512 size, and the mask is written back into inputBitmap.
     */
    protected void doInference(Bitmap inputBitmap, MappedByteBuffer byteBuffer, float confidenceInitial) {
        Interpreter interpreter = null;
        try {
            interpreter = new Interpreter(byteBuffer);
            ByteBuffer ib = convertBitmapToByteBuffer(inputBitmap);
            TensorBuffer outputBuffer = TensorBuffer.createFixedSize(new int[]{1, 512, 512, 2}, DataType.FLOAT32);
            interpreter.run(ib, outputBuffer.getBuffer());
            convertBufferToBitmap(outputBuffer, inputBitmap);
        } finally {
            if (interpreter != null) {
                interpreter.close();
            }
        }
    }

    /**
     * Runs OpenCVLoader.initDebug on the main looper and waits on the latch until it finishes. A
     * false return or a thrown error is stored and rethrown as OpenCVException.
     */
    protected void initOpenCV() throws OpenCVException {
        CountDownLatch opencvInitLatch = new CountDownLatch(1);
        AtomicReference<Throwable> initExc = new AtomicReference<>();

        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!OpenCVLoader.initDebug()) {
                        initExc.set(new RuntimeException("Failed to init opencv"));
                    } else {
                        Logger.info("OpenCV", "OpenCV loaded Successfully!");
                    }
                } catch (Throwable t) {
                    initExc.set(t);
                    Logger.error("OpenCV", "Unable to load OpenCV!");
                } finally {
                    opencvInitLatch.countDown();
                }
            }
        });

        try {
            // If interrupted, the wait ends, the interruption is only logged, and the stored error
            // is checked as it stands.
            opencvInitLatch.await();
        } catch (InterruptedException e) {
            Logger.error("OpenCV", "Failed to init opencv");
        }

        if (initExc.get() != null) {
            throw new OpenCVException(initExc.get());
        }
    }

    /**
     * Memory-maps the asset's byte range read-only. openFd works only for assets stored
     * uncompressed.
     */
    protected MappedByteBuffer loadModelFromAssets(String modelNameInAssets) throws IOException {
        try (AssetFileDescriptor fileDescriptor = this.context.getAssets().openFd(modelNameInAssets);
             FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor())) {
            FileChannel fileChannel = inputStream.getChannel();
            long startOffset = fileDescriptor.getStartOffset();
            long declaredLength = fileDescriptor.getDeclaredLength();
            // A mapped buffer stays valid after its channel and descriptor are closed by the try
            // block.
            return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
        }
    }

    /**
     * When boundMat is given, copies the points clamped to 0..cols-1 and 0..rows-1; the caller's
     * list is not changed.
     */
    protected MatOfPoint polyFromPoints(List<Point> points, @Nullable Mat boundMat) {
        if (boundMat != null) {
            List<Point> clamped = new ArrayList<>();
            for (Point p : points) {
                p = new Point(MathUtils.clamp(p.x, 0, boundMat.cols() - 1), MathUtils.clamp(p.y, 0, boundMat.rows() - 1));
                clamped.add(p);
            }
            points = clamped;
        }
        return new MatOfPoint(points.toArray(new Point[0]));
    }

    /**
     * Turns the probability bitmap into contours. Each kept contour becomes about 200 points,
     * scaled by inputBitmap's size into 0..1.
     */
    protected List<PointF[]> postprocess(Bitmap inputBitmap, float threshold, Bitmap originalBitmap, @Nullable List<Face> faces) {
        List<PointF[]> contours = new ArrayList<>();

        Mat m = new Mat(inputBitmap.getHeight(), inputBitmap.getWidth(), 0);
        int[] pixels = new int[inputBitmap.getWidth()];
        byte[] row = new byte[inputBitmap.getWidth()];
        for (int y = 0; y < inputBitmap.getHeight(); y++) {
            inputBitmap.getPixels(pixels, 0, inputBitmap.getWidth(), 0, y, inputBitmap.getWidth(), 1);

            for (int x = 0; x < row.length; x++) {
                // Only the red channel is read, since it carries the probability.
                row[x] = (byte) Color.red(pixels[x]);
            }
            m.put(y, 0, row);
        }
        // The cut-off is (int)(0.75×255)=191; pixels above it become 255 and all others become 0.
        Imgproc.threshold(m, m, (int) (threshold * 255), 255, Imgproc.THRESH_BINARY);
        Mat kernel = Imgproc.getStructuringElement(Imgproc.MORPH_ELLIPSE, new Size(6, 6));
        // The 6x6 erode removes small specks, then the 15x15 dilate widens what is left.
        Imgproc.erode(m, m, kernel);
        kernel = Imgproc.getStructuringElement(Imgproc.MORPH_ELLIPSE, new Size(15, 15));
        Imgproc.dilate(m, m, kernel);

        // m is changed in place here, with its face outlines cleared before its contours are
        // found.
        Mat b = createFaceMask(m, originalBitmap, true, faces);
        List<Mat> toCountour = new ArrayList<>();
        toCountour.add(m);
        if (b != null) {
            toCountour.add(b);
        }

        for (Mat mat : toCountour) {
            List<MatOfPoint> foundContours = new ArrayList<>();
            // RETR_TREE also returns the boundaries of holes inside regions.
            Imgproc.findContours(mat, foundContours,
                    new Mat(),
                    Imgproc.RETR_TREE, Imgproc.CHAIN_APPROX_SIMPLE);

            List<MatOfPoint> contoursSimple = new ArrayList<>();
            MatOfPoint maxContour = null;
            for (MatOfPoint c : foundContours) {
                // total() counts the vertices left after CHAIN_APPROX_SIMPLE, so a long straight
                // edge counts as few points.
                if (c.total() >= 250) {
                    contoursSimple.add(c);
                }

                if (maxContour == null || c.total() > maxContour.total()) {
                    maxContour = c;
                }
            }

            // If no contour has the minimum size - just take the largest one
            if (contoursSimple.isEmpty() && maxContour != null) {
                contoursSimple.add(maxContour);
            }

            for (MatOfPoint c : contoursSimple) {
                Point[] cPoints = resampleCurve(c, 200).toArray();
                PointF[] points = new PointF[cPoints.length];
                for (int i = 0; i < cPoints.length; i++) {
                    // Example: x=256 on a 512-wide bitmap becomes 0.5.
                    points[i] = new PointF((float) (cPoints[i].x * 1.0 / inputBitmap.getWidth()), (float) (cPoints[i].y * 1.0 / inputBitmap.getHeight()));
                }
                contours.add(points);
            }
        }

        return contours;
    }

    /**
     * Stretches the source to fill 512x512 without keeping its aspect ratio. reconfigure needs a
     * mutable bitmap whose allocation can hold 512×512×4 bytes.
     */
    protected Bitmap prepareBitmap(Bitmap srcBitmap, Bitmap reusableBitmap) {
        reusableBitmap.reconfigure(512, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(reusableBitmap);
        Matrix m = new Matrix();
        m.setRectToRect(
                new RectF(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight()),
                new RectF(0, 0, reusableBitmap.getWidth(), reusableBitmap.getHeight()),
                Matrix.ScaleToFit.FILL
        );
        canvas.drawBitmap(srcBitmap, m, new Paint());
        // Detaches the canvas so it stops referencing the bitmap.
        canvas.setBitmap(null);
        return reusableBitmap;
    }

    /**
     * Walks the open polyline and places points at equal arc-length spacing, starting at the first
     * vertex. At most targetPoints points come from the outer loop.
     */
    protected MatOfPoint resampleCurve(MatOfPoint curve, int targetPoints) {
        Point[] points = curve.toArray();
        List<Point> sampled = new ArrayList<>();
        sampled.add(new Point(points[0].x, points[0].y));

        // Compute total length
        MatOfPoint2f seq = new MatOfPoint2f(points);
        double totalLength = Imgproc.arcLength(seq, false);
        // Example: a length of 2000 with 200 targets gives a spacing of 10.
        double step = totalLength / (targetPoints);

        double accumulated = 0.0;
        int seg = 0;
        int count = 1;

        while (count < targetPoints && seg < points.length - 1) {
            Point p1 = points[seg];
            Point p2 = points[seg + 1];
            double segLen = Math.hypot(p2.x - p1.x, p2.y - p1.y);
            accumulated += segLen;

            if (accumulated >= step) {
                // Distance along this segment to the next sample
                double travel = segLen - (accumulated - step);
                Point dir = new Point(p2.x - p1.x, p2.y - p1.y);
                double dl = Math.hypot(dir.x, dir.y);
                double invLength = 1.0 / dl;
                dir.x *= invLength;
                dir.y *= invLength;

                Point newPt = new Point(p1.x + dir.x * travel, p1.y + dir.y * travel);
                sampled.add(newPt);
                count++;
                accumulated = segLen - travel;
                // A segment longer than one step gets extra points along the same direction. The
                // 1e-3 tolerance prevents an extra point from rounding error.
                while (accumulated - step > 1e-3) {
                    Point lastPt = sampled.get(sampled.size() - 1);
                    newPt = new Point(lastPt.x + dir.x * step, lastPt.y + dir.y * step);
                    sampled.add(newPt);
                    count++;
                    accumulated -= step;
                }
            }
            seg++;
        }

        return new MatOfPoint(sampled.toArray(new Point[0]));
    }

    public class OpenCVException extends Exception {
        public OpenCVException(Throwable exc) {
            super(exc);
        }
    }

    public class InferenceException extends Exception {
        public InferenceException(Throwable exc) {
            super(exc);
        }
    }

    /**
     * A one-shot holder for a callback result that the waiting thread polls through isFinished.
     */
    class AsyncResult<T> {
        Exception exception;
        T result;
        /**
         * The fields are written before isDone is set, so a thread that sees isDone true through
         * this atomic also sees the stored result or exception.
         */
        AtomicBoolean isDone = new AtomicBoolean(false);

        public AsyncResult() {
        }

        public Exception getException() {
            return exception;
        }

        public T getResult() {
            return result;
        }

        public boolean isFinished() {
            return isDone.get();
        }

        /**
         * Also returns true before anything is set.
         */
        public boolean isSuccessful() {
            return exception == null;
        }

        /**
         * Clears any earlier result; whichever setter is called last wins.
         */
        public void setException(Exception exception) {
            this.exception = exception;
            this.result = null;
            isDone.set(true);
        }

        public void setResult(T result) {
            this.result = result;
            this.exception = null;
            isDone.set(true);
        }
    }
}
