/*
 * Builds lazy-list rows for a list of trains, one RideCard per train with primary and secondary
 * click handlers bound to that train. The class is itself a (LazyListScope) -> Unit function, so
 * an instance can be passed wherever list content is expected, and kind chooses how the rows are
 * emitted.
 */
package app.ui.flow

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import uz.atto.android.core.models.railways.TrainInfo

class TrainListContent(
    val trains: List<TrainInfo>,
    val primaryAction: (TrainInfo) -> Unit,
    val secondaryAction: (TrainInfo) -> Unit,
    val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListContent: LazyListScope) {
        when (kind) {

            // Kinds 0 and 1 emit rows straight from the list and any other kind emits the same
            // cards by index, so each kind yields identical rows; no keys are given, so items are
            // identified by position.
            0 -> lazyListContent.items(trains) { element ->
                RideCard(
                    ride = element,
                    onPrimaryClick = { primaryAction(element) },
                    onSecondaryClick = { secondaryAction(element) }
                )
            }

            1 -> lazyListContent.items(trains) { element ->
                RideCard(
                    ride = element,
                    onPrimaryClick = { primaryAction(element) },
                    onSecondaryClick = { secondaryAction(element) }
                )
            }

            else -> lazyListContent.items(trains.size) { index ->
                val element = trains[index]
                RideCard(
                    ride = element,
                    onPrimaryClick = { primaryAction(element) },
                    onSecondaryClick = { secondaryAction(element) }
                )
            }
        }
    }

}
