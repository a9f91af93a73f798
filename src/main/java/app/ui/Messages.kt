package app.ui

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import app.common.makeLongToast

/** The short messages the card screens show on their results, as toasts to be shown. */
object Messages {
    /** A finished action: the card was added, updated or deleted. */
    @JvmStatic
    fun success(context: Context, @StringRes message: Int): Toast = context.makeLongToast(message)

    /** A changed state the user should notice: the card was blocked or unblocked. */
    @JvmStatic
    fun notice(context: Context, @StringRes message: Int): Toast = context.makeLongToast(message)
}
