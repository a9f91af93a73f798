@file:Suppress("ClassName")

package s3

import androidx.compose.ui.focus.FocusRequester

/** Compose UI's FocusRequester under its R8 name. */
typealias p_2 = FocusRequester

/** `requestFocus()`, as compiled code calls it statically with the requester. */
fun FocusRequester.Companion.b(requester: FocusRequester) = requester.requestFocus()
