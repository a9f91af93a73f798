// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, which no registry here serves): its API as the app calls it.
package com.google.mlkit.vision.face;

/** Options of a FaceDetector, with ML Kit's constant values. */
public class FaceDetectorOptions {
    public static final int LANDMARK_MODE_NONE = 1;
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CONTOUR_MODE_NONE = 1;
    public static final int CONTOUR_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_NONE = 1;
    public static final int CLASSIFICATION_MODE_ALL = 2;
    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;

    /**
     * ML Kit's FaceDetectorOptions exposes none of its settings as public fields; this stub makes
     * each setting a public final field, which the Builder sets once through the constructor.
     */
    public final int landmarkMode;
    public final int contourMode;
    public final int classificationMode;
    public final int performanceMode;
    public final boolean trackingEnabled;
    public final float minFaceSize;

    FaceDetectorOptions(Builder b) {
        landmarkMode = b.landmarkMode;
        contourMode = b.contourMode;
        classificationMode = b.classificationMode;
        performanceMode = b.performanceMode;
        trackingEnabled = b.trackingEnabled;
        minFaceSize = b.minFaceSize;
    }

    public static class Builder {
        int landmarkMode = LANDMARK_MODE_NONE;
        int contourMode = CONTOUR_MODE_NONE;
        int classificationMode = CLASSIFICATION_MODE_NONE;
        int performanceMode = PERFORMANCE_MODE_FAST;
        boolean trackingEnabled;
        float minFaceSize = 0.1f;

        public Builder setLandmarkMode(int mode) { landmarkMode = mode; return this; }
        public Builder setContourMode(int mode) { contourMode = mode; return this; }
        public Builder setClassificationMode(int mode) { classificationMode = mode; return this; }
        public Builder setPerformanceMode(int mode) { performanceMode = mode; return this; }
        public Builder setMinFaceSize(float size) { minFaceSize = size; return this; }
        public Builder enableTracking() { trackingEnabled = true; return this; }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(this);
        }
    }
}
