package app.ui.flow

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.route.SeatClassRoute
import uz.atto.android.core.models.railways.TrainInfo

/**
 * The schedule's train list: one TrainInfoCard a train; its choose button selects the train and
 * opens the seat classes (as SelectResultLambda variant 1 does).
 */
fun LazyListScope.trainItems(trains: List<TrainInfo>, onTrainSelected: (TrainInfo) -> Unit, navController: NavController) {
    items(trains) { train ->
        TrainInfoCard(
            train,
            {
                onTrainSelected(train)
                navController.navigate(SeatClassRoute.INSTANCE)
            },
            Modifier.padding(vertical = 8.dp),
            currentComposer,
            0,
            0
        )
    }
}
