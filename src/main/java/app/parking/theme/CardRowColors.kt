package app.parking.theme

import androidx.compose.ui.graphics.Color

/** The strongest colour of a role: text and icons drawn on the surface. */
val ColorRoles.On: Color get() = primary

/** The role's main colour, as the card rows name it. */
val ColorRoles.Default: Color get() = main

/** The role's lighter colour (the F1 grey of the dividers). */
val ColorRoles.GrayF1: Color get() = secondary

/** The role's colour for text under a title. */
val ColorRoles.Container: Color get() = secondary

/** The role's colour as one value (the sheet's container). */
val ColorRoles.value: Color get() = primary

/** Background and border of the placeholder box drawn where a card has no brand picture, and the tick of the chosen card. */
class CardIconColors(val Background: Color, val Border: Color, val Selected: Color)

/** The card brand placeholder's colours, from the scheme's surface and border roles; the tick in the accent. */
val ParkingColorScheme.cardIcon: CardIconColors get() = CardIconColors(surface.secondary, border.primary, accent)
