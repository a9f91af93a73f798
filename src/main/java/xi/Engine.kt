@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package xi

import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY

/** Ktor client engine names under their R8 package. */
object f_2 {
    /** The request attribute that holds the engine capability configs. */
    @JvmField
    val a = ENGINE_CAPABILITIES_KEY
}

/** Ktor's error for a call on a closed engine. */
typealias a_2 = io.ktor.client.engine.ClientEngineClosedException
