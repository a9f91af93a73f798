package content

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import feedback.FeedbackComposables
import functions.ComposableFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uz.atto.android.core.models.feedback.TransportInfo

/**
 * The trip feedback screen's rating sheet content (ColumnScope, Composer, changed):
 * [FeedbackComposables.FeedbackContent] over the found vehicle and the remembered rating, a star
 * setting the rating and the vehicle's line opening its details sheet.
 */
class FeedbackContentLambda(
    private val positiveOptions: List<*>,
    private val negativeOptions: List<*>,
    private val positiveSelections: Map<*, *>,
    private val negativeSelections: Map<*, *>,
    private val scope: CoroutineScope,
    private val transportSheetState: ModalBottomSheetState,
    private val onSendFeedback: ComposableFunction,
    private val transportInfoState: State<*>,
    private val ratingState: MutableIntState,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        FeedbackComposables.FeedbackContent(
            positiveOptions, negativeOptions, positiveSelections, negativeSelections,
            transportInfoState.value as TransportInfo?, ratingState.intValue,
            { rating: Int -> ratingState.intValue = rating },
            { scope.launch { transportSheetState.show() } },
            onSendFeedback, null, composer as Composer, 0,
        )
        return Unit
    }
}
