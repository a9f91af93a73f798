/*
 * Turns a one-argument callback into an error report for ChannelOwner. invoke packs itself with
 * the argument and calls runSuspendStep, which computes a slot number from its integer arguments.
 * For any slot other than 1, the argument is asked for a MyIdInternalException through a
 * reflectively resolved no-argument method named e1, and that exception goes to
 * ChannelOwner.onError. Slot 1 calls runSuspendStep again with a different fixed pair and returns
 * Unit. readScreenWidthDp separately caches the application's smallest screen width.
 */
@file:Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE", "DEPRECATION")

package uz.myid.android.sdk.callback10

import a.c.d.b.callbackThree
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import lazylist.DrawHelpers
import uz.myid.android.sdk.capture.model.internal.MyIdInternalException
import uz.myid.android.sdk.crypto.strings.MrzTd2Parser

/**
 * The owner is the ChannelOwner that receives the error report.
 */
internal class ScreenWidthStep(
    @JvmField val owner: ChannelOwner,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        @JvmField
        var tickCount = 0

        @JvmField
        var cachedScreenDp = 0

        @JvmStatic
        fun readScreenWidthDp(): Int {
            // Reads the configuration on the first call and then whenever the counter reaches
            // 8458891, 16917782 and so on; between refreshes a configuration change is not seen.
            val counter = tickCount
            val shouldRefresh = counter % 8458891 == 0
            tickCount = counter + 1
            if (shouldRefresh) {
                // The application Context is obtained through DrawHelpers.invokePublicMethod for
                // ActivityThread.currentApplication; a null return fails the non-null cast to
                // Context.
                cachedScreenDp = (DrawHelpers.invokePublicMethod("android.app.ActivityThread",
                        "currentApplication",
                        null,
                        null,
                        null) as Context).resources.configuration.smallestScreenWidthDp
            }
            return cachedScreenDp
        }

        @JvmField
        var stateIndex = 1

        @JvmField
        var stateIndex2 = 0

        // Either reports the captured error to the owner or re-enters itself, chosen by a selector computed from the arguments.
        @JvmStatic
        fun runSuspendStep(
            suspensionTag: Int,
            stateBoost: Int,
            dispatchToken: Int,
            captured: Array<Any?>,
            controlMask: Int,
            mixToken: Int,
            branchMagic: Int,
        ): Any? {
            // The masks combine suspensionTag, dispatchToken and branchMagic bitwise. With the raw
            // arguments they feed DrawHelpers.squareOfLinear and then DrawHelpers.polynomialValue
            // to produce slot.
            val tagInv = suspensionTag.inv()
            val tokenInv = dispatchToken.inv()
            val magicInv = branchMagic.inv()
            val maskA = (tokenInv or magicInv).inv()
            val maskB = (tagInv or tokenInv).inv() or maskA
            val maskC = (branchMagic or (tokenInv or suspensionTag)).inv() or
                ((tagInv or dispatchToken).inv() or (magicInv or tagInv).inv())
            val hash =
                DrawHelpers.squareOfLinear(controlMask,
                    1706069763,
                    -1336646162 * stateBoost + (suspensionTag + dispatchToken + mixToken),
                )
            val slot =
                DrawHelpers.polynomialValue(hash,
                    -829161472,
                    controlMask * -2015059991 + (stateBoost * -2078048118 + (mixToken * 112647075
                        + (maskC * 260 + (maskA * -260 + (maskB * 520 + (dispatchToken * 112646815
                        + (suspensionTag * 112646815 - 831444653))))))),
                    -1266417664,
                    -1604583424 * hash + (-1331167232 * controlMask + (-602931200 * stateBoost
                        + (2016935936 * mixToken + (-568800468 * maskC + (568800468 * maskA
                        + (-1137600936 * maskB + (-1709230891 * dispatchToken
                        + (suspensionTag * -1709230891 - 203685888)))))))),
                )
            // Every slot value except 1 takes this reporting path; only slot 1 takes the path
            // below.
            if (slot != 1) {
                val step = captured[0] as ScreenWidthStep
                val payload = captured[1]
                val current = stateIndex2
                val low = current and 0x1f
                stateIndex = (((current or 0x1f) and low.inv()) + (low shl 1)) % 128
                val owner = step.owner
                // Uses the cached Method from callbackThree.NativeCallbackActivity(1900454771) if
                // present, and otherwise resolves it through callbackThree.e1 under the name e1
                // with no parameter types. It is invoked on payload, and its result must be a
                // MyIdInternalException.
                val exception = try {
                    val fn = callbackThree.NativeCallbackActivity(1900454771)
                    ((if (fn == null) {
                        callbackThree.e1(6140 - ImageFormat.getBitsPerPixel(0),
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 29836).toChar(),
                            -16777146 - Color.rgb(0, 0, 0),
                            -1073926573,
                            false,
                            "e1",
                            arrayOf<Class<*>>())
                    } else {
                        fn
                    }) as Method).invoke(payload) as MyIdInternalException
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Passes the exception with false and 27 as given; after reporting, this path
                // returns null rather than Unit.
                ChannelOwner.onError(owner, exception, false, 27)
                val after = stateIndex2
                val sum = (after and 0x11) + (after or 0x11)
                stateIndex = sum % 128
                if (sum % 2 == 0) {
                    val trap = 4 / 0
                }
                return null
            }
            val captureValue = captured[0] as ScreenWidthStep
            val payload = captured[1]
            val current = stateIndex2
            val low = current and 0x1f
            val doubled = ((current xor 0x1f) or low) shl 1
            val negated = -((current or 0x1f) and low.inv())
            stateIndex = ((doubled xor negated) + ((negated and doubled) shl 1)) % 128
            // The call again uses the same step and payload, now with tag 594133124 and its
            // negation; its result is discarded.
            val args = arrayOf<Any?>(captureValue, payload)
            val idA = MrzTd2Parser.IdCache.nextId()
            val idB = MrzTd2Parser.IdCache.nextId()
            runSuspendStep(594133124, MrzTd2Parser.IdCache.nextId(), -594133124, args,
                MrzTd2Parser.IdCache.nextId(), idB, idA)
            val next = stateIndex + 59
            stateIndex2 = next % 128
            if (next % 2 != 0) {
                val trap = 73 / 0
            }
            return Unit
        }
    }

    /**
     * Entry point as a Function1. The pair -1027973901, 1027973902 feeds the slot computation; the
     * result is null after a report and Unit after the other path.
     */
    override fun invoke(p1: Any?): Any? {
        val args = arrayOf<Any?>(this, p1)
        val idA = MrzTd2Parser.IdCache.nextId()
        val idB = MrzTd2Parser.IdCache.nextId()
        return runSuspendStep(-1027973901,
            MrzTd2Parser.IdCache.nextId(),
            1027973902,
            args,
            MrzTd2Parser.IdCache.nextId(),
            idB,
            idA)
    }
}
