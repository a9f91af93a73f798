// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, which no registry here serves): its API as the app calls it.
package com.google.mlkit.vision.face;

import java.util.function.Function;

/**
 * Entry point of ML Kit face detection. The detection model is a device service that does not run
 * here: the host hands in the detector factory at run time through {@link #setFactory} (the tests
 * and the start command install the stand-in in stubs/).
 */
public final class FaceDetection {
    private static volatile Function<FaceDetectorOptions, FaceDetector> factory;

    private FaceDetection() {
    }

    public static void setFactory(Function<FaceDetectorOptions, FaceDetector> detectorFactory) {
        factory = detectorFactory;
    }

    public static FaceDetector getClient() {
        return getClient(new FaceDetectorOptions.Builder().build());
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        Function<FaceDetectorOptions, FaceDetector> f = factory;
        if (f == null) {
            throw new IllegalStateException("No face detection module is installed");
        }
        return f.apply(options);
    }
}
