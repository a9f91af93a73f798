package app.fenrafen

import android.content.Context
import uz.genesis.asop.R

/**
 * The new-card form of the bus payment screen: one entry per blank field, keyed by the field's
 * name, each with the required-field text (the rule of the railway card form, ActionFunction's
 * card check). An empty map means the card can be paid with.
 */
object CardFormValidator {
    fun validate(context: Context, cardNumber: String, cardExpiry: String, cardPhoneNumber: String): Map<String, String> =
        buildMap {
            if (cardNumber.isBlank()) put("cardNumber", context.getString(R.string.required_field_warning))
            if (cardExpiry.isBlank()) put("cardExpiry", context.getString(R.string.required_field_warning))
            if (cardPhoneNumber.isBlank()) put("cardPhoneNumber", context.getString(R.string.required_field_warning))
        }
}
