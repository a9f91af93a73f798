/*
 * Lets one class stand in for many small callbacks that take no arguments. The creator picks a
 * branch by index and supplies the single value that branch needs. invoke casts payload to the
 * type its branch expects, so a mismatched index and payload fails with ClassCastException. Any
 * index that is not listed, not only 28's neighbours, falls into the last branch.
 */
package app.coroutines

import app.client.ServiceClient
import app.client.api.ApiOptions
import app.client.api.ClientSettings
import app.concurrency.JobHandle
import app.di.AdsManager
import app.railways.TrainSearchViewModel
import uz.genesis.asop.ui.fares.FaresActivity
import uz.genesis.asop.ui.jobs.JobsActivity
import uz.genesis.asop.ui.settings.ActiveDevicesActivity

// Zero-argument function whose work is chosen by [index], with [payload] as the captured value.
class IndexedThunk(
    @JvmField val index: Int,
    @JvmField val payload: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // Branches that act only for their effect return Unit, so every branch yields a value.
            0 -> { (payload as JobHandle).dispose(); Unit }
            8 -> {
                val viewModel = (payload as TrainSearchViewModel)
                // Reads the whole asset as text with the default charset. The reader is closed
                // here.
                val stream = viewModel.context.assets.open("html/railways_choose_seat.html")
                stream.reader().use { it.readText() }
            }
            // A null pair is accepted and gives a one-element list that holds null.
            10 -> listOf(payload as Pair<*, *>?)
            12 -> with((payload as FaresActivity)) { loadingState.updateState(null, false); Unit }
            19 -> {
                val appContext = (payload as AdsManager).appContext
                ServiceClient(
                    appContext,
                    null,
                    ServiceClient.API,
                    ApiOptions.NO_OPTIONS,
                    ClientSettings.DEFAULT
                )
            }
            28 -> { (payload as JobsActivity).b().g(); Unit }
            else -> { (payload as ActiveDevicesActivity).b().g(); Unit }
        }
    }
}
