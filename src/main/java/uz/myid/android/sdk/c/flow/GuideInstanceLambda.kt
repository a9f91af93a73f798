/*
 * A singleton supplier that returns a new FaceAnalyzer on every invoke, never a shared instance.
 */
package uz.myid.android.sdk.c.flow

import app.facedetect.FaceAnalyzer

internal object GuideInstanceLambda : () -> FaceAnalyzer {
    override fun invoke(): FaceAnalyzer = GuideInstanceFactory.createGuideInstance()
}

private object GuideInstanceFactory {

    fun createGuideInstance(): FaceAnalyzer {
        return FaceAnalyzer()
    }

}
