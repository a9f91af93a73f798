package utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import app.common.makeLongToast
import app.common.makeShortToast

/** A short toast of [message], not yet shown. */
fun makeShortToast(context: Context, @StringRes message: Int): Toast = context.makeShortToast(message)

/** A long toast of [message], not yet shown. */
fun makeLongToast(context: Context, @StringRes message: Int): Toast = context.makeLongToast(message)
