package app.hybrid

import android.content.Context

// The formatters under the names the paid-parking details screen calls them.

/** The parking duration in seconds as text ([Formatters.formatDurationSeconds]). */
fun Formatters.formatDuration(context: Context, duration: Long): String = formatDurationSeconds(context, duration)

/** The car's registration number as shown ([Formatters.formatCarNumber]). */
fun Formatters.formatRegNumber(regNumber: String): String = formatCarNumber(regNumber)
