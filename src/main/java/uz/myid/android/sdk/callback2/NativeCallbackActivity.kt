package uz.myid.android.sdk.callback2

import android.os.SystemClock

/**
 * One state of the SDK's input-mask chain: it turns a typed character into a [CharacterToken]
 * and hands over to [parent], the state that follows it.
 */
internal open class NativeCallbackActivity(val parent: NativeCallbackActivity?) {

    /** The token for a typed character; a state that takes none gives null. */
    open fun createToken(c: Char): CharacterToken? = null

    /** The token this state gives with no input character; a state that gives none, null. */
    open fun resolveNotation(): CharacterToken? = null

    open fun nextState(): NativeCallbackActivity = parent!!

    companion object {
        /** Tick readings that callers pass as filler arguments. */
        @JvmStatic
        fun getElapsedTicks(): Int = SystemClock.elapsedRealtime().toInt()
    }
}
