/*
 * Supplies one of three values on demand for the face-pay screen, chosen by an integer fixed at
 * construction: the captured photo's file path, the stored photo's file path, or a newly built
 * camera use case.
 */
package app.compose;

import androidx.camera.core.impl.j1_2;

import camera.UseCaseBuilder;

import display.ExecutorProvider;

import java.io.File;

import kotlin.jvm.functions.Function0;

import uz.genesis.asop.ui.face_pay.FacePayActivity;

public final class FacePayPathProvider implements Function0 {
    // 0: captured photo file, 1: stored photo file, otherwise a camera use case with the display rotation
    public final int variant;
    public final FacePayActivity activity;

    public FacePayPathProvider(FacePayActivity facePayActivity, int i2) {
        this.variant = i2;
        this.activity = facePayActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        FacePayActivity facePayActivity = this.activity;
        switch (i) {
            case 0:
                int capturedFlags = FacePayActivity.DEFAULT_FLAGS;
                // Only a File path is built here and nothing is created or read; getFilesDir()
                // places it in the app's private internal storage.
                return new File(facePayActivity.getFilesDir(), "face_pay_captured.jpg");
            case 1:
                int photoFlags = FacePayActivity.DEFAULT_FLAGS;
                return new File(facePayActivity.getFilesDir(), "face_pay.jpg");
            default:
                int previewFlags = FacePayActivity.DEFAULT_FLAGS;
                // Every variant other than 0 or 1 lands here, and the rotation is read on each
                // call, so each result follows the display's orientation at that moment.
                UseCaseBuilder builder = new UseCaseBuilder(2);
                builder.mutableConfig.I(j1_2.m, Integer.valueOf(ExecutorProvider.getDisplay(facePayActivity).getRotation()));
                return builder.build();
        }
    }
}
