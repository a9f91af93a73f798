/*
 * Routes one callback value by the branch number fixed at construction, casting the two captured
 * objects and the argument to the types that branch expects. Branch 0 runs a DetectionResult
 * through a FaceAnalyzer's face-mesh detector and face detector, converts the mesh output and
 * passes both, with the face count and extra data, to the PayloadSender. Branch 1 releases a
 * Surface and a SurfaceTexture. Every other branch closes a readback object, removes its Surface
 * from the owner's map and, if one was mapped, hands it to the renderer.
 */
package app.facedetect

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.core.util.Consumer
import com.google.mlkit.vision.interfaces.Detector
import java.util.concurrent.atomic.AtomicBoolean
import uz.myid.android.sdk.c.flow.PayloadSender

/**
 * Consumer that dispatches on [branch]: branch 0 runs both detectors on a detection
 * result and forwards the outcome to a [PayloadSender]; the other branches release
 * surfaces or unregister a closed output surface from its renderer.
 */
class DispatchConsumer(private val branch: Int, private val captured0: Any?, private val captured1: Any?) :
    Consumer<Any?>
{

    /**
     * Nothing is type-checked, so the caller must pair each branch with matching arguments; a
     * mismatch throws ClassCastException at the first cast.
     */
    override fun accept(e: Any?) {
        when (branch) {
            0 -> {
                val detector = captured0 as FaceAnalyzer
                val sink = captured1 as PayloadSender
                val payload = e as DetectionResult
                // The mesh detector is cast to Detector<*> so it goes through the same run call as
                // the face detector; mesh detection runs first.
                val meshFaces = payload.run(detector.getFaceMeshDetector() as Detector<*>)
                val faces = payload.run(detector.getFaceDetector())
                val mesh = FaceAnalyzer.toFaceMeshResults(meshFaces)
                sink.send(mesh, faces, payload.faceCount, payload.extra)
                return
            }

            1 -> {
                val findBitmap = captured0 as Surface
                val closeSurface = captured1 as SurfaceTexture
                val face = e as z.i_2
                // Both objects are released here and must not be used afterwards.
                findBitmap.release()
                closeSurface.release()
                return
            }

            2 -> {
                val cardWorker = captured0 as k0.f_2
                val cardReadback = captured1 as k0.p_2
                val scanResult = e as z.h
                // The readback is closed before its map entry is removed; remove gives null if it
                // was never mapped or was already removed, so a repeat call only closes it again.
                cardReadback.close()
                val card = cardWorker.h.remove(cardReadback) as Surface?
                card?.let {
                    val renderer = cardWorker.a
                    m0.i_2.d(renderer.x as AtomicBoolean, true)
                    m0.i_2.c(renderer.z_3 as Thread)
                    renderer.p(it, true)
                }
                return
            }

            else -> {
                // Reached for any branch other than 0, 1 or 2; it repeats branch 2 with an l0.e_2
                // owner in place of k0.f_2.
                val cardRenderer = captured0 as l0.e_2
                val cardReadback = captured1 as k0.p_2
                val scanResult = e as z.h
                cardReadback.close()
                val card = cardRenderer.h.remove(cardReadback) as Surface?
                card?.let {
                    val renderer = cardRenderer.a
                    m0.i_2.d(renderer.x as AtomicBoolean, true)
                    m0.i_2.c(renderer.z_3 as Thread)
                    renderer.p(it, true)
                }
                return
            }
        }
    }
}
