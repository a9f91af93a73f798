/*
 * Carries document data and residency as a screen action.
 */
package uz.myid.android.sdk.callback8

data class ChangeDocumentData(
    val documentData: String,
    val isResident: Boolean
) : ScreenAction()
