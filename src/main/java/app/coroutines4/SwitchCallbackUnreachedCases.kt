/*
 * Holds more SwitchCallback branches, written as standalone functions that take kind, owner, extra
 * and m0 explicitly. Each one casts owner and extra to the types it expects, acts on m0, and
 * returns Unit unless it states otherwise. They cover normalising route search input, back
 * navigation, loading a ticket, buying a fare, menu selection and pager page changes. Each when
 * matches only its own kind and returns Unit for any other, except caseElse, which acts for every
 * kind.
 */
package app.coroutines4

// Cases of SwitchCallback that nothing in the app starts (it is built with kinds 22 and 27 only,
// by the fares screen and the main screen) and that name classes the first commit lacks under
// any name: railways.RouteSearchState/stations.StationText (kind 9), tickets.BackRoute (15),
// railways.TicketViewModel/TicketLoadTask, viewmodels.ViewModelTasks, callbacks.DisposeCallback
// (17), farestate.FarePurchaseTask/ViewModelTasks and FaresActivity.sheetVisible (21),
// appmenu.MenuState (25), actions.MenuAction/appmenu.MenuState (26), carousel.PagerTicker (the
// last kind). Moved here unchanged; this file stays out of the build (build/excluded.txt).

import actions.MenuAction
import appmenu.MenuItem
import appmenu.MenuState
import callbacks.DisposeCallback
import farestate.FarePurchaseTask
import railways.RouteSearchState
import railways.TicketLoadTask
import railways.TicketViewModel
import stations.StationText
import tickets.BackRoute
import viewmodels.ViewModelTasks
import carousel.PagerTicker
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import runtime.getInt
import runtime.setInt
import textinput.annotatedText
import textlayout.TextRanges
import androidx.navigation.NavController
import navigation.navigate
import textinput.EditorValue
import uz.atto.android.core.models.fares.FareDetails
import uz.genesis.asop.ui.fares.FaresActivity

/**
 * When the origin in owner differs from the state's originInput, it is replaced by the
 * StationText.forOrigin text with the cursor collapsed at its end. Example: a text of length 7
 * gets the range 7 to 7. The destination is handled the same way. Unchanged values are kept as
 * given, and a copy of the state is returned.
 */
@Suppress("UNCHECKED_CAST")
private fun case9(kind: Int, owner: Any?, extra: Any?, m0: Any?): Any? {
        when (kind) {
            9 -> {
                var origin = owner as EditorValue
                var destination = extra as EditorValue
                val state = m0 as RouteSearchState
                if (origin != state.originInput) {
                    val text = StationText.forOrigin(origin.annotatedText.text)
                    val length = text.length
                    origin = EditorValue(4, text, TextRanges.of(length, length))
                }
                if (destination != state.destinationInput) {
                    val text = StationText.forDestination(destination.annotatedText.text)
                    val length = text.length
                    destination = EditorValue(4, text, TextRanges.of(length, length))
                }
                return state.copy(originInput = origin, destinationInput = destination)
            }
        }
        return kotlin.Unit
}

/**
 * Navigates to BackRoute only when the function in owner returns true. A return value that is not
 * a Boolean fails the cast.
 */
@Suppress("UNCHECKED_CAST")
private fun case15(kind: Int, owner: Any?, extra: Any?, m0: Any?): Any? {
        when (kind) {
            15 -> {
                val canNavigate = owner as () -> Any?
                val nav = extra as NavController
                if (canNavigate() as Boolean) {
                    NavController.navigate(nav, BackRoute)
                }
            }
        }
        return kotlin.Unit
}

/**
 * Starts a TicketLoadTask for the ticket id in extra, then returns a DisposeCallback of kind 5 for
 * the view model in place of Unit.
 */
@Suppress("UNCHECKED_CAST")
private fun case17(kind: Int, owner: Any?, extra: Any?, m0: Any?): Any? {
        when (kind) {
            17 -> {
                val viewModel = owner as TicketViewModel
                val ticketId = extra as String
                ViewModelTasks.launchTask(viewModel, block = TicketLoadTask(viewModel, ticketId, null, 3))
                return DisposeCallback(5, viewModel)
            }
        }
        return kotlin.Unit
}

/**
 * Hides the sheet first, then launches the purchase with the activity's card, the FareDetails in
 * m0 and the confirmation flag read from the state at this moment.
 */
@Suppress("UNCHECKED_CAST")
private fun case21(kind: Int, owner: Any?, extra: Any?, m0: Any?): Any? {
        when (kind) {
            21 -> {
                val activity = owner as FaresActivity
                val state = extra as State<Any?>
                val details = (m0 as FareDetails)

                activity.sheetVisible.updateValue(null, false)
                val viewModel = activity.faresViewModel()
                val card = activity.transportCard
                val confirmed = state.value as Boolean
                ViewModelTasks.launchJob(
                    viewModel,
                    block = FarePurchaseTask(viewModel, card, details, confirmed, null)
                )
            }
        }
        return kotlin.Unit
}

/**
 * menu!! throws NullPointerException when the state holds no MenuState, before onSelect is called.
 */
@Suppress("UNCHECKED_CAST")
private fun case25(kind: Int, owner: Any?, extra: Any?, m0: Any?): Any? {
        when (kind) {
            25 -> {
                val onSelect = owner as (Any?, Any?) -> Any?
                val state = extra as State<Any?>
                val info = m0 as AppInfo
                val menu = state.value as MenuState?
                onSelect(info, menu!!.section)
            }
        }
        return kotlin.Unit
}

/**
 * The section comes from the current menu state. A null state throws before the action runs.
 */
@Suppress("UNCHECKED_CAST")
private fun case26(kind: Int, owner: Any?, extra: Any?, m0: Any?): Any? {
        when (kind) {
            26 -> {
                val action = owner as MenuAction
                val state = extra as State<Any?>
                val item = m0 as MenuItem
                val menu = state.value as MenuState?
                action.invoke(menu!!.section, item)
            }
        }
        return kotlin.Unit
}

/**
 * Stores m0 as the page index and then reads it back. Page 0 calls onFirstPage and any other page
 * calls onLaterPage.
 */
@Suppress("UNCHECKED_CAST")
private fun caseElse(kind: Int, owner: Any?, extra: Any?, m0: Any?): Any? {
        when (kind) {
            else -> {
                val ticker = (owner as PagerTicker)
                val page = (extra as MutableIntState)
                page.setInt(m0 as Int)
                if (page.getInt() == 0) {
                    ticker.onFirstPage()
                } else {
                    ticker.onLaterPage()
                }
            }
        }
        return kotlin.Unit
}
