package uz.genesis.asop.ui.scooters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.scooter.map.ScooterMapLambda

/** The scooter map activity's content: the themed banner host around the map screen. */
@Composable
fun ScooterMapRoot(activity: ScooterMapActivity) {
    ScooterMapLambda(activity, 0).invoke(currentComposer, 0)
}
