package app.actions

import androidx.navigation.NavController
import app.coroutines2.NavigationActionLambda

/**
 * The SMS info screens' navigation steps (SmsInfoScreenContent: kinds 27, 28, 29) are
 * NavigationActionLambda's: 27 opens the SMS info status, 28 goes back, 29 (the default) opens
 * the SMS code confirmation. (NavigationActionLambda is a raw Java Function0; the screens take
 * `() -> Unit`.)
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ReaderUpdateHandler(host: NavController, kind: Int): () -> Unit = NavigationActionLambda(host, kind) as () -> Unit
