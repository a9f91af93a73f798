/*
 * Runs one of three suspend actions chosen by caseId, each casting the five untyped fields to the
 * types it needs. Case 0 starts two camera tracking coroutines, case 1 writes formatted text into
 * a state holder, and any other case starts a matching coroutine and a dismissal coroutine. A
 * field of the wrong type throws ClassCastException before any work starts.
 */
package app.scooter.map

import app.text.saver.Amount
import app.text.saver.Money
import app.dispatch2.f1_2
import camera.CameraController
import d5.z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import datetime.DateRangeProvider
import datetime.FormatSource
import scooters.ScooterRepository
import node.ChildNode
import location.LocationFlow
import app.dispatch2.SwitchedFunction0
import dismissal.DismissActionLambda
import matching.MatchCaseLambda
import model.BackAction
import tracking.CameraTrackingLambda

class DurationFormatLambda(
    private val caseId: Int,
    private var scope: Any?,
    private val context: Any?,
    private val source: Any?,
    private val locale: Any?,
    private val target: Any?,
) {
    suspend fun run(): Any? {
        when (caseId) {
            0 -> {
                val scope = scope as CoroutineScope
                val cameraMover = source as CameraController
                val state = target as f1_2<Boolean>
                val backAction = context as BackAction
                val viewModel = locale as MapViewModel
                // Nothing is launched while the flag is false. Otherwise the two launches below
                // run concurrently in the given scope, and neither waits for the other.
                if (!state.value) return Unit

                scope.launch {
                    CameraTrackingLambda(backAction, cameraMover, 21).run()
                }
                scope.launch {
                    CameraTrackingLambda(viewModel, cameraMover, 22).run()
                }
                return Unit
            }
            1 -> {
                // A null timestamp leaves the field unchanged.
                val epochSeconds = scope as Long? ?: return Unit
                val formatter = context as DateRangeProvider
                val timeFormat = source as FormatSource
                val currentLocale = locale as Locale
                val field = target as f1_2<z_2>
                val newText = formatter.format(epochSeconds, timeFormat.pattern, currentLocale)
                // Replaces the whole value instead of changing it in place. The third argument is
                // Amount.empty for empty text and otherwise Money.of with the length twice, so
                // "12:30" gives Money.of(5, 5).
                field.value = z_2(
                    4,
                    newText,
                    if (newText.isEmpty()) {
                        Amount.empty
                    } else {
                        Money.of(newText.length, newText.length)
                    },
                )
                return Unit
            }
            else -> {
                val scope = scope as CoroutineScope
                val viewModel = target as ScooterRepository
                val scooter = context as ChildNode
                val laneAssignments = source as LocationFlow
                val onDismiss = locale as SwitchedFunction0
                scope.launch {
                    MatchCaseLambda(viewModel, scooter, laneAssignments, 25).run()
                }
                // Only the dismissal Job is returned; the matching coroutine above is launched
                // without keeping its Job.
                return scope.launch {
                    DismissActionLambda(viewModel, onDismiss, 19).run()
                }
            }
        }
    }
}
