package app.cards5

/** The snackbar's kind, under the name AppSnackbarVisuals gives it. */
typealias SnackbarType = StatusLevel
