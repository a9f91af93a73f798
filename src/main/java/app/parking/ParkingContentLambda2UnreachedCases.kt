/*
 * Draws a notification row in a ConstraintLayout: an icon at the parent's top start, a title to
 * its right, a second text line under the title, and a date at the parent's top end. The
 * notification and its colours come from the lambda's dataItem and slotContent. The date text is
 * picked by matching the raw created-date string against today's and yesterday's ISO day strings:
 * a time for today, the yesterday string, day and month within the current year, or day, month and
 * year otherwise.
 */
@file:Suppress("UNCHECKED_CAST")

package app.parking

import androidx.compose.material.Icon as LegacyIcon
import androidx.compose.material.MaterialTheme as LegacyMaterialTheme
import androidx.compose.material.Text as LegacyText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.notifications.NotificationColors
import app.hybrid.DateParser
import app.hybrid.Formatters
import java.util.Calendar
import uz.atto.android.core.models.notifications.AppNotification
import uz.genesis.asop.R

// ParkingContentLambda2's notification case (any kind other than 0, the car card, and 1, the paid
// amount): nothing in the app builds it (its one construction is the car card's) and it names
// app.notifications.NotificationColors, which the first commit lacks under any name; moved here
// unchanged.

@Composable
internal fun ParkingContentLambda2.notificationCase() = with(themeHolder) {
            // With only an else branch, every kind reaches this layout, and the casts below throw
            // ClassCastException if dataItem or slotContent hold other types.
            when (kind) {
                else -> {
                    val notification = dataItem as AppNotification
                    val colors = slotContent as NotificationColors
                    val context = LocalContext.current
                    // Destructuring gives four separate references, one for each constrainAs
                    // below.
                    val (iconRef, titleRef, bodyRef, dateRef) = createRefs()
                    LegacyIcon(
                        painter = painterResource(R.drawable.ic_notification),
                        contentDescription = null,
                        modifier = Modifier.constrainAs(iconRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                        tint = colors.iconTint,
                    )
                    LegacyText(
                        text = notification.title ?: "",
                        modifier = Modifier.constrainAs(titleRef) {
                            // Aligning the title's top to the icon's top and its start to the
                            // icon's end puts the text beside the icon, not below it.
                            top.linkTo(iconRef.top)
                            start.linkTo(iconRef.end)
                        },
                        color = colors.title,
                        style = LegacyMaterialTheme.typography.h4,
                    )
                    LegacyText(
                        text = notification.title ?: "",
                        modifier = Modifier.constrainAs(bodyRef) {
                            // The second line goes under the title and starts at the icon's end,
                            // so both text lines share one left edge.
                            top.linkTo(titleRef.bottom)
                            start.linkTo(iconRef.end)
                        },
                        color = colors.text,
                        style = LegacyMaterialTheme.typography.body2,
                    )
                    val rawDate: String? = notification.createdDate
                    val parsed = DateParser.parse(rawDate, false)
                    var formatted = ""
                    // When parsing gives null, formatted stays empty and the date slot shows no
                    // text.
                    if (parsed != null) {
                        val cal = Calendar.getInstance()
                        // The year is read before the calendar is moved back a day or set to the
                        // parsed date, so it is the current year.
                        val currentYear = cal.get(Calendar.YEAR)
                        val todayStr = Formatters.isoDateFormat.format(cal.time)
                        if (rawDate!!.contains(todayStr)) {
                            formatted = Formatters.timeFormat.format(parsed)
                        } else {
                            // Stepping back one day also crosses month and year ends, so on the
                            // first of January the check matches the last day of the previous
                            // year.
                            cal.add(Calendar.DAY_OF_MONTH, -1)
                            val yesterdayStr = Formatters.isoDateFormat.format(cal.time)
                            if (rawDate.contains(yesterdayStr)) {
                                formatted = context.getString(R.string.yesterday)
                            } else {
                                // The calendar is reused here only to read the parsed date's year.
                                cal.time = parsed
                                formatted = if (currentYear == cal.get(Calendar.YEAR))
                                    Formatters.dayMonthFormat.format(parsed)
                                else Formatters.dayMonthYearFormat.format(parsed)
                            }
                        }
                    }
                    LegacyText(
                        text = formatted,
                        modifier = Modifier.constrainAs(dateRef) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        },
                        color = colors.text,
                        style = LegacyMaterialTheme.typography.subtitle2,
                    )
                }
            }
}
