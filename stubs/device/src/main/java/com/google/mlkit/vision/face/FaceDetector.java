// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, which no registry here serves): its API as the app calls it.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.interfaces.Detector;

import java.util.List;

/**
 * The face detector of ML Kit (com.google.mlkit:face-detection, which no registry here serves):
 * only its declared interface. The detector itself is handed in at run time (see FaceDetection).
 */
public interface FaceDetector extends Detector<List<Face>> {
    Task<List<Face>> process(InputImage image);

    @Override
    void close();
}
