package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The screens' string reader: the resource's text in the current locale (Compose stringResource). */
object StringResources {
    @Composable
    fun get(id: Int): String = stringResource(id)
}
