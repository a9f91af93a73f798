// Stand-in for ML Kit face mesh detection (com.google.mlkit:face-mesh-detection, which no registry here serves): its API as the app calls it.
package com.google.mlkit.vision.facemesh;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.interfaces.Detector;

import java.util.List;

/** The face mesh detector of ML Kit: only its declared interface (the detector is handed in at run time, see FaceMeshDetection). */
public interface FaceMeshDetector extends Detector<List<FaceMesh>> {
    Task<List<FaceMesh>> process(InputImage image);

    @Override
    void close();
}
