package focus

import androidx.compose.ui.focus.FocusRequester

/** Compose UI's FocusRequester under the name the code fields' delayed focus (app.flow5.DelayedCall) holds it by. */
typealias FocusRequesterHolder = FocusRequester

/** requestFocus in its static form, as DelayedCall calls it. */
fun FocusRequester.Companion.requestFocus(target: FocusRequester) = target.requestFocus()
