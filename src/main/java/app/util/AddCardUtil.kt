package app.util

import android.app.Activity
import android.content.Context
import app.common.ContextExtensions

/** The activity this context belongs to (the add-card form asks it about permission rationale). */
fun Context.findActivity(): Activity = ContextExtensions.findActivity(this) as Activity

/** A card prefix pattern of the server's settings (card_prefix_patterns.*), a regular expression of a whole number. */
fun String.toPrefixRegex(): Regex = Regex(this)
