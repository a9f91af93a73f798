// Stand-in for ML Kit face mesh detection (com.google.mlkit:face-mesh-detection, which no registry here serves): its API as the app calls it.
package com.google.mlkit.vision.facemesh;

import android.graphics.Rect;

/** A face mesh found in an image (ML Kit's result type). */
public class FaceMesh {
    private final Rect boundingBox;

    public FaceMesh(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
