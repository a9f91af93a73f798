/*
 * Turns a one-argument text change into a three-argument onChange call, taking the other two
 * arguments from the current docFields; kind picks which position the new text fills.
 */
package app.ui.flow

import java.util.Locale

import app.railways.PassengerDocumentState

class DocFieldListener(
    @JvmField val onChange: Function3<Any?, Any?, Any?, Unit>,
    @JvmField val docFields: PassengerDocumentState,
    @JvmField val kind: Int,
) : Function1<String, Unit> {

    /**
     * Kind 0 puts the value first, 1 second and 2 third; any other kind sends docType, the
     * uppercased value and docOrigin.
     */
    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                val docFields = this.docFields
                val firstName = docFields.firstName
                val middleName = docFields.middleName
                onChange.invoke(value, firstName, middleName)
            }
            1 -> {
                val docFields = this.docFields
                val lastName = docFields.lastName
                val middleName = docFields.middleName
                onChange.invoke(lastName, value, middleName)
            }
            2 -> {
                val docFields = this.docFields
                val lastName = docFields.lastName
                val firstName = docFields.firstName
                onChange.invoke(lastName, firstName, value)
            }
            else -> {
                val docFields = this.docFields
                val docType = docFields.docType
                // Locale.ROOT makes uppercasing independent of the device language, so "i" becomes
                // "I" even under a Turkish locale.
                val upperValue = value.uppercase(Locale.ROOT)
                val docOrigin = docFields.docOrigin
                onChange.invoke(docType, upperValue, docOrigin)
            }
        }
    }
}
