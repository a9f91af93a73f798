package uz.myid.android.sdk.callback3

import uz.myid.android.sdk.callback2.CharacterToken
import uz.myid.android.sdk.callback2.NativeCallbackActivity

internal class CharRecord(parent: NativeCallbackActivity, val symbol: Char) :
    NativeCallbackActivity(parent) {

    // A matching character is passed on as accepted; any other one is replaced by the fixed symbol
    override fun createToken(c: Char) =
        if (symbol == c) CharacterToken(nextState(), c, true, null)
        else CharacterToken(nextState(), symbol, false, null)

    /**
     * With no input character, the fixed symbol is produced and marked not accepted.
     */
    override fun resolveNotation() = CharacterToken(nextState(), symbol, false, null)

    /**
     * Renders the chain from this node outward, e.g. "x -> " plus the parent's text, or "null"
     * when there is no parent.
     */
    override fun toString() = buildString {
        append(symbol).append(" -> ")
        append(parent?.toString() ?: "null")
    }
}
