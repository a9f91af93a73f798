// Stand-in for ML Kit face mesh detection (com.google.mlkit:face-mesh-detection, which no registry here serves): its API as the app calls it.
package com.google.mlkit.vision.facemesh;

/** Options of a FaceMeshDetector, with ML Kit's constant values. */
public class FaceMeshDetectorOptions {
    public static final int FACE_MESH = 1;
    public static final int BOUNDING_BOX_ONLY = 2;

    public final int useCase;

    FaceMeshDetectorOptions(Builder b) {
        useCase = b.useCase;
    }

    public static class Builder {
        int useCase = FACE_MESH;

        public Builder setUseCase(int useCase) { this.useCase = useCase; return this; }

        public FaceMeshDetectorOptions build() {
            return new FaceMeshDetectorOptions(this);
        }
    }
}
