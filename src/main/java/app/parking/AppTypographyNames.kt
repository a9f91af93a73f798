package app.parking

import app.common.AppTypography

import androidx.compose.ui.text.TextStyle

// The text styles under the names the parking details screens read them (guesses from their use:
// small captions over the values, medium-weight values, the larger body under the amount).

/** A caption over a value ("Parking time"). */
val AppTypography.label: TextStyle get() = caption

/** A value under its caption (medium weight, as ParkingDetailsContent draws them). */
val AppTypography.value: TextStyle get() = subtitle

/** The larger body text (16sp). */
val AppTypography.bodyLarge: TextStyle get() = headline

/** The large amount to pay (the card's compiled form draws it in the title style). */
val AppTypography.amount: TextStyle get() = title
