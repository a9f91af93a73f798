package app.mvi

import kotlinx.coroutines.Job
import org.orbitmvi.orbit.OrbitContainerHost

/** orbit-mvi's ContainerHost.intent in the form the merged lambdas call it. */
object ContainerUtils {

    /**
     * Runs [transformer] as an intent of [host]'s container, with the intent's [IntentScope] as its
     * input. R8's default mask (3) leaves registerIdling at its default (true).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun intent(host: OrbitContainerHost<*, *, *>, transformer: suspend (Any?) -> Unit, mask: Int): Job =
        (host as OrbitContainerHost<Any, Any, Any>).intent { transformer(this) }
}
