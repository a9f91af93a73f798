package util

import androidx.core.util.Preconditions

/** androidx.core's Preconditions under the name the files use. */
object Checks {
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = Preconditions.checkNotNull(value, message)
}
