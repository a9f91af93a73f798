package app.dimens

/** The app's fixed sizes (designsystem.Dimens: screenPadding) under the name the QR screens import. */
typealias Dimens = designsystem.Dimens
