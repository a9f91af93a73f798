// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, which no registry here serves): its API as the app calls it.
package com.google.mlkit.vision.face;

import android.graphics.PointF;

import java.util.List;

/** One contour of a detected face (ML Kit's type: its kind and its points), as the app's frame models hold it. */
public class FaceContour {
    private final int faceContourType;
    private final List<PointF> points;

    public FaceContour(int faceContourType, List<PointF> points) {
        this.faceContourType = faceContourType;
        this.points = points;
    }

    public int getFaceContourType() {
        return faceContourType;
    }

    public List<PointF> getPoints() {
        return points;
    }
}
