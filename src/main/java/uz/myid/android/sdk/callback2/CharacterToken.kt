package uz.myid.android.sdk.callback2

/**
 * What a mask state gives for one character: the next [state], the character to [insert],
 * whether the typed character [pass]es, and the [value] it adds to the extracted text.
 */
internal data class CharacterToken(
    val state: NativeCallbackActivity?,
    val insert: Char?,
    val pass: Boolean,
    val value: Char?,
)
