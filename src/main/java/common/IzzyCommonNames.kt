package common

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.common.ContextExtensions
import app.common.nonScaledSp

/** This many sp, ignoring the system font scale (app.common.nonScaledSp). */
val Int.nonScaledSp: TextUnit
    @Composable get() = nonScaledSp()

/** The activity this context belongs to, through its wrappers, or null (app.common.ContextExtensions). */
fun Context.findActivity(): Activity? = ContextExtensions.findActivity(this)
