// Stand-in for ML Kit face mesh detection (com.google.mlkit:face-mesh-detection, which no registry here serves): its API as the app calls it.
package com.google.mlkit.vision.facemesh;

import java.util.function.Function;

/**
 * Entry point of ML Kit face mesh detection. The model is a device service that does not run here:
 * the host hands in the detector factory at run time through {@link #setFactory}, as for
 * com.google.mlkit.vision.face.FaceDetection.
 */
public final class FaceMeshDetection {
    private static volatile Function<FaceMeshDetectorOptions, FaceMeshDetector> factory;

    private FaceMeshDetection() {
    }

    public static void setFactory(Function<FaceMeshDetectorOptions, FaceMeshDetector> detectorFactory) {
        factory = detectorFactory;
    }

    public static FaceMeshDetector getClient(FaceMeshDetectorOptions options) {
        Function<FaceMeshDetectorOptions, FaceMeshDetector> f = factory;
        if (f == null) {
            throw new IllegalStateException("No face mesh detection module is installed");
        }
        return f.apply(options);
    }
}
