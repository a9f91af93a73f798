/*
 * Treats any non-blank input as valid and supplies a fixed required-field warning for
 * InputValidator to publish otherwise.
 */
package app.hybrid

import android.content.Context
import uz.genesis.asop.R

class RequiredFieldValidator(context: Context) : InputValidator(context) {
    override fun isValueValid(inputValue: String) = inputValue.isNotBlank()
    override fun getWarningMessage(inputValue: String) = context.getString(R.string.required_field_warning)
}
