/*
 * Builds one of two results from owner's data, chosen by mode: mode 0 gives a pair of the loaded
 * value and withLoad, and any other mode gives a TaggedValue. Both take their counter from owner's
 * reader when withLoad is true, otherwise from fallback.
 */
package app.flow

import kotlin.coroutines.cancellation.CancellationException

class PairingLambda(
    private val mode: Int,
    private val owner: DataStoreHolder,
    private val fallback: Int,
) {

    suspend operator fun invoke(withLoad: Boolean): Any =
        if (mode == 0) pair(withLoad) else tagged(withLoad)

    private suspend fun pair(withLoad: Boolean): Pair<Any?, Boolean> {
        // Any failure other than cancellation, including a failed cast, becomes a CarDetailScreen carrying the error.
        val loaded = try {
            owner.readValue(withLoad) as SheetItemAction
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is not turned into a CarDetailScreen.
            throw e
        } catch (e: Throwable) {
            val counter = if (withLoad) owner.reader().read() else fallback
            CarDetailScreen(counter, e)
        }
        return loaded to withLoad
    }

    private suspend fun tagged(withLoad: Boolean): TaggedValue {
        val loaded = owner.loadAll()
        val counter = if (withLoad) owner.reader().read() else fallback
        // A null result from loadAll gets hash 0 instead of failing.
        return TaggedValue(
            loaded,
            loaded?.hashCode() ?: 0,
            counter,
        )
    }
}
