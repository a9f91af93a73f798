/*
 * Runs one of several callback bodies chosen by the integer kind fixed at construction. It treats
 * owner and extra as the values that body captured, and the invocation argument as its input. Each
 * branch casts these to the types it expects, so a mismatched kind and payload fails with a
 * ClassCastException when invoked. Branches 8, 13 and 23 return a result (form data, a
 * DisposeAction or an EmptyEffectResult). The other branches act through navigation, toasts,
 * coroutines, lifecycle observers or list updates and return Unit, as does any kind not matched
 * here.
 */
package app.coroutines4

import android.content.Context

import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleOwner

import browser.BrowserLauncher

import callbacks.IntentLauncher

import cards.CardsLauncher

import chapters.AppChapter

import com.google.android.gms.internal.mlkit_vision_face_bundled.sd_2

import effects.EmptyEffectResult

import app.common.ContextExtensions

import home.HistoryRoute
import home.SafetyRoute

import intents.ChapterIntents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import messages.MessageHost

import androidx.navigation.NavController

import observers.StateObserver

import railways.PassengerFormData
import railways.PassengerFormViewModel

import androidx.compose.runtime.MutableState

import snapshots.ObservableList

import storage.AppPreferences

import tasks.MessageTask

import textinput.EditorValue

import theme.BarColors

import tickets.TicketRoute

import uz.atto.android.core.models.fares.FareDetails
import uz.atto.android.core.models.railways.DocOrigin
import uz.atto.android.core.models.railways.DocType
import uz.atto.android.core.models.railways.HistoryTicket
import uz.atto.android.core.models.railways.Passenger
import uz.atto.android.core.models.railways.TransportType
import uz.genesis.asop.R
import uz.genesis.asop.data.models.AppInfo
import uz.genesis.asop.ui.fares.FaresActivity

import app.coroutines4.c
import navigation.navigate
import railways.countryOrigins
import railways.docTypes
import railways.regionOrigins
import railways.state

/**
 * As a (Any?) -> Any? it can be passed wherever a one-argument function is expected; kind picks
 * the body, and owner and extra supply its captured values.
 */
