/*
 * Draws an end-aligned row of "no" and "yes" text buttons, padded 8 dp, inside whatever
 * composition calls invoke. "No" is handed to SheetDismissAction as built here, while "yes" clears
 * the screen's feedback state before handing control back through onDismiss.
 */
package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import feedback.SheetDismissAction
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.R

/**
 * The buttons of the trip feedback screen's leave-without-rating dialog (shown once the rating
 * sheet was closed, SheetObserverEffect): "no" brings the sheet back ([SheetDismissAction]); "yes"
 * drops the picked options and stars, closes the dialog and runs [onDismiss] (the screen scans
 * again).
 */
class FeedbackDialogLambda(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val positiveSelections: Map<*, *>,
    private val negativeSelections: Map<*, *>,
    private val onDismiss: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
    private val ratingState: MutableIntState,
) : Function2<Any?, Any?, Any?> {
    /**
     * The Function2 shape receives the composer untyped, and the changed value is ignored, with 0
     * passed on instead.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = SheetDismissAction(scope, sheetState, dialogVisible, 0)) { Text(stringResource(R.string.no)) }
                // Options, stars and the dialog flag are reset first, so onDismiss runs with that
                // state already cleared.
                TextButton(onClick = {
                    for (selection in positiveSelections.values + negativeSelections.values) {
                        // Every value in both maps must be a MutableState<Boolean>, or the cast
                        // throws; empty maps leave nothing to reset.
                        @Suppress("UNCHECKED_CAST")
                        (selection as MutableState<Boolean>).value = false
                    }
                    ratingState.intValue = 0
                    dialogVisible.value = false
                    onDismiss()
                }) { Text(stringResource(R.string.yes)) }
            }
        }
        // A composable lambda compiles to a function taking the Composer and a changed int, so
        // this cast runs the content in the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
