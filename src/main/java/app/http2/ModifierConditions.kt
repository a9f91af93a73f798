package app.http2

import androidx.compose.ui.Modifier
import app.common.modifyIf

/** modifyIf under the name the fare cards call it by: the modification applies only when the predicate holds. */
fun Modifier.conditional(predicate: Boolean, modification: Modifier.() -> Modifier): Modifier =
    modifyIf(predicate, modification)
