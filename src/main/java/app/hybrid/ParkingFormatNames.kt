package app.hybrid

import android.content.Context

// The formatters under the names the parking details screens call them.

/** The entering time as the details show it ([Formatters.formatTime]); null when it can't be read. */
fun String?.convertDateTime(): String? = Formatters.formatTime(this)

/** The parking duration in seconds as text ([Formatters.formatNullableDuration]); null without a duration. */
fun Context.formatDurationSeconds(duration: Long?): String? = Formatters.formatNullableDuration(this, duration)

/** `Formatters.formatDurationSeconds` over a duration that may be missing (null then). */
fun Formatters.formatDurationSeconds(context: Context, duration: Long?): String? =
    Formatters.formatNullableDuration(context, duration)