class SwitchCallback(
    val kind: Int,
    val owner: Any?,
    val extra: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(m0: Any?): Any? {
        when (kind) {
            // Ignores m0 and turns a stored Passenger into PassengerFormData, mapping its raw
            // codes to entries from the view model's current option lists.
            8 -> {
                val passenger = owner as Passenger
                val formViewModel = extra as PassengerFormViewModel
                // yyyy-MM-dd becomes dd.MM.yyyy
                val birthday = passenger.birthday?.take(10)?.split('-')?.reversed()?.joinToString(".")
                // Yields null when docType is null or no entry in the current docTypes list has an
                // equal value; the state is assumed to hold an Iterable of DocType.
                val docType = passenger.docType?.let { type ->
                    (formViewModel.docTypes.state.value as Iterable<*>)
                        .firstOrNull { (it as DocType).value == type } as DocType?
                }
                // The first two docType codes look up the origin by citizenship among country
                // origins, and the next three by regionId among region origins; any other code,
                // including null, gives no origin.
                val origin = when (passenger.docType) {
                    "\u0417\u0417", "\u0417\u041f" ->
                        (formViewModel.countryOrigins.state.value as Iterable<*>)
                            .firstOrNull { (it as DocOrigin).value == passenger.citizenship } as DocOrigin?

                    "\u041f\u0423", "\u0421\u0420", "\u0423\u041b" ->
                        (formViewModel.regionOrigins.state.value as Iterable<*>)
                            .firstOrNull { (it as DocOrigin).regionId == passenger.regionId } as DocOrigin?

                    else -> null
                }
                // Missing names and document number become empty strings, while birthday, docType
                // and origin may stay null.
                return PassengerFormData(
                    passenger.id,
                    passenger.firstname ?: "",
                    passenger.lastname ?: "",
                    passenger.midname ?: "",
                    birthday,
                    passenger.sex,
                    docType,
                    passenger.doc ?: "",
                    origin,
                )
            }

            13 -> {
                val context = owner as Context
                val colors = extra as BarColors
                val activity = ContextExtensions.findActivity(context)
                // When the context resolves to no activity, or the activity has no window, nothing
                // is touched and an EmptyEffectResult is returned instead of a DisposeAction.
                if (activity != null) {
                    val window = activity.window
                    if (window != null) {
                        val decorView = window.decorView
                        WindowInsetsControllerCompat(window, decorView).c(false)
                        return DisposeAction(2, window, colors)
                    }
                }
                return EmptyEffectResult()
            }

            14 -> {
                val context = owner as Context
                val onTypeSelect = extra as (Any?) -> Any?
                val type = (m0 as TransportType)
                // Airplane is not passed on; the user gets a toast and onTypeSelect is not called,
                // while every other TransportType goes straight to onTypeSelect.
                if (type == TransportType.Airplane) {
                    ContextExtensions.toast(context, R.string.chapter_not_available_yet).show()
                } else {
                    onTypeSelect(type)
                }
            }

            16 -> {
                val nav = owner as NavController
                val source = extra as String
                val ticket = (m0 as HistoryTicket)
                // A history ticket without a ticketId triggers no navigation; otherwise
                // TicketRoute carries the source string and the id.
                ticket.ticketId?.let {
                    NavController.navigate(nav, TicketRoute(source, it))
                }
            }

            22 -> {
                val scope = owner as CoroutineScope
                val host = extra as MessageHost
                val message = m0 as String
                // launch returns without waiting for MessageTask to finish, so the message is
                // handled later inside the given scope.
                scope.launch(block = MessageTask(host, message, null, 12))
            }

            23 -> {
                val lifecycleOwner = owner as LifecycleOwner
                val state = extra as MutableState<Any?>
                val observer = StateObserver(state, 0)

                // The observer is added to the owner's lifecycle here, and the returned
                // DisposeAction holds the same owner and observer.
                lifecycleOwner.lifecycle.addObserver(observer)

                return DisposeAction(5, lifecycleOwner, observer)
            }

            24 -> {
                val holder = owner as kotlin.jvm.internal.f0_2
                val loading = extra as MutableState<Any?>
                // The ObservableList cast from holder is cleared before the items are added, so no
                // earlier entries remain; loading is set to false only after the list is filled.
                val items = (m0 as List<*>)

                (holder.a as ObservableList).clear()
                (holder.a as ObservableList).addAll(items)
                loading.value = false
            }

            27 -> {
                val launcher = owner as IntentLauncher
                val context = extra as Context
                val chapter = m0 as AppChapter

                // Builds the intent for the selected chapter from the context and hands it to the
                // launcher.
                launcher.launch(ChapterIntents.create(context, chapter))
            }

            28 -> {
                val nav = owner as NavController
                val context = extra as Context
                val itemId = m0 as Int

                // Each known menu item id leads to one action; an id not listed here does nothing.
                if (itemId == R.id.action_history) {
                    NavController.navigate(nav, HistoryRoute)
                } else if (itemId == R.id.action_my_cards) {
                    CardsLauncher.open(context)
                } else if (itemId == R.id.action_faq) {
                    // The FAQ page opens only when an instructions_url preference is stored; with
                    // none saved, the tap does nothing.
                    val url = AppPreferences.getInstance(context).sharedPreferences()
                        .getString("instructions_url", null)
                    if (url != null) {
                        val title = context.getString(R.string.faq)
                        BrowserLauncher.open(context, url, title)
                    }
                } else if (itemId == R.id.action_support_chat) {
                    sd_2.a(context).f()
                } else if (itemId == R.id.action_safety_suggestions) {
                    NavController.navigate(nav, SafetyRoute)
                }
            }

            // Kinds 9, 15, 17, 21, 25, 26 and the last are in SwitchCallbackUnreachedCases.kt.
            else -> {}
        }

        return kotlin.Unit
    }
}
