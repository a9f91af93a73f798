package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import app.common.ContextExtensions

/** app.common.KeyedEffect (the screen stays on while it is composed) under the name the QR screens import. */
@Composable
fun KeyedEffect(vararg keys: Any?) = app.common.KeyedEffect(*keys)

/** The activity this context belongs to, or null (app.common.ContextExtensions.findActivity). */
fun Context.findActivity(): Activity? = ContextExtensions.findActivity(this)
