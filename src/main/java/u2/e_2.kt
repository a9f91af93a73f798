@file:Suppress("FunctionName")

package u2

import kotlin.coroutines.Continuation

/**
 * The NFC scanner's broadcast coroutine under its R8 name: app.capture.SuspendDispatcher, whose
 * kind 2 reads the tag in the intent for the scanner.
 */
fun e_2(intent: Any?, scanner: Any?, continuation: Continuation<Any?>?, kind: Int): app.capture.SuspendDispatcher =
    app.capture.SuspendDispatcher(intent, scanner, continuation, kind)
