package uz.myid.android.sdk.callback8

/** An action a capture screen reports, e.g. [ChangeDocumentData]. */
abstract class ScreenAction
