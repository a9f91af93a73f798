package app.ui.flow

import app.hybrid.DateParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import uz.atto.android.core.models.railways.HistoryOrder

// Names the order details screen reads on the railway order and the date parser.

/** Whether every ticket of the order is reversed (HistoryOrder.isReversed()). */
val HistoryOrder.isReversed: Boolean get() = isReversed()

/** The payment deadline, expiryAt (epoch ms), as "dd.MM.yyyy HH:mm:ss"; null without one. */
val HistoryOrder.dueAt: String?
    get() = expiryAt?.let { SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(Date(it)) }

/** DateParser.parseDate: [date] read with [dateFormat], null when absent or unparseable. */
fun DateParser.parse(dateFormat: String, date: String?, tz: TimeZone?): Date? = parseDate(dateFormat, date, tz)
