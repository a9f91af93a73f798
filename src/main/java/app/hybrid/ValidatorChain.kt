/*
 * Combines validators: isValueValid stops at the first one that fails and keeps it, so
 * getWarningMessage gives that validator's message, or null after a pass.
 */
package app.hybrid

import android.content.Context

class ValidatorChain(context: Context, val validators: ArrayList<InputValidator>) : InputValidator(context) {
    var failedValidator: InputValidator? = null
    override fun isValueValid(inputValue: String): Boolean {
        failedValidator = validators.firstOrNull { !it.validate(inputValue) }
        return failedValidator == null
    }
    override fun getWarningMessage(inputValue: String) =
        failedValidator?.getWarningMessage(inputValue)
}
