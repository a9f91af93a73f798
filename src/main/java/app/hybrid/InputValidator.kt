/*
 * Holds a validity flag and a warning message as state flows that UI code can observe, and
 * recomputes both from two checks that a subclass supplies.
 */
package app.hybrid

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class InputValidator(val context: Context) {

    val validFlag = MutableStateFlow(false)
    val isValid: StateFlow<Boolean> = validFlag.asStateFlow()

    val warningState = MutableStateFlow<String?>(null)
    val warning = warningState.asStateFlow()

    /**
     * The flag is written first because the warning step reads it back; the warning is cleared
     * whenever the value passes.
     */
    fun validate(inputValue: String): Boolean {
        validFlag.value = isValueValid(inputValue)
        warningState.value = if (!isValid.value) getWarningMessage(inputValue) else null
        return isValid.value
    }

    abstract fun isValueValid(inputValue: String): Boolean
    abstract fun getWarningMessage(inputValue: String): String?
}
