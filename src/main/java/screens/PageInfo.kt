package screens

import app.scooter.map.InfoDialogState

/**
 * The zone info dialog state of the parking map under the name its zone callback (ActionLambda2
 * kind 8) uses, with that callback's argument order: title, message, then visibility. A missing
 * title shows as an empty one.
 */
fun PageInfo(title: String?, message: String, isVisible: Boolean): InfoDialogState =
    InfoDialogState(isVisible, title ?: "", message)
