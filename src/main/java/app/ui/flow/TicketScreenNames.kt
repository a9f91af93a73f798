package app.ui.flow

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/** `stringResource(id, *args)` in the raw form the ticket screen calls, with the composition's context. */
fun helpers.Strings.format(id: Int, composer: Composer, args: Array<Any>): String =
    composer.consume(LocalContext).getString(id, *args)
