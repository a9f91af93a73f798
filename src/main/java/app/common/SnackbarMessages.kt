package app.common

import app.cards5.AppSnackbarVisuals

/** The snackbar messages the screens show. */
object SnackbarMessages {
    /** An error message: see String.toErrorMessage. */
    @JvmStatic
    fun errorMessage(message: String): AppSnackbarVisuals = message.toErrorMessage()
}
