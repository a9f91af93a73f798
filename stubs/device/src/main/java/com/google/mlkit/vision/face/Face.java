// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, which no registry here serves): its API as the app calls it.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

/** A face found in an image (ML Kit's result type, the members the app reads). */
public class Face {
    private final Rect boundingBox;
    private final Integer trackingId;

    public Face(Rect boundingBox, Integer trackingId) {
        this.boundingBox = boundingBox;
        this.trackingId = trackingId;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public Integer getTrackingId() {
        return trackingId;
    }
}
