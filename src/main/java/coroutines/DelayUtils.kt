package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** kotlinx.coroutines' scope and job builders under the name the NFC classes use. */
object DelayUtils {
    /** `CoroutineScope(context)`. */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** `SupervisorJob()`. */
    @JvmStatic
    fun createJob(): CompletableJob = SupervisorJob()

    /** `job.join()`. */
    @JvmStatic
    suspend fun join(job: kotlinx.coroutines.Job) = job.join()

    /** `delay(timeMillis)`. */
    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** `awaitCancellation()`. */
    @JvmStatic
    suspend fun awaitCancellation(): Nothing = kotlinx.coroutines.awaitCancellation()
}
