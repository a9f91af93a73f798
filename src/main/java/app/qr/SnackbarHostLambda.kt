/*
 * Lets a caller holding only a Composer draw Material 3's SnackbarHost by calling this object as a
 * plain function.
 */
@file:Suppress("UNCHECKED_CAST")

package app.qr

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The sign-in scaffold's snackbar slot (kind 7): Material 3's SnackbarHost over [hostState]. */
class SnackbarHostLambda(private val hostState: SnackbarHostState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The cast works because a @Composable lambda is invoked with the Composer and change
        // flags passed through.
        val body: @Composable () -> Unit = { SnackbarHost(hostState) }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
