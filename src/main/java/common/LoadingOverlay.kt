/*
 * Draws a full-size loading layer for callers that hold a Composer, by running a composable lambda
 * inside their composition with a changed mask of 0.
 */
@file:Suppress("UNCHECKED_CAST")

package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object LoadingOverlay {
    /** While [loading], a dimmed layer with a progress indicator over the screen; nothing otherwise. */
    @JvmStatic
    fun overlay(loading: Boolean, modifier: Modifier?, composer: Composer, changed: Int) {
        // While loading is false the lambda emits nothing at all.
        val content: @Composable () -> Unit = {
            if (loading) {
                // Any given modifier is applied before fillMaxSize. The layer is black at 30%
                // alpha over the content below, with the spinner centred.
                Box(
                    (modifier ?: Modifier).fillMaxSize().background(Color.Black.copy(alpha = 0.3f)),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
