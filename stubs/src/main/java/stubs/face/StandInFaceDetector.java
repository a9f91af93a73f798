// Stand-in for ML Kit face detection at run time (the model is a device service): tests install it.
package stubs.face;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for ML Kit's face-detection model, which is a device service that does not run here.
 * It finds a face in a frame when the frame is not of one colour all over: the tests hand it a
 * plain picture for "no face" and a picture with a shape on it for "a face" (covering the picture).
 * {@link #install()} makes {@link FaceDetection#getClient()} hand it out.
 */
public final class StandInFaceDetector implements FaceDetector {

    public static void install() {
        FaceDetection.setFactory(options -> new StandInFaceDetector());
    }

    static List<Face> find(Bitmap bitmap) {
        if (bitmap == null) {
            return Collections.emptyList();
        }
        int first = bitmap.getPixel(0, 0);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) != first) {
                    List<Face> faces = new ArrayList<>();
                    faces.add(new Face(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), 1));
                    return faces;
                }
            }
        }
        return Collections.emptyList();
    }

    @Override
    public Task<List<Face>> process(InputImage image) {
        return Tasks.forResult(find(image.getBitmapInternal()));
    }

    @Override
    public Task<List<Face>> process(Bitmap bitmap, int rotationDegrees) {
        return Tasks.forResult(find(bitmap));
    }

    @Override
    public Task<List<Face>> process(Image image, int rotationDegrees) {
        return Tasks.forResult(Collections.emptyList());
    }

    @Override
    public Task<List<Face>> process(Image image, int rotationDegrees, Matrix matrix) {
        return Tasks.forResult(Collections.emptyList());
    }

    @Override
    public Task<List<Face>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
        return Tasks.forResult(Collections.emptyList());
    }

    @Override
    public int getDetectorType() {
        return TYPE_FACE_DETECTION;
    }

    @Override
    public void close() {
    }
}
