/*
 * Counts how often a sensor reading differs from the one stored in a capture session.
 * invokeSuspend first reads the session's stored values through CaptureSession.dispatch. If none
 * are stored, it stores a copy of the event's values. Otherwise, if the event's values differ from
 * the stored ones, it reads a count through dispatch and writes back that count plus one.
 */
package uz.myid.android.sdk.c.flow

import android.hardware.SensorEvent
import kotlinx.coroutines.CoroutineScope
import uz.myid.android.sdk.callback4.EmitContinuation
import java.util.Arrays

// Handles one sensor event for the capture session
class SensorEventCollector(
    private val event: SensorEvent,
    private val owner: CaptureSession
) {
    companion object {
        @JvmField
        var counterK: Int = 0
        @JvmField
        var counterL: Int = 1
    }


    /**
     * Holds the scope of the most recent invokeSuspend call, or null before the first call.
     */
    var result: CoroutineScope? = null


    suspend fun invokeSuspend(scope: CoroutineScope) {
        result = scope
        // Failures are caught and dropped
        runCatching {
            val values = event.values
            val storedFirst = EmitContinuation.callbackThree()
            val storedSecond = EmitContinuation.callbackThree()
            val storedThird = EmitContinuation.callbackThree()
            // A null result means nothing is stored yet. A non-null result that is not a
            // FloatArray makes the cast throw, which runCatching absorbs.
            if ((CaptureSession.dispatch(
                    1529231357,
                    EmitContinuation.callbackThree(),
                    -1529231283,
                    arrayOf<Any?>(this.owner),
                    storedFirst,
                    storedThird,
                    storedSecond
                ) as FloatArray?) == null
            ) {
                // No values stored yet: store a copy of this reading
                val copy = Arrays.copyOf(values, values.size)
                val storeFirst = EmitContinuation.callbackThree()
                val storeSecond = EmitContinuation.callbackThree()
                val storeThird = EmitContinuation.callbackThree()
                // The copy is passed instead of event.values itself, so later writes into the
                // event's array cannot change what was stored.
                CaptureSession.dispatch(
                    -1709972750,
                    EmitContinuation.callbackThree(),
                    1709972791,
                    arrayOf<Any?>(this.owner, copy),
                    storeFirst,
                    storeThird,
                    storeSecond
                )
            } else {
                val compareFirst = EmitContinuation.callbackThree()
                val compareSecond = EmitContinuation.callbackThree()
                val compareThird = EmitContinuation.callbackThree()
                // Arrays.equals compares element by element by float bit pattern, so NaN matches
                // NaN but 0.0f and -0.0f differ, and arrays of different lengths never match. For
                // example, stored [1.0, 2.0] and reading [1.0, 2.5] differ, so the count goes up.
                if (!Arrays.equals(
                        CaptureSession.dispatch(
                            1529231357,
                            EmitContinuation.callbackThree(),
                            -1529231283,
                            arrayOf<Any?>(this.owner),
                            compareFirst,
                            compareThird,
                            compareSecond
                        ) as FloatArray?,
                        values
                    )
                ) {
                    // Reading differs from the stored one: increment the session's count
                    val countFirst = EmitContinuation.callbackThree()
                    val countSecond = EmitContinuation.callbackThree()
                    val countThird = EmitContinuation.callbackThree()
                    // A null or non-Int result makes this cast throw, so the update below is
                    // skipped.
                    val count = CaptureSession.dispatch(
                        1789029731,
                        EmitContinuation.callbackThree(),
                        -1789029725,
                        arrayOf<Any?>(this.owner),
                        countFirst,
                        countThird,
                        countSecond
                    ) as Int
                    val updateFirst = EmitContinuation.callbackThree()
                    val updateSecond = EmitContinuation.callbackThree()
                    val updateThird = EmitContinuation.callbackThree()
                    // This branch stores no new array, so later readings are still compared with
                    // the same stored values. If count is Int.MAX_VALUE, count + 1 wraps to
                    // Int.MIN_VALUE.
                    CaptureSession.dispatch(
                        1910952570,
                        EmitContinuation.callbackThree(),
                        -1910952500,
                        arrayOf<Any?>(this.owner, count + 1),
                        updateFirst,
                        updateThird,
                        updateSecond
                    )
                }
            }
        }
    }
}
