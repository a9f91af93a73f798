/*
 * Holds one passenger's name, birthday, gender and document fields, with empty strings or null
 * standing for unfilled values.
 */
package app.railways

import uz.atto.android.core.models.railways.DocOrigin
import uz.atto.android.core.models.railways.DocType

data class PassengerDocumentState(
    val id: Long? = null,
    val firstName: String = "",
    val lastName: String = "",
    val middleName: String = "",
    val birthday: String? = null,
    val gender: String? = null,
    val docType: DocType? = null,
    val docNumber: String = "",
    val docOrigin: DocOrigin? = null
) {
    /**
     * The printed name is UiState, not PassengerDocumentState, so logs show UiState(...) for this
     * type.
     */
    override fun toString(): String =
        "UiState(id=$id, firstName=$firstName, lastName=$lastName, middleName=$middleName, birthday=$birthday" +
            ", gender=$gender, docType=$docType, docNumber=$docNumber, docOrigin=$docOrigin)"
}
