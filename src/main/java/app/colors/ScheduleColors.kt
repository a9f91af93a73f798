package app.colors

import androidx.compose.ui.graphics.Color

// The schedule screen's two fixed colours (app.ui.flow.ScheduleContent): the days of the date strip
// that are not chosen, and the "railway ticket" label's border and text. The values are guesses
// (a muted grey and the accent blue), as no resource of the first commit names them.
val InactiveDateColor = Color(0xFF8A94A3)

val TicketLabelColor = Color(0xFF2F80ED)
