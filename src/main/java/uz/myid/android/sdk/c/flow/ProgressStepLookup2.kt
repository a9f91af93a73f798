/*
 * Looks up the ProgressStepView with id progressStepDetect in a CaptureSession through a
 * zero-argument function object. invoke calls findProgressStep with itself in a one-element array,
 * fixed integers, and four NativeCallbackActivity.getElapsedTicks readings as filler. Here the
 * lookup happens when MixedArithmetic.select does not return 1; a result of 1 leads to a nested
 * call with a fixed int2/int4 pair. No fields are kept beyond the captured session.
 */
package uz.myid.android.sdk.c.flow

import android.view.View
import kotlin.jvm.internal.Lambda
import mixing.MixedArithmetic
import uz.genesis.asop.R.ViewIds
import uz.myid.android.sdk.callback2.NativeCallbackActivity
import uz.myid.android.sdk.views.steps.ProgressStepView

internal class ProgressStepLookup2(
    @JvmField val captureSession: CaptureSession
) : Lambda<ProgressStepView>(0), Function0<ProgressStepView> {
    companion object {
        /**
         * objects[0] must be the ProgressStepLookup2. All six integers reach select, int5 only
         * through the masks built from int2, int4 and int5.
         */
        @JvmStatic
        fun findProgressStep(
            int0: Int,
            int1: Int,
            int2: Int,
            objects: Array<Any?>,
            int3: Int,
            int4: Int,
            int5: Int,
        ): ProgressStepView {
            val notInt2 = int2.inv()
            val sharedBits = (notInt2 or int4).inv()
            val unionBits = (notInt2 or int5).inv() or sharedBits or (int4 or int5).inv()
            val mixedBits = (int4.inv() or int2).inv() or (int2 or int5).inv()
            val blendedBits = (int5.inv() or notInt2).inv() or sharedBits
            val seed = MixedArithmetic.mix(int0, -349070011, 1821889583 * int1 + (int2 + int4 + int3))
            // The branch taken depends only on the arguments passed in.
            if (MixedArithmetic.select(
                    seed, 94371840,
                    int0 * 1925323067 + (int1 * 347275089 + (int3 * 921699455 +
                        (blendedBits * 62 + (mixedBits * -62 + (unionBits * 62 + (int4 * 921699517 + (int2 * 921699331 + 387174459))))))),
                    -174063616,
                    -1436549120 * seed + (1723858944 * int0 + (473956352 * int1 + (1472200704 * int3 + (448227522 * blendedBits +
                        (-448227522 * mixedBits + (unionBits * 448227522 + (1920428227 * int4 + (575745661 * int2 + 325058560))))))))
                ) != 1
            ) {
                // Unlike the other lookups here, the view is read on the != 1 side. A null or a
                // view that is not a ProgressStepView makes the cast throw.
                return (objects[0] as ProgressStepLookup2).captureSession
                    .findViewById<View>(ViewIds.progressStepDetect) as ProgressStepView
            }
            val args = arrayOf<Any?>(objects[0] as ProgressStepLookup2)
            // The four tick readings are passed out of read order: the first read goes to int5,
            // the second to int3, the third to int1 and the last to int0.
            val ticks = NativeCallbackActivity.getElapsedTicks()
            val ticks1 = NativeCallbackActivity.getElapsedTicks()
            val ticks2 = NativeCallbackActivity.getElapsedTicks()
            // The nested call fixes int2 at 1602053743 and int4 at -1602053743 and returns its
            // result directly.
            return findProgressStep(NativeCallbackActivity.getElapsedTicks(), ticks2, 1602053743, args, ticks1, -1602053743, ticks)
        }
    }

    /**
     * Starts the chain with int2 725321244 and int4 -725321243.
     */
    override fun invoke(): ProgressStepView {
        val args = arrayOf<Any?>(this)
        val ticks = NativeCallbackActivity.getElapsedTicks()
        val ticks1 = NativeCallbackActivity.getElapsedTicks()
        val ticks2 = NativeCallbackActivity.getElapsedTicks()
        return findProgressStep(NativeCallbackActivity.getElapsedTicks(), ticks2, 725321244, args, ticks1, -725321243, ticks)
    }
}
