/*
 * Draws UpdateRequiredActivity's content by invoking the UpdateRequiredContent lambda, built for
 * this activity as variant 0, within the current composition.
 */
package uz.genesis.asop.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.handlers.UpdateRequiredContent

/** UpdateRequiredActivity's content: UpdateRequiredContent's themed update screen (variant 0). */
@Composable
fun UpdateRequiredScreen(activity: UpdateRequiredActivity) {
    UpdateRequiredContent(activity, 0).invoke(currentComposer, 0)
}
