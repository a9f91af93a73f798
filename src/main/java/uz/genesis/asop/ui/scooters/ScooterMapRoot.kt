package uz.genesis.asop.ui.scooters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.scooter.map.ScooterMapLambda

/**
 * The scooter map screen's root content: ScooterMapLambda's kind 0, the themed banner host around
 * the map (kind 1). Changed flags 1 make it compose rather than skip.
 */
@Composable
fun ScooterMapRoot(activity: ScooterMapActivity) {
    ScooterMapLambda(activity, 0).invoke(currentComposer, 1)
}
