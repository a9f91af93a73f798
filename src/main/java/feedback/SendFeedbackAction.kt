/*
 * Sends trip feedback when invoked: it gathers the options whose selection state is true and
 * passes them, the rating and the comment text to sender. Nothing is sent when the transport info
 * or its id is null, or when the rating lies outside 1..5.
 */
package feedback

import functions.ComposableFunction
import androidx.compose.runtime.MutableState
import uz.atto.android.core.models.feedback.FeedbackOption
import uz.atto.android.core.models.feedback.TransportInfo

class SendFeedbackAction(
    val transportInfo: TransportInfo?,
    val type: Int,
    val optionsFirst: List<FeedbackOption>,
    val optionsSecond: List<FeedbackOption>,
    val sender: ComposableFunction,
    val firstSelections: Map<FeedbackOption, MutableState<Boolean>>,
    val secondSelections: Map<FeedbackOption, MutableState<Boolean>>,
    val comments: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val info = this.transportInfo
        if (info?.id != null) {
            val rating = this.type
            if (rating in 1..5) {
                // Options missing from the selection map are skipped; e.g. rating 3 with second
                // options [B, C], where only B is true, sends [B].
                val selected = ArrayList<FeedbackOption>()
                // The top rating picks from the first option set, every other rating from the second.
                if (rating == 5) {
                    for (option in optionsFirst) {
                        val state = firstSelections[option]
                        if (state != null && state.value) {
                            selected.add(option)
                        }
                    }
                } else {
                    for (option in optionsSecond) {
                        val state = secondSelections[option]
                        if (state != null && state.value) {
                            selected.add(option)
                        }
                    }
                }

                // The comment text is passed unchanged, even when empty.
                sender.send(info.id!!, rating, selected, comments.value)
            }
        }
    }
}
